/*
 * Declares Retrofit endpoints whose URL is built from one to six path segments plus a parameter
 * map, each returning an RxJava Observable that emits the response once subscribed. Overloads
 * share a name and differ in segment count, so the number of string arguments picks the template.
 * The families differ in where parameters go: the query string for executeGet and executePost, a
 * form body for executeHLsyPost, query string plus one file part for upLoadIcon, and query string
 * plus an explicit RequestBody for executeWebService and executeJson. downloadFile takes a whole
 * URL and, being @Streaming, hands back the body without buffering it in memory.
 */
package com.syderen.xmb.netutils;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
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

public interface NetService {


    /**
     * Retrofit URL-encodes each segment on its own, so a slash inside a value becomes %2F instead
     * of a new segment and a deeper path needs an overload with more segments. E.g.
     * executeGet("a","b","c","d", {id=5}) requests a/b/c/d?id=5 relative to the base URL.
     */
    @GET("{f_url}/{s_url}/{t_url}/{fo_url}")
    Observable<String> executeGet(
            @Path("f_url") String f_url,
            @Path("s_url") String s_url,
            @Path("t_url") String t_url,
            @Path("fo_url") String fo_url,
            @QueryMap Map<String, Object> params);

    @GET("{f_url}/{s_url}/{t_url}")
    Observable<String> executeGet(@Path("f_url") String f_url, @Path("s_url") String s_url, @Path("t_url") String t_url, @QueryMap Map<String, Object> params);

    /**
     * QueryMap rejects a null map or any null key or value with IllegalArgumentException when the
     * call is built, so absent parameters must be removed from the map first.
     */
    @GET("{f_url}/{s_url}")
    Observable<String> executeGet(@Path("f_url") String f_url, @Path("s_url") String s_url, @QueryMap Map<String, Object> params);

    @GET("{f_url}")
    Observable<String> executeGet(@Path("f_url") String f_url, @QueryMap Map<String, Object> params);

    /**
     * Six segments is the deepest GET; a longer path needs a new overload here.
     */
    @GET("{f_url}/{s_url}/{t_url}/{fo_url}/{fi_url}/{si_url}")
    Observable<String> executeGet(
            @Path("f_url") String f_url,
            @Path("s_url") String s_url,
            @Path("t_url") String t_url,
            @Path("fo_url") String fo_url,
            @Path("fi_url") String fi_url,
            @Path("si_url") String si_url,
            @QueryMap Map<String, Object> params);

    @GET("{f_url}/{s_url}/{t_url}/{fo_url}/{fi_url}")
    Observable<String> executeGet(
            @Path("f_url") String f_url,
            @Path("s_url") String s_url,
            @Path("t_url") String t_url,
            @Path("fo_url") String fo_url,
            @Path("fi_url") String fi_url,
            @QueryMap Map<String, Object> params);
    /**
     * HLsy接口 GET请求
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @GET("{f_url}/{s_url}/{t_url}/{fo_url}")
    Observable<String> executeHLsyGet(
            @Path("f_url") String f_url,
            @Path("s_url") String s_url,
            @Path("t_url") String t_url,
            @Path("fo_url") String fo_url,
            @QueryMap Map<String, Object> params);
    /**
     *  HLsy接口 GET请求
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @GET("{f_url}/{s_url}/{t_url}/{fo_url}/{fi_url}")
    Observable<String> executeHLsyGet(
            @Path("f_url") String f_url,
            @Path("s_url") String s_url,
            @Path("t_url") String t_url,
            @Path("fo_url") String fo_url,
            @Path("fi_url") String fi_url,
            @QueryMap Map<String, Object> params);

    /**
     *  HLsy接口 表单POST请求
     */
    @FormUrlEncoded
    @POST("{f_url}/{s_url}/{t_url}/{fo_url}/{fi_url}")
    Observable<String> executeHLsyPost(
            @Path("f_url") String f_url,
            @Path("s_url") String s_url,
            @Path("t_url") String t_url,
            @Path("fo_url") String fo_url,
            @Path("fi_url") String fi_url,
            @FieldMap Map<String,Object> params);

    /**
     * POST without a body: parameters still go into the query string and the request body is
     * empty.
     */
    @POST("{f_url}/{s_url}")
    Observable<String> executePost(@Path("f_url") String f_url, @Path("s_url") String s_url, @QueryMap Map<String, Object> params);

    @POST("{f_url}")
    Observable<String> executePost(@Path("f_url") String f_url, @QueryMap Map<String, Object> params);

    /**
     * Overloads of one name are chosen at compile time by argument count, so the strings fill the
     * segments in order, first argument first.
     */
    @POST("{f_url}/{s_url}/{t_url}/{fo_url}/{fi_url}/{si_url}")
    Observable<String> executePost(
            @Path("f_url") String f_url,
            @Path("s_url") String s_url,
            @Path("t_url") String t_url,
            @Path("fo_url") String fo_url,
            @Path("fi_url") String fi_url,
            @Path("si_url") String si_url,
            @QueryMap Map<String, Object> params);

