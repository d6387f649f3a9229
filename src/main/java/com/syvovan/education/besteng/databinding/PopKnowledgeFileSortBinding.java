/*
 * Wraps the sort popup layout: a LinearLayout root with three TextViews whose ids end in new,
 * recommend and study, kept in final fields. Either inflate overload builds the tree and hands it
 * to bind, which finds each TextView in that order and fails on the first that is missing. Once
 * constructed, every field is final and non-null.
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

public final class PopKnowledgeFileSortBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvSortPopNew;

    @NonNull
    public final TextView tvSortPopRecommend;

    @NonNull
    public final TextView tvSortPopStudy;

    private PopKnowledgeFileSortBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvSortPopNew, @NonNull TextView tvSortPopRecommend,
            @NonNull TextView tvSortPopStudy) {
        this.rootView = rootView;
        this.tvSortPopNew = tvSortPopNew;
        this.tvSortPopRecommend = tvSortPopRecommend;
        this.tvSortPopStudy = tvSortPopStudy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopKnowledgeFileSortBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes become no LayoutParams and the view
        // stays unattached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopKnowledgeFileSortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build LayoutParams. With false the root is
        // returned, which bind requires, and attaching follows as a separate step.
        View root = inflater.inflate(R.layout.pop_knowledge_file_sort, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it with no
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopKnowledgeFileSortBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.tv_sortPop_new;
            TextView tvSortPopNew = rootView.findViewById(id);
            if (tvSortPopNew == null) {
                break missingId;
            }

            id = R.id.tv_sortPop_recommend;
            TextView tvSortPopRecommend = rootView.findViewById(id);
            if (tvSortPopRecommend == null) {
                break missingId;
            }

            id = R.id.tv_sortPop_study;
            TextView tvSortPopStudy = rootView.findViewById(id);
            if (tvSortPopStudy == null) {
                break missingId;
            }

            return new PopKnowledgeFileSortBinding((LinearLayout) rootView, tvSortPopNew,
                    tvSortPopRecommend, tvSortPopStudy);
        }
        // Example: if tv_sortPop_recommend is absent, id was last set to it, so the exception
        // names that id and tv_sortPop_study is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
