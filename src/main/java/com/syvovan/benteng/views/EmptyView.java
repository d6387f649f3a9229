/*
 * Inflates its layout straight into itself and keeps the binding to swap the icon. showEmpty and
 * showError change only the image and make the view visible; hide makes it GONE. Clicks on the
 * inner layout go to the optional listener.
 */
package com.syvovan.benteng.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.EmptyViewBinding;

/**
 * Placeholder shown over a list that has nothing to show: showEmpty for no data, showError for a
 * failed load, hide when there is data. It starts hidden. A tap reports to the listener (the
 * screens reload).
 */
public class EmptyView extends FrameLayout {
    private final EmptyViewBinding binding;
    private OnEmptyClickListener mListener;

    public interface OnEmptyClickListener {
        void click(View view);
    }

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot true adds the inflated layout as this FrameLayout's child.
        binding = EmptyViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.emptyLayout.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.click(v);
            }
        });
        // GONE rather than INVISIBLE, so the view takes no space until it is shown.
        setVisibility(GONE);
    }

    public void setOnEmptyClickListener(OnEmptyClickListener listener) {
        mListener = listener;
    }

    /**
     * Safe to call repeatedly; each call just sets the icon again and shows the view.
     */
    public void showEmpty() {
        binding.emptyIcon.setImageResource(R.mipmap.icon_check_no_data);
        setVisibility(VISIBLE);
    }

    public void showError() {
        binding.emptyIcon.setImageResource(R.mipmap.icon_default_or_error);
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
