/*
 * Shows a list of orders in a RecyclerView and picks one of two row layouts for each order from
 * its status: statuses 30 and 40 get a delivery row with a nested batch list, and every other
 * status gets a short head row. setMallOrderObjs fills or resets the order list and refreshes the
 * whole view. onBindViewHolder then reads the user role from BaseApplication and the buyer and
 * agent contact data packed as JSON in each order's propertys string, and shows the other party's
 * name, avatar and amounts. Buttons in each row pass the order at that position to an
 * OnBtnCallback supplied by the host screen. The row itself opens OrderDetailActivity, and the
 * phone area opens a call dialog.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseApplication;
import com.syderen.xmb.bean.order.OrderObj;
import com.syderen.xmb.net.SPConfig;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.ui.animal.activity.order.OrderDetailActivity;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.StringUtils;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the raw RecyclerView.Adapter, so onBindViewHolder casts each holder to MyViewHolder or
 * ItemViewHolder according to its view type.
 */
public class MallOrderListAdapter extends RecyclerView.Adapter {
    /**
     * Serves as the context for inflating rows, loading avatars with Glide, building call dialogs
     * and starting the detail screen.
     */
    private Activity activity;
    /**
     * Set at the start of each bind to the status of the order being bound, so it only describes
     * that order while onBindViewHolder runs; getItemViewType reads the status from mData directly
     * instead.
     */
    private int mStatus = 0;
    /**
     * Orders in display order; adapter positions index straight into this list, and it starts
     * empty so getItemCount returns 0 before the first load.
     */
    private List<OrderObj> mData = new ArrayList<>();
    /**
     * May be null; every button listener checks it before calling, so with no callback the buttons
     * do nothing, while the row and phone handlers still work.
     */
    private OnBtnCallback callback;

