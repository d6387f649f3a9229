/*
 * Presents a full-width, bottom-anchored dialog that shares a file link to a WeChat chat, WeChat
 * Moments or DingTalk. The file name is the title and an icon chosen by file type is the
 * thumbnail. onCreate configures the window and routes the buttons to onClick. onClick builds the
 * matching SDK request and then closes the dialog, except when a DingTalk check fails: that path
 * shows a toast and returns, leaving the dialog open.
 */
package com.syvovan.benteng.tabs.tab_home.download_center;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory;
import com.android.dingtalk.share.ddsharemodule.IDDShareApi;
import com.android.dingtalk.share.ddsharemodule.message.DDMediaMessage;
import com.android.dingtalk.share.ddsharemodule.message.DDWebpageMessage;
import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;
import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.utils.ShareUtil;
import com.syvovan.education.besteng.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.brivenor.customize.util.ToastUtil;

/**
 * 知识库的分享对话框
 */
class KnowledgeShareDialog extends Dialog implements View.OnClickListener {

    /**
     * Uses the same 1–8 coding as KnowledgeFilterItemBean.file_type and only selects the thumbnail
     * icon.
     */
    private String fileName;
    private String fileUrl;
    private int fileType;

    public KnowledgeShareDialog(Context context, String fileName, String fileUrl, int fileType) {
        super(context, R.style.normal_dialog);
        this.fileName = fileName;
        this.fileUrl = fileUrl;
        this.fileType = fileType;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //屏幕适配
        Window dialogWindow = this.getWindow();
        // getWindow can return null, hence the guard. Zero decor padding plus a MATCH_PARENT width
        // lets the dialog span the screen edge to edge at the bottom.
        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // The buttons can only be found after setContentView has inflated the layout.
        setContentView(R.layout.dialog_knowledge_share);
        findViewById(R.id.ib_knowledgeShare_wechat).setOnClickListener(this);
        findViewById(R.id.ib_knowledgeShare_group).setOnClickListener(this);
        findViewById(R.id.ib_knowledgeShare_ding).setOnClickListener(this);
        findViewById(R.id.ib_knowledgeShare_qq).setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_knowledgeShare_wechat:
            // Both WeChat buttons build one request. Only the scene chosen below differs.
            case R.id.ib_knowledgeShare_group:
                WXWebpageObject webpageObject = new WXWebpageObject();
                webpageObject.webpageUrl = fileUrl;

                WXMediaMessage message = new WXMediaMessage();
                message.title = fileName;
                // The thumbnail is the file-type icon decoded by getWxThumbBitmap and turned into
                // bytes by ShareUtil.
                message.thumbData = ShareUtil.bmpToByteArray(getWxThumbBitmap(), true);
                message.mediaObject = webpageObject;

                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.message = message;
                req.transaction = "";
                // The wechat button sends to WXSceneSession (a chat) and the group button sends to
                // WXSceneTimeline (Moments).
                req.scene = v.getId() == R.id.ib_knowledgeShare_wechat ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

                // Sent through the wxapi instance held by BaseApplication rather than one created
                // here.
                BaseApplication.getApplication().wxapi.sendReq(req);
                break;
            case R.id.ib_knowledgeShare_ding:
                String appId = "YOUR_DINGTALK_APP_ID";
                boolean support = true;
                // A new DingTalk API object is created on every click.
                IDDShareApi api = DDShareApiFactory.createDDShareApi(getContext(), appId, support);

                // 判断是否安装钉钉客户端
                boolean installed = api.isDDAppInstalled();
                // If DingTalk is not installed, that case is reported first. Each failure shows a
                // toast and returns before dismiss().
                boolean supported = api.isDDSupportAPI();

                if (!installed) {
                    ToastUtil.getInstance().showLongToast("未检测到钉钉，请先安装");
                    return;
                } else if (!supported) {
                    ToastUtil.getInstance().showLongToast("不支持分享到钉钉好友");
                    return;
                } else {

                    DDWebpageMessage webPage = new DDWebpageMessage();
                    webPage.mUrl = fileUrl;

                    DDMediaMessage mMediaMessage = new DDMediaMessage();
                    mMediaMessage.mMediaObject = webPage;
                    mMediaMessage.mTitle = fileName;
                    // No description text is sent, only the title, link and thumbnail.
                    mMediaMessage.mContent = null;
                    mMediaMessage.setThumbImage(getWxThumbBitmap());

                    SendMessageToDD.Req req1 = new SendMessageToDD.Req();
                    req1.mMediaMessage = mMediaMessage;
                    api.sendReq(req1);

                }

                break;
            default:
                break;
        }


        // Reached after a WeChat send, a successful DingTalk send or any other id.
        dismiss();
    }

    /**
     * Maps fileType to a bundled icon and decodes it. For example, 3 gives the PDF icon and 6 the
     * video icon.
     */
    private Bitmap getWxThumbBitmap() {
        int resid = 0;
        switch (fileType) {
            case 1:
                resid = R.mipmap.ic_knowledge_file_doc;
                break;
            case 2:
                resid = R.mipmap.ic_knowledge_file_xsl;
                break;
            case 3:
                resid = R.mipmap.ic_knowledge_file_pdf;
                break;
            case 4:
                resid = R.mipmap.ic_knowledge_file_ppt;
                break;
            case 5:
                resid = R.mipmap.ic_knowledge_file_image;
                break;
            case 6:
                resid = R.mipmap.ic_knowledge_file_video;
                break;
            case 7:
                resid = R.mipmap.ic_knowledge_file_audio;
                break;
            case 8:
                resid = R.mipmap.ic_knowledge_file_unknown;
                break;
        }

        return BitmapFactory.decodeResource(getContext().getResources(), resid);
    }
}
