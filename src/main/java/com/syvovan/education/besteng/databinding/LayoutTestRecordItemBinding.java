/*
 * Wraps the test-record row layout, a ConstraintLayout root holding two ImageViews and four
 * TextViews, and exposes each child as a public final field so callers can fill the row without
 * looking views up again. Both inflate overloads pass the inflated root to bind. bind looks up
 * each child by ID in a fixed order and builds the instance only after every lookup succeeds. If a
 * child is absent, bind throws a NullPointerException naming the first ID not found, so renaming
 * or removing one of these IDs in the layout fails as soon as the row is inflated.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class LayoutTestRecordItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivForward;

    @NonNull
    public final ImageView ivTestRecordScoreFlag;

    @NonNull
    public final TextView tvTestRecordFinishTime;

    @NonNull
    public final TextView tvTestRecordFlag;

    @NonNull
    public final TextView tvTestRecordScore;

    @NonNull
    public final TextView tvTestRecordTitle;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * non-null.
     */
    private LayoutTestRecordItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivForward,
            @NonNull ImageView ivTestRecordScoreFlag, @NonNull TextView tvTestRecordFinishTime,
            @NonNull TextView tvTestRecordFlag, @NonNull TextView tvTestRecordScore,
            @NonNull TextView tvTestRecordTitle) {
        this.rootView = rootView;
        this.ivForward = ivForward;
        this.ivTestRecordScoreFlag = ivTestRecordScoreFlag;
        this.tvTestRecordFinishTime = tvTestRecordFinishTime;
        this.tvTestRecordFlag = tvTestRecordFlag;
        this.tvTestRecordScore = tvTestRecordScore;
        this.tvTestRecordTitle = tvTestRecordTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTestRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTestRecordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot even when a parent is given. The parent only supplies
        // layout params, and attaching is done below, so bind receives the inflated root rather
        // than the parent.
        View root = inflater.inflate(R.layout.layout_test_record_item, parent, false);
        if (attachToParent) {
            // Calling with attachToParent true and a null parent throws here, so callers that
            // attach must also pass the parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTestRecordItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so that a missing one can be reported
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the ID that
        // was not found, which skips the return. Falling past the last check means all six views
        // were found.
        missingId: {
            id = R.id.ivForward;
            ImageView ivForward = rootView.findViewById(id);
            if (ivForward == null) {
                break missingId;
            }

            id = R.id.ivTestRecordScoreFlag;
            ImageView ivTestRecordScoreFlag = rootView.findViewById(id);
            if (ivTestRecordScoreFlag == null) {
                break missingId;
            }

            id = R.id.tvTestRecordFinishTime;
            TextView tvTestRecordFinishTime = rootView.findViewById(id);
            if (tvTestRecordFinishTime == null) {
                break missingId;
            }

            id = R.id.tvTestRecordFlag;
            TextView tvTestRecordFlag = rootView.findViewById(id);
            if (tvTestRecordFlag == null) {
                break missingId;
            }

            id = R.id.tvTestRecordScore;
            TextView tvTestRecordScore = rootView.findViewById(id);
            if (tvTestRecordScore == null) {
                break missingId;
            }

            id = R.id.tvTestRecordTitle;
            TextView tvTestRecordTitle = rootView.findViewById(id);
            if (tvTestRecordTitle == null) {
                break missingId;
            }

            // The cast requires the bound view to be a ConstraintLayout; any other root type
            // throws ClassCastException here.
            return new LayoutTestRecordItemBinding((ConstraintLayout) rootView, ivForward,
                    ivTestRecordScoreFlag, tvTestRecordFinishTime, tvTestRecordFlag,
                    tvTestRecordScore, tvTestRecordTitle);
        }
        // getResourceName turns the int ID into its readable resource name for the message. For
        // example, if ivForward is absent, id is still R.id.ivForward and the message ends with
        // that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
