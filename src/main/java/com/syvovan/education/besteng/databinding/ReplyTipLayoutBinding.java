/*
 * Wraps the reply tip layout, whose root is a LinearLayout holding an ImageView with id iv_remove.
 * inflate builds the tree and passes it to bind. bind looks up that ImageView and throws if it is
 * absent, and exposes the root a second time as llTipLayout.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class ReplyTipLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRemove;

    /**
     * Same object as the root, since bind assigns the root view here rather than a child.
     */
    @NonNull
    public final LinearLayout llTipLayout;

    private ReplyTipLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRemove,
            @NonNull LinearLayout llTipLayout) {
        this.rootView = rootView;
        this.ivRemove = ivRemove;
        this.llTipLayout = llTipLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReplyTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no LayoutParams and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReplyTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false returns the root itself, which bind needs; attaching is a separate step.
        View root = inflater.inflate(R.layout.reply_tip_layout, parent, false);
        // A non-null parent is required when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReplyTipLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.iv_remove;
            ImageView ivRemove = rootView.findViewById(id);
            if (ivRemove == null) {
                break missingId;
            }

            // This cast runs before the one in the return, so a root that is not a LinearLayout
            // fails here with ClassCastException.
            LinearLayout llTipLayout = (LinearLayout) rootView;

            return new ReplyTipLayoutBinding((LinearLayout) rootView, ivRemove, llTipLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
