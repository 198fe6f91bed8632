/*
 * Holds the app's network addresses: three base URLs chosen once from a network type, and a long
 * list of relative endpoint paths meant to be joined onto one of those bases. NET_TYPE is copied
 * from BaseApplication.baseUrl during class initialization. ROOT_URL, H5_URL and H91xm_URL are
 * then each resolved by a matching selector method and, being final, keep that value for the life
 * of the process. For the INT_5 type the selectors read overrides through SPUtils, falling back to
 * a twin method that maps a remembered LAST_NET_TYPE to a built-in host. The rest is plain string
 * constants plus SUCCESS_CODE.
 */
package com.syderen.xmb.net;

import com.syderen.xmb.base.BaseApplication;
import com.syderen.xmb.base.toast.LibUtils;
import com.yang.library.utils.SPUtils;

/**
 * Every member is static, so the class is read as NetConfig.X without creating an instance, and
 * its first such read triggers the URL selection below.
 */
public class NetConfig {


    /**
     * Not final, so any code can reassign it at runtime and every later reader sees the new value;
     * the same holds for the paths from NEW_REGISTER through XM_COMPANY_AUTH_URL, while the ones
     * from XMB_OPEN_VIP on are final.
     */
    public static String BS_SCAN_PAY ="nxmOrder/QRPayNewEdition2";
    /**
     * Read from BaseApplication.baseUrl when NetConfig initializes, and final, so a later change
     * to baseUrl never reaches it or the three URLs derived from it. It must stay declared above
     * ROOT_URL, H5_URL and H91xm_URL, because static fields initialize top to bottom and those
     * three read it.
     */
    public static final int NET_TYPE = BaseApplication.baseUrl;
  //   网址正式与测试

    public static final String ROOT_URL = getRootUrl(NET_TYPE);
    /**
     * Resolved once by getH5Url from the same NET_TYPE; most of its built-in values end in "#/",
     * so a path appended to them lands after the hash mark.
     */
    public static final String H5_URL = getH5Url(NET_TYPE);
    /**
     * Resolved by get91RootUrl, whose branch set is narrower than the other two selectors, so two
     * network types can share a host here while getting different ROOT_URL values.
     */
    public static final String H91xm_URL =get91RootUrl(NET_TYPE);


    /**
     * Paths carry no leading slash, while every built-in base URL ends with one, so joining a base
     * and a path by plain concatenation leaves exactly one slash between them. The first segment,
     * such as xmbapp-service/ or nlbapp-service/, is part of the path string only; nothing in this
     * class ties a path to a particular base.
     */
    public  static String NEW_REGISTER="xmbapp-service/xmbuser/register";
    public  static String GET_FILETOKEN="xmbapp-service/files/obs/fileToken";
    public  static String NEW_GET_PHONE_CODE="xmbapp-service/user/sendShoutMsg";
    public  static String NEW_LOGIN="xmbapp-service/user/login";
    public  static String NEW_LOGIN_PHONE_CODE="xmbapp-service/user/codeLogin";
    public  static String GET_USERROLE="xmbapp-service/ncs/user/ncsUserRole";
    public  static String NEW_CHANGE_PASSWORD="xmbapp-service/user/retrieve";
    public  static String WX_LOGIN_BIND="xmbapp-service/user/wxLogin";
    public  static String NLG_BASE_DISCOUNT="cbBaseDict/nlg/queryDiscountNewEdition"; //获取饲料基础折扣
    public  static String NLG_DECRYPT="nxmOrder/nlg/decodeQRNewEdition";  //饲料二维码解析
    /**
     * Unlike its neighbours this path ends in a slash, so whatever is appended to it is joined
     * directly after that slash.
     */
    public  static String NLG_DECRYPT_2="eartag/archives/";
    //新（国档）接口
    public static String XM_COMPANY_AUTH = "pay1.0/payExtsys/queryCorpSealStatus";//新牧（国档）公司认证状态查询
    public static String XM_COMPANY_AUTH_URL = "pay1.0/payExtsys/toAuthTheSeal";
    public static final String XMB_OPEN_VIP = "xmbapp-service/vip";//开通or续费会员
    public static final String XMB_VIP_END_TIME = "xmbapp-service/vip/expire";//获取会员到期时间
    public static final String XMB_PLATFORM = "xmbapp-service/sysPlatform/list";//获取平台信息
    public static final String HEADER_BANNER = "xmbapp-service/banner/queryBaseBannerList";//接头部banner
    public static final String VERSION_SELECT = "xmbapp-service/appupgrade/selectAppNewVersion";//版本更新


