/*
 * Binds the item_course_detail_custom layout, which has no views looked up by ID, so the binding
 * holds only a root view. inflate adds the layout's content into the given parent and binds the
 * parent itself, so getRoot returns that parent, not a new child. bind wraps any non-null view and
 * fails fast on null.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.syvovan.education.besteng.R;

import java.util.Objects;

public final class ItemCourseDetailCustomBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ItemCourseDetailCustomBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCourseDetailCustomBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // A two-argument inflate with a non-null root attaches the inflated content to parent at
        // once.
        inflater.inflate(R.layout.item_course_detail_custom, parent);
        return bind(parent);
    }

    @NonNull
    public static ItemCourseDetailCustomBinding bind(@NonNull View rootView) {
        // Throws a NullPointerException with the message "rootView" when given null.
        Objects.requireNonNull(rootView, "rootView");
        return new ItemCourseDetailCustomBinding(rootView);
    }
}
