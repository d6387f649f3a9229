/*
 * Concrete binding for the activity_speak_check_exercise layout. A static table maps each view id
 * to a slot in a 22-entry array. mapBindings fills that array by walking the view tree, and the
 * constructor passes the slots to the abstract parent's fields. The subclass keeps slot 0, the
 * root RelativeLayout, and slot 1, a ConstraintLayout, for itself. Because the layout declares no
 * variables or expressions, the dirty flag only records that a rebind is pending, and
 * executeBindings just clears it.
 */
package com.syvovan.education.besteng.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvovan.education.besteng.R;

public class ActivitySpeakCheckExerciseBindingImpl extends ActivitySpeakCheckExerciseBinding  {

    /**
     * Null because no included layout is bound through the mapper; the header include is instead
     * found by id and wrapped in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id to slot index, using slots 2 to 21. Slots 0 and 1 are not listed because those
     * views are located another way and only read back in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each index must be unique and below the 22 passed to mapBindings, or a view would
        // overwrite another slot or fall outside the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.tvSpeakStudyLast, 3);
        sViewsWithIds.put(R.id.tvSpeakExerciseNum, 4);
        sViewsWithIds.put(R.id.tvSpeakStudyNext, 5);
        sViewsWithIds.put(R.id.qmuiLl, 6);
        sViewsWithIds.put(R.id.tvQuestionNum, 7);
        sViewsWithIds.put(R.id.tvSpeakStudyQuestion, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.ivAnswer, 10);
        sViewsWithIds.put(R.id.tvSpeakStudyDiscribe, 11);
        sViewsWithIds.put(R.id.qmuiLlRecord, 12);
        sViewsWithIds.put(R.id.cardviewRecord, 13);
        sViewsWithIds.put(R.id.tvCheakTestCurrentNum, 14);
        sViewsWithIds.put(R.id.tvSpeakStudyStudyTime, 15);
        sViewsWithIds.put(R.id.seekBar, 16);
        sViewsWithIds.put(R.id.ivSpeakStudyRecord, 17);
        sViewsWithIds.put(R.id.clBigImage, 18);
        sViewsWithIds.put(R.id.vpBigImage, 19);
        sViewsWithIds.put(R.id.ivBigImageClose, 20);
        sViewsWithIds.put(R.id.tvSpeakStudyRecordTime, 21);
    }
    /**
     * Slot 0 of the bindings array, the layout root; kept only so its marker tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivitySpeakCheckExerciseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: slots 0 and 1 plus the twenty ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivitySpeakCheckExerciseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields. Each slot is cast to its declared view type; the header
        // slot is wrapped only when non-null, otherwise header becomes null.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (bindings[2] != null) ? LayoutHeaderTextBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[6]
            , (com.qmuiteam.qmui.layout.QMUILinearLayout) bindings[12]
            , (com.syvovan.benteng.views.SeekBarCar) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (com.qmuiteam.qmui.widget.QMUIViewPager) bindings[19]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find this view, so the tag no longer
        // carries binding data.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so later lookups on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first, empty, pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables; any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use when they write
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored and the result is true for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flags are reset, because no view depends on bound data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
