package com.yang.library.netutils.third;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Retrofit service whose relative path is put together from one to six path segments, with every
 * parameter sent as a query string.
 */
public interface ENetService {
    @POST("{f_url}/{s_url}/{t_url}/{fo_url}/{fi_url}/{si_url}")
    Observable<ResponseBody> executePost(@Path("f_url") String f_url, @Path("s_url") String s_url,
                                         @Path("t_url") String t_url, @Path("fo_url") String fo_url,
                                         @Path("fi_url") String fi_url, @Path("si_url") String si_url, @QueryMap Map<String, Object> params);

    /**
     * 请求http
     *
     * @param f_url    f_url
     * @param s_url    s_url
     * @param t_url    t_url
     * @param fo_url   fo_url
     * @param fi_url   fi_url
     * @param params   params
     * @return ResponseBody
     */
    @POST("{f_url}/{s_url}/{t_url}/{fo_url}/{fi_url}")
    Observable<ResponseBody> executePost(@Path("f_url") String f_url, @Path("s_url") String s_url,
                                         @Path("t_url") String t_url, @Path("fo_url") String fo_url,
                                         @Path("fi_url") String fi_url, @QueryMap Map<String, Object> params);

    /**
     * Four-segment POST, used when the address has exactly four parts below the base URL.
     */
    @POST("{f_url}/{s_url}/{t_url}/{fo_url}")
    Observable<ResponseBody> executePost(@Path("f_url") String f_url, @Path("s_url") String s_url,
                                         @Path("t_url") String t_url, @Path("fo_url") String fo_url, @QueryMap Map<String, Object> params);


    /**
     * 请求http
     *
     * @param f_url    f_url
     * @param s_url    s_url
     * @param t_url    t_url
     * @param params   params
     * @return ResponseBody
     */
    @POST("{f_url}/{s_url}/{t_url}")
    Observable<ResponseBody> executePost(@Path("f_url") String f_url, @Path("s_url") String s_url,
                                         @Path("t_url") String t_url, @QueryMap Map<String, Object> params);

    /**
     * 请求http
     *
     * @param f_url    f_url
     * @param s_url    s_url
     * @param params   params
     * @return ResponseBody
     */
    @POST("{f_url}/{s_url}")
    Observable<ResponseBody> executePost(@Path("f_url") String f_url, @Path("s_url") String s_url, @QueryMap Map<String, Object> params);

    /**
     * 请求http
     *
     * @param f_url    f_url
     * @param params   params
     * @return ResponseBody
     */
    @POST("{f_url}")
    Observable<ResponseBody> executePost(@Path("f_url") String f_url, @QueryMap Map<String, Object> params);

    /**
     * GET counterpart of the six-segment POST; all params go in the query string because a GET
     * carries no body.
     */
    @GET("{f_url}/{s_url}/{t_url}/{fo_url}/{fi_url}/{si_url}")
    Observable<ResponseBody> executeGet(@Path("f_url") String f_url, @Path("s_url") String s_url,
                                        @Path("t_url") String t_url, @Path("fo_url") String fo_url,
                                        @Path("fi_url") String fi_url, @Path("si_url") String si_url, @QueryMap Map<String, Object> params);

    /**
     * 请求http
     *
     * @param f_url    f_url
     * @param s_url    s_url
     * @param t_url    t_url
     * @param fo_url   fo_url
     * @param fi_url   fi_url
     * @param params   params
     * @return ResponseBody
     */
    @GET("{f_url}/{s_url}/{t_url}/{fo_url}/{fi_url}")
    Observable<ResponseBody> executeGet(@Path("f_url") String f_url, @Path("s_url") String s_url,
                                        @Path("t_url") String t_url, @Path("fo_url") String fo_url,
                                        @Path("fi_url") String fi_url, @QueryMap Map<String, Object> params);

    /**
     * Four-segment GET, matching the four-segment POST above.
     */
    @GET("{f_url}/{s_url}/{t_url}/{fo_url}")
    Observable<ResponseBody> executeGet(@Path("f_url") String f_url, @Path("s_url") String s_url,
                                        @Path("t_url") String t_url, @Path("fo_url") String fo_url, @QueryMap Map<String, Object> params);


