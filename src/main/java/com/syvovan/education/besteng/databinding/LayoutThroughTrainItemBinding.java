/*
 * Binds a LinearLayout-rooted item with two TextViews, one for content and one for a title,
 * exposed as public final fields. The inflate overloads inflate the layout and pass the root to
 * bind. bind checks the content view first and then the title. The NullPointerException it throws
 * names whichever of the two is found missing first, so if both are absent only the content ID is
 * reported.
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

public final class LayoutThroughTrainItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvThroughTrainContent;

    @NonNull
    public final TextView tvThroughTrainTitle;

    private LayoutThroughTrainItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvThroughTrainContent, @NonNull TextView tvThroughTrainTitle) {
        this.rootView = rootView;
        this.tvThroughTrainContent = tvThroughTrainContent;
        this.tvThroughTrainTitle = tvThroughTrainTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutThroughTrainItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are not resolved against any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutThroughTrainItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; parent only supplies layout params, so bind
        // receives the item root itself.
        View root = inflater.inflate(R.layout.layout_through_train_item, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true while parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutThroughTrainItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so that a missing one can be reported
        int id;
        // Each null lookup breaks out with id still naming the view that was not found; reaching
        // the return means both lookups succeeded.
        missingId: {
            id = R.id.tv_through_train_content;
            TextView tvThroughTrainContent = rootView.findViewById(id);
            if (tvThroughTrainContent == null) {
                break missingId;
            }

            id = R.id.tv_through_train_title;
            TextView tvThroughTrainTitle = rootView.findViewById(id);
            if (tvThroughTrainTitle == null) {
                break missingId;
            }

            // The cast requires the bound view to be a LinearLayout.
            return new LayoutThroughTrainItemBinding((LinearLayout) rootView,
                    tvThroughTrainContent, tvThroughTrainTitle);
        }
        // Converts the int ID to its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
