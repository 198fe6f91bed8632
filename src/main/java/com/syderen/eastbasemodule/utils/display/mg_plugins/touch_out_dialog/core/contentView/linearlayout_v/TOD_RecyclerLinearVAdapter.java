/*
 * Binds an array of labels, with optional icons, to rows of a vertical list and reports row taps
 * by position. setItems stores the arrays and refreshes the list. Each bound row carries its
 * position as a view tag, and the single adapter-wide onClick reads that tag back and forwards it
 * to the listener given by setItemListener.
 */
package com.syderen.eastbasemodule.utils.display.mg_plugins.touch_out_dialog.core.contentView.linearlayout_v;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderen.eastbasemodule.R;
import com.syderen.eastbasemodule.utils.display.mg_plugins.touch_out_dialog.core.base.TODlgRecyclerAdapter;
import com.syderen.eastbasemodule.utils.display.mg_plugins.touch_out_dialog.core.listener.TOD_RecyclerItemClickListener;
import com.wang.screenadaptation.ScreenAdapterTools;

public class TOD_RecyclerLinearVAdapter extends TODlgRecyclerAdapter<TOD_RecyclerLinearVAdapter.ViewHolder> implements View.OnClickListener {

    private Context mContext;
    private TOD_RecyclerItemClickListener itemClickListener;
    private String[] items;
    private int[] icons;

    public TOD_RecyclerLinearVAdapter(Context context) {
        mContext = context;
    }

    @Override
    public void setItems(String[] items,int[] icons) {
        this.items = items;
        this.icons = icons;
        notifyDataSetChanged();
    }

    @Override
    public void setItemListener(TOD_RecyclerItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_touch_out_linearlayout_v_item_home, parent, false);
        ScreenAdapterTools.getInstance().loadView((ViewGroup) view);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Tagging the row with its position lets one shared click handler serve every row; onClick
        // casts the tag back to int.
        holder.mLinearRoot.setTag(position);
        holder.mLinearRoot.setOnClickListener(this);
        holder.tv.setText(items[position]);
        // The last row hides its separator, so with three items only the first two show a divider.
        if(position==items.length-1){
            holder.separate.setVisibility(View.GONE);
        }

        // Icons are optional; with a null array the rows keep whatever image the layout provides.
        if(null==icons){
            return;
        }
        int icID = getIcID(position);
        // An icon entry of -1 leaves the row's image unchanged.
        if(-1!=icID){
            holder.iv.setImageResource(icID);
        }
    }

    @Override
    public int getItemCount() {
        // Before setItems is called items is null, and the list shows zero rows.
        if (null == items) {
            return 0;
        }
        return items.length;
    }

    @Override
    public void onClick(View v) {
        int pos = (int) v.getTag();
        // With no listener set, a tap is silently dropped.
        if (null != itemClickListener) {
            itemClickListener.onItemClick(pos);
        }
    }

    // 图标不足时使用最后一个图标
    private int getIcID(int position) {
        // With two icons and position 4, 2 > 4 fails and icons[1] is returned; with position 1,
        // icons[1] is returned directly.
        return icons.length>position?icons[position]:icons[icons.length-1];
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private ViewGroup mLinearRoot;
        private TextView tv;
        private ImageView iv;
        private View separate;

        public ViewHolder(View itemView) {
            super(itemView);
            mLinearRoot = (ViewGroup) itemView.findViewById(R.id.linear_root);
            tv = (TextView) itemView.findViewById(R.id.tv);
            iv = (ImageView) itemView.findViewById(R.id.iv);
            separate = itemView.findViewById(R.id.separate);
        }
    }

}
