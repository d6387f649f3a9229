/*
 * Concrete binding that copies the day field of the bound DataBean into mTextViewDay. setData, or
 * setVariable with id 1, sets bit 0x1 of mDirtyFlags and requests a rebind, while invalidateAll
 * sets bit 0x2. executeBindings takes and clears the flags under the lock and writes the text when
 * either bit was set, using null when no bean is bound. mDirtyFlags is shared between these
 * methods only inside synchronized blocks on the binding.
 */
package com.syvovan.education.besteng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvovan.education.besteng.R;

public class LayoutTrainLocationAnalysisItemBindingImpl extends LayoutTrainLocationAnalysisItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container has an entry here. The constructor still reads slot 0 as the root and
        // slot 1 as the day TextView from the array that mapBindings fills.
        sViewsWithIds.put(R.id.mLinearLayoutContainer, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutTrainLocationAnalysisItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0, the day TextView in 1 and the container in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutTrainLocationAnalysisItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mTextViewDay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first pass writes the day text, null if setData has not yet been
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 means a full invalidate, and 0x1 marks the data variable. executeBindings
                // tests both with the mask 0x3.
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
        // Id 1 is the data property. Any other id returns false so the caller knows the value was
        // not taken.
        if (1 == variableId) {
            setData((com.syvovan.benteng.https.entity.TDClockInBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.syvovan.benteng.https.entity.TDClockInBean.DataBean Data) {
        // The field is written before the flag, so a pass triggered by this flag reads the new
        // bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setData that arrives during this pass
            // sets a fresh bit, and its own requestRebind brings another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the null check and the read use the same bean.
        com.syvovan.benteng.https.entity.TDClockInBean.DataBean data = mData;
        java.lang.String dataDay = null;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the text is
        // written. After setData alone they are 0x1, and 0x1 & 0x3 = 0x1, so it is written too.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves dataDay null, so the TextView is cleared rather than left
                // showing stale text.
                if (data != null) {
                    // read data.day
                    dataDay = data.day;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextViewDay, dataDay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
