/*
 * Shows a shopping cart as a list of stores, each row holding a nested list of goods, and keeps
 * store-level and item-level check state in the shared CartBean objects. The outer adapter binds
 * one store per row, builds a new CartItemAdapter over that store's infoModels, and pushes a store
 * checkbox change down to every item before reporting the whole store list to OnCheckCallback. The
 * inner adapter changes item quantities within limits read from each model and reports them
 * through onAddOrDleCallBack and the CartFragment. setCartFragment must be called before any click
 * or check handler runs, because those call the fragment without a null check. Fragment updates
 * are posted to a Handler, so they run after the current event has finished.
 */
package com.syderen.xmb.ui.feed.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syderen.xmb.R;
import com.syderen.xmb.base.toast.ToastUtils;
import com.syderen.xmb.bean.feed.CartBean;
import com.syderen.xmb.net.file.FileOperationService;
import com.syderen.xmb.ui.animal.fragment.CartFragment;
import com.syderen.xmb.utils.DoubleUtils;
import com.syderen.xmb.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class CartListSuperRecycleAdapter extends RecyclerView.Adapter<CartListSuperRecycleAdapter.ViewHolder>
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Backing list owned by this adapter. setDatas and setNewData copy elements into it, while
     * getDatas hands out this live list, so a caller's changes show up on the next notify.
     */
    private List<CartBean> mDatas = new ArrayList<>();
    private Context mContext;
    private OnCheckCallback mOnCheckCallback;
    /**
     * Fragment that receives dialog, total-price, quantity and check-view calls; it stays null
     * until setCartFragment is called.
     */
    private CartFragment mActivity;


    public CartListSuperRecycleAdapter(Context context, OnCheckCallback onCheckCallback) {
        this.mContext = context;
        this.mOnCheckCallback = onCheckCallback;

    }
    public void setCartFragment(CartFragment activity){
        this.mActivity=activity;
    }

    /**
     * Appends the list, or replaces the contents when isClear is true. The no-argument Handler
     * binds to the calling thread's Looper, so this must run on a thread that has one, normally
     * the main thread.
     */
    public void setDatas(List<CartBean> list, boolean isClear) {
        if (isClear) {
            mDatas.clear();
        }
        mDatas.addAll(list);
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Same effect as setDatas(list, true).
     */
    public void setNewData(List<CartBean> list) {
        mDatas.clear();
        mDatas.addAll(list);
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });

    }

    public List<CartBean> getDatas() {
        return mDatas;
    }

    /**
     * Empties the list without notifying, so a later setDatas or an explicit notify is needed
     * before the RecyclerView sees the change.
     */
    public void clearData() {
        mDatas.clear();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_cart_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CartBean model = mDatas.get(position);
        holder.mTvCompany.setText(model.storeName);
        // Each bind creates a fresh layout manager and inner adapter. The inner adapter keeps
        // model.infoModels by reference, so its quantity and check edits are written into this
        // store's CartBean.
        holder.mRecycleCart.setLayoutManager(new LinearLayoutManager(mContext));
        CartItemAdapter adapter = new CartItemAdapter(mContext);
        adapter.setDatas(model.infoModels);
        //商家按钮选择
        holder.mRbOut.setOnCheckedChangeListener(null);
        if (model.isCheck()) {
            // This runs before the listener is attached at the line that sets it. The listener
            // left on a recycled holder is removed first, so setChecked does not fire
            // onCheckedChanged for the previous row's position.
            holder.mRbOut.setChecked(true);
        } else {
            holder.mRbOut.setChecked(false);
        }
        // Stored so onCheckedChanged, which reaches the holder through the tag set below, knows
        // which store row was toggled.
        holder.position = position;
        holder.mRecycleCart.setAdapter(adapter);
        holder.mRbOut.setTag(holder);
        holder.mRbOut.setOnCheckedChangeListener(this);
        // Only a satisfy value of "1" counts as met. Null, empty or any other value, such as "0",
        // gives the orange text and smicon2.
        boolean isSatisfaction;
        if (TextUtils.isEmpty(mDatas.get(position).satisfy)){
            isSatisfaction=false;
        }else if ("1".equals(mDatas.get(position).satisfy)){
            isSatisfaction=true;
        }else {
            isSatisfaction=false;
        }
        holder.mTvShuoming.setText(isSatisfaction ? Html.fromHtml("<font color=\"#61A630\">订单满足配送条件</font>")
                : Html.fromHtml("<font color=\"#FC9021\">订单未满足配送要求</font>"));
        holder.mIcon.setImageResource(isSatisfaction?R.drawable.smicon1:R.drawable.smicon2);

        // Shows the store's content lines, joined by UnitConvertString, in the fragment's dialog.
        holder.mIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActivity.ShowDialog(UnitConvertString(model.content));

            }
        });



    }
    /**
     * Appends a newline after every entry, so ["a","b"] gives "a\nb\n" and an empty list gives "".
     * A null list throws NullPointerException in the loop.
     */
    public String UnitConvertString(List<String> content){
        String convert="";
        for (String m:content
             ) {
            convert=convert+m+"\n";

        }
        return convert;

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onClick(View view) {
        ViewHolder holder = (ViewHolder) view.getTag();
        int p = holder.position;
        boolean isBuChecked = ((CheckBox) view).isChecked();
        if (isBuChecked) {
            for (int i = 0; i < mDatas.get(p).infoModels.size(); i++) {
                mDatas.get(p).infoModels.get(i).setCheck(true);
            }
        } else {
            for (int i = 0; i < mDatas.get(p).infoModels.size(); i++) {
                mDatas.get(p).infoModels.get(i).setCheck(false);
            }
        }
        holder.mRecycleCart.getAdapter().notifyDataSetChanged();
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                mActivity.setTotalPrice1();
            }
        });

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // A store toggle cascades: the store flag and every item flag under it are set to
        // isChecked, and then the delivery label is recomputed with the same rule used in
        // onBindViewHolder.
        ViewHolder holder = (ViewHolder) compoundButton.getTag();
        int p = holder.position;
        if (isChecked) {
            mDatas.get(p).setCheck(true);
            for (int i = 0; i < mDatas.get(p).infoModels.size(); i++) {
                mDatas.get(p).infoModels.get(i).setCheck(true);
            }
        } else {
            mDatas.get(p).setCheck(false);
            for (int i = 0; i < mDatas.get(p).infoModels.size(); i++) {
                mDatas.get(p).infoModels.get(i).setCheck(false);
            }

        }
        boolean isSatisfaction;
        if (TextUtils.isEmpty(mDatas.get(p).satisfy)){
            isSatisfaction=false;
        }else if ("1".equals(mDatas.get(p).satisfy)){
            isSatisfaction=true;
        }else {
            isSatisfaction=false;
        }

        holder.mTvShuoming.setText(isSatisfaction ? Html.fromHtml("<font color=\"#61A630\">订单满足配送条件</font>")
                : Html.fromHtml("<font color=\"#FC9021\">订单未满足配送要求</font>"));

        holder.mIcon.setImageResource(isSatisfaction?R.drawable.smicon1:R.drawable.smicon2);
        // Holds every store, checked or not, in a new list that shares the same CartBean objects
        // as mDatas.
        List<CartBean> selectDatas = new ArrayList<>();
        for (CartBean model : mDatas) {
            selectDatas.add(model);
        }
        if (mOnCheckCallback != null) {
            mOnCheckCallback.onCheckEvent(selectDatas, isChecked);
        }


    }

    /**
     * position is the adapter position from the most recent bind, read back by the outer check
     * handler.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private CheckBox mRbOut;
        private TextView mTvCompany;
        public RecyclerView mRecycleCart;
        private int position;
        private ImageView mIcon;
        private TextView mTvShuoming;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mRbOut = itemView.findViewById(R.id.rb_out);
            mTvCompany = itemView.findViewById(R.id.tv_company);
            mRecycleCart = itemView.findViewById(R.id.recycle_cart);
            mIcon = itemView.findViewById(R.id.meet_icon);
            mTvShuoming=itemView.findViewById(R.id.tv_shuoming);

        }
    }


    /**
     * Non-static inner class so it can reach the outer mActivity and onAddOrDleCallBack.
     */
    class CartItemAdapter extends RecyclerView.Adapter<CartItemAdapter.ViewHolder> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
        private List<CartBean.InfoModel> mDatas = new ArrayList<>();
        private Context mContext;

        public CartItemAdapter(Context context) {
            this.mContext = context;
        }

        /**
         * Keeps the given list itself rather than a copy, so item edits land directly in
         * CartBean.infoModels.
         */
        public void setDatas(List<CartBean.InfoModel> list) {
            this.mDatas = list;
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.super_recycle_cart_detail_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            CartBean.InfoModel model = mDatas.get(position);
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.icon_bg_img)
                    .error(R.mipmap.icon_bg_img);
            // Uses the same placeholder for loading and for errors. The path is resolved through
            // FileOperationService from smallImg.
            Glide.with(mContext).load(FileOperationService.getInstannce().getFileRemotePath(mDatas.get(position).smallImg)).apply(options).into(holder.mImagePicture);
            holder.mTvName.setText(model.goodsName);
            double price = model.price;
            holder.mTvSingle.setText(DoubleUtils.getDoubleString(mDatas.get(position).price) + "元/" + mDatas.get(position).unitName);
            // When isStock is 1, the shown quantity is raised to at least salesModel and written
            // back. For example, num 2 with salesModel 5 shows 5 and sets num to 5, while num 6
            // stays 6.
            if (mDatas.get(position).isStock == 1) { //是否不足购买设置购买数量
                if (model.num > model.salesModel) {
                    holder.mNum.setText(model.num + "");
                } else {
                    holder.mNum.setText(model.salesModel + "");
                    model.num = model.salesModel;
                }
            } else {
                holder.mNum.setText(model.num + "");
            }
            // Tag and discount views are always hidden in this adapter.
            holder.mImageTag.setVisibility(View.GONE);
            holder.mLinearDiscount.setVisibility(View.GONE);
            holder.position = position;
            // The holder is used as the tag so onClick can read holder.position and update mNum.
            holder.mMinus.setTag(holder);
            holder.mMinus.setOnClickListener(this);
            holder.mPlus.setTag(holder);
            holder.mPlus.setOnClickListener(this);
            holder.mImagePicture.setTag(holder);
            holder.mImagePicture.setOnClickListener(this);
            //商品选体
            if (mDatas.get(position).isCheck()) {
                holder.mRbInside.setChecked(true);
            } else {
                holder.mRbInside.setChecked(false);
            }
            // The checkbox tag is the Integer position, which onCheckedChanged unboxes.
            holder.mRbInside.setTag(position);
            holder.mRbInside.setOnCheckedChangeListener(this);

            holder.mNum.setTag(position);
            holder.mNum.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });


        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        @Override
        public void onClick(View view) {
            ViewHolder holder = (ViewHolder) view.getTag();

            // Minimum order (salesModel), supply (supplyNumber) and the isStock flag for the
            // clicked item drive the limits below.
            int number = mDatas.get(holder.position).salesModel;  //起步数量
            int inventoryNumber = mDatas.get(holder.position).supplyNumber; //库存
            int isStock = mDatas.get(holder.position).isStock;  //是否不足购买

            switch (view.getId()) {
                case R.id.minus:
                    // For a member-free item, a stored M_USERVIP other than 0 blocks the change
                    // with a toast and returns before the fragment update is posted. The default 0
                    // lets it proceed.
                    if (mDatas.get(holder.position).isMemberFree == 1) {
                        //会员免费商品只能购买一个
                        boolean memberUserVip = ((Integer) SpUtils.get(mContext,"M_USERVIP",0))!=0;
                        if (memberUserVip) {
                            ToastUtils.showToast("会员免费商品只能购买一个");
                            return;
                        }
                    }
                    // With isStock 1, minus works only while num is above salesModel. For example,
                    // with salesModel 3, num 4 becomes 3 and delCallBack gets (cartId, 3), while
                    // num 3 shows the toast.
                    if (isStock == 1) {
                        //true为不足购买
                        if (mDatas.get(holder.position).num > number) {
                            mDatas.get(holder.position).num = mDatas.get(holder.position).num - 1;
                            holder.mNum.setText(mDatas.get(holder.position).num + "");
                            if (onAddOrDleCallBack != null) {
                                onAddOrDleCallBack.delCallBack(mDatas.get(holder.position).cartId, Integer.parseInt(holder.mNum.getText().toString()));
                            }
                        } else {
                            Toast.makeText(mContext, "不能小于起购数量！", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Otherwise num must be above both 1 and salesModel. num 1 does nothing
                        // and shows no toast.
                        if (mDatas.get(holder.position).num > 1) {
                            if (mDatas.get(holder.position).num > number) {
                                mDatas.get(holder.position).num = mDatas.get(holder.position).num - 1;
                                holder.mNum.setText(mDatas.get(holder.position).num + "");
                                if (onAddOrDleCallBack != null) {
                                    onAddOrDleCallBack.delCallBack(mDatas.get(holder.position).cartId, Integer.parseInt(holder.mNum.getText().toString()));
                                }
                            } else {
                                Toast.makeText(mContext, "不能小于起购数量！", Toast.LENGTH_SHORT).show();
                            }
                        }

                    }
                    break;
                case R.id.plus:

                    if (mDatas.get(holder.position).isMemberFree == 1) {
                        //会员免费商品只能购买一个
                        boolean memberUserVip = ((Integer) SpUtils.get(mContext,"M_USERVIP",0))!=0;
                        if (memberUserVip) {
                            ToastUtils.showToast("会员免费商品只能购买一个");
                            return;
                        }
                    }

                    // With isStock 1, plus is capped at supplyNumber: num 9 with supply 10 becomes
                    // 10, and num 10 shows the toast. Otherwise the increase has no upper bound.
                    // In both branches the callback receives the number parsed back from the text
                    // just set, which equals the new num.
                    boolean b2 = isStock == 1;
                    //true为不足购买
                    if (b2) {
                        if (mDatas.get(holder.position).num < inventoryNumber) {
                            mDatas.get(holder.position).num = mDatas.get(holder.position).num + 1;
                            holder.mNum.setText(mDatas.get(holder.position).num + "");
                            if (onAddOrDleCallBack != null) {
                                onAddOrDleCallBack.addCallBack(mDatas.get(holder.position).cartId, Integer.parseInt(holder.mNum.getText().toString()));
                            }
                        } else {
                            Toast.makeText(mContext, "不能大于供应数量！", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        mDatas.get(holder.position).num = mDatas.get(holder.position).num + 1;
                        holder.mNum.setText(mDatas.get(holder.position).num + "");
                        if (onAddOrDleCallBack != null) {
                            onAddOrDleCallBack.addCallBack(mDatas.get(holder.position).cartId, Integer.parseInt(holder.mNum.getText().toString()));
                        }
                    }
                    break;
            }
            // This is reached after any click that did not return early, including blocked limits
            // and other views such as the picture that share this listener. The newly built
            // InfoModel is replaced at once, so ChangNumber receives the live item from mDatas.
            CartBean.InfoModel bean = new CartBean.InfoModel();
            bean = mDatas.get(holder.position);
            CartBean.InfoModel finalBean = bean;
            new Handler().post(new Runnable() {
                @Override
                public void run() {

                    mActivity.ChangNumber(holder.position, finalBean);

                }
            });


        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
            // The size check skips the model write when the tagged position is no longer in the
            // list. Totals and the check view are still refreshed.
            int position = (Integer) compoundButton.getTag();
            if (mDatas.size() > position) {
                mDatas.get(position).setCheck(isCheck);

            }
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    mActivity.setTotalPrice1();
                    mActivity.refreshCheckView(isCheck);

                }
            });

        }

        /**
         * The original-price text is struck through at creation, and mNum starts without focus.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            private CheckBox mRbInside;
            private ImageView mImagePicture;
            private TextView mTvName;
            private LinearLayout mLinear;
            private ImageView mMinus;
            private EditText mNum;
            private ImageView mPlus;
            private TextView mTvSingle;
            private TextView mTvUnit;
            private ImageView mImageTag;
            private LinearLayout mLinearDiscount;
            private TextView mTvOriginsPrice;
            private TextView mTvDiscountNum;


            private int position;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                mRbInside = itemView.findViewById(R.id.rb_inside);
                mImagePicture = itemView.findViewById(R.id.image_picture);
                mTvName = itemView.findViewById(R.id.tv_name);
                mTvSingle = itemView.findViewById(R.id.tv_single);
                mTvUnit = itemView.findViewById(R.id.tv_price_unit);
                mLinear = itemView.findViewById(R.id.linear);
                mMinus = itemView.findViewById(R.id.minus);
                mNum = itemView.findViewById(R.id.num);
                mPlus = itemView.findViewById(R.id.plus);
                mImageTag = itemView.findViewById(R.id.image_tag);
                mLinearDiscount = itemView.findViewById(R.id.linear_discount);
                mTvOriginsPrice = itemView.findViewById(R.id.tv_origins_price);
                mTvDiscountNum = itemView.findViewById(R.id.tv_discount_num);
                mTvOriginsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                mNum.clearFocus();
            }
        }
    }

    /**
     * Called after a store toggle with every store and the new check state.
     */
    public interface OnCheckCallback {
        void onCheckEvent(List<CartBean> mDatas, boolean isCheck);
    }

    public void setOnAddOrDleCallBack(onAddOrDleCallBack callBack) {
        this.onAddOrDleCallBack = callBack;
    }

    /**
     * Null until setOnAddOrDleCallBack is called; each call site checks it first.
     */
    private onAddOrDleCallBack onAddOrDleCallBack;

    /**
     * Both methods default to no-ops, so an implementer can override just one. They receive the
     * cart id and the new quantity after a successful minus or plus.
     */
    public interface onAddOrDleCallBack {
        default void delCallBack(String cartId, int num) {

        }

        default void addCallBack(String cartId, int num) {

        }
    }
}
