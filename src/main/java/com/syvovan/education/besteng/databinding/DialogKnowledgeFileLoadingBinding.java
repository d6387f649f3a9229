/*
 * Binds the dialog_knowledge_file_loading layout, a LinearLayout root holding two ImageViews, one
 * for cancelling and one for the loading image. inflate builds the tree and passes it to bind.
 * bind finds btn_fileLoading_cancel and then iv_fileLoading, and builds the binding only when both
 * are present. A missing view ends in a NullPointerException carrying that view's resource name.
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

public final class DialogKnowledgeFileLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnFileLoadingCancel;

    @NonNull
    public final ImageView ivFileLoading;

    /**
     * Private; bind is the only caller, so both fields hold views already found non-null.
     */
    private DialogKnowledgeFileLoadingBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView btnFileLoadingCancel, @NonNull ImageView ivFileLoading) {
        this.rootView = rootView;
        this.btnFileLoadingCancel = btnFileLoadingCancel;
        this.ivFileLoading = ivFileLoading;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogKnowledgeFileLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a parent leaves the root without parent-made layout params, so its
        // layout attributes are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogKnowledgeFileLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false always goes to the inflater so that root is the layout's root view. Attaching,
        // when asked, happens next through addView, and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_knowledge_file_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogKnowledgeFileLoadingBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.btn_fileLoading_cancel;
            // The cancel view is checked first; if both views are missing, only its ID is
            // reported.
            ImageView btnFileLoadingCancel = rootView.findViewById(id);
            if (btnFileLoadingCancel == null) {
                break missingId;
            }

            id = R.id.iv_fileLoading;
            ImageView ivFileLoading = rootView.findViewById(id);
            if (ivFileLoading == null) {
                break missingId;
            }

            // rootView must be a LinearLayout; another type throws ClassCastException here.
            return new DialogKnowledgeFileLoadingBinding((LinearLayout) rootView,
                    btnFileLoadingCancel, ivFileLoading);
        }
        // id still holds the ID of the lookup that returned null, which getResourceName turns into
        // "package:id/name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
