/*
 * An Android form screen for a loan application that binds text fields and selector views, fills
 * each selector's drop-down, and writes the chosen item back into the view that opened it. The
 * drop-down data comes from string arrays, hard-coded lists or a bundled province JSON. initJson
 * has to load the region data before the selector setup methods read it, and those methods need
 * the views bound by initViews. One shared click listener routes every tap by view id to a
 * matching pop-up, the date picker, or the submit toggle, which swaps plain labels for their
 * selectors and back. Two province, city and region chains, one for the applicant and one for a
 * contact, each keep their own city and area lists.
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
import android.widget.LinearLayout;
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

public class ApplyDetailsActivity extends XActivity {
    private ImageView mImageBack;
    private TextView mTvTitle;
    private Button bt_submit;
    /**
     * Selector views: a tap on one of these opens its drop-down, and the chosen string is written
     * back with setText.
     */
    private TextView cla_spinner, living_conditions, sp_province, sp_city, sp_region, education,
            repayment_method, relationship, contacts_province, contacts_city, contacts_region;
    /**
     * Custom labelled input rows, read through getRightText and written through setRigntText.
     */
    private CustomfourEditView identity_card, spouse_name, spouse_info_card, ce_name, ce_phone, detailed_address
            , ce_amount, source_of_repayment, name, contact_number, details_address;
    /**
     * Drop-down for the education selector, filled from education_arr.
     */
    private SpinerPopWindow<String> educationPopWindow;
    private List<String> educationlist;

    private TextView tv_marital_status, tv_living_conditions, tv_education, tv_repayment_method, tv_relationship;
    /**
     * False while the plain labels are shown, true while their editable selectors are shown;
     * bt_submit flips it.
     */
    private boolean isContinuetoapply = false;
    private List<String> claSpinnerList;
    private SpinerPopWindow<String> sclaSpinnerPopWindow;
    private List<String> liVingList;
    /**
     * Drop-down for the living conditions selector; item positions index liVingList.
     */
    private SpinerPopWindow liVingPopu;

    /**
     * Applicant province drop-down, filled from province, whose order matches list.
     */
    private SpinerPopWindow<String> ProvincePopWindow;
    private SpinerPopWindow citypopu;
    private SpinerPopWindow areapopu;
    /**
     * Parsed content of province.json. Index i here matches index i in province, so a position
     * picked in a province drop-down can index this list directly.
     */
    private List<RegionalLocationBean> list;
    private ArrayList<String> province;
    /**
     * City beans of the applicant's last province pick. The city drop-down resolves its positions
     * against this list.
     */
    private List<RegionalLocationBean.CityBean> city;
    /**
     * City names shown in the applicant city drop-down, rebuilt on each province pick in the same
     * order as city.
     */
    private ArrayList<String> citylist;
    /**
     * Area names of the applicant's last city pick. The region drop-down resolves its positions
     * against this list.
     */
    private List<String> area;

    private CustomFourTextView loan_term,repayment_date;

    //借款期限
    private SidePopWindow loanTermPopWindow;
    //还款方式
    private SpinerPopWindow repaymentMethodPopu;

    //亲属关系
    private SpinerPopWindow relationshipPopu;
    /**
     * Contact address drop-downs, kept apart from the applicant chain so that picks in one block
     * never reset the other.
     */
    private SpinerPopWindow contactsProvince, contactsCity, contactsRegion;
    /**
     * City beans of the contact's last province pick, parallel to contactsCitylist.
     */
    private List<RegionalLocationBean.CityBean> contactsCityBeans;
    private ArrayList<String> contactsCitylist = new ArrayList<>();
    private List<String> contactsArea = new ArrayList<>();
    /**
     * Records which of the three image views was tapped last: 1, 2 or 3.
     */
    private int mInt;
    private Uri mImageUri;
    //借款期限
    private int mLoanDate;

    @Override
    protected void initViews() {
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

        // These image fields are declared further down in the class; each tap only goes through
        // clickListener.
        image_1= (ImageView) findViewById(R.id.image_1);
        image_2= (ImageView) findViewById(R.id.image_2);
        image_3= (ImageView) findViewById(R.id.image_3);
        image_1.setOnClickListener(clickListener);
        image_2.setOnClickListener(clickListener);
        image_3.setOnClickListener(clickListener);
        /****************身份证号隐藏 *******************/
        identity_card = (CustomfourEditView) findViewById(R.id.identity_card);
        spouse_name = (CustomfourEditView) findViewById(R.id.spouse_name);
        spouse_info_card = (CustomfourEditView) findViewById(R.id.spouse_info_card);
        loan_term= (CustomFourTextView) findViewById(R.id.loan_term);
        repayment_date= (CustomFourTextView) findViewById(R.id.repayment_date);
        // Most selectors get their click listener in the matching init method of initDatas;
        // repayment_date gets it here.
        repayment_date.setOnClickListener(clickListener);
        ce_name = (CustomfourEditView) findViewById(R.id.ce_name);
        ce_phone = (CustomfourEditView) findViewById(R.id.ce_phone);
        detailed_address = (CustomfourEditView) findViewById(R.id.detailed_address);
        ce_amount = (CustomfourEditView) findViewById(R.id.ce_amount);
        source_of_repayment = (CustomfourEditView) findViewById(R.id.source_of_repayment);
        name = (CustomfourEditView) findViewById(R.id.name);
        contact_number = (CustomfourEditView) findViewById(R.id.contact_number);
        details_address = (CustomfourEditView) findViewById(R.id.details_address);
        /**-------------------back-------------*/
        mImageBack = (ImageView) findViewById(R.id.image_back);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        // Title text is read from string resources through ResUtils rather than fixed in the
        // layout.
        mTvTitle.setText(ResUtils.getResString(mContext, R.string.apply_details));
        /******Button*******/
        bt_submit = (Button) findViewById(R.id.bt_submit);
        bt_submit.setOnClickListener(clickListener);
        /*TextView*/
        tv_marital_status = (TextView) findViewById(R.id.tv_marital_status);
        tv_living_conditions = (TextView) findViewById(R.id.tv_living_conditions);
        tv_education = (TextView) findViewById(R.id.tv_education);
        tv_repayment_method = (TextView) findViewById(R.id.tv_repayment_method);
        tv_relationship = (TextView) findViewById(R.id.tv_relationship);
        ll_address = (LinearLayout) findViewById(R.id.ll_address);
        ll_contacts_address = (LinearLayout) findViewById(R.id.ll_contacts_address);
        // Back arrow closes the screen through finishSelf from XActivity.
        mImageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishSelf();
            }
        });
    }

    @Override
    protected void initDatas() {
        // Must run first: it creates province, citylist and area and fills list, which the region
        // setup methods below pass to setData or clear.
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
     * Holds the unmasked ID number entered last. Because it is static, it is shared by every
     * instance of this activity and outlives any single one.
     */
    private static String identitycard = "";
    /**
     * True only while the watcher itself rewrites the field, so that its own change is not treated
     * as user input.
     */
    private boolean mMasking;

    @Override
    protected void initListeners() {
        identity_card.setRightWatchClickListenser(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (mMasking) {
                            return;
                        }
                        // Captures the full number before any masking is applied.
                        identitycard = identity_card.getRightText();
                        if (!StringUtils.isEmpty(identitycard)) {
                            // Masking happens only once the text reaches 18 characters; shorter
                            // input is left as typed.
                            if (identitycard.length() >= 18) {
                                identitycard = identity_card.getRightText();
                                // Replacing the text fires this watcher again with the masked
                                // value; the write is made while mMasking is set, so that call is
                                // skipped and identitycard keeps the full number.
                                mMasking = true;
                                identity_card.setRigntText(HideUtils.idCardHide(identity_card.getRightText()));
                                mMasking = false;
                            }
                        }
                    }
                }
        );
    }


    /**
     * One listener shared by every clickable view, dispatching on view id. Views without a case
     * fall through to default and do nothing.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Image taps only record which slot was chosen in mInt.
                case R.id.image_1:
                    mInt = 1;
                    break;
                case R.id.image_2:
                    mInt = 2;
                    break;
                case R.id.image_3:
                    mInt = 3;
                    break;
                case R.id.living_conditions:
                    // Each drop-down is sized to its anchor's current width so the list lines up
                    // directly under the tapped field.
                    liVingPopu.setWidth(living_conditions.getWidth());
                    liVingPopu.showAsDropDown(living_conditions);
                    break;
                case R.id.sp_province:
                    ProvincePopWindow.setWidth(sp_province.getWidth());
                    ProvincePopWindow.showAsDropDown(sp_province);
                    break;
                case R.id.sp_city:
                    citypopu.setWidth(sp_city.getWidth());
                    citypopu.showAsDropDown(sp_city);
                    break;
                case R.id.sp_region:
                    areapopu.setWidth(sp_region.getWidth());
                    areapopu.showAsDropDown(sp_region);
                    break;
                case R.id.education:
                    educationPopWindow.setWidth(education.getWidth());
                    educationPopWindow.showAsDropDown(education);
                    break;
                case R.id.cla_spinner:
                    sclaSpinnerPopWindow.setWidth(cla_spinner.getWidth());
                    sclaSpinnerPopWindow.showAsDropDown(cla_spinner);
                    break;

                // The item callback is registered again on every tap. The position is 0-based, so
                // mLoanDate holds the month count: picking "3个月" at position 2 stores 3.
                case R.id.loan_term:
                    loanTermPopWindow.setOnItemClick(new SidePopWindow.OnItemClick() {
                        @Override
                        public void onClick(int position, String content) {
                            loan_term.setRigntText(content);
                            mLoanDate=position+1;

                        }
                    });
                    loanTermPopWindow.showPopupWindow(LayoutInflater.from(mContext).inflate(R.layout.activit_yapply_details, null, false));
                    break;
                case R.id.repayment_method:
                    repaymentMethodPopu.setWidth(repayment_method.getWidth());
                    repaymentMethodPopu.showAsDropDown(repayment_method);
                    break;
                case R.id.relationship:
                    relationshipPopu.setWidth(relationship.getWidth());
                    relationshipPopu.showAsDropDown(relationship);
                    break;
                case R.id.contacts_province:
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
                // Opens the date dialog, which writes the chosen date into repayment_date.
                case R.id.repayment_date:
                        showDatePickerDialog();
                    break;
                // Toggle. The first tap hides the five plain labels and shows the selectors and
                // both address blocks; the next tap restores the labels and hides the selectors
                // again, and so on alternately.
                case R.id.bt_submit://点击切换
                    if (!isContinuetoapply) {
                        isContinuetoapply = true;
                        tv_marital_status.setVisibility(View.GONE);
                        tv_living_conditions.setVisibility(View.GONE);
                        tv_education.setVisibility(View.GONE);
                        tv_repayment_method.setVisibility(View.GONE);
                        tv_relationship.setVisibility(View.GONE);
                        cla_spinner.setVisibility(View.VISIBLE);
                        living_conditions.setVisibility(View.VISIBLE);
                        ll_address.setVisibility(View.VISIBLE);
                        education.setVisibility(View.VISIBLE);
                        repayment_method.setVisibility(View.VISIBLE);
                        relationship.setVisibility(View.VISIBLE);
                        ll_contacts_address.setVisibility(View.VISIBLE);
                    } else {
                        isContinuetoapply = false;
                        tv_marital_status.setVisibility(View.VISIBLE);
                        tv_living_conditions.setVisibility(View.VISIBLE);
                        tv_education.setVisibility(View.VISIBLE);
                        tv_repayment_method.setVisibility(View.VISIBLE);
                        tv_relationship.setVisibility(View.VISIBLE);
                        cla_spinner.setVisibility(View.GONE);
                        living_conditions.setVisibility(View.GONE);
                        ll_address.setVisibility(View.GONE);
                        education.setVisibility(View.GONE);
                        repayment_method.setVisibility(View.GONE);
                        relationship.setVisibility(View.GONE);
                        ll_contacts_address.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    /************
     * 婚姻状况弹出数据
     **************/
    private void initClasPinnerDatas() {
        // Clicks go through the shared listener, which shows the pop-up built below.
        cla_spinner.setOnClickListener(clickListener);
        claSpinnerList = Arrays.asList(mContext.getResources().getStringArray(R.array.cla_spinner_arr));
        sclaSpinnerPopWindow = new SpinerPopWindow<>(ApplyDetailsActivity.this, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cla_spinner.setText(claSpinnerList.get(position));
                // The spouse rows appear only when the shown text is exactly "已婚" (married); any
                // other pick hides them again.
                if (cla_spinner.getText().toString().equals("已婚")) {
                    spouse_name.setVisibility(View.VISIBLE);
                    spouse_info_card.setVisibility(View.VISIBLE);
                } else {
                    spouse_name.setVisibility(View.GONE);
                    spouse_info_card.setVisibility(View.GONE);
                }
                sclaSpinnerPopWindow.dismiss();
            }
        });
        // The drop-down lists claSpinnerList in resource order, so position indexes the same list
        // in the callback above.
        sclaSpinnerPopWindow.setData(claSpinnerList);
    }


    /************
     * 目前居住情况 数据
     **************/
    private void initLivingConditionsDatas() {
        // Same pattern as the marital status selector: a resource array fills the drop-down, and a
        // pick sets the text and closes it.
        living_conditions.setOnClickListener(clickListener);
        liVingList = Arrays.asList(mContext.getResources().getStringArray(R.array.living_conditions_arr));
        liVingPopu = new SpinerPopWindow<>(ApplyDetailsActivity.this, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                living_conditions.setText(liVingList.get(position));
                liVingPopu.dismiss();
            }
        });
        liVingPopu.setData(liVingList);
    }

    /************
     * 省市区三级联动
     **************/
    private void initRegionalLocationDatas() {
        sp_province.setOnClickListener(clickListener);
        // A province pick resets city and region to their placeholders, empties the old lists, and
        // rebuilds the city names from the matching entry of list.
        ProvincePopWindow = new SpinerPopWindow<>(ApplyDetailsActivity.this, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sp_province.setText(province.get(position));
                // Without this clear, the cities of the new province would be appended after those
                // of the previous pick.
                citylist.clear(); //清除以前的集合
                sp_city.setText("市");
                area.clear();
                sp_region.setText("区");
                // position indexes list because province was built from list in the same order
                // inside initJson.
                city = list.get(position).getCity();
                /**  遍历city集合,拿到每一个城市的名称*/
                for (int a = 0; a < city.size(); a++) {
                    String cityName = city.get(a).getName();  //获取对应城市名
                    citylist.add(cityName);
                }
                //最后拿到指定城市集合的数据作为数据源传入
                citypopu.setData(citylist);
                ProvincePopWindow.dismiss();
            }

        });
        ProvincePopWindow.setData(province);
        //市数据集合
        sp_city.setOnClickListener(clickListener);
        // City pick: clears old areas, shows the chosen name, loads that city's areas from the
        // bean at the same position, and hands them to the region drop-down.
        citypopu = new SpinerPopWindow<>(ApplyDetailsActivity.this, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // citylist stays empty until a province is chosen, so a city tap before then does
                // nothing.
                if (citylist.size() > 0) { //如果选择的城市存在
                    area.clear();
                    sp_region.setText("区");
                    sp_city.setText(citylist.get(position));
                    // city is the field set by the last applicant province choice, so a city tap
                    // resolves against that province.
                    area.addAll(city.get(position).getArea());
                    areapopu.setData(area);
                    citypopu.dismiss();
                }
            }
        });
        sp_region.setOnClickListener(clickListener);
        // Region pick: shows the area name at the tapped position of area; area is filled by the
        // last city pick.
        areapopu = new SpinerPopWindow<>(ApplyDetailsActivity.this, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                sp_region.setText(area.get(position));
                areapopu.dismiss();
            }

        });
    }

    private ImageView image_1;
    private ImageView image_2, image_3;
    /**
     * Wraps the applicant province, city and region selectors so the submit toggle can show or
     * hide them as one.
     */
    private LinearLayout ll_address;
    /**
     * Wraps the contact address selectors for the same toggle.
     */
    private LinearLayout ll_contacts_address;

    /***********学历***************/
    public void initEducation() {
        // Education options come from education_arr; the tapped position indexes this list.
        educationlist = Arrays.asList(mContext.getResources().getStringArray(R.array.education_arr));
        education.setOnClickListener(clickListener);
        educationPopWindow = new SpinerPopWindow<>(ApplyDetailsActivity.this, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                education.setText(educationlist.get(position));
                educationPopWindow.dismiss();
            }
        });
        educationPopWindow.setData(educationlist);
    }

    /***********借款期限***************/
    public void initLoanTermData() {
        // The loan term row opens a SidePopWindow instead of a drop-down; its item callback is
        // attached in clickListener.
        loan_term.setOnClickListener(clickListener);
        //借款期限
         loanTermPopWindow = new SidePopWindow(mActivity);
        // Twelve entries, 1 to 12 months in order, so position + 1 in the click callback equals
        // the month count.
        List<String> relationshiplist = new ArrayList<String>();
        relationshiplist.add("1个月");
        relationshiplist.add("2个月");
        relationshiplist.add("3个月");
        relationshiplist.add("4个月");
        relationshiplist.add("5个月");
        relationshiplist.add("6个月");
        relationshiplist.add("7个月");
        relationshiplist.add("8个月");
        relationshiplist.add("9个月");
        relationshiplist.add("10个月");
        relationshiplist.add("11个月");
        relationshiplist.add("12个月");
        loanTermPopWindow.setDates(relationshiplist);
    }

    /***********还款方式***************/
    public void initRepaymentMethod() {
        repayment_method.setOnClickListener(clickListener);
         // Final because the anonymous listener below reads it. The eight methods are listed in
         // display order, and a tapped position indexes this list.
         final ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("等额本息还款");
        arrayList.add("等额本金还款");
        arrayList.add("到期一次性还本付息");
        arrayList.add("按期付息到期还本");
        arrayList.add("分期还款");
        arrayList.add("本金自定");
        arrayList.add("随借随还按日计息");
        arrayList.add("不规则还款");
        repaymentMethodPopu = new SpinerPopWindow<>(ApplyDetailsActivity.this, new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                repayment_method.setText(arrayList.get(position));

               repaymentMethodPopu.dismiss();

            }

        });

        repaymentMethodPopu.setData(arrayList);
    }
    /***********亲属关系***************/
    public void initRelationship() {
        relationship.setOnClickListener(clickListener);
        // Relationship options come from relationship_arr; final so the callback can index it.
        final List<String> relationshiplist = Arrays.asList(mContext.getResources().getStringArray(R.array.relationship_arr));
        relationshipPopu = new SpinerPopWindow<>(ApplyDetailsActivity.this, new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                relationship.setText(relationshiplist.get(position));

                relationshipPopu.dismiss();

            }

        });
        relationshipPopu.setData(relationshiplist);
    }

    /**
     * Builds the contact address chain. It works like initRegionalLocationDatas but reuses the
     * province names and list from initJson while keeping its own city and area lists.
     */
    public void initContactsRegion() {

        contacts_province.setOnClickListener(clickListener);

        contacts_city.setOnClickListener(clickListener);

        contacts_region.setOnClickListener(clickListener);

        contactsProvince = new SpinerPopWindow<>(ApplyDetailsActivity.this, new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Province positions map into list in the same way as in the applicant chain.
                contacts_province.setText(province.get(position));

                // Uses its own city and region lists, so the applicant address block is left
                // untouched.
                contactsCitylist.clear(); //清除以前的集合

                contacts_city.setText("市");
                contactsArea.clear();
                contacts_region.setText("区");
                // Cached so a later city tap resolves against this province's cities.
                contactsCityBeans = list.get(position).getCity();
                /**  遍历city集合,拿到每一个城市的名称*/
                for (int a = 0; a < contactsCityBeans.size(); a++) {
                    String cityName = contactsCityBeans.get(a).getName();  //获取对应城市名
                    contactsCitylist.add(cityName);
                }
                //最后拿到指定城市集合的数据作为数据源传入
                contactsCity.setData(contactsCitylist);


                contactsProvince.dismiss();

            }

        });

        contactsProvince.setData(province);

        //市数据集合

        contactsCity = new SpinerPopWindow<>(ApplyDetailsActivity.this, new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Empty until a contact province is picked, so an early city tap is ignored.
                if (contactsCitylist.size() > 0) { //如果选择的城市存在
                    contactsArea.clear();
                    contacts_region.setText("区");
                    contacts_city.setText(contactsCitylist.get(position));
                    // Contact city and region lists are separate from the applicant block's.
                    contactsArea.addAll(contactsCityBeans.get(position).getArea());
                    contactsRegion.setData(contactsArea);

                    contactsCity.dismiss();
                }
            }
        });

        // Contact region pick: shows the area at the tapped position of contactsArea.
        contactsRegion = new SpinerPopWindow<>(ApplyDetailsActivity.this, new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                contacts_region.setText(contactsArea.get(position));

                contactsRegion.dismiss();

            }

        });
    }

    /**
     * 日期选择器
     */
    private int myear;
    /**
     * Reset to today each time the dialog opens, then overwritten with the chosen date in
     * onDateSet. mmonth is 0-based, as Calendar and DatePicker use it.
     */
    private  int mmonth;
    private  int mday;
    /**
     * Opens a date dialog that starts on today and keeps the picker from settling on an earlier
     * day, then writes the picked date into repayment_date.
     */
    public void showDatePickerDialog() {
        //设置监听器
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            //dayOfMonth :这个月的第几天
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                myear = year;
                mmonth = month;
                mday = dayOfMonth;
                // One is added to the 0-based month and no zero padding is applied: year Y, month
                // 2, day 5 gives "Y-3-5".
                String dateTxt = String.format("%d-%d-%d",myear,(mmonth+1),mday);
                repayment_date.setRigntText(dateTxt);
            }
        };
        // Today's year, month and day are the dialog's start value and also the lower bound that
        // onDateChanged checks against.
        Calendar c = Calendar.getInstance();//默认日期
        myear = c.get(Calendar.YEAR);
        mmonth = c.get(Calendar.MONTH);//这里对月份要注意，0代表1月，正常的月份在获取的时候应该+1
        mday = c.get(Calendar.DAY_OF_MONTH);
        // Snaps the picker back to the baseline when a scroll lands before it. The three checks
        // cover an earlier year, an earlier month in the same year, and an earlier day in the same
        // month and year.
        DatePickerDialog dialog = new DatePickerDialog(this, listener, myear, mmonth, mday) {
            @Override
            public void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
                //对选择器中小于动态日期的值进行判断并修改
                if (year < myear) {
                    view.updateDate(myear, mmonth, mday);
                }
                if (month < mmonth && year == myear) {
                    view.updateDate(myear, mmonth, mday);
                }
                if (dayOfMonth < mday && year == myear && month == mmonth) {
                    view.updateDate(myear, mmonth, mday);
                }
            }
        };
        // Also sets a lower bound on the picker itself at one second before now, so earlier days
        // are disabled in the widget as well.
        dialog.getDatePicker().setMinDate(System.currentTimeMillis()-1000);
        dialog.show();
    }

    @Override
    protected int getLayoutId() {
        // The same layout resource is inflated in the loan term case as the argument passed to the
        // side pop-up.
        return R.layout.activit_yapply_details;
    }

    /**
     * Loads province.json into list and fills province with the names in the same order. It also
     * creates the applicant city and area lists that the province and city callbacks clear and
     * refill.
     */
    private void initJson() {
        province = new ArrayList<>();
        citylist = new ArrayList<>();
        area = new ArrayList<>(); //数据源设置完成.
        Type listType = new TypeToken<List<RegionalLocationBean>>() {
        }.getType();
        // This local holds the raw JSON text and hides the city field within this method.
        String city = JsonUtils.getJson(mContext, "province.json");
        // The TypeToken carries the generic List<RegionalLocationBean> type that Gson needs to
        // build typed beans.
        List<RegionalLocationBean> Info = fromToJson(city, listType);
        list = Info;
        // The loop reads list directly, so the asset has to parse to a non-null JSON array.
        for (int i = 0; i < list.size(); i++) {
            province.add(list.get(i).getName());
        }
    }

    /**
     * The return type T is inferred from the assignment at the call site, and a new Gson instance
     * is made on each call.
     */
    public <T> T fromToJson(String s, Type type) {
        return new Gson().fromJson(s, type);
    }

}
