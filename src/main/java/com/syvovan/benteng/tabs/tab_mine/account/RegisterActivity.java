/*
 * Runs a phone-number sign-up screen. Three text watchers keep the shared isCanActive flag and the
 * submit button's colour in step with the phone, password and code fields, and onViewClicked
 * routes taps on the injected views. Sending a code posts the trimmed phone to sendCodeCallback,
 * and once a response parses it starts the MyCount countdown; the countdown's ticks lock and
 * relabel the send-code text until stopTimeTask restores it. Registering needs isCanActive, the
 * agreement checkbox and canRegister's non-empty checks, in that order, before toRegister posts
 * the form and moves to LoginActivity on code 200. Each call that shows the loading dialog closes
 * it on every callback path.
 */
package com.syvovan.benteng.tabs.tab_mine.account;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.BaseBean;
import com.syvovan.benteng.https.entity.HelpBean;
import com.syvovan.benteng.https.entity.TelPhoneOutputBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.tabs.webview.TbsActivity;
import com.syvovan.benteng.utils.LoadingUtils;
import com.syvovan.benteng.utils.MyCount;
import com.syvovan.benteng.utils.UIUtils;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.brivenor.utils.YDSActivityIntentHelper;
import com.brivenor.utils.YDSSoftKeyBoardHelper;
import com.brivenor.utils.YDSToastHelper;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ContentView(R.layout.activity_register)
public class RegisterActivity extends BaseActivity {
    /**
     * Submit button; its background must be a QMUIRoundButtonDrawable, because setBgColorForQMUIRB
     * casts it to recolour the button.
     */
    @ViewInject(R.id.mQMUIRoundButtonActive)
    QMUIRoundButton mQMUIRoundButtonActive;

    @ViewInject(R.id.iv_del_account)
    ImageView mIvDelAccount;
    @ViewInject(R.id.et_input_account)
    EditText mEtInputAccount;
    @ViewInject(R.id.iv_del_password)
    ImageView mIvDelPassword;
    @ViewInject(R.id.et_input_password)
    EditText mEtInputPassword;
    @ViewInject(R.id.iv_eye_close)
    ImageView mIvEyeClose;
    @ViewInject(R.id.et_input_code)
    EditText mEtInputCode;
    @ViewInject(R.id.tv_send_code)
    TextView mTvSendCode;
    @ViewInject(R.id.tv_login)
    TextView mTvLogin;
    @ViewInject(R.id.cb_protocal)
    CheckBox mCb_protocal;
    @ViewInject(R.id.tv_protocal_tel)
    TextView mTv_protocal_tel;
    @ViewInject(R.id.user_protocol)
    TextView mUserProtocol;



    //电话手机号最大长度
    public static final int PHONE_LENGTH = 11;
    //密码最小长度
    public static final int MIN_PWD_LENGTH = 6;
    //密码 最大长度
    public static final int MAX_PWD_LENGTH = 12;

    //验证码 最大长度
    public static final int MAX_CODE_LENGTH = 6;
    //默认发送消息时间
    public static final int RUN_TIME = 60;
    private QMUITipDialog mQMUITipDialog;

    private MyCount mCount;
    /**
     * True while the password is shown as plain text; it starts false (masked) and is flipped only
     * by the iv_eye_close tap.
     */
    private boolean open = false;
    //点击后
    int RUNNING_BG = R.drawable.shape_rectangle_round_blue_5;
    int NORMAL_BG = R.drawable.shape_rectangle_round_gray_5;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The phone lookup is queued first, but it touches only mTv_protocal_tel when its response
        // arrives, so it does not depend on initView having run.
        getTelPhone();
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The countdown is cancelled before finishing, and returning true consumes the
                // key, so super.onKeyDown's default back handling does not also run.
                stopTimeTask();
                finish();
                return true;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    // 设置相关数据
    protected void initView() {
        // The countdown is built once here and reused by createdTimeTask and stopTimeTask, which
        // dereference mCount, so both need initView to have run.
        mCount = new MyCount(RUN_TIME * 1000, 1000);
        initEdittext();

        SharedPreferences preferences = getSharedPreferences("register", MODE_PRIVATE);
        // Marks the private "register" preferences file with first = true every time the screen is
        // set up; apply() writes without blocking the caller.
        preferences.edit().putBoolean("first", true).apply();

    }

