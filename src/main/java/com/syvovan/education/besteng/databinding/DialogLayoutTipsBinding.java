/*
 * Binds the dialog_layout_tips layout, a LinearLayout root, to fifteen typed fields. These are
 * four nested LinearLayouts, a ProgressBar, a RectImageView, seven TextViews, the private root,
 * and a container field that is the root itself. Both inflate overloads build the tree and call
 * bind. bind looks up thirteen views by ID and builds the binding only when all are found.
 * Otherwise it throws a NullPointerException naming the first ID it could not find.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.benteng.views.RectImageView;
import com.syvovan.education.besteng.R;

public final class DialogLayoutTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llDialogTipsCancelConfirm;

    /**
     * The same object as rootView and getRoot(); bind takes it from the root directly, not by ID
     * lookup.
     */
    @NonNull
    public final LinearLayout llDialogTipsContainer;

    @NonNull
    public final LinearLayout llDialogTipsIKnow;

    @NonNull
    public final LinearLayout llDialogTipsMore;

    @NonNull
    public final LinearLayout llDialogTipsProgress;

    @NonNull
    public final ProgressBar pbDialogTipsProgress;

    @NonNull
    public final RectImageView rivDialogTipsIcon;

    @NonNull
    public final TextView tvDialogTipsCancel;

    @NonNull
    public final TextView tvDialogTipsConfirm;

    @NonNull
    public final TextView tvDialogTipsContent;

    @NonNull
    public final TextView tvDialogTipsIKnow;

    @NonNull
    public final TextView tvDialogTipsMore;

    @NonNull
    public final TextView tvDialogTipsSeconds;

    @NonNull
    public final TextView tvDialogTipsTitle;

    /**
     * Private, so each instance comes from bind, with every looked-up view already checked for
     * null.
     */
    private DialogLayoutTipsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llDialogTipsCancelConfirm,
            @NonNull LinearLayout llDialogTipsContainer, @NonNull LinearLayout llDialogTipsIKnow,
            @NonNull LinearLayout llDialogTipsMore, @NonNull LinearLayout llDialogTipsProgress,
            @NonNull ProgressBar pbDialogTipsProgress, @NonNull RectImageView rivDialogTipsIcon,
            @NonNull TextView tvDialogTipsCancel, @NonNull TextView tvDialogTipsConfirm,
            @NonNull TextView tvDialogTipsContent, @NonNull TextView tvDialogTipsIKnow,
            @NonNull TextView tvDialogTipsMore, @NonNull TextView tvDialogTipsSeconds,
            @NonNull TextView tvDialogTipsTitle) {
        this.rootView = rootView;
        this.llDialogTipsCancelConfirm = llDialogTipsCancelConfirm;
        this.llDialogTipsContainer = llDialogTipsContainer;
        this.llDialogTipsIKnow = llDialogTipsIKnow;
        this.llDialogTipsMore = llDialogTipsMore;
        this.llDialogTipsProgress = llDialogTipsProgress;
        this.pbDialogTipsProgress = pbDialogTipsProgress;
        this.rivDialogTipsIcon = rivDialogTipsIcon;
        this.tvDialogTipsCancel = tvDialogTipsCancel;
        this.tvDialogTipsConfirm = tvDialogTipsConfirm;
        this.tvDialogTipsContent = tvDialogTipsContent;
        this.tvDialogTipsIKnow = tvDialogTipsIKnow;
        this.tvDialogTipsMore = tvDialogTipsMore;
        this.tvDialogTipsSeconds = tvDialogTipsSeconds;
        this.tvDialogTipsTitle = tvDialogTipsTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLayoutTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one, so layout attributes on its
        // root element are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLayoutTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from returning the parent, so root is always the layout's root
        // view. A true attachToParent needs a non-null parent, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_layout_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLayoutTipsBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ll_dialog_tips_cancel_confirm;
            // This is the first of thirteen lookups; each sets id before calling findViewById, so
            // a break always leaves the failing ID in id.
            LinearLayout llDialogTipsCancelConfirm = rootView.findViewById(id);
            if (llDialogTipsCancelConfirm == null) {
                break missingId;
            }

            // The root is cast here and not looked up, so the container field needs no ID of its
            // own and never triggers a missing-view error. This cast comes after the first lookup.
            // If ll_dialog_tips_cancel_confirm is missing, the missing-view error is thrown.
            // Otherwise a root that is not a LinearLayout throws ClassCastException here, before
            // the other twelve lookups run.
            LinearLayout llDialogTipsContainer = (LinearLayout) rootView;

            id = R.id.ll_dialog_tips_i_know;
            // If this view is missing, the nine lookups that follow are skipped and id names
            // R.id.ll_dialog_tips_i_know.
            LinearLayout llDialogTipsIKnow = rootView.findViewById(id);
            if (llDialogTipsIKnow == null) {
                break missingId;
            }

            id = R.id.ll_dialog_tips_more;
            LinearLayout llDialogTipsMore = rootView.findViewById(id);
            if (llDialogTipsMore == null) {
                break missingId;
            }

            id = R.id.ll_dialog_tips_progress;
            LinearLayout llDialogTipsProgress = rootView.findViewById(id);
            if (llDialogTipsProgress == null) {
                break missingId;
            }

            id = R.id.pb_dialog_tips_progress;
            ProgressBar pbDialogTipsProgress = rootView.findViewById(id);
            if (pbDialogTipsProgress == null) {
                break missingId;
            }

            id = R.id.riv_dialog_tips_icon;
            // The field is typed as the project's RectImageView, so the view with this ID must be
            // an instance of that class.
            RectImageView rivDialogTipsIcon = rootView.findViewById(id);
            if (rivDialogTipsIcon == null) {
                break missingId;
            }

            id = R.id.tv_dialog_tips_cancel;
            TextView tvDialogTipsCancel = rootView.findViewById(id);
            if (tvDialogTipsCancel == null) {
                break missingId;
            }

            id = R.id.tv_dialog_tips_confirm;
            TextView tvDialogTipsConfirm = rootView.findViewById(id);
            if (tvDialogTipsConfirm == null) {
                break missingId;
            }

            id = R.id.tv_dialog_tips_content;
            TextView tvDialogTipsContent = rootView.findViewById(id);
            if (tvDialogTipsContent == null) {
                break missingId;
            }

            id = R.id.tv_dialog_tips_i_know;
            TextView tvDialogTipsIKnow = rootView.findViewById(id);
            if (tvDialogTipsIKnow == null) {
                break missingId;
            }

            id = R.id.tv_dialog_tips_more;
            TextView tvDialogTipsMore = rootView.findViewById(id);
            if (tvDialogTipsMore == null) {
                break missingId;
            }

            id = R.id.tv_dialog_tips_seconds;
            TextView tvDialogTipsSeconds = rootView.findViewById(id);
            if (tvDialogTipsSeconds == null) {
                break missingId;
            }

            id = R.id.tv_dialog_tips_title;
            TextView tvDialogTipsTitle = rootView.findViewById(id);
            if (tvDialogTipsTitle == null) {
                break missingId;
            }

            // Both rootView and llDialogTipsContainer are passed the same root object.
            return new DialogLayoutTipsBinding((LinearLayout) rootView, llDialogTipsCancelConfirm,
                    llDialogTipsContainer, llDialogTipsIKnow, llDialogTipsMore,
                    llDialogTipsProgress, pbDialogTipsProgress, rivDialogTipsIcon,
                    tvDialogTipsCancel, tvDialogTipsConfirm, tvDialogTipsContent, tvDialogTipsIKnow,
                    tvDialogTipsMore, tvDialogTipsSeconds, tvDialogTipsTitle);
        }
        // Reached only through a break. For example, if only tv_dialog_tips_title is missing, all
        // twelve earlier lookups pass and the message ends with "id/tv_dialog_tips_title".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
