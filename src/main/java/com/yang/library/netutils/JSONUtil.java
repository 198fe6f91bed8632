/*
 * Wraps a fastjson JSONObject so that each typed lookup returns a caller-chosen default, or an
 * empty array or object, instead of null when the key is absent or maps to null. Each getter reads
 * the value once and substitutes the fallback only on a null result.
 */
package com.yang.library.netutils;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONArray;

/**
 * 封装 JSONObject 的取值方法，取不到值时返回默认值
 */
public class JSONUtil {

  /**
   * Not null-checked, so a wrapper built with null throws NullPointerException on its first getter
   * call.
   */
  JSONObject jsonObject;

  /**
   * Each call creates a new wrapper, and nothing is cached.
   */
  public static JSONUtil getInstance(JSONObject jsonObject) {
    return new JSONUtil(jsonObject);
  }

  private JSONUtil(JSONObject jsonObject) {
    super();
    this.jsonObject = jsonObject;
  }

  public String getString(String key, String def) {
    String result = jsonObject.getString(key);
    // def may itself be null, in which case null is still returned.
    result = result == null ? def : result;
    return result;
  }

  /**
   * 解析对象包含的JSONArray，没有时返回空数组
   */
  public JSONArray getJSONArray(String key) {
    JSONArray arr = jsonObject.getJSONArray(key);
    // The empty array is not stored in jsonObject, so adding to it leaves the wrapped object
    // unchanged; getJSONObject behaves the same way.
    arr = arr == null ? new JSONArray() : arr;
    return arr;
  }

  /**
   * 解析对象包含的 对象，没有时返回空对象
   */
  public JSONObject getJSONObject(String key) {
    JSONObject result = jsonObject.getJSONObject(key);
    result = result == null ? new JSONObject() : result;
    return result;
  }

  /**
   * 布尔类型
   *
   * @param def 默认值
   */
  public Boolean getBoolean(String key, Boolean def) {
    Boolean result = jsonObject.getBoolean(key);
    result = result == null ? def : result;
    return result;
  }

  /**
   * 短整型
   *
   * @param def 默认值
   */
  public Short getShort(String key, Short def) {
    Short result = jsonObject.getShort(key);
    result = result == null ? def : result;
    return result;
  }

  /**
   * 解析对象包含的整型
   */
  public Integer getInteger(String key, Integer def) {
    Integer result = jsonObject.getInteger(key);
    result = result == null ? def : result;
    return result;
  }

  /**
   * 解析对象包含的Double
   */
  public Double getDouble(String key, Double def) {
    Double result = jsonObject.getDouble(key);
    result = result == null ? def : result;
    return result;
  }

  /**
   * 解析对象包含的 Float类型的数据
   */
  public Float getFloat(String key, Float def) {
    Float result = jsonObject.getFloat(key);
    result = result == null ? def : result;
    return result;
  }


}
