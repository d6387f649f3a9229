/*
 * Builds the OkHttp client for the app's network calls and runs every call through a logging and
 * header interceptor. The holder class gives one shared instance, and its initOkHttpClient returns
 * a client with long timeouts, connection retry and an in-memory cookie jar. HttpLogInterceptor
 * adds auth and device headers and logs each exchange with token headers removed. It can also post
 * the same data to a debug log endpoint. On an HTTP 401 or a JSON body code of 500 it clears
 * stored preferences and starts an activity by intent action, and it still returns the response.
 */
package com.syvovan.benteng.https;

import android.content.Intent;
import android.util.Log;

import com.syvovan.benteng.BaseApplication;
import com.syvovan.benteng.utils.SystemUtil;
import com.syvovan.benteng.utils.VersionUtils;
import com.brivenor.customize.util.PreferencesUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 拦截器
 */
@SuppressWarnings("开始连接网络服务器！")
public class CustomizedOkHttpClient {

    /**
     * Holder class: the JVM creates INSTANCE only when getInstance first touches SafeMode, and
     * class initialization makes that creation happen exactly once even across threads.
     */
    private static final class SafeMode {
        private static final CustomizedOkHttpClient INSTANCE = new CustomizedOkHttpClient();
    }

    public static CustomizedOkHttpClient getInstance() {
        return SafeMode.INSTANCE;
    }

    private CustomizedOkHttpClient() {
    }

