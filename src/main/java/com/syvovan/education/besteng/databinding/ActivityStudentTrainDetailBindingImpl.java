/*
 * Concrete binding for activity_student_train_detail. A static table gives each view id a slot,
 * mapBindings fills a nine-slot array from the view tree, and the private constructor passes slots
 * 1 to 8 to the superclass fields while keeping slot 0, the root ConstraintLayout, for itself.
 * With no variables, its rebind cycle only sets and clears a dirty-flag word under this object's
 * lock.
 */
package com.syvovan.education.besteng.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.syvovan.education.besteng.R;
import com.brivenor.views.YDSTopBar;

public class ActivityStudentTrainDetailBindingImpl extends ActivityStudentTrainDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers 1 to 8 fix where each view lands in the bindings array; slot 0 is reserved
        // for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mImageViewBg, 1);
        sViewsWithIds.put(R.id.mYDSTopBar, 2);
        sViewsWithIds.put(R.id.mTextViewEdit, 3);
        sViewsWithIds.put(R.id.mLinearLayoutTabContainer, 4);
        sViewsWithIds.put(R.id.mLinearLayoutTab, 5);
        sViewsWithIds.put(R.id.mTextViewTrainDetailTitle, 6);
        sViewsWithIds.put(R.id.mTextViewTrainDetailIntroduce, 7);
        sViewsWithIds.put(R.id.mViewPagerDetail, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityStudentTrainDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // A size of 9 covers the root plus the eight id-mapped views, so it must stay above the
        // highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityStudentTrainDetailBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example,
        // mLinearLayoutTab takes slot 5 and mLinearLayoutTabContainer takes slot 4.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (ViewPager) bindings[8]
            , (YDSTopBar) bindings[2]
            );
        // The root is kept here because the superclass has no field for it; its tag is cleared
        // before setRootTag marks it.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 flags a full rebind, and requestRebind schedules executeBindings.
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
        // Returns true for any id without storing anything, because the layout declares no
        // variables.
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
            // Only clears the flags, since no expressions are bound to these views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
