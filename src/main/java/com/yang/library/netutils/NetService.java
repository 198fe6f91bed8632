/*
 * Declares the Retrofit endpoints as methods that return an RxJava Observable, which performs the
 * request when subscribed. Relative paths are passed as one to six separate segment strings, and
 * the overload whose argument count matches the segment count is chosen. Depending on the method,
 * the parameter map becomes the query string or a form body, alongside a JSON, XML or multipart
 * payload. Responses arrive as raw String bodies for the caller to parse, except downloadFile,
 * which takes a full URL and streams the ResponseBody so large files are not buffered in memory.
 */
package com.yang.library.netutils;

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

/**
 * Because results are rx.Observable<String>, the Retrofit instance built from this interface needs
 * a String converter and an RxJava 1 call adapter.
 */
public interface NetService {

  /**
   * 请求的接口都是用Rxjava
   *
   * POST 请求，参数以 query 形式提交
   */
  @POST("{f_url}") Observable<String> executePost(
          @Path("f_url") String f_url,
          @QueryMap Map<String, Object> fields);

  /**
   * Although the method is POST, the map is sent as URL query parameters and no body parameter is
   * declared; for example, executePost("user", "login", {name=a}) requests base/user/login?name=a.
   */
  @POST("{f_url}/{s_url}") Observable<String> executePost(
          @Path("f_url") String f_url,
          @Path("s_url") String s_url,
          @QueryMap Map<String, Object> fields);

  /**
   * Retrofit rejects a null segment or a null map with IllegalArgumentException before any request
   * is sent.
   */
  @POST("{f_url}/{s_url}/{t_url}") Observable<String> executePost(
          @Path("f_url") String f_url,
          @Path("s_url") String s_url,
          @Path("t_url") String t_url,
          @QueryMap Map<String, Object> fields);

  /**
   * Segments are filled left to right, so swapping two arguments requests a different path without
   * any error.
   */
  @POST("{f_url}/{s_url}/{t_url}/{fo_url}") Observable<String> executePost(
          @Path("f_url") String f_url,
          @Path("s_url") String s_url,
          @Path("t_url") String t_url,
          @Path("fo_url") String fo_url,
          @QueryMap Map<String, Object> fields);

  /**
   * Uses the same five-segment template as executeHLsyPost, which instead sends the map as a
   * form-encoded body.
   */
  @POST("{f_url}/{s_url}/{t_url}/{fo_url}/{fi_url}") Observable<String> executePost(
          @Path("f_url") String f_url,
          @Path("s_url") String s_url,
          @Path("t_url") String t_url,
          @Path("fo_url") String fo_url,
          @Path("fi_url") String fi_url,
          @QueryMap Map<String, Object> fields);

  /**
   * Six segments is the deepest path these overloads support, so a longer path needs a new method.
   */
  @POST("{f_url}/{s_url}/{t_url}/{fo_url}/{fi_url}/{si_url}") Observable<String> executePost(
          @Path("f_url") String f_url,
          @Path("s_url") String s_url,
          @Path("t_url") String t_url,
          @Path("fo_url") String fo_url,
          @Path("fi_url") String fi_url,
          @Path("si_url") String si_url,
          @QueryMap Map<String, Object> fields);


  /**
   * GET 请求
   */

  @GET("{f_url}") Observable<String> executeGet(
      @Path("f_url") String f_url,
      @QueryMap Map<String, Object> fields);

  /**
   * The GET overloads mirror executePost segment for segment, and the map becomes the query
   * string.
   */
  @GET("{f_url}/{s_url}") Observable<String> executeGet(
      @Path("f_url") String f_url,
      @Path("s_url") String s_url,
      @QueryMap Map<String, Object> fields);

  @GET("{f_url}/{s_url}/{t_url}") Observable<String> executeGet(
      @Path("f_url") String f_url,
      @Path("s_url") String s_url,
      @Path("t_url") String t_url,
      @QueryMap Map<String, Object> fields);

  @GET("{f_url}/{s_url}/{t_url}/{fo_url}") Observable<String> executeGet(
          @Path("f_url") String f_url,
          @Path("s_url") String s_url,
          @Path("t_url") String t_url,
          @Path("fo_url") String fo_url,
          @QueryMap Map<String, Object> fields);

  /**
   * For example, executeGet("a", "b", "c", "d", "e", {page=2}) requests base/a/b/c/d/e?page=2.
   */
  @GET("{f_url}/{s_url}/{t_url}/{fo_url}/{fi_url}") Observable<String> executeGet(
          @Path("f_url") String f_url,
          @Path("s_url") String s_url,
          @Path("t_url") String t_url,
          @Path("fo_url") String fo_url,
          @Path("fi_url") String fi_url,
          @QueryMap Map<String, Object> fields);

