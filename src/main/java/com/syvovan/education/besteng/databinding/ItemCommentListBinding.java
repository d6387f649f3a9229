/*
 * Wraps the item_comment_list layout and exposes as final fields its avatar image, the
 * CommentsView reply list, three nested layouts and six text views. The inflate methods create the
 * tree and pass it to bind, and bind also accepts an existing tree. bind resolves each child by ID
 * in a fixed order. It either returns a binding with every field filled or throws a
 * NullPointerException that names the first missing ID. The itemLayout field is the one field that
 * does not come from a lookup.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.views.CommentsView;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemCommentListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Always the same object as rootView, because bind takes it from the root itself rather than
     * from an ID lookup.
     */
    @NonNull
    public final LinearLayout itemLayout;

    @NonNull
    public final QMUIRadiusImageView ivAvatar;

    @NonNull
    public final CommentsView ivReplyList;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final ConstraintLayout layoutMiddle;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvNickname;

    @NonNull
    public final TextView tvSeeMore;

    @NonNull
    public final TextView tvStudentsCommentNumber;

    @NonNull
    public final TextView tvTime;

    private ItemCommentListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLayout,
                                   @NonNull QMUIRadiusImageView ivAvatar, @NonNull CommentsView ivReplyList,
                                   @NonNull LinearLayout layoutContent, @NonNull ConstraintLayout layoutMiddle,
                                   @NonNull LinearLayout layoutTop, @NonNull TextView tvContent,
                                   @NonNull TextView tvLike, @NonNull TextView tvNickname,
                                   @NonNull TextView tvSeeMore, @NonNull TextView tvStudentsCommentNumber,
                                   @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.ivAvatar = ivAvatar;
        this.ivReplyList = ivReplyList;
        this.layoutContent = layoutContent;
        this.layoutMiddle = layoutMiddle;
        this.layoutTop = layoutTop;
        this.tvContent = tvContent;
        this.tvLike = tvLike;
        this.tvNickname = tvNickname;
        this.tvSeeMore = tvSeeMore;
        this.tvStudentsCommentNumber = tvStudentsCommentNumber;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentListBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the item root instead of the parent, while a
        // non-null parent still supplies its layout params. Attaching happens on the next lines
        // when requested.
        View root = inflater.inflate(R.layout.item_comment_list, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and then parent must be non-null because
            // addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentListBinding bind(@NonNull View rootView) {
        // Each step assigns the ID it is about to look up, so a break leaves the first missing ID
        // here for the error message.
        int id;
        missingId: {
            // Taken straight from the root, so it cannot be missing. The cast throws a
            // ClassCastException if the layout's top element is not a LinearLayout.
            LinearLayout itemLayout = (LinearLayout) rootView;

            id = R.id.iv_avatar;
            QMUIRadiusImageView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_reply_list;
            // findViewById is generic, so a view of another class stored under iv_reply_list fails
            // here at runtime with a ClassCastException rather than returning null.
            CommentsView ivReplyList = rootView.findViewById(id);
            if (ivReplyList == null) {
                break missingId;
            }

            id = R.id.layout_content;
            LinearLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.layout_middle;
            ConstraintLayout layoutMiddle = rootView.findViewById(id);
            if (layoutMiddle == null) {
                break missingId;
            }

            id = R.id.layout_top;
            LinearLayout layoutTop = rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_like;
            TextView tvLike = rootView.findViewById(id);
            if (tvLike == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = rootView.findViewById(id);
            if (tvNickname == null) {
                break missingId;
            }

            id = R.id.tv_see_more;
            TextView tvSeeMore = rootView.findViewById(id);
            if (tvSeeMore == null) {
                break missingId;
            }

            id = R.id.tv_students_comment_number;
            TextView tvStudentsCommentNumber = rootView.findViewById(id);
            if (tvStudentsCommentNumber == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // rootView and itemLayout are passed the same LinearLayout, so both fields refer to
            // one view.
            return new ItemCommentListBinding((LinearLayout) rootView, itemLayout, ivAvatar,
                    ivReplyList, layoutContent, layoutMiddle, layoutTop, tvContent, tvLike,
                    tvNickname, tvSeeMore, tvStudentsCommentNumber, tvTime);
        }
        // For example, if tv_see_more is absent, id holds R.id.tv_see_more and the message ends
        // with a resource name such as id/tv_see_more. getResourceName needs the ID to exist in
        // the app's resources, which holds because it came from R.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
