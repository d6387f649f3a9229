// Stand-in for com.github.lzyzsd.jsbridge.BridgeHandler (JsBridge): handles a call from the page.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    /** data from the page; function sends the answer back to the page's callback. */
    void handler(String data, CallBackFunction function);
}
