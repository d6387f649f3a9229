/*
 * Binds the exam detail screen's nine views, plus its ConstraintLayout root, into a data binding
 * that holds no variables. It follows the same sequence as the other implementation classes:
 * mapBindings fills a slot array, the private constructor passes the typed slots up, and it then
 * marks the binding dirty. executeBindings only clears that mark.
 */
package com.syvovan.education.besteng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvovan.education.besteng.R;

public class ActivityExamDetailBindingImpl extends ActivityExamDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 9 are taken by these IDs and slot 0 is the root, giving the array size of 10
        // used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mImageViewPause, 1);
        sViewsWithIds.put(R.id.mImageViewBack, 2);
        sViewsWithIds.put(R.id.mTextViewTime, 3);
        sViewsWithIds.put(R.id.mImageViewAnswerCard, 4);
        sViewsWithIds.put(R.id.mTabLayoutCategories, 5);
        sViewsWithIds.put(R.id.mViewPager, 6);
        sViewsWithIds.put(R.id.mLinearLayoutPause, 7);
        sViewsWithIds.put(R.id.mTextViewContinue, 8);
        sViewsWithIds.put(R.id.mTextViewExit, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityExamDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is nine slots from the table plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityExamDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: the base constructor's first view parameter is mImageViewAnswerCard, whose ID
        // maps to slot 4, so bindings[4] comes first. It is followed by mImageViewBack from slot 2
        // and mImageViewPause from slot 1.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
                , (com.google.android.material.tabs.TabLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit used here; any nonzero value makes hasPendingBindings return
            // true.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any variable ID.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
