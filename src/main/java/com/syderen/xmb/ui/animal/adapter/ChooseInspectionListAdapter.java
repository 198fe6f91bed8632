/*
 * Lists cowsheds, one row per CowshedObject with the shed name, a count and a nested list. mType
 * picks the data: 1 shows each shed's no-inspection list and its total, and 2 its inspection list
 * and total. Every row uses the same layout and ItemViewHolder, and each bind rebuilds the nested
 * RecyclerView with a fresh non-scrolling layout manager and a new ChoosedInspectionAdapter.
 */
package com.syderen.xmb.ui.animal.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.bean.order.CowshedObject;

import java.util.ArrayList;
import java.util.List;

public class ChooseInspectionListAdapter extends RecyclerView.Adapter {
    public static final int VIEW_TYPE_HEAD = 1;
    public static final int VIEW_TYPE_ITEM = 2;
    private Activity activity;

    private int itemHeight;
    private RecyclerView.RecycledViewPool mRecycledViewPool;
    private List<CowshedObject> mData = new ArrayList<>();
    private int mType;
    private final ArrayList<String> selectedIds = new ArrayList<>();
    private final ArrayList<CowshedObject> selectedData = new ArrayList<>();
    private OnSelectedCallback onSelectedCallback;

    /**
     * The caller's list object itself is kept, not a copy, so setDataObjs with current true clears
     * the caller's list as well.
     */
    public ChooseInspectionListAdapter(Activity activity, List<CowshedObject> mData, OnSelectedCallback onSelectedCallback, int mType) {
        this.activity = activity;
        this.onSelectedCallback = onSelectedCallback;
        this.mType = mType;
        this.mData = mData;
    }


    /**
     * current true clears before adding; a null or empty dataObjsX adds nothing but still redraws,
     * so null with current true leaves the list empty.
     */
    public void setDataObjs(ArrayList<CowshedObject> dataObjsX, boolean current) {
        if (current) {
            mData.clear();
        }

        if (dataObjsX != null && !dataObjsX.isEmpty()) {
            mData.addAll(dataObjsX);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Every viewType gets the same item layout, which is why onBindViewHolder can cast
            // each holder to ItemViewHolder.
            View itemView = LayoutInflater.from(activity).inflate(R.layout.item_choose_inspectionlist, parent, false);
            return new ItemViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // An empty shed name is shown with a fixed label instead of a blank; a null name falls
        // through to the else branch and is set as it is.
        if("".equals(mData.get(position).getCowshedName())){
            itemViewHolder.columnName.setText("未存栏的活畜");
        }else {
            itemViewHolder.columnName.setText(mData.get(position).getCowshedName());
        }
        setCheckBoxTypeView(itemViewHolder.mQualifiedRecyclerView, itemViewHolder, position);

    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }



    private void setCheckBoxTypeView(RecyclerView mRecyclerView, ItemViewHolder itemViewHolder, int position) {
        // Nested scrolling is turned off and the layout manager below refuses vertical scrolling,
        // so the outer list handles all vertical scrolling.
        mRecyclerView.setHasFixedSize(false);
        mRecyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mRecyclerView.getContext()) {
            @Override
            public void onLayoutCompleted(RecyclerView.State state) {
                super.onLayoutCompleted(state);
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(layoutManager);
        // For mType 1 and 2, a null or empty list clears the nested adapter and the count text, so
        // a recycled row shows nothing left over from another shed.
        if (mType == 1) {
            if(mData.get(position).getNoInspectionList()!= null && !mData.get(position).getNoInspectionList().isEmpty()){
                mRecyclerView.setAdapter(new ChoosedInspectionAdapter(activity, (ArrayList) mData.get(position).getNoInspectionList(), 1, false));
                // Concatenating with an empty string turns the total into text before setText.
                itemViewHolder.columnNum.setText(""+mData.get(position).getNoInspectionTotalNum());
            }else {
                mRecyclerView.setAdapter(null);
                itemViewHolder.columnNum.setText("");
            }
        } else if(mType == 2){
            if(mData.get(position).getInspectionList()!= null && !mData.get(position).getInspectionList().isEmpty()){
                mRecyclerView.setAdapter(new ChoosedInspectionAdapter(activity, (ArrayList) mData.get(position).getInspectionList(), 2, false));
                itemViewHolder.columnNum.setText(""+mData.get(position).getInspectionTotalNum());
            }else {
                mRecyclerView.setAdapter(null);
                itemViewHolder.columnNum.setText("");
            }
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout llrootView;
        private TextView columnNum;
        private TextView columnName;
        private RecyclerView mQualifiedRecyclerView;
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            llrootView = itemView.findViewById(R.id.ll_rootView);
            columnName = itemView.findViewById(R.id.tv_columnName);
            columnNum = itemView.findViewById(R.id.tv_columnNum);
            mQualifiedRecyclerView = itemView.findViewById(R.id.recycleView_Qualified);
        }
    }

    public interface OnSelectedCallback {
        void onSelected(ArrayList<String> ids);
    }
}
