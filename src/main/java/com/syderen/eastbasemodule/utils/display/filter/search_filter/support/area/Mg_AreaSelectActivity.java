/*
 * Screen that walks the user through picking an area level by level in one
 * SuperRefreshRecyclerView and reports the picks when the screen is destroyed. getJumpIntent
 * stores a listener in a static field before the activity starts. initDatas creates a fresh
 * ResultBean and five adapters, and shows the province adapter with a progress indicator. It also
 * wires each adapter's click to record that level's name and id in ResultBean and pass the id to
 * the method for the next level. onDestroy hands ResultBean to the stored listener once and then
 * clears the field.
 */
package com.syderen.eastbasemodule.utils.display.filter.search_filter.support.area;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syderen.eastbasemodule.R;
import com.syderen.eastbasemodule.base.ui.CompatibleXActivity;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.bean.AreaCityBean;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.bean.AreaCountyBean;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.bean.AreaProvinceBean;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.bean.AreaTownBean;
import com.syderen.eastbasemodule.utils.display.filter.search_filter.bean.AreaVillageBean;
import com.wang.swipelayout.SuperRefreshRecyclerView;

public class Mg_AreaSelectActivity extends CompatibleXActivity {
    /**
     * Static so that the listener given to getJumpIntent, before any instance exists, reaches the
     * instance that intent starts. Only one listener is held at a time: a second getJumpIntent
     * call replaces the first.
     */
    private static DestroyCallBackListener destroyCallBackListener;
    private RelativeLayout mHeadBar;
    private ImageView mImageBack;
    private TextView mTvTitle;
    private SuperRefreshRecyclerView mSuperRecycle;

    private Mg_AreaProvinceSuperRecycleAdapter mProvinceAdapter;
    private Mg_AreaCitySuperRecycleAdapter mCityAdapter;
    private Mg_AreaCountySuperRecycleAdapter mCountyAdapter;
    private Mg_AreaTownSuperRecycleAdapter mTownAdapter;
    private Mg_AreaVillageSuperRecycleAdapter mVillageAdapter;

    /**
     * Collects the picks from every level. It is created fresh in initDatas, so each screen starts
     * with empty names and -1 ids.
     */
    private ResultBean resultBean;

    public static Intent getJumpIntent(Context context,DestroyCallBackListener destroyCallBackListener) {
        Mg_AreaSelectActivity.destroyCallBackListener = destroyCallBackListener;
        return new Intent(context, Mg_AreaSelectActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_area_select;
    }

   @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The listener gets resultBean even when the user leaves without picking anything, and
        // isValid lets it tell a complete pick from an abandoned one. Clearing the static field
        // afterwards stops a later screen from reporting to the old listener.
        if(destroyCallBackListener != null){
            destroyCallBackListener.callback(resultBean);
        }
        destroyCallBackListener = null;
        super.onDestroy();
    }