  /**
   * A map entry whose value is null makes Retrofit throw IllegalArgumentException when building
   * the request.
   */
  @GET("{f_url}/{s_url}/{t_url}/{fo_url}/{fi_url}/{si_url}") Observable<String> executeGet(
          @Path("f_url") String f_url,
          @Path("s_url") String s_url,
          @Path("t_url") String t_url,
          @Path("fo_url") String fo_url,
          @Path("fi_url") String fi_url,
          @Path("si_url") String si_url,
          @QueryMap Map<String, Object> fields);

  /**
   * 表单格式的 POST 请求
   */
  @FormUrlEncoded @POST("{f_url}/{s_url}/{t_url}/{fo_url}/{fi_url}")
  Observable<String> executeHLsyPost(
      @Path("f_url") String f_url, @Path("s_url") String s_url, @Path("t_url") String t_url,
      @Path("fo_url") String fo_url, @Path("fi_url") String fi_url,
      @FieldMap Map<String, Object> params);

  /**
   * 请求get的时候需要修改Headers
   */

  @Headers("Content-Type:application/x-www-form-urlencoded") @GET(
      "{f_url}/{s_url}/{t_url}/{fo_url}") Observable<String> executeHLsyGet(
          @Path("f_url") String f_url, @Path("s_url") String s_url, @Path("t_url") String t_url,
          @Path("fo_url") String fo_url,
          @QueryMap Map<String, Object> fields);


  /**
   * The Content-Type header is declared even though this GET carries no body, and the parameters
   * still travel in the query string.
   */
  @Headers("Content-Type:application/x-www-form-urlencoded") @GET(
      "{f_url}/{s_url}/{t_url}/{fo_url}/{fi_url}") Observable<String> executeHLsyGet(
          @Path("f_url") String f_url, @Path("s_url") String s_url, @Path("t_url") String t_url,
          @Path("fo_url") String fo_url, @Path("fi_url") String fi_url,
          @QueryMap Map<String, Object> params);


  /**
   * json 请求的数据
   */
  @Headers({ "Content-Type: application/json", "Accept: application/json" })
  @POST("{f_url}/{s_url}") Observable<String> executeJson(
          @Path("f_url") String f_url,
          @Path("s_url") String s_url,
          @QueryMap Map<String, Object> params,
          @Body RequestBody route);

  /**
   * json 请求的数据
   */
  @Headers({ "Content-Type: application/json", "Accept: application/json" })
  @POST("{f_url}/{s_url}/{t_url}") Observable<String> executeJson(
          @Path("f_url") String f_url,
          @Path("s_url") String s_url,
          @Path("t_url") String t_url,
          @QueryMap Map<String, Object> params,
          @Body RequestBody route);


  /**
   *  上传头像
   */
  @POST("{f_url}/{s_url}")
  @Multipart
  Observable<String> upLoadIcon(
          @Path("f_url")String f_url,
          @Path("s_url")String s_url,
          @QueryMap Map<String, Object> params,
          @Part MultipartBody.Part part
  );


  /**
   * WebService 请求数据
   */
  @Headers({"Content-Type: application/x-www-form-urlencoded", "Accept: text/xml"} )
  @POST("{f_url}") Observable<String> executeWebService(
          @Path("f_url") String f_url,
          @QueryMap Map<String, Object> params,
          @Body RequestBody route);

  /**
   * The headers ask for an XML reply, while the map still goes into the query string and the
   * caller's RequestBody is the payload.
   */
  @Headers({"Content-Type: application/x-www-form-urlencoded", "Accept: text/xml"} )
  @POST("{f_url}/{s_url}") Observable<String> executeWebService(
          @Path("f_url") String f_url,
          @Path("s_url") String s_url,
          @QueryMap Map<String, Object> params,
          @Body RequestBody route);

  /**
   * Three-segment variant of the same WebService call.
   */
  @Headers({"Content-Type: application/x-www-form-urlencoded", "Accept: text/xml"} )
  @POST("{f_url}/{s_url}/{t_url}") Observable<String> executeWebService(
          @Path("f_url") String f_url,
          @Path("s_url") String s_url,
          @Path("t_url") String t_url,
          @QueryMap Map<String, Object> params,
          @Body RequestBody route);

  /**
   *  文件下载 @Streaming 边写边回调
   */
  @GET
  @Streaming
  Observable<ResponseBody> downloadFile(@Url String url);

}
