/*
 * Collects the first step of a livestock supply listing and hands it to ReleasedLiveSecondActivity
 * as a LiveSupplyObj. The fields gathered are the origin area, up to three trading markets,
 * livestock type, variety, category, generation, month age, chest size, leg length, weight, the
 * pregnancy flags and a pregnancy month range. initData fires POST requests through NetUtils that
 * fill each option grid. Choosing a type reloads the variety and category grids for that type.
 * Each selection is kept in its own *Obj field, and every listener ends by calling
 * initConfirmReleaseViewStatus. That method turns the confirm button's selected state on or off,
 * and confirmReleaseEvent runs only while the button is selected.
 */
package com.syderen.xmb.ui.animal.activity.square;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.PushButtonBean;
import com.syderen.xmb.bean.home.NewDictionaryObj;
import com.syderen.xmb.bean.square.AnimalTypeObj;
import com.syderen.xmb.bean.square.LiveSupplyObj;
import com.syderen.xmb.bean.square.MarketInfoObj;
import com.syderen.xmb.bean.square.VarietiesObj;
import com.syderen.xmb.bean.square.VarietiesTypeObj;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.animal.adapter.PushButtonAdapter;
import com.syderen.xmb.ui.view.square.AreaSelectorDialogOperation;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.utils.MultiClickUtil;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.UserManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

/**
 * Every option group follows the same pattern: a RecyclerView grid, a PushButtonAdapter, a backing
 * list and a public field holding the current choice, which is null when nothing is chosen.
 */
public class ReleasedLiveFirstActivity extends BaseActivity {

    /**
     * 选择产地市场
     */
    private static final int REQUEST_CODE_MARKET_SELECTION = 0b1100101;
    /**
     * 确定发布视图
     */
    private TextView tvConfirmFirst;

    /**
     * 判断用户是否已选择地址
     */
    private boolean isSelectAddress = false;

    /**
     * 配送地址
     */
    private SelectorInputView<AreaSelectorDialogOperation.ProvinceObj> sivDeliveryAddress;

    /**
     * 交易市场
     */
    private SelectorInputView<ArrayList<MarketInfoObj>> siv_tradingMarket;

    /**
     * 省市区数据模型
     */
    private AreaSelectorDialogOperation.ProvinceObj selectedProvinceObj;

    /**
     * 活畜类型
     */
    private RecyclerView rvLiveType;
    /**
     * Its select callback hands back the tapped PushButtonBean, whose isCheck flag says whether
     * that bean became selected or was deselected.
     */
    private PushButtonAdapter liveTypeAdapter;
    /**
     * Filled only by getLiveType, and replaced only when the response holds at least one type.
     */
    private List<PushButtonBean> mData = new ArrayList<>();
    /**
     * Required before confirming; its name "牛" also decides whether the pregnancy rows can appear.
     */
    public PushButtonBean liveTypeObj;

    /**
     * 活畜品种
     */
    private RecyclerView rvVarieties;
    private PushButtonAdapter varietiesAdapter;
    /**
     * Always starts with a "不限" entry: id "" from initViews, and id "0" after a deselect or a
     * load.
     */
    private List<PushButtonBean> mVarieties = new ArrayList<>();
    /**
     * Reset to null on every type change, so a variety picked for the previous type is never
     * submitted.
     */
    public PushButtonBean varietiesObj;

    /**
     * 活畜分类
     */
    private RecyclerView rvClassification;
    private PushButtonAdapter classificationAdapter;
    /**
     * Built like mVarieties: a leading "不限" entry followed by the categories for the selected
     * type.
     */
    private List<PushButtonBean> mClassification = new ArrayList<>();
    /**
     * Reset with varietiesObj on every type change; its name decides whether the pregnancy rows
     * and month range are shown and required.
     */
    public PushButtonBean classificationObj;

    /**
     * 代次
     */
    private TextView tvGeneration;
    /**
     * Shown only while the selected variety's name contains "西门塔尔"; hidden on any other variety or
     * on deselect.
     */
    private RecyclerView rvGeneration;
    private PushButtonAdapter generationAdapter;
    private List<PushButtonBean> generationList = new ArrayList<>();
    /**
     * Optional: it is not part of the confirm check, and it is parsed to generationNum, which
     * becomes 0 when it is null.
     */
    public PushButtonBean generationObj;

    /**
     * 月龄
     */
    private RecyclerView rvMonthAge;
    private PushButtonAdapter monthAgeAdapter;
    private List<PushButtonBean> monthAgeList = new ArrayList<>();
    /**
     * Required by initConfirmReleaseViewStatus together with weightObj.
     */
    public PushButtonBean monthAgeObj;


