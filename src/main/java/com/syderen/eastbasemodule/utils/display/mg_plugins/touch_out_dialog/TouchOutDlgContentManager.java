/*
 * Wraps a TODlgContent and forwards initialisation and root-view lookup to it. The dialog calls
 * initRootView before getRootView.
 */
package com.syderen.eastbasemodule.utils.display.mg_plugins.touch_out_dialog;

import android.content.Context;

import com.syderen.eastbasemodule.utils.display.mg_plugins.touch_out_dialog.core.base.TODlgContent;

public class TouchOutDlgContentManager {
    private int type= TouchOutDlgType.TYPE_Recycler_linearlayout_v;
    private TODlgContent contentManager;
    private TouchOutDialogContentRootGroup rootView;

    public <T extends TODlgContent> TouchOutDlgContentManager( T contentManager) {
        // The check only prints a stack trace. The instance is stored and used either way.
        if (contentManager.getClass()==TODlgContent.class){
            try {
                throw new Exception(" TouchOutDlg contentView must is child class of TODlgContent.class, and can not be TODlgContent.class s instance! ");
            } catch (Exception e) {
               e.printStackTrace();
            }
        }
        this.contentManager=contentManager;
    }
    public TouchOutDialogContentRootGroup getRootView(){
        return  this.contentManager.getRootView();

    }
    public void initRootView(Context context){
        this.contentManager.init(context);

    }




}
