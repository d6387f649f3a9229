/*
 * Fills the homework child binding's view fields by mapping the inflated tree into a five-slot
 * array, with the root in slot 0 and four id-mapped views after it. The constructor clears the
 * root's tag, stores the binding on the root and calls invalidateAll, which sets the single dirty
 * bit and schedules a rebind. The layout has no variables or observed fields, so setVariable,
 * onFieldChange and executeBindings change no views. The dirty flags only drive
 * hasPendingBindings.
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
public class AdapterTrainDetailHomeworkItemChildBindingImpl extends AdapterTrainDetailHomeworkItemChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots: title 1, period 2, time 3, submit button 4. The root needs
        // no entry because it always lands in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTextViewTitle, 1);
        sViewsWithIds.put(R.id.mTextViewPeriod, 2);
        sViewsWithIds.put(R.id.mTextViewTime, 3);
        sViewsWithIds.put(R.id.mQMUIRoundButtonSubmit, 4);
    }

    public AdapterTrainDetailHomeworkItemChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; the array holds 5 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdapterTrainDetailHomeworkItemChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot read for each argument must match the id map above, since each cast assumes the
        // view kind stored there; for example, slot 4 holds the submit button.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the marker tag that was read from the root before the binding itself is stored on
        // it.
        this.mConstraintLayoutHomeworkContainer.setTag(null);
        // Storing this binding on the root is how the bind methods find an existing binding for
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x1 is the only bit this layout uses.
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
            // Reads and resets the flags under the same lock the setters use, so a rebind
            // requested at the same moment is seen by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set when the object is built, then invalidateAll in the constructor replaces
     * them with 0x1, so pending bindings are reported until the first executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
