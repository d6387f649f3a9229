/*
 * Drives the clock-in child row from one list item. The constructor maps the tree, keeps the root
 * and two text views privately, and invalidates so the first frame runs executeBindings. setList
 * and invalidateAll raise dirty bits and request a rebind. executeBindings snapshots those bits
 * under the lock and copies the item's two strings into the text views.
 */
package com.syvovan.education.besteng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvovan.education.besteng.R;

/**
 * Binds list.time_title and list.clock_time into the tagged text views; flag 0x1 marks list set, 0x2 a full invalidate.
 */
public class AdapterTrainDetailClockinItemChildBindingImpl extends AdapterTrainDetailClockinItemChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 come from view ids. Slots 1 and 2 are text views found through their
        // binding tags and kept privately, because only executeBindings writes to them.
        sViewsWithIds.put(R.id.mQMUIRoundButtonClockInY, 3);
        sViewsWithIds.put(R.id.TextViewStatusTime, 4);
        sViewsWithIds.put(R.id.TextViewStatusN, 5);
        sViewsWithIds.put(R.id.TextViewStatusGo, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public AdapterTrainDetailClockinItemChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; the array holds 7 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapterTrainDetailClockinItemChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags the mapping read on the root and both text views, leaving their
        // tags free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the bits rather than OR-ing them; a pending 0x1 is not lost, because
            // executeBindings handles both bits the same way.
            mDirtyFlags = 0x2L;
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
        // 2 is the generated id of the list variable; any other id is rejected.
        if (2 == variableId) {
            setList((com.syvovan.benteng.https.entity.TDClockInBean.DataBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setList(@Nullable com.syvovan.benteng.https.entity.TDClockInBean.DataBean.ListBean List) {
        // The field is written before the dirty bit, so a rebind that sees 0x1 also sees the new
        // item.
        this.mList = List;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Several setList calls before the next frame end in one rebind, which shows only the last
        // item.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so changing time_title or clock_time inside the
        // current item does not refresh the row; calling setList again does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means a setter racing on another thread
            // either lands in this snapshot or sets a fresh bit that triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvovan.benteng.https.entity.TDClockInBean.DataBean.ListBean list = mList;
        java.lang.String listTimeTitle = null;
        java.lang.String listClockTime = null;

        // Either bit passes the 0x3 mask. After construction the flags are 0x2, and 0x2 & 0x3 = 2,
        // so the texts are written even with no item; a pass with flags 0 writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null list leaves the texts null, which clears them.
            if (list != null) {
                listTimeTitle = list.time_title;
                listClockTime = list.clock_time;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, listTimeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, listClockTime);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
