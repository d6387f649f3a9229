/*
 * Shows a small focusable popup with three sort options, highlights the option matching the sort
 * code passed in, and stores the tapped option's code in the public currentSort field just before
 * the popup closes itself. The caller reads currentSort back once the popup is dismissed to learn
 * the choice. Outside touches are disabled while the popup holds focus, so it closes by tapping an
 * option.
 */
package com.syvovan.benteng.tabs.tab_home.download_center;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.syvovan.education.besteng.R;

/**
 * 知识库文件列表排序方式弹窗
 */
public class KnowledgeFileSortPop extends PopupWindow {

    private Context mContext;
    /**
     * Sort code: 1, 2 or 3 for the three option views in layout order. Any other value highlights
     * none of them, and only a click changes it afterwards.
     */
    public int currentSort;

    public KnowledgeFileSortPop(Context context, int currentSort){
        super(context);
        mContext = context;
        this.currentSort = currentSort;

        initView();
    }

    private void initView(){
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_knowledge_file_sort, null);
        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setOutsideTouchable(false);
        setFocusable(true);

        // A no-argument ColorDrawable is transparent, so the window gets a background without any
        // visible fill behind the layout.
        ColorDrawable dw = new ColorDrawable();
        setBackgroundDrawable(dw);

        // Highlighting uses the selected state, so exactly one option is selected when currentSort
        // is 1 to 3. For example, currentSort 2 selects only the second view.
        contentView.findViewById(R.id.tv_sortPop_recommend).setSelected(currentSort == 1);
        contentView.findViewById(R.id.tv_sortPop_new).setSelected(currentSort == 2);
        contentView.findViewById(R.id.tv_sortPop_study).setSelected(currentSort == 3);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()){
                    case R.id.tv_sortPop_recommend:
                        currentSort = 1;
                        break;
                    case R.id.tv_sortPop_new:
                        currentSort = 2;
                        break;
                    case R.id.tv_sortPop_study:
                        currentSort = 3;
                        break;
                    default:break;
                }
                // The code is updated before dismiss(), so a dismiss listener already sees the new
                // value. An unmatched id leaves the code unchanged but still closes the popup.
                dismiss();
            }
        };

        contentView.findViewById(R.id.tv_sortPop_recommend).setOnClickListener(clickListener);
        contentView.findViewById(R.id.tv_sortPop_new).setOnClickListener(clickListener);
        contentView.findViewById(R.id.tv_sortPop_study).setOnClickListener(clickListener);

    }
}
