package com.syderen.xmb.bean.home;

public class DictionaryObj {

    /**
     * value : -1
     * title : 父节点
     * propertys :
     * text : 无
     */

    public String value;
    public String title;//供应商
    public String propertys;//供应商、加工辅料
    public String text;
    public boolean isSelect = false;

    @Override
    public String toString() {
        // Shows the title when this object is rendered as text, for example in a list adapter.
        return this.title;
    }
}
