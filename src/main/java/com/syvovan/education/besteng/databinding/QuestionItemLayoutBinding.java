/*
 * Wraps the question list item layout: a LinearLayout root holding an avatar ImageView, several
 * TextViews and two plain views, kept in final fields. The inflate overload that takes a parent
 * suits list adapters, building LayoutParams from the parent without attaching. bind looks up the
 * eight ids in a fixed order and throws on the first one that is absent. Every field is final and
 * non-null once constructed.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class QuestionItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView content;

    /**
     * divider and emptyView are typed as plain View, so any widget with these ids satisfies bind.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final View emptyView;

    @NonNull
    public final TextView identity;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView questionNum;

    @NonNull
    public final TextView time;

    private QuestionItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
            @NonNull View divider, @NonNull View emptyView, @NonNull TextView identity,
            @NonNull ImageView ivAvatar, @NonNull TextView name, @NonNull TextView questionNum,
            @NonNull TextView time) {
        this.rootView = rootView;
        this.content = content;
        this.divider = divider;
        this.emptyView = emptyView;
        this.identity = identity;
        this.ivAvatar = ivAvatar;
        this.name = name;
        this.questionNum = questionNum;
        this.time = time;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root's layout_ attributes give no LayoutParams, which can change an
        // item's size inside a list.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build LayoutParams. false returns the item root, which bind
        // needs; attaching stays up to the caller.
        View root = inflater.inflate(R.layout.question_item_layout, parent, false);
        // Passing true with a null parent fails at addView. List adapters normally pass false and
        // let the list attach the item.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestionItemLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.content;
            TextView content = rootView.findViewById(id);
            if (content == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.empty_view;
            View emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.identity;
            TextView identity = rootView.findViewById(id);
            if (identity == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.question_num;
            TextView questionNum = rootView.findViewById(id);
            if (questionNum == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            return new QuestionItemLayoutBinding((LinearLayout) rootView, content, divider,
                    emptyView, identity, ivAvatar, name, questionNum, time);
        }
        // Example: if name and time are both absent, the loop stops at name, so id holds R.id.name
        // and the message names only that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
