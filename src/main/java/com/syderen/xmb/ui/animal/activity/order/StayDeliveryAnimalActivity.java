/*
 * Lets the user pick animals awaiting delivery for one order and hands the picks back to the
 * calling screen. Items the caller preselected arrive as an intent extra; they seed the totals and
 * are later marked checked in the fetched data. requestData loads the order's waiting list.
 * getData groups it into one CowshedObject per cowshed id, plus a trailing group for items without
 * one, and the adapter shows those groups. Each selection change from the adapter replaces
 * selectedData and recomputes the count and money totals, and confirming returns selectedData as
 * the activity result.
 */
package com.syderen.xmb.ui.animal.activity.order;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.order.CowshedObject;
import com.syderen.xmb.bean.order.UpdateLiveObj;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.netutils.NetDataBack;
import com.syderen.xmb.ui.animal.adapter.StayDeliveryListAdapter;
import com.syderen.xmb.views.TitleView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class StayDeliveryAnimalActivity extends BaseActivity {

    private TitleView tvTitleView;
    /**
     * Intent extra key under which the caller passes the preselected UpdateLiveObj list, read in
     * initViews.
     */
    public static final String KEY_BUNDLE_SELECTED_DATA = "KEY_BUNDLE_SELECTED_DATA";
    /**
     * Result extra key under which confirmReleaseEvent returns the final selection with RESULT_OK.
     */
    public static final String KEY_BUNDLE_SELECTED_RESULT_DATA = "KEY_BUNDLE_SELECTED_RESULT_DATA";
    private RecyclerView mListView;
    private LinearLayout noDataRe;
    private StayDeliveryListAdapter mStayDeliveryAdapter;
    private TextView mConfirmView;
    private TextView mTotalNumView;//几头已选
    private TextView mTotalMoneyView;//共多少元
    /**
     * Filled from the preselected items at start and then replaced by the adapter callback.
     */
    private ArrayList<UpdateLiveObj> selectedData = new ArrayList<>();//已选的项数据
    private String orderId;
    /**
     * Preselection from the caller, compared by id in setCheckedData. It becomes null when the
     * extra is absent, and initViews and setCheckedData both check for that.
     */
    private ArrayList<UpdateLiveObj> selectedCustomerInfoObj = new ArrayList<>();//已选
    @Override
    protected int getLayoutId() {
        return R.layout.activity_stay_deliveryanimal;
    }

    @Override
    protected void initListeners() {

        tvTitleView.setOnReturnCallback(this::finish);

        // The confirm view's selected state doubles as the enabled flag. It is set only while a
        // non-empty selection exists, so taps on an unselected view do nothing.
        mConfirmView.setOnClickListener(v -> {
            if(mConfirmView.isSelected()){
                confirmReleaseEvent();
            }

        });

    }

    @Override
    protected void initData() {
        // orderId is the only request parameter. requestData's callback touches
        // mStayDeliveryAdapter and noDataRe, so the views from initViews must exist by the time
        // the response arrives.
        orderId = getIntent().getStringExtra("orderId");
        requestData();
    }

    @Override
    protected void initViews() {
        Intent extras = getIntent();
        if (extras != null) {
            // getSerializableExtra returns null when the key is missing, which leaves
            // selectedCustomerInfoObj null rather than empty.
            selectedCustomerInfoObj = (ArrayList<UpdateLiveObj>) extras.getSerializableExtra(KEY_BUNDLE_SELECTED_DATA);
        }
        tvTitleView = findViewById(R.id.tv_titleView);
        mTotalNumView = findViewById(R.id.tv_choosedNum);
        mTotalMoneyView = findViewById(R.id.tv_totalMoney);
        mConfirmView = findViewById(R.id.tv_confirmRelease);
        noDataRe=findViewById(R.id.noDataRe);




        mListView = findViewById(R.id.listview);
        mListView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter reports the whole current selection on each change, so selectedData is
        // cleared and refilled rather than patched item by item. A null or empty report only
        // clears the confirm state; selectedData and the shown totals keep their previous values.
        mStayDeliveryAdapter = new StayDeliveryListAdapter(this, selectedCustomerInfoObj, selectDatabackList -> {
                if(selectDatabackList!=null&&selectDatabackList.size()>0){
                    mConfirmView.setSelected(true);

                    selectedData.clear();
                    selectedData.addAll(selectDatabackList);
                    //计算选择的数量、金额
                    int num=0;
                    double price=0;
                    // Weight-settled items (settlementType 2) add weight times price, and all
                    // others add count times price, while the count is summed in every case.
                    // Example: num 3 at price 100 with type 1, plus num 2 and weight 50.5 at price
                    // 20 with type 2, give count 5 and money 300 + 1010 = 1310.0.
                    for (UpdateLiveObj obj: selectDatabackList){
                        num+=obj.getNum();
                        //计算价格
                        if (obj.getSettlementType()==2){//按重量计算
                            price+=(obj.getWeight()*obj.getPrice());
                        }else {
                            price+=(obj.getNum()*obj.getPrice());
                        }
                    }
                    mTotalNumView.setText(num+"");
                    // Concatenating the double shows Java's default text form, so whole sums still
                    // end in ".0".
                    mTotalMoneyView.setText(price+"");
                }else {
                    mConfirmView.setSelected(false);
                }
        });
        mListView.setAdapter(mStayDeliveryAdapter);


        // Repeats the callback's totals for the preselection, so the footer and confirm state are
        // correct before the user touches the list.
        if (selectedCustomerInfoObj!=null&&!selectedCustomerInfoObj.isEmpty()){
            mConfirmView.setSelected(true);
            selectedData.clear();
            selectedData.addAll(selectedCustomerInfoObj);
            //计算选择的数量、金额
            int num=0;
            double price=0;
            for (UpdateLiveObj obj: selectedCustomerInfoObj){
                num+=obj.getNum();
                //计算价格
                if (obj.getSettlementType()==2){//按重量计算
                    price+=(obj.getWeight()*obj.getPrice());
                }else {
                    price+=(obj.getNum()*obj.getPrice());
                }
            }
            mTotalNumView.setText(num+"");
            mTotalMoneyView.setText(price+"");
        }
    }

    /**
     * Returns the selection and closes the screen; does nothing when nothing is selected.
     */
    private void confirmReleaseEvent() {//确认发布数据
        // selectedData goes out as a Serializable ArrayList extra, the same form callers send
        // under KEY_BUNDLE_SELECTED_DATA.
        if (selectedData != null && !selectedData.isEmpty()) {
            Intent intent = new Intent();
            intent.putExtra(KEY_BUNDLE_SELECTED_RESULT_DATA, selectedData);
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    private void requestData(){
        NetUtils.Load()
                .setUrl("order/orderDetail/wait/send/list")
                .setNetData("orderId", orderId)
                .setCallBack((NetDataBack<String>) s -> runOnUiThread(() -> {
                            try {
                                JSONObject JO=new JSONObject(s);
                                // optJSONObject returns null when "result" is missing, which is
                                // treated as an empty list.
                                JSONObject obj=JO.optJSONObject("result");
                                // The "records" value is read as a string and parsed by GsonUtils
                                // into a list of UpdateLiveObj.
                                ArrayList<UpdateLiveObj> list= obj==null?null:GsonUtils.parseJson2List(obj.optString("records"),UpdateLiveObj.class);
                                if (list!=null&&!list.isEmpty()){
                                    ArrayList<CowshedObject> cowshedObjects= getData(list);
                                    // A non-empty list always yields at least one group, since
                                    // each item lands either in a cowshed group or in the
                                    // no-cowshed group.
                                    if(cowshedObjects==null||cowshedObjects.isEmpty()){

                                    }else {
                                        mStayDeliveryAdapter.setDataObjs(cowshedObjects,true);
                                    }
                                }else {
                                    // The empty-state view is only ever made visible here. A JSON
                                    // error leaves the screen unchanged apart from the printed
                                    // stack trace.
                                    noDataRe.setVisibility(View.VISIBLE);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        })).LoadNetData(this);
    }

    /**
     * Groups the fetched items by cowshed. Items with a null or empty cowshed id go to one extra
     * group appended last. Every listed item passes through setCheckedData, so preselected ids
     * come back checked. Cowshed groups come from a HashSet, so their order does not follow the
     * input order.
     */
    private ArrayList<CowshedObject> getData(ArrayList<UpdateLiveObj> dealerCustomerList) {
        ArrayList<CowshedObject> allList=new ArrayList<>();
        ArrayList<CowshedObject> cowshedObjList=new ArrayList<>();//圈舍列表
        Set<String> set=new HashSet<>();
        ArrayList<UpdateLiveObj> inspectionList=new ArrayList<>();//已验收列表
        ArrayList<UpdateLiveObj> noInspectionList=new ArrayList<>();//未验收列表

        ArrayList<UpdateLiveObj> noInspectionListNoCowshedId=new ArrayList<>();//未验收列表-没有圈舍id的
        ArrayList<UpdateLiveObj> inspectionListNoCowshedId=new ArrayList<>();//已验收列表-没有圈舍id的
        boolean noCowshedIdIsHaveData=false;//判断是否还有用户没有添加圈舍，作为判断依据

        int noCowshedIdCowshedTotalNum=0;//没有圈舍id的动物数
        //通过循环获取圈舍列表、验收列表、未验收列表
        for (UpdateLiveObj obj:dealerCustomerList){
            // Items without a cowshed id add to the extra group's total whatever their status, but
            // only statuses 0 (not inspected) and 1 (inspected) are listed.
            if(obj.getCowshedId()==null||obj.getCowshedId().equals("")){
                noCowshedIdCowshedTotalNum+=(obj.getNum());
                if (obj.getStatus()==0){//未验收
                    noInspectionListNoCowshedId.add(setCheckedData(obj));
                } else if (obj.getStatus()==1) {//已验收
                    inspectionListNoCowshedId.add(setCheckedData(obj));
                }
                noCowshedIdIsHaveData=true;
            }else {
                // The id is recorded even when the status is neither 0 nor 1, so such an item
                // still creates a group. That group's lists stay unset, and its total counts only
                // status 0 and 1 items.
                set.add(obj.getCowshedId());
                if (obj.getStatus()==0){//未验收
                    noInspectionList.add(obj);
                } else if (obj.getStatus()==1) {//已验收
                    inspectionList.add(obj);
                }
            }

        }
        //set转list
        List<String> cowshedIdList = new ArrayList<>(set);

        for (int i=0;i<cowshedIdList.size();i++){
            CowshedObject cowshedObj=new CowshedObject();
            cowshedObj.setCowshedId(cowshedIdList.get(i));
            cowshedObjList.add(cowshedObj);
        }

        // Each group scans both status lists in full. Example: cowshed A with an inspected item of
        // num 2 and a not-inspected item of num 3 gets totalNum 5.
        for (CowshedObject co:cowshedObjList){
            ArrayList<UpdateLiveObj> tempInspectionList=new ArrayList<>();
            ArrayList<UpdateLiveObj> tempNoInspectionList=new ArrayList<>();
            int totalNum=0;//合计数 num
            for (UpdateLiveObj obj:inspectionList){
                if(co.getCowshedId().equals(obj.getCowshedId())){
                    totalNum+=obj.getNum();
                    tempInspectionList.add(setCheckedData(obj));
                }
            }
            for (UpdateLiveObj obj:noInspectionList){
                if(co.getCowshedId().equals(obj.getCowshedId())){
                    totalNum+=obj.getNum();
                    tempNoInspectionList.add(setCheckedData(obj));
                }
            }
            if(!tempInspectionList.isEmpty()) {
                co.setInspectionList(tempInspectionList);
                co.setCowshedName(tempInspectionList.get(0).getCowshedName());
            }
            if(!tempNoInspectionList.isEmpty()){
                co.setNoInspectionList(tempNoInspectionList);
                // When both lists exist, the name comes from the first not-inspected item and
                // overwrites the one taken from the inspected list.
                co.setCowshedName(tempNoInspectionList.get(0).getCowshedName());
            }
            co.setTotalNum(totalNum);
            allList.add(co);
        }

        //如果存在没有圈舍Id的数据
        if (noCowshedIdIsHaveData){
            CowshedObject cowshedObj=new CowshedObject();
            // The extra group gets an empty id and name. As for cowshed groups, each list is set
            // only when it is non-empty.
            cowshedObj.setCowshedId("");
            cowshedObj.setCowshedName("");
            if(inspectionListNoCowshedId.size()>0) {
                cowshedObj.setInspectionList(inspectionListNoCowshedId);
            }
            if(noInspectionListNoCowshedId.size()>0){
                cowshedObj.setNoInspectionList(noInspectionListNoCowshedId);
            }

            cowshedObj.setTotalNum(noCowshedIdCowshedTotalNum);
            allList.add(cowshedObj);
        }

        return allList;
    }


    //设置被选中的数据
    private UpdateLiveObj setCheckedData(UpdateLiveObj obj){
        if(selectedCustomerInfoObj!=null) {
            for (int i = 0; i < selectedCustomerInfoObj.size(); i++) {
                if (obj.getId().equals(selectedCustomerInfoObj.get(i).getId())) {
                    obj.setChecked(true);
                }
            }
        }
        return obj;
    }

}
