/*
 * Shows a confirmation dialog that lists, through GoodsBuyAdapter, only the cart entries flagged
 * isRegionalSelling, with an optional message set by setContent. The confirm button reports 1 and
 * the cancel button reports 0 to the caller's Callback, and each then cancels the dialog. The
 * whole view is built in the constructor, so the list and callback must be non-null when it runs.
 */
package com.syderen.xmb.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseDialog;
import com.syderen.xmb.bean.feed.CartBean;
import com.wang.update.feature.Callback;

import java.util.ArrayList;
import java.util.List;

public class GoodsBuyDialog extends BaseDialog {
    private TextView content, sureBtn, cancleBtn;
    private Callback callback;
    private GoodsBuyAdapter mAdapter;
    private RecyclerView vGoodsRc;
    private List<CartBean.InfoModel> list;

    public GoodsBuyDialog(Context context, List<CartBean.InfoModel> list, Callback callback) {
        super(context);
        // Both fields are assigned before setCustomDialog because it reads list and the click
        // listeners use callback.
        this.callback = callback;
        this.list = list;
        setCustomDialog();
    }

    private void setCustomDialog() {
        View mView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_order_buy_goods_layout, null);

        //确定按钮
        sureBtn = mView.findViewById(R.id.dialog_confirm_sure);
        //取消按钮
        cancleBtn = mView.findViewById(R.id.dialog_confirm_cancle);
        content = mView.findViewById(R.id.vName);
        vGoodsRc=mView.findViewById(R.id.vGoodsRc);

        vGoodsRc.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter=new GoodsBuyAdapter();
        List<CartBean.InfoModel> dataList=new ArrayList<>();
        // For entries A(true), B(false), C(true) the adapter shows A and C. The caller's list is
        // left unchanged, and if no entry is flagged the dialog still shows both buttons over an
        // empty list.
        for (int i = 0; i < list.size(); i++) {
            if(list.get(i).isRegionalSelling){
                dataList.add(list.get(i));
            }
        }
        mAdapter.setNewData(dataList);

        vGoodsRc.setAdapter(mAdapter);


        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is notified before cancel, so the caller gets the choice while the
                // dialog is still attached.
                callback.callback(1);
                cancel();
            }
        });

        cancleBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.callback(0);
                cancel();
            }
        });
        super.setContentView(mView);
    }

    /**
     * Returns this so the call can be chained after the constructor, which has already bound the
     * content view.
     */
    public GoodsBuyDialog setContent(String s) {
        content.setText(s);
        return this;
    }
}
