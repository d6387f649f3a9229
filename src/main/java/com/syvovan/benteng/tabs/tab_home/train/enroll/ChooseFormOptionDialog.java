/*
 * A dialog that lists the options of one form question, lets the user pick one or several of them,
 * and hands the picks back through a callback. The constructor turns a comma-separated id string
 * into the starting selection, drawn from the given options. The adapter's click handler edits
 * that same selection list, and its convert method reads it to set each row's indicator. The
 * confirm button refuses an empty selection; otherwise it passes the list to the callback and
 * closes the dialog.
 */
package com.syvovan.benteng.tabs.tab_home.train.enroll;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvovan.benteng.https.entity.EnrollFormBean;
import com.syvovan.benteng.jpush.jpush_chat.utils.swipeback.Utils;
import com.syvovan.education.besteng.R;
import com.brivenor.customize.util.DpUtil;
import com.brivenor.customize.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ChooseFormOptionDialog extends Dialog {

    /**
     * Receives the dialog's own selectedOption list object, the one the click handler has been
     * editing, not a separate list.
     */
    public interface ConfirmCallback {
        void onConfirm(List<EnrollFormBean.FormOptionBean.QuestionsBean.OptionsBean> selectedOption);
    }

    private final ConfirmCallback confirmCallback;
    private final List<EnrollFormBean.FormOptionBean.QuestionsBean.OptionsBean> data;
    /**
     * Holds elements taken from data. They are added in data order at construction, and in click
     * order afterwards.
     */
    private final List<EnrollFormBean.FormOptionBean.QuestionsBean.OptionsBean> selectedOption;
    private final boolean isMultiSelect;
    private final String title;

    public ChooseFormOptionDialog(Context context, String title, List<EnrollFormBean.FormOptionBean.QuestionsBean.OptionsBean> data, boolean isMultiSelect, String selectedId, ConfirmCallback confirmCallback) {
        super(context, R.style.loading_dialog);
        this.data = data;
        this.isMultiSelect = isMultiSelect;
        this.confirmCallback = confirmCallback;
        this.title = title;
        this.selectedOption = new ArrayList<>();
        // A null or empty selectedId leaves nothing preselected. Example: "3,7" splits into "3"
        // and "7", so the options with id 3 and id 7 are added in the order they appear in data.
        // An id with no matching option is skipped.
        if (!TextUtils.isEmpty(selectedId)) {
            final String[] splits = selectedId.split(",");
            // With null data the selection stays empty.
            if (data != null) {
                for (EnrollFormBean.FormOptionBean.QuestionsBean.OptionsBean option :
                        data) {
                    for (String s : splits) {
                        if (option.id.equals(s)) {
                            selectedOption.add(option);
                            // Stops at the first matching id, so a repeated id in the string still
                            // adds each option only once.
                            break;
                        }
                    }
                }

            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_choose_form_option);

        final Window window = getWindow();
        if (window != null) {
            // Full width with content height. The 30dp padding on the decor view then leaves a
            // 30dp margin on each side of the visible content.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
            final int dp = DpUtil.dpToPx(getContext(), 30);
            window.getDecorView().setPadding(dp, 0, dp, 0);
        }

        final TextView tvOptionDialogTitle = findViewById(R.id.tv_optionDialog_title);
        tvOptionDialogTitle.setText(title);

        final RecyclerView recyclerView = findViewById(R.id.recycler_optionDialog_optionList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter's instance initializer registers the click handler, so that handler can call
        // the adapter's getItem and notify methods directly.
        final BaseQuickAdapter<EnrollFormBean.FormOptionBean.QuestionsBean.OptionsBean, BaseViewHolder> adapter = new BaseQuickAdapter<EnrollFormBean.FormOptionBean.QuestionsBean.OptionsBean, BaseViewHolder>(R.layout.item_enroll_options, data) {
            {
                setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Multi-select toggles the tapped option and redraws only that row. Single
                        // select clears the list, adds the tapped option and redraws every row, so
                        // the previously checked row loses its mark.
                        if (isMultiSelect) {
                            if (selectedOption.contains(getItem(position))) {
                                selectedOption.remove(getItem(position));
                            } else {
                                selectedOption.add(getItem(position));
                            }
                            notifyItemChanged(position);
                        } else {
                            selectedOption.clear();
                            selectedOption.add(getItem(position));
                            notifyDataSetChanged();
                        }
                    }
                });
            }

            @Override
            protected void convert(BaseViewHolder helper, EnrollFormBean.FormOptionBean.QuestionsBean.OptionsBean item) {
                helper.setText(R.id.tv_optionItem_name, item.value);
                // The indicator's selected state mirrors whether this option is currently in
                // selectedOption.
                helper.getView(R.id.iv_optionItem_select).setSelected(selectedOption.contains(item));
            }
        };
        recyclerView.setAdapter(adapter);

        final View tvOptionDialogConfirm = findViewById(R.id.tv_optionDialog_confirm);
        tvOptionDialogConfirm.setOnClickListener(view -> {
            // An empty selection shows a short toast, and the dialog stays open.
            if (Utils.isListEmpty(selectedOption)) {
                ToastUtil.getInstance().showShortToast("请选择");
                return;
            }
            // The callback runs before dismiss, while the dialog still exists.
            confirmCallback.onConfirm(selectedOption);
            dismiss();
        });
    }
}
