/*
 * Settings screen whose views and click handler are wired by xUtils annotations. onCreate shows
 * the app version, the image-cache size and the saved debug state. A single click handler clears
 * the cache, checks for updates, logs out, or opens password change. It also runs a hidden debug
 * mode. Five taps within two seconds reveal an IP field. The debug button checks that IP with a
 * check-ip request before storing it, or turns debug off if it was on.
 */
package com.syvovan.benteng.tabs.tab_mine.function_list;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.eventyds.BroadCast;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.CommonOutputBean;
import com.syvovan.benteng.https.entity.UpdateOutputBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.tab_mine.account.ForgetPasswordActivity;
import com.syvovan.benteng.tabs.tab_mine.account.LoginActivity;
import com.syvovan.benteng.utils.GlideCacheUtil;
import com.syvovan.benteng.utils.VersionUtils;
import com.syvovan.education.besteng.R;
import com.brivenor.customize.util.IntentUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.brivenor.customize.util.ToastUtil;
import com.brivenor.utils.YDSAppUpgradeHelper;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;
import org.xutils.x;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The layout is set by xUtils from this annotation, so the injected fields are only usable after
 * super.onCreate.
 */
@ContentView(R.layout.activity_setting)
public class SettingActivity extends BaseActivity {

	@ViewInject(R.id.tv_common_title)
	TextView mTv_common_title;
	@ViewInject(R.id.tv_update)
	TextView mTvUpdate;
	@ViewInject(R.id.tv_size)
	TextView mTv_size;
	@ViewInject(R.id.btSettingDebug)
	Button btSettingDebug;
	@ViewInject(R.id.etSettingPsd)
	EditText etSettingPsd;

	@ViewInject(R.id.layout_update)
	LinearLayout mLayoutUpdate;
	@ViewInject(R.id.tv_password)
	TextView mTvPassword;

	/**
	 * Number of taps on the hidden debug area in the current two-second window.
	 */
	private int debugClickNum=0;
	private long clickDebugStart;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mTv_common_title.setText(getResources().getString(R.string.setting_title));
		mTvUpdate.setText("版本" + VersionUtils.getVersionName());
		String size = GlideCacheUtil.getInstance().getCacheSize(this);
		mTv_size.setText(size);

