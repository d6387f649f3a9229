/*
 * Concrete binding for activity_train_homework that finds its views by id and runs a dirty-flag
 * cycle with no expressions to evaluate. mapBindings fills a seven-slot array, with slot 0 for the
 * root and slots 1 to 6 for the ids listed in sViewsWithIds, and the private constructor passes
 * those slots to the parent in the parent's field order. invalidateAll marks work as pending and
 * requestRebind schedules executeBindings, which only clears the flag, so hasPendingBindings turns
 * false after the first pass.
 */
package com.syvovan.education.besteng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvovan.education.besteng.R;

public class ActivityTrainHomeworkBindingImpl extends ActivityTrainHomeworkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so R.id.mYDSTopBar lands in bindings[1] and becomes the mYDSTopBar field. Every slot
        // number must stay below the size 7 given in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mYDSTopBar, 1);
        sViewsWithIds.put(R.id.mTextViewHomework, 2);
        sViewsWithIds.put(R.id.mTextViewHomeworkTime, 3);
        sViewsWithIds.put(R.id.mLinearLayoutQuestionContainer, 4);
        sViewsWithIds.put(R.id.mQMUIRoundButtonSave, 5);
        sViewsWithIds.put(R.id.mQMUIRoundButtonSubmit, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityTrainHomeworkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the existing view tree under root, so the layout must already be
        // inflated; 7 is one root slot plus six id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTrainHomeworkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[5]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.brivenor.views.YDSTopBar) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared once mapping is done, and setRootTag then records this
        // binding on root so that a later lookup from that view returns this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer starts at all ones; setting 1 leaves a single pending bit,
                // so hasPendingBindings reports true until executeBindings clears it.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
