/*
 * Fills the submit file item binding by mapping its inflated tree into six slots: the root at 0
 * and the five id-mapped views at 1 to 5. The constructor keeps the root privately, clears its
 * tag, records the binding on it and marks the single dirty bit through invalidateAll. With no
 * variables declared, a rebind only resets that bit, and hasPendingBindings reports whether it is
 * still set.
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
public class AdapterTrainDetailSubmitFileItemBindingImpl extends AdapterTrainDetailSubmitFileItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots: title 1, time 2, already-submit button 3, submit text 4, no-submit button 5.
        sViewsWithIds.put(R.id.mTextViewTitle, 1);
        sViewsWithIds.put(R.id.mTextViewTime, 2);
        sViewsWithIds.put(R.id.mTextViewAlreadySubmit, 3);
        sViewsWithIds.put(R.id.mTextViewSubmitPc, 4);
        sViewsWithIds.put(R.id.mQMUIRoundButtonNoSubmit, 5);
    }
    /**
     * Root kept here because the abstract class has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterTrainDetailSubmitFileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; the array holds 6 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterTrainDetailSubmitFileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in superclass parameter order, not numeric order; for example, slot 5
        // comes first because the no-submit button is the first view parameter.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's marker tag before the binding is stored on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Single flag for this layout, so it is assigned rather than ORed.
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
            // Resets the flags inside the lock so a concurrent invalidateAll is kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Replaced with 0x1 by invalidateAll during construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