    public static final String LOGIN_ROLE_SWITCH = "xmbapp-service/user/refreshUser";//登录身份切换
    public static final String LIVE_RECOMMEND_BUY_LIST = "xmbapp-service/livestockDemand/reCommendList";//供应大厅 推荐需求列表
    public static  final  String LIVE_SUPPLY_LIST="xmbapp-service/livestockRelease/list";//牲畜供应列表

    public static final String ORDER_NEW_PAGE = "xmbapp-service/order/pageList";//订单新分页
    public static final String ORDER_INFO = "xmbapp-service/order/info";//订单详情
    public static final String ORDER_PERFECT = "xmbapp-service/order/prefect";//立即支付
    /**
     * Lacks the xmbapp-service/ prefix carried by the order paths around it, so it names a
     * different route under the same base.
     */
    public static final String ORDER_STATUS = "order/status";//订单状态修改
    public static final String ORDER_QUERYCOUNT = "xmbapp-service/livestockDemand/queryCountOfMyDemand";//我的活牲畜需求数量
    public static final String ORDER_REMINDPAY = "xmbapp-service/order/remindPay";//提醒支付
    public static final String ORDER_AMOUNT_SET = "xmbapp-service/order/amount/set";//订单售后金额添加，0:退款，-1不退款
    public static final String ORDER_CONFIRMRECEIVE = "xmbapp-service/order/confirmReceive";//确认收货 / 取消退款
    public static final String ORDER_DELETEORDER = "xmbapp-service/order/delete";//订单删除
    public static final String ORDER_SERVICE_FEE = "xmbapp-service/order/service/fee";//订单页面获取可选支付方式

    public static final String ORDER_PAYDEPOSIT = "xmbapp-service/order/deposit/pay";//需求-支付定金
    /**
     * Same path string as ORDER_PAYTOTAL_NEW on the next line; they are separate constants, so
     * moving that endpoint means editing both.
     */
    public static final String ORDER_PAYDEPOSIT_ALL = "xmbapp-service/order/pay";
    public static final String ORDER_PAYTOTAL_NEW = "xmbapp-service/order/pay";//货款支付
    public static final String ORDER_PAYBALANCE = "xmbapp-service/order/payBalance";//需求-支付尾款
    public static final String ORDER_PAYDEPOSIT_END = "xmbapp-service/order/balance/pay";//订单支付 支付余额
    /**
     * Same path string as ORDER_PAYDEPOSIT above; changing one does not change the other.
     */
    public static final String ORDER_PAYDEPOSIT_NEW = "xmbapp-service/order/deposit/pay";//订单支付 支付定金

    public static final String ORDER_UPDATEPRICE = "xmbapp-service/order/updatePrice";//需求-竞价
    public static final String ORDER_UPDATEADDRESS = "xmbapp-service/order/updateAddress";//需求-修改地址
    public static final String ORDER_EXIPIREDORDER = "xmbapp-service/order/cancel";//需求-订单取消
    public static final String ORDER_RECEIVE = "xmbapp-service/order/receive";//需求-委托收单
    public static final String ORDER_DIRECT_ENTRUSTADD = "xmbapp-service/order/entrustAdd";//需求-委托买
    public static final String ORDER_DIRECT_ADD = "xmbapp-service/order/add";//订单 创建活牲畜订单

    public static final String ORDER_SHIP = "xmbapp-service/order/delivery";//订单提货
    public static final String ORDER_ORDERCOMPLAINT = "xmbapp-service/order/orderComplaint";//订单详情 - 投诉


    public static final String ORDER_SEE_CONTRACT = "pay1.0/payExtsys/downloadContract";//需求-新 支付定金 查看合同
    public static final String ORDER_GO_SIGN_CONTRACT = "xmbapp-service/select/jumbUrl";//需求-新 支付定金 跳转签约页面

    public static final String ACCINFO_QRYSPACARDINFO = "xmbapp-service/accInfo/getEsignAuthUrl";//开启电子签章法大大页签选择页面

