/*
 * Wires the exam answer card screen's views into a data binding object that has no bound variables
 * or expressions. The static table gives each view with an ID a slot in the array that mapBindings
 * fills. The constructor hands those slots to the superclass and then marks the binding dirty. The
 * dirty flag is the only state: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package com.syvovan.education.besteng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvovan.education.besteng.R;

public class ActivityExamAnswerCardBindingImpl extends ActivityExamAnswerCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view ID to its slot in the bindings array, from 1 to 12; slot 0 is
        // left for the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mTextViewTitle, 1);
        sViewsWithIds.put(R.id.mNestedScrollView, 2);
        sViewsWithIds.put(R.id.mTextViewSingle, 3);
        sViewsWithIds.put(R.id.mRecyclerViewSingleChoice, 4);
        sViewsWithIds.put(R.id.mTextViewMultiple, 5);
        sViewsWithIds.put(R.id.mRecyclerViewMultipleChoice, 6);
        sViewsWithIds.put(R.id.mTextViewJudge, 7);
        sViewsWithIds.put(R.id.mRecyclerViewJudge, 8);
        sViewsWithIds.put(R.id.mTextViewFill, 9);
        sViewsWithIds.put(R.id.mRecyclerViewFill, 10);
        sViewsWithIds.put(R.id.mQMUIRoundButtonContinue, 11);
        sViewsWithIds.put(R.id.mQMUIRoundButtonSubmit, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityExamAnswerCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 13: slots 1 to 12 come from the table and slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityExamAnswerCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, not slot order, so
        // bindings[2] (the scroll view) comes first. Changing either list out of step would put a
        // view in the wrong parameter or fail its cast.
        super(bindingComponent, root, 0
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[11]
                , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[12]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings read from the root before setRootTag records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag with 1 and schedules a rebind, so
        // hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is written under the instance lock, as in hasPendingBindings and
            // executeBindings, so all three see one consistent value.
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
        // Stores nothing and reports true for any variable ID.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observed field exists and no
        // change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag to 0, which makes hasPendingBindings return false; no view is
            // updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
