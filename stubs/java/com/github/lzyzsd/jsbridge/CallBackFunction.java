// Stand-in for com.github.lzyzsd.jsbridge.CallBackFunction (JsBridge): receives an answer across the bridge.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
