/*
 * Shows a popup dialog placed near a touched view, with its content supplied by a
 * TouchOutDlgContentManager. Callers set options on the nested Builder. Its buildShow copies them
 * into a TouchOutDialog and calls createDialog, which builds and shows a TouchOutMainDialog.
 * Coordinates that were never set stay -1 and are replaced by the touched view's horizontal centre
 * and bottom edge. The Builder also attaches a headless fragment to the hosting Activity and drops
 * its references when that fragment reports onDestroy.
 */
package com.syderen.eastbasemodule.utils.display.mg_plugins.touch_out_dialog;

import android.app.Activity;
import android.app.FragmentManager;
import android.view.View;

import com.syderen.eastbasemodule.utils.display.mg_plugins.touch_out_dialog.core.TouchOutMainDialog;
import com.syderen.eastbasemodule.utils.display.mg_plugins.touch_out_dialog.moudle_life.LifeCycleListener;
import com.syderen.eastbasemodule.utils.display.mg_plugins.touch_out_dialog.moudle_life.TouchOutDialogLifeView;

public class TouchOutDialog {
     private static final  String TAG ="touchOutLife";
     private View touchView;



    private TouchOutMainDialog dialog;
     /**
      * -1 means not set, so createDialog derives the coordinate from touchView and flags it as
      * auto for the window code.
      */
     private int x=-1;
     private int y=-1;

     private TouchOutDlgContentManager contentManager;
     private boolean useScreenadaptation=false;// used screen adapte tool ?

     private void setUseScreenadaptation(boolean useScreenadaptation) {
          this.useScreenadaptation = useScreenadaptation;
     }


     private void setTouchView(View touchView) {
          this.touchView = touchView;
     }

     private void setX(int x) {
          this.x = x;
     }

     private void setY(int y) {
          this.y = y;
     }

     private void setContentManager(TouchOutDlgContentManager contentManager) {
          this.contentManager = contentManager;
     }

     /**
      * Order matters here. show() runs the dialog's onCreate, which builds the screen-adaptation
      * helper before initWindow converts sizes. initRootView must run before getRootView, and
      * setContentView before initWindow, because initWindow reads the root view's width.
      */
     private void createDialog(){
          dialog = new TouchOutMainDialog(touchView.getContext());
          dialog.setUseScreenadaptation(useScreenadaptation);
          // negative coordinates mean: place relative to the touched view
          if (x<0){
               // Centre of the view in its parent's coordinates; for example, left 100 and right
               // 300 give 200.
               x=(touchView.getRight()+touchView.getLeft())/2;

               dialog.setX(x,true);
          }else {
               dialog.setX(x,false);
          }

          if (y<0) {
               // The bottom edge of the view, so an auto y opens the dialog just below it.
               y=touchView.getBottom();
               dialog.setY(y,true);
          }else {
               dialog.setY(y,false);
          }


          dialog.show();
          contentManager.initRootView(touchView.getContext());
          dialog.setContentView(contentManager.getRootView());

          // A height of -1 makes initWindow fall back to WRAP_CONTENT. The width is whatever the
          // content root read from its layout_width.
          dialog.initWindow(contentManager.getRootView().getLayout_width(),-1);


     }




     /**
      * Does nothing if buildShow never ran.
      */
     public void dismiss(){
          if (dialog!=null){
               dialog.dismiss();
          }
     }


     public static class  Builder implements LifeCycleListener {
          private TouchOutDialog dialog;
          private View touchView;
          private int x=-1;
          private int y=-1;
          private TouchOutDlgContentManager contentManager;
          private boolean useScreenadaptation=false;// used screen adapte tool ?


          /**
           * The view's context must be an Activity, or the cast throws ClassCastException.
           */
          public Builder(View  touchView){
               this.touchView=touchView;
               bindThis((Activity) touchView.getContext());
               dialog=new TouchOutDialog();
          }

          public  Builder locationX(int x){
               this.x=x;
               return this;
          }
          public  Builder locationY(int y){
               this.y=y;
               return this;
          }

          public  Builder useScreenadaptation(boolean useScreenadaptation){
               this.useScreenadaptation=useScreenadaptation;
               return this;
          }

          public  Builder ContentManager(TouchOutDlgContentManager contentManager){
               this.contentManager=contentManager;
               return  this;
          }
          /**
           * ContentManager must have been called first, because createDialog calls initRootView on
           * it without a null check.
           */
          public TouchOutDialog buildShow(){
               dialog.setUseScreenadaptation(useScreenadaptation);
               dialog.setTouchView(touchView);dialog.setContentManager(contentManager);
               dialog.setX(x);dialog.setY(y);
               dialog.createDialog();

               return dialog;
          }
          private void bindThis(Activity activity) {
               FragmentManager fragmentManager= activity.getFragmentManager();
               fragmentGet(fragmentManager);
          }
          /**
           * add invisible view to show life
           */
          private void fragmentGet(FragmentManager manager) {


               TouchOutDialogLifeView fragment = new TouchOutDialogLifeView();
               // commitAllowingStateLoss lets the add go ahead even after the Activity has saved
               // its state. Each Builder adds another fragment under the same tag.
               manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();

               fragment.getLifeCycle().addListener(this);
          }


          //-------------------------------------LifeCycleListener---------------------------------------
          @Override
          public void onStart() {
          }

          @Override
          public void onStop() {
          }

          @Override
          public void onDestroy() {

               touchView=null;
               dialog=null;
               x=0;
               y=0;
               contentManager=null;
          }

          //-------------------------------------LifeCycleListener---------------------------------------

     }




}
