/*
 * Groups livestock by cowshed. Each outer row shows the shed name and total count, then two nested
 * StayDeliveryAdapter lists for that shed's inspected and not-inspected entries. All rows share
 * one selectedObjs list: the nested lists add ticks to it and remove unticks from it, and every
 * change is passed on whole to OnSelectedCallback. The constructor seeds that list from a prior
 * selection and reports it once, so the owner sees the starting selection before any tap.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.order.CowshedObject;
import com.syderen.xmb.bean.order.UpdateLiveObj;

import java.util.ArrayList;
import java.util.List;

public class StayDeliveryListAdapter extends RecyclerView.Adapter {
    private List<CowshedObject> mData = new ArrayList<>();
    public static final int VIEW_TYPE_HEAD = 1;
    public static final int VIEW_TYPE_ITEM = 2;
    private Activity activity;
    private OnSelectedCallback onSelectedCallback;
    /**
     * Shared across every shed row and both nested lists. The same instance goes to the callback
     * each time, so the receiver also sees later changes.
     */
    private ArrayList<UpdateLiveObj> selectedObjs = new ArrayList<>();


    public StayDeliveryListAdapter(Activity activity, List<UpdateLiveObj> selectedCustomerInfoObj, OnSelectedCallback onSelectedCallback) {
        this.activity = activity;
        this.onSelectedCallback = onSelectedCallback;
        // A null prior selection leaves the list empty. Entries are added one by one into this
        // adapter's own list, so later changes here do not alter the caller's list.
        if (selectedCustomerInfoObj != null) {
            for (UpdateLiveObj obj : selectedCustomerInfoObj
            ) {
                selectedObjs.add(obj);
            }
        }
        // Called without a null check, so a callback is required here, while the later reports
        // allow null.
        onSelectedCallback.onSelected(selectedObjs);
    }


    /**
     * Null or empty datas adds nothing; with isfresh true that leaves the list empty, and the view
     * is refreshed either way.
     */
    public void setDataObjs(ArrayList<CowshedObject> datas, boolean isfresh) {

        if (isfresh) {
            mData.clear();
        }
        if (datas != null && !datas.isEmpty()) {
            mData.addAll(datas);
        }
        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not consulted, so every row uses the shed layout.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_staydelivery_order, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ItemViewHolder itemView = (ItemViewHolder) holder;

        // A name equal to "" gets a fixed label instead; any other value is shown directly.
        if ("".equals(mData.get(position).getCowshedName())) {
            itemView.columnName.setText("未存栏的活畜");
        } else {
            itemView.columnName.setText(mData.get(position).getCowshedName() );
        }
        itemView.columnNum.setText(""+ mData.get(position).getTotalNum());


        //------------------------------------------合格集合-----------------------
        RecyclerView recyclerViewQ = itemView.mQualifiedRecyclerView;
        recyclerViewQ.setHasFixedSize(false);
        // The inner list neither scrolls nor nests its scrolling, so scrolling is left to the
        // outer list.
        recyclerViewQ.setNestedScrollingEnabled(false);
        recyclerViewQ.setLayoutManager(new LinearLayoutManager(recyclerViewQ.getContext()) {
            @Override
            public void onLayoutCompleted(RecyclerView.State state) {
                super.onLayoutCompleted(state);
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // A new inner adapter and callback are built on every bind, and each one closes over the
        // shared selectedObjs.
        StayDeliveryAdapter stayDeliveryAdapter = new StayDeliveryAdapter(activity, new StayDeliveryAdapter.OnSelectedCallback() {
            @Override
            public void onSelected(UpdateLiveObj customerInfoObj, boolean isCheck) {

                // Untick removes only the first entry whose id matches; TextUtils.equals also
                // treats two null ids as equal. With [A, B] and B unticked, the callback gets [A].
                if (isCheck == false) {

                    for (int i = 0; i < selectedObjs.size(); i++) {

                        if (TextUtils.equals(selectedObjs.get(i).getId(), customerInfoObj.getId())) {
                            selectedObjs.remove(i);
                            break;
                        }

                    }
                    if (onSelectedCallback != null) {
                        onSelectedCallback.onSelected(selectedObjs);
                    }
                    return;
                }


                // Ticking appends without checking for duplicates, so an id already present is
                // added again.
                selectedObjs.add(customerInfoObj);

                if (onSelectedCallback != null) {
                    onSelectedCallback.onSelected(selectedObjs);
                }

            }
        });

        recyclerViewQ.setAdapter(stayDeliveryAdapter);

        // The inner ticks start from each object's isChecked flag, not from selectedObjs.
        stayDeliveryAdapter.setCustomerInfoObjs(mData.get(position).getInspectionList(), true);

        // The inspected section is hidden when its list is null or empty; the inner adapter above
        // is still set up, just with no rows.
        if (mData.get(position).getInspectionList() == null || mData.get(position).getInspectionList().isEmpty()) {

            itemView.mQqualitifyRe.setVisibility(View.GONE);

        } else {

            itemView.mQqualitifyRe.setVisibility(View.VISIBLE);
        }


        //------------------------------------------未合格集合-----------------------
        RecyclerView recyclerViewN = itemView.mNoQualifiedRecyclerView;
        recyclerViewN.setHasFixedSize(false);
        recyclerViewN.setNestedScrollingEnabled(false);
        recyclerViewN.setLayoutManager(new LinearLayoutManager(recyclerViewN.getContext()) {
            @Override
            public void onLayoutCompleted(RecyclerView.State state) {
                super.onLayoutCompleted(state);
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        // Same handling as the inspected list, writing into the same selectedObjs.
        StayDeliveryAdapter stayDeliveryAdapter1 = new StayDeliveryAdapter(activity, new StayDeliveryAdapter.OnSelectedCallback() {
            @Override
            public void onSelected(UpdateLiveObj customerInfoObj, boolean isCheck) {


                if (isCheck == false) {

                    for (int i = 0; i < selectedObjs.size(); i++) {

                        if (TextUtils.equals(selectedObjs.get(i).getId(), customerInfoObj.getId())) {
                            selectedObjs.remove(i);
                            break;
                        }

                    }
                    if (onSelectedCallback != null) {
                        onSelectedCallback.onSelected(selectedObjs);
                    }
                    return;
                }


                selectedObjs.add(customerInfoObj);

                if (onSelectedCallback != null) {
                    onSelectedCallback.onSelected(selectedObjs);
                }

            }
        });

        recyclerViewN.setAdapter(stayDeliveryAdapter1);
        stayDeliveryAdapter1.setCustomerInfoObjs(mData.get(position).getNoInspectionList(), true);

        if (mData.get(position).getNoInspectionList() == null || mData.get(position).getNoInspectionList().isEmpty()) {

            itemView.noQualitifyRe.setVisibility(View.GONE);

        } else {

            itemView.noQualitifyRe.setVisibility(View.VISIBLE);
        }


    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    /**
     * Receives the full current selection after every change, and once from the constructor.
     */
    public interface OnSelectedCallback {
        void onSelected(List<UpdateLiveObj> selectedObjs);
    }


    /**
     * Non-static, so each holder keeps a reference to this adapter.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_money, tv_category, tv_breed, tv_buyRealMoney;
        private LinearLayout llrootView;
        private RecyclerView mQualifiedRecyclerView, mNoQualifiedRecyclerView;
        private RelativeLayout mQqualitifyRe, noQualitifyRe;
        private TextView columnName, columnNum;


        public ItemViewHolder(View itemView) {
            super(itemView);
            llrootView = (LinearLayout) itemView.findViewById(R.id.ll_rootView);
            columnName = (TextView) itemView.findViewById(R.id.tv_columnName);
            columnNum = (TextView) itemView.findViewById(R.id.tv_columnNum);

            mQqualitifyRe = (RelativeLayout) itemView.findViewById(R.id.qualitifyRe);

            noQualitifyRe = (RelativeLayout) itemView.findViewById(R.id.noqualitifyRe);

            mQualifiedRecyclerView = (RecyclerView) itemView.findViewById(R.id.recycleView_Qualified);
            mNoQualifiedRecyclerView = (RecyclerView) itemView.findViewById(R.id.recycleView_NoQualified);

        }


    }


}
