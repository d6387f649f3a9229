/*
 * Wraps the label filter popup layout: a LinearLayout root holding a RecyclerView and two
 * TextViews whose ids end in clear and confirm, kept in final fields. The inflate overloads create
 * the tree and pass it to bind, which finds the list first, then clear, then confirm, and throws
 * on the first absent id. The RecyclerView is only located here; no adapter or layout manager is
 * set, so callers must supply both before it shows items.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class PopKnowledgeLabelFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView listLabelFilterLabels;

    @NonNull
    public final TextView tvLabelFilterClear;

    @NonNull
    public final TextView tvLabelFilterConfirm;

    private PopKnowledgeLabelFilterBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView listLabelFilterLabels, @NonNull TextView tvLabelFilterClear,
            @NonNull TextView tvLabelFilterConfirm) {
        this.rootView = rootView;
        this.listLabelFilterLabels = listLabelFilterLabels;
        this.tvLabelFilterClear = tvLabelFilterClear;
        this.tvLabelFilterConfirm = tvLabelFilterConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopKnowledgeLabelFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes yield no LayoutParams and nothing is
        // attached, so the caller adds the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopKnowledgeLabelFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated root rather than the parent, and bind depends on
        // getting the root.
        View root = inflater.inflate(R.layout.pop_knowledge_label_filter, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopKnowledgeLabelFilterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.list_labelFilter_labels;
            RecyclerView listLabelFilterLabels = rootView.findViewById(id);
            if (listLabelFilterLabels == null) {
                break missingId;
            }

            id = R.id.tv_labelFilter_clear;
            TextView tvLabelFilterClear = rootView.findViewById(id);
            if (tvLabelFilterClear == null) {
                break missingId;
            }

            id = R.id.tv_labelFilter_confirm;
            TextView tvLabelFilterConfirm = rootView.findViewById(id);
            if (tvLabelFilterConfirm == null) {
                break missingId;
            }

            return new PopKnowledgeLabelFilterBinding((LinearLayout) rootView,
                    listLabelFilterLabels, tvLabelFilterClear, tvLabelFilterConfirm);
        }
        // For example, if only tv_labelFilter_confirm is absent, id holds it and the message ends
        // with a name of the form package:id/tv_labelFilter_confirm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
