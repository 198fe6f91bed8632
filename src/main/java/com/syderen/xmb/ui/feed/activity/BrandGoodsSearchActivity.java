/*
 * Search entry screen with two keyword groups: a fixed list of hot keywords and the locally stored
 * search history. Submitting from the keyboard saves the typed text to the database and opens the
 * result screen; tapping any keyword chip opens the result screen directly. onResume rebuilds the
 * history chips from the database each time, so keys saved by a search show up when the user comes
 * back. initViews must run before initListeners and initData, since it assigns the views they use.
 */
package com.syderen.xmb.ui.feed.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.ProductHistoryBean;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.syderen.xmb.utils.DBUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.views.WarpLinearLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 搜索活动
 */
public class BrandGoodsSearchActivity extends BaseActivity {
    RelativeLayout rlHistory;
    WarpLinearLayout mWarp;
    private EditText etSearch;
    private ImageView ivDeleteSearch;
    private ImageView ivDelete;
    private List<String> hotList;
    private WarpLinearLayout warpHot;
    /**
     * Rows loaded in onResume; the chip click handlers read their keys from it by index.
     */
    private List<ProductHistoryBean> mList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_brand_goods_search;
    }

    @Override
    protected void initListeners() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is only ever shown here; hiding it happens in the clear button's
                // handler.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    ivDeleteSearch.setVisibility(View.VISIBLE);
                }
            }
        });
        ivDeleteSearch.setOnClickListener(v -> {
            etSearch.setText("");
            ivDeleteSearch.setVisibility(View.GONE);
        });
        ivDelete.setOnClickListener(v -> {
            CommonDialogOperation mCommonDialog = new CommonDialogOperation(BrandGoodsSearchActivity.this);
            mCommonDialog.showRemindDialog("确定删除历史记录？", "取消", "确认", new CommonDialogOperation.OnRemindCallback() {
                @Override
                public void onRightEvent() {
                    //点击了确认按钮
                    DBUtils.deleteAll(ProductHistoryBean.class);
                    // Clears the chips and hides the section right away instead of waiting for the
                    // next onResume.
                    mWarp.removeAllViews();
                    rlHistory.setVisibility(View.GONE);
                    mWarp.setVisibility(View.GONE);

                }

                @Override
                public void onLeftEvent() {
                }
            });
        });
        // Only the keyboard's search action is handled; returning false for other actions leaves
        // them to the default handling.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String key = etSearch.getText().toString().trim();
                // The key is trimmed for the empty check and for the result screen, while the
                // history row stores the untrimmed text.
                if (!StringUtils.isEmpty(key)) {
                    ProductHistoryBean bean = new ProductHistoryBean();
                    bean.setKey(etSearch.getText().toString());
                    DBUtils.add(bean);
                    Intent intent = new Intent(mContext, FeedSearchResultActivity.class);
                    intent.putExtra(IntentConfig.INTENT_DES, key);
                    startActivity(intent);
                } else {
                    ToastUtil("搜索内容不能为空");
                }
                // The search action is consumed even when the input is blank and only a toast is
                // shown.
                return true;
            }
            return false;
        });

    }

    @Override
    protected void initData() {
        // A single fixed keyword, rebuilt into chips each time initData runs.
        hotList = new ArrayList<>();
        hotList.add("金马鞍");
        warpHot.removeAllViews();
        for (int i = 0; i < hotList.size(); i++) {
            View hisView = LayoutInflater.from(this).inflate(R.layout.item_search_history_key, null);
            TextView histTv = hisView.findViewById(R.id.search_key);
            histTv.setText(String.format("%s", hotList.get(i)));
            histTv.setTag(i);
            // Copied into a final local so the click handler keeps the index of its own chip.
            final int position = i;
            histTv.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, FeedSearchResultActivity.class);
                intent.putExtra(IntentConfig.INTENT_DES, hotList.get(position));
                startActivity(intent);
            });
            warpHot.addView(hisView);
        }
    }

    @Override
    protected void initViews() {
        findViewById(R.id.back).setOnClickListener(v -> finishSelf());
        ivDeleteSearch = findViewById(R.id.iv_deleteSearch);
        etSearch = findViewById(R.id.et_search);
        ivDelete = findViewById(R.id.iv_delete);
        rlHistory = findViewById(R.id.rl_history);
        mWarp = findViewById(R.id.warp);
        warpHot = findViewById(R.id.warpHot);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Old chips are removed first because this runs on every resume and would otherwise add
        // duplicates.
        mWarp.removeAllViews();
        mList = DBUtils.findAll(ProductHistoryBean.class);
        if (mList != null && mList.size() > 0) {
            rlHistory.setVisibility(View.VISIBLE);
            mWarp.setVisibility(View.VISIBLE);
            // Keys already shown as chips; a repeated key is skipped, and the earlier chip stays.
            Set<String> set = new HashSet<>();
            for (int i = 0; i < mList.size(); i++) {
                if (!set.contains(mList.get(i).getKey())) {
                    // The limit is by list index, not by chip count: only rows 0 to 7 can become
                    // chips, so with duplicates fewer than 8 appear. For example, with 10 rows
                    // where row 2 repeats row 1, rows 0, 1 and 3 to 7 give 7 chips.
                    if (i > 7) {
                        break;
                    }
                    View hisView = LayoutInflater.from(this).inflate(R.layout.item_search_history_key, null);
                    TextView histTv = hisView.findViewById(R.id.search_key);
                    histTv.setText(String.format("%s", mList.get(i).getKey()));
                    set.add(mList.get(i).getKey() + "");
                    histTv.setTag(i);
                    final int position = i;
                    // Reads mList when tapped, so it relies on mList still being the list loaded
                    // in this onResume.
                    histTv.setOnClickListener(v -> {
                        Intent intent = new Intent(mContext, FeedSearchResultActivity.class);
                        intent.putExtra(IntentConfig.INTENT_DES, mList.get(position).getKey());
                        startActivity(intent);
                    });
                    mWarp.addView(hisView);
                }

            }
        } else {
            rlHistory.setVisibility(View.GONE);
            mWarp.setVisibility(View.GONE);
        }
    }

}
