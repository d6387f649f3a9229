/*
 * Retrofit endpoint declarations for the speech-skill evaluation, study and practice features,
 * plus app login, language-pack download and switch/announcement lookups. Every method returns
 * Call<String>, so the raw body reaches the caller as text and is parsed by the caller. Paths
 * begin with "/", so Retrofit resolves them from the host root of the base URL and drops any path
 * segment the base URL carries. Methods using @Field are marked @FormUrlEncoded and send a form
 * body. GET methods send @Query parameters. The @POST methods that carry only a @Path value
 * (checkTestScore, checkWrongDel) send no form fields.
 */
package com.syvovan.benteng.https.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The wire name comes from the annotation value, not from the Java parameter name. For example,
 * rankTop(5, "org", 3) sends skill_check_id=5&type=org&org_id=3, exerciseHistory sends its
 * page_size argument as per_page, and checkList sends filter as keyword. Renaming a Java parameter
 * is harmless, but changing an annotation string changes the request. Identifiers are typed
 * differently across endpoints: log_id is a String in most methods but an int in
 * recordTestDetailReview, and skill_id is a String in checkTestScore and recordTestDetail. Each
 * returned Call can be executed or enqueued once; clone it to retry.
 */
public interface RetrofitSpeakCheckService {

    /**
     * app登录
     * POST /app/LoginController/Login
     */
    @FormUrlEncoded
    @POST("/app/LoginController/Login")
    Call<String> Login(@Field("username") String username, @Field("password") String password);

    /**
     * 更新语音包
     * GET /common/osssts/speechskill
     */
    @GET("/common/osssts/speechskill")
    Call<String> speechSkill();

    /**
     * 测评开关
     * GET /speechskill/app/conf/index
     */
    @GET("/speechskill/app/conf/index")
    Call<String> checkSwitch();

    /**
     * 测评公告
     * GET /speechskill/app/conf/announcement
     */
    @GET("/speechskill/app/conf/announcement")
    Call<String> announcement();

    /**
     * 测评数据
     * GET /speechskill/app/research
     */
    @GET("/speechskill/app/research")
    Call<String> surveyData(@Query("skill_check_id") int id, @Query("skill_type") int skill_type);

    /**
     * 测评访问记录
     * POST /speechskill/app/research
     */
    @FormUrlEncoded
    @POST("/speechskill/app/research")
    Call<String> surveyDataVisit(@Field("skill_check_id") int skill_check_id, @Field("skill_type") int skill_type);

    /**************************测评**************************/
    /**
     * 测评列表
     */
    @GET("/speechskill/app/check")
    Call<String> checkList(@Query("keyword") String filter, @Query("page") int page, @Query("per_page") int per_page);

    /**
     * 加入测评
     */
    @GET("/speechskill/app/check/{skill_check_id}")
    Call<String> joinCheck(@Path("skill_check_id") int skill_check_id);

    /**
     * 加入测评id
     */
    @GET("/speechskill/app/check/list/{skill_check_id}")
    Call<String> joinCheckIds(@Path("skill_check_id") int skill_check_id);

    /**
     * 测试进入
     *
     * @param skill_check_id
     *         所属测评
     * @param skill_id
     *         技能ID
     */
    @FormUrlEncoded()
    @POST("/speechskill/app/check/enterin")
    Call<String> checkTestEnterin(@Field("exam_top_id") int exam_top_id, @Field("exam_log_id") String exam_log_id,
                                  @Field("skill_check_id") int skill_check_id, @Field("skill_id") int skill_id);

    /**
     * 测试放弃
     */
    @FormUrlEncoded()
    @POST("/speechskill/app/check/giveup")
    Call<String> checkTestGiveup(@Field("exam_top_id") int exam_top_id, @Field("exam_log_id") String exam_log_id);

    /**
     * 提交测试answer
     */
    @FormUrlEncoded()
    @POST("/speechskill/app/check/submit")
    Call<String> submitTestAnswer(@Field("exam_top_id") int exam_top_id, @Field("exam_log_id") String exam_log_id,
                                  @Field("skill_check_id") int skill_check_id, @Field("skill_id") int skill_id,
                                  @Field("log_id") String log_id, @Field("answer_text") String answer_text,
                                  @Field("answer_voice_url") String answer_voice_url,
                                  @Field("exam_video_url") String exam_video_url,
                                  @Field("use_time") int use_time, @Field("answer_voice_time") int answer_voice_time,
                                  @Field("timeout") int timeout);

