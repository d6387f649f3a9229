/*
 * Sends and fetches the viewing position of a live course on the server through
 * RetrofitHomeService, with a single shared instance. The update call is fire-and-forget: its
 * callbacks are empty, so success and failure are both ignored. The fetch call passes the stored
 * time and episode number to a listener, but only after the response parses into a non-null
 * PlayLiveHistoryBean. On a network failure the listener is never called, so callers must not wait
 * for it.
 */
package com.syvovan.benteng.utils;

import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.PlayLiveHistoryBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdatePlayLiveHistoryTimeUtil {
    private UpdatePlayLiveHistoryTimeUtil() {}

    private String course_id = "";
    private String task_id = "";

    /**
     * The nested holder class is initialized only on first access, so the JVM builds the single
     * instance lazily and only once.
     */
    private static class SafeMode{
        private static final UpdatePlayLiveHistoryTimeUtil updatePlayLiveHistoryTimeUtil = new UpdatePlayLiveHistoryTimeUtil();
    }

    public static UpdatePlayLiveHistoryTimeUtil getInstance(){
        return SafeMode.updatePlayLiveHistoryTimeUtil;
    }

    //更新播放时间
    public void updatePlayLiveHistoryTime(String course_id,int time,long position){
        // The position is narrowed to int for the service call.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).setLiveCurrentViewTime(course_id,time,(int)position).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });

    }

    //请求以前观看的时间
    public void requestPlayLiveHistoryTime(String course_id, final OnPlayLiveHistoryTimeListener listener){
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).getLiveCurrentViewTime(course_id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                PlayLiveHistoryBean playLiveHistoryBean = RetrofitHelper.getInstance().initJavaBean(response, PlayLiveHistoryBean.class);
                // A response that RetrofitHelper cannot turn into a bean ends here silently,
                // without a listener call.
                if (playLiveHistoryBean == null)
                    return;
                // The callback runs on Retrofit's callback executor, and getData() must be
                // non-null for the two values to be read.
                listener.historyTime(playLiveHistoryBean.getData().getTime(),playLiveHistoryBean.getData().getEpisodes_num());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public interface OnPlayLiveHistoryTimeListener{
        void historyTime(int time,int n);
    }
}
