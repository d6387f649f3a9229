/*
 * Maps an inflated teacher detail tree into the twelve base class fields. A static table gives
 * each id its slot, mapBindings fills a thirteen-slot array, and the private constructor casts
 * every slot to its view type. The dirty flag only tracks whether a pass is pending: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it without writing to any view.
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
public class FragmentTrainDetailTeacherBindingImpl extends FragmentTrainDetailTeacherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are positions in the bindings array, and each must match the cast in the
        // private constructor. mGroupTeacherDetail is stored at 12 but passed as the first view
        // argument, because arguments follow the base constructor's parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mQMUILinearLayoutTutor, 1);
        sViewsWithIds.put(R.id.mImageViewCover, 2);
        sViewsWithIds.put(R.id.mTextViewName, 3);
        sViewsWithIds.put(R.id.mTextViewIntroduce, 4);
        sViewsWithIds.put(R.id.mQMUIRoundButtonVideo, 5);
        sViewsWithIds.put(R.id.mQMUIRoundButtonFile, 6);
        sViewsWithIds.put(R.id.mTextViewTrainTime, 7);
        sViewsWithIds.put(R.id.mImageViewEdit, 8);
        sViewsWithIds.put(R.id.mTextViewTrainIntroduce, 9);
        sViewsWithIds.put(R.id.mQMUIRoundButtonEditTime, 10);
        sViewsWithIds.put(R.id.mQMUIRoundButtonEndTime, 11);
        sViewsWithIds.put(R.id.mGroupTeacherDetail, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTrainDetailTeacherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root; the array holds 13 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTrainDetailTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[1]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[10]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[11]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // The cast fails with ClassCastException if the layout's root is not a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping no longer needs it, then setRootTag records this
        // binding on root so later bind calls can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 alone is used; any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as the writers, so the flag is read consistently across threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing the value, since this layout declares no
        // variables.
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
        // Reading and clearing together under the lock means a pass leaves hasPendingBindings
        // false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * The all-ones start value is set right after the base constructor returns and is overwritten
     * with 1 by the constructor's invalidateAll call.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
