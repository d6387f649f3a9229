/*
 * Binds the dialog_live_stop layout, a LinearLayout root with three TextViews for cancel, confirm
 * and title, to typed fields. Each inflate call builds the tree and passes its root to bind. bind
 * resolves the three views in that order and builds the binding only if all exist. The first one
 * missing is reported by resource name in a NullPointerException.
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

public final class DialogLiveStopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvLiveStopCancel;

    @NonNull
    public final TextView tvLiveStopConfirm;

    @NonNull
    public final TextView tvLiveStopTitle;

    /**
     * Private; bind is the only caller, so all three TextView fields are non-null in any instance.
     */
    private DialogLiveStopBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvLiveStopCancel, @NonNull TextView tvLiveStopConfirm,
            @NonNull TextView tvLiveStopTitle) {
        this.rootView = rootView;
        this.tvLiveStopCancel = tvLiveStopCancel;
        this.tvLiveStopConfirm = tvLiveStopConfirm;
        this.tvLiveStopTitle = tvLiveStopTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiveStopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the root without layout params, so layout attributes on
        // its root element are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiveStopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told false, so root is the layout's root and not the parent.
        // Attaching is done separately, and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_live_stop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiveStopBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.tv_live_stop_cancel;
            // The order is cancel, confirm, title. If confirm and title are both absent, the
            // cancel lookup passes and the confirm lookup breaks out. id is left at
            // R.id.tv_live_stop_confirm, and the title lookup is never tried.
            TextView tvLiveStopCancel = rootView.findViewById(id);
            if (tvLiveStopCancel == null) {
                break missingId;
            }

            id = R.id.tv_live_stop_confirm;
            TextView tvLiveStopConfirm = rootView.findViewById(id);
            if (tvLiveStopConfirm == null) {
                break missingId;
            }

            id = R.id.tv_live_stop_title;
            TextView tvLiveStopTitle = rootView.findViewById(id);
            if (tvLiveStopTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even though
            // all three lookups passed.
            return new DialogLiveStopBinding((LinearLayout) rootView, tvLiveStopCancel,
                    tvLiveStopConfirm, tvLiveStopTitle);
        }
        // getResourceName turns the failing int ID into its "package:id/name" form for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
