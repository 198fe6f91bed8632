/*
 * Shows a settlement amount passed in by the caller, lists the user's bank cards with one
 * selectable at a time, and submits the settlement for the chosen card. initDatas reads the amount
 * extra, sets up the card list and fetches the cards. BankListAdapter writes the chosen card's id
 * into the activity's mCardId. On submit, that id is copied into the shared
 * SPConfig.sSettleOffBean, which is serialised to JSON and posted, and a response with status code
 * 200 closes the screen. excutePay sends the card id, the amount and a payment password as
 * separate fields.
 */
package com.syderen.xmb.ui.enterprise;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.BankCardListBean;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.views.RecycleViewGridDivider;
import com.google.gson.Gson;
import com.wang.autolayout.utils.AutoUtils;
import com.wang.views.FullyLinearLayoutManager;
import com.syderen.xmb.netutils.BaseResponse;
import com.yang.library.netutils.NetDataBack;

import java.util.ArrayList;
import java.util.List;

/****
 收款方式
 ****/
public class SettleOffActivity extends XActivity {

    private ImageView mImageBack;
    private TextView mTvTitle;
    private TextView mTvAmount;
    private TextView mTvForgot;
    private LinearLayout mLinearBottom;
    private TextView mTvNums;
    private TextView mTvSubmit;
    private EditText mTvPay;
    private RecyclerView mRecycle;
    /**
     * Id of the card picked in the list. It is 0 before any pick and becomes -1 when the picked
     * box is cleared.
     */
    private int mCardId;
    private BankListAdapter mAdapter;
    /**
     * Amount taken from the intent; it is 0 when the extra is absent.
     */
    private double mTotal;

