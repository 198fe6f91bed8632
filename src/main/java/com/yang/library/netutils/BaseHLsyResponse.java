/*
 * Generic holder for one API reply: raw JSON text, two separate integer codes, a message and a
 * payload of type T. Nothing is computed here, since every field is only set and read through its
 * accessors.
 */
package com.yang.library.netutils;

/**
 * 请求接口返回的数据
 */
public class BaseHLsyResponse<T> {

  //服务器返回的json数据
  private String mJson;

  //接口请求的错误码
  private int status_code;

  /**
   * Kept apart from status_code: setStautscode and setStatuscode write different fields, so each
   * getter returns only what its own setter stored.
   */
  private int stautscode;
  //错误信息
  private String msg;

  //返回的数据  类型是任意的
  private T JsonData;

  public String getJson() {
    return mJson;
  }

  public void setJson(String json) {
    mJson = json;
  }

  public int getStautscode() {
      return stautscode;
  }

  public int getStatuscode() {
    return status_code;
  }

  public void setStatuscode(int statuscode) {
      status_code = statuscode;
  }

  public void setStautscode(int statuscode){
      stautscode =statuscode;
  }

  public String getMsg() {
    return msg;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public T getData() {
    return JsonData;
  }

  public void setData(T data) {
    JsonData = data;
  }

  /**
   * Prints stautscode but not status_code, and labels the object BaseResponse.
   */
  @Override public String toString() {
    return "BaseResponse{" +
        "mJson='" + mJson + '\'' +
        ", stautscode=" + stautscode +
        ", msg='" + msg + '\'' +
        ", data='" + JsonData + '\'' +
        '}';
  }
}
