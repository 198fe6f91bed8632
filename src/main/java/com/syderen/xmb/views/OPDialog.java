/*
 * Two-button message dialog built on the platform DialogFragment. newInstence packs the title,
 * message and button labels into the arguments bundle. onCreateView inflates the layout, looks up
 * the views, copies the arguments into them and wires both buttons to the listener given to
 * setOnBtnClick.
 */
package com.syderen.xmb.views;

import android.app.DialogFragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.wang.screenadaptation.ScreenAdapterTools;
import com.yang.library.utils.StringUtils;

public class OPDialog extends DialogFragment {

    /**
     * Public no-argument constructor, needed when the system recreates the fragment; create
     * instances through newInstence.
     */
    public OPDialog(){
    }
    /**
     * Keeping the texts in the arguments bundle, not in fields, lets them come back when the
     * system recreates the fragment, since arguments are restored with it.
     */
    public static OPDialog newInstence(String title,String msg,String btnLeft,String btnRight){
        OPDialog opDialog=new OPDialog();
        Bundle bundle=new Bundle();
       bundle.putString("title",title);
        bundle.putString("msg",msg);
        bundle.putString("left",btnLeft);
        bundle.putString("right",btnRight);
        opDialog.setArguments(bundle);
        return opDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.op_dialog_view,container,false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        // initView must run first, because initData writes into the views it looks up.
        initView(view);
        initData();
        view.setBackgroundColor(Color.TRANSPARENT);
        return view;
    }

    /**
     * Expects the arguments set by newInstence; without them getArguments() returns null and this
     * fails.
     */
    private void initData() {
        Bundle bundle=getArguments();
        String title=bundle.getString("title");
        String msg=bundle.getString("msg");
        String left=bundle.getString("left");
        String right=bundle.getString("right");
        mDialogTitle.setText(title);
        mDialogMsg.setText(msg);
        mBtnLeft.setText(left);
        mBtnRight.setText(right);
        // An empty or missing right label hides that button, giving a single-button dialog, while
        // the left button stays visible.
        if (StringUtils.isEmpty(right)){
            mBtnRight.setVisibility(View.GONE);
        }
        // Both handlers call btnClicListener without a null check, so setOnBtnClick must be called
        // before a button can be tapped; this dialog does not dismiss itself, which is left to the
        // listener.
        mBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnClicListener.leftClick();
            }
        });
        mBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                btnClicListener.rightClick();

            }
        });
    }

    private TextView mDialogTitle;
    private TextView mDialogMsg;
    private TextView mBtnLeft;
    private TextView mBtnRight;
    private void initView(View view){
        mDialogTitle=view.findViewById(R.id.dialog_title);
        mDialogMsg=view.findViewById(R.id.dialog_msg);
        mBtnLeft=view.findViewById(R.id.btn_left);
        mBtnRight=view.findViewById(R.id.btn_right);
    }
    private OnBtnClicListener btnClicListener;
    public void setOnBtnClick(OnBtnClicListener btnListener){
        this.btnClicListener=btnListener;
    }
    public interface OnBtnClicListener{
        void leftClick();
        void rightClick();
    }
}
