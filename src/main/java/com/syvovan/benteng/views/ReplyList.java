/*
 * Shows reply rows as child views of this LinearLayout and rebuilds them all on each data change.
 * setDatas copies the items and calls notifyDataSetChanged, which clears the children and inflates
 * one row per item through getView. generateSp builds each row's text by joining two names and a
 * reply line, and marks the names as touchable spans in the four highlight colours. Tapping a row
 * sends its position to the OnItemClickListener, and tapping a name span shows a toast.
 */
package com.syvovan.benteng.views;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.syvovan.benteng.https.entity.IndexBean;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.span.QMUITouchableSpan;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ReplyList extends LinearLayout {

    private Context mContext;
    /**
     * Private copy of the list passed to setDatas that drives the rows, so changes to the caller's
     * list appear only after another setDatas call.
     */
    private List<IndexBean.DataBean> mDatas;
    private OnItemClickListener onItemClickListener;
    private LayoutInflater layoutInflater;
    /**
     * Holds the caller's list itself, not the copy.
     */
    private List<IndexBean.DataBean> dataBean;
    private int number = 0;
    private boolean isShow = false;

    private boolean isMore = false;

    private String nameOne;
    private String nameTwo;

    /**
     * Colours given to every QMUITouchableSpan: text colour when idle and when pressed, then
     * background colour when idle and when pressed. initRes sets them, and setDatas sets them
     * again from the same colour resources.
     */
    private int highlightTextNormalColor;
    private int highlightTextPressedColor;
    private int highlightBgNormalColor;
    private int highlightBgPressedColor;

    public ReplyList(Context context) {
        super(context);
        mContext = context;
        initRes(context);
    }

    public ReplyList(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        initRes(context);
    }


    /**
     * Copies dataBeans into a new list, stores number and then rebuilds every row. A null
     * dataBeans throws at addAll.
     */
    public void setDatas(List<IndexBean.DataBean> dataBeans, int number) {
        this.dataBean = dataBeans;
        this.mDatas = new ArrayList<>();
        List<IndexBean.DataBean>  mData = new ArrayList<>();
        mData.addAll(dataBeans);
        this.mDatas.addAll(mData);
        this.number=number;
        // Reloads the same colour resources as initRes, so spans built after this point use these
        // values.
        this.highlightTextNormalColor = getResources ().getColor (R.color.gray_A9ABBD);
        this.highlightTextPressedColor = getResources ().getColor (R.color.gray_7D7D80);
        this.highlightBgNormalColor = getResources ().getColor (R.color.transparent);
        this.highlightBgPressedColor = getResources ().getColor (R.color.transparent);

        notifyDataSetChanged();
    }

    /**
     * Returns the internal copy, not the list given to setDatas, and changes to it appear only
     * after notifyDataSetChanged.
     */
    public List<IndexBean.DataBean> getDatas() {
        return mDatas;
    }


    private void initRes(Context context) {
        this.highlightTextNormalColor = ContextCompat.getColor(context, R.color.gray_A9ABBD);
        this.highlightTextPressedColor = ContextCompat.getColor(context, R.color.gray_7D7D80);
        this.highlightBgNormalColor = ContextCompat.getColor(context, R.color.transparent);
        this.highlightBgPressedColor = ContextCompat.getColor(context, R.color.transparent);
    }


    /**
     * Removing every child first means repeated calls rebuild the rows instead of appending to
     * them. With null or empty data the layout is left with no children.
     */
    public void notifyDataSetChanged() {
        removeAllViews();
        if (mDatas == null || mDatas.size() == 0) {
            return;
        }

        // All rows share one params object: full width, with height taken from the row's content.
        LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

        for (int i = 0; i < mDatas.size(); i++) {
            View listView_item = getView(i);
            Objects.requireNonNull(listView_item, "listview item layout is null, please check getView()...");
            // Adding at index i keeps the rows in data order.
            this.addView(listView_item, i, params);
        }

    }


    /**
     * Inflates a new row for one position. Rows are never reused, so each rebuild costs one
     * inflation per item.
     */
    private View getView(final int position) {
        if (layoutInflater == null) {
            layoutInflater = LayoutInflater.from(getContext());
        }
        // No parent is passed, so the row root's own layout attributes are dropped and the params
        // from notifyDataSetChanged apply instead.
        View itemView = layoutInflater.inflate(R.layout.item_reply_list, null, false);
        // The listener is called without a null check, so one must be set before any row can be
        // tapped. It receives the position and a fixed name string.
        itemView.setOnClickListener(v -> {
            onItemClickListener.onItemClick(position,"张三");
        } );
        QMUISpanTouchFixTextView mTvReply=itemView.findViewById(R.id.tv_reply);
        // Turns on span clicks in the text view. Forcing events to the parent lets touches outside
        // a name span still reach the row's click listener.
        mTvReply.setMovementMethodDefault ();
        mTvReply.setNeedForceEventToParent (true);
        // Only the emptiness of the item's string is used here. It picks one of two fixed reply
        // lines and name pairs, and the item's own text is not displayed.
        if(TextUtils.isEmpty (mDatas.get(position).getString ())){
            // 回复内容为固定文本
            String mTv2= "掌握了作为蓝海人礼仪规范，非常实用！希望多上传一些类似这样的使用课件！";
            String mTv1="张三 ";
            String bottomName1="王五";
            mTvReply.setText (generateSp(mTv2,mTv1,bottomName1));
        }else {
            String mTv2= "：掌握了作为蓝海人礼仪规范，非常实用！";
            String mTv1="李四  ";
            String bottomName1="王五";
            mTvReply.setText (generateSp(mTv2,mTv1,bottomName1));
        }


        return itemView;
    }



    /**
     * Builds "text1回复text2:text", then marks clickable spans wherever text1 or text2 occur. The
     * search runs over the "text1回复text2" prefix, which starts the full string, so the offsets
     * match the full string and the names in the prefix get spans.
     */
    private SpannableString generateSp(String text, String text1, String text2) {

        // Example: text1 "AB " and text2 "CD" give tag1 "AB " plus the two-character joiner plus
        // "CD". The first loop marks 0 to 3 and the second marks 5 to 7, and the same offsets hold
        // in the full string because tag1 starts it.
        String tag1=text1+"回复"+text2;
        SpannableString spannableString = new SpannableString(tag1+":"+text);
        int i = 0;
        while (true) {

            // Searching only tag1 leaves any name that appears inside the reply text unmarked.
            // Each hit moves i past the match, but an empty text1 would match at the same index
            // forever, so both names must be non-empty.
            int index = tag1.indexOf(text1, i);

            if (index <= -1) {
                break;
            }
            i = index + text1.length();
            QMUITouchableSpan touchableSpan;
            // Each match gets its own span object, because setting one span instance again on a
            // Spannable moves it instead of adding a second range.
            touchableSpan = new QMUITouchableSpan(this.highlightTextNormalColor,
                    this.highlightTextPressedColor,
                    this.highlightBgNormalColor,
                    this.highlightBgPressedColor) {
                @Override
                public void onSpanClick(View widget) {
                    Toast.makeText(getContext(), "click @qmui", Toast.LENGTH_SHORT).show();
                }
            };

            spannableString.setSpan(touchableSpan, index, i, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        int j = 0;
        while (true) {
            // Runs the same scan for the second name with its own cursor j. If the two names
            // overlap inside tag1, their spans overlap too.
            int index = tag1.indexOf(text2, j);
            if (index <= -1) {
                break;
            }

            j = index + text2.length();

            QMUITouchableSpan touchableSpan;
            touchableSpan = new QMUITouchableSpan(this.highlightTextNormalColor, this.highlightTextPressedColor, this.highlightBgNormalColor, this.highlightBgPressedColor) {
                @Override
                public void onSpanClick(View widget) {
                    Toast.makeText(getContext(), "click #qmui#", Toast.LENGTH_SHORT).show();
                }
            };
            spannableString.setSpan(touchableSpan, index, j, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        }
        return spannableString;
    }




    public OnItemClickListener getOnItemClickListener() {
        return this.onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Receives the tapped row's position and a name string.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, String content);
    }
}
