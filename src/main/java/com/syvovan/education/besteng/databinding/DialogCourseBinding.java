/*
 * Binds the dialog_course layout to typed fields. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up six views under a ConstraintLayout root: an EditText, four
 * ImageViews and a TextView. A binding is built only when all six are found. Otherwise bind throws
 * a NullPointerException naming the first ID that was missing.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class DialogCourseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText etInput;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final ImageView ivUnlike;

    @NonNull
    public final TextView tvCredit;

    @NonNull
    public final ImageView tvSubmit;

    /**
     * Private, so every instance comes from bind, after each of the six views has been checked for
     * null.
     */
    private DialogCourseBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etInput,
            @NonNull ImageView ivCancel, @NonNull ImageView ivLike, @NonNull ImageView ivUnlike,
            @NonNull TextView tvCredit, @NonNull ImageView tvSubmit) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.ivCancel = ivCancel;
        this.ivLike = ivLike;
        this.ivUnlike = ivUnlike;
        this.tvCredit = tvCredit;
        this.tvSubmit = tvSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to make layout params from, so layout
        // attributes on the root element of dialog_course are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with false, which lets it supply layout params without attaching
        // the view, so the view returned is the layout's own root. Attaching is done next, by
        // hand. attachToParent true with a null parent fails at addView with a
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_course, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCourseBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.et_input;
            // Lookups run in this fixed order and stop at the first null. For example, if iv_like
            // is absent, et_input and iv_cancel pass and id still holds R.id.iv_like when the
            // break jumps out.
            EditText etInput = rootView.findViewById(id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView ivCancel = rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = rootView.findViewById(id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.iv_unlike;
            ImageView ivUnlike = rootView.findViewById(id);
            if (ivUnlike == null) {
                break missingId;
            }

            id = R.id.tv_credit;
            TextView tvCredit = rootView.findViewById(id);
            if (tvCredit == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            ImageView tvSubmit = rootView.findViewById(id);
            if (tvSubmit == null) {
                break missingId;
            }

            // The cast runs only after all six lookups pass; a root of any other type throws
            // ClassCastException here.
            return new DialogCourseBinding((ConstraintLayout) rootView, etInput, ivCancel, ivLike,
                    ivUnlike, tvCredit, tvSubmit);
        }
        // Reached only through a break. getResourceName turns the int into its
        // "package:type/entry" name, so the message ends like "<package>:id/iv_like".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
