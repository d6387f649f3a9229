/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, from which Retrofit builds an
 * implementation that turns each method call into a request description. Each method's annotations
 * fix the HTTP verb and path. Its parameter annotations decide whether a value goes into a form
 * body, the query string, a path segment or a multipart part. Most methods return Call<String>, so
 * the Retrofit instance must register a converter that yields the raw body as a String, and the
 * few methods typed with entity beans need converters for those types as well. Several endpoints
 * are declared more than once under different names or parameter types, and each of those
 * declarations issues the same request.
 */
package com.syvovan.benteng.https.service;

import com.syvovan.benteng.https.entity.BaseOutputBeanV2;
import com.syvovan.benteng.https.entity.CommonOutputBean;
import com.syvovan.benteng.https.entity.EnrollCoachBean;
import com.syvovan.benteng.https.entity.EnrollCourseBean;
import com.syvovan.benteng.https.entity.EnrollFormBean;
import com.syvovan.benteng.https.entity.FillingPointInputBean;
import com.syvovan.benteng.https.entity.SearchScheduleBean;
import com.syvovan.benteng.https.entity.TDToDoItemsBean;
import com.syvovan.benteng.https.entity.TeacherAppointDateBean;
import com.syvovan.benteng.https.entity.TrainEnrollDetailBean;
import com.syvovan.benteng.https.entity.UploadStudyInputBean;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RetrofitHomeService {

    @POST("/app/IndexController/getNotice")
    Call<String> index_notice();

    /**
     * Like index_notice, sends a bodiless POST and hands back the raw response text. No header
     * parameter appears in this interface, so any authentication or device header that the server
     * expects cannot be added here; it has to be attached by whatever builds the Retrofit client.
     * Because the return type is Call<String>, a non-2xx reply does not throw. It arrives as an
     * unsuccessful Response whose body() is null and whose errorBody() holds the text.
     */
    @POST("/app/IndexController/getNews")
    Call<String> index_news();

    /**
     * Sends a bodiless POST to the index task endpoint and returns the raw text. A single Call
     * object may be passed to execute() or enqueue() only once, and a second attempt throws
     * IllegalStateException. Code that refreshes the home screen must therefore call index_task()
     * again, or clone() an earlier Call, rather than reuse a stored instance. Cancelling the Call
     * through cancel() before the response arrives makes an enqueued callback report a failure
     * rather than a response.
     */
    @POST("/app/IndexController/getTask")
    Call<String> index_task();

    /**
     * Same request shape as the neighbouring index methods: a POST with an empty body and the
     * response read as a String. The index methods are independent, so a screen may fire any of
     * them in parallel through enqueue() and they share no state inside this interface. If the
     * responses must be combined, the caller has to decide the order or wait for all of them,
     * because callbacks arrive in whatever order the server replies.
     */
    @POST("/app/IndexController/getTrain")
    Call<String> index_train();

    /**
     * Sends a bodiless POST and returns the reply text unparsed. Nothing here selects a particular
     * live session or page. This differs from the live methods further down, such as live_status
     * and live_info, which post a live_id or id field to paths under /broadcast. Passing an
     * identifier to this endpoint would require adding a parameter, and with it a form or query
     * annotation, because a plain parameter without a Retrofit annotation makes service creation
     * fail.
     */
    @POST("/app/IndexController/getLive")
    Call<String> index_live();

    @POST("/app/IndexController/getRecommendCourseList")
    Call<String> index_recommend();

    // 首页弹窗广告
    @GET("/ad/app/alert")
    Call<String> index_alert_banner();

    // 首页功能开关
    @GET("/speechskill/app/conf/index")
    Call<String> index_switch();

    @GET("/public/conf/noauth")
    Call<String> getAppPublicConfiguration();

    //app_start
    @GET("/manage/app/start")
    Call<String> appStart(
    );

    /**
     * Has no leading slash, so Retrofit resolves the path against the base URL's full path rather
     * than its host root. For example, with a base URL whose path is /api/, this request goes to
     * /api/manage/app/select/getPublicConfiguration, while the slash-prefixed appStart above goes
     * to /manage/app/start whatever the base path is. With a base URL that has only the root path,
     * both forms land on the same address. Retrofit requires the base URL to end with a slash for
     * this relative resolution to keep its last segment.
     */
    @GET("manage/app/select/getPublicConfiguration")
    Call<String> getPublicConfiguration(
    );

    //创建登录
    @FormUrlEncoded
    @POST("/app/LoginController/Login")
    Call<String> LOGIN_URL(
            @Field("username") String phone,
            @Field("password") String password
    );

    //创建发送验证码
    @FormUrlEncoded
    @POST("/app/LoginController/sendSms")
    Call<String> sendCodeCallback(
            @Field("phone") String phone,
            @Field("type") String type
    );

    //注册
    @FormUrlEncoded
    @POST("/app/LoginController/Register")
    Call<String> registerCallback(
            @Field("username") String username,
            @Field("code") String code,
            @Field("password") String password
    );

    //忘记密码
    @FormUrlEncoded
    @POST("/app/LoginController/passwordForget")
    Call<String> forgetPwdCallback(
            @Field("phone") String phone,
            @Field("newpassword") String newpassword,
            @Field("code") String code
    );

    //获取用户信息
    @POST("/app/MeController/getUserInfo")
    Call<String> getUserInfoCallback(
    );

    //获取用户的公告个数
    @POST("/app/MeController/get_type_notice_num")
    Call<String> getTypeNoticeNum(
    );

    //签到打卡
    @POST("/app/IndexController/punchTheClock")
    Call<String> pointListCallback(
    );

    //获取签到记录
    @FormUrlEncoded
    @POST("/app/MeController/pointList")
    Call<String> pointListCallback(
            @Field("page") String page,
            @Field("limit") String limit
    );

    //获取算力排名
    @FormUrlEncoded
    @POST("/app/MeController/ratingAllList")
    Call<String> ratingListCallback(
            @Field("page") String page,
            @Field("limit") String limit
    );

    //获取攻略资讯
    @FormUrlEncoded
    @POST("/app/NewsController/getNewsList")
    Call<String> informationListCallback(
            @Field("page") String page,
            @Field("limit") String limit
    );

    //获取点赞信息
    @FormUrlEncoded
    @POST("/app/MeController/getGiveList")
    Call<String> getGiveListCallback(
            @Field("page") String page,
            @Field("limit") String limit
    );

    //获取收藏列表
    @FormUrlEncoded
    @POST("/app/MeController/CollectionList")
    Call<String> CollectionListCallback(
            @Field("search") String search,
            @Field("type") String type,
            @Field("page") String page,
            @Field("limit") String limit
    );

    //获取各个公告
    @FormUrlEncoded
    @POST("/app/MeController/get_notice_list")
    Call<String> getNoticeListCallback(
            @Field("type") String type,
            @Field("page") String page,
            @Field("limit") String limit
    );

    //获取各公告未读状态
    @POST("/app/MeController/get_all_nosee_num")
    Call<String> getAllNoseeNum(
    );

    //获取公告消息
    @FormUrlEncoded
    @POST("/app/MeController/get_notice_message")
    Call<String> get_notice_message(
            @Field("id") String id,
            @Field("type") String type
    );

    //消息设置全部已读
    @FormUrlEncoded
    @POST("/app/MeController/editAllMessageStatus")
    Call<String> editAllMessageStatus(
            @Field("type") String type
    );

    //获取排行榜
    @FormUrlEncoded
    @POST("/app/MeController/getRankingList")
    Call<String> getRankingListCallback(
            @Field("page") String page,
            @Field("limit") String limit,
            @Field("type") String type
    );

    //获取规则
    @POST("/app/UpgradeController/get_object_message")
    Call<String> geRuleCallback(
    );

    //获取截屏通知开关
    @POST("/app/MeController/getVr")
    Call<String> getVr(
    );

    //截屏上传
    @FormUrlEncoded
    @POST("/app/MeController/getSearchimg")
    Call<String> getSearchimg(
            @Field("type") String type
    );

    //反馈内容上传
    @FormUrlEncoded
    @POST("/app/MeController/getFeedback")
    Call<String> sendFeedback(
            @Field("content") String content,
            @Field("file") String file
    );

    //退出APP
    @POST("/app/LoginController/loginOut")
    Call<String> loginOut(
    );

    //退出APP
    @POST("/app/LoginController/loginOut")
    Call<String> loginOutCallback(
    );

    //获取法规内容
    @POST("/app/UpgradeController/get_user_protocol")
    Call<String> getUserProtocol(
    );

    //获取帮助内容
    @POST("/app/UpgradeController/get_user_help")
    Call<String> get_user_help(
    );

    //获取协议法规证书内容
    @POST("/app/UpgradeController/get_user_protocol")
    Call<String> getUserProtocolCallback(
    );

    //获取协议法规帮助内容
    @POST("/app/UpgradeController/get_user_help")
    Call<String> getUserHelpCallback(
    );

    //获取证书内容
    @GET("/app/MeController/get_user_certificate")
    Call<String> getUserCertificateCallback(
            @Query("page") String page,
            @Query("per_page") String limit
    );

    //版本更新
    @POST("/app/UpgradeController/android")
    Call<String> update(
    );

    //获取轮播图
    @POST("/app/ShoppingController/getBanner")
    Call<String> getBannerCallback(
    );

    //商品分类以及名字显示及跳转页面控制
    @FormUrlEncoded
    @POST("/app/ShoppingController/getShopList")
    Call<String> ShopListCallback(
            @Field("page") String page,
            @Field("limit") String limit
    );

    //获取商品详情
    @FormUrlEncoded
    @POST("/app/ShoppingController/getShopMessage")
    Call<String> getShopMessageCallback(
            @Field("shop_id") String shop_id
    );

    //商品订阅
    @FormUrlEncoded
    @POST("/app/ShoppingController/shopBill")
    Call<String> shopBillCallback(
            @Field("shop_id") String shop_id
    );


    //商品订阅列表
    @FormUrlEncoded
    @POST("/app/ShoppingController/shopBillList")
    Call<String> ShopBillListCallback(
            @Field("page") String page,
            @Field("limit") String limit
    );

    //补考卡消耗积分
    @FormUrlEncoded
    @POST("/shop/app/repeattestcard/RepeatTestConsumptionIntegral")
    Call<String> RepeatTestConsumptionIntegral(
            @Field("course_id") String course_id,
            @Field("task_id") String task_id
    );

    //使用视频倍速卡
    @FormUrlEncoded
    @POST("/shop/app/videoSpeedCard/consume")
    Call<String> videoSpeedCardConsume(
            @Field("course_id") String course_id,
            @Field("task_id") String task_id
    );


    //课程列表
    @FormUrlEncoded
    @POST("/app/CourseController/courseList")
    Call<String> courseListCallback(
            @Field("search") String search,
            @Field("tags") String tags,
            @Field("order") String order,
            @Field("page") int page,
            @Field("limit") String limit

    );

    //推荐课程列表
    @FormUrlEncoded
    @POST("/app/CourseController/recommendCourseList")
    Call<String> recommendCourseListCallback(
            @Field("page") String page,
            @Field("limit") String limit
    );



    //获取课程详情
    @FormUrlEncoded
    @POST("/app/CourseController/getCourseMessage")
    Call<String> getCourseMessageCallback(
            @Field("courseid") String courseid
    );
    //获取课程分类详情
    @POST("/app/CourseController/getCourseTags")
    Call<String> getCourseTagsCallback(

    );

    //获取课程的离线任务的状态
    @FormUrlEncoded
    @POST("/app/TasksController/get_task_status")
    Call<String> get_task_status(
            @Field("plan_id") String plan_id
    );

    // 获取评论
    @FormUrlEncoded
    @POST("/app/ReviewController/getReviewList")
    Call<String> getReviewListCallback(
            @Field("courseid") String courseid,
            @Field("page") int page,
            @Field("limit") String limit
    );
    // 用户评论
    @FormUrlEncoded
    @POST("/app/ReviewController/addReview")
    Call<String> addReviewCallback(
            @Field("course_id") String course_id,
            @Field("review_id") String review_id,
            @Field("content") String content
    );

    // 课程评价
    @FormUrlEncoded
    @POST("/app/CourseController/courseAppraise")
    Call<String> courseAppraise(
            @Field("course_id") String course_id,
            @Field("content") String content,
            @Field("type") String type
    );

    // 课程点赞
    @FormUrlEncoded
    @POST("/app/CourseController/addCourseLike")
    Call<String> addCourseLikeCallback(
            @Field("course_id") String course_id,
            @Field("type") String type
    );
    // 课程收藏
    @FormUrlEncoded
    @POST("/app/CourseController/courseCollection")
    Call<String> courseCollectionCallback(
            @Field("course_id") String course_id,
            @Field("type") String type
    );
    // 评论点赞
    @FormUrlEncoded
    @POST("/app/ReviewController/likeReview")
    Call<String> likeReviewCallback(
            @Field("review_id") String review_id,
            @Field("type") String type
    );
    // 清空记录
    @POST("/app/MeController/clickJudgeMessage")
    Call<String> clickJudgeMessage(
    );

    /**
     * Sends a POST with no fields and therefore an empty body, and returns the response unparsed.
     * The stray space in the generic type, String followed by a blank before the closing bracket,
     * has no effect; the return type is still Call<String> and uses the same String converter as
     * its neighbours. The request names no course or page, so whatever data comes back depends
     * only on the session information that the client attaches outside this interface.
     */
    @POST("/app/CourseController/getOrderData")
    Call<String > getOrderDataCallback(
    );

    @FormUrlEncoded
    @POST("/app/CourseController/getCourseEase")
    Call<String> getCourseEase(
            @Field("X-Auth-Token") String token
    );

    @Multipart
    @POST("/Admin/Overt/upload_pic.html")
    Call<String> upload_picCallback(
            @Part MultipartBody.Part picture
    );

    /**
     * Posts two url-encoded fields, h_uid followed by message, and the pairs appear in the body in
     * parameter order. A null h_uid or message is simply omitted rather than sent as an empty
     * value, so the server would receive only the other field. The message text is percent-encoded
     * by Retrofit, so spaces, ampersands and non-ASCII characters arrive intact. The method is
     * paired with getKeFulist below, which takes no arguments and returns the list as raw text.
     */
    @FormUrlEncoded
    @POST("/app/IndexController/addKefuMessage")
    Call<String> addKefuMessage(
            @Field("h_uid") String h_uid,
            @Field("message") String message
    );

    // 获取客服列表
    @POST("/app/IndexController/getKeFulist")
    Call<String> getKeFulist(
    );

    /**
     * Posts follow_userid and type as form fields to addFindFans and returns the raw reply. The
     * identical declaration addFindFansCallback below uses the same path, field names and types,
     * so the two produce byte-for-byte the same request, and either name can be used. A change to
     * this endpoint, such as a renamed field or a new path, must be made in both declarations, or
     * the two callers will silently start sending different requests.
     */
    @FormUrlEncoded
    @POST("/app/FindController/addFindFans")
    Call<String> addFindFans(
            @Field("follow_userid") String follow_userid,
            @Field("type") String type
    );

    /**
     * Duplicates addFindFans above: same verb, path, field names and parameter types. Java accepts
     * the pair only because the method names differ. Renaming one of them to match the other would
     * be a compile error, since identical signatures cannot coexist in one interface. Retrofit
     * caches each method's parsed request shape separately, so the duplicates cost a little memory
     * but do not interfere with each other at runtime.
     */
    @FormUrlEncoded
    @POST("/app/FindController/addFindFans")
    Call<String> addFindFansCallback(
            @Field("follow_userid") String follow_userid,
            @Field("type") String type
    );
    // 获取消息列表
    @FormUrlEncoded
    @POST("/app/ImController/getImUserLIst")
    Call<String> getImUserLIst(
            @Field("orgid") int orgid
    );

    // 获取消息列表
    @FormUrlEncoded
    @POST("/app/ImController/getImOrgLIst")
    Call<String> getImOrgLIst(
            @Field("page") int page,
            @Field("limit") String limit
    );




    //获取用户信息
    @FormUrlEncoded
    @POST("/app/ImController/getImUserInfo")
    Call<String> getImUserInfo(
            @Field("userid") String userid
    );



    // 获取消息列表
    @FormUrlEncoded
    @POST("/app/ImController/getImOrgLIst")
    Call<String> getImOrgLIst(
            @Field("page") String page,
            @Field("limit") String limit
    );

    // 管理消息静音提醒
    @FormUrlEncoded
    @POST("/app/ImController/SingleNodisturb")
    Call<String> SingleNodisturb(
            @Field("user_id") String user_id,
            @Field("type") String type
    );

    // 管理消息静音提醒
    @FormUrlEncoded
    @POST("/app/ImController/GroupNodisturb")
    Call<String> setGroupNodisturb(
            @Field("gid") String gid,
            @Field("type") String type
    );

    // 获取群组用户列表
    @FormUrlEncoded
    @POST("/app/ImController/getGrroupUserList")
    Call<String> getGrroupUserList(
            @Field("gid") String gid
    );

    // 获取群组用户列表
    @FormUrlEncoded
    @POST("/app/ImController/getMeImGroup")
    Call<String> getMeImGroup(
            @Field("page") String page,
            @Field("limit") String limit
    );

    // 搜索用户
    @FormUrlEncoded
    @POST("/app/ImController/searchUserLIst")
    Call<String> searchUserLIst(
            @Field("page") String page,
            @Field("limit") String limit,
            @Field("truename") String truename
    );
    // 搜索用户
    @FormUrlEncoded
    @POST("/app/ImController/searchUserLIst")
    Call<String> searchUserLIst(
            @Field("truename") String truename,
            @Field("page") int page,
            @Field("size") int size
    );
    // 获取点播课程视频
    @FormUrlEncoded
    @POST("/app/StsController/getPlayInfo")
    Call<String> getPlayInfo(
            @Field("videoId") String videoId
    );
    // 创建上传视频
    @FormUrlEncoded
    @POST("/app/StsController/createUploadVideo")
    Call<String> createUploadVideo(
            @Field("title") String title,
            @Field("fileName") String fileName
    );
    // 获取点播课程视频uploadauth
    @FormUrlEncoded
    @POST("/app/StsController/refreshUploadVideo")
    Call<String> refreshUploadVideo(
            @Field("videoId") String videoId
    );
    // 获取用户课程
    @FormUrlEncoded
    @POST("/app/CourseController/get_user_course")
    Call<String> tj_get_user_course(
            @Field("page") String page,
            @Field("limit") String limit
    );
    // 获取textpaper
    @FormUrlEncoded
    @POST("/app/TestpaperController/getTestpaper")
    Call<String> getTestCallback(
            @Field("course_id") String course_id,
            @Field("task_id") String task_id

    );

    // 获取历史
    @FormUrlEncoded
    @POST("/app/TestpaperController/get_testpaper_message")
    Call<String> getHistoryCallback(
            @Field("resultid") String resultid
    );

    // 提交textpaper
    @FormUrlEncoded
    @POST("/app/TestpaperController/setUserTestpaper")
    Call<String> setUserTestpaperCallback(
            @Field("answer") String answer,
            @Field("course_id") String course_id,
            @Field("task_id") String task_id,
            @Field("result_id") String result_id,
            @Field("test_id") String test_id

    );

    // 获取考试记录
    @FormUrlEncoded
    @POST("/app/TestpaperController/get_testpaper_user_list")
    Call<String> getTestpaperListCallback(
            @Field("course_id") String course_id,
            @Field("task_id") String task_id,
            @Field("page") int page,
            @Field("limit") int limit
    );

    // 获取textpaper
    @FormUrlEncoded
    @POST("/app/TestpaperController/testpaperInfo")
    Call<String> gtestpaperInfoCallback(
            @Field("course_id") String course_id,
            @Field("task_id") String task_id

    );
    // 获取textpaper
    @FormUrlEncoded
    @POST("/app/TestpaperController/testpaperInfo")
    Call<String> testpaperInfo(
            @Field("course_id") String course_id,
            @Field("task_id") String task_id
    );
    // 获取textpaper
    @FormUrlEncoded
    @POST("/app/OfflineController/get_offline_test")
    Call<String> getOfflineTestCallback(
            @Field("off_id") String off_id,
            @Field("shift_id") String shift_id,
            @Field("test_id") String test_id

    );
    // 提交离线考试答案
    @FormUrlEncoded
    @POST("/offline/app/test/set_answer")
    Call<String> setOfflineUserTestpaperCallback(
            @Field("answer") String answer,
            @Field("result_id") String result_id,
            @Field("answer_type") String answer_type,
            @Field("classes_id") String classes_id,
            @Field("test_id") String test_id

    );

    // 获取考试跳转信息
    @GET("/activity/app/exam/getCourseTaskExamJump")
    Call<String> getCourseTaskExamJump(
            @Query("result_list_id") String result_list_id
    );

    // 搜信息
    @FormUrlEncoded
    @POST("/app/IndexController/indexCourseSearch")
    Call<String> indexCourseSearchCallback(
            @Field("page") String page,
            @Field("limit") String limit,
            @Field("search") String search

    );

    // 添加发现
    @FormUrlEncoded
    @POST("/app/FindController/addFind")
    Call<String> addFind(
            @Field("title") String title,
            @Field("content") String content,
            @Field("path") String path,
            @Field("topic") String topic,
            @Field("find_type") String find_type,
            @Field("cover") String cover

    );

    // 获取发现列表
    @FormUrlEncoded
    @POST("/app/FindController/getFindList")
    Call<String> getFindList(
            @Field("page") String page,
            @Field("limit") String limit,
            @Field("type") String type,
            @Field("search") String search,
            @Field("find_type") String find_type

    );
    // 获取发现列表
    @FormUrlEncoded
    @POST("/app/FindController/getFindList")
    Call<String> getFindList(
            @Field("page") int page,
            @Field("limit") String limit,
            @Field("type") String type,
            @Field("search") String search,
            @Field("find_type") String find_type

    );

    // 获取发现列表
    @FormUrlEncoded
    @POST("/app/FindController/getFindList")
    Call<String> getFindList_officia(
            @Field("page") String page,
            @Field("limit") String limit,
            @Field("type") String type,
            @Field("search") String search,
            @Field("find_type") String find_type

    );

    // 我的发现
    @FormUrlEncoded
    @POST("/app/FindController/myFind")
    Call<String> myFind(
            @Field("page") int page,
            @Field("limit") String limit
    );


    // 评价点赞
    @FormUrlEncoded
    @POST("/app/FindController/FindLike")
    Call<String> FindLike(
            @Field("find_id") String find_id,
            @Field("type") String type
    );

    // 评价点赞
    @FormUrlEncoded
    @POST("/app/FindController/FindLike")
    Call<String> FindLike(
            @Field("find_id") int find_id,
            @Field("type") String type
    );

    // 获取话题
    @FormUrlEncoded
    @POST("/app/FindController/get_tpoic")
    Call<String> get_tpoic(
            @Field("page") int page,
            @Field("limit") String limit,
            @Field("type") int type,
            @Field("search") String search
    );

    // 获取话题类型
    @FormUrlEncoded
    @POST("/app/FindController/getTopicType")
    Call<String> getTopicType(
            @Field("page") int page,
            @Field("limit") String limit
    );

    // 获取用户信息
    @FormUrlEncoded
    @POST("/app/FindController/getUserInfo")
    Call<String> getUserInfo(
            @Field("uid") String uid
    );
    // 获取用户信息
    @FormUrlEncoded
    @POST("/app/FindController/getUserInfo")
    Call<String> getFindUserInfoCallback(
            @Field("uid") String uid
    );
    // 获取用户发布
    @FormUrlEncoded
    @POST("/app/FindController/getMyFind")
    Call<String> getMyFind(
            @Field("page") int page,
            @Field("limit") String limit,
            @Field("uid") String uid
    );

    // 获取用户学习记录
    @FormUrlEncoded
    @POST("/app/FindController/getMyStudyHistory")
    Call<String> getMyStudyHistoryCallback(
            @Field("uid") String uid,
            @Field("page") String page,
            @Field("limit") String limit
    );

    // 编辑头像
    @FormUrlEncoded
    @POST("/app/MeController/editHeadimgCont")
    Call<String> editHeadimgCont(
            @Field("head_img") String head_img,
            @Field("content") String content
    );
    // 编辑头像
    @FormUrlEncoded
    @POST("/app/MeController/editHeadimgCont")
    Call<String> editHeadimgContCallback(
            @Field("head_img") String head_img,
            @Field("content") String content
    );
    // 获取评论详情
    @FormUrlEncoded
    @POST("/app/FindController/get_find_review_id")
    Call<String> get_find_review_id(
            @Field("find_id") int find_id,
            @Field("page") int page,
            @Field("limit") String limit
    );

    // 获取评论详情
    @FormUrlEncoded
    @POST("/app/FindController/get_find_review_id")
    Call<String> getFindReviewId(
            @Field("find_id") String find_id,
            @Field("page") String page,
            @Field("limit") String limit
    );
    // 加黑名单
    @FormUrlEncoded
    @POST("/app/FindController/addBlacklist")
    Call<String> addBlacklist(
            @Field("black_uid") int black_uid,
            @Field("type") String type
    );

    // 获取我的客户列表
    @FormUrlEncoded
    @POST("/app/MycustomerController/MyCoustomerList")
    Call<String> MyCoustomerList(
            @Field("page") int page,
            @Field("limit") String limit,
            @Field("user_type") String user_type,
            @Field("car_type") int car_type
    );

    // 获取车型
    @POST("/app/MycustomerController/getCarType")
    Call<String> getCarType(
    );

    // 是否显示我的客户
    @POST("/app/MycustomerController/isShowMyCustomer")
    Call<String> isShowMyCustomer(
    );

    // 获取用户类型
    @POST("/app/MycustomerController/getUserType")
    Call<String> getUserType(
    );

    // 取消订阅
    @FormUrlEncoded
    @POST("/app/MycustomerController/delSubscribe")
    Call<String> delSubscribe(
            @Field("subscribe_id") int subscribe_id
    );

    // 删除友人
    @FormUrlEncoded
    @POST("/app/MycustomerController/deluser")
    Call<String> deluser(
            @Field("user_ids") String user_ids
    );

    // 更新备注
    @FormUrlEncoded
    @POST("/app/MycustomerController/editRemark")
    Call<String> editRemark(
            @Field("user_id") int user_id,
            @Field("remark") String remark
    );

    // 工作计划
    @POST("/app/TasksController/get_plan_list_byorg")
    Call<String> getPlanListCallBack(
    );


    // 工作详情
    @FormUrlEncoded
    @POST("/app/TasksController/tasksCount")
    Call<String> tasksCountCallBack(
            @Field("page") String page,
            @Field("limit") String limit
    );

    // 工作详情 自己组织
    @FormUrlEncoded
    @POST("/app/TasksController/orgTasksCount")
    Call<String> orgTasksCountCallBack(
            @Field("plane_id") String plane_id,
            @Field("page") String page,
            @Field("limit") String limit
    );

    // course
    @FormUrlEncoded
    @POST("/app/TasksController/get_plan_course_tasklist")
    Call<String> getTaskCourse(
            @Field("course_id") int course_id
    );

    // detail
    @FormUrlEncoded
    @POST("/app/CourseController/get_course_status")
    Call<String> get_course_status(
            @Field("courseid") String courseid
    );

    // 直播状态
    @FormUrlEncoded
    @POST("/broadcast/index/live_status")
    Call<String> live_status(
            @Field("live_id") String live_id
    );

    // 直播信息
    @FormUrlEncoded
    @POST("/broadcast/playback/live_info")
    Call<String> live_info(
            @Field("id") String id
    );
    //获取获取直播回放当前播放的观看时间
    @FormUrlEncoded
    @POST("/broadcast/Playback/getLiveCurrentViewTime")
    Call<String> getLiveCurrentViewTime(
            @Field("live_id") String live_id
    );
    //设置或起获取直播回放当前播放的观看时间
    @FormUrlEncoded
    @POST("/broadcast/Playback/setLiveCurrentViewTime")
    Call<String> setLiveCurrentViewTime(
            @Field("live_id") String live_id,
            @Field("episodes_num") int episodes_num,
            @Field("time") int time
    );
    // 直播心跳
    @FormUrlEncoded
    @POST("/broadcast/LiveHeartbeat/heartbeat")
    Call<String> heartbeat(
            @Field("event") String event,
            @Field("live_id") String live_id,
            @Field("is_live") int is_live
    );
    // 获取直播礼物列表
    @GET("/broadcast/app/LiveGift/getgiftList")
    Call<String> getgiftList(
            @Query("live_id") String live_id
    );
    // 赠送直播礼物
    @FormUrlEncoded
    @POST("/broadcast/app/LiveGift/giveliveGift")
    Call<String> giveliveGift(
            @Field("live_id") String live_id,
            @Field("gift_id") int gift_id
    );
    // 打开app行为
    @FormUrlEncoded
    @POST("/app/MeController/get_user_action")
    Call<String> upLoadUserLog(
            @Field("homeOperationNum") String homeOperationNum,
            @Field("openClocks") String openClocks,
            @Field("openNum") String openNum,
            @Field("noOperationNum") String noOperationNum,
            @Field("appTime") String appTime,
            @Field("type") String type,
            @Field("findlistTime") String findlistTime,
            @Field("findDetailTime") String findDetailTime,
            @Field("course_find_log") String course_find_log
    );

    // 上传用户行为
    @FormUrlEncoded
    @POST("/app/MeController/get_user_action")
    Call<String> get_user_action(
            @Field("homeOperationNum") String homeOperationNum,
            @Field("openClocks") String openClocks,
            @Field("openNum") String openNum,
            @Field("noOperationNum") String noOperationNum,
            @Field("appTime") String appTime,
            @Field("type") String type,
            @Field("findlistTime") String findlistTime,
            @Field("findDetailTime") String findDetailTime,
            @Field("course_find_log") String course_find_log
    );

    // click one log
    @FormUrlEncoded
    @POST("/app/MeController/get_user_action")
    Call<String> get_user_action(
            @Field("type") String type,
            @Field("course_find_log") String course_find_log
    );

    // 学习上传时间接口
    @POST("/app/MeController/heartbeat_timer")
    Call<UploadStudyInputBean> heartbeat_timer(
            @Body UploadStudyInputBean heartbeat_timer
    );

    // 根据条件获取任务列表
    @FormUrlEncoded
    @POST("/app/TasksController/getTasksList")
    Call<String> getTaskList(
            @Field("page") int page,
            @Field("limit") String limit,
            @Field("plan_type") int plan_type
    );

    // 获取任务筛选条件
    @GET("/plan/app/conf")
    Call<String> getTaskFilter(
    );

    // 获取任务详情
    @FormUrlEncoded
    @POST("/app/TasksController/getTasksfind")
    Call<String> getTaskDetail(
            @Field("plan_id") String plan_id
    );

    /*
     * =======================================================================
     * 新版首页接口
     * =======================================================================
     **/

    /*
     *                  首页模块 --> 轮播图
     */
    @POST("/app/IndexController/index2")
    Call<String> indexbanner();
    /*
     *                  首页模块 --> 底部按钮
     */
    @POST("/app/IndexController/indexFloatButton")
    Call<String> indexFloatButton();

    // tj getCollection
    @FormUrlEncoded
    @POST("/app/FindController/getCollectionFind")
    Call<String> getCollectionFind(
            @Field("page") int page,
            @Field("limit") String limit
    );
//    search
    @FormUrlEncoded
    @POST("/course/app/search")
    Call<String> courseSearch(
            @Field("keyword") String keyword,
            @Field("type_id") String type_id,
            @Field("order") String order,

            @Field("module_id") int module_id,
            @Field("page") int page,
            @Field("per_page") String per_page
    );

    //  获取历史搜索数据
    @GET("/course/app/search/history")
    Call<String> getSearchHistoryListCallback(
    );
    //  删除历史搜索数据
    @POST("/course/app/search/clear")
    Call<String> delSearchHistoryCallback(
    );
    // 与课程关系
    @GET("/course/app/CoursePack/coursePackInfo")
    Call<String> coursePackInfo(
            @Query("pack_id") int pack_id
    );
    // 课程包推荐课程列表
    @GET("/course/app/CoursePack/recommendedCourseList")
    Call<String> recommendedCourseList(
            @Query("pack_id") int pack_id,
            @Query("page") int page,
            @Query("per_page") String per_page
    );
//course getDefalutWord
    @GET("/course/app/search/default")
    Call<String> searchDefault(
    );
    // hotWord
    @GET("/course/app/search/hot")
    Call<String> searchHot(
            @Query("page") int page ,
            @Query("per_page") int per_page
    );
    //  获取粉丝列表
    @FormUrlEncoded
    @POST("/app/FindController/getFansList")
    Call<String> getFansListCallback(
            @Field("page") String page,
            @Field("limit") String limit
    );
    //  添加搜索关键字的热度
    @FormUrlEncoded
    @POST("/course/app/search/hot/{id}")
    Call<String> addSearchHot(
            @Path("id") String id,
            @Field("module_id") int module_id
    );
    //  add react
    @FormUrlEncoded
    @POST("/app/FindController/addFindeReview")
    Call<String> addFindeReviewCallback(
            @Field("find_id") String find_id,
            @Field("review_id") String review_id,
            @Field("content") String content
    );
    //  add review
    @FormUrlEncoded
    @POST("/app/FindController/addFindeReview")
    Call<String> addFindeReview(
            @Field("find_id") String find_id,
            @Field("content") String content,
            @Field("review_id") String review_id
    );

    //  删除发现
    @FormUrlEncoded
    @POST("/app/FindController/delFind")
    Call<String> delFind(
            @Field("find_id") String find_id
    );
    //  评论点赞
    @FormUrlEncoded
    @POST("/app/FindController/findReviewLike")
    Call<String> findReviewLike(
            @Field("review_id") String review_id,
            @Field("type") String type
    );
    //  评论点赞
    @FormUrlEncoded
    @POST("/app/FindController/findReviewLike")
    Call<String> findReviewLikeCallback(
            @Field("review_id") String review_id,
            @Field("type") String type
    );


    //  收藏
    @FormUrlEncoded
    @POST("/app/FindController/addCollection")
    Call<String> addCollection(
            @Field("find_id") String find_id,
            @Field("type") String type
    );
    //  收藏
    @FormUrlEncoded
    @POST("/app/FindController/addCollection")
    Call<String> addCollectionCallback(
            @Field("find_id") String find_id,
            @Field("type") String type
    );

    //获取发现详情
    @FormUrlEncoded
    @POST("/app/FindController/getFindMessage")
    Call<String> getFindFileMessage(
            @Field("find_id") String find_id,
            @Field("page") String page,
            @Field("limit") String limit
    );
    //获取发现详情
    @FormUrlEncoded
    @POST("/app/FindController/getFindMessage")
    Call<String> getFindImageMessage(
            @Field("find_id") String find_id,
            @Field("page") String page,
            @Field("limit") String limit
    );
    //getNextFindMessage
    @FormUrlEncoded
    @POST("/app/FindController/getFindNextMessageList")
    Call<String> getFindNextMessageList(
            @Field("first_find_id") int first_find_id,
            @Field("find_type") String find_type,
            @Field("vediopage") int vediopage,
            @Field("limit") String limit,
            @Field("type") String type
    );

    //用户行为数据上传
    @POST("/app/EventTracking")
    Call<CommonOutputBean> EventTracking(
            @Body FillingPointInputBean inputBean
    );

    // 获取课程视频 加密字符串
    @GET("/app/tencentVod/signature")
    Call<String> tencentVodSignature(
            @Query("source") String source
    );
    // 获取课程视频
    @GET("/app/tencentVod/get")
    Call<String> tencentVodGet(
            @Query("video_id") String video_id
    );
    // 获取课程节点列表
    @GET("/course/app/node")
    Call<String> courseNode(
            @Query("task_id") String task_id
    );
    // 记录课程节点结束
    @FormUrlEncoded
    @POST("/course/app/node/end/{tipsId}")
    Call<String> courseNodeEnd(
            @Path("tipsId") String tipsId,
            @Field("task_id") String task_id,
            @Field("node_number") int node_number
    );
    // 课程节点完成
    @FormUrlEncoded
    @POST("/course/app/node/finish")
    Call<String> courseNodeFinish(
            @Field("task_id") String task_id,
            @Field("complete_percent") String complete_percent
    );
    // 课程节点开始
    @FormUrlEncoded
    @POST("/course/app/node/start")
    Call<String> courseNodeStart(
            @Field("task_id") String task_id,
            @Field("node_number") int node_number
    );
    // 获取当前观看时间
    @GET("/app/CourseController/getCurrentViewTime")
    Call<String> getCurrentViewTime(
            @Query("course_id") String course_id,
            @Query("task_id") String task_id
    );

    // 删除评论
    @FormUrlEncoded
    @POST("/ask/admin/comment/delete")
    Call<String> commentDelete(
            @Field("comment_id") String comment_id
    );

    // 设置当前观看时间
    @GET("/app/CourseController/setCurrentViewTime")
    Call<String> setCurrentViewTime(
            @Query("course_id") String course_id,
            @Query("task_id") String task_id,
            @Query("time") int time
    );
    //离线模块

    // 获取离线考试
    @FormUrlEncoded
    @POST("/app/OfflineController/get_offline_test")
    Call<String> get_offline_test(
            @Field("shift_id") String shift_id,
            @Field("test_id") String test_id,
            @Field("off_id") String off_id

    );


    // 打卡签到
    @FormUrlEncoded
    @POST("/app/OfflineController/offline_sign")
    Call<String> offlineSignCallback(
            @Field("offid") String offid,
            @Field("type") String type,
            @Field("time") String time

    );
    // 检查用户是否在班次中
    @FormUrlEncoded
    @POST("/app/OfflineController/check_user_in_ihifts")
    Call<String> checkUserInIhiftsCallback(
            @Field("off_id") String off_id,
            @Field("shift_id") String shift_id

    );

    // 获取离线考试记录
    @GET("/offline/app/test/get_test_message")
    Call<String> getPeixunHistoryCallback(
            @Query("result_id") String resultId
    );

    // 检查是否允许参加考试
    @GET("/offline/app/test/checkAllowJoinTest")
    Call<String> checkAllowJoinTest(
            @Query("training_id") String training_id,
            @Query("train_test_id") String train_test_id
    );

    // 离线考试详情
    @GET("/offline/app/test/detail")
    Call<String> offline_get_test_detail(
            @Query("train_test_id") String train_test_id,
            @Query("training_id") String training_id
    );

    // 离线考试列表
    @GET("/offline/app/test/get_test_list")
    Call<String> offline_get_test_list(
            @Query("training_id") String training_id,
            @Query("train_test_id") String train_test_id
    );

    // 离线考试试卷
    @GET("/offline/app/test/test_paper")
    Call<String> offline_test_paper(
            @Query("training_id") String training_id,
            @Query("classes_id") String classes_id,
            @Query("train_test_id") String train_test_id
    );

    // 确认设置
    @GET("/offline/app/dashboard/set_confirm")
    Call<String> dashboardSetConfrim(
            @Query("type") int type,
            @Query("training_id") String training_id,
            @Query("classes_id") String classes_id,
            @Query("stage_id") String stage_id
    );

    // 报名表单
    @GET("offline/app/apply/table")
    Call<EnrollFormBean> enrollTable(
            @Query("training_id") String training_id
    );

    // 提交报名表单
    @FormUrlEncoded
    @POST("offline/app/apply/table")
    Call<String> enrollTable(
            @Field("training_id") String training_id,
            @Field("form_id") String form_id,
            @Field("answers") String answers,
            @Field("type") String type
    );

    // 培训报名信息
    @GET("offline/app/apply/index")
    Call<EnrollCourseBean> trainingEnroll(
            @Query("training_id") String training_id
    );

    // 培训报名
    @FormUrlEncoded
    @POST("offline/app/apply/index")
    Call<String> trainingEnroll(
            @Field("training_id") String training_id,
            @Field("classes_id") String classes_id
    );

    // 培训报名详情
    @GET("offline/app/apply/detail")
    Call<TrainEnrollDetailBean> trainingEnrollDetail(
            @Query("training_id") String training_id
    );

    // 搜索培训日程
    @GET("offline/app/user/training/search")
    Call<SearchScheduleBean> searchSchedule(
            @Query("name") String name
    );

    // 培训日程列表
    @GET("offline/app/user/training/list")
    Call<String> trainScheduleList(
            @Query("ym") String ym,
            @Query("category_id") String category_id
    );

    // 审批操作
    @FormUrlEncoded
    @PUT("/offline/app/approval/action")
    Call<String> offlineApprovalAction(
            @Field("id") String id,
            @Field("type") String type,
            @Field("action_type") String action_type
    );

    // 培训基本信息
    @GET("/offline/app/training/base")
    Call<String> trainingBase(
            @Query("training_id") String training_id,
            @Query("class_id") String class_id
    );

    // 培训详情
    @GET("/offline/app/training/detail")
    Call<String> trainingDetail(
            @Query("training_id") String training_id,
            @Query("class_id") String class_id
    );

    // 培训广播
    @GET("offline/app/training/broadcast")
    Call<String> trainingBroadcast(
            @Query("training_id") String training_id,
            @Query("class_id") String class_id,
            @Query("page") int page,
            @Query("per_page") int per_page
    );

    // 培训打卡
    @FormUrlEncoded
    @POST("/offline/app/training/clock/train")
    Call<String> trainingClockTrain(
            @Field("training_id") String training_id,
            @Field("class_id") String class_id,
            @Field("address") String address
    );

    // 培训打卡记录
    @GET("offline/app/training/clock/trainlist")
    Call<String> trainingClockTrainlist(
            @Query("training_id") String training_id,
            @Query("class_id") String class_id,
            @Query("start_day") String start_day,
            @Query("page") int page,
            @Query("per_page") int per_page
    );

    // 培训打卡状态
    @GET("/offline/app/training/clock/trainstatus")
    Call<String> trainingClockTrainstatus(
            @Query("training_id") String training_id,
            @Query("class_id") String class_id
    );

    // 培训文档
    @GET("offline/app/training/document")
    Call<String> trainingDocument(
            @Query("training_id") String training_id,
            @Query("page") int page,
            @Query("per_page") int per_page
    );

    // 培训考试
    @GET("/offline/app/training/examination")
    Call<String> trainingExamination(
            @Query("training_id") String training_id,
            @Query("class_id") String class_id,
            @Query("page") int page,
            @Query("per_page") int per_page
    );

    // 培训作业详情
    @GET("/offline/app/training/homework/detail")
    Call<String> trainingHomeworkDetail(
            @Query("homework_id") String homework_id
    );

    // 培训作业列表
    @GET("offline/app/training/homework/list")
    Call<String> trainingHomeworkList(
            @Query("training_id") String training_id,
            @Query("class_id") String class_id,
            @Query("page") int page,
            @Query("per_page") int per_page
    );

    // 提交培训作业
    @FormUrlEncoded
    @POST("/offline/app/training/homework/submithomework")
    Call<String> trainingHomeworkSubmit(
            @Field("homework_id") String homework_id,
            @Field("answer") String answer,
            @Field("save_type") int save_type
    );

    // 培训事项
    @GET("/offline/app/training/items")
    Call<String> trainingItems(
            @Query("training_id") String training_id,
            @Query("class_id") String class_id,
            @Query("stage") String stage
    );

    // 培训资料列表
    @GET("/offline/app/training/material/list")
    Call<String> trainingMatetialList(
            @Query("training_id") String training_id
    );

    // 培训行动计划
    @GET("/offline/app/training/plans")
    Call<String> trainingPlans(
            @Query("training_id") String training_id,
            @Query("is_principal") int is_principal,
            @Query("stage") String stage
    );

    // 培训行动计划详情
    @GET("/offline/app/training/plans/detail")
    Call<String> trainingPlansDetail(
            @Query("user_plan_id") String user_plan_id
    );

    // 删除行动计划文件
    @DELETE("/offline/app/training/plans/{user_plan_id}")
    Call<String> offlineActionPlanFileDel(
            @Path("user_plan_id") String user_plan_id
    );

    // 更新行动计划
    @PUT("/offline/app/training/plans/{user_plan_id}/{type}")
    Call<String> offlineAppTrainingPlans(
            @Path("user_plan_id") String user_plan_id,
            @Path("type") String type
    );

    // 负责人总结
    @FormUrlEncoded
    @POST("/offline/app/training/plans/principal_summary")
    Call<String> offlinePlansPrincipalSummary(
            @Field("user_plan_id") String user_plan_id,
            @Field("content") String content
    );

    // 培训报到
    @FormUrlEncoded
    @POST("/offline/app/training/report")
    Call<String> trainingReport(
            @Field("training_id") String training_id,
            @Field("class_id") String class_id,
            @Field("lat") String lat,
            @Field("lon") String lon
    );

    // 培训调研列表
    @GET("/offline/app/training/research/list")
    Call<String> trainingResearchList(
            @Query("training_id") String training_id,
            @Query("class_id") String class_id,
            @Query("page") int page,
            @Query("per_page") int per_page
    );

    // 提交培训调研
    @FormUrlEncoded
    @POST("/offline/app/training/research/submit")
    Call<String> trainingResearchSubmit(
            @Field("training_id") String training_id,
            @Field("research_id") String research_id,
            @Field("class_id") String class_id
    );

    // 培训待办事项
    @GET("/offline/app/training/todo")
    Call<TDToDoItemsBean> offlineTrainingTodo(
            @Query("training_id") String training_id,
            @Query("class_id") String class_id,
            @Query("items") String items
    );

    // 辅导详情
    @GET("/offline/app/tutoring/detail")
    Call<String> trainingTutorDetail(
            @Query("training_id") String training_id,
            @Query("stage") String stage
    );

    // 辅导报名列表
    @GET("/offline/app/tutoring/applist")
    Call<EnrollCoachBean> tutoringApplist(
    );

    // 辅导基本信息
    @GET("/offline/app/tutoring/base")
    Call<String> tutoringBase(
            @Query("training_id") String training_id,
            @Query("stage") String stage
    );

    // 取消辅导申请
    @FormUrlEncoded
    @POST("/offline/app/tutoring/cancel/app")
    Call<String> tutoringCancelApp(
            @Field("training_id") String training_id,
            @Field("stage") String stage
    );

    // 辅导打卡
    @FormUrlEncoded
    @POST("/offline/app/tutoring/clock/train")
    Call<String> tutoringClockTrain(
            @Field("training_id") String training_id,
            @Field("stage") String stage,
            @Field("address") String address
    );

    // 辅导打卡记录
    @GET("/offline/app/tutoring/clock/trainlist")
    Call<String> tutoringClockTrainlist(
            @Query("training_id") String training_id,
            @Query("stage") String stage,
            @Query("start_day") String start_day,
            @Query("page") int page,
            @Query("per_page") int per_page
    );

    // 辅导打卡状态
    @GET("/offline/app/tutoring/clock/trainstatus")
    Call<String> tutoringClockTrainstatus(
            @Query("training_id") String training_id,
            @Query("stage") String stage
    );

    // 辅导文档
    @GET("/offline/app/tutoring/document")
    Call<String> tutoringDocument(
            @Query("training_id") String training_id,
            @Query("stage") String stage,
            @Query("page") int page,
            @Query("per_page") int per_page
    );

    // 辅导考试
    @GET("/offline/app/tutoring/examination")
    Call<String> tutoringExamination(
            @Query("training_id") String training_id,
            @Query("stage") String stage,
            @Query("page") int page,
            @Query("per_page") int per_page
    );

    // 辅导作业详情
    @GET("/offline/app/tutoring/homework/detail")
    Call<String> tutoringHomeworkDetail(
            @Query("homework_id") String homework_id
    );

    // 辅导作业列表
    @GET("/offline/app/tutoring/homework/list")
    Call<String> tutoringHomeworkList(
            @Query("training_id") String training_id,
            @Query("stage") String stage,
            @Query("page") int page,
            @Query("per_page") int per_page
    );

    // 提交辅导作业
    @FormUrlEncoded
    @POST("/offline/app/tutoring/homework/submithomework")
    Call<String> tutoringHomeworkSubmit(
            @Field("homework_id") String homework_id,
            @Field("answer") String answer,
            @Field("save_type") int save_type
    );

    // 辅导资料列表
    @GET("/offline/app/tutoring/material/list")
    Call<String> tutoringMatetialList(
            @Query("training_id") String training_id,
            @Query("stage") String stage
    );

    // 机构同意辅导
    @FormUrlEncoded
    @POST("/offline/app/tutoring/orgagree")
    Call<String> offlineTutoringOrgAgree(
            @Field("training_id") String training_id,
            @Field("stage") String stage,
            @Field("type") String type
    );

    // 辅导调研列表
    @GET("/offline/app/tutoring/research/list")
    Call<String> tutoringResearchList(
            @Query("training_id") String training_id,
            @Query("stage") String stage,
            @Query("page") int page,
            @Query("per_page") int per_page
    );

    // 提交辅导调研
    @FormUrlEncoded
    @POST("/offline/app/tutoring/research/submit")
    Call<String> tutoringResearchSubmit(
            @Field("training_id") String training_id,
            @Field("research_id") String research_id,
            @Field("stage") String stage
    );

    // 预约辅导老师
    @FormUrlEncoded
    @POST("/offline/app/tutoring/teacher/appointment")
    Call<BaseOutputBeanV2> teacherAppoint(
            @Field("training_id") String training_id,
            @Field("teacher_id") String teacher_id,
            @Field("start_day") String start_day,
            @Field("stage") String stage
    );

    // 更改辅导老师预约
    @FormUrlEncoded
    @POST("/offline/app/tutoring/teacher/change/appointment/")
    Call<BaseOutputBeanV2> changeTeacherAppoint(
            @Field("training_id") String training_id,
            @Field("teacher_id") String teacher_id,
            @Field("start_day") String start_day,
            @Field("stage") String stage
    );

    // 辅导老师可预约日期
    @GET("/offline/app/tutoring/teacher/date/detail")
    Call<TeacherAppointDateBean> teacherAppointDate(
            @Query("training_id") String training_id,
            @Query("teacher_id") String teacher_id,
            @Query("start_day") String start_day,
            @Query("end_day") String end_day,
            @Query("stage") String stage
    );

    // 辅导老师详情
    @GET("/offline/app/tutoring/teacher/detail")
    Call<String> tutoringTeacherDetail(
            @Query("training_id") String training_id,
            @Query("teacher_id") String teacher_id
    );

    // 辅导老师列表
    @GET("/offline/app/tutoring/teacher/list")
    Call<String> tutoringTeacherList(
            @Query("training_id") String training_id
    );

    // 辅导待办事项
    @GET("/offline/app/tutoring/todo")
    Call<TDToDoItemsBean> offlineTutoringTodo(
            @Query("training_id") String training_id,
            @Query("stage") String stage,
            @Query("items") String items
    );

    /*
     * =======================================================================
     * 运营活动
     * =======================================================================
     **/
    //获取运营banner
    @POST("/yzbt/index")
    Call<String> activityIndex(
    );

    //获取视频列表
    @GET("/UserVote/mobile/getVoteVedio")
    Call<String> getVoteVedio(
    );

    //点赞
    @FormUrlEncoded
    @POST("/yzbt/appvote")
    Call<String> appvote(
            @Field("resources_id") int resources_id
    );
    //转发
    @FormUrlEncoded
    @POST("/yzbt/appshare")
    Call<String> appshare(
            @Field("resources_id") int resources_id
    );

    /*
     * =======================================================================
     * dos中心
     * =======================================================================
     */

    //获取dos列表
    @GET("/dos/app/getCourseList")
    Call<String> getDosCourseList(
            @Query("directory_id") int directory_id
    );
    //获取dos二级下的课程列表
    @GET("/dos/app/dosInfoById")
    Call<String> dosInfoById(
            @Query("code_id") int code_id
    );
    //下载（获取下载链接）：快捷
    @FormUrlEncoded
    @POST("v3/api/mobile/download/files")
    Call<String> downloadPdfFiles(
            @Field("module_ids") int module_ids,
            @Field("module") int module
    );
    //下载（第二步）获取课程信息：具体课程须要展示的数据
    @FormUrlEncoded
    @POST("/v3/api/mobile/download/files")
    Call<String> getDownloadUrl(
            @Field("module_ids") String module_ids,
            @Field("module") int module
    );

    /*
     * =======================================================================
     * 视频直播
     * =======================================================================
     **/
    //直播二维码
    @FormUrlEncoded
    @POST("/broadcast/index/ease_live_camera")
    Call<String> ease_live_camera(
            @Field("ease_live_camera_id") String id,
            @Field("ease_live_camera_type") String type
    );

    //获取聊天室列表
    @FormUrlEncoded
    @POST("/broadcast/index/ease_live_chatroomslist")
    Call<String> ease_live_chatroomslist(
            @Field("ease_live_chatroomslist_id") String id,
            @Field("ease_live_chatroomslist_tel") String tel
    );

    //获取IM群组列表
    @FormUrlEncoded
    @POST("/broadcast/index/ease_live_chatroomslist")
    Call<String> ease_live_chatroomslist(
            @Field("id") String id
    );

    //确认是否敏感词汇
    @FormUrlEncoded
    @POST("/broadcast/index/ease_live_checkmsg")
    Call<String> ease_live_checkmsg(
            @Field("content") String content
    );

    //禁言
    @FormUrlEncoded
    @POST("/broadcast/index/ease_live_forbidden")
    Call<String> ease_live_forbidden(
            @Field("ease_live_forbidden_id") String id,
            @Field("ease_live_forbidden_type") String type
    );

    //查询是否在说话列表中
    @FormUrlEncoded
    @POST("/broadcast/index/ease_live_gettalk")
    Call<String> ease_live_gettalk(
            @Field("id") String id
    );

    //获取用户头像与名称接口
    @FormUrlEncoded
    @POST("/broadcast/index/ease_live_getuser")
    Call<String> ease_live_getuser(
            @Field("tel") String tel
    );

    //我的举手状态
    @FormUrlEncoded
    @POST("/broadcast/index/ease_live_goraisehand")
    Call<String> ease_live_goraisehand(
            @Field("id") String id,
            @Field("tel") String tel,
            @Field("type") String type
    );

    //获取信息
    @FormUrlEncoded
    @POST("/broadcast/index/ease_live_info")
    Call<String> ease_live_info(
            @Field("id") String id
    );

    //获取连麦列表
    @FormUrlEncoded
    @POST("/broadcast/index/ease_live_link")
    Call<String> ease_live_link(
            @Field("id") String id,
            @Field("start") String start,
            @Field("end") String end,
            @Field("tel") String tel,
            @Field("teacher") String teacher,
            @Field("uniqueness") String uniqueness
    );

    //登录环信
    @FormUrlEncoded
    @POST("/broadcast/index/ease_live_login")
    Call<String> ease_live_login(
            @Field("ease_live_login_username") String username,
            @Field("ease_live_login_password") String password
    );

    //我的禁言状态和发言长度
    @FormUrlEncoded
    @POST("/broadcast/index/ease_live_myforbidden")
    Call<String> ease_live_myforbidden(
            @Field("id") String id,
            @Field("tel") String tel
    );
    //设置在线状态
    @FormUrlEncoded
    @POST("/broadcast/index/ease_live_pant")
    Call<String> ease_live_pant(
            @Field("ease_live_pant_id") String id,
            @Field("ease_live_pant_tel") String tel,
            @Field("ease_live_pant_time") String time
    );

    //修改连麦状态
    @FormUrlEncoded
    @POST("/broadcast/index/ease_live_raisehand")
    Call<String> ease_live_raisehand(
            @Field("ease_live_raisehand_id") String id,
            @Field("ease_live_raisehand_status") String status
    );

    //设置会议ID
    @FormUrlEncoded
    @POST("/broadcast/index/ease_live_setid")
    Call<String> ease_live_setid(
            @Field("ease_live_setid_confrid") String confrid,
            @Field("ease_live_setid_id") String id
    );

    //获取当前正在进行的签到
    @FormUrlEncoded
    @POST("/broadcast/index/ease_live_sign")
    Call<String> ease_live_sign(
            @Field("ease_live_sign_id") String id,
            @Field("ease_live_sign_title") String title,
            @Field("ease_live_sign_length") String length
    );

    //提交签到
    @FormUrlEncoded
    @POST("/broadcast/index/ease_live_sign_in")
    Call<String> ease_live_sign_in(
            @Field("id") String id,
            @Field("sid") String sid
    );

    //签到记录
    @FormUrlEncoded
    @POST("/broadcast/index/ease_live_signlist")
    Call<String> ease_live_signlist(
            @Field("ease_live_signlist_id") String id
    );

    //获取用户发言权限变更
    @FormUrlEncoded
    @POST("/broadcast/index/ease_live_speaker")
    Call<String> ease_live_speaker(
            @Field("ease_live_speaker_id") String id,
            @Field("ease_live_speaker_type") String type,
            @Field("ease_live_speaker_user") String user
    );

    //发送环信消息
    @FormUrlEncoded
    @POST("/broadcast/index/ease_live_talk")
    Call<String> ease_live_talk(
            @Field("token") String token,
            @Field("content") String content,
            @Field("id") String id
    );

    //禁言、广聊开启是否可以发言
    @FormUrlEncoded
    @POST("/broadcast/index/ease_live_useforbidden")
    Call<String> ease_live_useforbidden(
            @Field("ease_live_useforbidden_id") String id,
            @Field("ease_live_useforbidden_tel") String tel,
            @Field("ease_live_useforbidden_type") String type
    );

    //获取环信用户名密码
    @FormUrlEncoded
    @POST("/broadcast/index/ease_live_user")
    Call<String> ease_live_user(
            @Field("ease_live_user_token") String token
    );

    //发布、查看公告（非管理员权限无法发布）
    @FormUrlEncoded
    @POST("/broadcast/index/ease_notice")
    Call<String> ease_notice(
            @Field("id") String id
    );

    //提问
    @FormUrlEncoded
    @POST("/broadcast/index/ease_question")
    Call<String> ease_question(
            @Field("id") String id,
            @Field("content") String content,
            @Field("qid") String qid
    );

    //问题列表
    @FormUrlEncoded
    @POST("/broadcast/index/ease_question_list")
    Call<String> ease_question_list(
            @Field("id") String id,
            @Field("keyword") String keyword
    );




    /**
     * Sends a GET with no parameters to "/", which Retrofit resolves to the root of the base URL's
     * host and drops any path in the base URL. The whole response body, usually a page rather than
     * JSON, is returned as a String through the same converter as the other methods. Since it
     * carries no identifiers and sends no form data, the result depends only on the host the
     * service is built against and on any interceptors the client adds.
     */
    @GET("/")
    Call<String> getBaidu(
    );

}
