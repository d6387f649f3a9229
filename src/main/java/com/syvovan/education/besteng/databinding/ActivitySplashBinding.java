/*
 * Declares the abstract data-binding holder for the activity_splash layout, whose only exposed
 * view is the FrameLayout speachImg. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout, using DataBindingUtil's default component when the
 * caller passes none.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syvovan.education.besteng.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout speachImg;

    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout speachImg) {
        super(_bindingComponent, _root, _localFieldCount);
        // Set once here; a subclass supplies the view it found in the inflated tree.
        this.speachImg = speachImg;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component so callers need not pass one; the result matches the
        // component overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root, so root must then be
        // non-null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false, so the view comes back detached and the caller must
        // attach it, for example with setContentView.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view was inflated from activity_splash, since bind is asked for
        // that layout.
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
}
