/*
 * Holds the app's single Retrofit instance, built on the client from CustomizedOkHttpClient, and
 * turns service interfaces into callable proxies. initJavaBean converts a raw string response into
 * a bean and shows the server's message when conversion fails.
 */
package com.syvovan.benteng.https;

import com.google.gson.Gson;
import com.syvovan.benteng.https.service.RetrofitSpeakCheckService;
import com.brivenor.utils.YDSLogHelper;
import com.brivenor.utils.YDSToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * RetrofitHelper
 */
@SuppressWarnings("开始连接网络服务器！")
public class RetrofitHelper {

    private Retrofit retrofit;
    private static RetrofitHelper retrofitHelper;

    private RetrofitHelper() {
        // The base URL comes from the benteng.baseUrl system property, or the built-in default.
        // Retrofit tries converter factories in order, so String bodies stay raw text and other
        // types go through Gson.
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("benteng.baseUrl", "https://api.service.example"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(CustomizedOkHttpClient.getInstance().initOkHttpClient())
                .build();
    }

    /**
     * 获取单例retrofitHelper
     */
    public static RetrofitHelper getInstance() {
        // Double-checked locking: the outer test skips locking once created, and the inner test
        // stops two threads that both passed it from each building an instance.
        if (retrofitHelper == null) {
            synchronized (RetrofitHelper.class) {
                if (retrofitHelper == null) {
                    retrofitHelper = new RetrofitHelper();
                }
            }
        }
        return retrofitHelper;
    }

	
	public RetrofitSpeakCheckService initService() {
        return retrofit.create(RetrofitSpeakCheckService.class);
    }

    /**
     * 所有接口的动态代理
     *
     * @param <T>     动态代理
     * @param service 服务接口
     * @return 所有接口
     */
    public <T> T retrofitService(final Class<T> service) {
        return retrofit.create(service);
    }

    /**
     * 初始化javaBean
     *
     * @param apiBack 网络请求的数据
     * @param clazz   javaBean
     * @param <T>     javaBean
     * @return JavaBean对象
     */
    public <T> T initJavaBean(Response<String> apiBack, Class<T> clazz) {
        // If Gson fails, the body is read as JSON and any "message" field, then any "msg" field,
        // is toasted. The two lookups are independent, so both can show, and the method returns
        // null.
        try {
            Gson gson = new Gson();
            return gson.fromJson(apiBack.body(), clazz);
        } catch (Exception e) {
            YDSLogHelper.i("Retrofit", "Retrofit Exception = " + e.getMessage());
            try {
                JSONObject jsonObject = new JSONObject(apiBack.body());
                String message = jsonObject.getString("message");
                YDSToastHelper.getInstance().showShortToast(message);
            } catch (JSONException e1) {

            }

            try {
                JSONObject jsonObject = new JSONObject(apiBack.body());
                String message = jsonObject.getString("msg");
                YDSToastHelper.getInstance().showShortToast(message);
            } catch (JSONException e1) {

            }
            return null;
        }
    }
}
