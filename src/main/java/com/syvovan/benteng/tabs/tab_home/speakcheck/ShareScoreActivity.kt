/*
 * Shows a test score fetched by exam log id and lets the user save or share an image of the score
 * card. onCreate reads EXAM_LOG_ID from the intent and starts an asynchronous score request, whose
 * callback fills the card views. Tapping the share text opens a bottom dialog, and each choice
 * captures the card to a PNG through printScreen. That call either reports a download or hands the
 * file to shareScore, which sends it as a WeChat image message. saveFilePath is shared state:
 * printScreen writes it and shareScore reads it, so shareScore relies on a prior capture.
 */
package com.syvovan.benteng.tabs.tab_home.speakcheck

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.Environment
import android.view.View
import com.syvovan.benteng.BaseActivity
import com.syvovan.benteng.BaseApplication
import com.syvovan.benteng.https.RetrofitHelper
import com.syvovan.benteng.tabs.tab_home.speakcheck.entity.CheckTestScoreBean
import com.syvovan.benteng.utils.CountDownTimeFormatUtil
import com.syvovan.benteng.utils.ShareUtil
import com.syvovan.education.besteng.databinding.ActivityShareScoreBinding
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.brivenor.customize.entity.BottomDialogBean
import com.brivenor.customize.util.ToastUtil
import com.brivenor.customize.util.image.ImageLoadManager
import com.brivenor.customize.view.FunctionBottomDialog
import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Handles its own clicks: the header back icon finishes the activity, and the share text opens the
 * share dialog.
 */
class ShareScoreActivity : BaseActivity(), View.OnClickListener {