    @Override
    protected void initDatas() {
        resultBean = new ResultBean();
        // mSuperRecycle comes from initViews and must already be set when this runs.
        mSuperRecycle.init(new LinearLayoutManager(mContext), null, null);
        mSuperRecycle.setRefreshEnabled(false);
        mSuperRecycle.setLoadingMoreEnable(false);

        // All five adapters are built up front and share one recycler; only the province adapter
        // is attached here.
        mProvinceAdapter = new Mg_AreaProvinceSuperRecycleAdapter(mContext);
        mCityAdapter = new Mg_AreaCitySuperRecycleAdapter(mContext);
        mCountyAdapter = new Mg_AreaCountySuperRecycleAdapter(mContext);
        mTownAdapter = new Mg_AreaTownSuperRecycleAdapter(mContext);
        mVillageAdapter = new Mg_AreaVillageSuperRecycleAdapter(mContext);

        mSuperRecycle.setAdapter(mProvinceAdapter);
        mSuperRecycle.showProgress();

        // Reads the tapped bean from the adapter's live list by position, stores its grade-1 name
        // and id, then passes that id to excuteC as the parent id.
        mProvinceAdapter.setItemOnClick(new Mg_AreaProvinceSuperRecycleAdapter.Mg_ItemOnClick() {
            @Override
            public void onItemClick(int position) {
                AreaProvinceBean.CbBaseGrade1ListBean bean = mProvinceAdapter.getDatas().get(position);
                resultBean.setADDRESS_GRADE1_NAME(bean.getName());
                resultBean.setADDRESS_GRADE1_ID(bean.getId());
                excuteC(bean.getId());
            }
        });

        // Same pattern one level down: the grade-2 name and id are stored, and the id goes to
        // excuteCO.
        mCityAdapter.setItemOnClick(new Mg_AreaCitySuperRecycleAdapter.Mg_ItemOnClick() {
            @Override
            public void onItemClick(int position) {
                AreaCityBean.CbBaseGrade2ListBean bean = mCityAdapter.getDatas().get(position);
                resultBean.setADDRESS_GRADE2_NAME(bean.getName());
                resultBean.setADDRESS_GRADE2_ID(bean.getId());
                excuteCO(bean.getId());
            }
        });

        // A grade-3 pick closes the screen right after excuteT. The grade-3 name set here is what
        // makes isValid return true for the result sent from onDestroy.
        mCountyAdapter.setItemOnClick(new Mg_AreaCountySuperRecycleAdapter.Mg_ItemOnClick() {
            @Override
            public void onItemClick(int position) {
                AreaCountyBean.CbBaseGrade3ListBean bean = mCountyAdapter.getDatas().get(position);
                resultBean.setADDRESS_GRADE3_NAME(bean.getName());
                resultBean.setADDRESS_GRADE3_ID(bean.getId());

                excuteT(bean.getId());
                finishSelf();
            }
        });

        // A town pick fills the TEMP_ town fields, which isValid ignores, and passes the id to
        // excuteV.
        mTownAdapter.setItemOnClick(new Mg_AreaTownSuperRecycleAdapter.Mg_ItemOnClick() {
            @Override
            public void onItemClick(int position) {
                AreaTownBean.TownListBean bean = mTownAdapter.getDatas().get(position);

                resultBean.setTEMP_ADDRESS_TOWN(bean.getName());
                resultBean.setTEMP_ADDRESS_TOWN_ID(bean.getId());
                excuteV(bean.getId());
            }
        });

        // A village pick closes the screen with finish(), and onDestroy then reports the collected
        // result.
        mVillageAdapter.setItemOnClick(new Mg_AreaVillageSuperRecycleAdapter.Mg_ItemOnClick() {
            @Override
            public void onItemClick(int position) {
                AreaVillageBean.VillageListBean bean = mVillageAdapter.getDatas().get(position);
                resultBean.setTEMP_ADDRESS_VILLAGE(bean.getName());
                resultBean.setTEMP_ADDRESS_VILLAGE_ID(bean.getId());
                finish();
            }
        });
        // Called last, after every click handler is wired, and with no parent id because the first
        // level takes none.
        excuteP();
    }

