/*
 * Holds typed references to the exam detail screen's nine views and offers the ways to build that
 * holder from the activity_exam_detail layout. Each inflate overload either inflates the layout
 * through ViewDataBinding.inflateInternal or forwards to one that does. When no component is
 * given, it fills in DataBindingUtil's default component. bind instead wraps a view tree that is
 * already inflated. A concrete subclass supplies the views to the constructor, which stores each
 * of them once in a final field.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("deprecation")
public abstract class ActivityExamDetailBinding extends ViewDataBinding {

    /**
     * Set once by the constructor and never reassigned; the subclass decides which inflated view
     * lands in each of these fields.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mImageViewAnswerCard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mImageViewBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mImageViewPause;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mLinearLayoutPause;
    @NonNull
    public final com.google.android.material.tabs.TabLayout mTabLayoutCategories;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTextViewContinue;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mTextViewExit;
    @NonNull
    public final android.widget.TextView mTextViewTime;
    @NonNull
    public final androidx.viewpager.widget.ViewPager mViewPager;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track. The views arrive
     * in the order of these parameters, and a subclass must pass them in exactly this order.
     */
    protected ActivityExamDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
                                        , androidx.appcompat.widget.AppCompatImageView mImageViewAnswerCard
                                        , androidx.appcompat.widget.AppCompatImageView mImageViewBack
                                        , androidx.appcompat.widget.AppCompatImageView mImageViewPause
                                        , androidx.appcompat.widget.LinearLayoutCompat mLinearLayoutPause
                                        , com.google.android.material.tabs.TabLayout mTabLayoutCategories
                                        , androidx.appcompat.widget.AppCompatTextView mTextViewContinue
                                        , androidx.appcompat.widget.AppCompatTextView mTextViewExit
                                        , android.widget.TextView mTextViewTime
                                        , androidx.viewpager.widget.ViewPager mViewPager
    ) {
        // The superclass must be set up before the view fields are assigned, because Java requires
        // super to be the first call.
        super(_bindingComponent, _root, _localFieldCount);
        this.mImageViewAnswerCard = mImageViewAnswerCard;
        this.mImageViewBack = mImageViewBack;
        this.mImageViewPause = mImageViewPause;
        this.mLinearLayoutPause = mLinearLayoutPause;
        this.mTabLayoutCategories = mTabLayoutCategories;
        this.mTextViewContinue = mTextViewContinue;
        this.mTextViewExit = mTextViewExit;
        this.mTextViewTime = mTextViewTime;
        this.mViewPager = mViewPager;
    }
    @NonNull
    public static ActivityExamDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the app-wide default component, so a DataBindingComponent set through
        // DataBindingUtil applies without the caller naming one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExamDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root; with false, root only
        // supplies layout parameters. component may be null.
        return ((ActivityExamDetailBinding)ViewDataBinding.<ActivityExamDetailBinding>inflateInternal(inflater, com.syvovan.education.besteng.R.layout.activity_exam_detail, root, attachToRoot, component));
    }
    @NonNull
    public static ActivityExamDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with no parent and no attachment, so no parent layout parameters are applied to
        // the inflated root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityExamDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as calling the four-argument overload with a null parent and attachToRoot false.
        return ((ActivityExamDetailBinding)ViewDataBinding.<ActivityExamDetailBinding>inflateInternal(inflater, com.syvovan.education.besteng.R.layout.activity_exam_detail, null, false, component));
    }
    public static ActivityExamDetailBinding bind(@NonNull View view) {
        // For a view tree already inflated from activity_exam_detail, for example through
        // setContentView, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityExamDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID tells the library which binding class to build for the given view; the
        // result is cast to this type.
        return (ActivityExamDetailBinding)bind(component, view, com.syvovan.education.besteng.R.layout.activity_exam_detail);
    }
}
