/*
 * Shows an empty-state panel, an icon above a tips text loaded from a layout resource, in place of
 * the layout's own children, and switches between the two on request. The constructor sets
 * vertical orientation and reads the XML attributes once, feeding each value through the same
 * public setters that callers can use later. Sizes are given in dp and converted to pixels with
 * the screen density; text size is in sp. Switching stores the current children in an ordered map,
 * removes everything, then adds back either the empty view or the stored children. Clicks on the
 * icon or the text go to one optional listener.
 */
package com.brivenor.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;
import java.util.Map;

public class YDSEmptyContentLayout extends LinearLayout {

    /**
     * Inflated without being attached, so it only appears in the hierarchy when
     * setEmptyContentViewVisible(true) adds it.
     */
    private View emptyView;
    private ImageView ivEmptyContent;
    private TextView tvEmptyContent;
    private OnEmptyViewClickListener mOnEmptyViewClickListener;

    /**
     * These dp values start at the same defaults the attribute reader uses (10 dp top tips margin,
     * 75 dp side icon margins), so they match what is applied when no attribute is set.
     */
    private float tipsMarginLeft = 0;
    private float tipsMarginRight = 0;
    private float tipsMarginTop = 10;
    private float tipsMarginBottom = 0;

    private float tipsPaddingLeft = 0;
    private float tipsPaddingRight = 0;
    private float tipsPaddingTop = 0;
    private float tipsPaddingBottom = 0;

    private float viewsMarginLeft = 75;
    private float viewsMarginRight = 75;
    private float viewsMarginTop = 0;
    private float viewsMarginBottom = 0;

    private float viewsPaddingLeft = 0;
    private float viewsPaddingRight = 0;
    private float viewsPaddingTop = 0;
    private float viewsPaddingBottom = 0;

    /**
     * Content children are keyed by hashCode in insertion order, so they come back in the order
     * first seen. Entries are never removed, so a child stored once is re-added on every later
     * false call.
     */
    LinkedHashMap<Integer,View> mMapViews = new LinkedHashMap<>();

    public YDSEmptyContentLayout(Context context) {
        this(context, null);
    }

