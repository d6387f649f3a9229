/*
 * Wraps the online task filter popup layout: a LinearLayout root holding a RecyclerView and a view
 * with id vFilterEmpty, kept in final fields. The inflate overloads produce the tree and pass it
 * to bind, which looks up the list, then that view, and throws on the first one absent. The
 * RecyclerView gets no adapter here.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class PopOnlineTaskFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewFilter;

    /**
     * Typed as a plain View, so any widget with this id satisfies bind.
     */
    @NonNull
    public final View vFilterEmpty;

    private PopOnlineTaskFilterBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerViewFilter, @NonNull View vFilterEmpty) {
        this.rootView = rootView;
        this.recyclerViewFilter = recyclerViewFilter;
        this.vFilterEmpty = vFilterEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopOnlineTaskFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent no LayoutParams are built for the root and the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopOnlineTaskFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the root itself, which bind needs; attaching happens
        // separately below.
        View root = inflater.inflate(R.layout.pop_online_task_filter, parent, false);
        // A non-null parent is required when attachToParent is true, since addView is called
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopOnlineTaskFilterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.recyclerViewFilter;
            RecyclerView recyclerViewFilter = rootView.findViewById(id);
            if (recyclerViewFilter == null) {
                break missingId;
            }

            id = R.id.vFilterEmpty;
            View vFilterEmpty = rootView.findViewById(id);
            if (vFilterEmpty == null) {
                break missingId;
            }

            return new PopOnlineTaskFilterBinding((LinearLayout) rootView, recyclerViewFilter,
                    vFilterEmpty);
        }
        // The name comes from the resources of the root view's context, with the form
        // package:id/recyclerViewFilter or package:id/vFilterEmpty.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