    /**
     * 请求http
     *
     * @param f_url    f_url
     * @param s_url    s_url
     * @param t_url    t_url
     * @param params   params
     * @return ResponseBody
     */
    @GET("{f_url}/{s_url}/{t_url}")
    Observable<ResponseBody> executeGet(@Path("f_url") String f_url, @Path("s_url") String s_url,
                                        @Path("t_url") String t_url, @QueryMap Map<String, Object> params);

    /**
     * 请求http
     *
     * @param f_url    f_url
     * @param s_url    s_url
     * @param params   params
     * @return ResponseBody
     */
    @GET("{f_url}/{s_url}")
    Observable<ResponseBody> executeGet(@Path("f_url") String f_url, @Path("s_url") String s_url, @QueryMap Map<String, Object> params);

    /**
     * Single-segment GET; the segment is resolved against the base URL given to Retrofit.
     */
    @GET("{f_url}")
    Observable<ResponseBody> executeGet(@Path("f_url") String f_url, @QueryMap Map<String, Object> params);

    /**
     * 请求http
     *
     * @param url url
     * @return ResponseBody
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

    /**
     * 请求http
     *
     * @param f_url      f_url
     * @param s_url      s_url
     * @param t_url      t_url
     * @param params     params
     * @param sendBody   sendBody
     */
    @Headers({"Content-Type: application/x-www-form-urlencoded",
            "Accept: text/xml"})
    @POST("{f_url}/{s_url}/{t_url}")
    Observable<String> executeWebService(@Path("f_url") String f_url, @Path("s_url") String s_url,
                                         @Path("t_url") String t_url, @QueryMap Map<String, Object> params, @Body RequestBody sendBody);

    /**
     * 请求webService
     *
     * @param f_url      f_url
     * @param s_url      s_url
     * @param params     params
     * @param sendBody   sendBody
     */
    @Headers({"Content-Type: application/x-www-form-urlencoded",
            "Accept: text/xml"})
    @POST("{f_url}/{s_url}")
    Observable<String> executeWebService(@Path("f_url") String f_url, @Path("s_url") String s_url, @QueryMap Map<String, Object> params, @Body RequestBody sendBody);

    /**
     * 请求webService
     *
     * @param f_url      f_url
     * @param params     params
     * @param sendBody   sendBody
     */
    @Headers({"Content-Type: application/x-www-form-urlencoded",
            "Accept: text/xml"})
    @POST("{f_url}")
    Observable<String> executeWebService(@Path("f_url") String f_url, @QueryMap Map<String, Object> params, @Body RequestBody sendBody);


    /**
     * JSON POST with three segments; the fixed headers ask for JSON, and the body is sent as
     * given, with params still in the query string.
     */
    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("{f_url}/{s_url}/{t_url}")
    Observable<ResponseBody> executeJson(@Path("f_url") String f_url, @Path("s_url") String s_url,
                                         @Path("t_url") String t_url, @QueryMap Map<String, Object> params, @Body RequestBody sendBody);

    @Headers({"Content-Type: application/json",
            "Accept: application/json"})
    @POST("{f_url}/{s_url}")
    Observable<ResponseBody> executeJson(@Path("f_url") String f_url, @Path("s_url") String s_url, @QueryMap Map<String, Object> params, @Body RequestBody sendBody);


    /**
     * 上传图片
     *
     * @param f_url    f_url
     * @param s_url    s_url
     * @param params   params
     * @param httpPart 有图片可以为空
     * @return ResponseBody
     */
    @Multipart
    @POST("{f_url}/{s_url}")
    Observable<ResponseBody> upLoadIcon(@Path("f_url") String f_url, @Path("s_url") String s_url, @QueryMap Map<String, Object> params, @Part MultipartBody.Part httpPart);

    /**
     * Single-segment multipart upload; a null part is skipped by Retrofit, so params alone are
     * sent in the query string.
     */
    @Multipart
    @POST("{f_url}")
    Observable<ResponseBody> upLoadIcon(@Path("f_url") String f_url, @QueryMap Map<String, Object> params, @Part MultipartBody.Part httpPart);

}