		// When debug is already on, the saved IP is filled in so the button can switch debug off,
		// since that path needs a non-empty field.
		if(PreferencesUtil.getBoolean("DEBUG_STATE",false)){
			etSettingPsd.setText(PreferencesUtil.getString("DEBUG_IP",""));
			btSettingDebug.setText("关闭debug调试");
		}else btSettingDebug.setText("开启debug调试");
	}



	@Event(value = {R.id.iv_common_left, R.id.layout_clear, R.id.layout_update,
			R.id.tv_out, R.id.tv_password,
			R.id.vSettingDebug, R.id.btSettingDebug})
	private void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_common_left:
				finish();
				break;
			case R.id.layout_clear:
				GlideCacheUtil.getInstance().clearImageAllCache(this);
				ToastUtil.getInstance().showShortToast("清除成功");
				// The label is set directly instead of measuring the cache again after clearing.
				mTv_size.setText("0.00M");
				break;
			case R.id.layout_update:
				checkUpdate();
				break;
			case R.id.tv_out:
				loginOut();
				break;
			case R.id.tv_password:
				Bundle bundle=new Bundle();
				bundle.putString(ForgetPasswordActivity.FROM,"change_password");
				IntentUtil.startActivity(SettingActivity.this, ForgetPasswordActivity.class,bundle);
				break;
			case R.id.vSettingDebug:
				// 2秒内连续点击5次显示debug输入框
				debugClickNum++;
				// The first tap starts the window and schedules a reset after 2000 ms, so taps
				// that are spread out never reach five.
				if(debugClickNum==1){
					clickDebugStart =System.currentTimeMillis();
					mHandler.postDelayed(new Runnable() {
						@Override
						public void run() {
							debugClickNum =0;
						}
					},2000);
				}
				if(debugClickNum==5){
					// Example: taps at 0, 0.3, 0.6, 0.9 and 1.2 s reach five within 1.2 s, which
					// is under 2000 ms, so the field and button appear. The count then restarts.
					if(System.currentTimeMillis()- clickDebugStart <2000){
						etSettingPsd.setVisibility(View.VISIBLE);
						btSettingDebug.setVisibility(View.VISIBLE);
					}
					debugClickNum =0;
				}
				break;
			case R.id.btSettingDebug:
				String psd=etSettingPsd.getText().toString().trim();
				// An IP is required even for turning debug off, because this check comes first.
				if(TextUtils.isEmpty(psd)){
					ToastUtil.getInstance().showShortToast("请输入ip地址");
					return;
				}
				// When debug is on, the button only switches it off, hides the debug views and
				// clears the field, without any network call.
				if(PreferencesUtil.getBoolean("DEBUG_STATE",false)){
					PreferencesUtil.putBoolean("DEBUG_STATE",false);
					etSettingPsd.setVisibility(View.GONE);
					btSettingDebug.setVisibility(View.GONE);
					btSettingDebug.setText("开启debug调试");
					etSettingPsd.setText("");
					etSettingPsd.setHint("输入IP地址");
					return;
				}


				// The typed IP is used as the host of a plain-HTTP base URL, and the same IP is
				// also sent as a query parameter.
				String baseUrl="http://"+psd+":13579";
				RequestParams params=new RequestParams(baseUrl+"/check-ip");
				params.addQueryStringParameter("request_ip",psd);
				Log.i("DevTag","debugParams = "+params.toString());
				x.http().post(params, new Callback.CommonCallback<String>() {
					@Override
					public void onSuccess(String result) {
						Log.i("DevTag","onSuccess = "+result);
						try {
							JSONObject resultObject=new JSONObject(result);
							int code=resultObject.getInt("code");
							String msg=resultObject.getString("msg");
							// Only code 200 saves the IP, the base URL and the enabled flag. Any
							// other code only shows the server message.
							if(code==200){
								PreferencesUtil.putString("DEBUG_IP",psd);
								PreferencesUtil.putString("DEBUG_BASE_URL",baseUrl);
								PreferencesUtil.putBoolean("DEBUG_STATE",true);
								btSettingDebug.setText("关闭debug调试");
							}
							ToastUtil.getInstance().showShortToast(msg);
						} catch (JSONException e) {
							e.printStackTrace();
						}
						Log.i("DevTag","onSuccess = "+result);
					}

					@Override
					public void onError(Throwable ex, boolean isOnCallback) {
						Log.i("DevTag","onError = "+ex.getMessage());
					}

					@Override
					public void onCancelled(CancelledException cex) {

					}

					@Override
					public void onFinished() {

					}
				});
				break;
		}
	}


	/**
	 * @method 版本更新
	 */
	private void checkUpdate() {
		RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).update()
				.enqueue(new retrofit2.Callback<String>() {
					@Override
					public void onResponse(Call<String> call, Response<String> response) {
						// This parses the body directly. A null body or one that is not JSON
						// is treated as a failed version check.
						UpdateOutputBean dataBean;
						try {
							dataBean = new Gson().fromJson(response.body(), UpdateOutputBean.class);
						} catch (JsonParseException e) {
							dataBean = null;
						}
						// A null or unparsable body is treated as a failed check: a toast is shown
						// and the settings screen closes.
						if (dataBean == null) {
							ToastUtil.getInstance().showShortToast("获取版本失败");
							finish();
							return;
						}
						UpdateOutputBean.DataBean data = dataBean.getData();
						if (dataBean.getCode() == 200) {
							// On code 200 the upgrade helper gets the version, download URL and
							// description. The fourth flag comes from android_new being 1.
							YDSAppUpgradeHelper helper = new YDSAppUpgradeHelper(SettingActivity.this);
							helper.update(
									data.getAndroid_u_version(),//新版本
									data.getAndroid_url(),//文件地址
									data.getAndroid_content(),//更新简述
									true,
									data.getAndroid_new() == 1,
									true,
									new YDSAppUpgradeHelper.OnUpgradeClickCallBack() {
										@Override
										public void onCancel() {
											// Cancelling the upgrade prompt also closes the
											// settings screen.
											finish();
										}
									});
						} else {
							ToastUtil.getInstance().showShortToast("获取版本失败");
							finish();
						}
					}

					@Override
					public void onFailure(Call<String> call, Throwable t) {

					}
				});
	}

	/**
	 * @method 退出登录
	 */
	private void loginOut() {
		RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).loginOut()
				.enqueue(new retrofit2.Callback<String>() {
					@Override
					public void onResponse(Call<String> call, Response<String> response) {
						CommonOutputBean dataBean = new Gson().fromJson(response.body(), CommonOutputBean.class);
						// Logout only takes effect locally when the server answers with code 200.
						if (dataBean != null && dataBean.getCode() == 200) {
							// The receiver is unregistered and the login screen opened only if
							// clearing the stored preferences succeeded.
							boolean clear = PreferencesUtil.clearSharedPreference(SettingActivity.this);
							if (clear){
								BroadCast.getInstance().unregisterReceiver();
								IntentUtil.startActivity(SettingActivity.this, LoginActivity.class);
							}
						}
					}

					@Override
					public void onFailure(Call<String> call, Throwable t) {
						// A network failure only shows the error message and keeps the user signed
						// in locally.
						ToastUtil.getInstance().showShortToast(t.getMessage());
					}
				});
	}
}
