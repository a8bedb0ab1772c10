/*
 * Declares the read-only HTTP GET endpoints as a Retrofit service. Each method maps to a path
 * relative to the Retrofit base URL and returns an RxJava Observable that emits the converted
 * response. Path parameters fill {cardId} and {noticeId}, and Query parameters are appended to the
 * URL. getNoticeList, for example, pages the notice list by page number and size and sorts by a
 * named column and direction.
 */
package com.renrebex.metal.https.api;

import com.renrebex.metal.model.ColorCardModel;
import com.renrebex.metal.model.InfoModel;
import com.renrebex.metal.model.MaterialDensityModel;
import com.renrebex.metal.model.MaterialGroupModel;
import com.renrebex.metal.model.MsgModel;
import com.renrebex.metal.model.UserInfoModel;
import com.renrebex.metal.model.VipModel;
import com.renrebex.metal.model.WechatModel;
import com.renrebex.metal.ui.part_home.model.CalcResultModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime; each call returns a cold Observable, so no
 * request is sent until something subscribes, and each new subscription sends a new request.
 */
public interface ApiGETService {

    // 版本号
    @GET("version/version/latest")
    Observable<Object> getVersion();

    // 获取计算结果列表
    @GET("count/getResultList")
    Observable<List<CalcResultModel>> getResultList();

    // 获取材料密度列表列表
    @GET("material/getDefaultMaterial")
    Observable<List<MaterialDensityModel>> getDefaultMaterialDensityList();

    // 获取自定义材料密度列表
    @GET("material/getMaterial")
    Observable<List<MaterialDensityModel>> getMaterialDensityList();

    // 获取分量数据
    @GET("count/getWeightItem")
    Observable<MaterialGroupModel> getWeightItem();

    // 获取用户信息
    @GET("user/getUserInfo")
    Observable<UserInfoModel> getUserInfo();

    // 短信接口1
    @GET("user/sendSms")
    Observable<Object> sendSms1(@Query("phone") String phone);

    // 获取协议
    @GET("agreement/agreement/info")
    Observable<InfoModel> getAgreementInfo();

    // 获取政策
    @GET("privacy/policy/info")
    Observable<InfoModel> getPolicyInfo();

    // 获取微信信息
    @GET("wechat/user/appinfo")
    Observable<WechatModel> getWechatAppInfo();

    // 颜色卡片列表
    @GET("user/colors/card/system/list")
    Observable<List<ColorCardModel>> getMyColorSet();

    // 获取颜色卡片
    @GET("user/colors/card/{cardId}")
    Observable<ColorCardModel> getColorCardById(@Path("cardId") long cardId);

    // 获取可以购买的商品
    @GET("goods/getGoodsList")
    Observable<List<VipModel>> getGoodsList();

    // 消息中心列表
    @GET("app/notice/list")
    Observable<List<MsgModel>> getNoticeList(@Query("pageNum") int pageNum,
                                             @Query("pageSize") int pageSize,
                                             @Query("orderByColumn") String orderByColumn,
                                             @Query("isAsc") String isAsc);

    // 消息中心详情
    @GET("app/notice/{noticeId}")
    Observable<MsgModel> getNoticeDetail(@Path("noticeId") long noticeId);
}
