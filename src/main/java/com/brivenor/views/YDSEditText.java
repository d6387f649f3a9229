/*
 * Extends the AppCompat edit text with an optional left icon and a right clear icon read from XML
 * attributes, and empties the text when a tap ends on the right icon. The right icon either shows
 * always (mode 0) or, by default (mode 2), only while there is text, which onTextChanged does by
 * switching its bounds between full size and zero. The view registers itself as its own focus
 * listener and forwards focus changes with the trimmed text to an optional callback, while a
 * second optional callback hears about clears.
 */
package com.brivenor.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

// 自定义 edittext
public class YDSEditText extends AppCompatEditText implements View.OnFocusChangeListener {

    private final Drawable drawableLeftIcon;    // edittext 左边图片
    private Drawable drawableRightIcon;  // edittext 右边图片
    /**
     * Only 0 and 2 are acted on; any other value leaves the right icon without bounds set by this
     * class.
     */
    private final int drawableRightIconVisible; // edittext 右边图片显示状态    0:一直显示 2:有内容时显示

    private OnYDSEditTextFocusChangeListener mOnYDSEditTextFocusChangeListener; // 监听 焦点变化
    private OnYDSEditTextClearClickListener mOnYDSEditTextClearClickListener;   // 监听 清除内容按钮

    public YDSEditText(Context context) {
        this(context,null);
    }

    public YDSEditText(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public YDSEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 加载自定义属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.YDSEditText);
        // 图标与输入框之间的边距
        int drawablePadding = ta.getInt(R.styleable.YDSEditText_yds_drawableIconPadding,12);
        // 设置 drawablePadding
        this.setCompoundDrawablePadding(dpToPx(drawablePadding));
        // 获取 左与右图标资源
        drawableLeftIcon = ta.getDrawable(R.styleable.YDSEditText_yds_drawableLeftIcon);
        if (drawableLeftIcon != null){
            this.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableLeftIcon, null, null, null);
        }
        drawableRightIcon = ta.getDrawable(R.styleable.YDSEditText_yds_drawableRightIcon);
        // Without an XML icon the bundled clear icon is used, so drawableRightIcon is never null
        // after this line and onTouchEvent can read its size.
        drawableRightIcon = drawableRightIcon == null ? getResources().getDrawable(R.mipmap.icon_edittext_clear) : drawableRightIcon;
        // 记录右边图标显示状态
        drawableRightIconVisible = ta.getInt(R.styleable.YDSEditText_yds_drawableRightIconVisible,2);
        // 0 是一直显示   2 有内容时显示
        if (drawableRightIconVisible == 0){
            // setCompoundDrawablesRelative does not size drawables itself, so bounds are set to
            // the intrinsic size first.
            drawableRightIcon.setBounds(0,0,drawableRightIcon.getIntrinsicWidth(),drawableRightIcon.getIntrinsicHeight());
            this.setCompoundDrawablesRelative(drawableLeftIcon, null, drawableRightIcon, null);
        }
        ta.recycle(); // 所有自定义的属性获取完毕之后，释放内存
        // 设置焦点监听
        this.setOnFocusChangeListener(this);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // The null check guards calls that arrive before the constructor has assigned the icon.
        if (drawableRightIconVisible == 2 && drawableRightIcon != null){
            if (TextUtils.isEmpty(text)){    // 内容为空 隐藏叉图标
                // Zero-size bounds hide the icon while keeping it attached, so the next text
                // change can show it again by restoring full bounds.
                drawableRightIcon.setBounds(0,0,0,0);
            } else {    // 设置了内容 进入输入状态  显示叉图标
                drawableRightIcon.setBounds(0,0,drawableRightIcon.getIntrinsicWidth(),drawableRightIcon.getIntrinsicHeight());
            }
            this.setCompoundDrawablesRelative(drawableLeftIcon, null, drawableRightIcon, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 抬起时点击位置在右边图标范围内 执行清空
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The hit area is the icon width plus 20 px of slack on each side, measured from the
            // right padding: with width 600, right padding 30 and a 48 px icon, x must lie between
            // 502 and 590.
            if (event.getX() > getWidth() - getPaddingRight() - drawableRightIcon.getIntrinsicWidth() - 20
                    && event.getX() < getWidth() - getPaddingRight() + 20) {    // x 轴
                // Vertically the area is centred on the view: with height 100 and a 48 px icon, y
                // must lie between 6 and 94.
                if ((int)event.getY() > (getHeight() / 2 - drawableRightIcon.getIntrinsicHeight() / 2 - 20)
                        && (int)event.getY() < (getHeight() / 2 + drawableRightIcon.getIntrinsicHeight() / 2 + 20)) {// y 轴
                    if (getText() != null) {
                        // Clearing the text fires onTextChanged, which in mode 2 hides the icon
                        // again.
                        getText().clear();
                        if (mOnYDSEditTextClearClickListener != null){
                            mOnYDSEditTextClearClickListener.onClearClick();
                        }
                    }
                }
            }
        }
        // The super handler performs the click, with its accessibility event, once per tap on up.
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Set as its own focus listener in the constructor, so a listener installed later with
     * setOnFocusChangeListener replaces this forwarding.
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        if (mOnYDSEditTextFocusChangeListener != null){
            // The callback gets trimmed text, so "  ab " is reported as "ab".
            String str = getText() != null ? getText().toString().trim() : "";
            mOnYDSEditTextFocusChangeListener.onFocusChange(view,b,str);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * dp转成px
     */
    private int dpToPx(float dpValue) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 12 dp at density 2.75 gives
        // 33.5, which becomes 33.
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public void setOnYDSEditTextFocusChangeListener (OnYDSEditTextFocusChangeListener onYDSEditTextFocusChangeListener) {
        this.mOnYDSEditTextFocusChangeListener = onYDSEditTextFocusChangeListener;
    }

    public void setOnYDSEditTextClearClickListener (OnYDSEditTextClearClickListener onYDSEditTextClearListener) {
        this.mOnYDSEditTextClearClickListener = onYDSEditTextClearListener;
    }

    public  interface  OnYDSEditTextFocusChangeListener {
        void onFocusChange (View view, boolean focus, String str);
    }

    public interface OnYDSEditTextClearClickListener {
        void onClearClick();
    }
}
