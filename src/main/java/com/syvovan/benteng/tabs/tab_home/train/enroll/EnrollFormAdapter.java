/*
 * Renders form questions as rows that show the question stem plus one control chosen by the
 * question type. Text input is written straight back into the question's optionValue, so the list
 * itself holds the answers. Each holder creates one TextWatcher and stores it in the EditText tag;
 * convert detaches it while loading a recycled row's text. Date, choice and image controls are
 * registered as child click views, so their clicks reach the adapter's item-child click listener.
 */
package com.syvovan.benteng.tabs.tab_home.train.enroll;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvovan.benteng.https.entity.EnrollFormBean;
import com.syvovan.benteng.utils.GlideUtil;
import com.syvovan.education.besteng.R;

import java.util.List;

public class EnrollFormAdapter extends BaseQuickAdapter<EnrollFormBean.FormOptionBean.QuestionsBean, EnrollFormAdapter.FormHolder> {

    public EnrollFormAdapter(List<EnrollFormBean.FormOptionBean.QuestionsBean> data) {
        super(R.layout.item_enroll_form, data);
    }

    @Override
    protected FormHolder createBaseViewHolder(View view) {
        return new FormHolder(view);
    }

    @Override
    protected void convert(FormHolder helper, EnrollFormBean.FormOptionBean.QuestionsBean item) {
        helper.setText(R.id.tv_formItem_name, item.stem);
        // Every control is hidden first, because a recycled holder may still show the previous
        // question's control. An unrecognized type ends up with only the stem visible.
        helper.setGone(R.id.group_formItem_selectBtn, false);
        helper.setGone(R.id.et_formItem_input, false);
        helper.setGone(R.id.ib_formItem_uploadImage, false);
        helper.setGone(R.id.iv_formItem_selectImage, false);
        switch (item.type) {
            case "fillIn":
                helper.setGone(R.id.et_formItem_input, true);
                final EditText formItemInput = helper.getView(R.id.et_formItem_input);
                final TextWatcher textWatcher = (TextWatcher) formItemInput.getTag();
                formItemInput.removeTextChangedListener(textWatcher);
                // With the watcher detached, this programmatic setText does not write back into
                // any question. The watcher is reattached afterwards for real typing.
                formItemInput.setText(item.optionValue);
                formItemInput.addTextChangedListener(textWatcher);
                break;
            case "datetime":
            // Both spellings show the date row. An empty value shows the "YY/MM/DD" placeholder.
            case "datatime":
                helper.setGone(R.id.group_formItem_selectBtn, true);
                if (TextUtils.isEmpty(item.optionValue)) {
                    helper.setText(R.id.tv_formItem_select, "YY/MM/DD");
                } else {
                    helper.setText(R.id.tv_formItem_select, item.optionValue);
                }
                break;
            case "single":
            case "multiple":
                helper.setGone(R.id.group_formItem_selectBtn, true);
                // Choice rows show optionValueText, the display text, rather than optionValue.
                helper.setText(R.id.tv_formItem_select, item.optionValueText);
                break;
            case "upload":
                // With no value the row shows the upload button. Otherwise it loads the image from
                // optionValue through GlideUtil.
                if (TextUtils.isEmpty(item.optionValue)) {
                    helper.setGone(R.id.ib_formItem_uploadImage, true);
                } else {
                    helper.setGone(R.id.iv_formItem_selectImage, true);
                    final ImageView formItemSelectImage = helper.getView(R.id.iv_formItem_selectImage);
                    GlideUtil.loadImage(mContext, item.optionValue, formItemSelectImage);
                }
                break;
        }

        // These three views send their clicks to the item-child click listener, which handles
        // picking, dates and uploads.
        helper.addOnClickListener(R.id.tv_formItem_select, R.id.ib_formItem_uploadImage, R.id.iv_formItem_selectImage);
    }

    /**
     * A non-static inner class, so the watcher can call the adapter's getItem.
     */
    protected class FormHolder extends BaseViewHolder {
        public FormHolder(View view) {
            super(view);
            final EditText etFormItemInput = view.findViewById(R.id.et_formItem_input);
            // Watcher is kept in the tag so convert() can detach it while rebinding text
            etFormItemInput.setTag(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // The null check skips the write when no question is found for the holder's
                    // current position.
                    final EnrollFormBean.FormOptionBean.QuestionsBean item = getItem(getAdapterPosition());
                    if (item == null) {
                        return;
                    }
                    // Copies the current text into the bean on every edit.
                    item.optionValue = etFormItemInput.getText().toString();
                }
            });
        }
    }
}
