/*
 * A plain holder: id and content are fixed at construction, while check and other can change
 * later.
 */
package com.syderen.eastbasemodule.bean;

/**
 * One choice of a pop-up list or filter: its id, the text shown, whether it is checked, and a
 * further value it may carry.
 */
public class PopTempletBean {

    private int id;
    private String content;
    private boolean check;
    /**
     * Not set by the constructor, so it stays null until setOther is called.
     */
    private String other;

    public PopTempletBean(int id, String content, boolean check) {
        this.id = id;
        this.content = content;
        this.check = check;
    }

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }
}
