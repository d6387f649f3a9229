/*
 * Wraps the bad-network popup layout, whose root is a single TextView and which has no child views
 * to look up. inflate builds the view and passes it to bind, which only checks for null and casts.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

public final class PopupviewBadnetLayoutBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private PopupviewBadnetLayoutBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupviewBadnetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupviewBadnetLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the TextView itself rather than the parent, which the cast in bind
        // depends on.
        View root = inflater.inflate(R.layout.popupview_badnet_layout, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupviewBadnetLayoutBinding bind(@NonNull View rootView) {
        // @NonNull is not enforced at run time, so this check turns a null argument into an
        // NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any view other than a TextView fails here with ClassCastException.
        return new PopupviewBadnetLayoutBinding((TextView) rootView);
    }
}
