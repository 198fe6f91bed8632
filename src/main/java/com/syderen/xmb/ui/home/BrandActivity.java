/*
 * Shows the brand zone screen: a two-column staggered grid of zones fetched from the server and
 * filtered by a search box. initViews binds the views. initListeners wires the back button and the
 * keyboard action. initDatas sets up the grid and makes the first request with an empty key. Each
 * search stores the typed text in key and calls GetData again; its callback parses the response
 * and switches the UI between the list box and a not-found message. initListeners and initDatas
 * use fields assigned in initViews, so that method has to run before them.
 */
package com.syderen.xmb.ui.home;

import android.content.Context;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XAppActivity;
import com.syderen.xmb.models.Models;
import com.syderen.xmb.net.NetConfig;
import com.syderen.xmb.utils.HttpHelper;
import com.syderen.xmb.utils.Tools;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

/**
 * 品牌专区界面
 */
public class BrandActivity extends XAppActivity implements TextView.OnEditorActionListener {

    private RecyclerView mSuperRecycle;
    private TextView mNoData;
    private EditText mEditSearch;
    private TextView mText;
    private LinearLayout mBack;

    private BrandAdapter mAdapter;
    /**
     * Current search text, sent as typeName; it starts empty so the first load asks with no
     * filter, and the not-found message is only shown once it is non-empty.
     */
    private String key="";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_brand;
    }

    @Override
    protected void initListeners() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(MainActivity.class);
            }
        });
        mEditSearch.setOnEditorActionListener(this);


    }

    @Override
    protected void initDatas() {
        // Two columns, scrolling vertically.
        StaggeredGridLayoutManager depositoryChoiceLayoutManager=new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        depositoryChoiceLayoutManager.setAutoMeasureEnabled(true);
        mSuperRecycle.setLayoutManager(depositoryChoiceLayoutManager);
        mSuperRecycle.setHasFixedSize(true);
        mSuperRecycle.setNestedScrollingEnabled(false);

        mAdapter = new BrandAdapter(this);
        mSuperRecycle.setAdapter(mAdapter);

        // The first request runs with key still empty.
        GetData();
    }
    LinearLayout mListBox,mTextBox;

    void GetData(){

        Map<String, String> map = new HashMap<>();
        map.put("typeName",key);
        // Posts key as the form field typeName to the zone query path under NetConfig.ROOT_URL;
        // view updates are posted with runOnUiThread, so the callback is not relied on to run on
        // the main thread.
        new HttpHelper().PostFormBody(NetConfig.ROOT_URL, "nxmProductType/nlg/queryTypeZone", map, "", new HttpHelper.HttpCallback() {
            @Override
            public void onSuccess(String json) {
                Log.i("onSuccess", Tools.ObjectToString(json));
                Models.ResultModel model= (Models.ResultModel)  Tools.StringToObject(json,
                        new TypeToken<Models.ResultModel>() {}.getType());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a status code of 200 updates the screen; any other code leaves the
                        // previous list and boxes as they were.
                        if(model.getStautscode()==200){
                            Models.BrandArea area= (Models.BrandArea)  Tools.JsonDataToDataList(model.getData(),
                                    new TypeToken<Models.BrandArea>() {}.getType());
                            // Passing true clears the adapter first, so each search replaces the
                            // grid instead of appending to it.
                            mAdapter.setDatas(area.getNxmProductTypeList(),true);
                            mListBox.setVisibility(View.VISIBLE);
                            mTextBox.setVisibility(View.GONE);
                            // An empty result counts as not found only during a search: with key
                            // "" the list box stays visible even when empty, while key "abc" with
                            // zero zones hides it and shows 没有找到与'abc'相关的专区.
                            if(!key.equals("") && area.getNxmProductTypeList().size()==0){
                                mListBox.setVisibility(View.GONE);
                                mTextBox.setVisibility(View.VISIBLE);
                                mText.setText("没有找到与'"+key+"'相关的专区");
                            }
                        }
                    }
                });

            }
            @Override
            public void onFailure(String msg) {
                // Failures are only logged; the screen keeps whatever it showed before.
                Log.i("onFailure", Tools.ObjectToString(msg));
            }
        });
    }

    @Override
    protected void initViews() {
        mBack = (LinearLayout) findViewById(R.id.back);
        mSuperRecycle = (RecyclerView) findViewById(R.id.super_recycle);
        mNoData = (TextView) findViewById(R.id.tv_no_data);
        mEditSearch = (EditText) findViewById(R.id.edit_search);
        mText = (TextView) findViewById(R.id.text_str);
        mListBox = (LinearLayout) findViewById(R.id.list_box);
        mTextBox = (LinearLayout) findViewById(R.id.text_boxs);

    }
    /**
     * Any editor action, whatever its actionId, hides the keyboard, reruns the query with the
     * current text and returns true to consume the event.
     */
    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        InputMethodManager imm = (InputMethodManager) mEditSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        // Stored in the field so that GetData's request and the not-found message both use this
        // text.
        key =""+mEditSearch.getText().toString();
        GetData();

        return true;
    }
}
