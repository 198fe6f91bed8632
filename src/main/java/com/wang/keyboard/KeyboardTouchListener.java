/*
 * On each finger lift over an EditText, shows the shared keyboard when no field is bound or
 * another field is bound. Otherwise it only resets the cursor position.
 */
package com.wang.keyboard;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class KeyboardTouchListener implements View.OnTouchListener {
    private KeyboardUtil keyboardUtil;
    private int keyboardType = 1;
    private int scrollTo = -1;

    public KeyboardTouchListener(KeyboardUtil keyboardUtil,int keyboardType,int scrollTo) {
        this.keyboardUtil = keyboardUtil;
        this.keyboardType = keyboardType;
        this.scrollTo = scrollTo;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_UP acts. Returning false lets the view also handle the touch itself.
        if(event.getAction() == MotionEvent.ACTION_UP){
            //当前键盘绑定的是其他输入框或尚未绑定输入框，弹出显示底部软键盘
            if(keyboardUtil!=null&&keyboardUtil.getEd()!=null&&v.getId()!=keyboardUtil.getEd().getId()){
                keyboardUtil.showKeyBoardLayout((EditText)v,keyboardType,scrollTo);
            }else if(keyboardUtil!=null&&keyboardUtil.getEd()==null){
                keyboardUtil.showKeyBoardLayout((EditText)v,keyboardType,scrollTo);
            }else{
                //重新设置光标位置
                if(keyboardUtil!=null) keyboardUtil.setKeyBoardCursorNew((EditText)v);
            }
        }
        return false;
    }
}
