/*
 * Binds the fragment_mendian_tj layout to typed fields: a LinearLayout root holding an empty-state
 * view, an expandable list, two CircleProgress views, a refresh container and ten text views. The
 * inflate overloads build the tree and pass its root to bind. bind resolves the children one by
 * one by ID and builds the instance only when all fifteen are present; otherwise it throws naming
 * the first missing ID. Callers then read or update the views through the public final fields,
 * which are never reassigned after construction.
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

import com.syvovan.benteng.views.CircleProgress;
import com.syvovan.benteng.views.EmptyView;
import com.syvovan.benteng.views.ExpandableListViewForScrollView;
import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMendianTjBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final ExpandableListViewForScrollView listView;

    /**
     * progress and progressBg are both CircleProgress but come from different IDs, R.id.progress
     * and R.id.progress_bg, so swapping them in the constructor call would compile yet bind each
     * field to the other view.
     */
    @NonNull
    public final CircleProgress progress;

    @NonNull
    public final CircleProgress progressBg;

    @NonNull
    public final SmartRefreshLayout smartFreshLayout;

    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvCreditText;

    @NonNull
    public final TextView tvGetCreditNumber;

    @NonNull
    public final TextView tvGetCreditNumberText;

    @NonNull
    public final TextView tvLearnText;

    @NonNull
    public final TextView tvLearnTotalCredit;

    @NonNull
    public final TextView tvLearnTotalNumber;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvTaskTitle;

    @NonNull
    public final TextView tvTime;

    /**
     * Parameters follow the same order as the lookups in bind; ten of them share the TextView
     * type, so a misordered argument compiles silently and binds the wrong view to a field.
     */
    private FragmentMendianTjBinding(@NonNull LinearLayout rootView,
                                     @NonNull EmptyView emptyView, @NonNull ExpandableListViewForScrollView listView,
                                     @NonNull CircleProgress progress, @NonNull CircleProgress progressBg,
                                     @NonNull SmartRefreshLayout smartFreshLayout, @NonNull TextView tvChange,
                                     @NonNull TextView tvCreditText, @NonNull TextView tvGetCreditNumber,
                                     @NonNull TextView tvGetCreditNumberText, @NonNull TextView tvLearnText,
                                     @NonNull TextView tvLearnTotalCredit,
                                     @NonNull TextView tvLearnTotalNumber, @NonNull TextView tvProgress,
                                     @NonNull TextView tvTaskTitle, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.listView = listView;
        this.progress = progress;
        this.progressBg = progressBg;
        this.smartFreshLayout = smartFreshLayout;
        this.tvChange = tvChange;
        this.tvCreditText = tvCreditText;
        this.tvGetCreditNumber = tvGetCreditNumber;
        this.tvGetCreditNumberText = tvGetCreditNumberText;
        this.tvLearnText = tvLearnText;
        this.tvLearnTotalCredit = tvLearnTotalCredit;
        this.tvLearnTotalNumber = tvLearnTotalNumber;
        this.tvProgress = tvProgress;
        this.tvTaskTitle = tvTaskTitle;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMendianTjBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMendianTjBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is handed to the inflater only for layout params; attachToRoot stays false so
        // the flag below controls attaching, and a null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.fragment_mendian_tj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMendianTjBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing is reported by its resource name.
        int id;
        // Each failed lookup breaks out of this block and skips the constructor call; because the
        // block's last statement returns, the code after it runs only after a break.
        missingId:
        {
            id = R.id.empty_view;
            EmptyView emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.list_view;
            ExpandableListViewForScrollView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            // findViewById searches rootView and its descendants, so a view with a matching ID
            // anywhere in the tree satisfies the check.
            id = R.id.progress;
            CircleProgress progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progress_bg;
            CircleProgress progressBg = rootView.findViewById(id);
            if (progressBg == null) {
                break missingId;
            }

            id = R.id.smart_fresh_layout;
            SmartRefreshLayout smartFreshLayout = rootView.findViewById(id);
            if (smartFreshLayout == null) {
                break missingId;
            }

            // Example: if tv_change is absent, the five lookups above succeed, id is set to
            // R.id.tv_change, the null test breaks, and the exception names that resource; the
            // views after it are never looked up.
            id = R.id.tv_change;
            TextView tvChange = rootView.findViewById(id);
            if (tvChange == null) {
                break missingId;
            }

            id = R.id.tv_credit_text;
            TextView tvCreditText = rootView.findViewById(id);
            if (tvCreditText == null) {
                break missingId;
            }

            id = R.id.tv_get_credit_number;
            TextView tvGetCreditNumber = rootView.findViewById(id);
            if (tvGetCreditNumber == null) {
                break missingId;
            }

            id = R.id.tv_get_credit_number_text;
            TextView tvGetCreditNumberText = rootView.findViewById(id);
            if (tvGetCreditNumberText == null) {
                break missingId;
            }

            id = R.id.tv_learn_text;
            TextView tvLearnText = rootView.findViewById(id);
            if (tvLearnText == null) {
                break missingId;
            }

            id = R.id.tv_learn_total_credit;
            TextView tvLearnTotalCredit = rootView.findViewById(id);
            if (tvLearnTotalCredit == null) {
                break missingId;
            }

            id = R.id.tv_learn_total_number;
            TextView tvLearnTotalNumber = rootView.findViewById(id);
            if (tvLearnTotalNumber == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = rootView.findViewById(id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_task_title;
            TextView tvTaskTitle = rootView.findViewById(id);
            if (tvTaskTitle == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout, otherwise this cast throws
            // ClassCastException after every child was found.
            return new FragmentMendianTjBinding((LinearLayout) rootView, emptyView, listView,
                    progress, progressBg, smartFreshLayout, tvChange, tvCreditText,
                    tvGetCreditNumber, tvGetCreditNumberText, tvLearnText, tvLearnTotalCredit,
                    tvLearnTotalNumber, tvProgress, tvTaskTitle, tvTime);
        }
        // Turns the numeric id into its resource name so the message identifies the view by name
        // rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
