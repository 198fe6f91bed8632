/*
 * Base for the filter rows. Every constructor calls the abstract init right after the superclass
 * constructor, so a subclass's init runs before that subclass's own field initializers and
 * constructor body. The dialog drives rows through setLeftText, setCustomInfo and submitAction.
 */
package com.syderen.eastbasemodule.utils.display.filter.search_filter.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class SearchFilter_baseView extends RelativeLayout {

    public SearchFilter_baseView(Context context) {
        super(context);
        init(context);
    }

    public SearchFilter_baseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchFilter_baseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    protected abstract void init(Context context);

    //添加自定义的数据内容
    public abstract void setCustomInfo(Object info);

    //提交动作执行
    public abstract void submitAction();

    //设置左边名称
    public abstract void setLeftText(String leftName);


}