    /**
     * 初始化Edittext
     */
    private void initEdittext() {
        // Each of the three watchers re-derives isCanActive from all three fields, so an edit in
        // any one can enable or disable submit. The rule is phone exactly 11 characters, password
        // at least 6 and code at least 1, measured untrimmed.
        mEtInputAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Example: with phone at 11 digits, password "abc123" (6) and code "4", the button
                // turns blue; deleting one phone digit makes the length 10 and it goes grey again.
                if (s.toString().length() == 11) {
                    String pass = mEtInputPassword.getText().toString();
                    String code = mEtInputCode.getText().toString();
                    if (pass.length() >= 6 && code.length() >= 1) {
                        isCanActive = true;
                        // Blue comes from the brivenor customize module's resources, while grey
                        // comes from the app's own R.
                        setBgColorForQMUIRB(mQMUIRoundButtonActive, com.brivenor.customize.R.color.blue);
                    } else {
                        isCanActive = false;
                        setBgColorForQMUIRB(mQMUIRoundButtonActive, R.color.gray);
                    }
                } else {
                    isCanActive = false;
                    setBgColorForQMUIRB(mQMUIRoundButtonActive, R.color.gray);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                // The delete icon follows whether the account text is empty, including after a
                // programmatic setText("").
                mIvDelAccount.setVisibility(TextUtils.isEmpty(str) ? View.GONE : View.VISIBLE);
            }
        });

        mEtInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // A single character is enough for the code; the other two fields are held to the
                // same limits as in the account watcher.
                if (s.toString().length() >= 1) {

                    String phone = mEtInputAccount.getText().toString();
                    String pass = mEtInputPassword.getText().toString();

                    if (phone.length() == 11 && pass.length() >= 6) {
                        isCanActive = true;
                        setBgColorForQMUIRB(mQMUIRoundButtonActive, com.brivenor.customize.R.color.blue);
                    } else {
                        isCanActive = false;
                        setBgColorForQMUIRB(mQMUIRoundButtonActive, R.color.gray);
                    }
                } else {
                    isCanActive = false;
                    setBgColorForQMUIRB(mQMUIRoundButtonActive, R.color.gray);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                mIvDelPassword.setVisibility(TextUtils.isEmpty(str) ? View.GONE : View.VISIBLE);
            }
        });

        mEtInputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Six characters is the lower bound for the password; this watcher sets no upper
                // limit.
                if (s.toString().length() >= 6) {
                    String phone = mEtInputAccount.getText().toString();
                    String code = mEtInputCode.getText().toString();
                    if (phone.length() == 11 && code.length() >= 1) {
                        isCanActive = true;
                        setBgColorForQMUIRB(mQMUIRoundButtonActive, com.brivenor.customize.R.color.blue);
                    } else {
                        isCanActive = false;
                        setBgColorForQMUIRB(mQMUIRoundButtonActive, R.color.gray);
                    }
                } else {
                    isCanActive = false;
                    setBgColorForQMUIRB(mQMUIRoundButtonActive, R.color.gray);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                mIvDelPassword.setVisibility(TextUtils.isEmpty(str) ? View.GONE : View.VISIBLE);
            }
        });
    }

    //设置按钮正常色
    private void setBgColorForQMUIRB(QMUIRoundButton qmuiRoundButton, int colorId) {
        // The cast throws ClassCastException if the background is any other drawable type; a
        // single-colour ColorStateList gives the same fill in every state.
        QMUIRoundButtonDrawable bg = (QMUIRoundButtonDrawable) qmuiRoundButton.getBackground();
        bg.setBgData(ColorStateList.valueOf(getResources().getColor(colorId)));
    }

    public void showLoading() {
        // Show and hide both go through LoadingUtils.newInstance(); each network method pairs one
        // showLoading with a hideLoading on every path.
        LoadingUtils.newInstance().tipDialogShow(this);
    }

    public void hideLoading() {
        LoadingUtils.newInstance().tipDialogDismiss();
    }

    public void onError(String result, int method) {
        YDSToastHelper.getInstance().showShortToast(result);
    }

    public void showToast(String result) {
        YDSToastHelper.getInstance().showShortToast(result);
    }


    public void setTime(String str) {
        mTvSendCode.setText(str);
    }

    public void setCodeTextViewEnable(boolean flag) {
        // Countdown ticks pass false so the send-code view stops taking taps, and stopTimeTask
        // passes true again.
        mTvSendCode.setClickable(flag);
    }

    public void setCodeTextViewBg(int flag) {
        mTvSendCode.setBackgroundResource(flag);
    }

    public void setCodeTextViewColor(int color) {
        // Takes a colour resource id, which UIUtils resolves to the actual colour value.
        mTvSendCode.setTextColor(UIUtils.getColor(color));
    }

    /**
     * Stops the countdown and opens LoginActivity; unlike the tv_login branch, this does not call
     * finish().
     */
    public void toLogin() {
        stopTimeTask();
        YDSActivityIntentHelper.startActivity(this, LoginActivity.class);
    }

    public void toUserProtocol(HelpBean.DataBean object) {
        // Passes the help entry's name as "title", its url as "url" and the fixed type "zixun" to
        // TbsActivity.
        Bundle bundle = new Bundle();
        bundle.putString("title", object.getName());
        bundle.putString("type", "zixun");
        bundle.putString("url",object.getUrl());
        YDSActivityIntentHelper.startActivityWithBundle(this, TbsActivity.class, bundle);
    }

    /**
     * Written only by the three text watchers and read only by the submit tap; it starts false, so
     * an untouched form cannot submit.
     */
    private boolean isCanActive = false;

    /**
     * xUtils binds clicks on all these ids to this one private handler, which switches on the view
     * id.
     */
    @Event(value = {R.id.mQMUIRoundButtonActive, R.id.tv_send_code, R.id.tv_login, R.id.iv_eye_close, R.id.llContainer, R.id.iv_del_account, R.id.iv_del_password, R.id.user_protocol})
    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llContainer:
                // Tapping the background container hides the soft keyboard, using the password
                // field as the anchor view.
                YDSSoftKeyBoardHelper.hideKeyboard(mEtInputPassword);
                break;
            case R.id.tv_send_code:

                // The same trimmed phone is checked and then sent; canGetCode shows its own toast
                // when it rejects the number.
                if (canGetCode(mEtInputAccount.getText().toString().trim())) {
                    getCode(mEtInputAccount.getText().toString().trim());
                }

                break;
            case R.id.tv_login:
                // Cancels the countdown, opens the login screen and finishes this one.
                stopTimeTask();
                YDSActivityIntentHelper.startActivity(this, LoginActivity.class);
                finish();
                break;
            case R.id.iv_eye_close:
                if (!open) {
                    //执行开启操作
                    open = true;
                    mIvEyeClose.setImageResource(R.mipmap.eye_open);
                    // Shows the password as plain text; the icon switches to the open eye so the
                    // next tap takes the else branch.
                    mEtInputPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    //执行关闭操作
                    open = false;
                    mIvEyeClose.setImageResource(R.mipmap.eye_close);
                    // Masking again combines TYPE_CLASS_TEXT with the password variation, since a
                    // variation flag only takes effect alongside a class.
                    mEtInputPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                }
                break;
            case R.id.mQMUIRoundButtonActive://注册
                YDSSoftKeyBoardHelper.hideKeyboard(mEtInputPassword);
                // The keyboard is hidden even when submission is refused. The gates run silently
                // on isCanActive first, then the checkbox with a toast, then canRegister.
                if (!isCanActive) {
                    return;
                }
                if (mCb_protocal.isChecked()) {
                    // The watchers count untrimmed lengths, but canRegister checks trimmed text. A
                    // password of six spaces therefore enables the button, yet trims to empty and
                    // gets the password toast here.
                    if (canRegister(mEtInputAccount.getText().toString().trim(),
                            mEtInputCode.getText().toString().trim(), mEtInputPassword.getText().toString().trim())) {
                        toRegister(mEtInputAccount.getText().toString().trim(),
                                mEtInputCode.getText().toString().trim(), mEtInputPassword.getText().toString().trim());
                    }
                } else {
                    YDSToastHelper.getInstance().showShortToast("请您先同意用户协议与隐私条款");
                }

                break;

            case R.id.iv_del_account:
                // Clearing the text also runs the account watcher: length 0 is not 11, so
                // isCanActive becomes false and the button goes grey.
                mEtInputAccount.setText("");
                mIvDelAccount.setVisibility(View.GONE);
                break;
            case R.id.iv_del_password:
                // Clearing the password runs its watcher too, dropping isCanActive and greying the
                // button until six characters are typed again.
                mEtInputPassword.setText("");
                mIvDelPassword.setVisibility(View.GONE);
                break;
            case R.id.user_protocol:
                YDSActivityIntentHelper.startActivity(this, UserProtocolActivity.class);
                break;
            default:
                break;
        }

    }

    //获取电话
    private void getTelPhone() {
        // Fills the customer-service line from get_user_help. A null parse, a non-200 code or a
        // failed call leaves the label as the layout set it.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).get_user_help()
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {

                        TelPhoneOutputBean object = RetrofitHelper.getInstance().initJavaBean(response, TelPhoneOutputBean.class);
                        if (object == null)
                            return;
                        if (object.getCode() == 200) {
                            mTv_protocal_tel.setText("客服电话：" + object.getData().getTel());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
    }

    /**
     * 开始注册
     */
    public void toRegister(String phone, String code, String pwd) {
        showLoading();
        // Posts the trimmed phone, code and password; the loading dialog shown above stays up
        // until one of the branches below closes it.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).registerCallback(phone, code, pwd)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {

                        BaseBean object = RetrofitHelper.getInstance().initJavaBean(response, BaseBean.class);
                        // On a null parse this closes the loading dialog and returns.
                        if (object == null) {
                            hideLoading();
                            return;
                        }
                        // Code 200 stops the countdown and opens login. Code 1100 clears the
                        // password and shows the server message, and any other code only shows the
                        // message.
                        if (object.getCode() == 200) {

                            toLogin();
                        } else if (object.getCode() == 1100) {
                            // Emptying the password runs its watcher, so submit goes grey and the
                            // user must retype at least six characters.
                            mEtInputPassword.setText("");
                            YDSToastHelper.getInstance().showShortToast(object.getMsg());
                        } else {
                            YDSToastHelper.getInstance().showShortToast(object.getMsg());
                        }
                        // Runs after every parsed branch, including the one that has already
                        // started LoginActivity.
                        hideLoading();
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        hideLoading();
                        // The exception's own message is shown as the toast text.
                        showToast(t.getMessage());
                    }
                });
    }

    /**
     * 获取验证码
     */
    public void getCode(final String phone) {
        showLoading();
        // The fixed "register" argument is sent with the phone on every code request from this
        // screen.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).sendCodeCallback(phone, "register")
                .enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                BaseBean object = RetrofitHelper.getInstance().initJavaBean(response, BaseBean.class);
                // On a null parse this closes the loading dialog and returns without starting the
                // countdown.
                if (object == null) {
                    hideLoading();
                    return;
                }
                // The countdown starts for any parsed response, whatever its code; only a null
                // parse or a failed call leaves the send-code view untouched.
                showToast(object.getMsg());
                createdTimeTask();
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
     * 获取验证码前判断
     */
    public boolean canGetCode(String phone) {

        // Example: "" gets please_input_phone, "1380013" (7 characters) gets
        // please_put_phone_length, and any phone of 11 or more characters returns true.
        if (TextUtils.isEmpty(phone)) {
            showToast(UIUtils.getString(R.string.please_input_phone));
        } else if (phone.length() >= 11) {
            return true;
        } else {
            showToast(UIUtils.getString(R.string.please_put_phone_length));
        }
        return false;
    }

    /**
     * 判断注册前提
     */
    public boolean canRegister(String phone, String code, String pwd) {
        // Only emptiness is tested, in the order phone, code, password; the first empty field gets
        // its toast and the method returns false.
        if (TextUtils.isEmpty(phone)) {
            showToast(UIUtils.getString(R.string.login_input_phone_error));
        } else if (TextUtils.isEmpty(code)) {
            showToast(UIUtils.getString(R.string.please_input_code));
        } else if (TextUtils.isEmpty(pwd)) {
            showToast(UIUtils.getString(R.string.login_input_password_error));
        } else {
            return true;
        }
        return false;
    }

    /**
     * 创建定时
     */
    public void createdTimeTask() {

        // Starts the countdown and then installs the listener that drives the send-code view on
        // each tick and at the end.
        if (mCount != null) {

            mCount.start();
        }

        mCount.setListener(new MyCount.CountDownTimerStatusListener() {
            @Override
            public void countDownTime(long time) {

                // On every tick the send-code view stops taking taps and switches to the blue
                // running style before its label updates.
                setCodeTextViewEnable(false);

                setCodeTextViewColor(com.brivenor.customize.R.color.blue);

                setCodeTextViewBg(RUNNING_BG);

                // Integer division of milliseconds: 45000 and 45999 both show "45s".
                setTime((time / 1000) + "s");
            }

            @Override
            public void finishTime() {

                // When the countdown runs out, the same reset used by back and login restores the
                // send-code view.
                stopTimeTask();
            }
        });
    }

    /**
     * 开始定时
     */
    public void startTimeTask() {

        // Starts the countdown without installing a listener; createdTimeTask is the path that
        // also sets one.
        if (mCount != null) {

            mCount.start();
        }
    }

    /**
     * 停止定时
     */
    public void stopTimeTask() {

        // Makes the send-code view tappable again, restyles it, relabels it with get_code and
        // cancels the countdown, whether or not it was running.
        setCodeTextViewEnable(true);

        setCodeTextViewBg(RUNNING_BG);

        setCodeTextViewColor(com.brivenor.customize.R.color.blue);

        setTime(UIUtils.getString(R.string.get_code));

        mCount.cancel();
    }

    /**
     * 获取用户注册协议
     */
    public void getUserProtocol() {
        showLoading();
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).getUserProtocolCallback()
                .enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Parses the protocol help entry; a non-null result has its data handed to
                // toUserProtocol before the dialog closes.
                HelpBean object = RetrofitHelper.getInstance().initJavaBean(response, HelpBean.class);
                // On a null parse this closes the loading dialog and returns.
                if (object == null) {
                    hideLoading();
                    return;
                }
                toUserProtocol(object.getData());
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
