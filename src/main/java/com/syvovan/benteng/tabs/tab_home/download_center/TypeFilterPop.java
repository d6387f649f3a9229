/*
 * Shows a full-width popup holding a RecyclerView of filter items, where an item can nest child
 * items under all_folders_files, and records which item the user picks. The adapter reports taps
 * through its callback, which toggles selectItemData, sets hasChoose and dismisses the popup.
 * setSelectItem preselects an item by id by searching the whole tree. The adapter reads the
 * current selection back through getSelectItemId, so selectItemData is the one shared record of
 * the highlighted item.
 */
package com.syvovan.benteng.tabs.tab_home.download_center;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvovan.education.besteng.R;

import java.util.List;

public class TypeFilterPop extends PopupWindow {
    private Context mContext;
    private List<KnowledgeFilterBean.KnowledgeFilterItemBean> filterListData;
    private KnowledgeFilterAdapter filterAdapter;
    /**
     * Holds the chosen item, with null meaning nothing is selected; it keeps its value after the
     * popup is dismissed.
     */
    public KnowledgeFilterBean.KnowledgeFilterItemBean selectItemData = null;
    /**
     * In this class it becomes true only in onItemSelect, including a tap that clears the
     * selection, so it stays false if the popup closes without a tap on an item.
     */
    public boolean hasChoose = false;

    public TypeFilterPop(Context context, List<KnowledgeFilterBean.KnowledgeFilterItemBean> filterListData) {
        super(context);
        mContext = context;
        this.filterListData = filterListData;
        initView();
    }

    /**
     * 按id设置选中项（包括嵌套的子目录）
     * @param id
     */
    public void setSelectItem(String id) {
        // A match ends the search by throwing, and the exception is caught here. When no id
        // matches, the loop finishes normally and both the selection and the list display are left
        // as they were.
        try {
            changeSelect(id, filterListData);
        } catch (RuntimeException e) {
            // 找到选中项后结束递归查找
        }
    }

    /**
     * Depth-first search that checks each item before its children. With items A (children A1, A2)
     * and B, the order is A, A1, A2, B, and the first item with an equal id wins.
     */
    private void changeSelect(String id, List<KnowledgeFilterBean.KnowledgeFilterItemBean> filterListData) {
        for (int i = 0; i < filterListData.size(); i++) {
            KnowledgeFilterBean.KnowledgeFilterItemBean dataBean = filterListData.get(i);
            if (dataBean.id.equals(id)) {
                selectItemData = dataBean;
                filterAdapter.notifyDataSetChanged();
                // Thrown only to stop every level of the recursion at once; setSelectItem catches
                // it.
                throw new RuntimeException();
            } else {
                if (dataBean.all_folders_files != null && dataBean.all_folders_files.size() > 0) {
                    changeSelect(id, dataBean.all_folders_files);
                }
            }
        }
    }

    private void initView() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_knowledge_type_filter, null);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗口的宽
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置弹出窗口的高
        setOutsideTouchable(false); // 设置非PopupWindow区域不可触摸
        setFocusable(true);// 设置可以获取PopupWindow焦点
        setBackgroundDrawable(new ColorDrawable());

        RecyclerView mList_knowledgeFilter = (RecyclerView) contentView.findViewById(R.id.list_knowledgeFilter);
        mList_knowledgeFilter.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter calls back into this popup to refresh the whole list, to report a tap and to
        // learn which id to highlight.
        filterAdapter = new KnowledgeFilterAdapter(filterListData, 0, new KnowledgeFilterAdapter.FilterCallback() {
            @Override
            public void notifyAllList() {
                filterAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemSelect(KnowledgeFilterBean.KnowledgeFilterItemBean dataBean) {
                //已经选中
                if (selectItemData != null && dataBean.id.equals(selectItemData.id)){
                    selectItemData = null;
                } else {
                    selectItemData = dataBean;
                }
                hasChoose = true;
                dismiss();
            }

            @Override
            public String getSelectItemId() {
                // An empty string stands for no selection.
                return selectItemData == null ? "" : selectItemData.id;
            }
        });
        mList_knowledgeFilter.setAdapter(filterAdapter);
    }
}