    /**
     * 胸围
     */
    private RecyclerView rvChest;
    private PushButtonAdapter chestAdapter;
    private List<PushButtonBean> chestList = new ArrayList<>();
    /**
     * Optional; becomes livestockBust, 0 when null or when its id is not numeric.
     */
    public PushButtonBean chestObj;

    /**
     * 腿长
     */
    private RecyclerView rvLegs;
    private PushButtonAdapter legAdapter;
    private List<PushButtonBean> legsList = new ArrayList<>();
    /**
     * Optional; becomes livestockLegLength, 0 when null or when its id is not numeric.
     */
    public PushButtonBean legObj;

    /**
     * 重量
     */
    private RecyclerView rvWeight;
    private PushButtonAdapter weightAdapter;
    private List<PushButtonBean> weightList = new ArrayList<>();
    /**
     * Required for confirming; its id is parsed to the integer weight.
     */
    public PushButtonBean weightObj;

    /**
     * 是否怀胎
     */
    public int pregnancyType = 0;
    /**
     * Holds the three-way choice that the listener turns into pregnancyType.
     */
    private RadioGroup pregnancyRgp;
    /**
     * Visible only for type "牛" with a category name containing "不限" or "母牛".
     */
    private RelativeLayout rlPregnancy;

    /**
     * 是否处女胎
     */
    public int tireType = 0;
    /**
     * Holds the three-way choice that the listener turns into tireType.
     */
    private RadioGroup tireRgp;
    private RelativeLayout rlTire;
    /**
     * Together with llFemaleMonth this is shown only when the category name is exactly "怀胎母牛".
     */
    private TextView tvFemaleMonth;
    private LinearLayout llFemaleMonth;
    /**
     * The start and end fields hold whole months; both must be filled before confirming a "怀胎母牛"
     * listing.
     */
    private EditText etMonthStart;
    private EditText etMonthEnd;

