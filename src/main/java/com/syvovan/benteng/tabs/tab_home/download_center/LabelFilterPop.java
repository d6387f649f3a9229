/*
 * Shows a full-width popup with a three-column grid of label and heading cells. Tapping a label
 * toggles its id in the JSONArray passed by the caller. The array reference is kept and edited in
 * place, so the caller's array reflects every toggle and every Clear, whether or not Confirm is
 * tapped. hasConfirm tells the caller whether the popup closed through Confirm.
 */
package com.syvovan.benteng.tabs.tab_home.download_center;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.barteksc.pdfviewer.util.Util;
import com.syvovan.education.besteng.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 知识库标签分类弹窗
 */
public class LabelFilterPop extends PopupWindow {

    private Context mContext;
    public JSONArray selectLabelArray;
    /**
     * False until Confirm is tapped. Closing the popup any other way leaves it false.
     */
    public boolean hasConfirm = false; //确认过没
    /**
     * The adapter's own list, filled from the caller's list so later changes to that list do not
     * reach it.
     */
    private List<LabelFilterBean.LabelFilterItemBean.LabelsBean> list_adapter; //和后台返回的list数据有区别 多了标题项


    public LabelFilterPop(
            Context context, JSONArray selectLabelArray, String currentTab,
            List<LabelFilterBean.LabelFilterItemBean.LabelsBean> list) {

        super(context);
        mContext = context;
        this.selectLabelArray = selectLabelArray;

        //构造数据
        list_adapter = new ArrayList<>();
        // A null list becomes an empty grid rather than failing.
        list_adapter.addAll(list == null ? new ArrayList<LabelFilterBean.LabelFilterItemBean.LabelsBean>() : list);

        initView();
    }

    private void initView() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_knowledge_label_filter, null);
        setContentView(contentView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setOutsideTouchable(false);
        setFocusable(true);

        ColorDrawable dw = new ColorDrawable();
        setBackgroundDrawable(dw);


        //具体内容列表
        final RecyclerView list_labelFilter_labels = contentView.findViewById(R.id.list_labelFilter_labels);
        // Three cells per row, with every item occupying one cell.
        final GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        list_labelFilter_labels.addItemDecoration(new RecyclerView.ItemDecoration() {

            // 8 dp converted to pixels once per decoration instance.
            private final int itemMargin = Util.getDP(mContext, 8);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // -1 means the view currently has no adapter position. It then gets the default
                // zero offsets.
                int childPosition = list_labelFilter_labels.getChildAdapterPosition(view);
                if (childPosition == -1) {
                    super.getItemOffsets(outRect, view, parent, state);
                    return;
                }

                LabelFilterBean.LabelFilterItemBean.LabelsBean itemBean = list_adapter.get(childPosition);

                // Each positioned cell gets an 8 dp gap above it and no other margins.
                outRect.top = itemMargin;
            }

        });
        list_labelFilter_labels.setLayoutManager(layoutManager);
        list_labelFilter_labels.setAdapter(new LabelFilterAdapter());


        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_labelFilter_clear:
                        // Empties the shared array in place and rebinds every cell so all lose
                        // their selected state. The popup stays open.
                        selectLabelArray.clear();
                        list_labelFilter_labels.getAdapter().notifyDataSetChanged();
                        break;
                    case R.id.tv_labelFilter_confirm:
                        // Set before dismiss() so a dismiss listener already sees true.
                        hasConfirm = true;
                        dismiss();
                        break;
                    default:
                        break;
                }
            }
        };

        contentView.findViewById(R.id.tv_labelFilter_clear).setOnClickListener(clickListener);
        contentView.findViewById(R.id.tv_labelFilter_confirm).setOnClickListener(clickListener);
    }

    private class LabelFilterAdapter extends BaseQuickAdapter<LabelFilterBean.LabelFilterItemBean.LabelsBean, BaseViewHolder> {

        public LabelFilterAdapter() {
            // Shares list_adapter directly, so the grid shows exactly the list built in the
            // constructor.
            super(R.layout.item_label_filter_pop, LabelFilterPop.this.list_adapter);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final LabelFilterBean.LabelFilterItemBean.LabelsBean item) {
            // Selection is derived only from whether item.id is in the array, which makes the
            // array the single source of truth for every redraw.
            boolean isSelect = LabelFilterPop.this.selectLabelArray.contains(item.id);
            helper.itemView.setSelected(isSelect);
            if (item.isTitle) {
                //标题UI
                helper.setVisible(R.id.tv_labelFilterItem_title, true);
                helper.setVisible(R.id.tv_labelFilterItem_label, false);
                helper.setText(R.id.tv_labelFilterItem_title, item.title);
            } else {
                //标签UI
                helper.setVisible(R.id.tv_labelFilterItem_title, false);
                helper.setVisible(R.id.tv_labelFilterItem_label, true);
                helper.setText(R.id.tv_labelFilterItem_label, item.title);

            }

            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A heading cannot be toggled. For a label, its selected state was set from
                    // the array in convert, so a selected cell removes its id and an unselected
                    // cell adds it.
                    if (item.isTitle) {
                        //点击的是标题 不用处理
                        return;
                    }
                    //选中状态
                    if (helper.itemView.isSelected()) {
                        //antiSelect
                        LabelFilterPop.this.selectLabelArray.remove(item.id);
                    } else {
                        //select
                        LabelFilterPop.this.selectLabelArray.add(item.id);
                    }
                    // A full refresh re-derives every cell's selected state from the updated
                    // array.
                    notifyDataSetChanged();
                }
            });
        }
    }


}
