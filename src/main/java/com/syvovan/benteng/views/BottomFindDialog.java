/*
 * Shows a full-width action menu at the bottom of the screen and passes the index of the tapped
 * row to one callback before closing. Each row can be shown or hidden separately. All views are
 * found in onCreate, which runs on first show, so the text and visibility setters need the dialog
 * shown first. The callback must be set before any row is tapped. setTvDeleteVisible links the
 * delete row and the ll_defriend row, so exactly one of them shows after it runs.
 */
package com.syvovan.benteng.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syvovan.education.besteng.R;

public class BottomFindDialog extends Dialog implements View.OnClickListener {

    private ItemsOnClick mItemsOnClick;
    private LinearLayout tvDelete;
    private TextView tv_collect;
    private TextView tv_defriend;
    private TextView tvCancel;
    private LinearLayout ll_collect;
    private LinearLayout tv_download;
    private LinearLayout ll_defriend;
    private LinearLayout feedBack;
    public interface ItemsOnClick {
        void itemsOnClick(int index);
    }


    public BottomFindDialog(Context context) {
        this(context, R.style.normal_dialog);
    }

    public BottomFindDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.bottom_find_dialog, null);
        // These row containers are kept as fields because the visibility setters below toggle them
        // after creation.
        ll_collect = view.findViewById(R.id.ll_collect);
        tv_collect = view.findViewById(R.id.tv_collect);
        ll_collect.setOnClickListener(this);
        tv_download = view.findViewById(R.id.tv_download);
        tv_download.setOnClickListener(this);
        ll_defriend = view.findViewById(R.id.ll_defriend);
        tv_defriend = view.findViewById(R.id.tv_defriend);
        ll_defriend.setOnClickListener(this);
        // The tv_fankui and tv_delete ids are cast to LinearLayout, so the layout must declare
        // those views as LinearLayouts. Otherwise onCreate throws ClassCastException.
        feedBack = (LinearLayout) view.findViewById(R.id.tv_fankui);
        feedBack.setOnClickListener(this);
        tvDelete = (LinearLayout)view.findViewById(R.id.tv_delete);
        tvDelete.setOnClickListener(this);
        tvCancel = (TextView)view.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);
        Window window = getWindow();
        // Zero padding here, unlike the 20 pixels above and below used by BottomDialog.
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
    }

    @Override
    public void onClick(View v) {
        // Index 0 is never sent here: collect 1, tv_fankui 2, delete 3, download 4, ll_defriend 5.
        // tvCancel has no case, so tapping it only dismisses without calling the callback.
        switch (v.getId()) {
            case R.id.ll_collect:
                mItemsOnClick.itemsOnClick(1);
                break;
            case R.id.tv_fankui:
                mItemsOnClick.itemsOnClick(2);
                break;
            case R.id.tv_delete:
                mItemsOnClick.itemsOnClick(3);
                break;
            case R.id.tv_download:
                mItemsOnClick.itemsOnClick(4);
                break;
            case R.id.ll_defriend:
                mItemsOnClick.itemsOnClick(5);
                break;

        }
        dismiss();
    }

    /**
     * A null or empty text leaves the collect label unchanged.
     */
    public void setText(String text){
        if (!TextUtils.isEmpty(text)){
            tv_collect.setText(text);
        }
    }

    public void setCollectVisible(boolean isShow) {
        // GONE rather than INVISIBLE, so a hidden row also gives up its space and the sheet
        // shrinks.
        ll_collect.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setFeedbackVisible(boolean isShow) {
        feedBack.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setDownloadVisible(boolean isShow) {
        tv_download.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setDefriendVisible(boolean isShow){
        ll_defriend.setVisibility(isShow? View.VISIBLE: View.GONE);
    }

    public void setTvDeleteVisible(boolean isShow){
        tvDelete.setVisibility(isShow? View.VISIBLE: View.GONE);
        // Inverts the first line: true shows delete and hides ll_defriend, and false does the
        // reverse. A later setDefriendVisible call can still override the pairing.
        ll_defriend.setVisibility(isShow?View.GONE:View.VISIBLE);
    }

    public void setDefriendText(String text) {
        // Unlike setText, an empty string is applied as is and clears the label.
        tv_defriend.setText(text);
    }


    public void setmItemsOnClick(ItemsOnClick mItemsOnClick) {
        this.mItemsOnClick = mItemsOnClick;
    }
}
