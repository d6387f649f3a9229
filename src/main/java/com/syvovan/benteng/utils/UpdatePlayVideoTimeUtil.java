/*
 * Sends and fetches the playback position of one course task on the server through
 * RetrofitHomeService, with a single shared instance. Unlike the live variant, every call takes
 * both course_id and task_id. The update call enqueues and ignores the result. The fetch call
 * passes only the stored time to the listener, and only when the response parses into a non-null
 * PlayVideoTimeOutputBean. Network failures are dropped, so the listener may never be called.
 */
package com.syvovan.benteng.utils;

import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.entity.PlayVideoTimeOutputBean;
import com.syvovan.benteng.https.service.RetrofitHomeService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdatePlayVideoTimeUtil {
    private UpdatePlayVideoTimeUtil() {}

    private String course_id = "";
    private String task_id = "";

    /**
     * Class initialization of this holder builds the single instance the first time getInstance
     * touches it.
     */
    private static class SafeMode{
        private static final UpdatePlayVideoTimeUtil updatePlayVideoTimeUtil = new UpdatePlayVideoTimeUtil();
    }

    public static UpdatePlayVideoTimeUtil getInstance(){
        return SafeMode.updatePlayVideoTimeUtil;
    }

    //更新播放时间
    public void updatePlayVideoTime(String course_id,String task_id,long position){
        // The long position is narrowed to int before it is sent.
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).setCurrentViewTime(course_id,task_id,(int)position).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });

    }

    //请求以前观看的时间
    public void requestPlayVideoTime(String course_id, String task_id, final OnPlayVideoTimeHistoryListener listener){
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class).getCurrentViewTime(course_id,task_id).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                PlayVideoTimeOutputBean playVideoTimeOutputBean = RetrofitHelper.getInstance().initJavaBean(response, PlayVideoTimeOutputBean.class);
                // A response that does not parse skips the listener without any signal.
                if (playVideoTimeOutputBean == null)
                    return;
                listener.historyTime(playVideoTimeOutputBean.getData().getTime());
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    public interface OnPlayVideoTimeHistoryListener{
        void historyTime(int time);
    }
}
