/*
 * Makes the same calls as DBCityUtils, but on its own lazily opened xmb_live_search.db, read back
 * highest id first.
 */
package com.syderen.xmb.utils;

import org.xutils.DbManager;

import java.util.List;

/**
 * Livestock search history (its own database), newest first.
 */
public class DBLiveUtils {

    private static DbManager sDb;

    /**
     * synchronized, so two first callers can't open two managers.
     */
    private static synchronized DbManager db() {
        if (sDb == null) {
            sDb = DBUtils.db("xmb_live_search.db");
        }
        return sDb;
    }

    public static void add(Object bean) {
        DBUtils.save(db(), bean);
    }

    public static <T> List<T> findAll(Class<T> cls) {
        return DBUtils.findAll(db(), cls, true);
    }

    public static void deleteAll(Class<?> cls) {
        DBUtils.deleteAll(db(), cls);
    }
}
