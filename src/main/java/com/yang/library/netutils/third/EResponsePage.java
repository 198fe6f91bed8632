/*
 * The page's items sit two levels down: for EResponsePage<List<Foo>>,
 * getData().getRs().getRecords() gives the List<Foo>. Each level is null when its key is missing
 * from the reply.
 */
package com.yang.library.netutils.third;

/**
 * Paged envelope of the third-party replies: {"code":..,"message":..,"data":{"rs":{"records":..}}}.
 */
public class EResponsePage<T> {

    private int code;
    private String message;
    private Data<T> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data<T> getData() {
        return data;
    }

    public static class Data<T> {
        private Page<T> rs;

        public Page<T> getRs() {
            return rs;
        }
    }

    public static class Page<T> {
        private T records;

        public T getRecords() {
            return records;
        }
    }
}
