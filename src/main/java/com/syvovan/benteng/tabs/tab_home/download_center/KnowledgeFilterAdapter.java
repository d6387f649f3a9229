/*
 * Renders a category tree as nested RecyclerViews. Each row shows its title, a fold button and
 * arrow, and a child list that gets its own adapter one level deeper, created the first time that
 * row is expanded. Fold state lives in each bean's isFold flag and selection lives behind
 * FilterCallback. Clicks only change those and then ask the callback to refresh every list, and
 * convert redraws everything from that state. While a row is expanded, a posted task measures the
 * child list in window coordinates so the vertical tree line ends level with the last child's
 * horizontal connector.
 */
package com.syvovan.benteng.tabs.tab_home.download_center;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvovan.benteng.tabs.tab_home.download_center.KnowledgeFilterBean.KnowledgeFilterItemBean;
import com.syvovan.education.besteng.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 知识分类筛选的adapter
 */
public class KnowledgeFilterAdapter extends BaseQuickAdapter<KnowledgeFilterItemBean, KnowledgeFilterAdapter.FilterHolder> {
    
    /**
     * Tree depth. Each child adapter is built with levelIndex + 1, so the row's depth decides how
     * its horizontal connector is hidden in convert.
     */
    private int levelIndex; // 0是一级
    private FilterCallback filterCallback;
    private int foldIconId; //折叠图标
    private int expandIconId; //展开图标
    private int disableIconId; //禁用图标

    /**
     * The same callback is handed to every nested adapter, so all levels share one selection and
     * one refresh path.
     */
    public KnowledgeFilterAdapter(List<KnowledgeFilterItemBean> data, int levelIndex, FilterCallback callback) {
        super(R.layout.item_knowledge_filter, data);
        this.levelIndex = levelIndex;
        filterCallback = callback;
        foldIconId = R.drawable.icon_knowledge_fold_big;
        expandIconId = R.drawable.icon_knowledge_expand_big;
        disableIconId = R.drawable.icon_knowledge_disable;
    }

    @Override
    protected void convert(final FilterHolder holder, KnowledgeFilterItemBean item) {

        holder.tv_knowledge_typeName.setText(item.title);

        // Top-level rows drop the horizontal connector from layout. Deeper rows keep it INVISIBLE
        // so it still has a window position, which the parent row's measuring task reads from its
        // last child.
        if (levelIndex == 0) {
            holder.line_knowledgeFilter_h.setVisibility(View.GONE);
        } else {
            holder.line_knowledgeFilter_h.setVisibility(View.INVISIBLE);
        }

        //折叠图标
        if (item.isFold) {
            // Folding empties the child adapter instead of discarding it, so the same adapter is
            // reused when the row is expanded again.
            if (holder.knowledgeFilterAdapter != null) {
                holder.knowledgeFilterAdapter.setNewData(new ArrayList<KnowledgeFilterItemBean>());
            }
            holder.ib_knowledgeFilter_fold.setImageResource(R.mipmap.putitaway1);
            holder.ivDownloadCenterFilterArrow.setImageResource(R.mipmap.icon_download_center_filter_arrow_down);

        } else {
            holder.ib_knowledgeFilter_fold.setImageResource(R.mipmap.putitaway0);
            holder.ivDownloadCenterFilterArrow.setImageResource(R.mipmap.icon_download_center_filter_arrow_up);
            //初始化列表
            if (holder.knowledgeFilterAdapter == null) {
                // The child adapter is created once per holder. Because holders are recycled
                // between items, the setNewData call below always rebinds the current item's
                // children.
                holder.knowledgeFilterAdapter = new KnowledgeFilterAdapter(item.all_folders_files, levelIndex + 1, filterCallback);

                holder.list_knowledge_child.setAdapter(holder.knowledgeFilterAdapter);
            }
            //给列表赋值
            holder.knowledgeFilterAdapter.setNewData(item.all_folders_files);
        }

        //树形线
        if (item.all_folders_files == null || item.all_folders_files.size() == 0) {
            //没有二级分类 树形线就不需要显示了
            holder.line_knowledgeFilter_v.setVisibility(View.GONE);
        } else {
            // The vertical line shows only when the row has children and is expanded. It stays
            // INVISIBLE rather than VISIBLE here.
            if (item.isFold) {
                //折叠时
                holder.line_knowledgeFilter_v.setVisibility(View.GONE);
            } else {
                //展开时
                holder.line_knowledgeFilter_v.setVisibility(View.INVISIBLE);

                //计算树形线高度
                //1.获取二级列表最后一个child
                //2.把它的底部线赋值给splitHorizontal
                //3.splitVertical中的bottomMarginValue(距离底部高度) = recyclerView高度+recyclerView相对于底部的偏移值+最后一个child底线横线相对于底部的偏移值
                holder.list_knowledge_child.post(new Runnable() {
                    @Override
                    public void run() {
                        //先电脑原点的recyclerView相对于底部的偏移值
                        int[] recyclerViewLocation = new int[2];
                        // Subtracting I_splitH (1) from the child count gives the last child's
                        // position. For example, 4 laid-out children give position 3.
                        int I_splitH = 1;
                        int[] splitLocation = new int[2];
                        // This runs in post(), after the child list has been laid out, so the
                        // window positions and the last child view exist when read.
                        holder.list_knowledge_child.getLocationInWindow(recyclerViewLocation);

                        int lastChildPosition = holder.list_knowledge_child.getChildCount() - I_splitH;
                        View lastChildView = holder.list_knowledge_child.getLayoutManager().findViewByPosition(lastChildPosition);
                        View splitHorizontal = lastChildView.findViewById(R.id.line_knowledgeFilter_h);
                        //然后求出最后一个child的相对于电脑原点的偏移值
                        splitHorizontal.getLocationInWindow(splitLocation);

                        // For example, if the list's top is at window y 500, its height is 300 and
                        // the last connector is at y 760, then bottomMargin = 300 + 500 − 760 =
                        // 40. That is the distance from the connector to the list's bottom edge.
                        int bottomMarginValue = holder.list_knowledge_child.getMeasuredHeight() + recyclerViewLocation[1] - splitLocation[1];
                        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.line_knowledgeFilter_v.getLayoutParams();
                        layoutParams.bottomMargin = bottomMarginValue;
                        holder.line_knowledgeFilter_v.setLayoutParams(layoutParams);

                    }

                });

            }

        }

        // Selection is matched by id against the callback's current id, so item.id must not be
        // null here.
        holder.itemView.setSelected(item.id.equals(filterCallback.getSelectItemId()));

    }

