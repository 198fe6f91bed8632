/*
 * Collects a livestock supply listing from a form and posts it to the server as JSON. Each
 * selector either fetches its options over the network when tapped or opens another screen and
 * reads the pick back in onActivityResult. Animal type, variety and category form a chain: each
 * one needs the one before it, and a new pick clears the ones after it. Picked pictures and videos
 * are uploaded, and their remote names are kept in two lists that go into the request. Each change
 * calls initConfirmReleaseViewStatus, whose selected state on the confirm button decides whether a
 * tap builds and sends the listing.
 */
package com.syderen.xmb.ui.animal.activity.square;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.syderen.xmb.R;
import com.syderen.xmb.base.BaseActivity;
import com.syderen.xmb.bean.home.NewDictionaryObj;
import com.syderen.xmb.bean.square.AnimalTypeObj;
import com.syderen.xmb.bean.square.BrokerInfoObj;
import com.syderen.xmb.bean.square.LiveSupplyObj;
import com.syderen.xmb.bean.square.MarketInfoObj;
import com.syderen.xmb.bean.square.PicturesOrVideoObj;
import com.syderen.xmb.bean.square.VarietiesObj;
import com.syderen.xmb.bean.square.VarietiesTypeObj;
import com.syderen.xmb.net.ConstantConfig;
import com.syderen.xmb.net.IntentConfig;
import com.syderen.xmb.net.NetUtils;
import com.syderen.xmb.net.file.ObsFileUtils;
import com.syderen.xmb.netutils.GsonUtils;
import com.syderen.xmb.ui.view.dialog.CommonDialogOperation;
import com.syderen.xmb.ui.view.square.AreaSelectorDialogOperation;
import com.syderen.xmb.ui.view.square.PicturesToChooseView;
import com.syderen.xmb.ui.view.square.SelectorInputView;
import com.syderen.xmb.ui.view.square.SingleLineInputView;
import com.syderen.xmb.ui.view.square.SquareDialogOperation;
import com.syderen.xmb.ui.view.square.VideoToChooseView;
import com.syderen.xmb.utils.CommonUtils;
import com.syderen.xmb.utils.LoadDialog;
import com.syderen.xmb.utils.MultiClickUtil;
import com.syderen.xmb.utils.StringUtils;
import com.syderen.xmb.utils.UserManager;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;

/**
 * 发布活畜供应
 */
public class ReleasedLiveSupplyActivity extends BaseActivity {

  /**
   * Type tag stored with each uploaded picture name in PicturesOrVideoObj. Those entries are
   * serialized as the images JSON of the listing.
   */
  private static final int IMAGE_TYPE = 1;

 /**
  * Route results in onActivityResult. A result whose request code matches neither of these is
  * handed to the picture and video views instead.
  */
 private static final int REQUEST_CODE_MARKET_SELECTION = 101;
  private static final int REQUEST_CODE_BROKER_SELECTION = 103;

  private RelativeLayout rl_return;
  private EditText div_desView;
  /**
   * The stored ProvinceObj carries the chosen city as the first entry of its subAreaList, and the
   * chosen county as the first entry of that city's subAreaList.
   */
  private SelectorInputView<AreaSelectorDialogOperation.ProvinceObj> sivDeliveryAddress;
  /**
   * Holds the markets returned by MarketSelectionActivity. Its label shows only the count of
   * markets chosen.
   */
  private SelectorInputView<ArrayList<MarketInfoObj>> siv_tradingMarket;
  private SelectorInputView<AnimalTypeObj> siv_animalType; //动物类型
  private SelectorInputView<VarietiesObj> siv_varieties; //品种
  private SelectorInputView<VarietiesTypeObj> siv_varietiesType; //种类
  private SelectorInputView<NewDictionaryObj> siv_animalsAge; //月龄范围
  private SelectorInputView<NewDictionaryObj> siv_animalsWeight; //标准重量
  /**
   * Generation, bust and leg length are optional. initConfirmReleaseViewStatus never checks them,
   * and at submit they fall back to 0.
   */
  private SelectorInputView<NewDictionaryObj> siv_generation;
  private SelectorInputView<NewDictionaryObj> siv_animalsBust;
  private SelectorInputView<NewDictionaryObj> siv_animalsFoot;
  private SingleLineInputView sliv_salePrice; //参考报价
  private SingleLineInputView sliv_saleNumber; //在售数量
  private SelectorInputView<BrokerInfoObj> sivTradingAgent; //交易经纪人
  private SingleLineInputView sliv_deposit; //定金比例
  private PicturesToChooseView picv_picturesChoose;
  private VideoToChooseView vtcv_videoChoose;
  private TextView tv_confirmRelease; //确认发布按钮
  /**
   * Gates opening the market screen. It is set only in the area callback and is true when the
   * composed province, city and county name is non-empty.
   */
  private boolean isSelectAddress = false; //是否选择了交割地点
  /**
   * Passed back into the area dialog as its current selection. confirmReleaseEvent reads it for
   * the province, city and county names and codes.
   */
  private AreaSelectorDialogOperation.ProvinceObj selectedProvinceObj; //选中交割地点数据
  /**
   * Each successful upload replaces this list whole, and a removal in the view drops the entry at
   * the same index. It is serialized into the request only when non-empty.
   */
  private ArrayList<PicturesOrVideoObj> remoteVideoNames= new ArrayList<>();//视频上传成功返回的数据
  private ArrayList<PicturesOrVideoObj> remotePicturesNames= new ArrayList<>();//图片上传成功返回的数据


