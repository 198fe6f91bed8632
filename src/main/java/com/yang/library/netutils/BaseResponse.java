/*
 * Holds one reply of the legacy API: the code and message from the envelope, a typed data field
 * and the raw reply text. GsonUtils.fromJson fills all four. GsonDConverterFactory sets only the
 * code, message and text, and leaves data null.
 */
package com.yang.library.netutils;

/**
 * 请求接口返回的数据: the legacy envelope {"stautscode":..,"msg":..,"data":..}; the whole reply
 * stays readable through getJson().
 */
public class BaseResponse<T> {

  //服务器返回的json数据
  private String mJson;

  //接口请求的状态码
  private int stautscode;

  //错误信息
  private String msg;

  //返回的数据  类型是任意的
  private T data;

  public String getJson() {
    return mJson;
  }

  public void setJson(String json) {
    this.mJson = json;
  }

  /**
   * Stays 0 when the reply has no usable "stautscode".
   */
  public int getStautscode() {
    return stautscode;
  }

  public void setStautscode(int stautscode) {
    this.stautscode = stautscode;
  }

  public String getMsg() {
    return msg;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  public T getData() {
    return data;
  }

  public void setData(T data) {
    this.data = data;
  }

  /**
   * Prints data through its own toString and the raw JSON in full.
   */
  @Override public String toString() {
    return "BaseResponse{" +
        "json='" + mJson + '\'' +
        ", stautscode=" + stautscode +
        ", msg='" + msg + '\'' +
        ", data='" + data + '\'' +
        '}';
  }
}