    /**
     * Id sent with the score request; it stays empty if the intent carries extras but no
     * EXAM_LOG_ID key.
     */
    private var examLogId = ""
    /**
     * Path of the last PNG written by printScreen, read back by shareScore to build the message.
     */
    private var saveFilePath = ""
    private lateinit var binding: ActivityShareScoreBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShareScoreBinding.inflate(layoutInflater)
        setContentView(binding.root)
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarDarkMode(this)
        binding.header.ivHeaderLeft.setImageResource(com.syvovan.education.besteng.R.mipmap.back_white)
        binding.header.ivHeaderLeft.setOnClickListener(this)
        binding.tvShareScore.setOnClickListener(this)
        binding.header.tvHeaderTitle.text = "成绩分享"
        binding.header.tvHeaderTitle.setTextColor(resources.getColor(com.brivenor.utils.R.color.white, null))
        binding.header.vHeaderSplit.visibility = View.INVISIBLE
        // The score request only starts when the intent has extras; a missing key still starts it,
        // with an empty id.
        intent.extras?.apply {
            examLogId = getString("EXAM_LOG_ID", "")
            initShareScoreDetail()
        }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            com.syvovan.education.besteng.R.id.ivHeaderLeft -> {
                finish()
            }
            com.syvovan.education.besteng.R.id.tvShareScore -> {
                showShareDialog()
            }
            else -> {}
        }
    }

    //初始化分享成绩
    private fun initShareScoreDetail() {
        RetrofitHelper.getInstance().initService().checkTestScore(examLogId).enqueue(object : Callback<String> {
            override fun onResponse(call: Call<String>, response: Response<String>) {
                // The body arrives as a String and is parsed into CheckTestScoreBean; each nested
                // ?.apply stops at a null level, so a partial response leaves the remaining views
                // as laid out.
                RetrofitHelper.getInstance().initJavaBean(response, CheckTestScoreBean::class.java)?.apply {
                    data?.apply {
                        scores?.apply {
                            binding.tvShareScoreTitle.text = title
                            binding.tvShareScoreScore.text = score.toString()
                            binding.tvShareScoreTime.text = "用时" + CountDownTimeFormatUtil.formatMinuteTime(use_time)
                            // Only is_pass equal to 1 counts as passed and shows green; any other
                            // value, such as 0, shows the red failed flag.
                            val textFlag = if (is_pass == 1) {
                                binding.tvShareScoreFlag.setTextColor(Color.parseColor("#54C22C"))
                                "合格"
                            } else {
                                binding.tvShareScoreFlag.setTextColor(Color.parseColor("#FF5A52"))
                                "不合格"
                            }
                            binding.tvShareScoreFlag.text = "成绩  $textFlag"
                            my_top?.apply {
                                // Inside my_top's block, score resolves to my_top's own member,
                                // whose rank_num is shown, not the numeric score from scores
                                // above.
                                binding.tvShareScoreRank.text = score.rank_num.toString()
                                my_user_info?.apply {
                                    binding.tvShareScoreName.text = truename
                                    // Each post name gets a trailing space, so ["A","B"] shows as
                                    // "A B "; an empty array leaves the text empty.
                                    val sb = StringBuffer()
                                    for (postName in post_name_arr) {
                                        sb.append("$postName ")
                                    }
                                    binding.tvShareScorePost.text = sb.toString()
                                    binding.tvShareScoreCompany.text = org_name
                                    //二维码链接
                                    ImageLoadManager.load().display(this@ShareScoreActivity, qrcode_url, binding.ivShareScoreQr, com.syvovan.education.besteng.R.mipmap.default_or_error, com.syvovan.education.besteng.R.mipmap.default_or_error)
                                }
                            }
                        }
                    }
                }
            }

            override fun onFailure(call: Call<String>, t: Throwable) {

            }
        })
    }

    /**
     * 截图分享
     * @param view 要的view
     */
    private fun printScreen(view: View, shareScene: Int) {
        // The card gets a drawable background only for the capture; both write outcomes below set
        // it back to transparent.
        binding.mcvShareCard.setBackgroundResource(com.syvovan.education.besteng.R.drawable.rect_share_score_bg)
        //保存路径
        saveFilePath = if (shareScene == 2) {
            // Downloads (scene 2) go to DCIM with a timestamp in the name, so each save is kept;
            // shares reuse one fixed file in Downloads that each share overwrites.
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath + "/" + System.currentTimeMillis() + "_share_score.png"
        } else {
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + "/share_score.png"
        }
        //允许当前窗口保存缓存信息，这样才可以截图
        view.isDrawingCacheEnabled = true
        //调用这个方法了，才会去真正的保存了到Cache中，否则缓存是空的
        view.buildDrawingCache()
        //拿到上面保存到缓存的view
        val bitmap: Bitmap = view.drawingCache ?: return
        try {
            //保存到文件
            val fileOutputStream = FileOutputStream(saveFilePath)
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
        } catch (e: Exception) {
            e.printStackTrace()
            binding.mcvShareCard.setBackgroundColor(Color.parseColor("#00000000"))
            ToastUtil.getInstance().showShortToast("保存失败")
            return
        }
        binding.mcvShareCard.setBackgroundColor(Color.parseColor("#00000000"))
        // Only scene 2 ends here with a toast; scenes 0 and 1 go on to shareScore with the file
        // just written.
        if (shareScene == 2) {
            ToastUtil.getInstance().showShortToast("下载成功")
        } else {
            //分享成绩
            shareScore(shareScene)
        }
    }

    //分享弹窗
    private fun showShareDialog() {
        val data = ArrayList<BottomDialogBean>()
        data.add(BottomDialogBean(com.syvovan.education.besteng.R.mipmap.wechat, "微信"))
        data.add(BottomDialogBean(com.syvovan.education.besteng.R.mipmap.wechat_group, "朋友圈"))
        data.add(BottomDialogBean(com.syvovan.education.besteng.R.mipmap.download, "下载"))
        // List order sets the position passed to onItemClick, so reordering the entries changes
        // which action each one runs.
        val bottomDialog = FunctionBottomDialog(this, data)
        bottomDialog.show()
        bottomDialog.setOnItemClickListener(object: FunctionBottomDialog.OnItemClickLintener {
            override fun onItemClick(position: Int) {
                // The position is passed on unchanged as shareScene: 0 and 1 later become the
                // request scene, and 2 means save only.
                when(position) {
                    0-> {
                        //微信
                        printScreen(binding.mcvShareCard,0)
                    }
                    1-> {
                        //朋友圈
                        printScreen(binding.mcvShareCard,1)
                    }
                    2-> {
                        //下载 保存图片
                        printScreen(binding.mcvShareCard,2)
                    }
                }
            }
        })
    }

    //直接分享微信好友(朋友圈)
    private fun shareScore(shareScene: Int) {
        val file = File(saveFilePath)
        // Nothing is sent when the file at saveFilePath is absent.
        if (file.exists()) {
            val wxImageObject = WXImageObject()
            wxImageObject.setImagePath(file.path)
            val wxMediaMessage = WXMediaMessage()
            wxMediaMessage.mediaObject = wxImageObject
            val photo = BitmapFactory.decodeFile(file.path)
            // The thumbnail is a 115 by 115 scaled copy that ignores the aspect ratio; the full
            // bitmap is recycled right away because only the thumbnail is kept.
            val thumbBmp = Bitmap.createScaledBitmap(photo, 115, 115, true)
            photo.recycle()
            wxMediaMessage.thumbData = ShareUtil.bmpToByteArray(thumbBmp, true)
            val req = SendMessageToWX.Req()
            req.transaction = "img"
            req.message = wxMediaMessage
            // shareScene is 0 or 1 here and picks the target: 0 for a friend chat and 1 for the
            // moments feed, as the dialog labels them.
            req.scene = shareScene
            // The request goes through the wxapi instance held by the application object.
            BaseApplication.getApplication().wxapi.sendReq(req)
        }
    }
}