  /**
   * Supplies the layout whose ids initViews looks up.
   */
  @Override
  protected int getLayoutId() {
    return R.layout.activity_released_live_supply;
  }

  /**
   * Binds the fields to their views. The generic types of the SelectorInputView fields are erased
   * at runtime, so each setSelectorValue call has to store the type its field declares, or a cast
   * fails on a later read.
   */
  @Override
  protected void initViews() {
    rl_return =  findViewById(R.id.rl_return);
    div_desView =  findViewById(R.id.et_desContent);
    sivDeliveryAddress =  findViewById(R.id.siv_deliveryAddress);
    siv_tradingMarket =  findViewById(R.id.siv_tradingMarket);
    siv_animalType =  findViewById(R.id.siv_animalType);
    siv_varieties =  findViewById(R.id.siv_varieties);
    siv_varietiesType =  findViewById(R.id.siv_varietiesType);
    siv_generation =  findViewById(R.id.siv_generation);
    siv_animalsAge =  findViewById(R.id.siv_animalsAge);
    siv_animalsBust =  findViewById(R.id.siv_animalsBust);
    siv_animalsFoot =  findViewById(R.id.siv_animalsFoot);
    siv_animalsWeight =  findViewById(R.id.siv_animalsWeight);
    sliv_salePrice =  findViewById(R.id.sliv_salePrice);
    sliv_saleNumber =  findViewById(R.id.sliv_saleNumber);
    sivTradingAgent = findViewById(R.id.siv_tradingAgent);
    sliv_deposit =  findViewById(R.id.sliv_deposit);
    picv_picturesChoose =  findViewById(R.id.picv_picturesChoose);
    vtcv_videoChoose =  findViewById(R.id.vtcv_videoChoose);
    tv_confirmRelease =  findViewById(R.id.tv_confirmRelease);
  }


