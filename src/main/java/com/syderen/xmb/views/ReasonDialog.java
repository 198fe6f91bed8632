/*
 * Shows a dialog with a title, a time, a name, a reason text and one button, all filled from
 * strings passed to the factory method. The factory packs the strings into the fragment's
 * arguments. onCreateView then inflates the layout, binds the five text views, copies the
 * arguments into them and wires the button to a caller-supplied listener. That listener is held in
 * a field set through setOnBtnClick and is called only when the button is clicked.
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

public class ReasonDialog extends DialogFragment {

    private TextView mDialogTitle;
    private TextView mReasonTime;
    private TextView mReasonName;
    private TextView mReasonContent;
    private TextView mBtnLeft;

    public ReasonDialog() {}

    /**
     * The strings go into the arguments Bundle rather than into fields, so the framework can
     * restore them when it recreates the fragment. The keys used here must match the keys read in
     * initData.
     */
    public static ReasonDialog newInstence(String title, String time,
                                           String name, String reason, String textBtnLeft) {
        ReasonDialog dialog = new ReasonDialog();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("time", time);
        bundle.putString("name", name);
        bundle.putString("reason", reason);
        bundle.putString("left", textBtnLeft);
        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.reason_dialog_view, container, false);
        ViewGroup vg = (ViewGroup) layout;
        ScreenAdapterTools.getInstance().loadView(vg);

        // initView must run before initData, because initData writes into the text view fields
        // that initView fills. In the other order those fields would still be null.
        initView(layout);
        initData();
        layout.setBackgroundColor(Color.TRANSPARENT);
        return layout;
    }

    /**
     * 加载数据
     */
    private void initData() {
        Bundle bundle = getArguments();
        String dialog_title = bundle.getString("title");
        String reason_time = bundle.getString("time");
        String reason_name = bundle.getString("name");
        String reason_content = bundle.getString("reason");
        String reason_left = bundle.getString("left");

        mDialogTitle.setText(dialog_title);
        mReasonTime.setText(reason_time);
        mReasonName.setText(reason_name);
        mReasonContent.setText(reason_content);
        mBtnLeft.setText(reason_left);
        mBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so setOnBtnClick has to be called before the
                // user taps the button, though it may be called after the dialog is shown.
                btnClicListener.leftClick();
            }
        });


    }

    /**
     * 加载资源文件
     */
    private void initView(View view) {
        mDialogTitle = (TextView) view.findViewById(R.id.dialog_title);
        mReasonTime = (TextView) view.findViewById(R.id.reason_time);
        mReasonName = (TextView) view.findViewById(R.id.reason_name);
        mReasonContent = (TextView) view.findViewById(R.id.reason_content);
        mBtnLeft = (TextView) view.findViewById(R.id.btn_left);
    }

    private OnBtnClicListener btnClicListener;

    public void setOnBtnClick(OnBtnClicListener listener) {
        this.btnClicListener = listener;
    }

    public interface OnBtnClicListener {
        void leftClick();
    }
}
