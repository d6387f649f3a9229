/*
 * initOss reads the pending rows on an xUtils background task, keeps those whose video file still
 * exists, and hands the list to uploadNext on the main thread. uploadNext uploads one video, and
 * every callback path, success or failure, calls next to move on. The videos therefore go strictly
 * one after another until the list ends and the uploading flag clears.
 */
package com.syvovan.benteng.utils

import com.brivenor.utils.https.YDSXutilsFileHelper
import com.google.gson.Gson
import com.syvovan.benteng.db.room.AppDatabase
import com.syvovan.benteng.db.room.entity.SpeakCheckSubmitEntity
import com.syvovan.benteng.https.RetrofitHelper
import com.syvovan.benteng.https.entity.OssFileBean
import org.json.JSONObject
import org.xutils.x
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File

/**
 * Uploads the exam videos that CheckTestActivity left in AppDatabase. No OSS SDK is used: each
 * video goes to the app's own upload endpoint, its URL is attached to the answer with
 * updateVoiceInfo, and only then is the row deleted (the review screen shows "processing" while a
 * row exists). Failed uploads stay for the next initOss().
 */
object OssUtil {
    private const val UPLOAD_URL = "https://api.example/Admin/Overt/upload_file"

    /**
     * Set while a chain runs, so a second initOss returns at once instead of starting a parallel
     * pass over the same rows. Volatile makes the flag visible across the background and main
     * threads.
     */
    @Volatile
    private var uploading = false

    fun initOss() {
        if (uploading) return
        uploading = true
        x.task().run {
            val pending = AppDatabase.getInstance().submitDao().loadAllExamSubmit()
                .filter { !it.videoPath.isNullOrEmpty() && File(it.videoPath).exists() }
            x.task().post { uploadNext(pending, 0) }
        }
    }

    private fun uploadNext(pending: List<SpeakCheckSubmitEntity>, index: Int) {
        if (index >= pending.size) {
            uploading = false
            return
        }
        val entity = pending[index]
        val next = { uploadNext(pending, index + 1) }
        YDSXutilsFileHelper.getInstance().uploadFile(UPLOAD_URL, mutableListOf(entity.videoPath), null,
            object : YDSXutilsFileHelper.CommonFileCallBack<String>() {
                override fun onSuccess(result: String?) {
                    val bean = try { Gson().fromJson(result, OssFileBean::class.java) } catch (e: Exception) { null }
                    val url = bean?.data?.url
                    // Only a code of 200 with a non-empty URL counts as uploaded. A body Gson
                    // cannot parse becomes null and is skipped like a failure.
                    if (bean?.code == 200 && !url.isNullOrEmpty()) attachVideo(entity, url, next) else next()
                }

                override fun onError(errorMsg: String?) {
                    next()
                }
            })
    }

    private fun attachVideo(entity: SpeakCheckSubmitEntity, url: String, next: () -> Unit) {
        RetrofitHelper.getInstance().initService()
            .updateVoiceInfo(entity.checkId, entity.skillId, entity.logId, entity.voicePath ?: "", url)
            .enqueue(object : Callback<String> {
                override fun onResponse(call: Call<String>, response: Response<String>) {
                    // Success is error_code 0 in the JSON body. A missing key reads as -1, and an
                    // empty or non-JSON body throws and counts as failure, so the row is kept.
                    val ok = try { JSONObject(response.body() ?: "").optInt("error_code", -1) == 0 } catch (e: Exception) { false }
                    if (ok) {
                        // The delete also runs in the background, and next() starts the following
                        // upload without waiting for it.
                        x.task().run { AppDatabase.getInstance().submitDao().deleteExamSubmit(entity) }
                    }
                    next()
                }

                override fun onFailure(call: Call<String>, t: Throwable) {
                    next()
                }
            })
    }
}
