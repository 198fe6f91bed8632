/*
 * Adds no fields; the second constructor sets the extra value through setOther after the base
 * constructor has stored id, content and check.
 */
package com.syderen.xmb.views;

/**
 * One entry of a pop-up choice list under the app's name: eastbasemodule's PopTempletBean (value,
 * text, picked, and a further value).
 */
public class PopTempletBean extends com.syderen.eastbasemodule.bean.PopTempletBean {

    public PopTempletBean(int id, String content, boolean check) {
        super(id, content, check);
    }

    public PopTempletBean(int id, String content, String other, boolean check) {
        super(id, content, check);
        setOther(other);
    }
}
