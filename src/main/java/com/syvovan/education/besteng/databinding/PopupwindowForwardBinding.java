/*
 * Wraps the forward popup layout: a LinearLayout root with an ImageView and two TextViews whose
 * ids end in forwardDetailTime and forwardTime, kept in final fields. Either inflate overload
 * builds the tree and hands it to bind. bind looks up the ImageView first, then the detail time,
 * then the time, and throws on the first one that is missing.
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

public final class PopupwindowForwardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivForward;

    @NonNull
    public final TextView tvForwardDetailTime;

    @NonNull
    public final TextView tvForwardTime;

    private PopupwindowForwardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivForward,
            @NonNull TextView tvForwardDetailTime, @NonNull TextView tvForwardTime) {
        this.rootView = rootView;
        this.ivForward = ivForward;
        this.tvForwardDetailTime = tvForwardDetailTime;
        this.tvForwardTime = tvForwardTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupwindowForwardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes give no LayoutParams and the view is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupwindowForwardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the popup root, which bind requires; attaching is done
        // separately.
        View root = inflater.inflate(R.layout.popupwindow_forward, parent, false);
        // attachToParent true with a null parent fails at addView, so a parent is required then.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupwindowForwardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.iv_forward;
            ImageView ivForward = rootView.findViewById(id);
            if (ivForward == null) {
                break missingId;
            }

            id = R.id.tv_forwardDetailTime;
            TextView tvForwardDetailTime = rootView.findViewById(id);
            if (tvForwardDetailTime == null) {
                break missingId;
            }

            id = R.id.tv_forwardTime;
            TextView tvForwardTime = rootView.findViewById(id);
            if (tvForwardTime == null) {
                break missingId;
            }

            return new PopupwindowForwardBinding((LinearLayout) rootView, ivForward,
                    tvForwardDetailTime, tvForwardTime);
        }
        // Example: if iv_forward is present and tv_forwardDetailTime is absent, the message names
        // tv_forwardDetailTime and tv_forwardTime is not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