    /**
     * 上传录音视频
     *
     */
    @FormUrlEncoded()
    @POST("/speechskill/app/skilllog/voiceupd")
    Call<String> updateVoiceInfo(@Field("skill_check_id") int skill_check_id, @Field("skill_id") int skill_id,
                                 @Field("log_id") String log_id, @Field("answer_voice_url") String answer_voice_url,
                                 @Field("exam_video_url") String exam_video_url);

    /**
     * 测评返回德尔分数
     *
     */
    @POST("/speechskill/app/check/score/{skill_id}")
    Call<String> checkTestScore(@Path("skill_id") String skill_id);

    /**
     * 测评专项
     *
     * @param user_skill_cate_1_id
     *         分类id
     * @param user_skill_cate_2_id
     *         分类id
     */
    @GET("/speechskill/app/check/wrong")
    Call<String> checkWrong(@Query("cate_1") int user_skill_cate_1_id, @Query("cate_2") int user_skill_cate_2_id);

    /**
     * 测评专属删除
     *
     * @param wrong_log_id
     *         专项记录id
     */
    @POST("/speechskill/app/check/wrong/{wrong_log_id}")
    Call<String> checkWrongDel(@Path("wrong_log_id") int wrong_log_id);

    /**
     * 测试专属筛选
     */
    @GET("/speechskill/app/categorys")
    Call<String> checkWrongFilter();


    /**
     * 测评排名
     *
     * @param top_num
     *         所属测评
     * @param target
     *         范围 /org 机构 /org_sub 子机构
     * @param org_id
     *         当前机构id
     */
    @GET("/speechskill/app/check/top")
    Call<String> rankTop(@Query("skill_check_id") int top_num, @Query("type") String target, @Query("org_id") int org_id);

    /**
     * 测评记录
     */
    @GET("/speechskill/app/check/score-list/{skill_id}")
    Call<String> recordTest(@Path("skill_id") int skill_id, @Query("page") int page,
                            @Query("per_page") int per_page);

    /**
     * 保存学员的答案(非在线)
     *
     * @param skill_check_id
     *         所属技能
     * @param skill_id
     *         技能ID
     * @param log_id
     *         记录ID
     * @param answer_text
     *         回答文本内容
     * @param answer_voice_url
     *         回答音频
     * @param use_time
     *         提交答案用时
     * @param answer_voice_time
     *         语音答案时长(如果有音频上传，必传)
     */
    @FormUrlEncoded
    @POST("/speechskill/app/skillpractice/submit-public")
    Call<String> submitPracticeAnswer(@Field("skill_check_id") int skill_check_id, @Field("skill_id") int skill_id,
                                      @Field("log_id") String log_id, @Field("answer_text") String answer_text,
                                      @Field("answer_voice_url") String answer_voice_url, @Field("use_time") int use_time, @Field("answer_voice_time") int answer_voice_time);

    /**
     * 提交学习结果(非在线)
     *
     * @param skill_check_id
     *         所属技能
     * @param skill_id
     *         技能ID
     * @param log_id
     *         记录ID
     * @param answer_voice_url
     *         回答音频
     * @param use_time
     *         提交答案用时
     * @param answer_voice_time
     *         语音答案时长(如果有音频上传，必传)
     */
    @FormUrlEncoded
    @POST("/speechskill/app/skillstudy/submit")
    Call<String> studySubmitOff(@Field("skill_check_id") int skill_check_id, @Field("skill_id") int skill_id,
                                @Field("log_id") String log_id, @Field("answer_voice_url") String answer_voice_url,
                                @Field("use_time") int use_time, @Field("answer_voice_time") int answer_voice_time);


    /**
     * 测评记录详情
     */
    @GET("/speechskill/app/check/score-detail/{skill_id}")
    Call<String> recordTestDetail(@Path("skill_id") String skill_id);

