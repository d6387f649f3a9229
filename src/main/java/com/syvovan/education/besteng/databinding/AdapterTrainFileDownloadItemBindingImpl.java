/*
 * Concrete binding for the file download item. Its constructor gathers nine views by id into one
 * array, with the root at slot 0. It hands slots 1 to 8 to the parent in the parent's parameter
 * order, which differs from the id order. After that it only tracks a dirty-flag word:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and no view content is
 * written here.
 */
package com.syvovan.education.besteng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvovan.education.besteng.R;

public class AdapterTrainFileDownloadItemBindingImpl extends AdapterTrainFileDownloadItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the order in which the ids are put here, not the field order. Slot 0
        // stays for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mImageViewIcon, 1);
        sViewsWithIds.put(R.id.mTextViewType, 2);
        sViewsWithIds.put(R.id.mTextViewTitle, 3);
        sViewsWithIds.put(R.id.mLinearLayoutDownload, 4);
        sViewsWithIds.put(R.id.mImageViewDownload, 5);
        sViewsWithIds.put(R.id.mTextViewDownload, 6);
        sViewsWithIds.put(R.id.mTextViewUsername, 7);
        sViewsWithIds.put(R.id.mTextViewTime, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public AdapterTrainFileDownloadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AdapterTrainFileDownloadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders the slots into the parent's parameter order. For example, mImageViewDownload,
        // the first parameter, comes from slot 5, and mImageViewIcon, the second, comes from slot
        // 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags holds -1 from its initialiser at this point. This call sets it to 0x1 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Nothing is stored, and any id and value give true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the local field count is 0), so no change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Guarded by this object's monitor. It is nonzero, and so reports pending bindings, until
     * executeBindings sets it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
