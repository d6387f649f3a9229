/*
 * Sends user-action tracking events to the server through get_user_action. Each public method
 * fills exactly one of four slots (home operation, find list time, find detail time, course/find
 * log) and passes through upload, which leaves every other slot empty. The singleton holds no
 * state, so its methods can be called from anywhere in any order.
 */
package com.syvovan.benteng.utils;

import com.google.gson.JsonObject;
import com.syvovan.benteng.https.RetrofitHelper;
import com.syvovan.benteng.https.service.RetrofitHomeService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The older user-action tracking: each call sends one value through get_user_action (type
 * "android", the other fields empty). Reports are fire-and-forget. Used as
 * BuryingPointOldUtil.INSTANCE, like a Kotlin object.
 */
public final class BuryingPointOldUtil {
    public static final BuryingPointOldUtil INSTANCE = new BuryingPointOldUtil();

    private BuryingPointOldUtil() {
    }

    /** A home-screen tab or entry was used, e.g. "course", "banner". */
    public void initHomeOperation(String operation) {
        upload(operation, "", "", "");
    }

    /** The find list was left or entered at this time (epoch seconds). */
    public void initFindListTime(String time) {
        upload("", time, "", "");
    }

    /** Seconds spent on the detail of one find item. */
    public void initFindDetailTime(String findId, String time) {
        // Builds a one-element JSON array; findId 12 and time 30 give
        // [{"find_id":"12","time":"30"}], with both values stored as JSON strings.
        JsonObject detail = new JsonObject();
        detail.addProperty("find_id", findId);
        detail.addProperty("time", time);
        upload("", "", "[" + detail + "]", "");
    }

    /** A share, download or study log, given as JSON; it goes up as course_find_log. */
    public void initShareNum(String json) {
        upload("", "", "", json);
    }

    /**
     * The argument order must match the get_user_action parameter order. The four blanks between
     * homeOperation and "android" are always empty from this class.
     */
    private void upload(String homeOperation, String findListTime, String findDetailTime, String courseFindLog) {
        RetrofitHelper.getInstance().retrofitService(RetrofitHomeService.class)
                .get_user_action(homeOperation, "", "", "", "", "android", findListTime, findDetailTime, courseFindLog)
                .enqueue(new Callback<String>() {
                    // Both callbacks are empty, so a lost event is neither retried nor reported.
                    @Override
                    public void onResponse(Call<String> call, Response<String> response) {
                    }

                    @Override
                    public void onFailure(Call<String> call, Throwable t) {
                    }
                });
    }
}
