/*
 * Shows one redeemable item's details and lets the user exchange points for it. initView, run from
 * onCreate, reads the item id from the launching intent's extras and calls requestData.
 * requestData's callback parses the reply into a CommodityDetailsBean and passes its data to
 * freshData, which fills the image, points, title and description views and stores the is_bill
 * flag. onViewClicked checks that flag, then asks for confirmation before calling shopBill, which
 * posts the exchange and toasts the server's message. Both requests show the loading dialog before
 * enqueueing and dismiss it in every callback path.
 */
package com.syvovan.benteng.tabs.tab_mine.integral;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.BaseBean;
import com.syvovan.benteng.https.entity.CommodityDetailsBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.utils.GlideUtils;
import com.syvovan.benteng.utils.LoadingUtils;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.brivenor.utils.YDSToastHelper;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ContentView(R.layout.activity_commodity_details)
public class CommodityDetailsActivity extends BaseActivity {

    /**
     * Extra key under which the launching screen passes the item id as an int.
     */
    public static final String CommodityId = "CommodityId";

    @ViewInject(R.id.iv_commodity)
    ImageView mIvCommodity;
    @ViewInject(R.id.tv_integral)
    TextView mTvIntegral;
    @ViewInject(R.id.tv_commodity_name)
    TextView mTvCommodityName;
    @ViewInject(R.id.tv_commodity_introduce)
    TextView mTvCommodityIntroduce;

    private int commodityId; //商品id
    /**
     * Exchange-eligibility flag copied from the detail response. It stays 0 until freshData runs,
     * so a tap on the exchange button before the data arrives gets the insufficient-points toast.
     */
    private int isBill = 0;

    protected void initView() {
        Bundle mBundle = getIntent().getExtras();
        // A missing key yields 0, and that id is still requested.
        commodityId = mBundle.getInt(CommodityId,0);
        // requestData takes a String, so the id is appended to "" first; for example, 12 becomes
        // "12".
        requestData(commodityId+"");
    }

    public void showLoading() {
        LoadingUtils.newInstance().tipDialogShow(this);
    }

    public void hideLoading() {
        LoadingUtils.newInstance().tipDialogDismiss();
    }

    public void showToast(String msg) {
        YDSToastHelper.getInstance().showShortToast(msg);
    }

    public void freshData(CommodityDetailsBean.DataBean dataBean){
        // Any exception from absent data is caught and printed so the screen stays open. Views
        // that were set before the failure keep their new values.
        try {
            GlideUtils.setNormalNoPathImg(mIvCommodity,dataBean.getPic());
            // Appending "" turns the value into a String, so setText shows it as text.
            mTvIntegral.setText(dataBean.getIntegral()+"");
            isBill = dataBean.getIs_bill();
            mTvCommodityName.setText(dataBean.getTitle());
            mTvCommodityIntroduce.setText(dataBean.getContent());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle mBundle) {
        super.onCreate(mBundle);
        initView();
    }

    @Event(R.id.rl_exchange)
    private void onViewClicked(View view) {
        // Any value other than 0 allows the exchange.
        if(isBill == 0){
            YDSToastHelper.getInstance().showShortToast("积分不足不可以兑换");
            return;
        }
        new QMUIDialog.MessageDialogBuilder(CommodityDetailsActivity.this)
                .setMessage("您是否确认兑换此产品")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction( 0,"确定兑换", 0, new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        shopBill(commodityId);
                        dialog.dismiss();
                    }
                })
                .create(R.style.DialogTheme2).show();
    }

    /**
     * 产品详情数据请求
     */
    public void requestData(String id) {
        showLoading();

        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).getShopMessageCallback(id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // initJavaBean yields null when the reply cannot be turned into the bean, which
                // the check below handles.
                CommodityDetailsBean mBaseBean = RetrofitHelper.getInstance().initJavaBean(response,CommodityDetailsBean.class);
                // On an unparsable response the loading dialog is dismissed before returning.
                if (mBaseBean == null) {
                    hideLoading();
                    return;
                }
                // freshData runs before the dialog is dismissed, so the views are filled by the
                // time loading ends.
                freshData(mBaseBean.getData());
                hideLoading();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                hideLoading();
                showToast(t.getMessage());
            }
        });
    }

    /**
     * 提交兑换
     */
    public void shopBill(int shop_id) {
        showLoading();

        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).shopBillCallback(shop_id+"").enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                BaseBean mBaseBean = RetrofitHelper.getInstance().initJavaBean(response,BaseBean.class);
                // Same early return as the detail request: the loading dialog is dismissed
                // here.
                if (mBaseBean == null) {
                    hideLoading();
                    return;
                }
                // The server's message is shown whether the exchange succeeded or not; this screen
                // does not reload its details afterwards.
                showToast(mBaseBean.getMsg());
                hideLoading();
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                hideLoading();
                showToast(t.getMessage());
            }
        });
    }
}