    @Override
    protected void initViews() {
        mHeadBar = (RelativeLayout) findViewById(R.id.head_bar);
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mSuperRecycle = (SuperRefreshRecyclerView) findViewById(R.id.super_recycle);

        mTvTitle.setText("地区选择");
        // Leaving through the back arrow still ends in onDestroy, so the listener receives
        // whatever levels were picked so far, possibly none.
        mImageBack .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishSelf();
            }
        });
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void doFunction() {

    }


    private void excuteP() {
    }

    private void excuteC(int parentID) {
    }

    private void excuteCO(int parentID) {
    }

    private void excuteT(int parentID) {
    }

    private void excuteV(int parentID) {
    }

    /**
     * Inner, non-static class, so each instance keeps a reference to its activity. An empty string
     * marks a name that was never set.
     */
    public class ResultBean{
        private String ADDRESS_GRADE1_NAME = "";
        private String ADDRESS_GRADE2_NAME = "";
        private String ADDRESS_GRADE3_NAME = "";
        private String TEMP_ADDRESS_TOWN = "";
        private String TEMP_ADDRESS_VILLAGE = "";
        //ID类，整型统一默认-1
        private int ADDRESS_GRADE1_ID = -1;
        private int ADDRESS_GRADE2_ID = -1;
        private int ADDRESS_GRADE3_ID = -1;
        private int TEMP_ADDRESS_TOWN_ID = -1;
        private int TEMP_ADDRESS_VILLAGE_ID = -1;

        /**
         * Only the grade-3 name is checked; the ids, grades 1 and 2, and the town and village
         * fields are ignored. For example, picking only a province leaves the grade-3 name empty
         * and returns false, while a county tap returns true. A null name also counts as empty.
         */
        public boolean isValid(){
            if(TextUtils.isEmpty(ADDRESS_GRADE3_NAME)){
                return false;
            }else {
                return true;
            }
        }

        public String getADDRESS_GRADE1_NAME() {
            return ADDRESS_GRADE1_NAME;
        }

        public void setADDRESS_GRADE1_NAME(String ADDRESS_GRADE1_NAME) {
            this.ADDRESS_GRADE1_NAME = ADDRESS_GRADE1_NAME;
        }

        public String getADDRESS_GRADE2_NAME() {
            return ADDRESS_GRADE2_NAME;
        }

        public void setADDRESS_GRADE2_NAME(String ADDRESS_GRADE2_NAME) {
            this.ADDRESS_GRADE2_NAME = ADDRESS_GRADE2_NAME;
        }

        public String getADDRESS_GRADE3_NAME() {
            return ADDRESS_GRADE3_NAME;
        }

        public void setADDRESS_GRADE3_NAME(String ADDRESS_GRADE3_NAME) {
            this.ADDRESS_GRADE3_NAME = ADDRESS_GRADE3_NAME;
        }

        public String getTEMP_ADDRESS_TOWN() {
            return TEMP_ADDRESS_TOWN;
        }

        public void setTEMP_ADDRESS_TOWN(String TEMP_ADDRESS_TOWN) {
            this.TEMP_ADDRESS_TOWN = TEMP_ADDRESS_TOWN;
        }

        public String getTEMP_ADDRESS_VILLAGE() {
            return TEMP_ADDRESS_VILLAGE;
        }

        public void setTEMP_ADDRESS_VILLAGE(String TEMP_ADDRESS_VILLAGE) {
            this.TEMP_ADDRESS_VILLAGE = TEMP_ADDRESS_VILLAGE;
        }

        public int getADDRESS_GRADE1_ID() {
            return ADDRESS_GRADE1_ID;
        }

        public void setADDRESS_GRADE1_ID(int ADDRESS_GRADE1_ID) {
            this.ADDRESS_GRADE1_ID = ADDRESS_GRADE1_ID;
        }

        public int getADDRESS_GRADE2_ID() {
            return ADDRESS_GRADE2_ID;
        }

        public void setADDRESS_GRADE2_ID(int ADDRESS_GRADE2_ID) {
            this.ADDRESS_GRADE2_ID = ADDRESS_GRADE2_ID;
        }

        public int getADDRESS_GRADE3_ID() {
            return ADDRESS_GRADE3_ID;
        }

        public void setADDRESS_GRADE3_ID(int ADDRESS_GRADE3_ID) {
            this.ADDRESS_GRADE3_ID = ADDRESS_GRADE3_ID;
        }

        public int getTEMP_ADDRESS_TOWN_ID() {
            return TEMP_ADDRESS_TOWN_ID;
        }

        public void setTEMP_ADDRESS_TOWN_ID(int TEMP_ADDRESS_TOWN_ID) {
            this.TEMP_ADDRESS_TOWN_ID = TEMP_ADDRESS_TOWN_ID;
        }

        public int getTEMP_ADDRESS_VILLAGE_ID() {
            return TEMP_ADDRESS_VILLAGE_ID;
        }

        public void setTEMP_ADDRESS_VILLAGE_ID(int TEMP_ADDRESS_VILLAGE_ID) {
            this.TEMP_ADDRESS_VILLAGE_ID = TEMP_ADDRESS_VILLAGE_ID;
        }
    }

    /**
     * Receives the accumulated ResultBean once per screen from onDestroy, whether or not the
     * selection is complete.
     */
    public interface DestroyCallBackListener{
       void callback(ResultBean resultBean);
    }
}
