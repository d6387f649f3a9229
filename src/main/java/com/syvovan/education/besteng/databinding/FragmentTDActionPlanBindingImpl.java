/*
 * Binds the action-plan layout. The public constructor walks the root with mapBindings into a
 * twenty-slot array whose positions come from sViewsWithIds. The private constructor casts each
 * slot to its widget type, hands nineteen of them to the superclass, and keeps slot 0 as the root
 * LinearLayout. There are no variables or observable fields, so mDirtyFlags, guarded by the
 * instance lock, is the only state. invalidateAll sets it and asks for a rebind,
 * hasPendingBindings tests it, and executeBindings clears it.
 */
package com.syvovan.education.besteng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvovan.education.besteng.R;

/**
 * The layout declares no variables, so binding only clears the dirty flag.
 */
public class FragmentTDActionPlanBindingImpl extends FragmentTDActionPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must match the indices cast in the private constructor. For example,
        // mRecyclerView is slot 18 and bindings[18] is cast to RecyclerView, so a mismatch throws
        // ClassCastException or hands over the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mQMUILinearLayoutTop, 1);
        sViewsWithIds.put(R.id.mTextViewPlanOwnerFlag, 2);
        sViewsWithIds.put(R.id.mTextViewPlanOwner, 3);
        sViewsWithIds.put(R.id.mTextViewPlanTutorFlag, 4);
        sViewsWithIds.put(R.id.mTextViewPlanTutor, 5);
        sViewsWithIds.put(R.id.mTextViewPlanDealerFlag, 6);
        sViewsWithIds.put(R.id.mTextViewPlanDealer, 7);
        sViewsWithIds.put(R.id.mTextViewPlanAreaFlag, 8);
        sViewsWithIds.put(R.id.mTextViewPlanArea, 9);
        sViewsWithIds.put(R.id.mTextViewPlanDateFlag, 10);
        sViewsWithIds.put(R.id.mTextViewPlanDate, 11);
        sViewsWithIds.put(R.id.mTextViewTabManage, 12);
        sViewsWithIds.put(R.id.mViewTabManage, 13);
        sViewsWithIds.put(R.id.mTextViewTabExecute, 14);
        sViewsWithIds.put(R.id.mViewTabExecute, 15);
        sViewsWithIds.put(R.id.mTextViewExecutePlanNum, 16);
        sViewsWithIds.put(R.id.mYDSEmptyContentLayout, 17);
        sViewsWithIds.put(R.id.mRecyclerView, 18);
        sViewsWithIds.put(R.id.mGroupAction, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTDActionPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; the array holds 20 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentTDActionPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 19 comes first
        // as Group, then slot 1 as QMUILinearLayout, and slot 17 comes last as
        // YDSEmptyContentLayout. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[15]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[13]
            , (com.brivenor.views.YDSEmptyContentLayout) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then ties this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough because only a full rebind is tracked.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping under the lock means a concurrent invalidateAll is either consumed here or
            // remains set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; invalidateAll in the constructor lowers it to 0x1, and zero means
     * nothing is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