    public static final String MESSAGE_LIST = "xmbapp-service/message/queryListById";//首页通知列表
    public static final String MESSAGE_SECOND_LIST = "xmbapp-service/message/list";//二级消息列表
    public static final String MESSAGE_HAVE_READ = "xmbapp-service/message/edit";
    public static final String INFORMATION_BANNER = "xmbapp-service/infoManage/queryInfoManageList";//头部banner

    public static final String PASTURE_LOG_LIST = "xmbapp-service/productLog/listForApp";//生产日志列表
    public static final String PASTURE_ADD_LOG = "xmbapp-service/productLog/add";//生产日志新增
    public static final String MODIFY_USER_PHOTO = "personalcenter/userExtendInfo/edit";//修改用户信息

    public static final String PASTURE_CREATE = "xmbapp-service/pasture/add";//牧场新增 编辑
    public static final String PASTURE_QUERY_INFO = "xmbapp-service/pasture/queryById";//牧场详情
    public static final String PASTURE_MINE_LIVE = "xmbapp-service/pastureLivestock/list";//我的牲畜 数据
    public static final String SYS_USER_EXTENDINFO_LIST = "personalcenter/userExtendInfo/list";//事件列表
    public static final String PASTURE_ADD_LIVE = "xmbapp-service/pastureLivestock/add";//增养新增 编辑
    public static final String PASTURE_ADD_LIVE_BATCH = "xmbapp-service/pastureLivestock/batchInsert";//生长分配
    public static final String PASTURE_EDIT_LIVE = "xmbapp-service/pastureLivestock/edit";//养殖信息 编辑
    public static final String PASTURE_INFO_EDIT = "xmbapp-service/pasture/update";
    public static final String FILE_UPLOAD = "xmbapp-service/files/obs/fileUpload";//文件上传

    /**
     * Same path string as LIVE_RECOMMEND_BUY_LIST, kept as a separate constant, so both need
     * editing if the route moves.
     */
    public static final String LIVE_BUY_RECOMMEND_LIST = "xmbapp-service/livestockDemand/reCommendList";//推荐采购中心中需求列表
    public static final String LIVE_MARKET_LIST = "xmbapp-service/market/market/list";//获取所有市场列表 采购中心使用
    /**
     * Carries the xmbapp-service/ prefix, whereas LIVE_GOOD_AGENT further down is agent/agent/list
     * without it, which is a different route under the same base.
     */
    public static final String AGENT_LIST = "xmbapp-service/agent/agent/queryAgentPageListProvideMarketsInfo";

    public static final String ORDER_FEEDBACK = "xmbapp-service/feedBack/add";//意见反馈
    public static final String AGENT_DETAIL_FIELD = "xmbapp-service/agentField/list";//受托人分配的领域
    public static final String DEMAND_BUY_ADD = "xmbapp-service/livestockDemand/add";
    public static final String DEMAND_BUY_EDIT = "xmbapp-service/livestockDemand/edit";
    public static final String DEMAND_BUY_DETAIL = "xmbapp-service/livestockDemand/queryById";
    public static final String DEMAND_FIELD_ADD = "xmbapp-service/agentField/add";//领域添加
    public static final String FIELD_DETAIL_INFO = "xmbapp-service/agentField/queryById";//领域详情
    public static final String LIVE_ANIMAL_BUY_LIST = "xmbapp-service/livestockDemand/list";//活牲畜公告列表
    public static final String LIVE_STOCK_ANIMAL_TYPE = "xmbapp-service/livestock/livestock/list";//活牲畜 种类 品种
    //活牲畜供应
    public static final String RELEASE_LIVE_SUPPLY = "xmbapp-service/livestockRelease/add";//发布供应信息
    public static final String RELEASE_LIVE_SUPPLY_EDIT = "xmbapp-service/livestockRelease/edit";//发布供应信息 编辑
    public static final String QUERY_SUPPLY_NUM = "xmbapp-service/livestockRelease/queryCountOfMyRelease";//我的供应数量
    public static final String ENTERPRISE_QUERYBIND = "xmbapp-service/enterprise/queryUserbindEnterprise";//获取绑定企业
    public static final String ENTERPRISE_QUERYBYID = "xmbapp-service/enterprise/queryById";//根据ID 获取企业数据
    /**
     * Same path string as MODIFY_USER_PHOTO; the two are independent constants with one target.
     */
    public static final String SYS_USER_EXTENDINFO_EDIT = "personalcenter/userExtendInfo/edit";//拓展信息 编辑 获取企业信息
    public static final String ENTERPRISE_ADD = "xmbapp-service/enterprise/add";//企业添加
    public static final String ENTERPRISE_DELETE_BTN = "xmbapp-service/livestockRelease/deleteById";//我的供应页面删除
    /**
     * Shelving and unshelving reuse the edit route, so this equals RELEASE_LIVE_SUPPLY_EDIT and
     * any change to that route has to be made in both places.
     */
    public static final String ENTERPRISE_SHELF_BTN = "xmbapp-service/livestockRelease/edit";//我的供应上下架
    public static final String MODIFY_USER_INFO = "xmbapp-service/user/updateUser";//修改用户信息


