package com.renrebex.metal.https.download_upload;

import com.renrebex.metal.model.FileUploadResultModel;

import io.reactivex.Observable;

import le.j0_2;
import le.p0_2;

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
    Observable<p0_2> downloadFileWithDynamicUrl(@Url String fileUrl);

    //上传
    @POST("common/upload")
    Observable<FileUploadResultModel> upload(@Body j0_2 requestBody);
}
