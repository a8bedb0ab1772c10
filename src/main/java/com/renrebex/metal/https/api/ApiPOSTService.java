/*
 * Declares the write endpoints as a Retrofit service: login, account cancellation, material
 * density, saved calculation results, color cards, password reset, color division, ordering and
 * feedback. Most methods send a request model as the body through @Body, encoded by the configured
 * converter. modifyColorCard uses PUT, and removeColorCard uses DELETE with the IDs placed in the
 * path. feedbackByFiles is multipart, sending a list of file parts plus content and phone as named
 * parts. Responses arrive as RxJava Observables, and colorDivide and colorBaseDivide are typed as
 * String.
 */
package com.renrebex.metal.https.api;

import com.renrebex.metal.model.ColorCardModel;
import com.renrebex.metal.model.UserInfoModel;
import com.renrebex.metal.model.request.ReqBuyVip;
import com.renrebex.metal.model.request.ReqCalcResult;
import com.renrebex.metal.model.request.ReqCalcResultTitle;
import com.renrebex.metal.model.request.ReqColorDivide;
import com.renrebex.metal.model.request.ReqFeedback;
import com.renrebex.metal.model.request.ReqLogin;
import com.renrebex.metal.model.request.ReqLoginByPassword;
import com.renrebex.metal.model.request.ReqMaterial;
import com.renrebex.metal.model.request.ReqResetPassword;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Methods typed Observable<Object> bind the response to no model class, so callers receive
 * whatever the converter produces for the body.
 */
public interface ApiPOSTService {

    // 密码登录
    @POST("user/loginByPwd")
    Observable<UserInfoModel> loginByPassword(@Body ReqLoginByPassword reqLogin);

    // 登录
    @POST("api/login/wx")
    Observable<UserInfoModel> login(@Body ReqLogin reqLogin);

    // 注销账号
    @POST("user/cancel")
    Observable<Object> revokedUser();

    // 添加材料密度
    @POST("material/addMaterial")
    Observable<Object> addMaterial(@Body ReqMaterial req);

    // 更新材料密度
    @POST("material/updateMaterial")
    Observable<Object> updateMaterial(@Body ReqMaterial req);

    // 删除材料密度
    @POST("material/deleteMaterial")
    Observable<Object> deleteMaterial(@Body ReqMaterial req);

    // 保存计算结果
    @POST("count/saveResult")
    Observable<Object> saveResult(@Body ReqCalcResult req);

    // 修改计算结果标题
    @POST("count/updateResultTitle")
    Observable<Object> updateResultTitle(@Body ReqCalcResultTitle req);

    @POST("count/updateResultTitle")
    Observable<Object> updateResultTitle(@Body ReqFeedback req);

    // 删除计算结果
    @POST("count/delResult")
    Observable<Object> delResult(@Body ReqCalcResultTitle req);

    // 颜色卡片添加
    @POST("user/colors/card")
    Observable<Object> addColorCard(@Body ColorCardModel colorCard);

    // 颜色卡片修改
    @PUT("user/colors/card")
    Observable<Object> modifyColorCard(@Body ColorCardModel colorCard);

    // 颜色卡片删除
    @DELETE("user/colors/card/{cardIds}")
    Observable<Object> removeColorCard(@Path("cardIds") String cardIds);

    // 找回密码
    @POST("user/findPwd")
    Observable<Object> resetPassword(@Body ReqResetPassword data);

    //求分量---配色
    @POST("colors/color/divide")
    Observable<String> colorDivide(@Body ReqColorDivide req);

    //求分量---底噪配色
    @POST("colors/color/baseDivide")
    Observable<String> colorBaseDivide(@Body ReqColorDivide req);

    /**
     * Posts a ReqBuyVip body to the order endpoint under pay; the result is untyped, so the caller
     * reads any returned fields from that Object.
     */
    @POST("pay/unifiedOrder")
    Observable<Object> unifiedOrder(@Body ReqBuyVip req);

    // 意见反馈
    @POST("user/feedback")
    Observable<Object> feedback(@Body ReqFeedback req);

    // 意见反馈, 多文件上传
    @Multipart
    @POST("user/feedback")
    Observable<Object> feedbackByFiles(@Part List<MultipartBody.Part> files,
                                       @Part("content") String content,
                                       @Part("phone") String phone);
}
