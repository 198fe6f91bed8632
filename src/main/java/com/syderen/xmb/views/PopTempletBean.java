package com.syderen.xmb.views;

/**
 * One entry of a pop-up choice list: its value, its text and whether it is picked.
 */
public class PopTempletBean {

    private int id;
    private String content;
    private boolean check;
    private String remark;

    public PopTempletBean(int id, String content, boolean check) {
        this.id = id;
        this.content = content;
        this.check = check;
    }

    /** An entry with a second line of text (remark), which may be null. */
    public PopTempletBean(int id, String content, String remark, boolean check) {
        this(id, content, check);
        this.remark = remark;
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
}