    /**
     * Caches a row's views and its lazily created child adapter. The listeners are installed once
     * per holder and look up the bean through getAdapterPosition at click time, so a recycled
     * holder always acts on the item it currently shows.
     */
    public class FilterHolder extends BaseViewHolder {

        private TextView tv_knowledge_typeName;
        private RecyclerView list_knowledge_child;
        private View line_knowledgeFilter_h;
        private ImageButton ib_knowledgeFilter_fold;
        private ImageView ivDownloadCenterFilterArrow;
        private ImaginaryLine line_knowledgeFilter_v;

        private KnowledgeFilterAdapter knowledgeFilterAdapter;

        public FilterHolder(View itemView) {
            super(itemView);

            tv_knowledge_typeName = itemView.findViewById(R.id.tv_knowledge_typeName);
            list_knowledge_child = itemView.findViewById(R.id.list_knowledge_child);
            line_knowledgeFilter_h = itemView.findViewById(R.id.line_knowledgeFilter_h);
            ib_knowledgeFilter_fold = itemView.findViewById(R.id.ib_knowledgeFilter_fold);
            ivDownloadCenterFilterArrow = itemView.findViewById(R.id.ivDownloadCenterFilterArrow);
            line_knowledgeFilter_v = itemView.findViewById(R.id.line_knowledgeFilter_v);


            //初始化空列表 只有当点开一个item的fold时 他的下级列表才填充数据 包括树形线的显示
            list_knowledge_child.setLayoutManager(new LinearLayoutManager(itemView.getContext()));

            //父item点击
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // -1 is RecyclerView's NO_POSITION, reported while the holder has no adapter
                    // position. The click is then ignored.
                    int position = getAdapterPosition();
                    if (position == -1) {
                        return;
                    }

                    KnowledgeFilterItemBean current = getData().get(position);

                    if (filterCallback != null) {
                        // Report the selection first, then refresh all lists so both the
                        // previously selected row and the new one redraw, whatever level they are
                        // on.
                        filterCallback.onItemSelect(current);
                        filterCallback.notifyAllList();
                    }

                }
            });

            //折叠按钮
            ib_knowledgeFilter_fold.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position == -1) {
                        return;
                    }

                    // Rows with a null or empty child list cannot toggle, so leaf rows keep isFold
                    // true.
                    KnowledgeFilterItemBean current = getData().get(position);

                    //如果无下级分类 不用处理点击事件
                    if (current.all_folders_files == null || current.all_folders_files.size() == 0) {
                        return;
                    }

                    // Only the bean's flag flips here. The icons, child list and tree line change
                    // when notifyAllList causes convert to run again.
                    current.isFold = !current.isFold;

                    if (filterCallback != null) {
                        filterCallback.notifyAllList();
                    }
                }
            });
            // The arrow repeats the fold button's handler, so tapping either one toggles the same
            // flag.
            ivDownloadCenterFilterArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    if (position == -1) {
                        return;
                    }

                    KnowledgeFilterItemBean current = getData().get(position);

                    //如果无下级分类 不用处理点击事件
                    if (current.all_folders_files == null || current.all_folders_files.size() == 0) {
                        return;
                    }

                    current.isFold = !current.isFold;

                    if (filterCallback != null) {
                        filterCallback.notifyAllList();
                    }
                }
            });

        }
    }

    /**
     * Implemented by the host. getSelectItemId is read on every bind at every level, onItemSelect
     * receives the clicked bean, and notifyAllList must refresh the lists so fold and selection
     * changes become visible.
     */
    public interface FilterCallback {
        /**
         * @return 当前选中id
         * */
        String getSelectItemId();

        /**
         * 某一项被选中的回调
         */
        void onItemSelect(KnowledgeFilterItemBean selectItem);


        /**
         * 刷新列表
         */
        void notifyAllList();

    }

}