    /**
     * 初始化
     * @return OkHttpClient
     */
    public OkHttpClient initOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new HttpLogInterceptor());
        // All three timeouts are one hour (3600 seconds), and retryOnConnectionFailure lets OkHttp
        // quietly retry a request after a connection problem.
        builder.connectTimeout(3600, TimeUnit.SECONDS)
                .writeTimeout(3600, TimeUnit.SECONDS)
                .readTimeout(3600, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .cookieJar(new CookieJar() {
                    // Cookies for every host share one list under the single key "cookie", and
                    // host matching happens only when loading. The map lives only as long as this
                    // client, so cookies are lost when the process ends.
                    private final HashMap<String, List<Cookie>> cookieStore = new HashMap<>();

                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        // Each stored cookie is kept unless an incoming cookie has the same name,
                        // domain and path, and then all incoming cookies are appended. Example:
                        // stored [a, b] plus incoming [a2], where a2 has a's name, domain and
                        // path, gives [b, a2].
                        List<Cookie> stored = cookieStore.get("cookie");
                        List<Cookie> merged = new ArrayList<>();
                        if (stored != null) {
                            for (Cookie old : stored) {
                                boolean replaced = false;
                                for (Cookie cookie : cookies) {
                                    if (cookie.name().equals(old.name())
                                            && cookie.domain().equals(old.domain())
                                            && cookie.path().equals(old.path())) {
                                        replaced = true;
                                    }
                                }
                                if (!replaced) {
                                    merged.add(old);
                                }
                            }
                        }
                        // Incoming cookies are appended even when already expired, so a
                        // server-side deletion takes effect only because loadForRequest skips
                        // expired entries.
                        merged.addAll(cookies);
                        cookieStore.put("cookie", merged);
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        List<Cookie> stored = cookieStore.get("cookie");
                        List<Cookie> cookies = new ArrayList<>();
                        if (stored != null) {
                            for (Cookie cookie : stored) {
                                // matches checks the cookie's domain, path and secure flag against
                                // the URL. Expired cookies are left out of the request but stay in
                                // the store.
                                if (cookie.matches(url) && cookie.expiresAt() > System.currentTimeMillis()) {
                                    cookies.add(cookie);
                                }
                            }
                        }
                        return cookies;
                    }

                }).build();
        return builder.build();
    }

    /**
     * 请求日志拦截器
     */
    private class HttpLogInterceptor implements Interceptor {
        private final Charset UTF8 = Charset.forName("UTF-8");

        @Override
        public Response intercept(Chain chain) throws IOException {
            // charset starts as UTF-8 and is set first from the request body's content type, then
            // from the response's. If the response charset is unsupported, the request's value
            // stays in effect.
            Charset charset = UTF8;

            //请求时间
            long startTimeNanos = System.nanoTime();

            Request request = chain.request();
            // addHeader appends rather than replaces, so a header already present on the incoming
            // request is sent twice. The stored TOKEN, or an empty string when absent, goes out
            // under two header names.
            Request request1 = request.newBuilder()
                    .addHeader("X-Auth-Token", PreferencesUtil.getString("TOKEN", ""))
                    .addHeader("token", PreferencesUtil.getString("TOKEN", ""))
                    .addHeader("currentVersion", VersionUtils.getVersionName())
                    .addHeader("brand", "android")
                    .addHeader("systemVersion", SystemUtil.getSystemVersion())
                    .build();

            RequestBody requestBody = request1.body();
            String requestParams = "";
            // The body is written into a buffer only to read it as text for the log. A request
            // with no body, such as a GET, logs an empty parameter string.
            if (requestBody != null) {
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                MediaType contentType = requestBody.contentType();
                if (contentType != null) {
                    charset = contentType.charset(UTF8);
                }
                requestParams = buffer.readString(charset);
            }

            //执行请求
            Response response = chain.proceed(request1);

            ResponseBody responseBody = response.body();
            BufferedSource source = responseBody.source();
            // request(Long.MAX_VALUE) pulls the whole response body into the source's buffer.
            // Reading from a clone leaves that buffer intact, so the caller still gets the full
            // body from the returned response.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                try {
                    charset = contentType.charset(UTF8);
                } catch (UnsupportedCharsetException e) {
                    e.printStackTrace();
                }
            }
            String responseBody1 = buffer.clone().readString(charset);
            // The measured time covers header building, request body copying and the network call
            // together.
            long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - startTimeNanos);
            //打印日志（不输出令牌）
            Log.i("Retrofit", "\n" +
                    "Retrofit请求拦截日志：" + "\n" +
                    "请求地址：" + request1.url() + "\n" +
                    "请求头：" + request1.headers().newBuilder()
                            .removeAll("X-Auth-Token")
                            .removeAll("token")
                            .build() +
                    "请求参数：" + requestParams + "\n" +
                    "请求方法：" + request1.method() + "\n" +
                    "响应码：" + response.code() + "\n" +
                    "响应结果：" + responseBody1 + "\n" +
                    "响应时长：" + tookMs + "\n");
            //调试模式下上传日志

            boolean debugState = PreferencesUtil.getBoolean("DEBUG_STATE", false);
            // When DEBUG_STATE is true, each exchange is posted asynchronously, without the token
            // headers, to DEBUG_BASE_URL plus "/log/update". All callbacks ignore the outcome, so
            // a failed upload never affects the intercepted request.
            if (debugState) {
                String debugBaseUrl = PreferencesUtil.getString("DEBUG_BASE_URL", "http://192.168.1.232");
                RequestParams params = new RequestParams(debugBaseUrl + "/log/update");
                params.addQueryStringParameter("request_url", request1.url().toString());
                params.addQueryStringParameter("request_method", request1.method());
                params.addQueryStringParameter("request_header", request1.headers().newBuilder()
                        .removeAll("X-Auth-Token")
                        .removeAll("token")
                        .build().toString());
                params.addQueryStringParameter("request_code", String.valueOf(response.code()));
                params.addQueryStringParameter("request_params", requestParams);
                params.addQueryStringParameter("request_result", responseBody1);
                x.http().post(params, new Callback.CommonCallback<String>() {
                    @Override
                    public void onSuccess(String result) {

                    }

                    @Override
                    public void onError(Throwable e, boolean b) {

                    }

                    @Override
                    public void onCancelled(CancelledException e) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
            }

            //登陆转跳
            if (response.code() == 401) {
                // A 401 removes only the TOKEN preference before launching the activity for this
                // action. FLAG_ACTIVITY_NEW_TASK is needed because the start comes from the
                // application context, not from an activity.
                PreferencesUtil.remove(BaseApplication.getApplication(), "TOKEN");
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("app.intent.action.BENTENG");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                BaseApplication.getApplication().startActivity(intent);
            }

            //服务器返回500时清除本地数据并跳转
            try {
                // The body is parsed as a JSON object whatever the HTTP status. A non-JSON body,
                // or one without an integer "code", throws JSONException, which is only printed. A
                // code of 500 clears every shared preference, not just the token.
                JSONObject jsonObject = new JSONObject(responseBody1);
                int code = jsonObject.getInt("code");
                if(code == 500) {
                    PreferencesUtil.clearSharedPreference(BaseApplication.getApplication());
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction("app.intent.action.BENTENG");
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    BaseApplication.getApplication().startActivity(intent);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }


            // The response is returned in every branch, so callers still receive 401 and code-500
            // responses after the side effects above.
            return response;
        }
    }

}
