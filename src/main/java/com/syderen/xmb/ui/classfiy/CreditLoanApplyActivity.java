/*
 * Runs a credit loan application form: it looks up the form fields, opens a drop-down or dialog
 * for each picker label from one shared click listener, and checks the entered fields in order
 * when submit is tapped. Region data is parsed from a bundled province.json into province, city
 * and region lists. These feed two cascading pickers, one for the household location and one for
 * the emergency contact. In each, picking a province resets and refills the city list, and picking
 * a city refills the region list. The setup methods in initDatas attach listeners to views found
 * in initViews, and initJson must fill the region lists before the two region pickers read them.
 * The ID card field keeps the raw number in a static string and shows a masked version once at
 * least 18 characters are typed.
 */
package com.syderen.xmb.ui.classfiy;

import android.app.DatePickerDialog;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import com.syderen.xmb.R;
import com.syderen.xmb.base.XActivity;
import com.syderen.xmb.bean.RegionalLocationBean;
import com.syderen.xmb.utils.HideUtils;
import com.syderen.xmb.utils.JsonUtils;
import com.syderen.xmb.utils.ResUtils;
import com.syderen.xmb.views.CustomFourTextView;
import com.syderen.xmb.views.CustomfourEditView;
import com.syderen.xmb.views.SpinerPopWindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.yang.library.utils.StringUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

/**
 * Overrides the getLayoutId, initViews, initListeners and initDatas hooks of XActivity to build
 * the form.
 */
