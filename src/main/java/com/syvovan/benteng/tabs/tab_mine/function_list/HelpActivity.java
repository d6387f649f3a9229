/*
 * Shows the customer-service phone number and WeChat entry loaded by requestData into two text
 * views, and the server image path is handed to a SavePicDialog. Tapping the phone opens the
 * dialer, and tapping the WeChat entry shows the dialog, whose save callback stores the image in
 * the gallery.
 */
package com.syvovan.benteng.tabs.tab_mine.function_list;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.HelpBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.utils.GlideSavePicUtils;
import com.syvovan.benteng.views.SavePicDialog;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.ActivityHelpBinding;
import com.brivenor.customize.util.ToastUtil;
import com.brivenor.utils.YDSToastHelper;
import com.brivenor.views.YDSTopBar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 帮助页面
 */
public class HelpActivity extends BaseActivity {

    private ActivityHelpBinding binding;
    /**
     * Created in onCreate before requestData runs, so the response can set its image path.
     */
    private SavePicDialog salePicDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_help);
        binding.setLifecycleOwner(this);
        salePicDialog = new SavePicDialog(this);
        // The dialog reports the image path back, and GlideSavePicUtils writes it to the gallery.
        salePicDialog.setPicSaveCallback(imgPath -> GlideSavePicUtils.saveImgToGallery(HelpActivity.this,imgPath,false));

        initListener();
        requestData();
    }

    /**
     * @method 设置监听
     */
    private void initListener() {
        binding.mYDSTopBar.setOnTopBarClickListener(new YDSTopBar.OnTopBarClickListener() {
            @Override
            public void onImageViewLeftBackClick() {
                HelpActivity.this.finish();
            }
        });

        //拨打电话
        binding.mTextViewPhone.setOnClickListener(view -> {
            String phone = binding.mTextViewPhone.getText().toString().trim();
            // This placeholder text means no number has been configured, so a toast explains this
            // instead of dialling.
            if ("暂未开放".equals(phone)){
                ToastUtil.getInstance().showShortToast("暂未获取到客服电话");
                return;
            }
            if (TextUtils.isEmpty(phone))return;

            // ACTION_DIAL only fills in the dialer with the number and does not place the call.
            Intent dial = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            // Starting the intent only when an activity can handle it avoids a crash on devices
            // without a dialer.
            if (dial.resolveActivity(getPackageManager()) != null) {
                startActivity(dial);
            }
        });

        // [点击查看客服微信]
        binding.mTextViewService.setOnClickListener(view -> {
            String wechat = binding.mTextViewService.getText().toString().trim();
            // With the placeholder text the dialog is not shown, since no image path has been
            // given.
            if ("暂未开放".equals(wechat))return;
            salePicDialog.show();
        });
    }


    /**
     * @method 获取客服信息
     */
    public void requestData() {
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).getUserHelpCallback()
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        HelpBean mHelpBean = RetrofitHelper.getInstance().initJavaBean(response, HelpBean.class);
                        // A missing bean or missing data leaves the views and the dialog
                        // unchanged.
                        if (null == mHelpBean) return;
                        HelpBean.DataBean data = mHelpBean.getData();
                        if (null == data) return;
                        binding.mTextViewPhone.setText(data.getTel());
                        binding.mTextViewService.setText(data.getWechat());
                        //imgPath
                        salePicDialog.setAddPath(false);
                        salePicDialog.setImgPath(data.getPic());
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        YDSToastHelper.getInstance().showShortToast(t.getMessage());
                    }
                });
    }

}
