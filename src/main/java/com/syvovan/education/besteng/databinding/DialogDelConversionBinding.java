/*
 * Binds the dialog_del_conversion layout, a LinearLayout root holding two TextViews, to typed
 * fields. Each inflate call ends in bind. bind finds the cancel and then the confirm view by ID
 * and builds the binding only if both exist. Otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class DialogDelConversionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDelAttentionCancle;

    @NonNull
    public final TextView tvDelAttentionConfirm;

    /**
     * Private, so instances come only from bind, once both views are known to be non-null.
     */
    private DialogDelConversionBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvDelAttentionCancle, @NonNull TextView tvDelAttentionConfirm) {
        this.rootView = rootView;
        this.tvDelAttentionCancle = tvDelAttentionCancle;
        this.tvDelAttentionConfirm = tvDelAttentionConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDelConversionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params for the root, so layout attributes on the root element
        // are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDelConversionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told false, so the view returned is the layout root and not the
        // parent. A true attachToParent then needs a non-null parent, or addView throws.
        View root = inflater.inflate(R.layout.dialog_del_conversion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDelConversionBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.tv_del_attention_cancle;
            // If this view is missing, the confirm lookup never runs and id keeps
            // R.id.tv_del_attention_cancle for the message below.
            TextView tvDelAttentionCancle = rootView.findViewById(id);
            if (tvDelAttentionCancle == null) {
                break missingId;
            }

            id = R.id.tv_del_attention_confirm;
            TextView tvDelAttentionConfirm = rootView.findViewById(id);
            if (tvDelAttentionConfirm == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here rather than the
            // missing-view error.
            return new DialogDelConversionBinding((LinearLayout) rootView, tvDelAttentionCancle,
                    tvDelAttentionConfirm);
        }
        // getResourceName gives the full "package:id/name" form of whichever ID stopped the
        // lookups.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
