/*
 * Opens its own xmb_city.db through DBUtils on first use and forwards save, read and clear to it.
 */
package com.syderen.xmb.utils;

import org.xutils.DbManager;

import java.util.List;

/**
 * Cities picked before (its own database); the caller numbers them, newest at id 0, so they are
 * read back in id order.
 */
public class DBCityUtils {

    private static DbManager sDb;

    private static synchronized DbManager db() {
        if (sDb == null) {
            sDb = DBUtils.db("xmb_city.db");
        }
        return sDb;
    }

    public static void add(Object bean) {
        DBUtils.save(db(), bean);
    }

    public static <T> List<T> findAll(Class<T> cls) {
        // false sorts by id ascending, so the entry the caller gave id 0 comes first.
        return DBUtils.findAll(db(), cls, false);
    }

    public static void deleteAll(Class<?> cls) {
        DBUtils.deleteAll(db(), cls);
    }
}