    @POST("{f_url}/{s_url}/{t_url}/{fo_url}/{fi_url}")
    Observable<String> executePost(
            @Path("f_url") String f_url,
            @Path("s_url") String s_url,
            @Path("t_url") String t_url,
            @Path("fo_url") String fo_url,
            @Path("fi_url") String fi_url,
            @QueryMap Map<String, Object> params);

    @POST("{f_url}/{s_url}/{t_url}/{fo_url}")
    Observable<String> executePost(
            @Path("f_url") String f_url,
            @Path("s_url") String s_url,
            @Path("t_url") String t_url,
            @Path("fo_url") String fo_url,
            @QueryMap Map<String, Object> params);

    @POST("{f_url}/{s_url}/{t_url}")
    Observable<String> executePost(@Path("f_url") String f_url, @Path("s_url") String s_url, @Path("t_url") String t_url, @QueryMap Map<String, Object> params);


    /**
     * Only the file travels as a multipart part; stringObjectMap goes into the query string, not
     * the form. The Part must carry its own name and filename, since the annotation gives none.
     */
    @Multipart
    @POST("{f_url}/{s_url}")
    Observable<String> upLoadIcon(
            @Path("f_url") String f_url,
            @Path("s_url") String s_url,
            @QueryMap Map<String, Object> stringObjectMap,
            @Part MultipartBody.Part file);

    /**
     * Same split as the two-segment upload, with query parameters plus one file part under a
     * four-segment path.
     */
    @Multipart
    @POST("{f_url}/{s_url}/{t_url}/{fo_url}")
    Observable<String> upLoadIcon(
            @Path("f_url") String f_url,
            @Path("s_url") String s_url,
            @Path("t_url") String t_url,
            @Path("fo_url") String fo_url,
            @QueryMap Map<String, Object> stringObjectMap,
            @Part MultipartBody.Part file);

    // webservice 请求，返回XML
    @Headers({"Content-Type: application/x-www-form-urlencoded", "Accept: text/xml"})
    @POST("{f_url}")
    Observable<String> executeWebService(@Path("f_url") String f_url, @QueryMap Map<String, Object> params, @Body RequestBody body);

    @Headers({"Content-Type: application/x-www-form-urlencoded", "Accept: text/xml"})
    @POST("{f_url}/{s_url}")
    Observable<String> executeWebService(@Path("f_url") String f_url, @Path("s_url") String s_url, @QueryMap Map<String, Object> params, @Body RequestBody body);

    @Headers({"Content-Type: application/x-www-form-urlencoded", "Accept: text/xml"})
    @POST("{f_url}/{s_url}/{t_url}")
    Observable<String> executeWebService(@Path("f_url") String f_url, @Path("s_url") String s_url, @Path("t_url") String t_url, @QueryMap Map<String, Object> params, @Body RequestBody body);


    // post json
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("{f_url}/{s_url}")
    Observable<String> executeJson(@Path("f_url") String f_url, @Path("s_url") String s_url, @QueryMap Map<String, Object> params, @Body RequestBody body);

    /**
     * As with the web-service calls, the header's application/json replaces the body's own media
     * type; the caller must serialize the JSON into the RequestBody, and params still travel in
     * the query string.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("{f_url}/{s_url}/{t_url}")
    Observable<String> executeJson(@Path("f_url") String f_url, @Path("s_url") String s_url, @Path("t_url") String t_url, @QueryMap Map<String, Object> params, @Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("{f_url}/{s_url}/{t_url}/{fo_url}")
    Observable<String> executeJson(@Path("f_url") String f_url, @Path("s_url") String s_url, @Path("t_url") String t_url, @Path("fo_url") String fo_url, @QueryMap Map<String, Object> params, @Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("{f_url}/{s_url}/{t_url}/{fo_url}/{fi_url}")
    Observable<String> executeJson(
            @Path("f_url") String f_url,
            @Path("s_url") String s_url,
            @Path("t_url") String t_url,
            @Path("fo_url") String fo_url,
            @Path("fi_url") String fi_url,
            @QueryMap Map<String, Object> params, @Body RequestBody body);

    /**
     * Six segments is the deepest JSON path, so a longer path needs a new overload.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("{f_url}/{s_url}/{t_url}/{fo_url}/{fi_url}/{si_url}")
    Observable<String> executeJson(
            @Path("f_url") String f_url,
            @Path("s_url") String s_url,
            @Path("t_url") String t_url,
            @Path("fo_url") String fo_url,
            @Path("fi_url") String fi_url,
            @Path("si_url") String si_url,
            @QueryMap Map<String, Object> params, @Body RequestBody body);

    /**
     * 文件下载
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);
}