    public YDSEmptyContentLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YDSEmptyContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(LinearLayout.VERTICAL);
        initEmptyView(context, attrs); // 加载空白区域布局
    }

    private void initEmptyView(Context context, AttributeSet attrs) {
        // 加载空白区域布局文件
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.layout_yds_empty_content, this, false);
        // Both lookups must succeed before the click listeners and the attribute setters below
        // run, since those use the two views directly.
        ivEmptyContent = emptyView.findViewById(R.id.ivEmptyContent);
        tvEmptyContent = emptyView.findViewById(R.id.tvEmptyContent);

        // 页面的监听
        ivEmptyContent.setOnClickListener(view -> {
            // With no listener set, a click on the icon does nothing.
            if(mOnEmptyViewClickListener != null){
                mOnEmptyViewClickListener.onEmptyClick();
            }
        });
        tvEmptyContent.setOnClickListener(view -> {
            if(mOnEmptyViewClickListener != null){
                mOnEmptyViewClickListener.onEmptyClick();
            }
        });

        // 根据attributes设置空白区域
        initEmptyTipsAttribute(context, attrs);
    }

    private void initEmptyTipsAttribute(Context context, AttributeSet attrs){
        // Values missing from attrs fall back to the defaults passed to each getter below.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.YDSEmptyContentLayout);

        // EmptyIcon
        setEmptyContentIconVisible(typedArray.getBoolean(R.styleable.YDSEmptyContentLayout_emptyContentIconVisible, true));
        setEmptyContentIcon(typedArray.getResourceId(R.styleable.YDSEmptyContentLayout_emptyContentIcon, R.drawable.ic_baseline_empty));
        viewsPaddingLeft = typedArray.getFloat(R.styleable.YDSEmptyContentLayout_emptyContentViewPaddingLeft, 0);
        viewsPaddingTop = typedArray.getFloat(R.styleable.YDSEmptyContentLayout_emptyContentViewPaddingTop, 0);
        viewsPaddingRight = typedArray.getFloat(R.styleable.YDSEmptyContentLayout_emptyContentViewPaddingRight, 0);
        viewsPaddingBottom = typedArray.getFloat(R.styleable.YDSEmptyContentLayout_emptyContentViewPaddingBottom, 0);
        setEmptyContentViewPaddings(viewsPaddingLeft, viewsPaddingTop, viewsPaddingRight, viewsPaddingBottom);

        viewsMarginLeft = typedArray.getFloat(R.styleable.YDSEmptyContentLayout_emptyContentViewMarginLeft, 75);
        viewsMarginTop = typedArray.getFloat(R.styleable.YDSEmptyContentLayout_emptyContentViewMarginTop, 0);
        viewsMarginRight = typedArray.getFloat(R.styleable.YDSEmptyContentLayout_emptyContentViewMarginRight, 75);
        viewsMarginBottom = typedArray.getFloat(R.styleable.YDSEmptyContentLayout_emptyContentViewMarginBottom, 0);
        setEmptyContentViewMargins(viewsMarginLeft, viewsMarginTop, viewsMarginRight, viewsMarginBottom);

        // EmptyTips
        setEmptyContentTipsVisible(typedArray.getBoolean(R.styleable.YDSEmptyContentLayout_emptyContentTipsVisible, true));
        String emptyTips = typedArray.getString(R.styleable.YDSEmptyContentLayout_emptyContentTips);
        // The text is only replaced when the attribute is non-empty, so otherwise the text from
        // the inflated layout stays.
        if(!TextUtils.isEmpty(emptyTips)){
            setEmptyContentTips(emptyTips);
        }
        // A missing style attribute yields null, which the setter treats as "leave the typeface as
        // is".
        setEmptyContentTipsStyle(typedArray.getString(R.styleable.YDSEmptyContentLayout_emptyContentTipsStyle));
        setEmptyContentTipsColor(typedArray.getResourceId(R.styleable.YDSEmptyContentLayout_emptyContentTipsColor, R.color.black));
        setEmptyContentTipsSize(typedArray.getFloat(R.styleable.YDSEmptyContentLayout_emptyContentTipsSize, 14));
        tipsPaddingLeft = typedArray.getFloat(R.styleable.YDSEmptyContentLayout_emptyContentTipsPaddingLeft, 0);
        tipsPaddingTop = typedArray.getFloat(R.styleable.YDSEmptyContentLayout_emptyContentTipsPaddingTop, 0);
        tipsPaddingRight = typedArray.getFloat(R.styleable.YDSEmptyContentLayout_emptyContentTipsPaddingRight, 0);
        tipsPaddingBottom = typedArray.getFloat(R.styleable.YDSEmptyContentLayout_emptyContentTipsPaddingBottom, 0);
        setEmptyContentTipsPaddings(tipsPaddingLeft, tipsPaddingTop, tipsPaddingRight, tipsPaddingBottom);

        tipsMarginLeft = typedArray.getFloat(R.styleable.YDSEmptyContentLayout_emptyContentTipsMarginLeft, 0);
        tipsMarginTop = typedArray.getFloat(R.styleable.YDSEmptyContentLayout_emptyContentTipsMarginTop, 10);
        tipsMarginRight = typedArray.getFloat(R.styleable.YDSEmptyContentLayout_emptyContentTipsMarginRight, 0);
        tipsMarginBottom = typedArray.getFloat(R.styleable.YDSEmptyContentLayout_emptyContentTipsMarginBottom, 0);
        // Tips margins are cast to int before dp conversion, so fractional values are truncated,
        // e.g. 2.7 becomes 2 dp, unlike the icon margins, which keep their fraction.
        setEmptyContentTipsMargins((int)tipsMarginLeft, (int)tipsMarginTop, (int)tipsMarginRight, (int)tipsMarginBottom);
    }

    /*1、代码中：
    setEmptyContentViewVisible(true/false)
    true 显示空白页
    false 显示加载好的页面
    2空白页属性
    emptyContentIconVisible 空白页icon显示的与否
    emptyContentIcon icon的设置
    emptyContentViewPadding 上下左右的padding
    emptyContentViewMargin 上下左右的margin
    emptyContentTipsVisible 是否显示提示信息
    emptyContentTips 提示信息
    emptyContentTipsStyle 提示信息的样式 bold,normal
    emptyContentTipsColor 颜色值
    emptyContentTipsSize sp 的大小
    emptyContentTipsPadding 上下左右padding
    emptyContentTipsMargin 上下左右的Margin*/

    public void setEmptyContentViewVisible(boolean visible){
        // The child count is read before the loop and nothing is removed until the loop ends, so
        // the indices stay valid while children are stored.
        int childs = this.getChildCount();
        for(int i = 0; i < childs;i++){
            // 保存当前布局中除空白区域布局外的子view
            View curView = this.getChildAt(i);
            // The empty view is skipped so that it is never stored and re-added as content when
            // switching back.
            if(curView != emptyView){
                mMapViews.put(curView.hashCode(),curView);
            }
        }
        // Removing every child first means each call leaves exactly one of the two states
        // attached, never both.
        this.removeAllViews();

        // true shows only the empty panel; false restores the stored content children.
        if(visible) {
            // 设置显示空白布局
            this.addView(emptyView);
        } else {
            // 将保存的内容布局添加回当前的布局中
            for (Map.Entry<Integer, View> entry : mMapViews.entrySet()) {
                // Children come back in map order, which is the order they were first stored.
                this.addView(entry.getValue());
            }
        }
    }

    public void setEmptyContentIconVisible(boolean visible) {
        ivEmptyContent.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEmptyContentIcon(int ResourceId) {
        ivEmptyContent.setImageResource(ResourceId);
    }

    public void setEmptyContentViewPaddings(float paddingLeft, float paddingTop, float paddingRight, float paddingBottom) {
        ivEmptyContent.setPadding(dpToPx(paddingLeft), dpToPx(paddingTop), dpToPx(paddingRight), dpToPx(paddingBottom));
    }

    public void setEmptyContentViewMargins(float marginLeft, float marginTop, float marginRight, float marginBottom) {
        // The cast works only when the icon's parent in the inflated layout is a ConstraintLayout;
        // otherwise it throws ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivEmptyContent.getLayoutParams();
        layoutParams.setMargins(dpToPx(marginLeft), dpToPx(marginTop), dpToPx(marginRight), dpToPx(marginBottom));
        ivEmptyContent.setLayoutParams(layoutParams);
    }

    public void setEmptyContentTipsVisible(boolean visible) {
        tvEmptyContent.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEmptyContentTips(String tips) {
        tvEmptyContent.setText(tips);
    }

    /**
     * Only "normal" and "bold" change the typeface; any other string, like an empty or null one,
     * leaves it unchanged.
     */
    public void setEmptyContentTipsStyle(String type) {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        if (type.equals("normal")) {
            tvEmptyContent.setTypeface(Typeface.DEFAULT);
        } else if (type.equals("bold")) {
            tvEmptyContent.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    public void setEmptyContentTipsColor(int colorId) {
        // colorId is a color resource id, not a color value; it is resolved against this view's
        // context.
        tvEmptyContent.setTextColor(getContext().getResources().getColor(colorId));
    }

    public void setEmptyContentTipsSize(float sp) {
        // The size is read as sp, so it also scales with the user's font size setting.
        tvEmptyContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    public void setEmptyContentTipsPaddings(float paddingLeft, float paddingTop, float paddingRight, float paddingBottom) {
        tvEmptyContent.setPadding(dpToPx(paddingLeft), dpToPx(paddingTop), dpToPx(paddingRight), dpToPx(paddingBottom));
    }

    public void setEmptyContentTipsMargins(float marginLeft, float marginTop, float marginRight, float marginBottom) {
        // Same ConstraintLayout cast rule as for the icon margins.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) tvEmptyContent.getLayoutParams();
        layoutParams.setMargins(dpToPx(marginLeft), dpToPx(marginTop), dpToPx(marginRight), dpToPx(marginBottom));
        tvEmptyContent.setLayoutParams(layoutParams);
    }

    public void setOnEmptyViewClickListener(OnEmptyViewClickListener listener){
        // Passing null clears the listener, after which clicks are ignored.
        mOnEmptyViewClickListener = listener;
    }

    public int dpToPx(float dpVal) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        // Multiplies by density and adds 0.5 so the int cast rounds to nearest for positive
        // values, e.g. 75 dp at density 3.0 gives 225.5, then 225 px, and 10 dp at density 1.5
        // gives 15.5, then 15 px.
        return (int) (dpVal * scale + 0.5);
    }

    private int pxToSp(float pxValue) {
        final float fontScale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * Single callback for clicks on either the icon or the tips text of the empty panel.
     */
    public interface OnEmptyViewClickListener {
        void onEmptyClick();
    }
}
