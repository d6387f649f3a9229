/*
 * Binds the top bar layout, a LinearLayout root holding a back area and a title TextView. inflate
 * hands the inflated root to bind. bind looks up the back area and then the title, and builds the
 * instance only when both lookups succeed. Otherwise it throws a NullPointerException naming the
 * first ID it could not find.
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

public final class LayoutTopBarBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a LinearLayout, so the view with this ID must be a LinearLayout container; another
     * type fails the cast in bind.
     */
    @NonNull
    public final LinearLayout idBackLl;

    @NonNull
    public final TextView idTitleTv;

    private LayoutTopBarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout idBackLl,
            @NonNull TextView idTitleTv) {
        this.rootView = rootView;
        this.idBackLl = idBackLl;
        this.idTitleTv = idTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTopBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done separately, so bind receives
        // the bar's own root.
        View root = inflater.inflate(R.layout.layout_top_bar, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTopBarBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so that a missing one can be reported
        int id;
        // A null lookup breaks out with id set to the absent view, skipping the return and
        // reaching the exception.
        missingId: {
            id = R.id.id_back_ll;
            LinearLayout idBackLl = rootView.findViewById(id);
            if (idBackLl == null) {
                break missingId;
            }

            id = R.id.id_title_tv;
            TextView idTitleTv = rootView.findViewById(id);
            if (idTitleTv == null) {
                break missingId;
            }

            // The cast requires the bound view to be a LinearLayout.
            return new LayoutTopBarBinding((LinearLayout) rootView, idBackLl, idTitleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
