/*
 * Maps one row of the live_history table, which xUtils reads and writes through these annotations
 * and accessors.
 */
package com.syderen.xmb.bean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * One search keyword kept in the local history (SQLite through xUtils).
 */
@Table(name = "live_history")
public class LiveHistoryBean {

    /**
     * autoGen leaves the id to SQLite on insert, so a new bean keeps 0 until it is saved.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;

    @Column(name = "key")
    private String key;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
