/*
 * A vertical list of TextView rows built by hand instead of through an adapter. setList only
 * stores the list, and notifyDataSetChanged throws away all rows and builds one per item through
 * createRow. In each row, the name part carries a ClickableSpan reached through the row's movement
 * method, and the row's own click listener handles taps elsewhere. Both listeners are read at tap
 * time, so they can be set before or after the rows are built.
 */
package com.syvovan.benteng.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvovan.benteng.https.entity.CommentsBean;
import com.syvovan.benteng.https.entity.UserBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The replies under a comment, one row each as "name: content". Tapping a name reports that user
 * to OnItemClickNameListener, tapping elsewhere in a row reports the row to onItemClickListener.
 * Rows are rebuilt by notifyDataSetChanged after setList.
 */
public class CommentsView extends LinearLayout {
    /**
     * Never null, because setList replaces null with an empty list. The given list is stored by
     * reference.
     */
    private List<CommentsBean> mList = new ArrayList<>();
    private onItemClickListener mItemClickListener;
    private OnItemClickNameListener mNameClickListener;

    public interface onItemClickListener {
        void onItemClick(int position, CommentsBean bean);
    }

    public interface OnItemClickNameListener {
        /** type is "reply" for the author of the reply. */
        void onItemNameClick(String type, UserBean userBean);
    }

    public CommentsView(Context context) {
        this(context, null);
    }

    public CommentsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommentsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public void setList(List<CommentsBean> list) {
        // Does not rebuild the rows; call notifyDataSetChanged afterwards.
        mList = list == null ? new ArrayList<>() : list;
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnItemClickNameListener(OnItemClickNameListener listener) {
        mNameClickListener = listener;
    }

    public void notifyDataSetChanged() {
        // Clearing first means a second call never duplicates rows.
        removeAllViews();
        for (int i = 0; i < mList.size(); i++) {
            addView(createRow(i, mList.get(i)));
        }
    }

    /**
     * position is captured for the item listener and is the index at build time.
     */
    private TextView createRow(final int position, final CommentsBean bean) {
        TextView row = new TextView(getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, getResources().getDisplayMetrics());
        row.setPadding(0, padding, 0, padding);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        row.setTextColor(0xFF333333);
        SpannableStringBuilder text = new SpannableStringBuilder();
        final UserBean replyUser = bean.getReplyUser();
        // Without a name, the row is just the content, with no clickable part and no separator.
        if (replyUser != null && replyUser.getUserName() != null) {
            text.append(replyUser.getUserName());
            // The span covers exactly the name, from 0 to its length, set before the separator is
            // appended; EXCLUSIVE_EXCLUSIVE keeps later text out of the span.
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (mNameClickListener != null) {
                        mNameClickListener.onItemNameClick("reply", replyUser);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Draws the name in blue without the default link underline.
                    ds.setColor(0xFF2199DF);
                    ds.setUnderlineText(false);
                }
            }, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A full-width colon separates the name from the content.
            text.append("：");
        }
        if (bean.getContent() != null) {
            text.append(bean.getContent());
        }
        row.setText(text);
        // Without LinkMovementMethod, the ClickableSpan would not receive taps.
        row.setMovementMethod(LinkMovementMethod.getInstance());
        row.setOnClickListener(v -> {
            // A tap on the name has been handled by its span.
            if (row.getSelectionStart() == -1 && mItemClickListener != null) {
                mItemClickListener.onItemClick(position, bean);
            }
        });
        return row;
    }
}
