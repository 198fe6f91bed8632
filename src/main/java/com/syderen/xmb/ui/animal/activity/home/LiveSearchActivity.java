/*
 * Search entry screen for the live market. It shows a fixed set of hot keywords and the locally
 * stored search history as tappable tags, and opens LiveMarketSearchActivity with the chosen or
 * typed keyword. initListeners and initData use the views looked up in initViews, so initViews
 * must run first. A non-empty query submitted from the keyboard is saved to the history store
 * through DBLiveUtils before the search opens. onResume rebuilds the history tags from that store
 * on every return, and the delete icon, after a confirm dialog, clears both the store and the
 * tags.
 */
package com.syderen.xmb.ui.animal.activity.home;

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
import com.syderen.xmb.bean.LiveHistoryBean;
import com.syderen.xmb.ui.animal.fragment.market.LiveMarketSearchActivity;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.syderen.xmb.utils.DBLiveUtils;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.views.WarpLinearLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;


public class LiveSearchActivity extends BaseActivity {

	/**
	 * ivDeleteSearch clears only the query field; ivDelete clears the whole stored history.
	 */
	private ImageView ivDeleteSearch, ivDelete;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_live_search;
	}

	/**
	 * History records as last read in onResume; the history tag click handlers index into this
	 * list at click time.
	 */
	private List<LiveHistoryBean> mList;
	RelativeLayout rlHistory;
	WarpLinearLayout mWarp;
	private WarpLinearLayout warpHot;
	private EditText etSearch;
	private List<String> hotList;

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
				// Only shows the clear icon; it is hidden again only by the clear icon's own click
				// handler, not when the text is deleted by hand.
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
			new CommonDialogOperation(this).showRemindDialog("确定删除历史记录？", "取消", "确认", new CommonDialogOperation.OnRemindCallback() {
				@Override
				public void onLeftEvent() {
				}

				@Override
				public void onRightEvent() {
					// Confirming wipes every stored history record and hides both the history
					// header and the tag area, so nothing stale shows until records exist again.
					DBLiveUtils.deleteAll(LiveHistoryBean.class);
					mWarp.removeAllViews();
					rlHistory.setVisibility(View.GONE);
					mWarp.setVisibility(View.GONE);
				}
			});
		});

		// Only the IME search action is handled and it returns true even for an empty query; any
		// other action returns false and gets the default handling.
		etSearch.setOnEditorActionListener((v, actionId, event) -> {
			boolean autoSearch = false;
			switch (actionId) {
				case EditorInfo.IME_ACTION_SEARCH:

					String trim = etSearch.getText().toString().trim();
					if (!StringUtils.isEmpty(trim)) {
						LiveHistoryBean liveHistoryBean = new LiveHistoryBean();
						// The stored key is the text as typed, untrimmed, while the search below
						// receives the trimmed text.
						liveHistoryBean.setKey(etSearch.getText().toString());
						DBLiveUtils.add(liveHistoryBean);
						Intent intent = new Intent(this, LiveMarketSearchActivity.class);
						// Hot tags, history tags and typed queries all send the same three extras,
						// so the results screen opens the same way from each.
						intent.putExtra("MENU_INDEX", 0);
						intent.putExtra("search", "search");
						intent.putExtra("SEARCH_KER", trim);
						startActivity(intent);
					} else {
						ToastUtil("搜索内容不能为空");
					}
					autoSearch = true;
					break;
			}
			return autoSearch;
		});

	}

	@Override
	protected void initData() {
		// Hot keywords are a fixed in-code list; removeAllViews keeps a repeated initData from
		// adding the tags twice.
		hotList = new ArrayList<>();
		hotList.add("金马鞍");
		warpHot.removeAllViews();
		for (int i = 0; i < hotList.size(); i++) {
			View view = LayoutInflater.from(this).inflate(R.layout.item_search_history_key, null);
			TextView search_key = view.findViewById(R.id.search_key);
			search_key.setText(String.format("%s", hotList.get(i)));
			search_key.setTag(i);
			// Copied to an effectively final local so each click lambda captures its own index.
			int position = i;
			search_key.setOnClickListener(v -> {
				Intent intent = new Intent(mContext, LiveMarketSearchActivity.class);
				intent.putExtra("MENU_INDEX", 0);
				intent.putExtra("search", "search");
				intent.putExtra("SEARCH_KER", hotList.get(position));
				startActivity(intent);
			});
			warpHot.addView(view);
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
		// Cleared first because onResume runs on every return and the store may have changed
		// meanwhile.
		mWarp.removeAllViews();
		mList = DBLiveUtils.findAll(LiveHistoryBean.class);
		if (mList != null && mList.size() > 0) {
			rlHistory.setVisibility(View.VISIBLE);
			mWarp.setVisibility(View.VISIBLE);
			// Duplicate keys can exist as separate records; the set keeps a tag for the first
			// occurrence only. Example: keys a, b, a give the tags a and b.
			Set<String> tempSet = new HashSet<>();
			for (int i = 0; i < mList.size(); i++) {
				if (!tempSet.contains(mList.get(i).getKey())) {
					// Returns at the first new key whose index in mList is above 7, so only
					// records at positions 0 to 7 can become tags; skipped duplicates still use up
					// positions.
					if (i > 7) {
						return;
					}
					View view = LayoutInflater.from(this).inflate(R.layout.item_search_history_key, null);
					TextView search_key = view.findViewById(R.id.search_key);
					search_key.setText(String.format("%s", mList.get(i).getKey()));
					tempSet.add(mList.get(i).getKey() + "");
					search_key.setTag(i);
					int position = i;
					search_key.setOnClickListener(v -> {
						Intent intent = new Intent(mContext, LiveMarketSearchActivity.class);
						intent.putExtra("MENU_INDEX", 0);
						intent.putExtra("search", "search");
						// Reads mList when tapped, by which time a later onResume may have
						// replaced the list.
						intent.putExtra("SEARCH_KER", mList.get(position).getKey());
						startActivity(intent);
					});

					mWarp.addView(view);
				}
			}
		} else {
			rlHistory.setVisibility(View.GONE);
			mWarp.setVisibility(View.GONE);
		}
	}

}