    public MallOrderListAdapter(Activity activity, OnBtnCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Each method receives the order at the clicked row: onDeliveryLiveEvent from payRe,
     * onChoosedLiveEvent from chooseAnimalRe, onInspectionLiveEvent from inspectionRe,
     * onCancleEvent from cancelRe or buyerCancelRe, onPayDepositEvent from the head row's
     * payOrderRe and onPayEvent from the delivery row's payOrderRe.
     */
    public interface OnBtnCallback {
        void onDeliveryLiveEvent(OrderObj obj);

        void onChoosedLiveEvent(OrderObj obj);

        void onCancleEvent(OrderObj obj);

        void onInspectionLiveEvent(OrderObj obj);

        void onPayDepositEvent(OrderObj obj);

        void onPayEvent(OrderObj obj);
    }

    /**
     * 重置mallOrderObj
     */
    public void setMallOrderObjs(List<OrderObj> mallOrderObj, boolean isRest) {
        // With isRest true the old orders are dropped first; with false the new ones are appended.
        // Example: with 10 orders shown, a call with 5 orders and false leaves 15, and with true
        // leaves 5.
        if (isRest) {
            mData.clear();
        }
        // A null or empty list adds nothing but still triggers the refresh below, so a reset with
        // null leaves the list empty on screen.
        if (mallOrderObj != null && !mallOrderObj.isEmpty()) {
            mData.addAll(mallOrderObj);
        }
        // Refreshes every row, because a reset may have replaced rows as well as added them.
        notifyDataSetChanged();
    }


    /**
     * viewType comes from getItemViewType, so status 30 or 40 inflates item_mall_order and any
     * other status inflates item_mall_orderlist. Inflating with parent and false takes layout
     * params from the RecyclerView without attaching the view, since RecyclerView attaches it
     * itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_HEAD) {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_mall_orderlist, parent, false);
            return new MyViewHolder(view);
        } else {
            View view = LayoutInflater.from(activity).inflate(R.layout.item_mall_order, parent, false);
            return new ItemViewHolder(view);
        }
    }


    /**
     * Binds one order in two stages: first the data both row types share, then the labels,
     * visibility and click listeners specific to the row type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        /*---------------首位区分角色--调用不同字段---------------*/
        String roleType = BaseApplication.getApplication().getRoleType();
        // The role read just above decides, in every branch below, which side of the order is
        // shown: an agent sees the buyer's name, avatar and phone, and any other role sees the
        // agent's.
        mStatus = mData.get(position).getStatus();
        String buyPhone = "";
        String agentPhone = "";
        String proName = mData.get(position).getPropertys();
        String buyAvatar = "";
        String agentAvatar = "";
        // propertys is a JSON object string holding the avatars and phones. optString yields an
        // empty string for a missing key, and if parsing throws, the exception is printed and all
        // four values stay empty.
        if (!StringUtils.isEmpty(proName)) {
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(proName);
                buyAvatar = jsonObject.optString("buyAvatar");
                agentAvatar = jsonObject.optString("agentAvatar");
                buyPhone = jsonObject.optString("buyPhone");
                agentPhone = jsonObject.optString("agentPhone");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Head rows are orders whose status is neither 30 nor 40 (see getItemViewType). Only 20
        // and 50 show a panel and status text here. Other statuses show no panel and no status
        // text.
        if (holder.getItemViewType() == VIEW_TYPE_HEAD) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            /*----------------商品名称----------*/
            myViewHolder.tv_category.setText(mData.get(position).getCategoryName());
            myViewHolder.tv_breed.setText(mData.get(position).getVarietiesName());
            // tv_money shows the ordered count with a × prefix; for example, num 3 gives ×3.
            myViewHolder.tv_money.setText("×" + mData.get(position).getNum());
            // A recycled head row may still show the panels and status text of the order it held
            // before, so all three panels are hidden and the text is cleared before the role and
            // status checks turn the right ones back on.
            myViewHolder.agentRe.setVisibility(View.GONE);
            myViewHolder.openOrderRe.setVisibility(View.GONE);
            myViewHolder.buyerRe.setVisibility(View.GONE);
            myViewHolder.tv_status.setText("");
            if (SPConfig.SP_ROLE_AGENT.equals(roleType)) {
                myViewHolder.name.setText(mData.get(position).getBuyName());
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.mipmap.icon_mall_add_user);
                // The placeholder icon shows while Glide loads the buyer's avatar from the remote
                // path built by FileOperationService.
                Glide.with(activity).load(FileOperationService.getInstannce().getFileRemotePath(buyAvatar))
                        .apply(requestOptions)
                        .into(myViewHolder.img_person);
                // For the agent the deposit goes into tv_realMoney; the other branch writes it to
                // tv_buyRealMoney instead.
                myViewHolder.tv_realMoney.setText(DoubleUtils.getDoubleString(mData.get(position).getDeposit()));
                // For the agent, status 20 shows agentRe and status 50 shows openOrderRe; the
                // other branch makes the same choice but uses buyerRe for status 20.
                if (20 == mStatus) {
                    myViewHolder.agentRe.setVisibility(View.VISIBLE);
                    myViewHolder.openOrderRe.setVisibility(View.GONE);
                    myViewHolder.buyerRe.setVisibility(View.GONE);
                    myViewHolder.tv_status.setText("待付款");
                } else if (50 == mStatus) {
                    myViewHolder.agentRe.setVisibility(View.GONE);
                    myViewHolder.openOrderRe.setVisibility(View.VISIBLE);
                    myViewHolder.buyerRe.setVisibility(View.GONE);
                    myViewHolder.tv_status.setText("已取消");
                }
            } else {
                myViewHolder.name.setText(mData.get(position).getAgentName());
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.mipmap.icon_mall_add_user);
                Glide.with(activity).load(FileOperationService.getInstannce().getFileRemotePath(agentAvatar))
                        .apply(requestOptions)
                        .into(myViewHolder.img_person);
                myViewHolder.tv_buyRealMoney.setText(DoubleUtils.getDoubleString(mData.get(position).getDeposit()));
                if (20 == mStatus) {
                    myViewHolder.agentRe.setVisibility(View.GONE);
                    myViewHolder.openOrderRe.setVisibility(View.GONE);
                    myViewHolder.buyerRe.setVisibility(View.VISIBLE);
                    myViewHolder.tv_status.setText("待付款");
                } else if (50 == mStatus) {
                    myViewHolder.agentRe.setVisibility(View.GONE);
                    myViewHolder.openOrderRe.setVisibility(View.VISIBLE);
                    myViewHolder.buyerRe.setVisibility(View.GONE);
                    myViewHolder.tv_status.setText("已取消");
                }
            }