    public static final String LIVE_SUPPLY_RECOMMEND_LIST = "xmbapp-service/livestockRelease/reCommendList";//供应大厅 推荐供应列表
    //活牲畜供应
    public static final String LIVE_GOOD_AGENT ="agent/agent/list";//活牲畜 商品列表 搜索市场用


    public static final String LIVESTOCK_GETWEIGHTDATA = "xmbapp-service/livestock/manage/getWeightData";
    public static final String APPLY_AS_AGENT = "xmbapp-service/agent/agent/addAgentChoiceMoreMarket";//申请成为经纪人
    public static final String QUERY_ShopLivestock = "xmbapp-service/shopLivestock/page";
    public static final String MODIFY_APPLY_AGENT = "xmbapp-service/agent/agent/edit";//修改申请成为经纪人
    public static final String MODIFY_APPLY_AGENT_MARKET = "xmbapp-service/agent/agent/modifyAgentMarket";//修改申请成为经纪人，市场
    public static final String AUTH_ID_CARD = "xmbapp-service/user/realAuth";//实名认证
    public static final String AUTH_AGENT_QUERY = "xmbapp-service/agent/agent/queryStatusByUserId";//查询状态

    public static final String USERID_LOOK_AGENT = "xmbapp-service/agent/agent/queryByUserId";//查看经纪人列表
    public static final String AUTH_STOCKIST = "xmbapp-service/pastor/addAPP";//提交养殖户认证
    public static final String AUTH_STOCKIST_LIST = "xmbapp-service/pastor/selectCode";//查询所有认证商品
    public static final String AUTH_STOCKIST_QUERY = "xmbapp-service/pastor/selectById";//查看认证详情
    public static final String STOCKIST_INFO = "xmbapp-service/pastor/userPoster";//认证养殖户 0-未认证，1-已绑定，2-未绑定

    public static final String NEW_BRAND_LIST="nlbapp-service/goodsBrand/selectGoodsBrandByGoodsCateId";//查询品牌列表


    public static final String  FEED_GOODS_TYPE_BRAND ="nlbapp-service/gootsCategory/selectGootsCategoryList";//饲料 分类下品牌列表 和 物种列表

    public static final String  FEED_GOODS_LIST ="nlbapp-service/goods/selectGoodsList";//饲料 商品列表
    public static final String  FEED_BRAND_LIST ="nlbapp-service/goodsBrand/selectGoodsBrandList";
    public static final String  SELECT_GOODS_INFO ="nlbapp-service/goods/selectGoodsInfo";//查询商品信息
    public static final String  HOME_RECOMMEND_LIST ="nlbapp-service/goods/selectAppGoodsCarGoodsList";//商品推荐
    public static final String  CART_RECOMMEND_LIST ="nlbapp-service/goods/selectShopGoodsCarGoodsList";//购物车商品推荐
    public static final String  CHECK_FREE_SHIPPING ="nlbapp-service/goodsfreight/selectBytenantIdArea";
    public static final String  CHECK_FREE_SHIPPING_TYPE ="nlbapp-service/goodsfreight/selectGoodsMethod";//检查购物车商品是否有免邮
    public static final String  CHECK_FREE_SHIPPING2 ="nlbapp-service/goods/checkGoodsNotAllowedBuy";
    public static final String  SEARCH_RECOMMEND_LIST = "nlbapp-service/goods/reCommendGoodsList";//搜索页商品列表
    public static final String  FEED_RECOMMEND_STORE_LIST = "nlbapp-service/goodsStore/reCommendStoreList";//饲料市场 - 推荐门店列表
    public static final String  FEED_STORE_LIST = "nlbapp-service/goodsStore/selectStoreAppList";

