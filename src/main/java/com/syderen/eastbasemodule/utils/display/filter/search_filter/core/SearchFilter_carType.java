/*
 * A filter row holding a three-column vertical staggered grid of text items. Tapping an item
 * records it as the current choice and shows its content beside the label, and submitAction passes
 * that content to the listener. After the views are set up, a background thread waits 300 ms and
 * then sends a message to a Handler, which calls excuteBase.
 */
package com.syderen.eastbasemodule.utils.display.filter.search_filter.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.syderen.eastbasemodule.R;
import com.syderen.eastbasemodule.bean.PopTempletBean;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.core.adapter.SearchFilterTextRecycleAdapter;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.listener.SearchFilterCarTypeListener;
import com.wang.screenadaptation.ScreenAdapterTools;

import java.util.List;

public class SearchFilter_carType extends SearchFilter_baseView {
    private List<PopTempletBean> list;
    private SearchFilterTextRecycleAdapter adapter;
    private Context context;
    private RecyclerView rv;
    private TextView tv_right;
    private TextView tv_left;
    private View rootView;
    private SearchFilterCarTypeListener callback;
    private PopTempletBean currentBean;

    public SearchFilter_carType(Context context, SearchFilterCarTypeListener callback) {
        super(context);
        this.callback = callback;
    }

    public SearchFilter_carType(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchFilter_carType(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void init(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.mg_dialog_search_filter_car_type, this);
        if (ScreenAdapterTools.getInstance() != null) {
            ScreenAdapterTools.getInstance().loadView((ViewGroup) rootView);
        }
        tv_left = rootView.findViewById(R.id.tv_left);
        tv_right = rootView.findViewById(R.id.tv_right);

        rv = rootView.findViewById(R.id.rv);
        initRV();

        // The sleep runs on a separate thread. handleMessage then runs on the looper captured when
        // handler was created, so the follow-up work happens back on that thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                SystemClock.sleep(300);
                handler.sendMessage(handler.obtainMessage());
            }
        }).start();
    }

    /**
     * handler is a field initializer, so it is assigned after init returns and before the
     * constructor body. The worker thread reads it only after its 300 ms sleep. Looper.myLooper()
     * requires the constructing thread to have a looper, as the UI thread does.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            excuteBase(121);
        }
    };

    @Override
    public void submitAction() {
        //执行提交的回调
        if (callback != null && currentBean != null) {
            // currentBean stays null until an item is tapped, so nothing is delivered before that.
            callback.callback(currentBean.getContent());
        }
    }

    @Override
    public void setCustomInfo(Object info) {

    }

    private void initRV() {
        // Three columns laid out vertically; the staggered manager lets item heights differ
        // without aligning rows.
        rv.setLayoutManager(new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL));
        rv.setItemAnimator(new DefaultItemAnimator());

        adapter = new SearchFilterTextRecycleAdapter(context);
        adapter.setItemClickListener(new SearchFilterTextRecycleAdapter.ItemClickListener() {
            @Override
            public void onClick(int position) {
                // position indexes into list, so list and the adapter's data must hold the same
                // items in the same order.
                currentBean = list.get(position);
                setView();
            }
        });
        rv.setAdapter(adapter);
    }

    private void setView() {
        tv_right.setText(currentBean.getContent());
    }

    @Override
    public void setLeftText(String leftText) {
        tv_left.setText(leftText);
    }

    private void excuteBase(int resultCode) {
    }
}
