package com.pridanix.app.data.network;

import com.pridanix.app.data.model.Pathogens;
import com.pridanix.app.data.model.fox.AppConfig;
import com.pridanix.app.data.model.fox.FoxApp;
import com.pridanix.app.data.model.fox.TrackingRequest;
import com.pridanix.app.data.model.response.DiseaseResponse;
import com.pridanix.app.data.model.response.IdentificationResponse;
import com.pridanix.app.data.model.response.PathogenResponse;
import com.pridanix.app.data.model.response.SearchResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {

    /**
     * 植物识别
     *
     * @param fullUrl 请求全路径
     * @param image   上传图像
     * @return {@link IdentificationResponse}
     */
    @Multipart
    @POST()
    Observable<IdentificationResponse> plantIdentify(@Url String fullUrl,
                                            @Part MultipartBody.Part image);

    /**
     * 岩石识别
     *
     * @param fullUrl 请求全路径
     * @param image   上传图像
     * @return {@link IdentificationResponse}
     */
    @Multipart
    @POST()
    Observable<IdentificationResponse> rockIdentify(@Url String fullUrl,
                                           @Part MultipartBody.Part image);

    /**
     * 病虫展示
     *
     * @param fullUrl 请求全路径
     * @param apiKey  api key
     * @param filter  filter
     * @param id      id
     * @return {@link Pathogens}
     */
    @GET()
    Observable<Pathogens> getPathogens(@Url String fullUrl,
                              @Header("Api-Key") String apiKey,
                              @Query("filter") String filter,
                              @Query("id") long id);

    /**
     * 上传疾病信息
     *
     * @param fullUrl  请求全路径
     * @param username 用户名
     * @param password 密码
     * @param body     请求体
     * @return {@link DiseaseResponse}
     */
    @POST()
    Observable<DiseaseResponse> uploadDisease(@Url String fullUrl,
                                     @Header("username") String username,
                                     @Header("password") String password,
                                     @Body RequestBody body);

    /**
     * 获取搜索结果
     *
     * @param fullUrl 请求全路径
     * @param type    搜索类型
     * @param query   需要搜索的关键词
     * @param page    页码
     * @return {@link SearchResponse}
     */
    @GET()
    Observable<SearchResponse> searchInfo(@Url String fullUrl,
                                 @Query("type") String type,
                                 @Query("q") String query,
                                 @Query("page") int page);

    /**
     * 上传自定义病例
     *
     * @param fullUrl        请求全路径
     * @param name           病例名称
     * @param scientificName 病例学名
     * @return {@link PathogenResponse}
     */
    @GET()
    Observable<PathogenResponse> postNewPathogen(@Url String fullUrl,
                                        @Query("name") String name,
                                        @Query("scientific_name") String scientificName);

    /**
     * 获取应用配置
     *
     * @param fullUrl 请求全路径
     * @return {@link AppConfig}
     */
    @GET()
    Observable<AppConfig> getAppConfigs(@Url String fullUrl);

    /**
     * 追踪 FoxAds 事件
     *
     * @param fullUrl 请求全路径
     * @param event   追踪事件信息
     * @return 忽略返回信息
     */
    @POST()
    Observable<Object> trackingAds(@Url String fullUrl,
                          @Body TrackingRequest event);

    /**
     * 获取展示应用
     *
     * @param fullUrl   请求全路径
     * @param packageId 展示应用的包名
     * @return 应用列表
     */
    @GET()
    Observable<List<FoxApp>> getApps(@Url String fullUrl,
                            @Query("storeAppId") String packageId);

}
