// Stand-in for com.github.lzyzsd.jsbridge.BridgeWebView (JsBridge): a WebView whose page and app call each other's handlers.
package com.github.lzyzsd.jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Gives the page window.WebViewJavascriptBridge with registerHandler(name, fn(data, respond)),
 * callHandler(name, data, callback), send(data, callback) and init(defaultHandler), and fires
 * "WebViewJavascriptBridgeReady" on the document once it is there. Messages are JSON objects
 * {handlerName, data, callbackId} or {responseId, responseData}; the page posts them through a
 * JavaScript interface and the app delivers them with evaluateJavascript.
 */
public class BridgeWebView extends WebView {
    private static final String JS_INTERFACE = "_lzyzsdBridge";
    private static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},uid=0,defaultHandler=null;"
            + "function post(m){window." + JS_INTERFACE + ".postMessage(JSON.stringify(m));}"
            + "function callHandler(name,data,cb){var m={handlerName:name,data:data};"
            + "if(cb){var id='cb_'+(++uid)+'_'+Date.now();callbacks[id]=cb;m.callbackId=id;}post(m);}"
            + "window.WebViewJavascriptBridge={init:function(h){defaultHandler=h;},"
            + "registerHandler:function(n,h){handlers[n]=h;},callHandler:callHandler,"
            + "send:function(data,cb){callHandler(null,data,cb);},"
            + "_handleMessageFromNative:function(json){var m=JSON.parse(json);"
            + "if(m.responseId){var cb=callbacks[m.responseId];delete callbacks[m.responseId];if(cb)cb(m.responseData);return;}"
            + "var h=(m.handlerName&&handlers[m.handlerName])||defaultHandler;if(!h)return;"
            + "h(m.data,function(r){if(m.callbackId)post({responseId:m.callbackId,responseData:r});});}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> mHandlers = new HashMap<>();
    private final Map<String, CallBackFunction> mCallbacks = new HashMap<>();
    /** Messages for the page until the bridge is in it. */
    private List<JSONObject> mStartupMessages = new ArrayList<>();
    private long mUniqueId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void postMessage(String json) {
                post(() -> handleMessageFromPage(json));
            }
        }, JS_INTERFACE);
        setWebViewClient(new BridgeWebViewClient(this));
    }

    /** Lets the page call name; handler answers through its CallBackFunction. */
    public void registerHandler(String name, BridgeHandler handler) {
        if (handler != null) mHandlers.put(name, handler);
    }

    /** Calls the page's handler name with data; callback gets its answer. */
    public void callHandler(String name, String data, CallBackFunction callback) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", name);
            message.put("data", data);
            if (callback != null) {
                String id = "java_cb_" + (++mUniqueId) + "_" + System.currentTimeMillis();
                mCallbacks.put(id, callback);
                message.put("callbackId", id);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        dispatch(message);
    }

    /** Puts the bridge script into the page just loaded and delivers the messages held for it. */
    void injectBridge() {
        evaluateJavascript(BRIDGE_JS, null);
        List<JSONObject> held = mStartupMessages;
        mStartupMessages = null;
        if (held != null) for (JSONObject message : held) dispatch(message);
    }

    private void dispatch(JSONObject message) {
        if (mStartupMessages != null) {
            mStartupMessages.add(message);
            return;
        }
        evaluateJavascript("WebViewJavascriptBridge._handleMessageFromNative(" + JSONObject.quote(message.toString()) + ");", null);
    }

    private void handleMessageFromPage(String json) {
        try {
            JSONObject message = new JSONObject(json);
            String responseId = message.optString("responseId", null);
            if (responseId != null) {
                CallBackFunction callback = mCallbacks.remove(responseId);
                if (callback != null) callback.onCallBack(string(message.opt("responseData")));
                return;
            }
            BridgeHandler handler = mHandlers.get(message.optString("handlerName", null));
            // In this stub a message without a registered handler name is dropped, and that
            // includes one sent by the page's send(). JsBridge instead hands such a message to its
            // default handler, which setDefaultHandler can replace.
            if (handler == null) return;
            final String callbackId = message.optString("callbackId", null);
            handler.handler(string(message.opt("data")), data -> {
                if (callbackId == null) return;
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", data);
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
                dispatch(response);
            });
        } catch (JSONException ignored) {
            // not a bridge message
        }
    }

    private static String string(Object value) {
        return value == null || value == JSONObject.NULL ? null : value.toString();
    }
}
