/*
 * A self-contained draggable button that snaps to the nearer side edge. The constructor inflates
 * the subclass layout and hands it to renderView. onInterceptTouchEvent takes every gesture away
 * from the children, and onTouchEvent runs a small state machine over the raw-coordinate fields.
 * ACTION_DOWN records the start point, ACTION_MOVE becomes a drag only past the touch slop, and
 * ACTION_UP either clicks or animates to a side. getLayoutId and renderView run inside this
 * constructor, before a subclass's own field initializers have run.
 */
package com.syvovan.benteng.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Floating button that can be dragged around its parent and snaps to the nearer side edge when
 * let go. A touch that does not move counts as a click on this view. Subclasses give the layout
 * (inflated into this view) and may set up its views in renderView.
 */
public abstract class AbastractDragFloatActionButton extends RelativeLayout {
    /**
     * Finger travel in pixels, from the system configuration, that a press must exceed before it
     * becomes a drag.
     */
    private final int touchSlop;
    /**
     * Raw position of the previous event; each move adds only the change since then, so the view
     * follows the finger without jumping.
     */
    private float lastRawX;
    private float lastRawY;
    /**
     * Raw position at ACTION_DOWN, compared with the slop to tell a click from a drag.
     */
    private float downRawX;
    private float downRawY;
    private boolean dragging;

    public AbastractDragFloatActionButton(Context context) {
        this(context, null);
    }

    public AbastractDragFloatActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbastractDragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        View view = LayoutInflater.from(context).inflate(getLayoutId(), this, false);
        addView(view);
        renderView(view);
    }

    public abstract int getLayoutId();

    public abstract void renderView(View view);

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The whole button drags and clicks as one, whatever its children are.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        ViewGroup parent = (ViewGroup) getParent();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because event.getX/getY are relative to this
                // view, which moves during the drag.
                downRawX = lastRawX = event.getRawX();
                downRawY = lastRawY = event.getRawY();
                dragging = false;
                // Stops a running snap animation so it does not fight the new gesture.
                animate().cancel();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Distance from the down point: 3 px right and 4 px down gives 5, below a slop of
                // 8, so the touch is still a possible click. Once dragging is true this check is
                // skipped.
                if (!dragging && Math.hypot(event.getRawX() - downRawX, event.getRawY() - downRawY) < touchSlop) {
                    return true;
                }
                dragging = true;
                if (parent != null) {
                    // Keeps the position between 0 and the parent size minus this view's size, so
                    // the whole button stays inside the parent.
                    setX(clamp(getX() + event.getRawX() - lastRawX, parent.getWidth() - getWidth()));
                    setY(clamp(getY() + event.getRawY() - lastRawY, parent.getHeight() - getHeight()));
                }
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                } else if (parent != null) {
                    // Compares the button's centre with the parent's centre. In a 1080-wide
                    // parent, a 100-wide button at x 400 has centre 450 < 540 and goes to 0; at x
                    // 600 it goes to 980. Only x is animated, y stays where it was dropped.
                    float toX = getX() + getWidth() / 2f < parent.getWidth() / 2f ? 0 : parent.getWidth() - getWidth();
                    animate().x(toX).setDuration(200).start();
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Limits value to 0..max; if max is negative (view larger than parent), the result is 0.
     */
    private static float clamp(float value, float max) {
        return Math.max(0, Math.min(value, max));
    }
}
