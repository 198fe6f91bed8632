/*
 * Opens xUtils databases by name and wraps save, read and clear so that database errors are
 * printed and swallowed. The default search database and the city and livestock helpers each cache
 * one DbManager from db(name). Each passes it to the shared static methods.
 */
package com.syderen.xmb.utils;

import com.syderen.xmb.base.toast.LibUtils;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

/**
 * Search history in SQLite through xUtils' DbManager (which binds values as parameters); the
 * newest entry comes first. xUtils is set up at start (BaseApplication).
 */
public class DBUtils {

    private static final String DB_NAME = "xmb_search.db";
    private static DbManager sDb;

    static synchronized DbManager db(String name) {
        // Initialises xUtils with the context from LibUtils before it asks for the database, at
        // version 1 with transactions allowed.
        x.Ext.init(LibUtils.sContext());
        try {
            return x.getDb(new DbManager.DaoConfig().setDbName(name).setDbVersion(1).setAllowTransaction(true));
        } catch (DbException e) {
            // A failure to open becomes an unchecked exception, so the first caller fails at once
            // instead of getting a null manager.
            throw new IllegalStateException("search history database", e);
        }
    }

    private static synchronized DbManager db() {
        if (sDb == null) {
            sDb = db(DB_NAME);
        }
        return sDb;
    }

    public static void add(Object bean) {
        save(db(), bean);
    }

    public static <T> List<T> findAll(Class<T> cls) {
        return findAll(db(), cls, true);
    }

    public static void deleteAll(Class<?> cls) {
        deleteAll(db(), cls);
    }

    static void save(DbManager db, Object bean) {
        try {
            // saveOrUpdate updates the row with the same id instead of adding a second one.
            db.saveOrUpdate(bean);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    static <T> List<T> findAll(DbManager db, Class<T> cls, boolean newestFirst) {
        try {
            List<T> list = db.selector(cls).orderBy("id", newestFirst).findAll();
            // A missing result and any error both end as an empty list, so callers can't tell a
            // failure from no history.
            return list == null ? new ArrayList<T>() : list;
        } catch (DbException e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    static void deleteAll(DbManager db, Class<?> cls) {
        try {
            db.delete(cls);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
