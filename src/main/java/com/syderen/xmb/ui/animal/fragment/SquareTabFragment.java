/*
 * Shows six hard-coded sample strings in a vertical RecyclerView through MallSquareTabAdapter. No
 * data is loaded from the network and no listeners are set, so initData and initListener stay
 * empty. The host must be a MallMainActivity, because onAttach casts the context to that type.
 */
package com.syderen.xmb.ui.animal.fragment;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseFragment;
import com.syderen.xmb.ui.MallMainActivity;
import com.syderen.xmb.ui.animal.adapter.MallSquareTabAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 广场模块
 */
public class SquareTabFragment extends BaseFragment {
    /**
     * Set in onAttach and cleared in onDetach; initView uses it as the context for both the layout
     * manager and the adapter, so the view must be built while attached.
     */
    private MallMainActivity activity;
    private RecyclerView mRecycleViewSquare;
    private MallSquareTabAdapter mSquareAdapter;


    @Override
    public int getContentView() {
        return R.layout.fragment_squaretab_mall;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (MallMainActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (activity != null) {
            activity = null;
        }
    }

    @Override
    public void initView(View view) {
        /**模拟广场frgament*/
        List<String> simulationSquare = new ArrayList<>();
        simulationSquare.add("西乌旗高日罕镇翁根嘎查牧民宝音拉头… 拷贝");
        simulationSquare.add("今天是个好日子");
        simulationSquare.add("不是已经看一看科马");
        simulationSquare.add("牧民开办了活畜交易市场");
        simulationSquare.add("发布会当天共有");
        simulationSquare.add("免积分v被引入人");

        mRecycleViewSquare = (RecyclerView) view.findViewById(R.id.recycleView_square);
        /**设置布局管理器*/
        mRecycleViewSquare.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter receives the list at construction, so the sample entries must be filled in
        // before this call.
        mSquareAdapter = new MallSquareTabAdapter(activity,simulationSquare);
        mRecycleViewSquare.setAdapter(mSquareAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initListener() {

    }
}
