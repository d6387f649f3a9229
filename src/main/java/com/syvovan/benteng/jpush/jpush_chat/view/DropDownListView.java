/*
 * Adds a pull-to-load trigger to ListView. onTouchEvent records where a touch started. When a drag
 * moves down further than the touch slop while the first row is on screen, it shows the header
 * spinner and calls the listener once. The loading flag blocks further calls until the owner calls
 * onDropDownComplete, which hides the spinner again. Every event still reaches ListView, so normal
 * scrolling is unchanged.
 */
package com.syvovan.benteng.jpush.jpush_chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

import com.syvovan.education.besteng.databinding.JmuiDropDownListHeaderBinding;

/**
 * The chat message list: pulling down while the top is shown asks the listener for older
 * messages, with the loading header shown until onDropDownComplete.
 */
public class DropDownListView extends ListView {

    public interface OnDropDownListener {
        void onDropDown();
    }

    private final JmuiDropDownListHeaderBinding header;
    private final int touchSlop;
    private OnDropDownListener listener;
    /**
     * Set when onDropDown fires and cleared only by onDropDownComplete. While it is set, further
     * pulls do nothing, so the owner must call onDropDownComplete even when loading fails.
     */
    private boolean loading;
    private float downY;

    public DropDownListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = JmuiDropDownListHeaderBinding.inflate(LayoutInflater.from(context), this, false);
        header.loadingView.setVisibility(View.GONE);
        // Added as a non-selectable header with no data, so it takes position 0.
        // getFirstVisiblePosition() == 0 therefore means the header is on screen.
        addHeaderView(header.getRoot(), null, false);
    }

    public void setOnDropDownListener(OnDropDownListener listener) {
        this.listener = listener;
    }

    public void onDropDownComplete() {
        loading = false;
        header.loadingView.setVisibility(View.GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Downward distance is measured from this point. For example, with a slop of 16 px, a
            // move to downY + 20 fires the load, but a move to downY + 10 does not.
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && !loading && listener != null
                && getFirstVisiblePosition() == 0 && ev.getY() - downY > touchSlop) {
            loading = true;
            header.loadingView.setVisibility(View.VISIBLE);
            listener.onDropDown();
        }
        // The event is passed on in every case, so the list still scrolls and flings while a load
        // is triggered.
        return super.onTouchEvent(ev);
    }
}