    /**
     * 回顾测评记录详情
     *
     * @param skill_check_id
     *         所属测评
     * @param skill_id
     *         技能ID
     * @param log_id
     *         学员技能日志id
     */
    @GET("/speechskill/app/check/history-detail")
    Call<String> recordTestDetailReview(@Query("skill_check_id") int skill_check_id, @Query("skill_id") int skill_id,
                                        @Query("log_id") int log_id);

    /**
     * 测评互动数量
     *
     * @param skill_check_id
     *         所属测评
     * @param per_page
     *         每页数量
     */
    @GET("/speechskill/app/skillstudy/ids")
    Call<String> studyIds(@Query("skill_check_id") int skill_check_id, @Query("per_page") int per_page);

    /**
     * 测评互动分页
     *
     * @param skill_check_id
     *         所属测评
     * @param page
     *         当前页
     * @param per_page
     *         每页数量
     */
    @GET("/speechskill/app/skillstudy/indexlist")
    Call<String> studyInfos(@Query("skill_check_id") int skill_check_id, @Query("page") int page, @Query("per_page") int per_page);

    /**
     * 学习-进入
     *
     * @param skill_check_id
     *         所属测评
     * @param skill_id
     *         技能ID
     */
    @FormUrlEncoded
    @POST("/speechskill/app/skillstudy/enterin")
    Call<String> studyEnterin(@Field("skill_check_id") int skill_check_id, @Field("skill_id") int skill_id);

    /**
     * 学习-学习记录分页
     *
     * @param skill_check_id
     *         所属测评
     * @param skill_id
     *         技能ID
     * @param page
     *         当前页
     * @param per_page
     *         每页数量
     */
    @FormUrlEncoded
    @POST("/speechskill/app/skillstudy/history")
    Call<String> studyHistory(@Field("skill_check_id") int skill_check_id,
                              @Field("skill_id") int skill_id,
                              @Field("page") int page,
                              @Field("per_page") int per_page);

    /**
     * 学习-学习记录详情
     *
     * @param skill_check_id
     *         所属测评
     * @param skill_id
     *         技能ID
     * @param log_id
     *         记录ID
     */
    @GET("/speechskill/app/skillstudy/history-detail")
    Call<String> studyHistoryDetail(@Query("skill_check_id") int skill_check_id,
                                    @Query("skill_id") int skill_id,
                                    @Query("log_id") String log_id);

    /**
     * 测评互动数量
     *
     * @param skill_check_id
     *         所属测评
     * @param per_page
     *         每页数量
     */
    @GET("/speechskill/app/skillpractice/ids")
    Call<String> checkIds(@Query("skill_check_id") int skill_check_id, @Query("per_page") int per_page);

    /**
     * 测评互动分页
     *
     * @param skill_check_id
     *         所属测评
     * @param page
     *         当前页
     * @param per_page
     *         每页数量
     */
    @GET("/speechskill/app/skillpractice/indexlist")
    Call<String> checkInfos(@Query("skill_check_id") int skill_check_id, @Query("page") int page, @Query("per_page") int per_page);

    /**
     * 测评 练习进入
     *
     * @param skill_check_id
     *         所属测评
     * @param skill_id
     *         技能ID
     */
    @FormUrlEncoded
    @POST("/speechskill/app/skillpractice/enterin")
    Call<String> checkInterin(@Field("skill_check_id") int skill_check_id, @Field("skill_id") int skill_id);

    /**
     * 测评互动历史记录
     *
     * @param skill_check_id
     *         所属测评
     * @param skill_id
     *         技能ID
     * @param page
     *         当前页
     * @param page_size
     *         页大小
     */
    @FormUrlEncoded
    @POST("/speechskill/app/skillpractice/history")
    Call<String> exerciseHistory(@Field("skill_check_id") int skill_check_id, @Field("skill_id") int skill_id,
                                 @Field("page") int page, @Field("per_page") int page_size);

    /**
     * 互动历史记录 详情
     */
    @GET("/speechskill/app/skillpractice/history-detail")
    Call<String> exerciseHistoryDetail(@Query("skill_check_id") int skill_check_id, @Query("skill_id") int skill_id, @Query("log_id") String hdId);
}
