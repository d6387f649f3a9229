/*
 * Draws a TextView's content turned 45 degrees clockwise about the view's centre. Only onDraw
 * changes, so measurement, layout and touch bounds stay unrotated.
 */
package com.syvovan.benteng.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RotateTextView extends AppCompatTextView {
    public RotateTextView(Context context) {
        super(context);
    }

    public RotateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The background is drawn before onDraw and stays upright, so only the text and compound
        // drawables turn.
        canvas.rotate(45,this.getMeasuredWidth()/2,this.getMeasuredHeight()/2);
        super.onDraw(canvas);
    }
}