    public static final String  FEED_CART_PAGE = "nlbapp-service/order/selectOrderCartList";//购物车查询 全部
    public static final String  NCSCART_PAGE = "xmbapp-service/ncsOrderCart/selectListByUserId";//购活牲畜车查询 全部
    public static final String  FEED_CART_STATISTICAL = "nlbapp-service/order/selectCountOrderCart";//购物车数量统计
    public static final String  FEED_CART_DELETE = "nlbapp-service/order/deleteOrderCartById";
    public static final String  MODIFY_SHOPPING_CART_QUANTITY = "nlbapp-service/order/updateOrderCart";//修改购物车商品数量
    public static final String  ORDER_CARS_ADD = "order/car/addBatch";//批量添加进货单
    public static final String  UP_DB = "nlbapp-service/order/updateSysuserInfoByUserId";//更新资质
    // 地址管理
    public static final String  RECEIVING_ADDRESS_LIST = "nlbapp-service/baseuserAddress/selectBaseUserAddressList";//地址列表
    public static final String  RECEIVING_ADDRESS_LIST_S = "nlbapp-service/baseuserAddress/selectShopStoreAddressList";//地址列表
    public static final String  RECEIVING_QUERY_ADDRESS = "nlbapp-service/baseuserAddress/selectBaseUserAddressInfo";//查询默认地址
    public static final String  RECEIVING_ADDRESS_ADD = "nlbapp-service/baseuserAddress/insertBaseUserAddress";//增加地址
    public static final String  RECEIVING_ADDRESS_EDIT = "nlbapp-service/baseuserAddress/updateBaseUserAddress";//修改地址
    public static final String  RECEIVING_ADDRESS_DELETE = "nlbapp-service/baseuserAddress/deleteBaseUserAddressById";//删除地址
    public static final String  FEED_ORDER_CHECKEXPRESS = "nlbapp-service/order/checkExpress";//查询是否支持配送
    public static final String  FEED_ORDER_CONFIRM = "nlbapp-service/order/confirm";
    public static final String  FEED_ORDER_PAY = "nlbapp-service/order/pay";//余额支付
    public static final String SIGN_SEE_CONTRACT = "nlbapp-service/order/sign";//禾牧云点单接口 查看合同
    public static final String  LIVE_ORDER_QUERY_ORDERDETIAL_COUNT = "order/orderDetail/count";//查询在途中，配送中，待付款的牲畜商品数量
    /**
     * Identical to LIVE_ORDER_QUERY_ORDERDETIAL_COUNT on the previous line, so both constants
     * reach the same count route; the sum variant below is a separate path.
     */
    public static final String  LIVE_ORDER_QUERY_SUPPLIERNUM = "order/orderDetail/count";//查询在途中，配送中，待付款的牲畜商品数量
    public static final String  LIVE_ORDER_QUERY_DELIVERYLIST = "order/orders/queryOrdersWithDeliveryList";//配送中列表
    public static final String  LIVE_ORDER_QUERY_DETAIL_SUM = "order/orderDetail/sum";//查询在途中，配送中，待付款的牲畜商品数量
    public static final String  LIVE_ORDER_QUERY_ADRRESSINFO = "personalcenter/receivingAddress/queryById";
    public static final String LIVE_ORDER_INSPECTIONLIST = "order/quarantineInspection/list";//检疫证明列表
    public static final String LIVE_ORDER_INSPECTIONDETAILS = "order/quarantineInspection/details";//检疫证明列表详情
     public static final String LIVE_ORDER_QUERY_ORDERD_UPDATE = "order/orders/updateOrdersStatus";//修改商品状态
     public static final String LIVE_ORDER_QUERY_ORDERD_CLOSE = "order/orders/closeOrder";//商品关闭
    //养殖中心
    public static final String ORDER_CONFIRM = "order/pay/deposit";//养殖中心 缴纳保证金
     /**
      * Other pay paths here, such as ORDER_CONFIRM, ORDER_PAY_BATCH and ORDER_PAY_DEPOSIT, start
      * with this string, but each is written out in full, so renaming this one does not move them.
      */
     public static final String ORDER_PAY = "order/pay";//养殖中心 支付条码
     public static final String ORDER_COMPLAINT = "order/orders/complaint";
     public static final String ORDER_GET = "order/get";//养殖中心 活牲畜信息
    public static final String LIVE_ORDER_INSPECTION_SUM = "order/quarantineInspection/sum";//检疫证明列表根据订单id,查询数量
    public static final String ORDER_ADD = "order/add";
    public static final String ORDER_DELIVERYORDER_QUERY = "order/deliveryOrder/queryById";//查询活牲畜需求详情，竞价列表
    public static final String ORDER_DELIVERYORDER_SUM = "order/deliveryOrder/sum";//查询活牲畜需求详情，竞价列表
    public static final String ORDER_INSEPECTION_ADD = "order/quarantineInspection/add";
    public static final String ORDER_UPDATE_LIVE = "order/orderDetail/add";//订单添加牲畜信息
    public static final String DELIVERYORDER_ADD = "order/deliveryOrder/add";//添加供应信息确认订单
    public static final String DELIVERY_ORDER_ADD = "order/orders/add";//添加供应信息确认订单
    /**
     * Same path string as ORDER_SERVICE_FEE; the two constants are independent copies of one
     * route.
     */
    public static final String FEED_ORDER_TO_PAY = "xmbapp-service/order/service/fee";//计算EIS服务费
    public static final String JUMP_NYB_URL = "xmbapp-service/order/pay/keyGoLogin";//跳转农易宝H5平台
    public static final String INVITE_CODE_CONFIRM = "xmbapp-service/xmbuser/bindPastor";//邀请码确定
    public static final String  INDEX_SHOW = "xmbapp-service/marketIndex/show";//首页市场价格展示
    public static final String  SYS_USER_LIST = "sys/user/list";//从采购中心的详情进入的列表
    public static final String  SYS_USERWITHADDRESS_LIST = "sys/user/querySysUserWithAddrList";//带地址的用户列表


