/*
 * Renders the livestock entries of a pasture with BaseQuickAdapter, one row per LiveInfo. Each row
 * shows the type, scale with unit, productivity as a percentage and daily cost. Row decorations
 * depend on the holder's layout position: an add button on the row at position 1, and no divider
 * on the row at data.size(). When mSize is above 2, one row also gets an expand or collapse
 * toggle. Removing, adding and toggling are all passed to OnDeleteLives, and the adapter changes
 * none of its data itself.
 */
package com.syderen.xmb.ui.animal.adapter.pasture;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syderen.xmb.R;
import com.syderen.xmb.bean.pasture.PastureInfoParam;

import java.util.List;
import java.util.Locale;

public class PastureHomeAdapter extends BaseQuickAdapter<PastureInfoParam.LiveInfo, BaseViewHolder> {

    /**
     * A count passed in by the caller, compared with layout positions to decide whether the toggle
     * shows and on which row.
     */
    private int mSize = 0;
    private List<PastureInfoParam.LiveInfo> data;
    private OnDeleteLives onDeleteLives;
    /**
     * True when the list is shown expanded; it is set only in the constructor.
     */
    private boolean showTp;

    public void setOnChangesListener(OnDeleteLives onDeleteLives) {
        this.onDeleteLives = onDeleteLives;
    }

    public PastureHomeAdapter(int layoutResId, @Nullable List<PastureInfoParam.LiveInfo> data, boolean showTp, int size) {
        super(layoutResId, data);
        mSize = size;
        this.data = data;
        this.showTp = showTp;
    }

    @Override
    protected void convert(BaseViewHolder helper, PastureInfoParam.LiveInfo item) {
        // Turns off recycling for this holder, so its views and the listeners set below stay with
        // this row.
        helper.setIsRecyclable(false);
        int position = helper.getLayoutPosition();
        if (position == 1) {
            helper.getView(R.id.ll_addLive).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.ll_addLive).setVisibility(View.GONE);
        }
        // With items at layout positions 1 to 3 and data holding three of them, the row at
        // position 3 hides its divider.
        if (position == data.size()) {
            helper.getView(R.id.view_line).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_liveType, item.typeName + "-" + item.varietiesName + "-" + item.categoryName);
        helper.setText(R.id.tv_cultureScale, String.format(Locale.CHINA, "%s%s", item.breedingScale, item.unit));
        // %% prints a literal percent sign, so a productivity of 80 shows as 80%.
        helper.setText(R.id.tv_productivity, String.format(Locale.CHINA, "%s%%", item.productivity));
        helper.setText(R.id.tv_cultureCost, String.format(Locale.CHINA, "￥%s元/天", item.breedingCost));
        helper.getView(R.id.iv_remove).setOnClickListener(v -> {
            onDeleteLives.deleteLives(position);
        });
        helper.getView(R.id.ll_addLive).setOnClickListener(v -> {
            onDeleteLives.addLives(position);
        });
        LinearLayout ll_show = (LinearLayout) helper.getView(R.id.ll_show);
        // The toggle appears only when mSize exceeds 2. When expanded it sits on the row at
        // position mSize, and when collapsed on the row at position 2. For example, with mSize 5
        // it is on row 5 when expanded and on row 2 when collapsed.
        if (mSize > 2) {
            if (showTp) {
                if (position == mSize) {
                    ll_show.setVisibility(View.VISIBLE);
                } else {
                    ll_show.setVisibility(View.GONE);
                }
            } else {
                if (position == 2) {
                    ll_show.setVisibility(View.VISIBLE);
                } else {
                    ll_show.setVisibility(View.GONE);
                }
            }
        } else {
            ll_show.setVisibility(View.GONE);
        }
        TextView tv_showTip = (TextView) helper.getView(R.id.tv_showTip);
        // The label is reset from showTp on every bind, so the flip in the click handler lasts
        // only until this row is bound again.
        if (showTp) {
            tv_showTip.setText("收起");
        } else {
            tv_showTip.setText("展开");
        }
        helper.getView(R.id.ll_show).setOnClickListener(v -> {
            if ("展开".equals(tv_showTip.getText().toString())) {
                tv_showTip.setText("收起");
            } else {
                tv_showTip.setText("展开");
            }
            // The caller is told only that the toggle was tapped, and must rebuild or refresh the
            // list itself.
            onDeleteLives.showTip();
        });
    }

    /**
     * Must be set through setOnChangesListener before rows are tapped, as each click handler calls
     * it directly.
     */
    public interface OnDeleteLives {
        void deleteLives(int position);

        void addLives(int position);

        void showTip();
    }

}
