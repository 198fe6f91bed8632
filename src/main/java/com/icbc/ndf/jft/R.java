package com.icbc.ndf.jft;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int epay_transparent = 2131099831;
        public static final int f4f7f7 = 2131099834;
        public static final int gray = 2131099837;
        public static final int gray_1 = 2131099838;

        private color() {
        }
    }

    public static final class drawable {
        public static final int alilogo = 2131230807;
        public static final int bg = 2131230835;
        public static final int epay = 2131230899;
        public static final int ic_launcher = 2131230931;
        public static final int ic_right = 2131230936;
        public static final int icbcac = 2131230940;
        public static final int icbcdesp = 2131230941;
        public static final int icbclogo = 2131230942;
        public static final int loading1 = 2131231029;
        public static final int loading2 = 2131231030;
        public static final int loading3 = 2131231031;
        public static final int loading4 = 2131231032;
        public static final int navbar_btn_arrow = 2131231055;
        public static final int navbar_btn_arrow_press = 2131231056;
        public static final int pay_button = 2131231074;
        public static final int paybtn = 2131231075;
        public static final int paymethod_choose = 2131231076;
        public static final int paymethod_nochoose = 2131231077;
        public static final int radioselected = 2131231088;
        public static final int radiounselected = 2131231089;
        public static final int selector_button_red_bg = 2131231103;
        public static final int selector_check_bg = 2131231104;
        public static final int selector_label_button_bg = 2131231109;
        public static final int selector_navbar_btn_arrow = 2131231111;
        public static final int selector_navbar_text = 2131231112;
        public static final int selector_pay_button_bg = 2131231113;
        public static final int shape_navbar_bg = 2131231222;
        public static final int shopicon = 2131231231;
        public static final int title_back = 2131231257;
        public static final int title_bg = 2131231258;
        public static final int wallet = 2131231265;
        public static final int wx = 2131231266;
        public static final int wxlogo = 2131231267;
        public static final int xiala = 2131231268;
        public static final int zfb = 2131231269;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bt_gopay = 2131296431;
        public static final int btn_back = 2131296441;
        public static final int btn_next = 2131296445;
        public static final int custom_title_layout = 2131296535;
        public static final int fl_tv_container = 2131296658;
        public static final int ic_right = 2131296694;
        public static final int img_titleback = 2131296761;
        public static final int item_cb = 2131296779;
        public static final int item_tv = 2131296781;
        public static final int iv_alilogo = 2131296795;
        public static final int iv_alipay_checked = 2131296796;
        public static final int iv_alipay_unchecked = 2131296797;
        public static final int iv_icbclogo = 2131296818;
        public static final int iv_icbcpay_checked = 2131296819;
        public static final int iv_icbcpay_unchecked = 2131296820;
        public static final int iv_icon = 2131296821;
        public static final int iv_loading = 2131296827;
        public static final int iv_sharp = 2131296854;
        public static final int iv_shopicon = 2131296855;
        public static final int iv_wxpay_checked = 2131296867;
        public static final int iv_wxpay_unchecked = 2131296868;
        public static final int lv_payList = 2131297087;
        public static final int menu_title = 2131297106;
        public static final int message = 2131297107;
        public static final int pay_cv = 2131297204;
        public static final int pay_result = 2131297205;
        public static final int pay_shop = 2131297206;
        public static final int pay_title = 2131297207;
        public static final int progressBar1 = 2131297231;
        public static final int rl_alipay = 2131297342;
        public static final int rl_icbcpay = 2131297363;
        public static final int rl_orderdetial = 2131297385;
        public static final int rl_other = 2131297386;
        public static final int rl_preferential = 2131297391;
        public static final int rl_shopinfo = 2131297400;
        public static final int rl_wxpay = 2131297410;
        public static final int sv_message = 2131297701;
        public static final int textView1 = 2131297749;
        public static final int title = 2131297765;
        public static final int tv_bottomline = 2131297867;
        public static final int tv_close = 2131297920;
        public static final int tv_firstline = 2131298022;
        public static final int tv_orderamount = 2131298198;
        public static final int tv_other = 2131298200;
        public static final int tv_pay_desc = 2131298215;
        public static final int tv_secondline = 2131298318;
        public static final int tv_shopname = 2131298324;
        public static final int tv_tab1 = 2131298346;
        public static final int tv_tab_desc = 2131298347;
        public static final int tv_thirdline = 2131298355;
        public static final int tx_merch_name = 2131298411;
        public static final int tx_pay_fund = 2131298412;
        public static final int wv_main = 2131298522;

        private id() {
        }
    }

    public static final class layout {
        public static final int ac_tv_adapter_item = 2131492892;
        public static final int activity_submit_order_layout = 2131493031;
        public static final int dialog_layout = 2131493097;
        public static final int dialog_loading = 2131493099;
        public static final int item_pay_method = 2131493245;
        public static final int pay_result_handler_layout = 2131493340;
        public static final int payactivity = 2131493341;
        public static final int payprogressdialog = 2131493342;
        public static final int qianbaoactivity = 2131493356;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int bg = 2131623940;
        public static final int epay = 2131623952;
        public static final int ic_launcher = 2131623955;
        public static final int paybtn = 2131624184;
        public static final int shape = 2131624190;
        public static final int shapecheck = 2131624191;
        public static final int wallet = 2131624209;
        public static final int wx = 2131624210;
        public static final int zfb = 2131624211;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int alipay = 2131820574;
        public static final int app_name = 2131820576;
        public static final int btn_back = 2131820582;
        public static final int btn_dopay = 2131820583;
        public static final int net_errormsg = 2131820734;
        public static final int payway = 2131820764;
        public static final int title_paymode = 2131821104;
        public static final int wxpay = 2131821111;

        private string() {
        }
    }

    public static final class style {
        public static final int Dialog = 2131886320;
        public static final int ICBCLine = 2131886325;
        public static final int NavBar = 2131886348;
        public static final int NavBarLeftBtn = 2131886349;
        public static final int NavBarTitle = 2131886350;
        public static final int dialog_fullscreen = 2131886832;
        public static final int payProgressDialog = 2131886842;

        private style() {
        }
    }

}
