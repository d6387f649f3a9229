/*
 * Checks the two fields and the agreement checkbox, then calls the login endpoint. A reply with
 * code 200 and a non-empty token is saved to preferences before the next screen opens and this one
 * closes. Any other reply, or one that cannot be parsed, shows the server's msg or a default text.
 * The customer service phone is fetched on create and shown when it arrives. Each input's
 * ClearIconWatcher shows its clear icon only while it has text.
 */
package com.syvovan.benteng.tabs.tab_mine.account;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.TelPhoneOutputBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.StudyDetailActivity;
import com.syvovan.benteng.utils.UIUtils;
import com.syvovan.education.besteng.R;
import com.syvovan.education.besteng.databinding.ActivityLoginBinding;
import com.brivenor.customize.util.IntentUtil;
import com.brivenor.customize.util.PreferencesUtil;
import com.brivenor.utils.YDSSoftKeyBoardHelper;
import com.brivenor.utils.YDSToastHelper;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 登录页面: account and password, the agreement checkbox, and links to register, password reset
 * and the user agreement. A login stores the user's data the other screens read, then opens the
 * study summary.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private ActivityLoginBinding binding;
    /**
     * Whether the password is shown as plain text; the eye icon toggles it.
     */
    private boolean open = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The watchers are added before the saved account is filled in, so that setText already
        // shows the account's clear icon.
        binding.etInputAccount.addTextChangedListener(new ClearIconWatcher(binding.ivDelAccount));
        binding.etInputPassword.addTextChangedListener(new ClearIconWatcher(binding.ivDelPassword));
        // The last account pre-fills the field, as on the password reset screen.
        String account = PreferencesUtil.getString("USERNAME");
        if (!TextUtils.isEmpty(account)) {
            binding.etInputAccount.setText(account);
        }
        // One listener serves all these views; onClick dispatches on view id.
        for (View view : new View[]{binding.ivLogin, binding.tvRegister, binding.tvForgetPassword, binding.userProtocol,
                binding.ivEyeClose, binding.ivDelAccount, binding.ivDelPassword, binding.llContainer}) {
            view.setOnClickListener(this);
        }
        getTelPhone();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_login:
                login();
                break;
            case R.id.tv_register:
                IntentUtil.startActivity(this, RegisterActivity.class);
                break;
            case R.id.tv_forget_password:
                Bundle bundle = new Bundle();
                bundle.putString(ForgetPasswordActivity.FROM, ForgetPasswordActivity.FORGET);
                IntentUtil.startActivity(this, ForgetPasswordActivity.class, bundle);
                break;
            case R.id.user_protocol:
                IntentUtil.startActivity(this, UserProtocolActivity.class);
                break;
            case R.id.iv_eye_close:
                open = !open;
                binding.ivEyeClose.setImageResource(open ? R.mipmap.eye_open : R.mipmap.eye_close);
                // TYPE_CLASS_TEXT is kept with either variation, because a variation on its own
                // does not make a text field.
                binding.etInputPassword.setInputType(open ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT
                        : InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                break;
            case R.id.iv_del_account:
                binding.etInputAccount.setText("");
                break;
            case R.id.iv_del_password:
                binding.etInputPassword.setText("");
                break;
            // Tapping the background hides the keyboard.
            case R.id.llContainer:
                YDSSoftKeyBoardHelper.hideKeyboard(binding.etInputPassword);
                break;
            default:
                break;
        }
    }

    private void login() {
        YDSSoftKeyBoardHelper.hideKeyboard(binding.etInputPassword);
        // Both values are trimmed, so input made only of spaces counts as empty.
        final String account = binding.etInputAccount.getText().toString().trim();
        String password = binding.etInputPassword.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            YDSToastHelper.getInstance().showShortToast(UIUtils.getString(R.string.login_input_phone_error));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            YDSToastHelper.getInstance().showShortToast(UIUtils.getString(R.string.login_input_password_error));
            return;
        }
        // The checks run in order: account, password, agreement. The first that fails shows its
        // toast, and nothing is sent.
        if (!binding.cbProtocal.isChecked()) {
            YDSToastHelper.getInstance().showShortToast("请您先同意用户协议与隐私条款");
            return;
        }
        showQMUIDialog(1, "登录中...");
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).LOGIN_URL(account, password)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        // The dialog is dismissed first, on every path: success, a rejected login
                        // or a parse error.
                        dismissQMUIDialog();
                        // This default stays when the body cannot be read as JSON, since the catch
                        // then falls through to the toast.
                        String msg = "登录失败";
                        try {
                            // {code, msg, data: {token, user_id, username, truename, vod_time, post: [{name}]}}
                            JSONObject object = new JSONObject(response.body());
                            msg = object.optString("msg", msg);
                            JSONObject data = object.optJSONObject("data");
                            // Success needs all three: code 200, a data object and a non-empty
                            // token. Code 200 with an empty token still only shows msg.
                            if (object.optInt("code") == 200 && data != null && !TextUtils.isEmpty(data.optString("token"))) {
                                saveUser(data, account);
                                IntentUtil.startActivity(LoginActivity.this, StudyDetailActivity.class);
                                // Closing here keeps the back button from returning to the login
                                // screen.
                                finish();
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        YDSToastHelper.getInstance().showShortToast(msg);
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        dismissQMUIDialog();
                        YDSToastHelper.getInstance().showShortToast(t.getMessage());
                    }
                });
    }

    private void saveUser(JSONObject data, String account) {
        // optString stores "" for a missing key, so each login overwrites every earlier value.
        PreferencesUtil.putString("TOKEN", data.optString("token"));
        PreferencesUtil.putString("USER_ID", data.optString("user_id"));
        // Falls back to the typed account when the reply has no username; this is the value
        // onCreate fills in next time.
        PreferencesUtil.putString("USERNAME", data.optString("username", account));
        PreferencesUtil.putString("TRUENAME", data.optString("truename"));
        // Longest video, in seconds, the publish screens accept.
        PreferencesUtil.putInt("VOD_TIME", data.optInt("vod_time", 15));
        // The user's posts by name, as the JSON array PreferencesUtil.loadList reads.
        JSONArray posts = new JSONArray();
        // Keeps only each element's name: [{"name":"a"},{"name":"b"}] becomes ["a","b"]. With no
        // post array the loop does not run and "[]" is stored.
        JSONArray post = data.optJSONArray("post");
        for (int i = 0; post != null && i < post.length(); i++) {
            posts.put(post.optJSONObject(i).optString("name"));
        }
        PreferencesUtil.putString("POST_LIST", posts.toString());
    }

    //   获取客服电话
    private void getTelPhone() {
        // The result is not retried. A failure or a reply without code 200 leaves the phone label
        // unchanged.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).get_user_help()
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        TelPhoneOutputBean object = RetrofitHelper.getInstance().initJavaBean(response, TelPhoneOutputBean.class);
                        if (object != null && object.getCode() == 200) {
                            binding.tvProtocalTel.setText("客服电话：" + object.getData().getTel());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                    }
                });
    }

    /** Shows the field's clear icon only while the field has text. */
    private static class ClearIconWatcher implements TextWatcher {
        private final ImageView icon;

        ClearIconWatcher(ImageView icon) {
            this.icon = icon;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs after every edit, including setText(""), so clearing with the icon also hides
            // the icon.
            icon.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        }
    }
}
