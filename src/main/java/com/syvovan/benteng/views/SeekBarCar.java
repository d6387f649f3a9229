/*
 * Seek bar whose touch input can be turned off with setTouch while its progress can still be set
 * from code. Drawing is left to the base class.
 */
package com.syvovan.benteng.views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class SeekBarCar extends AppCompatSeekBar {



    /**
     * Touch is on by default.
     */
    private boolean touch  = true;

    public SeekBarCar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SeekBarCar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }


    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }


    public void setTouch(boolean touch) {
        this.touch = touch;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When touch is off, this returns false without passing the event to the seek bar.
        // Dragging then does nothing, and the event stays unconsumed so parents can handle it.
        if(touch){
            return super.onTouchEvent(event);
        }
        return false;
    }




}
