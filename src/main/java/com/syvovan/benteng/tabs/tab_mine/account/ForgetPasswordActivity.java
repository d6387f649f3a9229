/*
 * Lets a user set a new password by confirming a code requested for their phone number; the FROM
 * extra chooses between "reset" and "change" wording. onCreate queues a help-phone lookup, fills
 * the titles and any saved account, then attaches three text watchers that together keep
 * isCanActive and the reset button colour in step with the inputs. The send-code tap checks the
 * number, starts the countdown on the shared mCount and posts the code request. The reset tap
 * re-checks the fields and posts the change, and a success reply stops the countdown and hands off
 * to Tools.loginOut. Both back routes call stopTimeTask before finish, so the countdown is
 * cancelled when the screen closes.
 */
package com.syvovan.benteng.tabs.tab_mine.account;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.syvovan.benteng.BaseActivity;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.BaseBean;
import com.syvovan.benteng.https.entity.TelPhoneOutputBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;
import com.syvovan.benteng.utils.MyCount;
import com.syvovan.benteng.utils.Tools;
import com.syvovan.benteng.utils.UIUtils;
import com.syvovan.education.besteng.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.brivenor.customize.util.PreferencesUtil;
import com.brivenor.utils.YDSSoftKeyBoardHelper;
import com.brivenor.utils.YDSToastHelper;

import org.xutils.view.annotation.ContentView;
import org.xutils.view.annotation.Event;
import org.xutils.view.annotation.ViewInject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 忘记密码页面
 */
@ContentView(R.layout.activity_forget_password)
public class ForgetPasswordActivity extends BaseActivity {

    /**
     * Value compared with the FROM extra in initView; only FORGET is tested, so RESET gets the
     * same wording as a missing or unknown value.
     */
    public static String FORGET = "FORGET";
    public static String RESET = "RESET";

    /**
     * Key of the intent extra that initView reads to pick the screen wording.
     */
    public static String FROM = "FROM";

    @ViewInject(R.id.et_input_account)
    EditText mEtInputAccount;
    @ViewInject(R.id.iv_del_account)
    ImageView mIvDelAccount;
    @ViewInject(R.id.et_input_password)
    EditText mEtInputPassword;
    @ViewInject(R.id.iv_del_password)
    ImageView mIvDelPassword;
    @ViewInject(R.id.iv_eye_close)
    ImageView mIvEyeClose;
    @ViewInject(R.id.et_input_code)
    EditText mEtInputCode;
    @ViewInject(R.id.tv_send_code)
    TextView mTvSendCode;
    @ViewInject(R.id.mQMUIRoundButtonReset)
    QMUIRoundButton mQMUIRoundButtonReset;
    @ViewInject(R.id.tv_title)
    TextView mTvTitle;
    @ViewInject(R.id.tv_introduce)
    TextView mTvIntroduce;
    @ViewInject(R.id.iv_back)
    ImageView mIvBack;

    /**
     * Whether the password is currently shown in plain text; the eye icon flips it and picks the
     * matching icon and input type.
     */
    private boolean open = false;
    private String from = "";
    /**
     * Minimum password length the watchers need before the button turns active. canChangePwd
     * compares against a literal 6 instead, so changing this constant does not change that check.
     */
    private final int MIN_PWD_LEAGTH = 6;

