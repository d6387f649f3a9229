/*
 * Receives the activity WeChat opens and passes the incoming intent to the application's shared
 * IWXAPI. That API calls onReq or onResp on this activity. The activity then finishes right away,
 * so no screen stays shown.
 */
package com.syvovan.education.besteng.wxapi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.eventyds.BroadCast;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat returns a share's result here (package name + ".wxapi.WXEntryActivity"); a successful
 * share is broadcast as share_success, which the screen that started the share logs.
 */
public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getApplication().wxapi.handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only a successful send-message result is broadcast; cancelled or failed shares and other
        // response types pass silently.
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            BroadCast.getInstance().sendEmptyMsg("share_success");
        }
    }
}
