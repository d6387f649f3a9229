/*
 * Clips drawing to a rounded rectangle. Before each draw it rebuilds a path over the view's
 * current size, then lets the image view paint inside that path.
 */
package com.syvovan.benteng.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * ImageView whose content is clipped to a rounded rectangle; setRoundRectCorner sets the corner
 * radius in pixels (0, the default, draws square corners).
 */
public class RectImageView extends AppCompatImageView {
    /**
     * Reused on every draw so onDraw allocates nothing; it is reset and rebuilt from bounds each
     * time.
     */
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float corner;

    public RectImageView(Context context) {
        super(context);
    }

    public RectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RectImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRoundRectCorner(int corner) {
        this.corner = corner;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A radius of 0 or below skips clipping entirely, so drawing is the normal square image.
        if (corner > 0) {
            // Size is read at draw time, so a resize needs no extra call; setRoundRectCorner only
            // invalidates.
            bounds.set(0, 0, getWidth(), getHeight());
            clipPath.reset();
            clipPath.addRoundRect(bounds, corner, corner, Path.Direction.CW);
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
