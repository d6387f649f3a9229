// Stand-in for the DingTalk share SDK's DDShareApiFactory: DingTalk cannot be installed here, so the api reports it missing.
package com.android.dingtalk.share.ddsharemodule;

import android.content.Context;

import com.android.dingtalk.share.ddsharemodule.message.SendMessageToDD;

public class DDShareApiFactory {
    public static IDDShareApi createDDShareApi(Context context, String appId, boolean checkSignature) {
        return new IDDShareApi() {
            public boolean isDDAppInstalled() {
                return false;
            }

            public boolean isDDSupportAPI() {
                return false;
            }

            // Always refuses, so nothing is ever shared; appId and checkSignature are never used.
            public boolean sendReq(SendMessageToDD.Req req) {
                return false;
            }
        };
    }
}