    /**
     * Written by all three watchers and read by the reset tap, which returns without doing
     * anything while it is false.
     */
    private boolean isCanActive = false;
    /**
     * Built in initView and shared by createdTimeTask and stopTimeTask; stopTimeTask calls cancel
     * on it directly, so initView must have run before either back route can fire.
     */
    private MyCount mCount;
    /**
     * Countdown length in seconds; initView turns it into 60 * 1000 = 60000 ms with a 1000 ms
     * tick.
     */
    private static final int RUN_TIME = 60;
    @ViewInject(R.id.tv_representative)
    TextView tv_representative;
    private String phone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The lookup is queued asynchronously, so its reply fills the help-phone label some time
        // after the rest of onCreate has finished.
        getTelPhone();
        initView();
        initEdittext();
    }

    protected void initView() {
        // 获取传递过来的信息
        mCount = new MyCount((long) RUN_TIME * 1000, 1000);
        // getExtras() is dereferenced without a check, so the starting intent must carry extras.
        from = getIntent().getExtras().getString(FROM);
        if (FORGET.equals(from)) {
            mTvTitle.setText("重置密码");
            mTvIntroduce.setText("使用已激活的手机号找回");
            mQMUIRoundButtonReset.setText("重置");
        } else {
            mTvTitle.setText(UIUtils.getString(R.string.forget_password_title));
            mTvIntroduce.setText("使用已激活的手机号修改");
            mQMUIRoundButtonReset.setText("修改");
        }

        // initEdittext attaches the watchers only after this runs, so this prefill does not itself
        // trigger them.
        String mAccount = PreferencesUtil.getString("USERNAME");
        if (!TextUtils.isEmpty(mAccount)) {
            mEtInputAccount.setText(mAccount);
        }
        // The on-screen back icon cancels the countdown before closing, the same as the hardware
        // back key.
        mIvBack.setOnClickListener(view -> {
            stopTimeTask();
            finish();
        });
    }

    /**
     * Each watcher applies the same rule starting from the field that changed, reading the other
     * two fields as they are now: account exactly 11 characters, password at least MIN_PWD_LEAGTH,
     * code at least one character. For example, "13800000000", "abcdef" and "1" make the button
     * active and blue. Shortening any of them turns it grey and clears isCanActive.
     */
    private void initEdittext() {
        mEtInputAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The length must be exactly 11; a 10- or 12-character account leaves the button
                // inactive.
                if (s.toString().length() == 11) {
                    String mPassword = mEtInputPassword.getText().toString();
                    String mCode = mEtInputCode.getText().toString();
                    if (mPassword.length() < MIN_PWD_LEAGTH || mCode.length() < 1) {
                        isCanActive = false;
                        setBgColorForQMUIRB(mQMUIRoundButtonReset, R.color.gray);
                    } else {
                        isCanActive = true;
                        setBgColorForQMUIRB(mQMUIRoundButtonReset, com.brivenor.customize.R.color.blue);
                    }
                } else {
                    isCanActive = false;
                    setBgColorForQMUIRB(mQMUIRoundButtonReset, R.color.gray);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // The clear icon is shown only while the account field has text.
                mIvDelAccount.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
            }
        });

        mEtInputCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().length() >= 1) {
                    String mAccount = mEtInputAccount.getText().toString();
                    String mPassword = mEtInputPassword.getText().toString();
                    if (mAccount.length() != 11 || mPassword.length() < MIN_PWD_LEAGTH) {
                        isCanActive = false;
                        setBgColorForQMUIRB(mQMUIRoundButtonReset, R.color.gray);
                    } else {
                        isCanActive = true;
                        setBgColorForQMUIRB(mQMUIRoundButtonReset, com.brivenor.customize.R.color.blue);
                    }
                } else {
                    isCanActive = false;
                    setBgColorForQMUIRB(mQMUIRoundButtonReset, R.color.gray);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                mIvDelPassword.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
            }
        });

        mEtInputPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The password must reach the minimum length; five characters keep the button grey
                // whatever the other fields hold.
                if (s.toString().length() >= MIN_PWD_LEAGTH) {
                    String mAccount = mEtInputAccount.getText().toString();
                    String mCode = mEtInputCode.getText().toString();
                    if (mAccount.length() != 11 || mCode.length() < 1) {
                        isCanActive = false;
                        setBgColorForQMUIRB(mQMUIRoundButtonReset, R.color.gray);
                    } else {
                        isCanActive = true;
                        setBgColorForQMUIRB(mQMUIRoundButtonReset, com.brivenor.customize.R.color.blue);
                    }
                } else {
                    isCanActive = false;
                    setBgColorForQMUIRB(mQMUIRoundButtonReset, R.color.gray);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                mIvDelPassword.setVisibility(TextUtils.isEmpty(content) ? View.GONE : View.VISIBLE);
            }
        });
    }

    /**
     * Casts the button background to QMUIRoundButtonDrawable and replaces its fill with a
     * single-colour state list, so every button state shows the same colour.
     */
    private void setBgColorForQMUIRB(QMUIRoundButton qmuiRoundButton, int colorRes) {
        QMUIRoundButtonDrawable background1 = (QMUIRoundButtonDrawable) qmuiRoundButton.getBackground();
        background1.setBgData(ColorStateList.valueOf(this.getResources().getColor(colorRes)));
    }

    /**
     * The back key cancels the countdown and closes the screen; returning true consumes it, and
     * every other key goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                stopTimeTask();
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void showToast(String str) {
        YDSToastHelper.getInstance().showLongToast(str);
    }


    public void setCodeTextViewEnable(boolean clickable) {
        mTvSendCode.setClickable(clickable);
    }

    /**
     * Cancels the countdown first, then passes control to Tools.loginOut with this activity.
     */
    public void changeSuccessful() {
        stopTimeTask();
        Tools.loginOut(this);
    }

    public void setTime(String time) {
        mTvSendCode.setText(time);
    }


    public void setCodeTextViewBg(int colorID) {
        mTvSendCode.setBackgroundResource(colorID);
    }


    public void setCodeTextViewColor(int colorID) {
        mTvSendCode.setTextColor(UIUtils.getColor(colorID));
    }

    /**
     * 监听事件
     */
    @Event({R.id.iv_del_account, R.id.iv_del_password, R.id.iv_eye_close,
            R.id.tv_send_code, R.id.mQMUIRoundButtonReset, R.id.llContainer})
    private void onViewClicked(View view) {
        // xUtils routes taps on the six ids listed in @Event here, and the view id picks the
        // branch.
        switch (view.getId()) {
            case R.id.iv_del_account:
                mEtInputAccount.setText("");
                break;
            case R.id.iv_del_password:
                mEtInputPassword.setText("");
                break;
            case R.id.iv_eye_close:
                // 开启或者关闭密码显示
                if (!open) {
                    open = true;
                    mIvEyeClose.setImageResource(R.mipmap.eye_open);
                    mEtInputPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

                } else {
                    open = false;
                    mIvEyeClose.setImageResource(R.mipmap.eye_close);
                    mEtInputPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                // Changing the input type can move the caret, so it is put back after the last
                // character.
                Editable etable = mEtInputPassword.getText();
                Selection.setSelection(etable, etable.toString().length());
                break;
            case R.id.tv_send_code:
                //获取验证码
                if (canGetCode(mEtInputAccount.getText().toString().trim())) {
                    // createdTimeTask runs here, before the request is sent, and runs again in
                    // getCode's reply handler once any reply has been parsed.
                    createdTimeTask();
                    getCode(mEtInputAccount.getText().toString().trim());
                }
                break;
            case R.id.mQMUIRoundButtonReset:
                // 重置
                YDSSoftKeyBoardHelper.hideKeyboard(mEtInputPassword);
                // The keyboard is hidden before this gate, so even a tap on an inactive button
                // closes it.
                if (!isCanActive) {
                    return;
                }
                // The checks run in this order, so with several empty fields only the first
                // matching toast is shown.
                if (TextUtils.isEmpty(mEtInputAccount.getText().toString())) {
                    showToast(getString(R.string.login_input_phone_error));
                    return;
                }
                if (TextUtils.isEmpty(mEtInputCode.getText().toString())) {
                    showToast(getString(R.string.code_cannot_empty));
                    return;
                }
                if (TextUtils.isEmpty(mEtInputPassword.getText().toString())) {
                    showToast(getString(R.string.login_input_password_error));
                    return;
                }
                // The untrimmed field texts are sent here, whereas the send-code path trims the
                // number first.
                toChangePwd(mEtInputAccount.getText().toString(), mEtInputPassword.getText().toString(), mEtInputCode.getText().toString());

                break;
            case R.id.llContainer:
                // A tap on the container hides the keyboard.
                YDSSoftKeyBoardHelper.hideKeyboard(mEtInputPassword);
                break;
        }
    }

    //   获取客服电话
    private void getTelPhone() {
        // A reply that cannot be parsed, or a code other than 200, leaves the label unchanged, and
        // a network failure is ignored.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .get_user_help()
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        TelPhoneOutputBean telPhoneOutputBean = RetrofitHelper.getInstance().initJavaBean(response, TelPhoneOutputBean.class);
                        if (telPhoneOutputBean == null) {
                            return;
                        }
                        if (telPhoneOutputBean.getCode() == 200) {
                            tv_representative.setText("客服电话：" + telPhoneOutputBean.getData().getTel());
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {

                    }
                });
    }

    /**
     * 开始计时
     */
    public void createdTimeTask() {
        // Each tick disables the send-code label and shows the whole seconds left: with 59000 ms
        // remaining, 59000 / 1000 gives "59s". When the countdown ends, finishTime calls
        // stopTimeTask to restore the label.
        if (mCount != null)
            mCount.start();
        mCount.setListener(new MyCount.CountDownTimerStatusListener() {

            @Override
            public void countDownTime(long millisUntilFinishedl) {
                setCodeTextViewEnable(false);
                setCodeTextViewColor(com.brivenor.customize.R.color.blue);
                setCodeTextViewBg(R.drawable.shape_rectangle_round_blue_5);
                setTime((millisUntilFinishedl / 1000) + "s");
            }

            @Override
            public void finishTime() {
                stopTimeTask();
            }
        });

    }

    /**
     * 停止计时
     */
    public void stopTimeTask() {
        // Puts the send-code label back to its clickable "get code" state with the same colours,
        // then cancels mCount.
        setCodeTextViewEnable(true);
        setCodeTextViewBg(R.drawable.shape_rectangle_round_blue_5);
        setCodeTextViewColor(com.brivenor.customize.R.color.blue);
        setTime(UIUtils.getString(R.string.get_code));
        mCount.cancel();
    }

    /**
     * 获取验证码
     *
     * @param phone 号码
     */
    public void getCode(String phone) {
        // Sends the number together with the fixed purpose string "change_password". Any parsed
        // reply shows its message and restarts the countdown whatever its code. A reply that
        // cannot be parsed does nothing, and a failure shows the exception message.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .sendCodeCallback(phone, "change_password")
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        BaseBean customerInputBean = RetrofitHelper.getInstance().initJavaBean(response, BaseBean.class);
                        if (customerInputBean == null) {
                            return;
                        }
                        ForgetPasswordActivity.this.showToast(customerInputBean.getMsg());
                        ForgetPasswordActivity.this.createdTimeTask();//发送验证码，开始60秒计时
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        showToast(t.getMessage());
                    }
                });
    }

    /**
     * 重置密码
     *
     * @param phone       手机号码
     * @param newPassword 密码
     * @param customCode  验证码
     */
    public void toChangePwd(String phone, String newPassword, String customCode) {
        // The server message is shown for every parsed reply. Code 1100 clears the password field
        // so a new one can be typed, code 200 ends the flow through changeSuccessful, and any
        // other code leaves the form as it is.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .forgetPwdCallback(phone, newPassword, customCode)
                .enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                        BaseBean englishClickOrderBean = RetrofitHelper.getInstance().initJavaBean(response, BaseBean.class);
                        if (englishClickOrderBean == null) {
                            return;
                        }
                        ForgetPasswordActivity.this.showToast(englishClickOrderBean.getMsg());
                        if (englishClickOrderBean.getCode() == 1100) {
                            mEtInputPassword.setText("");
                        }
                        if (englishClickOrderBean.getCode() == 200) {
                            ForgetPasswordActivity.this.changeSuccessful();
                        }
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                        showToast(t.getMessage());
                    }
                });
    }


    /**
     * 是否可以重置密码
     *
     * @param phone       手机号
     * @param code        验证码
     * @param newPassword 新密码
     * @return boolean
     */
    public boolean canChangePwd(String phone, String code, String newPassword) {
        // Checks the fields in this order and shows a toast for the first one that fails. The
        // phone length has only a lower bound, so a 12-digit number passes here even though the
        // watchers need exactly 11.
        if (TextUtils.isEmpty(phone)) {
            showToast(UIUtils.getString(R.string.please_input_phone));
        } else if (phone.length() < 11) {
            showToast(UIUtils.getString(R.string.please_put_phone_length));
        } else if (TextUtils.isEmpty(code)) {
            showToast(UIUtils.getString(R.string.please_input_code));
        } else if (TextUtils.isEmpty(newPassword)) {
            showToast(UIUtils.getString(R.string.please_input_newpwd));
        } else if (newPassword.length() < 6) {
            showToast(UIUtils.getString(R.string.please_put_pwd_length));
        } else {
            return true;
        }
        return false;
    }


    /**
     * 是否可以获取验证码
     */

    public boolean canGetCode(String phone) {

        // An empty number shows the "input phone" toast, and a seven-digit number such as
        // "1380000" shows the length toast. Any number of 11 or more characters returns true, so a
        // 12-digit number can request a code even though the reset button would stay inactive for
        // it.
        if (TextUtils.isEmpty(phone)) {

            showToast(UIUtils.getString(R.string.please_input_phone));

        } else if (phone.length() < 11) {
            showToast(UIUtils.getString(R.string.please_put_phone_length));

        } else {

            return true;

        }

        return false;

    }

}
