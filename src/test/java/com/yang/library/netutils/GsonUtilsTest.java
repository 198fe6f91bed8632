/*
 * Parses a reply into a BaseResponse whose data type is taken from the NetDataBack's type
 * argument. The data is passed to the callback, and the response must also keep the status code
 * and the raw JSON.
 */
package com.yang.library.netutils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * A legacy NetDataBack<Bean> gets the reply's "data" built as Bean (the way NetUtils hands it on).
 */
public class GsonUtilsTest {

    public static class Bean {
        String name;
    }

    @Test
    public void dataIsBuiltAsTheCallbacksType() {
        final String[] got = new String[1];
        NetDataBack<Bean> back = new NetDataBack<Bean>() {
            @Override
            public void success(Bean bean) {
                got[0] = bean.name;
            }
        };
        String json = "{\"stautscode\":200,\"msg\":\"ok\",\"data\":{\"name\":\"张三\"}}";
        BaseResponse response = GsonUtils.fromJson(json, GsonUtils.getTypeClass(back));
        back.success((Bean) response.getData());
        assertEquals("张三", got[0]);
        assertEquals(200, response.getStautscode());
        assertEquals(json, response.getJson());
    }
}
