/*
 * Shows a full-width menu at the bottom of the screen, passes the index of the tapped row to one
 * callback and then closes. Its views are found only in onCreate, which runs on first show, so
 * setText works only after that. The callback must be set before any row is tapped.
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
import android.widget.TextView;

import com.syvovan.education.besteng.R;

public class BottomDialog extends Dialog implements View.OnClickListener {

    private ItemsOnClick mItemsOnClick;
    private TextView textView;

    public BottomDialog(Context context) {
        this(context, R.style.normal_dialog);
    }

    public BottomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.bottom_dialog, null);
        textView = view.findViewById(R.id.tv_collect);
        view.findViewById(R.id.ll_collect).setOnClickListener(this);
        view.findViewById(R.id.tv_fankui).setOnClickListener(this);
        view.findViewById(R.id.tv_share).setOnClickListener(this);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);


        Window window = getWindow();
        // Adds 20 pixels of padding above and below the content, inside the window frame.
        window.getDecorView().setPadding(0, 20, 0, 20);
        window.setWindowAnimations(R.style.AnimBottom);
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(view);
    }

    @Override
    public void onClick(View v) {
        // Rows map to indexes as share 0, collect row 1, tv_fankui 2 and cancel 3. Any other id
        // reaches no case but still dismisses.
        switch (v.getId()) {
            case R.id.tv_share:
                mItemsOnClick.itemsOnClick(0);
                break;
            case R.id.ll_collect:
                mItemsOnClick.itemsOnClick(1);
                break;
            case R.id.tv_fankui:
                mItemsOnClick.itemsOnClick(2);
                break;
            case R.id.tv_cancel:
                mItemsOnClick.itemsOnClick(3);
                break;
        }
        dismiss();
    }

    public void setText(String text){
        // A null or empty text leaves the collect label as it is instead of blanking it.
        if (!TextUtils.isEmpty(text)){
            textView.setText(text);
        }
    }

    public interface ItemsOnClick {
        void itemsOnClick(int index);
    }

    public void setmItemsOnClick(ItemsOnClick mItemsOnClick) {
        this.mItemsOnClick = mItemsOnClick;
    }


}