    public static final String MINE_VIP_PRICE = "xmbapp-service/vip/amount";//获取会员价格


    public static final String COW_MARKET_LIST = "xmbapp-service/shop/ncsStore/ncsreCommendList";//牛市场列表 18
    public static final String QUERY_COW_INFO = "xmbapp-service/shop/ncsStore/ncsDetailByLoginUserId";
    public static final String QUERY_COW_STATUS = "xmbapp-service/shop/ncsStore/selectNcsStatus";


    public static final String SHOPLIVESTOCK_DELETE = "xmbapp-service/ncsOrderCart/remove";
    public static final String SHOPLIVESTOCK_ADMIN = "xmbapp-service/shopLivestock/adminShopList";
    //提货点
    public static final String FEED_GOODSPLACE = "nlbapp-service/station/address/page";//获提货点地址列表
    //无门槛
    public static final String COW_SEARCH_MARKET_LIST = "xmbapp-service/shop/ncsHomePage/listAndGroupById";//获无门槛店铺列表
    //提货点
    public static final String QUERY_PLACE_NO = "nlbapp-service/pickUpManage/selectByPhone";//获提货点地址列表
    //生产日志查询类别
    public static final String DICTIONARY_NEW_QUERY = "xmbapp-service/dict/dictDataByType";
    public static final String DICTIONARY_QUERY = "sys/api/getDictItemsToFront";
    /**
     * Same path string as DICTIONARY_QUERY, so both constants reach one route and must be edited
     * together.
     */
    public static final String DICTIONARY_QUERY_INSPECTION ="sys/api/getDictItemsToFront" ;
    //购物车勾选
    public static final String SHOPLIVESTOCK_CHECK = "xmbapp-service/ncsOrderCart/updateCheckStatus";//购物车勾选
    public static final String SELECT_FAVORITE_COUNT = "xmbapp-service/favoriteManage/selectFavoriteCount";//收藏数量
    // 修改购活牲畜车数量
    public static final String SHOPLIVESTOCK_UPDATA = "xmbapp-service/ncsOrderCart/updateNum";
    // 今日 获得积分
    public static final String TASK_TODAY_LOGIN = "xmbapp-service/integral/record/dailyLogin";
    public static final String MINE_INTEGRAL_LIST = "xmbapp-service/integral/record/page";
    public static final String MINE_INTEGRAL_TASK = "xmbapp-service/integral/task/user";

    // 动态
    public static final String DYNAMIC_DEMAND_LIST = "market/demandInfo/list";
    public static final String DYNAMIC_INFO = "market/demandInfo/queryById";
    public static final String DYNAMIC_COMMENT_ADD = "market/demandComment/add";
    public static final String MINE_DYNAMIC_LIST = "market/demandInfo/queryMyReleasePageList";


