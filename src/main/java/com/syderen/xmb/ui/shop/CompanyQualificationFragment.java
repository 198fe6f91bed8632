/*
 * Shows the company's qualification images in a grid with a label under each, and lets a tapped
 * image be viewed large in an overlay. The fragment starts in a progress state and waits for
 * CompanyMainActivity to call setDatas with the image URLs. That call switches to the content
 * state and refills the grid. The labels are fixed in the adapter, so the URL list must keep the
 * same order.
 */
package com.syderen.xmb.ui.shop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XFragment;
import com.syderen.xmb.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：公司资质
 */
public class CompanyQualificationFragment extends XFragment {
    private GridView mGridView;
    private FrameLayout mFrame;
    private ImageView mImageBig;
    /**
     * Replaced as a whole by setDatas; the click handler reads from it, so its positions line up
     * with the grid's cells.
     */
    private List<String> mList = new ArrayList<>();
    private GridAdapter mAdapter;
    private RelativeLayout mRelativeRoot;
    @Override
    protected void initListeners() {
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Loads the tapped URL into the big image and shows the overlay; tapping the
                // overlay hides it again.
                GlideUtils.load(mContext,mList.get(position),mImageBig);
                mFrame.setVisibility(View.VISIBLE);
            }
        });
        mFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFrame.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initDatas() {
        mAdapter = new GridAdapter();
        mGridView.setAdapter(mAdapter);
        // The progress state stays until setDatas is called.
        showNetProgress(mRelativeRoot);
    }

    public void setDatas(List<String> list){
        mList = list;
        showData(mRelativeRoot);
        mAdapter.setDatas(mList);
    }
    @Override
    protected void initViews() {
        mGridView = (GridView) findViewById(R.id.grid_view);
        mFrame = (FrameLayout) findViewById(R.id.frame);
        mImageBig = (ImageView) findViewById(R.id.image_big);
        mRelativeRoot = (RelativeLayout) findViewById(R.id.relative_root);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_qualification;
    }

    /**
     * Binds each URL to a cell and pairs it by index with a fixed label; getCount follows the URL
     * list, so every position needs a label at the same index.
     */
    class GridAdapter extends BaseAdapter{
        private List<String> mDatas = new ArrayList<>();
        private List<String> mNames = new ArrayList<>();
        public void setDatas(List<String> list){
            this.mDatas = list;
            mNames.add("三证合一");
            mNames.add("经营许可证");
            mNames.add("生产许可证");
            mNames.add("卫生许可证");
            mNames.add("企业logo");
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public Object getItem(int position) {
            return mDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every item reports id 0; the grid's click handler relies on the position instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A cell is inflated only when no recycled view is offered; its ViewHolder is kept in
            // the tag so later binds skip the view lookups.
            if(convertView == null){
                convertView = LayoutInflater.from(mContext).inflate(R.layout.fragment_company_qualification_item,parent,false);
                convertView.setTag(new ViewHolder(convertView));
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            holder.mTv.setText(""+mNames.get(position));
            GlideUtils.load(mContext,mDatas.get(position),holder.mImage);
            return convertView;
        }
        class ViewHolder{
            private ImageView mImage;
            private TextView mTv;
            public ViewHolder(View view){
                mImage = (ImageView)view.findViewById(R.id.image);
                mTv = (TextView)view.findViewById(R.id.tv);
            }
        }
    }
}
