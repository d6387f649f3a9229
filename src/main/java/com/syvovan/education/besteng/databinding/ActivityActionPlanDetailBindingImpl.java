/*
 * Builds the concrete binding for activity_action_plan_detail. A static table maps each view id to
 * a slot, mapBindings fills a 28-slot array from the inflated tree, and the private constructor
 * casts every slot to the type the parent constructor expects. The layout has no variables or
 * observed fields, so the only state is mDirtyFlags. invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, all under the instance lock.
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
public class ActivityActionPlanDetailBindingImpl extends ActivityActionPlanDetailBinding {

    /**
     * Null tells mapBindings that there are no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is kept for the root, so ids start
     * at 1: R.id.mYDSTopBar gets slot 1 and is read back as bindings[1].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mYDSTopBar, 1);
        sViewsWithIds.put(R.id.mTextViewStatus, 2);
        sViewsWithIds.put(R.id.mTextViewModel, 3);
        sViewsWithIds.put(R.id.mTextViewProject, 4);
        sViewsWithIds.put(R.id.mTextViewContent, 5);
        sViewsWithIds.put(R.id.mTextViewTarget, 6);
        sViewsWithIds.put(R.id.mTextViewStep, 7);
        sViewsWithIds.put(R.id.mLinearLayoutDiyContainer, 8);
        sViewsWithIds.put(R.id.mTextViewResponse, 9);
        sViewsWithIds.put(R.id.mTextViewSupervise, 10);
        sViewsWithIds.put(R.id.tvPlanDetailTarget, 11);
        sViewsWithIds.put(R.id.mTextViewEgTime, 12);
        sViewsWithIds.put(R.id.tvPlanDetailExampleFile, 13);
        sViewsWithIds.put(R.id.layoutPlanDetailLoginPC, 14);
        sViewsWithIds.put(R.id.tvPlanDetailCopyPCUrl, 15);
        sViewsWithIds.put(R.id.mViewFile, 16);
        sViewsWithIds.put(R.id.mRelativeLayoutUserFile, 17);
        sViewsWithIds.put(R.id.tvPlanDetailCustomerInfo, 18);
        sViewsWithIds.put(R.id.tvPlanDetailCustomerTime, 19);
        sViewsWithIds.put(R.id.tvPlanDetailDelInfo, 20);
        sViewsWithIds.put(R.id.mTextViewTeacherScore, 21);
        sViewsWithIds.put(R.id.mTextViewTeacherAppraise, 22);
        sViewsWithIds.put(R.id.mTextViewAreaAppraise, 23);
        sViewsWithIds.put(R.id.mTextViewAppraiseContent, 24);
        sViewsWithIds.put(R.id.mTextViewPass, 25);
        sViewsWithIds.put(R.id.mQMUIRoundButtonRefuse, 26);
        // mButtonAppraise takes the last slot, 27. A new id would need slot 28, and the size
        // passed to mapBindings in the public constructor would have to grow with it, or the index
        // would fall past the end of the array.
        sViewsWithIds.put(R.id.mButtonAppraise, 27);
    }
    /**
     * The layout's outer LinearLayout, read from slot 0; no entry in the id map points to it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityActionPlanDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; the array holds 28 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array through this(...), so mapBindings runs before the superclass
     * constructor, which needs the views as arguments.
     */
    private ActivityActionPlanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are matched to the parent constructor by position. Its first parameter,
        // layoutPlanDetailLoginPC, comes from slot 14, which the map gives to
        // R.id.layoutPlanDetailLoginPC. A wrong slot shows up as a ClassCastException only when
        // the two view types differ.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[27]
            , (android.widget.LinearLayout) bindings[8]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[26]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[16]
            , (com.brivenor.views.YDSTopBar) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        // Kept here because the parent class has no field for the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears any tag on the root view; setRootTag then links this binding to the root so it
        // can be looked up from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first binding pass is scheduled, even though that pass
        // writes nothing to the views.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit, 0x1, under the same lock that hasPendingBindings and
     * executeBindings take, then requests a rebind outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from the time invalidateAll runs until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every id, because the layout has no variable to receive
     * the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and zeroes the flags in one locked step, so hasPendingBindings turns false. The
     * snapshot goes unused because there is no expression to update.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, a nonzero value, so the binding reports pending work until the
     * constructor's invalidateAll narrows the flags to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