    //饲料散料
    public static final String LIVE_STOCK_CATEGORY_LIST = "xmbapp-service/livestock/livestockCategory/list";//活牲畜 种类
    public static final String ORDER_CAR_LIST = "order/car/list";//散料查询
    /**
     * ORDER_CAR_LIST and ORDER_CARS_ADD both begin with this string but spell it out themselves,
     * so changing it here leaves them pointing at the old route.
     */
    public static final String ORDER_CAR = "order/car";//散料减法
    //查询供应商
    public static final String ORDER_DETAIL_LIST = "order/orderDetail/list";

    public static final String GET_RAB_TOKEN = "pay1.0/nlg/payFUser/extsysLogin";//获得农行登录Token


    public static final String ORDER_PAY_BATCH = "order/pay/batchPay";//批量付款下单接口，不生成合同
    public static final String ORDER_ORDERDETAIL_WAITDELIVERY = "order/orderDetail/wait/send/list";//待送货
    public static final String ORDER_PAY_DEPOSIT = "order/pay/payDeposit";//支付保证金接口


    public static final String LIVE_STOCK_VARIETIES_LIST = "xmbapp-service/livestock/livestockVarieties/list";//活牲畜 品种


    /**
     * Compares the type against ConstantConfig.INT_0 through INT_5 in order and returns the first
     * match's value; a type equal to none of them falls through to the final else. Only the INT_5
     * branch is not a fixed string: it reads stored values, so its result depends on what was
     * saved before NetConfig first initialized.
     */
    public static  String getRootUrl(int netType) {
        if (netType == ConstantConfig.INT_0) {
            return "https://gateway.vendor.example/";
        } else if (netType == ConstantConfig.INT_1) {
            return "http://203.0.113.10/";
        } else if (netType == ConstantConfig.INT_2) {
            return "http://203.0.113.20:83/";
        } else if (netType == ConstantConfig.INT_3) {
            return "http://203.0.113.30:86/";
        }else if (netType == ConstantConfig.INT_4) {
            return "https://pregateway.vendor.example/";
        }else if (netType == ConstantConfig.INT_5) {
            // The cast needs the stored object to be an Integer, or it throws ClassCastException.
            // When LAST_NET_TYPE was never saved the default 0 is used, and it selects whichever
            // getRootUrlS branch has a constant equal to 0, or that method's else host. This runs
            // during class initialization, so whatever LibUtils.sContext() relies on must be in
            // place before NetConfig is first touched.
            int type= (int)SPUtils.get(LibUtils.sContext(),"LAST_NET_TYPE",0);
            // A saved SERVICE_URL wins outright, and the fallback is used only when that key is
            // absent. For example, with LAST_NET_TYPE saved as the value of ConstantConfig.INT_2
            // and no SERVICE_URL, getRootUrlS returns the port 83 host. The fallback is computed
            // before the lookup, even when the key exists. The helper is called instead of
            // getRootUrl, so the lookup cannot reach this INT_5 branch again.
            return (String) SPUtils.get(LibUtils.sContext(),"SERVICE_URL",getRootUrlS(type));
        } else {
            // Any type matching none of the six constants, negative or out of range values
            // included, gets this fixed host.
            return "http://172.16.203.193:8080/";
        }
    }


    /**
     * Same table as getRootUrl without the INT_5 case, so a stored LAST_NET_TYPE equal to INT_5
     * lands in the else branch instead of reading storage again. Its hosts have to be kept in step
     * with getRootUrl by hand, since neither method calls the other for the fixed cases.
     */
    private static String getRootUrlS(int netTypeS){
        if (netTypeS == ConstantConfig.INT_0) {
            return "https://gateway.vendor.example/";
        } else if (netTypeS == ConstantConfig.INT_1) {
            return "http://203.0.113.10/";
        } else if (netTypeS == ConstantConfig.INT_2) {
            return "http://203.0.113.20:83/";
        } else if (netTypeS == ConstantConfig.INT_3) {
            return "http://203.0.113.30:86/";
        }else if (netTypeS == ConstantConfig.INT_4) {
            return "https://pregateway.vendor.example/";
        }else {
            return "http://172.16.203.193:8080/";
        }
    }