            // buyPhone and agentPhone are reassigned inside the try block, so they are not
            // effectively final, and the lambda needs these final copies.
            String finalBuyPhone = buyPhone;
            String finalAgentPhone = agentPhone;
            // The role captured at bind time is checked again on click so that the call dialog
            // dials the other party's phone.
            myViewHolder.phoneRe.setOnClickListener(v -> {
                if (SPConfig.SP_ROLE_AGENT.equals(roleType)) {
                    new CommonDialogOperation(activity).showCallDialog(finalBuyPhone);
                } else {
                    new CommonDialogOperation(activity).showCallDialog(finalAgentPhone);
                }
            });
            // Each listener reads mData at the bound position when clicked, so it passes whatever
            // order sits at that index at click time; cancelRe and buyerCancelRe both lead to
            // onCancleEvent.
            myViewHolder.payOrderRe.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onPayDepositEvent(mData.get(position));
                }
            });
            myViewHolder.cancelRe.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onCancleEvent(mData.get(position));
                }
            });
            myViewHolder.buyerCancelRe.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onCancleEvent(mData.get(position));
                }
            });
            myViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // An order without an id opens nothing; otherwise the detail screen receives
                    // type 1 and the order id.
                    if (StringUtils.isEmpty(mData.get(position).getId())) {
                        return;
                    }
                    Intent intent = new Intent(activity, OrderDetailActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("id", mData.get(position).getId());
                    activity.startActivity(intent);
                }
            });
        } else if (holder.getItemViewType() == VIEW_TYPE_ITEM) {
            // Units still to ship are the ordered count minus the shipped count. Example: num 10
            // and actualNum 4 give 6 and the remaining text with ×6; num 10 and actualNum 10 give
            // 0 and the fully shipped text, as does any actualNum above num.
            int remainNum = mData.get(position).getNum() - mData.get(position).getActualNum();
            String tempText = "";
            if (remainNum > 0) {
                tempText = "剩余发货" + "×" + remainNum;
            } else {
                tempText = "已足额发货";
            }
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            /*----------------商品名称----------*/
            itemViewHolder.tv_category.setText(mData.get(position).getCategoryName());
            itemViewHolder.tv_breed.setText(mData.get(position).getVarietiesName());
            // Same role rule as the head row: agents see the buyer's name and avatar, and other
            // roles see the agent's.
            if (SPConfig.SP_ROLE_AGENT.equals(roleType)) {
                itemViewHolder.name.setText(mData.get(position).getBuyName());
                /*-----头像--------*/
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.mipmap.icon_mall_add_user);
                Glide.with(activity).load(FileOperationService.getInstannce().getFileRemotePath(buyAvatar))
                        .apply(requestOptions)
                        .into(itemViewHolder.img_person);
            } else {
                itemViewHolder.name.setText(mData.get(position).getAgentName());
                RequestOptions requestOptions = new RequestOptions()
                        .placeholder(R.mipmap.icon_mall_add_user);
                Glide.with(activity).load(FileOperationService.getInstannce().getFileRemotePath(agentAvatar))
                        .apply(requestOptions)
                        .into(itemViewHolder.img_person);
            }
            itemViewHolder.tv_money.setText("×" + mData.get(position).getNum());
            itemViewHolder.tv_remainNum.setText(tempText);
            // tv_realNum shows actualNum, the count already shipped; for example, actualNum 4
            // gives ×4.
            itemViewHolder.tv_realNum.setText("实发" + "×" + mData.get(position).getActualNum());
            itemViewHolder.tv_desc.setText("您的订单还在挑选活畜中 ×" + mData.get(position).getSelectedCount());
            itemViewHolder.tv_inspetiondesc.setText("您的活畜已检疫通过 ×" + mData.get(position).getQuarantineInspectionCount());

            RecyclerView mRecyclerView = itemViewHolder.mRecyclerView;
            // The nested batch list is sized by its content and takes no part in nested scrolling,
            // so the outer list handles all vertical scrolling.
            mRecyclerView.setHasFixedSize(false);
            mRecyclerView.setNestedScrollingEnabled(false);
            // create a vertical LinearLayoutManager
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mRecyclerView.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    // Returning false stops the inner list from consuming vertical drags.
                    return false;
                }

                @Override
                public void onLayoutCompleted(RecyclerView.State state) {
                    super.onLayoutCompleted(state);
                    // After each inner layout, the height of the whole outer row is stored in the
                    // shared itemHeight field, so the field holds the height of whichever row
                    // finished laying out last.
                    itemHeight = itemViewHolder.itemView.getHeight();
                }
            });
            // A new batch adapter is built on every bind from this order's delivery list and
            // livestock type, replacing the one a recycled holder had.
            MallOrderBatchAdapter mallHorSaleAdapter = new MallOrderBatchAdapter(activity, mData.get(position).getDeliveryOrderList(), mData.get(position).getLivestockType());
            mRecyclerView.setAdapter(mallHorSaleAdapter);
            // Touch events on the inner list are passed to the outer row's root view, and that
            // view's return value decides whether the inner list consumes them.
            mRecyclerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return itemViewHolder.itemView.onTouchEvent(event);
                }
            });
            /*--------根据订单状态判断各控件-------*/
            if (40 == mStatus) {
                // Status 40 hides the select, inspect and close panels, shows the delivered
                // quantity and amount, and fills both amount fields with the order's total price;
                // buyerRe is hidden for either role.
                itemViewHolder.chooseLiveRe.setVisibility(View.GONE);
                itemViewHolder.inspetionRe.setVisibility(View.GONE);
                itemViewHolder.realDeliveNum.setVisibility(View.VISIBLE);
                itemViewHolder.realMoney.setVisibility(View.VISIBLE);
                itemViewHolder.closeOrderRe.setVisibility(View.GONE);
                itemViewHolder.chooseAndInspectionRe.setVisibility(View.GONE);
                itemViewHolder.tv_status.setText("已完成");
                itemViewHolder.tv_realMoney.setText(DoubleUtils.getDoubleString(mData.get(position).getTotalPrice()));
                itemViewHolder.tv_buyRealMoney.setText(DoubleUtils.getDoubleString(mData.get(position).getTotalPrice()));
                if (SPConfig.SP_ROLE_AGENT.equals(roleType)) {
                    itemViewHolder.buyerRe.setVisibility(View.GONE);
                } else {
                    itemViewHolder.buyerRe.setVisibility(View.GONE);
                }
            }
            // Status 30 splits by role: the agent's panels depend on whether every ordered unit
            // has shipped, while a buyer sees buyerRe with the outstanding amount.
            if (30 == mStatus) {
                itemViewHolder.tv_status.setText("进行中");
                if (SPConfig.SP_ROLE_AGENT.equals(roleType)) {
                    itemViewHolder.buyerRe.setVisibility(View.GONE);
                    // Equality means every unit has shipped, so the close panel and delivered
                    // figures appear and the select and inspect controls are hidden; otherwise the
                    // reverse. Example: num 5 with actualNum 5 shows closeOrderRe, and with
                    // actualNum 3 shows chooseAndInspectionRe.
                    if (mData.get(position).getNum() == mData.get(position).getActualNum()) {
                        itemViewHolder.chooseLiveRe.setVisibility(View.GONE);
                        itemViewHolder.inspetionRe.setVisibility(View.GONE);
                        itemViewHolder.realDeliveNum.setVisibility(View.VISIBLE);
                        itemViewHolder.realMoney.setVisibility(View.VISIBLE);
                        itemViewHolder.closeOrderRe.setVisibility(View.VISIBLE);
                        itemViewHolder.chooseAndInspectionRe.setVisibility(View.GONE);
                    } else {
                        itemViewHolder.chooseLiveRe.setVisibility(View.VISIBLE);
                        itemViewHolder.inspetionRe.setVisibility(View.VISIBLE);
                        itemViewHolder.realDeliveNum.setVisibility(View.GONE);
                        itemViewHolder.realMoney.setVisibility(View.GONE);
                        itemViewHolder.closeOrderRe.setVisibility(View.GONE);
                        itemViewHolder.chooseAndInspectionRe.setVisibility(View.VISIBLE);
                    }

                    itemViewHolder.tv_realMoney.setText(DoubleUtils.getDoubleString(mData.get(position).getTotalPrice()));
                } else {
                    /*-----客户端---可以支付尾款---*/
                    itemViewHolder.realDeliveNum.setVisibility(View.GONE);
                    itemViewHolder.realMoney.setVisibility(View.GONE);
                    itemViewHolder.buyerRe.setVisibility(View.VISIBLE);
                    itemViewHolder.closeOrderRe.setVisibility(View.GONE);
                    itemViewHolder.chooseAndInspectionRe.setVisibility(View.GONE);
                    // The buyer's amount is the sum of the actual payment amounts of delivery
                    // orders whose status is 0, computed by getRealMoney; an empty delivery list
                    // leaves the field blank.
                    itemViewHolder.tv_buyRealMoney.setText(getRealMoney(mData.get(position).getDeliveryOrderList(), 0));
                }
            }
            // These final copies for the call lambda are needed for the same reason as in the head
            // row.
            String finalBuyPhone1 = buyPhone;
            String finalAgentPhone1 = agentPhone;
            itemViewHolder.phoneRe.setOnClickListener(v -> {
                if (SPConfig.SP_ROLE_AGENT.equals(roleType)) {
                    new CommonDialogOperation(activity).showCallDialog(finalBuyPhone1);
                } else {
                    new CommonDialogOperation(activity).showCallDialog(finalAgentPhone1);
                }
            });
            // In this row type the click goes on llrootView rather than itemView, and opens the
            // same detail screen with type 1 and the id when the id is not empty.
            itemViewHolder.llrootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (StringUtils.isEmpty(mData.get(position).getId())) {
                        return;
                    }
                    Intent intent = new Intent(activity, OrderDetailActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("id", mData.get(position).getId());
                    activity.startActivity(intent);
                }
            });
            /*----选择活畜-----*/
            itemViewHolder.chooseAnimalRe.setOnClickListener(v -> {
                // The action buttons each hand the order at this position to a different callback:
                // select to onChoosedLiveEvent, inspect to onInspectionLiveEvent and payRe to
                // onDeliveryLiveEvent.
                if (callback != null) {
                    callback.onChoosedLiveEvent(mData.get(position));
                }
            });
            /*------检疫----*/
            itemViewHolder.inspectionRe.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onInspectionLiveEvent(mData.get(position));
                }
            });
            /*------发货-----*/
            itemViewHolder.payRe.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onDeliveryLiveEvent(mData.get(position));
                }
            });
            /*-------买家支付尾款----*/
            itemViewHolder.payOrderRe.setOnClickListener(v -> {
                // In this row type payOrderRe goes to onPayEvent, whereas the head row's
                // payOrderRe goes to onPayDepositEvent.
                if (callback != null) {
                    callback.onPayEvent(mData.get(position));
                }
            });
        }
    }

    /**
     * The null check guards mData, which starts as an empty list and is only cleared or added to
     * in this adapter.
     */
    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    /**
     * View types returned by getItemViewType and compared in onCreateViewHolder and
     * onBindViewHolder; this value selects the head layout.
     */
    public static final int VIEW_TYPE_HEAD = 1;

    /**
     * Selects the delivery row layout with its nested batch list.
     */
    public static final int VIEW_TYPE_ITEM = 2;

    private RecyclerView.RecycledViewPool mRecycledViewPool;


    /**
     * Written from each nested layout manager's onLayoutCompleted; it holds the most recently
     * measured height of an outer row.
     */
    private int itemHeight;

    /**
     * Only statuses 30 and 40 get the delivery row; any other status, including 20 and 50, which
     * the head row acts on, gets the head row. The status is read from mData here and not from
     * mStatus, because RecyclerView asks for the view type before it binds the row.
     */
    @Override
    public int getItemViewType(int position) {
        if (30 == mData.get(position).getStatus() || 40 == mData.get(position).getStatus()) {
            return VIEW_TYPE_ITEM;
        }
        return VIEW_TYPE_HEAD;
    }

    /**
     * Sums getActualPaymentAmount over delivery orders whose status equals the given status and
     * formats the total with DoubleUtils. A null or empty list returns an empty string rather than
     * a formatted zero. Example: statuses 0, 1 and 0 with amounts 100.5, 50 and 20, asked for
     * status 0, give 120.5 before formatting.
     */
    private String getRealMoney(List<OrderObj.DeliveryOrder> deliveryOrderList, int status) {
        if (deliveryOrderList == null || deliveryOrderList.isEmpty()) {
            return "";
        }
        double tempPrice = 0.0;
        for (OrderObj.DeliveryOrder deliveryOrderObj : deliveryOrderList) {
            if (status == deliveryOrderObj.getStatus()) {
                tempPrice += deliveryOrderObj.getActualPaymentAmount();
            }
            deliveryOrderObj.getNum();
        }
        return DoubleUtils.getDoubleString(tempPrice);
    }

    /**
     * 获取未发货的
     */
    public int getNoDeliveryNum(List<OrderObj.DeliveryOrder> deliveryOrderList) {
        // Adds getNum of each delivery order whose status is 0. Example: statuses 0, 2 and 0 with
        // nums 3, 4 and 5 give 8; a null or empty list gives 0.
        int remainNum = 0;
        if (deliveryOrderList == null || deliveryOrderList.isEmpty()) {
            return remainNum;
        }
        for (OrderObj.DeliveryOrder deliveryOrderObj : deliveryOrderList) {
            int status = deliveryOrderObj.getStatus();
            if (0 == status) {
                remainNum = remainNum + deliveryOrderObj.getNum();
            }
        }
        return remainNum;
    }

    /**
     * Holds the views of item_mall_order for orders with status 30 or 40; every lookup happens
     * once here, so binding only sets text, visibility and listeners.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llrootView, realDeliveNum, realMoney, closeOrderRe, phoneRe, payOrderRe;
        private RecyclerView mRecyclerView;
        private LinearLayout payRe, chooseAnimalRe, inspectionRe, buyerRe;
        private RelativeLayout chooseLiveRe, inspetionRe, chooseAndInspectionRe;
        private TextView tv_money, tv_realNum, tv_realMoney, tv_inspetiondesc, tv_buyRealMoney, tv_desc,
                tv_category, tv_breed, name, tv_remainNum, tv_status;
        private ShapeableImageView img_person;
        private ImageView tv_phone;

        public ItemViewHolder(View itemView) {
            super(itemView);
            llrootView = itemView.findViewById(R.id.ll_rootView);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            img_person = (ShapeableImageView) itemView.findViewById(R.id.img_person);
            tv_phone = (ImageView) itemView.findViewById(R.id.tv_phone);
            phoneRe = (LinearLayout) itemView.findViewById(R.id.phoneRe);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            tv_category = (TextView) itemView.findViewById(R.id.tv_category);
            tv_breed = (TextView) itemView.findViewById(R.id.tv_breed);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
            tv_remainNum = (TextView) itemView.findViewById(R.id.tv_remainNum);
            chooseLiveRe = (RelativeLayout) itemView.findViewById(R.id.chooseLiveRe);
            inspetionRe = (RelativeLayout) itemView.findViewById(R.id.inspetionRe);
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.recycleView_batch);
            tv_desc = (TextView) itemView.findViewById(R.id.tv_desc);
            tv_inspetiondesc = (TextView) itemView.findViewById(R.id.tv_inspetiondesc);
            tv_realMoney = (TextView) itemView.findViewById(R.id.tv_realMoney);
            tv_buyRealMoney = (TextView) itemView.findViewById(R.id.tv_buyRealMoney);
            closeOrderRe = (LinearLayout) itemView.findViewById(R.id.closeOrderRe);
            chooseAndInspectionRe = (RelativeLayout) itemView.findViewById(R.id.chooseAndInspectionRe);
            chooseAnimalRe = (LinearLayout) itemView.findViewById(R.id.chooseAnimalRe);
            inspectionRe = (LinearLayout) itemView.findViewById(R.id.inspectionRe);
            payRe = (LinearLayout) itemView.findViewById(R.id.payRe);
            realDeliveNum = (LinearLayout) itemView.findViewById(R.id.realDeliveNum);
            realMoney = (LinearLayout) itemView.findViewById(R.id.realMoney);
            buyerRe = (LinearLayout) itemView.findViewById(R.id.buyerRe);
            tv_buyRealMoney = (TextView) itemView.findViewById(R.id.tv_buyRealMoney);
            payOrderRe = (LinearLayout) itemView.findViewById(R.id.payOrderRe);
            tv_realNum = (TextView) itemView.findViewById(R.id.tv_realNum);
        }

    }


    /**
     * Holds the views of item_mall_orderlist for head rows; its payOrderRe is wired to the deposit
     * callback, and cancelRe and buyerCancelRe both go to the cancel callback.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout phoneRe, cancelRe, buyerRe, buyerCancelRe, openOrderRe, payOrderRe;
        private RelativeLayout agentRe;
        private ImageView tv_phone;
        private TextView tv_category, tv_breed, name, tv_money, tv_status, tv_realMoney, tv_buyRealMoney;
        private ShapeableImageView img_person;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            img_person = (ShapeableImageView) itemView.findViewById(R.id.img_person);
            tv_phone = (ImageView) itemView.findViewById(R.id.tv_phone);
            phoneRe = (LinearLayout) itemView.findViewById(R.id.phoneRe);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            tv_category = (TextView) itemView.findViewById(R.id.tv_category);
            tv_breed = (TextView) itemView.findViewById(R.id.tv_breed);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
            agentRe = (RelativeLayout) itemView.findViewById(R.id.agentRe);
            cancelRe = (LinearLayout) itemView.findViewById(R.id.cancelRe);
            tv_realMoney = (TextView) itemView.findViewById(R.id.tv_realMoney);
            openOrderRe = (LinearLayout) itemView.findViewById(R.id.openOrderRe);
            buyerRe = (LinearLayout) itemView.findViewById(R.id.buyerRe);
            tv_buyRealMoney = (TextView) itemView.findViewById(R.id.tv_buyRealMoney);
            buyerCancelRe = (LinearLayout) itemView.findViewById(R.id.buyerCancelRe);
            payOrderRe = (LinearLayout) itemView.findViewById(R.id.payOrderRe);
        }
    }


}
