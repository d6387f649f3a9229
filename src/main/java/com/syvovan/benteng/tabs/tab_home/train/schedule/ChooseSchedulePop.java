/*
 * A full-width popup that lists schedule categories and lets the user pick at most one, then
 * reports that choice's id through ConfirmCallback. The constructor inflates the layout, hides the
 * first-level list and binds the category list to SecondMenuAdapter, whose selectPosition holds
 * the single selection. Tapping the shadow view closes the popup without a callback. Tapping
 * confirm maps selectPosition back into categoryList, calls onConfirm with that id, or with an
 * empty string when nothing is selected, and then closes.
 */
package com.syvovan.benteng.tabs.tab_home.train.schedule;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvovan.benteng.https.entity.TrainScheduleBean;
import com.syvovan.education.besteng.R;
import com.brivenor.customize.util.DpUtil;

import java.util.List;

import me.jessyan.autosize.utils.ScreenUtils;

public class ChooseSchedulePop extends PopupWindow implements View.OnClickListener {

    /**
     * The same list is handed to the adapter, so a row position in the adapter indexes straight
     * into this list on confirm.
     */
    private final List<TrainScheduleBean.DataBean.CategoryListBean> categoryList;
    private final ConfirmCallback confirmCallback;
    private SecondMenuAdapter secondMenuAdapter;

    public ChooseSchedulePop(Context context, List<TrainScheduleBean.DataBean.CategoryListBean> categoryList,
                             ConfirmCallback confirmCallback) {
        super(context);
        this.categoryList = categoryList;
        this.confirmCallback = confirmCallback;

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_choose_schedule, null);
        initView(view);
        bindListener(view);

        setContentView(view);
        setOutsideTouchable(true);
        setFocusable(false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height is the screen height minus the status bar minus 45dp. For example, a 2340px
        // screen with an 80px status bar at density 3 gives 2340 - 80 - 135 = 2125px.
        setHeight(ScreenUtils.getScreenSize(context)[1] - ScreenUtils.getStatusBarHeight() - DpUtil.dpToPx(context, 45));
        // A transparent background lets the layout's own shadow view provide the dimming.
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.transparent)));
    }

    private void initView(View contentView) {
        RecyclerView recycler_firstMenu = contentView.findViewById(R.id.recycler_scheduleDialog_firstMenu);
        // Only one level of categories is shown; the first-level list stays hidden.
        recycler_firstMenu.setVisibility(View.GONE);

        RecyclerView recycler_secondMenu = contentView.findViewById(R.id.recycler_scheduleDialog_secondMenu);
        recycler_secondMenu.setLayoutManager(new LinearLayoutManager(contentView.getContext()));
        secondMenuAdapter = new SecondMenuAdapter(categoryList);
        recycler_secondMenu.setAdapter(secondMenuAdapter);
    }

    private void bindListener(View contentView) {
        View view_shadow = contentView.findViewById(R.id.view_scheduleDialog_shadow);
        view_shadow.setOnClickListener(this);

        TextView tv_confirm = contentView.findViewById(R.id.tv_scheduleDialog_confirm);
        tv_confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_scheduleDialog_shadow) {
            // The shadow view covers the area outside the list, so tapping it dismisses the popup
            // and leaves the callback uncalled.
            dismiss();
        } else if (v.getId() == R.id.tv_scheduleDialog_confirm) {
            // The default applies when no row is selected (selectPosition -1), so the callback
            // then receives an empty string.
            String tagID = "";
            if (secondMenuAdapter.selectPosition != -1) {
                // This adapter has no header, so its positions match list indices directly.
                tagID = categoryList.get(secondMenuAdapter.selectPosition).id;
            }
            confirmCallback.onConfirm(tagID);
            dismiss();
        }
    }

    private static class SecondMenuAdapter extends BaseQuickAdapter<TrainScheduleBean.DataBean.CategoryListBean, BaseViewHolder> {

        /**
         * The index of the single selected row, or -1 for none. It is read by the popup on
         * confirm.
         */
        public int selectPosition = -1;

        public SecondMenuAdapter(List<TrainScheduleBean.DataBean.CategoryListBean> category) {
            super(R.layout.item_choose_schedule_second, category);
            setOnItemClickListener((adapter, view, position) -> {

                // Tapping the selected row clears it; tapping any other row moves the selection
                // there. For example, tap 2 gives 2, tapping 2 again gives -1, and tapping 4 then
                // gives 4.
                if (selectPosition == position) {
                    selectPosition = -1;
                } else {
                    selectPosition = position;
                }
                // A full rebind is used because both the old and the new selected rows must change
                // color.
                notifyDataSetChanged();
            });
        }

        @Override
        protected void convert(BaseViewHolder helper, TrainScheduleBean.DataBean.CategoryListBean item) {
            // The selected row is drawn blue and every other row dark grey, so only one row is
            // highlighted at a time.
            if (helper.getAdapterPosition() == selectPosition) {
                helper.setTextColor(R.id.tv_scheduleSecond_name, ContextCompat.getColor(mContext, R.color.blue_2F50FF));
            } else {
                helper.setTextColor(R.id.tv_scheduleSecond_name, ContextCompat.getColor(mContext, R.color.black_333333));
            }
            helper.setText(R.id.tv_scheduleSecond_name, item.title);
        }
    }


    public interface ConfirmCallback {
        void onConfirm(String tagID);
    }
}