    /**
     * Follows the same branch order as getRootUrl but returns the H5 base for each type. Its INT_5
     * case looks up the separately stored H5URL key, so a custom H5 base can be set independently
     * of SERVICE_URL.
     */
    public static String getH5Url(int netType) {
        if (netType == ConstantConfig.INT_0) {
            return "https://app.vendor.example/#/";
        } else if (netType == ConstantConfig.INT_1) {
            return "http://203.0.113.10:84/#/";
        } else if (netType == ConstantConfig.INT_2) {
            return "http://203.0.113.20:84/#/";
        } else if (netType == ConstantConfig.INT_3) {
            return "http://203.0.113.30:51/#/";
        }else if (netType == ConstantConfig.INT_4) {
            return "https://preapp.vendor.example/#/";
        }else if (netType == ConstantConfig.INT_5) {
            // Reads the same LAST_NET_TYPE key as getRootUrl, so both URLs fall back to the same
            // remembered type. The cast again requires an Integer, and an absent key gives 0.
            int typeS=(int) SPUtils.get(LibUtils.sContext(),"LAST_NET_TYPE",0);
            // A stored H5URL is returned as is, so its value is not forced to carry the "#/"
            // suffix the built-in ones mostly have. Without it, getH5UrlS(typeS) supplies the host
            // for the remembered type.
            return (String) SPUtils.get(LibUtils.sContext(),"H5URL",getH5UrlS(typeS));
        } else {
            return "http://172.16.203.193:8080/";
        }
    }


    /**
     * Fallback table for getH5Url with no INT_5 case, which prevents a remembered INT_5 from
     * reading storage a second time. It must list the same hosts as getH5Url's fixed branches.
     */
    private static String getH5UrlS(int netTypeUrl){
        if (netTypeUrl == ConstantConfig.INT_0) {
            return "https://app.vendor.example/#/";
        } else if (netTypeUrl == ConstantConfig.INT_1) {
            return "http://203.0.113.10:84/#/";
        } else if (netTypeUrl == ConstantConfig.INT_2) {
            return "http://203.0.113.20:84/#/";
        } else if (netTypeUrl == ConstantConfig.INT_3) {
            return "http://203.0.113.30:51/#/";
        }else if (netTypeUrl == ConstantConfig.INT_4) {
            return "https://preapp.vendor.example/#/";
        }else {
            return "http://172.16.203.193:8080/";
        }
    }

    /**
     * Has its own branches only for INT_0, INT_1, INT_4 and INT_5. A type equal to INT_2 or INT_3,
     * unless it also equals one of those four, gets the else host, the same one that any unknown
     * type gets.
     */
    public static String get91RootUrl(int netType) {
        if (netType == ConstantConfig.INT_0) {
            return "https://www.partner.example/";
        } else if (netType == ConstantConfig.INT_1) {
            return "http://test.partner.example:8824/";
        }else if (netType == ConstantConfig.INT_4) {
            return "https://prenyb.vendor.example/";
        }else if (netType == ConstantConfig.INT_5) {
            // Reads the same LAST_NET_TYPE as the other two selectors, so all three bases are
            // resolved against one remembered type. An absent key gives 0.
            int type=(int) SPUtils.get(LibUtils.sContext(),"LAST_NET_TYPE",0);
            // A stored PAY_SERVICE_URL takes precedence; otherwise get91RootUrlS maps the
            // remembered type, so a remembered INT_2 or INT_3 resolves to that method's else host
            // as well.
            return (String) SPUtils.get(LibUtils.sContext(),"PAY_SERVICE_URL",get91RootUrlS(type));
        } else {
            // Reached by INT_2, INT_3 and every unknown type alike, because this method has no
            // separate branches for the first two.
            return "http://test.partner.example:8802/";
        }
    }

    /**
     * The fallback for get91RootUrl, with the same four-way table minus INT_5. Unlike the other
     * two fallbacks it is public, so callers can compute a built-in pay host from a type without
     * reading storage.
     */
    public static String get91RootUrlS(int netTypeUrl){
        if (netTypeUrl == ConstantConfig.INT_0) {
            return "https://www.partner.example/";
        } else if (netTypeUrl == ConstantConfig.INT_1) {
            return "http://test.partner.example:8824/";
        }else if (netTypeUrl == ConstantConfig.INT_4) {
            return "https://prenyb.vendor.example/";
        }else {
            return "http://test.partner.example:8802/";
        }
    }

    /**
     * Holds the value 200, the HTTP OK status code. It is final and static like the path
     * constants, and it is a compile-time constant.
     */
    public static final int SUCCESS_CODE = 200;



}
