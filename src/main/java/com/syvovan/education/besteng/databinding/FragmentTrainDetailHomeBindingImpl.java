/*
 * Concrete binding for fragment_train_detail_home that resolves all 25 identified views in one
 * pass over the inflated tree and hands them to the abstract parent. A static table maps each view
 * id to a slot in the array that mapBindings fills. Slot 0 is reserved for the NestedScrollView
 * root, and the private constructor reads the slots back in the parent's argument order. The
 * layout binds no variables or observed fields. The dirty flag therefore only records whether the
 * first rebind is still pending: the constructor sets it, and executeBindings clears it.
 */
package com.syvovan.education.besteng.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvovan.education.besteng.R;

public class FragmentTrainDetailHomeBindingImpl extends FragmentTrainDetailHomeBinding  {

    /**
     * Null because the layout has no included sub-layouts with their own bindings, so there are no
     * child bindings to set up or check.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 25 with no gaps or repeats, and each slot must match the index read
        // in the private constructor. For example, R.id.mButtonCertDownload gets slot 25, and
        // bindings[25] becomes the first view argument, mButtonCertDownload.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mQMUILinearLayoutTrain, 1);
        sViewsWithIds.put(R.id.mView2, 2);
        sViewsWithIds.put(R.id.mTextViewTrainTitle, 3);
        sViewsWithIds.put(R.id.mTextViewTrainTimeFlag, 4);
        sViewsWithIds.put(R.id.mTextViewTrainTime, 5);
        sViewsWithIds.put(R.id.mTextViewTrainPlaceFlag, 6);
        sViewsWithIds.put(R.id.mLinearLayoutTrainPlace, 7);
        sViewsWithIds.put(R.id.mTextViewTrainPlace, 8);
        sViewsWithIds.put(R.id.mTextViewPersonFlag, 9);
        sViewsWithIds.put(R.id.mTextViewPerson, 10);
        sViewsWithIds.put(R.id.mTextViewPhoneFlag, 11);
        sViewsWithIds.put(R.id.mTextViewPhone, 12);
        sViewsWithIds.put(R.id.mQMUILinearLayoutReport, 13);
        sViewsWithIds.put(R.id.mView, 14);
        sViewsWithIds.put(R.id.mTextViewTitle, 15);
        sViewsWithIds.put(R.id.mTextViewTimeFlag, 16);
        sViewsWithIds.put(R.id.mTextViewTime, 17);
        sViewsWithIds.put(R.id.mTextViewPlaceFlag, 18);
        sViewsWithIds.put(R.id.mLinearLayoutPlace, 19);
        sViewsWithIds.put(R.id.mTextViewPlace, 20);
        sViewsWithIds.put(R.id.mButtonReportStatus, 21);
        sViewsWithIds.put(R.id.mQMUILinearLayoutCustom, 22);
        sViewsWithIds.put(R.id.mQMUILinearLayoutCertContainer, 23);
        sViewsWithIds.put(R.id.mImageViewCert, 24);
        sViewsWithIds.put(R.id.mButtonCertDownload, 25);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentTrainDetailHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array size: slot 0 for the root plus the 25 slots in sViewsWithIds. A smaller
        // size would leave the highest slots out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentTrainDetailHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are registered because nothing observable is bound. Each cast must fit
        // the view type declared in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[23]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[22]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[13]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root, so the
        // view can later be mapped back to this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x1 and schedules the first
        // executeBindings through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write consistent with the read in hasPendingBindings and the clear
        // in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a rebind is still pending. Without included bindings, only
            // this binding's own flag needs checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId without inspecting it or the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since _localFieldCount is 0 and no observables are
        // registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is bound to data, so executing bindings only clears the flag. After that,
        // hasPendingBindings returns false until invalidateAll is called again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