    @Override
    protected void initListeners() {
        mTvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the card id is set here, so whatever else the shared bean already holds is
                // sent along with it.
                SPConfig.sSettleOffBean.setCardId(mCardId);
                String s = new Gson().toJson(SPConfig.sSettleOffBean);
                excuteSubmit(s);
            }
        });
        mTvForgot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The forgot link opens the pay-password screen.
                goActivity(PayPasswordActivity.class);
            }
        });
    }

    @Override
    protected void initDatas() {

        mTotal = getIntent().getDoubleExtra("amount", 0);
        // DoubleUtils formats the amount for display, followed by the unit 元.
        mTvAmount.setText(DoubleUtils.getDoubleString(mTotal) + "元");

        mAdapter = new BankListAdapter(mContext);
        mRecycle.setLayoutManager(new FullyLinearLayoutManager(mContext));
        // Draws a light grey divider between the card rows.
        mRecycle.addItemDecoration(
                new RecycleViewGridDivider(mContext, 2, 0xffdddddd)
        );
        mRecycle.setAdapter(mAdapter);


        // The cards are fetched after the adapter is attached, so the response always has an
        // adapter to fill.
        excuteNet();

    }

    @Override
    protected void initViews() {

        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvAmount = (TextView) findViewById(R.id.tv_amount);
        mRecycle = (RecyclerView) findViewById(R.id.recycle);
        mTvPay = (EditText) findViewById(R.id.tv_pay);
        mTvForgot = (TextView) findViewById(R.id.tv_forgot);
        mLinearBottom = (LinearLayout) findViewById(R.id.linear_bottom);
        mTvNums = (TextView) findViewById(R.id.tv_nums);
        mTvSubmit = (TextView) findViewById(R.id.tv_submit);

        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
        mTvTitle.setText("结算");


    }

    private void excuteNet() {
        NetUtils.Load()
                .setUrl("nxmFUserBankCard/query")
                .isShow(false)
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetDataBack<BankCardListBean>() {
                    @Override
                    public void success(BankCardListBean data) {
                        // The list from the response becomes the adapter's list.
                        mAdapter.setDates(data.getNxmFUserBankCardList());
                    }

                })
                .GetNetData(mContext);
    }

    private void excutePay(String payPwd) {
        NetUtils.Load()
                .setUrl("nxmFPay/settlement")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setNetData("cardId", mCardId)
                .setNetData("amount", Math.round(mTotal * 100))
                .setNetData("payPwd", payPwd)
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse data) {

                        ToastUtil(data.getMsg());
                        // The server message is shown whatever the status; only status 200 closes
                        // the screen.
                        if (data.getStautscode() == 200)
                            finishSelf();
                    }
                })
                .LoadNetData(this);
    }

    private void excuteSubmit(String str) {
        NetUtils.Load()
                .setUrl("nxmCPurchaseCheckIn/updatePay")
                .setNetData("access_token", SPConfig.USER_TOKEN)
                .setCallBack(new NetUtils.ErrorBack(){
                    @Override
                    public void error() {
                    }
                })
                .setCallBack(new NetUtils.NetCallBack() {
                    @Override
                    public void success(BaseResponse data) {
                        // Makes the submit button clickable again once a response arrives.
                        mTvSubmit.setClickable(true);
                        ToastUtil(data.getMsg());
                        if (data.getStautscode() == 200)
                            finishSelf();
                    }
                })
                .postJson(mContext,str);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settle_off;
    }

    /**
     * A non-static inner class, so its click handler can write the activity's mCardId and read
     * mRecycle.
     */
    private  class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.ViewHolder> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {


        private Context mContext;
        private List<BankCardListBean.NxmFUserBankCardListBean> mDates = new ArrayList<>();

        public BankListAdapter(Context context) {
            this.mContext = context;
        }


        /**
         * Keeps the given list itself rather than a copy, so the selection flags are stored on the
         * response's own bean objects.
         */
        public void setDates(List<BankCardListBean.NxmFUserBankCardListBean> data) {
            this.mDates = data;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.recycle_list_bank_item, parent, false);
            ViewHolder view_holder = new ViewHolder(view);
            return view_holder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Shows only the last four characters of the card code; a code ending in 6789 is shown
            // as (尾号6789).
            int length = mDates.get(position).getCardCode().length();
            holder.mTvName.setText(mDates.get(position).getBankName()+"(尾号"+mDates.get(position).getCardCode().substring(length - 4, length)+")");
            // Card type 1 is shown as a personal card; any other value is shown as an enterprise
            // card.
            if (mDates.get(position).getCardType()== 1){
                holder.mTvType.setText("个人卡");
            }else {
                holder.mTvType.setText("企业卡");
            }


            // The box's state comes from the bean's flag, so recycled views show the right
            // selection.
            if (mDates.get(position).isCheck()){
                holder.mRbInside.setChecked(true);
            }else {
                holder.mRbInside.setChecked(false);
            }

            // The tag and listeners are set on every bind because a row view can be reused for
            // another position.
            holder.mRbInside.setTag(position);
            holder.mRbInside.setOnCheckedChangeListener(this);
            holder.mRbInside.setOnClickListener(this);

        }

        @Override
        public int getItemCount() {
            return mDates.size();
        }

        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            // A CheckBox has already toggled when onClick runs, so isChecked gives the new state.
            boolean isCheck = ((CheckBox) v).isChecked();
            if (isCheck){
                // Clears every flag first so that at most one card is flagged.
                for (int i = 0; i < mDates.size() ; i++) {
                    mDates.get(i).setCheck(false);
                }
                mDates.get(position).setCheck(true);
                mCardId = mDates.get(position).getId();

                // Skips the redraw while the list is scrolling or computing a layout, since
                // RecyclerView rejects adapter changes during layout; the other boxes then pick up
                // their cleared flags on their next bind.
                if (mRecycle.getScrollState()== RecyclerView.SCROLL_STATE_IDLE &&!mRecycle.isComputingLayout()){
                    notifyDataSetChanged();
                }
            }else {
                // Unchecking clears the choice, and -1 marks that no card is selected.
                mCardId=-1;
            }

        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


        }

        class ViewHolder extends RecyclerView.ViewHolder {

            private TextView mTvName;
            private TextView mTvType;
            private RelativeLayout mRelative;
            private CheckBox mRbInside;


            public ViewHolder(View itemView) {
                super(itemView);
                // Scales the inflated row with AutoUtils before its child views are looked up.
                AutoUtils.auto(itemView);

                mRelative = itemView.findViewById(R.id.relative);
                mTvName = itemView.findViewById(R.id.tv_name);
                mTvType = itemView.findViewById(R.id.tv_type);
                mRbInside = itemView.findViewById(R.id.rb_inside);

            }
        }
    }

}