public class CreditLoanApplyActivity extends XActivity {
    private ImageView mImageBack;
    private TextView mTvTitle;
    /**
     * One listener serves every clickable widget and switches on the view id; each drop-down case
     * sets the popup width to the anchor label's width before showing it below that label, so the
     * list lines up with the field.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.contacts_province://联系人选择省
                    contactsProvince.setWidth(contacts_province.getWidth());
                    contactsProvince.showAsDropDown(contacts_province);
                    break;
                case R.id.contacts_city:
                    contactsCity.setWidth(contacts_city.getWidth());
                    contactsCity.showAsDropDown(contacts_city);
                    break;
                case R.id.contacts_region:
                    contactsRegion.setWidth(contacts_region.getWidth());
                    contactsRegion.showAsDropDown(contacts_region);
                    break;
                case R.id.relationship://紧急联系人与申请人
                    relationshipPopu.setWidth(relationship.getWidth());
                    relationshipPopu.showAsDropDown(relationship);
                    break;
                case R.id.repayment_method://还款方式
                    repaymentMethodPopu.setWidth(repayment_method.getWidth());
                    repaymentMethodPopu.showAsDropDown(repayment_method);
                    break;
                case R.id.loan_term://贷款期间
                    // The item listener is installed again on each click. Positions are 0-based,
                    // so mLoanDate becomes the month count: choosing "3个月" at position 2 stores 3
                    // and puts that text in loan_term.
                    loanTermPopWindow.setOnItemClick(new SidePopWindow.OnItemClick() {
                        @Override
                        public void onClick(int position, String select) {
                            loan_term.setRigntText(select);
                            mLoanDate = position+1;
                        }
                    });
                    // A new view is inflated from activity_loan_apply on each click, with no
                    // parent root and attach set to false, and is passed to showPopupWindow.
                    View view = LayoutInflater.from(mContext)
                            .inflate(R.layout.activity_loan_apply, null, false);
                    loanTermPopWindow.showPopupWindow(view);
                    break;
                case R.id.repayment_date://还款日期
                    showDatePickerDialog();
                    break;
                case R.id.education://最高学历
                    educationPopWindow.setWidth(education.getWidth());
                    educationPopWindow.showAsDropDown(education);
                    break;
                case R.id.sp_province://户口所在地省级
                    ProvincePopWindow.setWidth(sp_province.getWidth());
                    ProvincePopWindow.showAsDropDown(sp_province);
                    break;
                case R.id.sp_region:
                    areapopu.setWidth(sp_region.getWidth());
                    areapopu.showAsDropDown(sp_region); // 城市地区的下拉框
                    break;
                case R.id.sp_city:
                    citypopu.setWidth(sp_city.getWidth());
                    citypopu.showAsDropDown(sp_city); // 城市的下拉框
                    break;
                case R.id.cla_spinner:
                    sclaSpinnerPopWindow.setWidth(cla_spinner.getWidth());
                    sclaSpinnerPopWindow.showAsDropDown(cla_spinner); // 婚姻状况的下拉框
                    break;
                case R.id.living_conditions:
                    liVingPopu.setWidth(living_conditions.getWidth());
                    liVingPopu.showAsDropDown(living_conditions); // 居住情况的下拉框
                    break;
                // Taps on the three images only record 1, 2 or 3 in mInt.
                case R.id.image_1:
                    mInt = 1;
                    break;
                case R.id.image_2:
                    mInt = 2;
                    break;
                case R.id.image_3:
                    mInt = 3;
                    break;
                // The checks run top to bottom and return at the first empty or invalid item, so
                // only one toast appears, naming the first missing entry. Picker results are read
                // from the label texts and typed values from each edit view's right text. When
                // every check passes, the case ends at break with nothing more done in this
                // listener.
                case R.id.bt_submit:
                    if(StringUtils.isEmpty(ce_name.getRightText().toString())){
                        ToastUtil("请填写申请人姓名");
                        return;
                    }
                    if(StringUtils.isEmpty(ce_phone.getRightText().toString())){
                        ToastUtil("请填写联系电话");
                        return;
                    }
                    // The ID card check reads identitycard, which keeps the unmasked number;
                    // afterTextChanged replaces the field text with the masked form once 18
                    // characters are entered.
                    if(!StringUtils.isIDCard(identitycard)){
                        ToastUtil("请输入正确的身份证号");
                        return;
                    }
                    if(StringUtils.isEmpty(cla_spinner.getText().toString())){
                        ToastUtil("请选择婚姻状况");
                        return;
                    }
                    if(StringUtils.isEmpty(cla_spinner.getText().toString())){
                        ToastUtil("请选择婚姻状况");
                        return;
                    }
                    if(StringUtils.isEmpty(living_conditions.getText().toString())){
                        ToastUtil("请选择居住情况");
                        return;
                    }
                    if(StringUtils.isEmpty(detailed_address.getRightText().toString())){
                        ToastUtil("请填写详细家庭住址");
                        return;
                    }
                    if(StringUtils.isEmpty(education.getText().toString())){
                        ToastUtil("请选择最高学历");
                        return;
                    }
                    if(StringUtils.isEmpty(ce_amount.getRightText().toString())){
                        ToastUtil("请填写申请金额");
                        return;
                    }
                    if(StringUtils.isEmpty(loan_term.getRightText().toString())){
                        ToastUtil("请选择贷款期限");
                        return;
                    }
                    if(StringUtils.isEmpty(repayment_method.getText().toString())){
                        ToastUtil("请选择还款方式");
                        return;
                    }
                    if(StringUtils.isEmpty(source_of_repayment.getRightText().toString())){
                        ToastUtil("请填写还款来源");
                        return;
                    }
                    if(StringUtils.isEmpty(repayment_date.getRightText().toString())){
                        ToastUtil("请选择还款日期");
                        return;
                    }
                    if(StringUtils.isEmpty(name.getRightText().toString())){
                        ToastUtil("请填写紧急联系人姓名");
                        return;
                    }
                    if(StringUtils.isEmpty(contact_number.getRightText().toString())){
                        ToastUtil("请填写紧急联系人电话");
                        return;
                    }
                    // Relationship is read from the label text set by relationshipPopu's item
                    // handler.
                    if(StringUtils.isEmpty(relationship.getText().toString())){
                        ToastUtil("请选择紧急联系人与申请人关系");
                        return;
                    }
                    if(StringUtils.isEmpty(details_address.getRightText().toString())){
                        ToastUtil("请填写紧急联系人详细家庭地址");
                        return;
                    }
                    break;
            }

        }
    };
    private ImageView image_1,image_2,image_3;
    private TextView cla_spinner,living_conditions,sp_province,sp_city,sp_region,contacts_province,
            contacts_city,contacts_region,education,repayment_method,relationship;
    private CustomFourTextView loan_term;//贷款期间
    private SidePopWindow loanTermPopWindow;
    private CustomFourTextView repayment_date;//还款日期
    /**
     * mInt is the last tapped image (1 to 3, 0 before any tap); mLoanDate is the chosen loan term
     * in months (1 to 12, 0 until one is picked).
     */
    private int mInt,mLoanDate;
    private Button bt_submit;
    private CustomfourEditView name,contact_number,details_address,
            ce_name, ce_phone, identity_card, spouse_name,
            spouse_info_card, detailed_address,ce_amount,source_of_repayment;
    private Uri mImageUri;
    /**
     * Static, so the raw number is held at class level and not per activity instance.
     */
    private static String identitycard = "";
    /**
     * True only while the watcher writes the masked text back into the field.
     */
    private boolean mMasking;

