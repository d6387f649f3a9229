/*
 * Binds the dialog_examin_score layout, a LinearLayout root with a score TextView and a submit
 * TextView, to typed fields. The inflate overloads create the tree and hand its root to bind. bind
 * resolves both views in turn and fails with a NullPointerException naming the first one missing.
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

public final class DialogExaminScoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvExaminScore;

    @NonNull
    public final TextView tvExaminScoreSubmit;

    /**
     * Only bind calls this, so both TextView fields are never null once a binding exists.
     */
    private DialogExaminScoreBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvExaminScore, @NonNull TextView tvExaminScoreSubmit) {
        this.rootView = rootView;
        this.tvExaminScore = tvExaminScore;
        this.tvExaminScoreSubmit = tvExaminScoreSubmit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogExaminScoreBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with no parent, so layout params declared on its root element are
        // not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogExaminScoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so root is the layout's own view. When
        // attachToParent is true, the view is added by hand, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_examin_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogExaminScoreBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.tv_examin_score;
            // If the score view is absent, the submit lookup is skipped and id names
            // R.id.tv_examin_score.
            TextView tvExaminScore = rootView.findViewById(id);
            if (tvExaminScore == null) {
                break missingId;
            }

            id = R.id.tv_examin_score_submit;
            TextView tvExaminScoreSubmit = rootView.findViewById(id);
            if (tvExaminScoreSubmit == null) {
                break missingId;
            }

            // Casting to LinearLayout throws ClassCastException if the layout root has another
            // type.
            return new DialogExaminScoreBinding((LinearLayout) rootView, tvExaminScore, tvExaminScoreSubmit);
        }
        // The int ID is resolved back to its resource name so the exception text names the view
        // and not a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
