/*
 * Gives a text view a solid background with rounded corners and an optional outline, built from
 * four RoundTextView XML attributes. The one- and two-argument constructors pass null attrs and
 * style 0 to the three-argument one, which builds the GradientDrawable and sets it once.
 * setBackgroungColor later recolours that same drawable.
 */
package com.syvovan.benteng.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.syvovan.education.besteng.R;

public class RoundTextView extends AppCompatTextView {



    public RoundTextView(Context context) {
        this(context,null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Indices 0 to 3 are positions in the RoundTextView styleable array: fill colour (default
        // opaque white), stroke colour (default opaque black), stroke width in pixels (default 0)
        // and corner radius (default 0, which gives square corners).
        TypedArray   mTypedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundTextView,defStyle, 0);
        if (mTypedArray != null) {
            int strokeWidth= mTypedArray.getDimensionPixelSize(2, 0);
            int strokeColor = mTypedArray.getColor(1, 0xff000000);
            float cornerRadius = mTypedArray.getDimension(3, 0);
            int bgColor = mTypedArray.getColor(0, 0xffffffff);
            // All values are read before recycle, and the array must not be used after it.
            mTypedArray.recycle();

            GradientDrawable bgDrawable = new GradientDrawable();
            bgDrawable.setColor(bgColor);
            bgDrawable.setCornerRadius(cornerRadius);
            // A width of zero means no outline at all, rather than a zero-width stroke.
            if(strokeWidth>0){
                bgDrawable.setStroke(strokeWidth,strokeColor);
            }

            setBackground(bgDrawable);
        }
    }


    // 动态 设置颜色
    public void setBackgroungColor(int color) {
        // The cast works only while the background is still the GradientDrawable set in the
        // constructor. After setBackground with a different drawable type it throws
        // ClassCastException.
        GradientDrawable bgDrawable = (GradientDrawable) getBackground();
        bgDrawable.setColor(color);
    }




}
