/*
 * Wraps the knowledge type filter popup layout, whose root is a FrameLayout holding one
 * RecyclerView. inflate builds the tree and passes it to bind, which looks up that list and throws
 * if it is absent. getRoot narrows the return type to FrameLayout, so callers get the concrete
 * root without a cast.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class PopKnowledgeTypeFilterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView listKnowledgeFilter;

    private PopKnowledgeTypeFilterBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView listKnowledgeFilter) {
        this.rootView = rootView;
        this.listKnowledgeFilter = listKnowledgeFilter;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopKnowledgeTypeFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root gets no LayoutParams and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopKnowledgeTypeFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the popup root, which bind needs; attaching is done
        // afterwards.
        View root = inflater.inflate(R.layout.pop_knowledge_type_filter, parent, false);
        // A true flag with a null parent fails at addView, so callers must pass a parent in that
        // case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopKnowledgeTypeFilterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.list_knowledgeFilter;
            RecyclerView listKnowledgeFilter = rootView.findViewById(id);
            if (listKnowledgeFilter == null) {
                break missingId;
            }

            return new PopKnowledgeTypeFilterBinding((FrameLayout) rootView, listKnowledgeFilter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