    /**
     * Holds province names in the same order as list, so a position picked in either province
     * popup indexes list directly.
     */
    private ArrayList<String> province;
    private ArrayList<String> citylist;
    private List<String> area;
    private List<String> claSpinnerList;
    private List<String> liVingList;
    private List<RegionalLocationBean> list;
    /**
     * Cities of the household province picked last; its indexes match those of citylist.
     */
    private List<RegionalLocationBean.CityBean> city;
    /**
     * The contact city and region lists are created here and then cleared and refilled in place,
     * so the popups keep the same list objects.
     */
    private ArrayList<String> contactsCitylist = new ArrayList<String>();
    private List<String> contactsArea = new ArrayList<String>();
    private List<RegionalLocationBean.CityBean> contactsCityBeans;
    private List<String> educationlist;
    private SpinerPopWindow<String> sclaSpinnerPopWindow;
    private SpinerPopWindow<String> educationPopWindow;
    private SpinerPopWindow liVingPopu;
    private SpinerPopWindow ProvincePopWindow;//注册省级
    private SpinerPopWindow citypopu; // 注册市级
    private SpinerPopWindow areapopu; // 注册区
    private SpinerPopWindow repaymentMethodPopu;
    private SpinerPopWindow relationshipPopu;

    private SpinerPopWindow contactsProvince;//联系人
    private SpinerPopWindow contactsCity;//联系人
    private SpinerPopWindow contactsRegion;//联系人

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_loan_apply;
    }

    /**
     * While the date dialog is open these hold today's date; after a pick they hold the chosen
     * date.
     */
    private int myear;
    private int mmonth;
    private int mday;

    @Override
    protected void initViews() {
        // The labels found here get the shared click listener later, in their own init methods;
        // only the images, repayment_date, the submit button and the back image get a listener in
        // this method.
        cla_spinner = (TextView) findViewById(R.id.cla_spinner);
        living_conditions = (TextView) findViewById(R.id.living_conditions);
        sp_province = (TextView) findViewById(R.id.sp_province);
        sp_city = (TextView) findViewById(R.id.sp_city);
        sp_region = (TextView) findViewById(R.id.sp_region);
        education = (TextView) findViewById(R.id.education);
        repayment_method = (TextView) findViewById(R.id.repayment_method);
        relationship = (TextView) findViewById(R.id.relationship);
        contacts_province = (TextView) findViewById(R.id.contacts_province);
        contacts_city = (TextView) findViewById(R.id.contacts_city);
        contacts_region = (TextView) findViewById(R.id.contacts_region);

        image_1 = (ImageView) findViewById(R.id.image_1);
        image_2 = (ImageView) findViewById(R.id.image_2);
        image_3 = (ImageView) findViewById(R.id.image_3);

        image_1.setOnClickListener(clickListener);
        image_2.setOnClickListener(clickListener);
        image_3.setOnClickListener(clickListener);

        identity_card = (CustomfourEditView) findViewById(R.id.identity_card);//身份证
        spouse_name = (CustomfourEditView) findViewById(R.id.spouse_name);//配偶姓名
        spouse_info_card = (CustomfourEditView) findViewById(R.id.spouse_info_card);//配偶身份证
        loan_term = (CustomFourTextView) findViewById(R.id.loan_term);//贷款期间
        repayment_date = (CustomFourTextView) findViewById(R.id.repayment_date);//还款日期
        repayment_date.setOnClickListener(clickListener);
        ce_name = (CustomfourEditView) findViewById(R.id.ce_name);//姓名
        ce_phone = (CustomfourEditView) findViewById(R.id.ce_phone);//联系电话
        detailed_address = (CustomfourEditView) findViewById(R.id.detailed_address);//详细家庭住址
        ce_amount = (CustomfourEditView) findViewById(R.id.ce_amount);//申请金额
        source_of_repayment = (CustomfourEditView) findViewById(R.id.source_of_repayment);//还款来源
        name = (CustomfourEditView) findViewById(R.id.name);//紧急联系人姓名
        contact_number = (CustomfourEditView) findViewById(R.id.contact_number);//紧急联系人电话
        details_address = (CustomfourEditView) findViewById(R.id.details_address);//紧急联系人详细住址

        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        mTvTitle.setText(ResUtils.getResString(mContext,R.string.credit_loan_apply));
        bt_submit = (Button) findViewById(R.id.bt_submit);
        bt_submit.setOnClickListener(clickListener);

        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    protected void initListeners() {
        // The watcher is attached through the custom view's setRightWatchClickListenser, and only
        // afterTextChanged does any work.
        identity_card.setRightWatchClickListenser(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //保存输入的身份证号，满18位后显示脱敏后的号码
                if (mMasking) {
                    return;
                }
                // Below 18 characters identitycard simply copies the field text on every change;
                // for example, after 17 typed characters it holds those 17, and the 18th character
                // triggers masking.
                identitycard = identity_card.getRightText();
                // At 18 or more characters the raw text is saved to identitycard before the field
                // is overwritten with the masked value from HideUtils.idCardHide; the write is made
                // while mMasking is set, so the call it fires again is skipped.
                if (!StringUtils.isEmpty(identitycard) && identitycard.length() >= 18) {
                    identitycard = identity_card.getRightText();
                    mMasking = true;
                    identity_card.setRigntText(HideUtils.idCardHide(identity_card.getRightText()));
                    mMasking = false;
                }
            }
        });
    }

    @Override
    protected void initDatas() {
        // initJson runs first because initRegionalLocationDatas and initContactsRegion read
        // province and list, which it builds.
        initJson();
        initClasPinnerDatas();
        initLivingConditionsDatas();
        initRegionalLocationDatas();
        initEducation();
        initLoanTermData();
        initRepaymentMethod();
        initRelationship();
        initContactsRegion();
    }

    /**
     * 对Spinner进行操作，并显示选择的数据
     *
     */
    private void initClasPinnerDatas() {
        cla_spinner.setOnClickListener(clickListener);
        // Arrays.asList wraps the resource array in a fixed-size list, so a popup position maps
        // straight to an entry.
        claSpinnerList = Arrays.asList(mContext.getResources().getStringArray(R.array.cla_spinner_arr));
        sclaSpinnerPopWindow = new SpinerPopWindow<String>(this, new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positon, long id) {

                cla_spinner.setText(claSpinnerList.get(positon));
                // The spouse fields appear only when the chosen text is exactly "已婚"; any other
                // choice hides them again, including when the user switches away after picking it.
                if(cla_spinner.getText().toString().equals("已婚")){
                    spouse_name.setVisibility(View.VISIBLE);
                    spouse_info_card.setVisibility(View.VISIBLE);
                }else{
                    spouse_name.setVisibility(View.GONE);
                    spouse_info_card.setVisibility(View.GONE);
                }
                sclaSpinnerPopWindow.dismiss();
            }
        });
        sclaSpinnerPopWindow.setData(claSpinnerList);

    }
    /**
     * 居住情况的初始化
     *
     */
    private void initLivingConditionsDatas() {

        living_conditions.setOnClickListener(clickListener);
        liVingList = Arrays.asList(mContext.getResources().getStringArray(R.array.living_conditions_arr));
        liVingPopu = new SpinerPopWindow<String>(this, new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                living_conditions.setText(liVingList.get(position));
                liVingPopu.dismiss();
            }
        });
        liVingPopu.setData(liVingList);

    }
    /**
     * 注册地区的初始化
     *
     */
    @SuppressWarnings("unchecked")
    private void initRegionalLocationDatas() {

        sp_province.setOnClickListener(clickListener);
        // This handler uses citypopu and areapopu, which are assigned further down in this method;
        // that works because it runs only when a province is clicked.
        ProvincePopWindow = new SpinerPopWindow<String>(this, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sp_province.setText(province.get(position));
                // Clearing the city and region lists and resetting the labels to their placeholder
                // texts stops a city or region of the previous province from staying selected.
                citylist.clear();
                sp_city.setText("市");
                area.clear();
                sp_region.setText("区");
                // city holds the cities of the household province chosen most recently.
                city = list.get(position).getCity();
                // Names are added in the same order as city, so the index picked in the city popup
                // selects the matching CityBean in the city handler.
                for (int c = 0; c < city.size(); c++) {
                    String cityString = city.get(c).getName();
                    citylist.add(cityString);
                }
                // citylist is the list object behind the household city pop window.
                citypopu.setData(citylist);
                ProvincePopWindow.dismiss();
            }
        });
        ProvincePopWindow.setData(province);

        sp_city.setOnClickListener(clickListener);
        // citypopu receives no data here; its list is first filled when a household province is
        // picked.
        citypopu = new SpinerPopWindow<String>(this, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks do nothing while citylist is empty, that is, before a province is picked.
                if (citylist.size() > 0) {
                    area.clear();
                    sp_region.setText("区");
                    sp_city.setText(citylist.get(position));
                    // Regions of the chosen city are copied into area, the same list object that
                    // areapopu is given.
                    area.addAll(city.get(position).getArea());
                    areapopu.setData(area); // 地区的数据源
                    citypopu.dismiss();
                }

            }
        });

        sp_region.setOnClickListener(clickListener);
        areapopu = new SpinerPopWindow<String>(this, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // area holds the regions of the household city chosen last.
                sp_region.setText(area.get(position));
                areapopu.dismiss();
            }
        });
    }
    /**
     * 初始化教育
     *
     */
    public void initEducation() {
        // Options come from the education_arr resource, and a position picked in the popup indexes
        // this list.
        educationlist = Arrays.asList(mContext.getResources().getStringArray(R.array.education_arr));

        education.setOnClickListener(clickListener);
        educationPopWindow = new SpinerPopWindow<String>(this, new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                education.setText(educationlist.get(position));
                educationPopWindow.dismiss();
            }
        });
        educationPopWindow.setData(educationlist);
    }

    /**
     * 贷款期间下拉框 定义数组
     *
     */
    public void initLoanTermData() {
        loan_term.setOnClickListener(clickListener);
        // Builds the loan term side popup with twelve labels; a label's position plus one equals
        // its month count.
        loanTermPopWindow = new SidePopWindow(mActivity);
        List<String> list = new ArrayList<>();
        list.add("1个月");
        list.add("2个月");
        list.add("3个月");
        list.add("4个月");
        list.add("5个月");
        list.add("6个月");
        list.add("7个月");
        list.add("8个月");
        list.add("9个月");
        list.add("10个月");
        list.add("11个月");
        list.add("12个月");
        loanTermPopWindow.setDates(list);
    }
    /**
     * 还款方式
     *
     */
    public void initRepaymentMethod() {
        repayment_method.setOnClickListener(clickListener);
        // The list is final so the anonymous item listener can read it; these labels are fixed in
        // code and not taken from resources.
        final ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("等额本息还款");
        arrayList.add("等额本金还款");
        arrayList.add("到期一次性还本付息");
        arrayList.add("按期付息到期还本");
        arrayList.add("分期还款");
        arrayList.add("本金自定");
        arrayList.add("随借随还按日计息");
        arrayList.add("不规则还款");
        repaymentMethodPopu = new SpinerPopWindow<String>(this, new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                repayment_method.setText(arrayList.get(position));
                repaymentMethodPopu.dismiss();
            }
        });
        repaymentMethodPopu.setData(arrayList);
    }
    /**
     * 关系
     *
     */
    public void initRelationship() {
        relationship.setOnClickListener(clickListener);
        // Declared as a raw List, so the item handler casts the element to CharSequence before
        // setting the label.
        final List strings = Arrays.asList(mContext.getResources().getStringArray(R.array.relationship_arr));
        relationshipPopu = new SpinerPopWindow<String>(this, new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                relationship.setText((CharSequence) strings.get(position));
                relationshipPopu.dismiss();
            }
        });
        relationshipPopu.setData(strings);
    }
    /**
     * 联系人地址
     *
     */
    public void initContactsRegion() {
        contacts_province.setOnClickListener(clickListener);
        contacts_city.setOnClickListener(clickListener);
        contacts_region.setOnClickListener(clickListener);

        contactsProvince = new SpinerPopWindow<String>(this, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This mirrors the household province handler but writes to the contact labels and
                // the contact city pop window, using its own city and region lists.
                contacts_province.setText(province.get(position));
                contactsCitylist.clear();
                contacts_city.setText("市");
                contactsArea.clear();
                contacts_region.setText("区");
                // contactsCityBeans is built in step with contactsCitylist, so a contact city
                // position selects the matching CityBean.
                contactsCityBeans = list.get(position).getCity();
                for (int c = 0; c < contactsCityBeans.size(); c++) {
                    String cityString = contactsCityBeans.get(c).getName();
                    contactsCitylist.add(cityString);
                }
                contactsCity.setData(contactsCitylist);
                contactsProvince.dismiss();
            }
        });
        // The contact province popup shares the province list with the household picker; the
        // contact city and region popups start with no data.
        contactsProvince.setData(province);

        contactsCity = new SpinerPopWindow<String>(this, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clicks are ignored until a contact province has filled contactsCitylist.
                if (contactsCitylist.size() > 0) {
                    contactsArea.clear();
                    contacts_region.setText("区");
                    contacts_city.setText(contactsCitylist.get(position));
                    // Fills contactsArea, the same list object passed to contactsRegion, from the
                    // chosen contact city.
                    contactsArea.addAll(contactsCityBeans.get(position).getArea());
                    contactsRegion.setData(contactsArea); // 地区的数据源
                    contactsCity.dismiss();
                }

            }
        });

        // contactsRegion gets its data only from the contact city handler above.
        contactsRegion = new SpinerPopWindow<String>(this, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                contacts_region.setText(contactsArea.get(position));
                contactsRegion.dismiss();
            }
        });
    }
    /**
     * 展示日期选择dialog
     *
     */
    public void showDatePickerDialog() {
        // Stores the chosen date and writes it into repayment_date.
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                myear = year;
                mmonth = month;
                mday = day;
                // The picker's month is 0-based, hence the +1: month index 0 is shown as 1. Fields
                // are not zero-padded, so one-digit months and days appear as single digits.
                String birthString = String.format("%d-%d-%d", myear, mmonth + 1, mday);
                repayment_date.setRigntText(birthString);
            }
        };

        // 创建一个DatePickerDialog实例，并且传进去当前日期
        DatePickerDialog dialog = null;
        // The fields are set to today on every call, so the limit inside onDateChanged is always
        // today and not an earlier pick.
        Calendar calendar = Calendar.getInstance();
        myear = calendar.get(Calendar.YEAR);
        mmonth = calendar.get(Calendar.MONTH);
        mday = calendar.get(Calendar.DATE);

        dialog = new DatePickerDialog(this, listener, myear, mmonth, mday) {
            @Override
            public void onDateChanged(DatePicker view, int year, int month, int day) {
                // 选择早于当前日期时，恢复为当前日期
                if (year < myear) {
                    view.updateDate(myear, mmonth, mday);
                }
                if (month < mmonth && year == myear) {
                    view.updateDate(myear, mmonth, mday);
                }
                if (day < mday && year == myear && month == mmonth) {
                    view.updateDate(myear, mmonth, mday);
                }

            }
        };
        // The minimum is set one second before the current time, so today itself can still be
        // chosen.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        dialog.show();

    }
    /**
     * Creates the three household lists fresh, reads province.json through JsonUtils, parses it
     * into RegionalLocationBean entries and collects their names in file order.
     */
    private void initJson() {
        province = new ArrayList<String>();
        citylist = new ArrayList<String>();
        area = new ArrayList<String>();
        String json = JsonUtils.getJson(mContext, "province.json");
        list = fromToJson(json, new TypeToken<List<RegionalLocationBean>>() {
        }.getType());
        for (int i = 0; i < list.size(); i++) {
            String privincestr = list.get(i).getName();
            province.add(privincestr);
        }
    }
    /**
     * Passing a runtime Type lets Gson build generic types such as List<RegionalLocationBean>; the
     * result is returned as T without a check, so the caller's target type has to match the Type
     * passed in.
     */
    public <T> T fromToJson(String json, Type type) {
        return new Gson().fromJson(json, type);
    }
}
