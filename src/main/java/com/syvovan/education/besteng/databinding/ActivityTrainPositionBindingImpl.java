/*
 * Concrete binding for activity_train_position. A static table gives thirteen view ids the slots 1
 * to 13, and mapBindings fills a fourteen-slot array from the root view. The private constructor
 * casts each slot and hands the views to the parent in the parent's parameter order. No
 * expressions are bound, so invalidateAll, hasPendingBindings and executeBindings only set, read
 * and clear mDirtyFlags under the instance lock, while requestRebind schedules the clearing pass.
 */
package com.syvovan.education.besteng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvovan.education.besteng.R;

public class ActivityTrainPositionBindingImpl extends ActivityTrainPositionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order follows this table, but the parent constructor takes a different order. For
        // example, mQMUIRoundButtonAnalysis sits in slot 13 yet is the fifth view argument, so any
        // change here must be matched by the index in the cast list below.
        sViewsWithIds.put(R.id.mYDSTopBar, 1);
        sViewsWithIds.put(R.id.mConstraintLayoutContainer, 2);
        sViewsWithIds.put(R.id.mImageViewLocation, 3);
        sViewsWithIds.put(R.id.mTextViewLocationText, 4);
        sViewsWithIds.put(R.id.mTextViewLocationCurrentTime, 5);
        sViewsWithIds.put(R.id.mImageViewLocationSubmit, 6);
        sViewsWithIds.put(R.id.mTextViewLocationArea, 7);
        sViewsWithIds.put(R.id.mGroupTimeAndPlace, 8);
        sViewsWithIds.put(R.id.mTextViewLocationTimeFlag, 9);
        sViewsWithIds.put(R.id.mTextViewLocationTime, 10);
        sViewsWithIds.put(R.id.mTextViewLocationPlaceFlag, 11);
        sViewsWithIds.put(R.id.mTextViewLocationPlace, 12);
        sViewsWithIds.put(R.id.mQMUIRoundButtonAnalysis, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityTrainPositionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot 0 plus thirteen id slots; the largest value in the table must stay
        // below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTrainPositionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.brivenor.views.YDSTopBar) bindings[1]
            );
        // bindings[0] is the outer root, also a ConstraintLayout, which is distinct from
        // bindings[2], the inner container passed first to the parent.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so every field is already set before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initializer's all-ones value was already pending, so the call from the
                // constructor narrows it to the single bit 1, which is still pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, because there are no expressions whose results
            // would be written into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
