/*
 * Abstract data-binding holder for activity_student_train_detail, exposing eight views as public
 * final fields: an ImageView, a YDSTopBar, three TextViews, a LinearLayout, a RelativeLayout and a
 * ViewPager. The constructor only stores the views it is given, and a subclass supplies them.
 * Callers obtain an instance through the inflate and bind overloads. Each overload routes into
 * ViewDataBinding with this layout and uses the default binding component unless the caller passes
 * one.
 */
package com.syvovan.education.besteng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syvovan.education.besteng.R;
import com.brivenor.views.YDSTopBar;

public abstract class ActivityStudentTrainDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mImageViewBg;
    @NonNull
    public final RelativeLayout mLinearLayoutTab;
    @NonNull
    public final LinearLayout mLinearLayoutTabContainer;
    @NonNull
    public final TextView mTextViewEdit;
    @NonNull
    public final TextView mTextViewTrainDetailIntroduce;
    @NonNull
    public final TextView mTextViewTrainDetailTitle;
    @NonNull
    public final ViewPager mViewPagerDetail;
    @NonNull
    public final YDSTopBar mYDSTopBar;

    /**
     * Stores each view exactly as passed. Callers must keep this parameter order, because three
     * arguments share the TextView type and swapping two of them would still compile.
     */
    protected ActivityStudentTrainDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView mImageViewBg, RelativeLayout mLinearLayoutTab,
            LinearLayout mLinearLayoutTabContainer, TextView mTextViewEdit,
            TextView mTextViewTrainDetailIntroduce, TextView mTextViewTrainDetailTitle,
            ViewPager mViewPagerDetail, YDSTopBar mYDSTopBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mImageViewBg = mImageViewBg;
        this.mLinearLayoutTab = mLinearLayoutTab;
        this.mLinearLayoutTabContainer = mLinearLayoutTabContainer;
        this.mTextViewEdit = mTextViewEdit;
        this.mTextViewTrainDetailIntroduce = mTextViewTrainDetailIntroduce;
        this.mTextViewTrainDetailTitle = mTextViewTrainDetailTitle;
        this.mViewPagerDetail = mViewPagerDetail;
        this.mYDSTopBar = mYDSTopBar;
    }

    @NonNull
    public static ActivityStudentTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards, so callers with no custom component use this
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStudentTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root, so root must not be null
        // in that case.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_student_train_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityStudentTrainDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the detached, parentless variant below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityStudentTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must place the returned
        // root itself.
        return ViewDataBinding.<ActivityStudentTrainDetailBinding>inflateInternal(inflater, R.layout.activity_student_train_detail, null, false, component);
    }

    public static ActivityStudentTrainDetailBinding bind(@NonNull View view) {
        // Wraps an already inflated view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStudentTrainDetailBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds only if view was inflated from activity_student_train_detail, the layout
        // id passed to bind.
        return (ActivityStudentTrainDetailBinding)bind(component, view, R.layout.activity_student_train_detail);
    }
}
