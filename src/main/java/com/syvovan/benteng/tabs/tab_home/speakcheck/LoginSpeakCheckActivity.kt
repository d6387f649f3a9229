/*
 * Logs the user into the speech-check area and forwards to SpeakBookActivity. On create, a
 * non-empty TOKEN in preferences sends the user straight on and closes this screen. Otherwise the
 * login button reads both fields and rejects empty input with a toast. When the response carries a
 * data object, its token is saved under TOKEN and the user is forwarded the same way. The saved
 * token is what lets later launches skip the form.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck

import android.os.Bundle
import android.view.View
import com.syvovan.benteng.BaseActivity
import com.syvovan.benteng.https.RetrofitHelper
import com.syvovan.benteng.tabs.tab_home.speakcheck.entity.LoginBean
import com.syvovan.education.besteng.databinding.ActivityLoginSpeakCheckBinding
import com.brivenor.customize.util.IntentUtil
import com.brivenor.customize.util.PreferencesUtil
import com.brivenor.customize.util.ToastUtil
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginSpeakCheckActivity : BaseActivity() {
    private lateinit var binding: ActivityLoginSpeakCheckBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding=ActivityLoginSpeakCheckBinding.inflate(layoutInflater)
        setContentView(binding.root)
        var token=PreferencesUtil.getString("TOKEN","")
        // finish() does not end onCreate, so the click listener below is still attached while the
        // screen closes.
        if(token.isNotEmpty()){
            IntentUtil.startActivity(this,SpeakBookActivity::class.java)
            finish()
        }
        binding.btLogin.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View?) {
                loginAccount()
            }
        })
    }

    private fun loginAccount(){
        val username=binding.etUsername.text.toString()
        val password=binding.etPassword.text.toString()
        // The check uses isEmpty, so a field holding only spaces passes and is sent as typed.
        if(username.isEmpty()||password.isEmpty()){
            ToastUtil.getInstance().showShortToast("请输入账号或密码")
            return
        }
        RetrofitHelper.getInstance().initService().Login(username,password).enqueue(object :Callback<String>{
            override fun onResponse(call: Call<String>, response: Response<String>) {
                val data=RetrofitHelper.getInstance().initJavaBean(response, LoginBean::class.java)
                data?.apply {
                    // When the parsed body or its data is null, nothing happens: no toast is shown
                    // and the form stays open.
                    data.data?.let {
                        PreferencesUtil.putString("TOKEN",it.token)
                        IntentUtil.startActivity(this@LoginSpeakCheckActivity,SpeakBookActivity::class.java)
                        finish()
                    }
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {

            }

        })
    }
}