    /**
     * 发布来源
     */
    private int pushType = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_release_live_first;
    }

    /**
     * Binds the views, gives each group its own adapter and grid width, and seeds the variety and
     * category grids with a lone "不限" so they are not blank before a type is chosen.
     */
    @Override
    protected void initViews() {
        //返回
        findViewById(R.id.rl_return).setOnClickListener(view -> {
            finishSelf();
        });
        //确定发布
        tvConfirmFirst = findViewById(R.id.tv_confirmFirst);
        //配送地址
        sivDeliveryAddress = findViewById(R.id.siv_deliveryAddress);
        //交易市场
        siv_tradingMarket = findViewById(R.id.siv_tradingMarket);

        /**
         * 活畜类型
         */
        rvLiveType = findViewById(R.id.rv_liveType);
        // The type grid uses four columns; most other grids use three, and generation also uses
        // four.
        rvLiveType.setLayoutManager(new GridLayoutManager(this, 4));
        liveTypeAdapter = new PushButtonAdapter(this);
        rvLiveType.setAdapter(liveTypeAdapter);

        /**
         * 活畜品种
         */
        rvVarieties = findViewById(R.id.rv_varieties);
        rvVarieties.setLayoutManager(new GridLayoutManager(this, 3));
        varietiesAdapter = new PushButtonAdapter(this);
        rvVarieties.setAdapter(varietiesAdapter);

        /**
         * 活畜分类
         */
        rvClassification = findViewById(R.id.rv_classification);
        rvClassification.setLayoutManager(new GridLayoutManager(this, 3));
        classificationAdapter = new PushButtonAdapter(this);
        rvClassification.setAdapter(classificationAdapter);

        /**
         * 代次
         */
        tvGeneration = findViewById(R.id.tv_generation);
        rvGeneration = findViewById(R.id.rv_generation);
        rvGeneration.setLayoutManager(new GridLayoutManager(this, 4));
        generationAdapter = new PushButtonAdapter(this);
        rvGeneration.setAdapter(generationAdapter);

        /**
         * 月龄
         */
        rvMonthAge = findViewById(R.id.rv_monthAge);
        rvMonthAge.setLayoutManager(new GridLayoutManager(this, 3));
        monthAgeAdapter = new PushButtonAdapter(this);
        rvMonthAge.setAdapter(monthAgeAdapter);

        /**
         * 胸围
         */
        rvChest = findViewById(R.id.rv_chest);
        rvChest.setLayoutManager(new GridLayoutManager(this, 3));
        chestAdapter = new PushButtonAdapter(this);
        rvChest.setAdapter(chestAdapter);

        /**
         * 腿长
         */
        rvLegs = findViewById(R.id.rv_legs);
        rvLegs.setLayoutManager(new GridLayoutManager(this, 3));
        legAdapter = new PushButtonAdapter(this);
        rvLegs.setAdapter(legAdapter);

        /**
         * 重量
         */
        rvWeight = findViewById(R.id.rv_weight);
        rvWeight.setLayoutManager(new GridLayoutManager(this, 3));
        weightAdapter = new PushButtonAdapter(this);
        rvWeight.setAdapter(weightAdapter);

        /**
         * 是否怀胎
         */
        rlPregnancy = findViewById(R.id.rl_pregnancy);
        pregnancyRgp = findViewById(R.id.pregnancy_rgp);

        /**
         * 是否处女胎
         */
        rlTire = findViewById(R.id.rl_tire);
        tireRgp = findViewById(R.id.tire_rgp);
        tvFemaleMonth = findViewById(R.id.tv_femaleMonth);
        llFemaleMonth = findViewById(R.id.ll_femaleMonth);
        etMonthStart = findViewById(R.id.et_monthStart);
        etMonthEnd = findViewById(R.id.et_monthEnd);

        // This placeholder carries id "", while the placeholders made on deselect or load carry
        // "0"; if it is chosen before any type, livestockVarietiesId is sent as "".
        mVarieties.clear();
        PushButtonBean bean = new PushButtonBean();
        bean.id = "";
        bean.name = "不限";
        mVarieties.add(bean);

        varietiesAdapter.setData(mVarieties);

        mClassification.clear();
        PushButtonBean classification = new PushButtonBean();
        classification.id = "";
        classification.name = "不限";
        mClassification.add(classification);

        // The category placeholder gets the same treatment as the variety placeholder above.
        classificationAdapter.setData(mClassification);
    }

    /**
     * Each listener stores or clears its selection and then recomputes the confirm button, so the
     * button always reflects the latest input.
     */
    @Override
    protected void initListeners() {
        // 点击配送地址
        sivDeliveryAddress.setOnClickListener(view -> {
            MultiClickUtil.clickButton(() -> {
                // 显示地址选择框
                new AreaSelectorDialogOperation(ReleasedLiveFirstActivity.this).showAreaDialog(selectedProvinceObj, selectedProvinceObj -> {
                    this.selectedProvinceObj = selectedProvinceObj;
                    // Joins the province, city and county names with no separator; this string is
                    // only the display label.
                    String result = (String) TextUtils.concat(selectedProvinceObj.name, selectedProvinceObj.subAreaList.get(0).name, selectedProvinceObj.subAreaList.get(0).subAreaList.get(0).name);
                    sivDeliveryAddress.setSelectorValue(selectedProvinceObj, result);
                    // Markets are scoped to the county, so a new area clears the market selection.
                    siv_tradingMarket.setSelectorValue(null, "");
                    // isSelectAddress is set only here, so an address prefilled by getCowInfo does
                    // not by itself unlock the market picker.
                    isSelectAddress = !StringUtils.isEmpty(result);
                    initConfirmReleaseViewStatus();
                });
            });
        });

        // 点击市场
        siv_tradingMarket.setOnClickListener(view -> {
            // 防止地址未选择
            if (!isSelectAddress) {
                // Markets are looked up by county, so the picker cannot open until an area has
                // been chosen.
                ToastUtil("请先选择活畜来源");
                return;
            }
            Intent intent = new Intent(this, MarketSelectionActivity.class);
            // 获取已选择市场
            ArrayList<MarketInfoObj> selectedData = siv_tradingMarket.getSelectorValue();
            // The extras limit the picker to three markets, pass "no" under INTENT_DES, and pass
            // the county code as INTENT_ID.
            intent.putExtra("KEY_BUNDLE_MAX_NUMBER", 3);
            intent.putExtra(IntentConfig.INTENT_DES, "no");
            // Depends on the selected ProvinceObj holding at least one city and one county, which
            // both the dialog result and getCowInfo provide.
            intent.putExtra(IntentConfig.INTENT_ID, selectedProvinceObj.subAreaList.get(0).subAreaList.get(0).code);
            // 缓存已选中数据
            if (selectedData != null && !selectedData.isEmpty())
                intent.putExtra("KEY_BUNDLE_SELECTED_DATA", selectedData);
            // The chosen markets return through onActivityResult under
            // REQUEST_CODE_MARKET_SELECTION.
            startActivityForResult(intent, REQUEST_CODE_MARKET_SELECTION);
        });

        /**
         * 活畜类型
         */
        liveTypeAdapter.setOnSelectListener(obj -> {
            // Any tap on a type, whether it selects or deselects, drops the variety and category
            // choices, because those choices belong to one type.
            varietiesObj = null;
            classificationObj = null;
            if (obj.isCheck) {
                this.liveTypeObj = obj;
                // 获取活畜品种
                getLiveVarieties(obj.id);
                // 获取活畜分类
                getClassification(obj.id);
            } else {
                this.liveTypeObj = null;
                // On deselect both grids shrink back to a single "不限" entry with id "0".
                mVarieties.clear();
                PushButtonBean bean = new PushButtonBean();
                bean.id = "0";
                bean.name = "不限";
                mVarieties.add(bean);
                varietiesAdapter.setData(mVarieties);

                mClassification.clear();
                PushButtonBean classification = new PushButtonBean();
                classification.id = "0";
                classification.name = "不限";
                mClassification.add(classification);

                classificationAdapter.setData(mClassification);
            }
            initConfirmReleaseViewStatus();
        });

        /**
         * 活畜品种
         */
        varietiesAdapter.setOnSelectListener(obj -> {
            if (obj.isCheck) {
                this.varietiesObj = obj;
                // This is a substring match, so any variety whose name contains "西门塔尔" shows the
                // generation row.
                if (obj.name.contains("西门塔尔")) {
                    tvGeneration.setVisibility(View.VISIBLE);
                    rvGeneration.setVisibility(View.VISIBLE);
                } else {
                    tvGeneration.setVisibility(View.GONE);
                    rvGeneration.setVisibility(View.GONE);
                }
            } else {
                this.varietiesObj = null;
                tvGeneration.setVisibility(View.GONE);
                rvGeneration.setVisibility(View.GONE);
            }
            initConfirmReleaseViewStatus();
        });

        /**
         * 活畜分类
         */
        classificationAdapter.setOnSelectListener(obj -> {
            if (obj.isCheck) {
                this.classificationObj = obj;
                // With no type chosen the category is stored, but the method returns before the
                // visibility update and the button recompute.
                if (StringUtils.isEmpty(liveTypeObj)) {
                    return;
                }
                // Example: type "牛" with category "怀胎母牛" matches through "母牛" and shows both radio
                // rows plus the month fields; "母牛" alone shows the rows but hides the month
                // fields.
                if ("牛".equals(liveTypeObj.name) && (obj.name.contains("不限") || obj.name.contains("母牛"))) {
                    rlPregnancy.setVisibility(View.VISIBLE);
                    rlTire.setVisibility(View.VISIBLE);
                    if ("怀胎母牛".equals(obj.name)) {
                        tvFemaleMonth.setVisibility(View.VISIBLE);
                        llFemaleMonth.setVisibility(View.VISIBLE);
                    } else {
                        tvFemaleMonth.setVisibility(View.GONE);
                        llFemaleMonth.setVisibility(View.GONE);
                    }
                } else {
                    // When the rows are hidden the flags drop to 0 and the month text is cleared.
                    // Clearing the text fires the TextWatchers, which recompute the button again.
                    pregnancyType = 0;
                    tireType = 0;
                    rlPregnancy.setVisibility(View.GONE);
                    rlTire.setVisibility(View.GONE);
                    tvFemaleMonth.setVisibility(View.GONE);
                    llFemaleMonth.setVisibility(View.GONE);
                    etMonthStart.setText("");
                    etMonthEnd.setText("");
                }
            } else {
                this.classificationObj = null;
                pregnancyType = 0;
                tireType = 0;
                rlPregnancy.setVisibility(View.GONE);
                rlTire.setVisibility(View.GONE);
                tvFemaleMonth.setVisibility(View.GONE);
                llFemaleMonth.setVisibility(View.GONE);
                etMonthStart.setText("");
                etMonthEnd.setText("");
            }
            initConfirmReleaseViewStatus();
        });

        /**
         * 代次
         */
        generationAdapter.setOnSelectListener(obj -> {
            // The generation, month age, chest, leg and weight listeners all follow one rule:
            // store the bean while it is checked and null it once it is unchecked.
            if (obj.isCheck) {
                this.generationObj = obj;
            } else {
                this.generationObj = null;
            }
            initConfirmReleaseViewStatus();
        });

        /**
         * 月龄
         */
        monthAgeAdapter.setOnSelectListener(obj -> {
            if (obj.isCheck) {
                this.monthAgeObj = obj;
            } else {
                this.monthAgeObj = null;
            }
            initConfirmReleaseViewStatus();
        });

        /**
         * 胸围
         */
        chestAdapter.setOnSelectListener(obj -> {
            if (obj.isCheck) {
                this.chestObj = obj;
            } else {
                this.chestObj = null;
            }
            initConfirmReleaseViewStatus();
        });

        /**
         * 腿长
         */
        legAdapter.setOnSelectListener(obj -> {
            if (obj.isCheck) {
                this.legObj = obj;
            } else {
                this.legObj = null;
            }
            initConfirmReleaseViewStatus();
        });

        /**
         * 重量
         */
        weightAdapter.setOnSelectListener(obj -> {
            if (obj.isCheck) {
                this.weightObj = obj;
            } else {
                this.weightObj = null;
            }
            initConfirmReleaseViewStatus();
        });

        /**
         * 是否怀胎
         */
        pregnancyRgp.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            // rb_pregnancy0 maps to 0, rb_pregnancy1 maps to 2, and any other checked button maps
            // to 1; the value is sent as isPregnancy.
            if (checkedId == R.id.rb_pregnancy0) {
                pregnancyType = 0;
            } else if (checkedId == R.id.rb_pregnancy1) {
                pregnancyType = 2;
            } else {
                pregnancyType = 1;
            }
            initConfirmReleaseViewStatus();
        });

        /**
         * 是否处女胎
         */
        tireRgp.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            // Uses the same mapping as the pregnancy group (rb_tire0 to 0, rb_tire1 to 2,
            // otherwise 1), sent as isFirstborn.
            if (checkedId == R.id.rb_tire0) {
                tireType = 0;
            } else if (checkedId == R.id.rb_tire1) {
                tireType = 2;
            } else {
                tireType = 1;
            }
            initConfirmReleaseViewStatus();
        });

        // 怀胎月龄开始时间
        etMonthStart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recomputes on every edit, so the "怀胎母牛" month-range rule updates the button as
                // the user types.
                initConfirmReleaseViewStatus();
            }
        });

        // 怀胎月龄结束时间
        etMonthEnd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same recompute for the end field; both fields must be non-empty for the rule to
                // pass.
                initConfirmReleaseViewStatus();
            }
        });

        tvConfirmFirst.setOnClickListener(view -> {
            // The selected state doubles as the enabled flag, so taps while it is unselected do
            // nothing.
            if (tvConfirmFirst.isSelected()) confirmReleaseEvent();
        });
    }

    /**
     * 点击确定发布事件
     */
    private void confirmReleaseEvent() {
        // Reads liveTypeObj, varietiesObj and classificationObj without null checks, relying on
        // the button being selected only while all three are set.
        LiveSupplyObj obj = new LiveSupplyObj();
        // releaseSource carries the INTENT_TYPE value that the activity was opened with.
        obj.releaseSource = pushType;
        if (selectedProvinceObj != null) {
            obj.provinceName = selectedProvinceObj.name;
            obj.provinceId = selectedProvinceObj.code;
            obj.cityName = selectedProvinceObj.subAreaList.get(0).name;
            obj.cityId = selectedProvinceObj.subAreaList.get(0).code;
            obj.countyName = selectedProvinceObj.subAreaList.get(0).subAreaList.get(0).name;
            obj.countyId = selectedProvinceObj.subAreaList.get(0).subAreaList.get(0).code;
        }
        // The market ids are joined with commas and the trailing comma is cut off: ids 12 and 34
        // become "12,34," and then "12,34". With no markets, an empty string is sent.
        ArrayList<MarketInfoObj> list = siv_tradingMarket.getSelectorValue();
        StringBuilder marketStr = new StringBuilder();
        if (list == null || list.size() <= 0) {
            obj.marketId = "";
        } else {
            for (MarketInfoObj marketInfoObj : list) {
                marketStr.append(marketInfoObj.marketId).append(",");
            }
            obj.marketId = marketStr.substring(0, marketStr.length() - 1);
        }

        obj.livestockTypeId = liveTypeObj.id;
        obj.typeName = liveTypeObj.name;

        obj.livestockVarietiesId = varietiesObj.id;
        obj.varietiesName = varietiesObj.name;

        obj.livestockCategoryId = classificationObj.id;
        obj.categoryName = classificationObj.name;

        // Each optional dictionary choice sends its id as an int. Both a missing choice and a
        // non-numeric id, including the "" placeholder, become 0.
        try {
            obj.generationNum = generationObj == null ? 0 : Integer.parseInt(generationObj.id);
        } catch (NumberFormatException e) {
            obj.generationNum = 0;
        }

        try {
            obj.monthAge = monthAgeObj == null ? 0 : Integer.parseInt(monthAgeObj.id);
        } catch (NumberFormatException e) {
            obj.monthAge = 0;
        }

        try {
            obj.livestockBust = chestObj == null ? 0 : Integer.parseInt(chestObj.id);
        } catch (NumberFormatException e) {
            obj.livestockBust = 0;
        }

        try {
            obj.livestockLegLength = legObj == null ? 0 : Integer.parseInt(legObj.id);
        } catch (NumberFormatException e) {
            obj.livestockLegLength = 0;
        }

        try {
            obj.weight = weightObj == null ? 0 : Integer.parseInt(weightObj.id);
        } catch (NumberFormatException e) {
            obj.weight = 0;
        }

        // The pregnancy flags are always sent (0 while their rows are hidden); the month range is
        // written only when both month fields are filled.
        obj.isPregnancy = pregnancyType;
        obj.isFirstborn = tireType;
        // The range is written only when both fields are filled. Example: 3 to 7 is accepted,
        // while 7 to 3 shows a toast and returns without leaving the screen.
        if (!StringUtils.isEmpty(etMonthStart.getText().toString()) && !StringUtils.isEmpty(etMonthEnd.getText().toString())) {
            int startMonth = Integer.parseInt(etMonthStart.getText().toString());
            int endMonth = Integer.parseInt(etMonthEnd.getText().toString());
            if (endMonth < startMonth) {
                ToastUtil("怀胎最高月龄不能小于最低月龄");
                return;
            }
            obj.startPregnancyMonth = startMonth;
            obj.endPregnancyMonth = endMonth;
        }

        // The filled LiveSupplyObj travels to the second step under INTENT_OBJ.
        Intent intent = new Intent(ReleasedLiveFirstActivity.this, ReleasedLiveSecondActivity.class);
        intent.putExtra(IntentConfig.INTENT_OBJ, obj);
        startActivity(intent);
    }

    @Override
    protected void initData() {
        // A pushType of 1 means the address is prefilled from the logged-in user's store; 0 is the
        // default.
        pushType = getIntent().getIntExtra(IntentConfig.INTENT_TYPE, 0);
        if (pushType == 1) {
            // Asynchronous: a store address that arrives later overwrites whatever area the user
            // may already have picked.
            getCowInfo();
        }
        // 获取活畜类型
        getLiveType();
        // 获取代次
        getGeneration();
        // 获取月龄
        getMonthAge();
        // 获取胸围
        getChest();
        // 获取腿长
        getLegs();
        // 获取重量
        getWeight();

    }

    /**
     * 获取活畜类型
     */
    private void getLiveType() {
        // Asks for the first page of twenty types.
        JSONObject json = new JSONObject();
        json.put("pageSize", "20");
        json.put("pageNum", "1");
        json.put("appId", "2078");

        NetUtils.Load().setUrl("xmbapp-service/livestock/livestock/list").setCallBack((NetUtils.NetCallBack) response -> {
            try {
                org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                String result = jsonObject.optString("result");
                ArrayList<AnimalTypeObj> dataList = GsonUtils.parseJson2List(result, AnimalTypeObj.class);
                // An empty response leaves the previous type list in place.
                if (dataList.size() > 0) {
                    mData.clear();
                    for (AnimalTypeObj data : dataList) {
                        PushButtonBean bean = new PushButtonBean();
                        bean.id = data.livestockId;
                        bean.name = data.livestockName;
                        mData.add(bean);
                    }
                    liveTypeAdapter.setData(mData);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(this, json.toJSONString());
    }

    /**
     * 获取活畜品种
     */
    private void getLiveVarieties(String categoryType) {
        // categoryType is the id of the selected type, so the varieties returned belong to that
        // type.
        JSONObject json = new JSONObject();
        json.put("pageSize", "20");
        json.put("pageNum", "1");
        json.put("categoryType", categoryType);

        NetUtils.Load().setUrl("xmbapp-service/livestock/livestockVarieties/list").setCallBack((NetUtils.NetCallBack) response -> {
            try {
                org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                String result = jsonObject.optString("result");
                ArrayList<VarietiesObj> dataList = GsonUtils.parseJson2List(result, VarietiesObj.class);
                // The "不限" entry with id "0" is put back in front of the server items each time
                // the list is replaced.
                if (dataList.size() > 0) {
                    mVarieties.clear();
                    PushButtonBean bean = new PushButtonBean();
                    bean.id = "0";
                    bean.name = "不限";
                    mVarieties.add(bean);

                    for (VarietiesObj data : dataList) {
                        PushButtonBean varieties = new PushButtonBean();
                        varieties.id = data.varietiesId;
                        varieties.name = data.varietiesName;
                        mVarieties.add(varieties);
                    }
                    varietiesAdapter.setData(mVarieties);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(this, json.toJSONString());
    }

    /**
     * 获取活畜分类
     */
    private void getClassification(String categoryType) {
        // Mirrors getLiveVarieties against the category endpoint, with the same paging and the
        // same leading "不限".
        JSONObject json = new JSONObject();
        json.put("pageSize", "20");
        json.put("pageNum", "1");
        json.put("categoryType", categoryType);

        NetUtils.Load().setUrl("xmbapp-service/livestock/livestockCategory/list").setCallBack((NetUtils.NetCallBack) response -> {
            try {
                org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                String result = jsonObject.optString("result");
                ArrayList<VarietiesTypeObj> dataList = GsonUtils.parseJson2List(result, VarietiesTypeObj.class);
                if (dataList.size() > 0) {
                    mClassification.clear();
                    PushButtonBean bean = new PushButtonBean();
                    bean.id = "0";
                    bean.name = "不限";
                    mClassification.add(bean);

                    for (VarietiesTypeObj data : dataList) {
                        PushButtonBean classification = new PushButtonBean();
                        classification.id = data.categoryId;
                        classification.name = data.categoryName;
                        mClassification.add(classification);
                    }

                    classificationAdapter.setData(mClassification);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(this, json.toJSONString());
    }

    /**
     * 获取代次
     */
    private void getGeneration() {
        // Generation options come from the dictionary type "generation_num"; dictValue becomes the
        // id parsed at submit and dictLabel the shown text.
        JSONObject json = new JSONObject();
        json.put("dictType", "generation_num");

        NetUtils.Load().setUrl("xmbapp-service/dict/dictDataByType").setCallBack((NetUtils.NetCallBack) response -> {
            try {
                org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                String result = jsonObject.optString("result");
                ArrayList<NewDictionaryObj> dataList = GsonUtils.parseJson2List(result, NewDictionaryObj.class);
                if (dataList.size() > 0) {
                    generationList.clear();
                    for (NewDictionaryObj data : dataList) {
                        PushButtonBean bean = new PushButtonBean();
                        bean.id = data.dictValue;
                        bean.name = data.dictLabel;
                        generationList.add(bean);
                    }
                    generationAdapter.setData(generationList);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(this, json.toJSONString());
    }

    /**
     * 获取月龄
     */
    private void getMonthAge() {
        JSONObject json = new JSONObject();
        json.put("dictType", "livestock_age");

        NetUtils.Load().setUrl("xmbapp-service/dict/dictDataByType").setCallBack((NetUtils.NetCallBack) response -> {
            try {
                org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                String result = jsonObject.optString("result");
                ArrayList<NewDictionaryObj> dataList = GsonUtils.parseJson2List(result, NewDictionaryObj.class);
                // Unlike getGeneration, this list is cleared and re-set even when the response is
                // empty, which leaves the month-age grid blank.
                monthAgeList.clear();
                for (NewDictionaryObj data : dataList) {
                    PushButtonBean bean = new PushButtonBean();
                    bean.id = data.dictValue;
                    bean.name = data.dictLabel;
                    monthAgeList.add(bean);
                }
                monthAgeAdapter.setData(monthAgeList);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(this, json.toJSONString());
    }

    /**
     * 获取胸围
     */
    private void getChest() {
        // Same dictionary pattern for chest size ("livestock_bust"), cleared even on an empty
        // response.
        JSONObject json = new JSONObject();
        json.put("dictType", "livestock_bust");

        NetUtils.Load().setUrl("xmbapp-service/dict/dictDataByType").setCallBack((NetUtils.NetCallBack) response -> {
            try {
                org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                String result = jsonObject.optString("result");
                ArrayList<NewDictionaryObj> dataList = GsonUtils.parseJson2List(result, NewDictionaryObj.class);
                chestList.clear();
                for (NewDictionaryObj data : dataList) {
                    PushButtonBean bean = new PushButtonBean();
                    bean.id = data.dictValue;
                    bean.name = data.dictLabel;
                    chestList.add(bean);
                }
                chestAdapter.setData(chestList);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(this, json.toJSONString());
    }

    /**
     * 获取腿长
     */
    private void getLegs() {
        // Same dictionary pattern for leg length ("livestock_leg_length").
        JSONObject json = new JSONObject();
        json.put("dictType", "livestock_leg_length");

        NetUtils.Load().setUrl("xmbapp-service/dict/dictDataByType").setCallBack((NetUtils.NetCallBack) response -> {
            try {
                org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                String result = jsonObject.optString("result");
                ArrayList<NewDictionaryObj> dataList = GsonUtils.parseJson2List(result, NewDictionaryObj.class);
                legsList.clear();
                for (NewDictionaryObj data : dataList) {
                    PushButtonBean bean = new PushButtonBean();
                    bean.id = data.dictValue;
                    bean.name = data.dictLabel;
                    legsList.add(bean);
                }
                legAdapter.setData(legsList);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(this, json.toJSONString());
    }

    /**
     * 获取重量
     */
    private void getWeight() {
        // Same dictionary pattern for weight ("livestock_weight"); a choice here is required
        // before confirming.
        JSONObject json = new JSONObject();
        json.put("dictType", "livestock_weight");

        NetUtils.Load().setUrl("xmbapp-service/dict/dictDataByType").setCallBack((NetUtils.NetCallBack) response -> {
            try {
                org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                String result = jsonObject.optString("result");
                ArrayList<NewDictionaryObj> dataList = GsonUtils.parseJson2List(result, NewDictionaryObj.class);
                weightList.clear();
                for (NewDictionaryObj data : dataList) {
                    PushButtonBean bean = new PushButtonBean();
                    bean.id = data.dictValue;
                    bean.name = data.dictLabel;
                    weightList.add(bean);
                }
                weightAdapter.setData(weightList);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(this, json.toJSONString());
    }

    //获取当前用户店铺地址
    private void getCowInfo() {
        // Builds a ProvinceObj shaped like the dialog's result, holding one city and one county,
        // from the user's store address.
        JSONObject json = new JSONObject();
        json.put("userId",UserManager.getUserId(this));

        NetUtils.Load().setUrl("xmbapp-service/shop/ncsStore/ncsDetailByLoginUserId").setCallBack((NetUtils.NetCallBack) response -> {
            try {
                org.json.JSONObject jsonObject = new org.json.JSONObject(response.getJson());
                // getJSONObject throws when "result" is missing or is not an object; the catch
                // below then leaves the address unset.
                org.json.JSONObject data = jsonObject.getJSONObject("result");

                String storeAddressIdPath = data.optString("storeAddressIdPath");
                String storeAddressPath = data.optString("storeAddressPath");
                // Codes are split on commas and names on spaces. For example "P,C,A" and "PN CN
                // AN" pair P with PN, C with CN and A with AN.
                String[] idPaths = storeAddressIdPath.split(",");
                String[] names = storeAddressPath.split(" ");

                // Exactly three codes and three names are required; any other shape leaves the
                // address unset.
                if (!StringUtils.isEmpty(storeAddressIdPath) && !StringUtils.isEmpty(storeAddressPath) && idPaths.length == 3 && names.length == 3) {
                    selectedProvinceObj = new AreaSelectorDialogOperation.ProvinceObj();
                    selectedProvinceObj.name = names[0];
                    selectedProvinceObj.code = idPaths[0];

                    AreaSelectorDialogOperation.CityObj city = new AreaSelectorDialogOperation.CityObj();
                    ArrayList<AreaSelectorDialogOperation.CityObj> cityList = new ArrayList<>();
                    city.code = idPaths[1];
                    city.name = names[1];
                    cityList.add(city);

                    selectedProvinceObj.subAreaList = cityList;

                    AreaSelectorDialogOperation.AreaObj area = new AreaSelectorDialogOperation.AreaObj();
                    ArrayList<AreaSelectorDialogOperation.AreaObj> areaList = new ArrayList<>();
                    area.code = idPaths[2];
                    area.name = names[2];
                    areaList.add(area);

                    selectedProvinceObj.subAreaList.get(0).subAreaList = areaList;
                    // Shows the full name path as the label. This does not set isSelectAddress and
                    // does not recompute the confirm button.
                    sivDeliveryAddress.setSelectorValue(selectedProvinceObj, storeAddressPath);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }).postJson(this, json.toJSONString());
    }

    /**
     * Only a RESULT_OK reply to the market request is handled; cancels and other requests are
     * ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == REQUEST_CODE_MARKET_SELECTION) {
                // 获取选择结果并展示
                ArrayList<MarketInfoObj> result = data.getParcelableArrayListExtra("KEY_BUNDLE_SELECTED_RESULT_DATA");
                // Two markets give the label "已选2个". Locale.ROOT keeps the digits ASCII. A null or
                // empty result gives an empty label, and that value is stored as it came.
                String place = (result == null || result.isEmpty()) ? "" : String.format(Locale.ROOT, "已选%d个", result.size());
                siv_tradingMarket.setSelectorValue(result, place);
                initConfirmReleaseViewStatus();
                siv_tradingMarket.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 获取发布按钮状态并更新
     */
    private void initConfirmReleaseViewStatus() {
        // Recomputes the confirm button: address, type, variety, category, month age and weight
        // are required, and generation, chest, legs and the radio flags are not.
        AreaSelectorDialogOperation.ProvinceObj selectorValue = sivDeliveryAddress.getSelectorValue();
        boolean status;
        if (selectorValue == null || liveTypeObj == null || varietiesObj == null || classificationObj == null || monthAgeObj == null || weightObj == null) {
            status = false;
        } else {
            // 怀胎母牛需填写怀胎月龄范围
            if ("牛".equals(liveTypeObj.name) && (classificationObj.name.contains("不限") || classificationObj.name.contains("母牛"))) {
                if ("怀胎母牛".equals(classificationObj.name)) {
                    if (!StringUtils.isEmpty(etMonthStart.getText().toString()) && !StringUtils.isEmpty(etMonthEnd.getText().toString())) {
                        status = true;
                    } else {
                        status = false;
                    }
                } else {
                    status = true;
                }
            } else {
                status = true;
            }
        }
        // The click listener on tvConfirmFirst reads this selected state to decide whether to
        // submit.
        tvConfirmFirst.setSelected(status);
    }

}
