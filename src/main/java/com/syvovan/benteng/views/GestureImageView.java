/*
 * Adds nothing to the library class it extends: both constructors pass straight through, so all
 * zoom and tap behaviour comes from the superclass.
 */
package com.syvovan.benteng.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Zoomable image (pinch, double tap, drag when zoomed; a single tap is a click). It is
 * com.brivenor.customize.view.GestureImageView under the name the app's pagers use.
 */
public class GestureImageView extends com.brivenor.customize.view.GestureImageView {

    public GestureImageView(Context context) {
        super(context);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
