/*
 * Implements the binding for activity_tdteacher_order, which has no variables or expressions. The
 * public constructor fills an array of views through mapBindings, using sViewsWithIds for the slot
 * numbers, and hands the four views to the parent constructor. invalidateAll sets the dirty flag
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * set. Every access to the flag happens under a lock on this object.
 */
package com.syvovan.education.besteng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.education.besteng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.brivenor.views.YDSEmptyContentLayout;
import com.brivenor.views.YDSTopBar;

public class ActivityTdteacherOrderBindingImpl extends ActivityTdteacherOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers for the views that have ids; slot 0 is left for the root, so the four views
        // fill slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mYDSTopBar, 1);
        sViewsWithIds.put(R.id.mSmartRefreshLayout, 2);
        sViewsWithIds.put(R.id.mYDSEmptyContentLayout, 3);
        sViewsWithIds.put(R.id.mRecyclerView, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityTdteacherOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 is the root slot plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTdteacherOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are picked by slot number, not by position: the RecyclerView is the first view
        // argument but comes from slot 4.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[2]
            , (YDSEmptyContentLayout) bindings[3]
            , (YDSTopBar) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag once the root has been mapped.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit is enough, because there is nothing else to track.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so executing only clears the flags; hasPendingBindings
            // then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
