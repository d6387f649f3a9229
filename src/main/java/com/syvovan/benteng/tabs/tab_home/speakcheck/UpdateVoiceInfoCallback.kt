/*
 * The success path logs response.body(), which Retrofit leaves null for a non-2xx reply, so the
 * template prints null. The failure path logs only the throwable's message.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck

import com.brivenor.customize.util.L
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 话术学习：上传录音信息（updateVoiceInfo）的结果只记日志，界面不随之变化。
 */
class UpdateVoiceInfoCallback : Callback<String> {

    override fun onResponse(call: Call<String>, response: Response<String>) {
        L.i("updateVoiceInfo = ${response.body()}")
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        L.i("updateVoiceInfo failed = ${t.message}")
    }
}
