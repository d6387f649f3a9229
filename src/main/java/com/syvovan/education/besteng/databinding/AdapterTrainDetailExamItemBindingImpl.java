/*
 * Shows one exam day record. The constructor maps the tree, finds the day label by its binding tag
 * and the container by id, then forces a first rebind. setData and invalidateAll set dirty bits
 * and ask for a rebind, and executeBindings takes the bits under the lock and writes the record's
 * day into the label.
 */
package com.syvovan.education.besteng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvovan.education.besteng.R;

/**
 * Binds data.day into the tagged text views; flag 0x1 marks data set, 0x2 a full invalidate.
 */
public class AdapterTrainDetailExamItemBindingImpl extends AdapterTrainDetailExamItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container has an id; slot 1, the day label, is found through its binding tag,
        // and slot 0 is the root.
        sViewsWithIds.put(R.id.mLinearLayoutContainer, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterTrainDetailExamItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; the array holds 3 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdapterTrainDetailExamItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The root is cast to ConstraintLayout, so the layout's top element must be one or this
        // cast throws.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the root and the day label once mapping has read them.
        this.mTextViewDay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 1 is the generated id of the data variable; any other id is rejected.
        if (1 == variableId) {
            setData((com.syvovan.benteng.https.entity.TDExamListBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.syvovan.benteng.https.entity.TDExamListBean.DataBean Data) {
        // Writing the field before raising 0x1 lets the next rebind read this value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding hear property id 1 before the scheduled rebind
        // runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields inside the record are not observed, so editing day in place does not refresh the
        // label until setData is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.syvovan.benteng.https.entity.TDExamListBean.DataBean data = mData;
        java.lang.String dataDay = null;

        // Both bits pass the 0x3 mask; for example setData gives 0x1, and 0x1 & 0x3 = 1, so the
        // label gets the new day.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null data leaves the texts null, which clears them.
            if (data != null) {
                dataDay = data.day;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextViewDay, dataDay);
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
