/*
 * Lists the cars of an order with plate number and expected arrival time, and opens a car detail
 * screen from a button in each row. setDatas replaces or extends the backing list. getData hands
 * that same list to callers.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.bean.order.OrderDetailObj;
import com.syderen.xmb.databinding.ItemSimplecarBinding;
import com.syderen.xmb.ui.animal.activity.order.CarInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class SimpleCarAdapter extends RecyclerView.Adapter<SimpleCarAdapter.QuestionHolder> {
    private List<OrderDetailObj.OrderCar> mData = new ArrayList<>();
    private Activity activity;

    public SimpleCarAdapter(Activity activity) {
        this.activity = activity;

    }

    /**
     * list must not be null; with isfresh true the rows are cleared before appending.
     */
    public void setDatas(List<OrderDetailObj.OrderCar> list, boolean isfresh) {

        if (isfresh) {
            mData.clear();
        }
        mData.addAll(list);
        notifyDataSetChanged();

    }

    /**
     * Returns the live backing list, not a copy, so a caller's edits reach the adapter without any
     * notify call.
     */
    public List<OrderDetailObj.OrderCar> getData() {
        return mData;
    }

    @NonNull
    @Override
    public QuestionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        ItemSimplecarBinding itemStockBinding = ItemSimplecarBinding.inflate(LayoutInflater.from(activity), parent, false);
        return new QuestionHolder(itemStockBinding);


    }


    @Override
    public void onBindViewHolder(@NonNull QuestionHolder holder, int position) {

        OrderDetailObj.OrderCar orderCar = mData.get(position);


        holder.itemStockBinding.tvCarNo.setText(orderCar.carNo);
        holder.itemStockBinding.tvArriveDate.setText(orderCar.expectReachTime);

        holder.itemStockBinding.tvReturnCars.setOnClickListener(v -> {

            Intent intent = new Intent(activity, CarInfoActivity.class);
            // The whole OrderCar is passed under the key "OrderCar", so CarInfoActivity has to
            // read it back with that same key.
            intent.putExtra("OrderCar", orderCar);
            activity.startActivity(intent);

        });


    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not shared between rows.
        return position;
    }


    static class QuestionHolder extends RecyclerView.ViewHolder {

        private ItemSimplecarBinding itemStockBinding;

        public QuestionHolder(ItemSimplecarBinding itemStockBinding) {
            super(itemStockBinding.getRoot());
            this.itemStockBinding = itemStockBinding;
        }
    }
}
