package com.renrebex.metal.https.download_upload;

import com.renrebex.metal.model.FileUploadResultModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * description  文件上传下载接口
 */
public interface DownloadUploadService {
    //下载
    @GET
    Observable<ResponseBody> downloadFileWithDynamicUrl(@Url String fileUrl);

    //上传
    @POST("common/upload")
    Observable<FileUploadResultModel> upload(@Body RequestBody requestBody);
}
