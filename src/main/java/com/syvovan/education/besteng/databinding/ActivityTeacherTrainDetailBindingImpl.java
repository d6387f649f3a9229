/*
 * Concrete binding for activity_teacher_train_detail. It finds all 33 id'd views plus the root in
 * one pass and passes them to the abstract parent's constructor. sViewsWithIds maps each view id
 * to a slot in the Object[] that mapBindings fills, and the private constructor reads the slots
 * back by those same indices, so the table and the casts must agree. The layout declares no
 * variables or observable fields, so the dirty-flag cycle only marks a pending pass in
 * invalidateAll and clears it in executeBindings.
 */
package com.syvovan.education.besteng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvovan.education.besteng.R;

public class ActivityTeacherTrainDetailBindingImpl extends ActivityTeacherTrainDetailBinding  {

    /**
     * Stays null because the layout contains no include tags that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with the array index where mapBindings should place that
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbering starts at 1 because slot 0 is reserved for the untagged root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.mImageViewBg, 1);
        sViewsWithIds.put(R.id.mYDSTopBar, 2);
        sViewsWithIds.put(R.id.mTextViewEdit, 3);
        sViewsWithIds.put(R.id.mLinearLayoutTabContainer, 4);
        sViewsWithIds.put(R.id.mLinearLayoutTab, 5);
        sViewsWithIds.put(R.id.mTextViewTrainDetailTitle, 6);
        sViewsWithIds.put(R.id.mQMUIRoundButtonLevel, 7);
        sViewsWithIds.put(R.id.mViewPagerDetail, 8);
        sViewsWithIds.put(R.id.mLinearLayoutCoachContainer, 9);
        sViewsWithIds.put(R.id.mImageViewEmpty, 10);
        sViewsWithIds.put(R.id.mTextViewEmpty, 11);
        sViewsWithIds.put(R.id.mQMUIRoundButtonOrderGo, 12);
        sViewsWithIds.put(R.id.mQMUIRoundButtonOrderCancel, 13);
        sViewsWithIds.put(R.id.mNestedScrollViewContainer, 14);
        sViewsWithIds.put(R.id.mGroupTeacherDetail, 15);
        sViewsWithIds.put(R.id.mQMUILinearLayoutTutor, 16);
        sViewsWithIds.put(R.id.mTextViewTrainIntroduce, 17);
        sViewsWithIds.put(R.id.mImageViewEdit, 18);
        sViewsWithIds.put(R.id.mQMUILinearLayoutDate, 19);
        sViewsWithIds.put(R.id.mTextViewTrainTime, 20);
        sViewsWithIds.put(R.id.mQMUIRoundButtonEditTime, 21);
        sViewsWithIds.put(R.id.mQMUIRoundButtonEndTime, 22);
        sViewsWithIds.put(R.id.mQMUILinearLayoutTeacher, 23);
        sViewsWithIds.put(R.id.mView, 24);
        sViewsWithIds.put(R.id.mTextViewTeacher, 25);
        sViewsWithIds.put(R.id.mImageViewCover, 26);
        sViewsWithIds.put(R.id.mTextViewName, 27);
        sViewsWithIds.put(R.id.mTextViewIntroduce, 28);
        sViewsWithIds.put(R.id.mQMUIRoundButtonVideo, 29);
        sViewsWithIds.put(R.id.mQMUIRoundButtonFile, 30);
        sViewsWithIds.put(R.id.mQMUIRoundButtonOrderResetGo, 31);
        sViewsWithIds.put(R.id.mQMUIRoundButtonOrderResetCancel, 32);
        // 33 is the highest slot, so the bindings array needs 34 entries (0 through 33), which
        // matches the count passed to mapBindings.
        sViewsWithIds.put(R.id.v_1, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTeacherTrainDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns a 34-element array. Any slot
        // whose view is not found is left null, and the cast of a null does not throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherTrainDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count. Every cast index below must equal the slot assigned
        // in sViewsWithIds: for example, the Group comes from slot 15 and the YDSTopBar from slot
        // 2. A mismatched index would raise ClassCastException or put the wrong view in a field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[19]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[23]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[16]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[21]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[22]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[30]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[7]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[13]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[12]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[32]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[31]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[24]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            , (com.brivenor.views.YDSTopBar) bindings[2]
            , (android.view.View) bindings[33]
            );
        // Slot 0 is always the layout root, which mapBindings stores without needing an entry in
        // the id table.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on the root, so
        // later lookups by view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the field's initial all-ones value with the single flag and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables to give bits of their own.
                mDirtyFlags = 0x1L;
        }
        // Runs executeBindings later through the binding's scheduling, not immediately on this
        // thread.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock used by invalidateAll and executeBindings. After
            // construction it stays true until the scheduled pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable ids exist for this layout, so any id and any value are ignored, yet the
            // call still reports true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, there is nothing whose change should trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so a pass only resets the flags, which makes
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
