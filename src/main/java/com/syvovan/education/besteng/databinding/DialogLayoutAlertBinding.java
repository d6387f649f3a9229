/*
 * Binds the dialog_layout_alert layout, a LinearLayout root with four TextViews for cancel,
 * confirm, content and title, to typed fields. The inflate overloads create the tree and hand its
 * root to bind. bind finds the four views in that order and builds the binding only when every one
 * is present. The first missing view stops the lookups and is named in a NullPointerException.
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

public final class DialogLayoutAlertBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDialogAlertCancel;

    @NonNull
    public final TextView tvDialogAlertConfirm;

    @NonNull
    public final TextView tvDialogAlertContent;

    @NonNull
    public final TextView tvDialogAlertTitle;

    /**
     * Private, so every instance comes from bind and all four TextView fields are non-null.
     */
    private DialogLayoutAlertBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvDialogAlertCancel, @NonNull TextView tvDialogAlertConfirm,
            @NonNull TextView tvDialogAlertContent, @NonNull TextView tvDialogAlertTitle) {
        this.rootView = rootView;
        this.tvDialogAlertCancel = tvDialogAlertCancel;
        this.tvDialogAlertConfirm = tvDialogAlertConfirm;
        this.tvDialogAlertContent = tvDialogAlertContent;
        this.tvDialogAlertTitle = tvDialogAlertTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLayoutAlertBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root gets no layout params, so layout attributes on the layout's
        // root element are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLayoutAlertBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root and not the parent. When
        // attachToParent is true, addView is called here, and a null parent throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_layout_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLayoutAlertBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.tv_dialog_alert_cancel;
            // Lookups go cancel, confirm, content, title, which is not the on-screen order. If
            // both the title and the cancel view are missing, the cancel lookup breaks first and
            // the message names R.id.tv_dialog_alert_cancel.
            TextView tvDialogAlertCancel = rootView.findViewById(id);
            if (tvDialogAlertCancel == null) {
                break missingId;
            }

            id = R.id.tv_dialog_alert_confirm;
            TextView tvDialogAlertConfirm = rootView.findViewById(id);
            if (tvDialogAlertConfirm == null) {
                break missingId;
            }

            id = R.id.tv_dialog_alert_content;
            TextView tvDialogAlertContent = rootView.findViewById(id);
            if (tvDialogAlertContent == null) {
                break missingId;
            }

            id = R.id.tv_dialog_alert_title;
            TextView tvDialogAlertTitle = rootView.findViewById(id);
            if (tvDialogAlertTitle == null) {
                break missingId;
            }

            // All four lookups have passed by this point; the cast still throws ClassCastException
            // if the root is not a LinearLayout.
            return new DialogLayoutAlertBinding((LinearLayout) rootView, tvDialogAlertCancel,
                    tvDialogAlertConfirm, tvDialogAlertContent, tvDialogAlertTitle);
        }
        // id holds the ID from the lookup that broke out, and getResourceName turns it into
        // "package:id/name" for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
