/*
 * Binds the floating-button layout, a RelativeLayout root with a single ImageView exposed as
 * floatButton. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * the image by ID and throws a NullPointerException naming that ID if it is absent.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class LayoutThroughTrainFloatButtonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView floatButton;

    private LayoutThroughTrainFloatButtonBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView floatButton) {
        this.rootView = rootView;
        this.floatButton = floatButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutThroughTrainFloatButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutThroughTrainFloatButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; parent is used only for layout params, so bind
        // always receives the inflated root.
        View root = inflater.inflate(R.layout.layout_through_train_float_button, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutThroughTrainFloatButtonBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so that a missing one can be reported
        int id;
        // A null lookup breaks out with id set to the missing view, which skips the return and
        // reaches the exception below.
        missingId: {
            id = R.id.float_button;
            ImageView floatButton = rootView.findViewById(id);
            if (floatButton == null) {
                break missingId;
            }

            // The cast requires the bound view to be a RelativeLayout.
            return new LayoutThroughTrainFloatButtonBinding((RelativeLayout) rootView, floatButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
