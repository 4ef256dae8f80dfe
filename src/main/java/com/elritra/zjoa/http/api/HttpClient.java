/*
 * Declares the app server's Retrofit endpoints, each returning an RxJava Observable of
 * HttpResponse around a bean type, so a BaseObserverHttp subclass can subscribe and unwrap the
 * result by status. Callers get the implementation through Builder.getZJOAServer, which delegates
 * to HttpUtils. Form posts send @Field values under @FormUrlEncoded, JSON posts use @Body, the
 * upload uses a multipart part, and GET filters travel as @Query or @Path values. Paths are
 * resolved against the base URL, except checkVersion and target/mytarget, whose leading slash
 * makes Retrofit resolve them from the host root.
 */
package com.elritra.zjoa.http.api;

import com.elritra.http.HttpUtils;
import com.elritra.zjoa.bean.BLineFollowBean;
import com.elritra.zjoa.bean.BasicDataBean;
import com.elritra.zjoa.bean.BmListBean;
import com.elritra.zjoa.bean.BriefRep;
import com.elritra.zjoa.bean.BriefRepSubmitBean;
import com.elritra.zjoa.bean.BriefReportBean;
import com.elritra.zjoa.bean.BriefReportDetailBean;
import com.elritra.zjoa.bean.Children;
import com.elritra.zjoa.bean.CompanyScaleBean;
import com.elritra.zjoa.bean.ContactBean;
import com.elritra.zjoa.bean.FollowBean;
import com.elritra.zjoa.bean.FollowResultBean;
import com.elritra.zjoa.bean.FollowSortBean;
import com.elritra.zjoa.bean.HomePageBean;
import com.elritra.zjoa.bean.HomePageTopBean;
import com.elritra.zjoa.bean.LineBean;
import com.elritra.zjoa.bean.LineDayBean;
import com.elritra.zjoa.bean.LineFollowBean;
import com.elritra.zjoa.bean.LineMoneyBackBean;
import com.elritra.zjoa.bean.LineTotalBean;
import com.elritra.zjoa.bean.MBSXListBean;
import com.elritra.zjoa.bean.MsgBean;
import com.elritra.zjoa.bean.MyCustomBean;
import com.elritra.zjoa.bean.MyCustomNameListBean;
import com.elritra.zjoa.bean.OtherDialogList;
import com.elritra.zjoa.bean.PerformanceBean;
import com.elritra.zjoa.bean.ReceiveBriefRepBean;
import com.elritra.zjoa.bean.ReturnInfoBean;
import com.elritra.zjoa.bean.ReturnMoneySortBean;
import com.elritra.zjoa.bean.ReturnRecordBean;
import com.elritra.zjoa.bean.ReturnRecordSignBean;
import com.elritra.zjoa.bean.SignRecordBean;
import com.elritra.zjoa.bean.TargetBean;
import com.elritra.zjoa.bean.TargetRecordBean;
import com.elritra.zjoa.bean.UpImgBean;
import com.elritra.zjoa.bean.UpdateInfo;
import com.elritra.zjoa.bean.UserHYList;
import com.elritra.zjoa.bean.UserInfoBean;
import com.elritra.zjoa.bean.UserListBean;
import com.elritra.zjoa.bean.WorkCircleBean;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface HttpClient {
    /**
     * A class nested in an interface is implicitly public and static, so callers reach the service
     * as HttpClient.Builder.getZJOAServer() without creating anything.
     */
    public static class Builder {
        /**
         * Returns whatever HttpUtils.getInstance().getZJOAServer builds for this interface type;
         * whether that instance is cached or rebuilt per call is decided inside HttpUtils.
         */
        public static HttpClient getZJOAServer(){
            return HttpUtils.getInstance().getZJOAServer(HttpClient.class);
        }
    }

    /**
     * 登录用户信息
     *
     * @param username
     * @param pass
     * @return
     */
    @FormUrlEncoded
    @POST("login")
    Observable<HttpResponse<UserInfoBean>> doLogin(@Field("mobile") String username, @Field("password") String pass);

    /**
     * 首页
     * @return
     */
    @GET("home")
    Observable<HttpResponse<HomePageBean>> getHomePageData();
    /**
     * header
     * @return
     */
    @GET("hometop")
    Observable<HttpResponse<HomePageTopBean>> getHomePageTopData();

    /**
     * 客户统计
     * @return
     */
    @FormUrlEncoded
    @POST("clientelefollow/passive")
    Observable<HttpResponse<BLineFollowBean>>getBFollowData(@Field("timetype") String timetype,
                                                             @Field("starttime") String start,
                                                             @Field("endtime") String end);

        @FormUrlEncoded
        @POST("clientele/clientnew")
        Observable<HttpResponse<LineBean>>getLineUserData(@Field("timetype") String timetype,
                                                             @Field("starttime") String start,
                                                             @Field("endtime") String end);

        /**
         * Same three form fields, posted to clientelefollow/followtotal with the data parsed into
         * LineFollowBean; it differs from getBFollowData, which posts to clientelefollow/passive,
         * only in path and result type.
         */
        @FormUrlEncoded
        @POST("clientelefollow/followtotal")
        Observable<HttpResponse<LineFollowBean>>getLineFollowData(@Field("timetype") String timetype,
                                                                  @Field("starttime") String start,
                                                                  @Field("endtime") String end);

        @FormUrlEncoded
        @POST("clientele/clienttotal")
        Observable<HttpResponse<LineTotalBean>>getLineTotalData(@Field("timetype") String timetype,
                                                                   @Field("starttime") String start,
                                                                   @Field("endtime") String end);

        /**
         * Posts the shared time fields to clientelereturnmoney/statistics for LineMoneyBackBean;
         * form encoding percent-encodes the values, so spaces or colons in the time strings reach
         * the server encoded.
         */
        @FormUrlEncoded
        @POST("clientelereturnmoney/statistics")
        Observable<HttpResponse<LineMoneyBackBean>>getMoneyBackData(@Field("timetype") String timetype,
                                                                       @Field("starttime") String start,
                                                                       @Field("endtime") String end);
        /**
         * The last of the string-typed statistics calls, posting to clientelewritten/statistics
         * for LineDayBean. The performance, follow-sort and return-money calls that follow send
         * timetype as an int and have no start or end fields, so a caller's argument list for this
         * group cannot be reused for them unchanged.
         */
        @FormUrlEncoded
        @POST("clientelewritten/statistics")
        Observable<HttpResponse<LineDayBean>>getLineDayData(@Field("timetype") String timetype,
                                                             @Field("starttime") String start,
                                                             @Field("endtime") String end);
    /**
     * 业绩统计
     * @return
     */
    @FormUrlEncoded
    @POST("performance")
    Observable<HttpResponse<PerformanceBean>>getPerformanceData(@Field("timetype") int timetype);
    /**
     * 跟进统计
     * @return
     */
    @FormUrlEncoded
    @POST("followsort")
    Observable<HttpResponse<FollowSortBean>>getFollowSortData(@Field("timetype") int timetype);

    /**
     * 回款统计
     */
    @FormUrlEncoded
    @POST("returnmoneysort")
    Observable<HttpResponse<ReturnMoneySortBean>>getReturnMoneyData(@Field("timetype") int timetype);
    /**
     * 上传图片
     */
    @Multipart
    @POST("upload")
    Observable<HttpResponse<UpImgBean>> uploadImage(@Part MultipartBody.Part file);
    /**
     * 目标添加
     */
    @POST("target")
    Observable<HttpResponse<Object>> toAddTarget(@Body Children target);
    /**
     * 检查更新
     */
    @FormUrlEncoded
    @POST("/index/index/checkVersion")
    Observable<HttpResponse<UpdateInfo>> getUpDate(@Field("version") String version);
    /**
     * 客户详细信息更新
     */
    @PUT("clientele/{id}")
    Observable<HttpResponse<Object>> toBasicDataUpdate(@Path("id") int id, @Body RequestBody body);

    /**
     * 客户详细信息
     */
    @GET("clientele/{id}")
    Observable<HttpResponse<BasicDataBean>> getBasicData(@Path("id") int id);

    /**
     * 部门列表
     */
    @GET("department")
    Observable<HttpResponse<BmListBean>> getBmList();
    /**
     *
     * 多部门联系人
     */
    @GET("member/abook")
    Observable<HttpResponse<ContactBean>> getContactList(@Query("did") String departid, @Query("group") String departgroup);
    /**
     * 单部门联系人
     */
    @GET("member")
    Observable<HttpResponse<UserListBean>> getUserList(@Query("did") String departid, @Query("group") String departgroup);
    /**
     * 是否能提交今日日报
     */
    @GET("briefreport/check")
    Observable<HttpResponse<Object>> checkTodayBriefRep();
    /**
     * 日报提交配置
     */
    @GET("briefreport/submit")
    Observable<HttpResponse<BriefRepSubmitBean>> getBriefRepSubmitData(@Query("type") int type);
    /**
     * 提交日报
     */
    @POST("briefreport")
    Observable<HttpResponse<Object>> birefRepAdd(@Body BriefRep briefRep);
    /**
     * 我的日报列表
     */
    @GET("briefreport")
    Observable<HttpResponse<BriefReportBean>> getBriefRepotList(@Query("page") int page, @Query("limit") int limit, @Query("type") String type);
    /**
     * 批复的日报列表
     */
    @GET("briefreport/review_list")
    Observable<HttpResponse<ReceiveBriefRepBean>> getReceiveBriefRepList(@Query("page") int page, @Query("limit") int limit, @Query("status") String status);

    /**
     * 日报详情
     */
    @GET("briefreport/{id}")
    Observable<HttpResponse<BriefReportDetailBean>> getBriefReportDetail(@Path("id") String id);
    /**
     * 我的客户列表
     */
    @GET("clientele")
    Observable<HttpResponse<MyCustomBean>> getCustomList(@Query("belong") String belong,
             @Query("fellow") String fellow,
             @Query("keyword") String keyword,
             @Query("limit") int limit,
             @Query("page") int page);
    /**
     * 添加跟进
     */
    @FormUrlEncoded
    @POST("clientelefollow")
    Observable<HttpResponse<FollowResultBean>> toAddFollow(
            @Field("clid") int ckid,
            @Field("op1") int op1,
            @Field("op2") int op2,
            @Field("followtime") String followtime,
            @Field("address") String address,
            @Field("content") String content,
            @Field("nexttime") String nexttime,
            @Field("nextop1") int nextop1,
            @Field("nextcontent") String nextcontent,
            @Field("thumb[]")List<String> thumb
    );

    /**
     * 跟进列表
     */
    @GET("clientelefollow")
    Observable<HttpResponse<FollowBean>> getFollowList(@Query("clid") int clid,@Query("page") int page,@Query("limit") int limit);
    /**
     * 工作圈列表
     */
    @GET("clientelefollow/workring")
    Observable<HttpResponse<WorkCircleBean>> getWorkCircleList(@Query("mid") String mid,
                                                               @Query("timetype") String timetype,
                                                               @Query("limit") int limit,
                                                               @Query("page") int page);
    /**
     * 工作圈搜索，员工列表
     */
    @GET("clientelefollow/workman")
    Observable<HttpResponse<MyCustomNameListBean>> getCircleSearchWorkerList();

    /**
     * 我的客户，客户名称列表
     */
    @GET("clientele/myclient")
    Observable<HttpResponse<MyCustomNameListBean>> getMyCustomNameList();
    /**
     * 消息列表
     */
    @GET("inform")
    Observable<HttpResponse<MsgBean>> getMsgList(@Query("limit") int limit, @Query("page") int page);

    /**
     * token登录
     */
    @POST("admin/index/tokenlogin")
    Observable<HttpResponse<UserInfoBean>> tokenLogin();

    /**
     * 修改资料
     */
    @FormUrlEncoded
    @POST("member/redact")
    Observable<HttpResponse<Object>> toModifyData(@Field("avatar") String avatar,
                                                  @Field("mobile") String userPhone);
    /**
     * 获取目标、回款、签约等计算列表
     */
    @FormUrlEncoded
    @POST("/target/mytarget")
    Observable<HttpResponse<TargetBean>> getTargetList(@Field("page") int page,
                                                       @Field("limit") int limit,
                                                       @Field("ptid") String ptid);

    /**
     * 获取签约中倒计时记录列表
     */
    @GET("clientelewritten")
    Observable<HttpResponse<SignRecordBean>> getSignRecordList(@Query("page") int page,
                                                       @Query("limit") int limit);
    /**
     * 获取待回款成交记录
     */
    @GET("clientelereturnmoney/getwritten")
    Observable<HttpResponse<ReturnRecordSignBean>> getReturnRecordSignList();
    /**
     * 添加签约中
     */
    @POST("clientelewritten")
    Observable<HttpResponse<Object>> toAddPlan(@Body ReturnInfoBean returnInfoBean);
    /**
     * 获取已添加回款记录
     */
    @GET("clientelereturnmoney")
    Observable<HttpResponse<ReturnRecordBean>> getReturnRecordList(@Query("page") int page,
                                                                   @Query("limit") int limit);
    /**
     * 提交客户公海
     */
    @GET("clientele/seas")
    Observable<HttpResponse<Object>> toGongHai(@Query("id") int id);
    /**
     * 添加客户公海
     */
    @GET("clientele/getseas")
    Observable<HttpResponse<Object>> getSeaCustom(@Query("id") int id);
    /**
     * 新增回款
     */
    @FormUrlEncoded
    @POST("clientelereturnmoney")
    Observable<HttpResponse<Object>> doSubmitReturnRecord(
            @Field("wid") int wid,
            @Field("money") String money,
            @Field("returntime") String returntime,
            @Field("remark") String remark
    );

    /**
     * 新增目标达成
     */
    @FormUrlEncoded
    @POST("targetfinish")
    Observable<HttpResponse<Object>> doSubmitRecord(
            @Field("tid") String tid,
            @Field("accomplish") String accomplish,
            @Field("remark1") String remark1
    );
    /**
     * 新增消息
     */
    @FormUrlEncoded
    @POST("inform")
    Observable<HttpResponse<Object>> doMsgAdd(
            @Field("content") String content,
            @Field("type") int type,
            @Field("clid") int clid,
            @Field("op1") int op1,
            @Field("nexttime") String nexttime
    );
    /*
     * 目标完成列表记录
     *
     */
    @GET("targetfinish")
    Observable<HttpResponse<TargetRecordBean>> getRecordList(
            @Query("starttime") String starttime,
            @Query("endtime") String endtime,
            @Query("status") String status,
            @Query("keyword") String keyword,
            @Query("limit") int limit,
            @Query("page") int page,
            @Query("ptid") String ptid,
            @Query("tid") String tid
    );

    /**
     * 目标分类列表
     */
    @GET("targetcate")
    Observable<HttpResponse<MBSXListBean>> getMBSXList();

    /**
     *  审批
     *
     */
    @FormUrlEncoded
    @POST("targetfinish/check")
    Observable<HttpResponse<Object>> doAuditRecord(
            @Field("id") int id,
            @Field("status") int status,
            @Field("checkremark") String checkremark
    );
    /**
     *  行业
     *
     */
    @GET("industry/getall")
    Observable<HttpResponse<UserHYList>>getUserHY();
    /**
     *  公司规模
     *
     */
    @GET("clientele/getscale")
    Observable<HttpResponse<CompanyScaleBean>>getCompanyScale();
    /**
     *  其他选项
     *
     */
    @GET("options/getall")
    Observable<HttpResponse<OtherDialogList>>getOtherDialog();
}