  /**
   * Wires each input so that a change re-evaluates the confirm button. Chains the type, variety
   * and category selectors so a parent change clears its children.
   */
  @Override
  protected void initListeners() {
    //返回
    rl_return.setOnClickListener(view -> onBackPressed());

    //商品描述监听
    div_desView.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      // Re-evaluates the button after each edit of the description.
      @Override
      public void afterTextChanged(Editable editable) {
        //改变确认发布按钮的状态
        initConfirmReleaseViewStatus();
      }
    });

    // A removed picture or video leaves its uploaded list too, so it is not sent with the release.
    picv_picturesChoose.setOnRemoveCallback(new PicturesToChooseView.OnRemoveCallback() {
      @Override
      public void onRemoveCallback(int position) {
        // The bounds check covers a removal whose index has no uploaded entry, for example when
        // the upload failed or hasn't returned yet and the remote list is shorter than the view's
        // list.
        if (position < remotePicturesNames.size()) {
          remotePicturesNames.remove(position);
        }
        initConfirmReleaseViewStatus();
      }

      @Override
      public void onShow(int position) {
      }
    });
    // Videos are not among the required fields, so removing one doesn't re-evaluate the confirm
    // button.
    vtcv_videoChoose.setOnRemoveCallback(new PicturesToChooseView.OnRemoveCallback() {
      @Override
      public void onRemoveCallback(int position) {
        if (position < remoteVideoNames.size()) {
          remoteVideoNames.remove(position);
        }
      }

      @Override
      public void onShow(int position) {
      }
    });

    //交割地点
    sivDeliveryAddress.setOnClickListener(view -> MultiClickUtil.clickButton(() -> {
      // The dialog gets the current selection so it can show it. Its callback returns a
      // ProvinceObj whose nested first entries are the chosen city and county.
      final AreaSelectorDialogOperation mAreaSelectorDialog = new AreaSelectorDialogOperation(ReleasedLiveSupplyActivity.this);
      mAreaSelectorDialog.showAreaDialog(selectedProvinceObj,
              selectedCityObj -> {
                this.selectedProvinceObj = selectedCityObj;
                // Builds the label by joining province, city and county names with no separator.
                // For example, province "A", city "B" and county "C" give "ABC".
                String deliveryName = (String) TextUtils.concat(selectedCityObj.name,
                        selectedCityObj.subAreaList.get(0).name,
                        selectedCityObj.subAreaList.get(0).subAreaList.get(0).name);
                sivDeliveryAddress.setSelectorValue(selectedCityObj, deliveryName);
                // Markets are scoped to the county, so a new area clears the market selection.
                siv_tradingMarket.setSelectorValue(null, "");
                isSelectAddress = !StringUtils.isEmpty(deliveryName);
                initConfirmReleaseViewStatus();
              });
    }));

    //交易市场
    siv_tradingMarket.setOnClickListener(view -> {
      // Markets are looked up by the county code, so the market screen can't open before an area
      // is chosen.
      if (!isSelectAddress) {
        ToastUtil("请先选择活畜来源");
        return;
      }

      // Allows at most 3 markets and passes the county code as INTENT_ID. The current list is
      // passed only when non-empty, so the screen can show what is already chosen.
      Intent intent = new Intent(ReleasedLiveSupplyActivity.this, MarketSelectionActivity.class);
      ArrayList<MarketInfoObj> dataList = siv_tradingMarket.getSelectorValue();
      intent.putExtra("KEY_BUNDLE_MAX_NUMBER", 3);
      intent.putExtra(IntentConfig.INTENT_DES,"no");
      intent.putExtra(IntentConfig.INTENT_ID, selectedProvinceObj.subAreaList.get(0).subAreaList.get(0).code);
      if (dataList != null && !dataList.isEmpty()) {
        intent.putExtra("KEY_BUNDLE_SELECTED_DATA", dataList);
      }
      startActivityForResult(intent, REQUEST_CODE_MARKET_SELECTION);
    });

    //动物类型
    siv_animalType.setOnClickListener(view -> MultiClickUtil.clickButton(() -> {

      // Asks for page 1 with page size 20 of the livestock type list.
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("pageSize", "20");
      jsonObject.put("pageNum", "1");
      jsonObject.put("appId", "2078");
      NetUtils.Load()
              .setUrl("xmbapp-service/livestock/livestock/list")
              .setCallBack((NetUtils.NetCallBack) baseResponse -> {
                try {
                  // Reads the "result" field of the response as a JSON array string and parses it
                  // into option objects. A JSONException is only printed, so no dialog appears.
                  org.json.JSONObject json = new org.json.JSONObject(baseResponse.getJson());
                  String jsonArray = json.optString("result");
                  ArrayList<AnimalTypeObj> mAnimalsTypeList = GsonUtils.parseJson2List(jsonArray, AnimalTypeObj.class);

                  // The radio dialog opens with the current type preselected. Picking one clears
                  // variety and category, because both were fetched for the old type.
                  new SquareDialogOperation<AnimalTypeObj>(this).showRadioListDialog(getResourcesString(R.string.string_animals_type), mAnimalsTypeList, siv_animalType.getSelectorValue(), (data) -> {
                    siv_animalType.setSelectorValue(data, data.livestockName);
                    siv_varieties.setSelectorValue(null, ""); //清空品种数据
                    siv_varietiesType.setSelectorValue(null, ""); //清空种类数据
                    initConfirmReleaseViewStatus();
                  });
                } catch (JSONException e) {
                  e.printStackTrace();
                }
              }).postJson(ReleasedLiveSupplyActivity.this, jsonObject.toJSONString());
    }));

    //品种
    siv_varieties.setOnClickListener(view -> MultiClickUtil.clickButton(() -> {

      // Varieties are requested for the chosen type, whose livestockId is sent as categoryType.
      // Without a type the user only gets a toast.
      AnimalTypeObj animalTypeObj = siv_animalType.getSelectorValue();
      if (animalTypeObj == null) {
        ToastUtil("请选择活畜种类");
        return;
      }

      JSONObject jsonObject = new JSONObject();
      jsonObject.put("pageSize", "20");
      jsonObject.put("pageNum", "1");
      jsonObject.put("categoryType", animalTypeObj.livestockId);
      NetUtils.Load()
              .setUrl("xmbapp-service/livestock/livestockVarieties/list")
              .setCallBack((NetUtils.NetCallBack) baseResponse -> {
                try {
                  org.json.JSONObject json = new org.json.JSONObject(baseResponse.getJson());
                  String jsonArray = json.optString("result");
                  ArrayList<VarietiesObj> mAnimalsVarietiesList = GsonUtils.parseJson2List(jsonArray, VarietiesObj.class);

                  // Choosing a variety clears the category, since the category list depends on the
                  // variety's categoryType.
                  new SquareDialogOperation<VarietiesObj>(this).showRadioListDialog(getResourcesString(R.string.string_animals_varieties), mAnimalsVarietiesList, siv_varieties.getSelectorValue(), (data) -> {
                    siv_varieties.setSelectorValue(data, data.varietiesName);
                    siv_varietiesType.setSelectorValue(null, ""); //清空种类数据
                    initConfirmReleaseViewStatus();
                  });
                } catch (JSONException e) {
                  e.printStackTrace();
                }
              }).postJson(ReleasedLiveSupplyActivity.this, jsonObject.toJSONString());
    }));

    //种类
    siv_varietiesType.setOnClickListener(view -> MultiClickUtil.clickButton(() -> {

      // Categories are requested with the chosen variety's categoryType, so a variety must be
      // picked first.
      VarietiesObj varietiesObj = siv_varieties.getSelectorValue();
      if (varietiesObj == null) {
        ToastUtil("请选择活畜品种");
        return;
      }

      JSONObject jsonObject = new JSONObject();
      jsonObject.put("pageSize", "20");
      jsonObject.put("pageNum", "1");
      jsonObject.put("categoryType", varietiesObj.categoryType);
      NetUtils.Load()
              .setUrl("xmbapp-service/livestock/livestockCategory/list")
              .setCallBack((NetUtils.NetCallBack) baseResponse -> {
                try {
                  org.json.JSONObject json = new org.json.JSONObject(baseResponse.getJson());
                  String jsonArray = json.optString("result");
                  ArrayList<VarietiesTypeObj> mAnimalsCategoryList = GsonUtils.parseJson2List(jsonArray, VarietiesTypeObj.class);

                  new SquareDialogOperation<VarietiesTypeObj>(this).showRadioListDialog(getResourcesString(R.string.string_animals_category_type), mAnimalsCategoryList, siv_varietiesType.getSelectorValue(), (data) -> {
                    siv_varietiesType.setSelectorValue(data, data.categoryName);
                    initConfirmReleaseViewStatus();
                  });
                } catch (JSONException e) {
                  e.printStackTrace();
                }
              }).postJson(ReleasedLiveSupplyActivity.this, jsonObject.toJSONString());
    }));

    //代次
    siv_generation.setOnClickListener(view -> MultiClickUtil.clickButton(() -> {

      // The generation, age, bust, leg length and weight selectors all post to the same dictionary
      // endpoint and differ only in dictType and dialog title. Each label is the option's
      // toString().
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("dictType", "generation_num");
      NetUtils.Load()
              .setUrl("xmbapp-service/dict/dictDataByType")
              .setCallBack((NetUtils.NetCallBack) baseResponse -> {
                try {
                  org.json.JSONObject json = new org.json.JSONObject(baseResponse.getJson());
                  String jsonArray = json.optString("result");
                  ArrayList<NewDictionaryObj> mGenerationList = GsonUtils.parseJson2List(jsonArray, NewDictionaryObj.class);

                  new SquareDialogOperation<NewDictionaryObj>(this).showRadioListDialog(getResourcesString(R.string.string_animals_generation), mGenerationList, siv_generation.getSelectorValue(), (data) -> {
                    siv_generation.setSelectorValue(data, data.toString());
                    initConfirmReleaseViewStatus();
                  });
                } catch (JSONException e) {
                  e.printStackTrace();
                }
              }).postJson(ReleasedLiveSupplyActivity.this, jsonObject.toJSONString());
    }));

    //月龄范围
    siv_animalsAge.setOnClickListener(view -> MultiClickUtil.clickButton(() -> {

      // Month age range, one of the required fields in initConfirmReleaseViewStatus.
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("dictType", "livestock_age");
      NetUtils.Load()
              .setUrl("xmbapp-service/dict/dictDataByType")
              .setCallBack((NetUtils.NetCallBack) baseResponse -> {
                try {
                  org.json.JSONObject json = new org.json.JSONObject(baseResponse.getJson());
                  String jsonArray = json.optString("result");
                  ArrayList<NewDictionaryObj> mAgeList = GsonUtils.parseJson2List(jsonArray, NewDictionaryObj.class);

                  new SquareDialogOperation<NewDictionaryObj>(this).showRadioListDialog(getResourcesString(R.string.string_animals_age), mAgeList, siv_animalsAge.getSelectorValue(), (data) -> {
                    siv_animalsAge.setSelectorValue(data, data.toString());
                    initConfirmReleaseViewStatus();
                  });
                } catch (JSONException e) {
                  e.printStackTrace();
                }
              }).postJson(ReleasedLiveSupplyActivity.this, jsonObject.toJSONString());
    }));

    //胸围
    siv_animalsBust.setOnClickListener(view -> MultiClickUtil.clickButton(() -> {

      // Bust options. Optional, and parsed to an int at submit.
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("dictType", "livestock_bust");
      NetUtils.Load()
              .setUrl("xmbapp-service/dict/dictDataByType")
              .setCallBack((NetUtils.NetCallBack) baseResponse -> {
                try {
                  org.json.JSONObject json = new org.json.JSONObject(baseResponse.getJson());
                  String jsonArray = json.optString("result");
                  ArrayList<NewDictionaryObj> mAnimalsTypeList = GsonUtils.parseJson2List(jsonArray, NewDictionaryObj.class);

                  new SquareDialogOperation<NewDictionaryObj>(this).showRadioListDialog(getResourcesString(R.string.string_animals_bust), mAnimalsTypeList, siv_animalsBust.getSelectorValue(), (data) -> {
                    siv_animalsBust.setSelectorValue(data, data.toString());
                    initConfirmReleaseViewStatus();
                  });
                } catch (JSONException e) {
                  e.printStackTrace();
                }
              }).postJson(ReleasedLiveSupplyActivity.this, jsonObject.toJSONString());
    }));

    //腿长
    siv_animalsFoot.setOnClickListener(view -> MultiClickUtil.clickButton(() -> {

      // Leg length options. Optional, and parsed to an int at submit.
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("dictType", "livestock_leg_length");
      NetUtils.Load()
              .setUrl("xmbapp-service/dict/dictDataByType")
              .setCallBack((NetUtils.NetCallBack) baseResponse -> {
                try {
                  org.json.JSONObject json = new org.json.JSONObject(baseResponse.getJson());
                  String jsonArray = json.optString("result");
                  ArrayList<NewDictionaryObj> mAnimalsTypeList = GsonUtils.parseJson2List(jsonArray, NewDictionaryObj.class);

                  new SquareDialogOperation<NewDictionaryObj>(this).showRadioListDialog(getResourcesString(R.string.string_animals_foot), mAnimalsTypeList, siv_animalsFoot.getSelectorValue(), (data) -> {
                    siv_animalsFoot.setSelectorValue(data, data.toString());
                    initConfirmReleaseViewStatus();
                  });
                } catch (JSONException e) {
                  e.printStackTrace();
                }
              }).postJson(ReleasedLiveSupplyActivity.this, jsonObject.toJSONString());

    }));

    //标准重量
    siv_animalsWeight.setOnClickListener(view -> MultiClickUtil.clickButton(() -> {

      // Standard weight, one of the required fields in initConfirmReleaseViewStatus.
      JSONObject jsonObject = new JSONObject();
      jsonObject.put("dictType", "livestock_weight");
      NetUtils.Load()
              .setUrl("xmbapp-service/dict/dictDataByType")
              .setCallBack((NetUtils.NetCallBack) baseResponse -> {
                try {
                  org.json.JSONObject json = new org.json.JSONObject(baseResponse.getJson());
                  String jsonArray = json.optString("result");
                  ArrayList<NewDictionaryObj> mAnimalsTypeList = GsonUtils.parseJson2List(jsonArray, NewDictionaryObj.class);

                  new SquareDialogOperation<NewDictionaryObj>(this).showRadioListDialog(getResourcesString(R.string.string_animals_weight), mAnimalsTypeList, siv_animalsWeight.getSelectorValue(), (data) -> {
                    siv_animalsWeight.setSelectorValue(data, data.toString());
                    initConfirmReleaseViewStatus();
                  });
                } catch (JSONException e) {
                  e.printStackTrace();
                }
              }).postJson(ReleasedLiveSupplyActivity.this, jsonObject.toJSONString());

    }));

    //活畜报价
    sliv_salePrice.setOnInputCallback(inputContent -> initConfirmReleaseViewStatus());

    //在售数量
    sliv_saleNumber.setOnInputCallback(inputContent -> initConfirmReleaseViewStatus());

    //定金比例
    sliv_deposit.setOnInputCallback(inputContent -> initConfirmReleaseViewStatus());

    //交易经纪人
    sivTradingAgent.setOnClickListener(view -> {

      // The broker is optional. The current pick is passed so the selection screen can show it.
      Intent intent = new Intent(ReleasedLiveSupplyActivity.this, BrokerSelectionActivity.class);
      BrokerInfoObj selectedData = sivTradingAgent.getSelectorValue();
      if (selectedData != null) {
        intent.putExtra("KEY_BUNDLE_SELECTED_DATA", selectedData);
      }
      startActivityForResult(intent, REQUEST_CODE_BROKER_SELECTION);
    });

    //确认发布
    tv_confirmRelease.setOnClickListener(view -> {
      // The selected state serves as the enabled flag: taps while it is unselected do nothing.
      // commitDataToRemote also clears it while a request is in flight.
      if (!tv_confirmRelease.isSelected()) {
        return;
      }

      //确认发布
      confirmReleaseEvent();
    });
  }

  /**
   * 确认发布事件
   */
  private void confirmReleaseEvent() {
    // The button is selected only when type, variety and category are non-null, so the field reads
    // further down rely on that check having passed.
    AnimalTypeObj animalTypeObj = siv_animalType.getSelectorValue(); //动物类型
    VarietiesObj varietiesObj = siv_varieties.getSelectorValue(); //品种
    VarietiesTypeObj varietiesTypeObj = siv_varietiesType.getSelectorValue(); //种类
    NewDictionaryObj generationObj = siv_generation.getSelectorValue();
    NewDictionaryObj animalsAgeObj = siv_animalsAge.getSelectorValue(); //月龄范围
    NewDictionaryObj animalsBustObj = siv_animalsBust.getSelectorValue();
    NewDictionaryObj animalsFootObj = siv_animalsFoot.getSelectorValue();
    NewDictionaryObj animalsWeightObj = siv_animalsWeight.getSelectorValue(); //标准重量
    String salePriceStr = sliv_salePrice.getInputContent(); //活畜报价
    String saleNumberStr = sliv_saleNumber.getInputContent(); //在售数量
    String depositStr = sliv_deposit.getInputContent(); //定金比例

    LiveSupplyObj mSupplyObj = new LiveSupplyObj();
    // Copies province, city and county from the nested first entries of the chosen area.
    if (selectedProvinceObj != null) {
      mSupplyObj.provinceName = selectedProvinceObj.name;
      mSupplyObj.provinceId = selectedProvinceObj.code;
      mSupplyObj.cityName = selectedProvinceObj.subAreaList.get(0).name;
      mSupplyObj.cityId = selectedProvinceObj.subAreaList.get(0).code;
      mSupplyObj.countyName = selectedProvinceObj.subAreaList.get(0).subAreaList.get(0).name;
      mSupplyObj.countyId = selectedProvinceObj.subAreaList.get(0).subAreaList.get(0).code;
    }
    ArrayList<MarketInfoObj> marketResultList = siv_tradingMarket.getSelectorValue();
    // Joins market ids with commas and drops the trailing one. For example, ids 5 and 9 build
    // "5,9," and are cut to "5,9". No markets gives "".
    StringBuilder stringBuilder=new StringBuilder();
    if (marketResultList != null && marketResultList.size() > 0) {
      for(MarketInfoObj marketInfoObj:marketResultList){
        stringBuilder.append(marketInfoObj.marketId);
        stringBuilder.append(",");
      }
      mSupplyObj.marketId =  stringBuilder.substring(0, stringBuilder.length()-1);
    }else {
      mSupplyObj.marketId="";
    }
    mSupplyObj.livestockTypeId = animalTypeObj.livestockId;
    mSupplyObj.typeName = animalTypeObj.livestockName;
    mSupplyObj.livestockVarietiesId = varietiesObj.varietiesId;
    mSupplyObj.varietiesName = varietiesObj.varietiesName;
    mSupplyObj.livestockCategoryId = varietiesTypeObj.categoryId;
    mSupplyObj.categoryName = varietiesTypeObj.categoryName;
    // Optional dictionary picks are sent as ints parsed from dictValue. A missing pick or a
    // non-numeric value both give 0: "12" becomes 12, while "12-18" becomes 0.
    try {
      mSupplyObj.generationNum = generationObj == null ? 0 : Integer.parseInt(generationObj.dictValue);
    } catch (NumberFormatException e) {
      mSupplyObj.generationNum = 0;
    }
    try {
      mSupplyObj.monthAge = animalsAgeObj == null ? 0 : Integer.parseInt(animalsAgeObj.dictValue);
    } catch (NumberFormatException e) {
      mSupplyObj.monthAge = 0;
    }
    try {
      mSupplyObj.livestockBust = animalsBustObj == null ? 0 : Integer.parseInt(animalsBustObj.dictValue);
    } catch (NumberFormatException e) {
      mSupplyObj.livestockBust = 0;
    }
    try {
      mSupplyObj.livestockLegLength = animalsFootObj == null ? 0 : Integer.parseInt(animalsFootObj.dictValue);
    } catch (NumberFormatException e) {
      mSupplyObj.livestockLegLength = 0;
    }
    try {
      mSupplyObj.weight = animalsWeightObj == null ? 0 : Integer.parseInt(animalsWeightObj.dictValue);
    } catch (NumberFormatException e) {
      mSupplyObj.weight = 0;
    }

    // A price starting with "0" passes only as a decimal with digits after the point. "0" and "05"
    // are rejected by the first check, "0." by the second, and "0.5" passes.
    if (salePriceStr.startsWith("0")) {
      if (!salePriceStr.startsWith("0.")) {
        ToastUtil("活畜报价不能为0");
        return;
      }
      if (salePriceStr.equals("0.")) {
        ToastUtil("活畜报价不能为0");
        return;
      }

    }
    // Any leading zero is rejected, so "0" and "05" both stop here with a toast.
    if (saleNumberStr.startsWith("0")) {
      ToastUtil("在售数量不能为0");
      return;
    }
    // Same leading-zero rule for the deposit ratio, which otherwise goes to the server as typed.
    if (depositStr.startsWith("0")) {
      ToastUtil("定金比例不能为0");
      return;
    }
    // Price and deposit are sent as strings without parsing. The quantity must fit an int:
    // "99999999999" is larger than 2147483647, so parseInt throws, the field is cleared and
    // submission stops with no message.
    mSupplyObj.price = salePriceStr;
    mSupplyObj.depositRatio = depositStr;
    try {
      mSupplyObj.num = Integer.parseInt(saleNumberStr);
    } catch (NumberFormatException e) {
      sliv_saleNumber.setInputContent("");
      return;
    }
    BrokerInfoObj mBroker = sivTradingAgent.getSelectorValue();
    if (mBroker != null){
      mSupplyObj.agentId = mBroker.userId;
    }

    // Description, user id and uploaded media are attached last. The videos and images JSON are
    // set only when their lists are non-empty; otherwise those fields keep the default
    // LiveSupplyObj gives them.
    mSupplyObj.remark = div_desView.getText().toString();
    mSupplyObj.userId = UserManager.getUserId(ReleasedLiveSupplyActivity.this);
    if(remoteVideoNames.size()>0){
      mSupplyObj.videos=new Gson().toJson(remoteVideoNames);
    }
    if (remotePicturesNames.size()>0){
      mSupplyObj.images=new Gson().toJson(remotePicturesNames);
    }
    commitDataToRemote(mSupplyObj);
  }

  /**
   * 上传图片资源文件
   *
   */
  private void uploadImages(ArrayList<String> selectData) {

    // Uploads the view's whole current path list, not only new paths. On success the remote list
    // is cleared and refilled, so it mirrors the latest upload rather than adding to it.
    if (selectData != null && !selectData.isEmpty()) {
      LoadDialog.Load(ReleasedLiveSupplyActivity.this,"图片上传中...");
      ObsFileUtils.getInstance().uploadSingleFile(selectData, false, new ObsFileUtils.OnMultipartFileUploadCallback() {
        @Override
        public void onSuccess(List<String> remoteFileName) {
          // The list and button updates are posted to the UI thread with runOnUiThread.
          runOnUiThread(() -> {
            if(remoteFileName.size()>0){
              remotePicturesNames.clear();
              for(String name:remoteFileName){
                // Images are tagged with IMAGE_TYPE (1) and videos with 2 in the upload lists.
                remotePicturesNames.add(new PicturesOrVideoObj(IMAGE_TYPE,name));
              }
              LoadDialog.hide();
            }
            //改变确认发布按钮的状态
            initConfirmReleaseViewStatus();
          });
        }

        @Override
        public void onFailure(String errorMessage) {
          // On failure the error is logged and the dialog hidden. The remote list keeps whatever
          // it held before.
          Log.d("remoteFileName===", "" +errorMessage);
          runOnUiThread(LoadDialog::hide);
        }
      });
    }
  }

  /**
   * Works like uploadImages for the video paths, filling remoteVideoNames with type 2 entries.
   */
  private void uploadVideo(ArrayList<String> selectData) {

    if (selectData != null && !selectData.isEmpty()) {
      LoadDialog.Load(ReleasedLiveSupplyActivity.this,"视频上传中...");
      ObsFileUtils.getInstance().uploadSingleFile(selectData, false, new ObsFileUtils.OnMultipartFileUploadCallback() {
        @Override
        public void onSuccess(List<String> remoteFileName) {
          runOnUiThread(() -> {
            if(remoteFileName.size()>0){
              remoteVideoNames.clear();
              for(String name:remoteFileName){
                // 2 is the type tag for videos, alongside IMAGE_TYPE for images.
                remoteVideoNames.add(new PicturesOrVideoObj(2,name));
              }
              LoadDialog.hide();
              //改变确认发布按钮的状态
              initConfirmReleaseViewStatus();
            }
          });

        }
        @Override
        public void onFailure(String errorMessage) {
          Log.d("remoteFileName===", "" +errorMessage);
          runOnUiThread(LoadDialog::hide);
        }
      });
    }
  }

  /**
   * 请求接口上传到服务器数据
   *
   */
  private void commitDataToRemote(LiveSupplyObj mSupplyObj) {

    // Deselects the button so another tap can't send a second request while this one runs. Both
    // callbacks select it again.
    tv_confirmRelease.setSelected(false);
    LoadDialog.Load(ReleasedLiveSupplyActivity.this, "发布中...");
    NetUtils.Load()
            .setUrl("xmbapp-service/livestockRelease/add")
            .setCallBack((NetUtils.NetCallBack) baseResponse -> {
              tv_confirmRelease.setSelected(true);
              LoadDialog.hide();

              // On code 200 this screen returns RESULT_OK, finishes and opens the success screen.
              // Any other code shows the server message when it has one.
              if (baseResponse.getCode() == ConstantConfig.INT_200) {
                setResult(RESULT_OK);
                finish();
                startActivity(new Intent(ReleasedLiveSupplyActivity.this, ReleasedSuccessActivity.class));
              } else {
                if (!StringUtils.isEmpty(baseResponse.getMessage())) {
                  ToastUtil(baseResponse.getMessage());
                }
              }

            }).setCallBack((NetUtils.ErrorBack) () -> {
              // A failed request re-selects the button and hides the dialog, so the user can tap again.
              tv_confirmRelease.setSelected(true);
              LoadDialog.hide();
            }).postJson(ReleasedLiveSupplyActivity.this, new Gson().toJson(mSupplyObj));

  }

  // 初始化确认发布按钮的状态
  private void initConfirmReleaseViewStatus() {

    // Selects the button only when every required field is set: delivery area, type, variety,
    // category, age, weight, price, quantity, deposit, and at least one picture in the view. It
    // checks the locally picked picture paths, not the uploaded names.
    AreaSelectorDialogOperation.ProvinceObj deliveryObj = sivDeliveryAddress.getSelectorValue();
    AnimalTypeObj animalTypeObj = siv_animalType.getSelectorValue(); //动物类型
    VarietiesObj varietiesObj = siv_varieties.getSelectorValue(); //品种
    VarietiesTypeObj varietiesTypeObj = siv_varietiesType.getSelectorValue(); //种类
    NewDictionaryObj animalsAgeObj = siv_animalsAge.getSelectorValue(); //月龄范围
    NewDictionaryObj animalsWeightObj = siv_animalsWeight.getSelectorValue(); //标准重量
    String salePriceStr = sliv_salePrice.getInputContent(); //活畜报价
    String saleNumberStr = sliv_saleNumber.getInputContent(); //在售数量
    String depositStr = sliv_deposit.getInputContent(); //定金比例
    ArrayList<String> picArray = picv_picturesChoose.getPicturesDatas();

    if (deliveryObj == null
            ||animalTypeObj == null
            ||varietiesObj == null
            ||varietiesTypeObj == null
            ||animalsAgeObj == null
            ||animalsWeightObj == null
            ||TextUtils.isEmpty(salePriceStr)
            ||TextUtils.isEmpty(saleNumberStr)
            ||TextUtils.isEmpty(depositStr)
            ||picArray.isEmpty()) {

      //无法确认发布
      tv_confirmRelease.setSelected(false);

    } else {
      //可以确认发布
      tv_confirmRelease.setSelected(true);
    }
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Only successful results that carry data are handled. A cancelled pick leaves every selector
    // as it was.
    if (resultCode == RESULT_OK && data != null) {

      if (requestCode == REQUEST_CODE_MARKET_SELECTION) { //市场

        // Two markets give the label "已选2个". An empty or missing list gives an empty label.
        ArrayList<MarketInfoObj> dataList = data.getParcelableArrayListExtra("KEY_BUNDLE_SELECTED_RESULT_DATA");
        String textStr = "";
        if (dataList != null && !dataList.isEmpty()) {
          textStr = String.format(Locale.ROOT, "已选%d个", dataList.size());
        }
        siv_tradingMarket.setSelectorValue(dataList, textStr);

        //改变确认发布按钮的状态
        initConfirmReleaseViewStatus();

      } else if (requestCode == REQUEST_CODE_BROKER_SELECTION) { //交易经纪人

        // A missing broker clears the label. The button isn't re-evaluated, since the broker is
        // optional.
        BrokerInfoObj selectedData = data.getParcelableExtra("KEY_BUNDLE_SELECTED_RESULT_DATA");
        sivTradingAgent.setSelectorValue(selectedData, selectedData != null ? selectedData.userName : "");

      } else {

        // Both media views get the result. Each non-empty list is then uploaded again in full,
        // which replaces the matching remote list.
        picv_picturesChoose.onActivityResult(requestCode, resultCode, data);
        vtcv_videoChoose.onActivityResult(requestCode, resultCode, data);
       if (picv_picturesChoose.getPicturesDatas().size()>0){
         uploadImages(picv_picturesChoose.getPicturesDatas());
       }
       if (vtcv_videoChoose.getVideoDatas().size()>0){
        uploadVideo(vtcv_videoChoose.getVideoDatas());
       }
      }
    }
  }

  /**
   * Nothing is loaded up front; option lists are fetched when their selector is tapped.
   */
  @Override
  protected void initData() {

  }

  @Override
  public void onBackPressed() {

    // With nothing entered, the screen closes at once. Otherwise a dialog asks first: its right
    // button leaves and its left button keeps the user on the form.
    CommonUtils.closeKeyBoard(ReleasedLiveSupplyActivity.this);
    if (isBackPressed()) {
      super.onBackPressed();
      return;
    }

    //弹窗提示
    new CommonDialogOperation(this).showRemindDialog("返回后信息将丢失，确认要返回？", "取消", "确认", new CommonDialogOperation.OnRemindCallback() {
      @Override
      public void onRightEvent() {
        // Calls the base implementation directly, bypassing this override, so confirming doesn't
        // show the dialog again.
        ReleasedLiveSupplyActivity.super.onBackPressed();
      }

      @Override
      public void onLeftEvent() {

      }
    });
  }

  //是否存在数据
  private boolean isBackPressed() {

    // Returns true only when each checked field is empty. It checks generation but not bust, leg
    // length, markets, broker, videos or description, so text in those alone doesn't bring up the
    // dialog.
    AreaSelectorDialogOperation.ProvinceObj deliveryObj = sivDeliveryAddress.getSelectorValue();
    AnimalTypeObj animalTypeObj = siv_animalType.getSelectorValue(); //动物类型
    VarietiesObj varietiesObj = siv_varieties.getSelectorValue(); //品种
    VarietiesTypeObj varietiesTypeObj = siv_varietiesType.getSelectorValue(); //种类
    NewDictionaryObj generationObj = siv_generation.getSelectorValue();
    NewDictionaryObj animalsAgeObj = siv_animalsAge.getSelectorValue(); //月龄范围
    NewDictionaryObj animalsWeightObj = siv_animalsWeight.getSelectorValue(); //标准重量
    String salePriceStr = sliv_salePrice.getInputContent(); //活畜报价
    String saleNumberStr = sliv_saleNumber.getInputContent(); //在售数量
    String depositStr = sliv_deposit.getInputContent(); //定金比例
    ArrayList<String> picArray = picv_picturesChoose.getPicturesDatas();


    boolean flag = deliveryObj == null
            &&animalTypeObj == null
            &&varietiesObj == null
            &&varietiesTypeObj == null
            &&generationObj == null
            &&animalsAgeObj == null
            &&animalsWeightObj == null
            &&TextUtils.isEmpty(saleNumberStr)
            &&TextUtils.isEmpty(depositStr)
            &&TextUtils.isEmpty(salePriceStr)
            &&picArray.isEmpty();
    return flag;
  }
}
