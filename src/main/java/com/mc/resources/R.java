package com.mc.resources;

public final class R {
    public static final class anim {
        /**
         * Entries count up from 0x7F040000: in = 2130968576 is entry 0, progress_round is entry 2.
         */
        public static final int in = 2130968576;
        public static final int out = 2130968577;
        public static final int progress_round = 2130968578;
    }

    /**
     * Attribute ids are 0x7F01 followed by a 16-bit entry index. For example, border_thickness =
     * 2130771968 = 0x7F010000, which is entry 0. The int[] tables in R$styleable are built from these
     * ids. A value changed here without a matching resource build leaves those tables pointing at
     * attributes the resource table does not hold.
     */
    public static final class attr {
        /**
         * Fields are sorted by name, not by id. The styleable tables are ordered by id, so read the
         * numbers, not the field order, when working out a position.
         */
        public static final int abstractWheelViewStyle = 2130772032;
        public static final int allowSingleTap = 2130771980;
        public static final int animateOnClick = 2130771981;
        public static final int backgroundColorValue = 2130772020;
        public static final int border_inside_color = 2130771969;
        public static final int border_outside_color = 2130771970;
        public static final int border_thickness = 2130771968;
        public static final int bottomOffset = 2130771978;
        public static final int cb_color = 2130772001;
        public static final int cb_pressedRingWidth = 2130772002;
        public static final int centered = 2130771991;
        public static final int content = 2130771977;
        public static final int direction = 2130771975;
        public static final int dividerWidth = 2130771984;
        public static final int extraSpacing = 2130772000;
        public static final int fadeEnabled = 2130771972;
        public static final int fillColor = 2130771995;
        public static final int fillColorcv = 2130772018;
        public static final int fillRadius = 2130772015;
        public static final int handle = 2130771976;
        public static final int hasStickyHeaders = 2130772034;
        public static final int isAllVisible = 2130772022;
        public static final int isCyclic = 2130772029;
        public static final int isDrawingListUnderStickyHeader = 2130772035;
        public static final int itemOffsetPercent = 2130772023;
        public static final int itemsDimmedAlpha = 2130772028;
        public static final int itemsPadding = 2130772024;
        public static final int outlineColor = 2130771974;
        public static final int outlineEnabled = 2130771973;
        public static final int pageColor = 2130771996;
        /**
         * The pb_ attributes are shared by the FlatButton and ProcessButton tables. Their ids run from
         * pb_textProgress at 2130772036 to pb_cornerRadius at 2130772044, which fixes their order in
         * both tables.
         */
        public static final int pb_colorComplete = 2130772040;
        public static final int pb_colorError = 2130772041;
        public static final int pb_colorNormal = 2130772043;
        public static final int pb_colorPressed = 2130772042;
        public static final int pb_colorProgress = 2130772039;
        public static final int pb_cornerRadius = 2130772044;
        public static final int pb_textComplete = 2130772037;
        public static final int pb_textError = 2130772038;
        public static final int pb_textProgress = 2130772036;
        public static final int radius = 2130771997;
        public static final int roundHeight = 2130771983;
        public static final int roundWidth = 2130771982;
        public static final int selectedColor = 2130771992;
        public static final int selectionDivider = 2130772027;
        public static final int selectionDividerActiveAlpha = 2130772026;
        public static final int selectionDividerDimmedAlpha = 2130772025;
        public static final int selectionDividerHeight = 2130772030;
        public static final int selectionDividerWidth = 2130772031;
        public static final int snap = 2130771998;
        public static final int sriv_border_color = 2130772008;
        public static final int sriv_border_width = 2130772007;
        public static final int sriv_left_bottom_corner_radius = 2130772005;
        public static final int sriv_left_top_corner_radius = 2130772003;
        public static final int sriv_oval = 2130772009;
        public static final int sriv_right_bottom_corner_radius = 2130772006;
        public static final int sriv_right_top_corner_radius = 2130772004;
        public static final int stickyListHeadersListViewStyle = 2130772033;
        public static final int strokeColor = 2130771999;
        public static final int strokeColorValue = 2130772019;
        public static final int strokeWidth = 2130771993;
        public static final int strokeWidthSize = 2130772014;
        /**
         * This is an app attribute in the 0x7F01 range despite its plain name. BannerViewPager reads
         * it at index 0 because it has the lowest id of that table's four.
         */
        public static final int style = 2130771971;
        public static final int subtitleColor = 2130772017;
        public static final int subtitleSize = 2130772013;
        public static final int subtitleText = 2130772011;
        public static final int titleColor = 2130772016;
        public static final int titleSize = 2130772012;
        public static final int titleText = 2130772010;
        public static final int topOffset = 2130771979;
        public static final int unselectedColor = 2130771994;
        public static final int visibleItems = 2130772021;
        public static final int vpiCirclePageIndicatorStyle = 2130771985;
        public static final int vpiIconPageIndicatorStyle = 2130771986;
        public static final int vpiLinePageIndicatorStyle = 2130771987;
        public static final int vpiTabPageIndicatorStyle = 2130771989;
        public static final int vpiTitlePageIndicatorStyle = 2130771988;
        public static final int vpiUnderlinePageIndicatorStyle = 2130771990;
    }

    /**
     * Color ids are 0x7F05 plus an entry index. colorPrimary = 2131034112 = 0x7F050000 is entry 0, and
     * gray2 = 2131034126 = 0x7F05000E is entry 14.
     */
    public static final class color {
        public static final int alpha_black = 2131034121;
        public static final int alpha_white = 2131034122;
        public static final int black = 2131034119;
        public static final int blue_pressed = 2131034117;
        public static final int colorAccent = 2131034114;
        public static final int colorPrimary = 2131034112;
        public static final int colorPrimaryDark = 2131034113;
        public static final int gay_progress = 2131034123;
        public static final int gray = 2131034115;
        public static final int gray2 = 2131034126;
        public static final int green = 2131034125;
        public static final int red_error = 2131034116;
        public static final int tb_munion_item_force = 2131034127;
        public static final int toolbar_bg = 2131034118;
        public static final int tran = 2131034124;
        public static final int white = 2131034120;
        public static final int green3 = 2131034128;
        public static final int grey = 2131034129;
        public static final int indicator = 2131034130;
        public static final int tabColorFirst = 2131034131;
    }

    /**
     * Dimension ids sit in the 0x7F06 range. activity_horizontal_margin = 2131099648 = 0x7F060000 is
     * entry 0, and layer_padding is entry 7.
     */
    public static final class dimen {
        public static final int activity_horizontal_margin = 2131099648;
        public static final int activity_vertical_margin = 2131099649;
        public static final int checkediconsize = 2131099653;
        public static final int corner_radius = 2131099654;
        public static final int downbtnheight = 2131099652;
        public static final int downbtnwidth = 2131099651;
        public static final int fab_margin = 2131099650;
        public static final int layer_padding = 2131099655;
        public static final int problem_list_item_button_checked = 2131099656;
        public static final int problem_list_item_button_height = 2131099657;
        public static final int problem_list_item_button_width = 2131099658;
    }

    /**
     * Drawable ids are 0x7F02 plus an entry index. backimage = 2130837504 = 0x7F020000 is entry 0.
     * Entries run without gaps up to title_clr_pressed = 2130837613 = 0x7F02006D, which is entry 109.
     * All values are compile-time constants, so javac copies them into every class that reads them.
     * After resources are rebuilt, every such class must be recompiled, or it keeps using the old
     * numbers.
     */
    public static final class drawable {
        public static final int backimage = 2130837504;
        public static final int bg_feedback_content = 2130837505;
        public static final int btn_kaishi = 2130837506;
        public static final int btn_normalshow = 2130837507;
        public static final int btn_selector = 2130837508;
        public static final int buttom_bg = 2130837509;
        public static final int caizhi = 2130837510;
        public static final int caizhi01 = 2130837511;
        public static final int canclebt01 = 2130837512;
        public static final int canclebtn = 2130837513;
        public static final int canclebtnstyle = 2130837514;
        public static final int chajian = 2130837515;
        public static final int chajian01 = 2130837516;
        public static final int checkedicon = 2130837517;
        public static final int cundang = 2130837518;
        public static final int cundang01 = 2130837519;
        public static final int dialogbtn = 2130837520;
        public static final int dialogbtn01 = 2130837521;
        public static final int dialogbtnstyle = 2130837522;
        public static final int dian = 2130837523;
        public static final int dian2 = 2130837524;
        public static final int dian3 = 2130837525;
        public static final int emailicon = 2130837526;
        public static final int fabu = 2130837527;
        public static final int hc = 2130837528;
        public static final int headimage = 2130837529;
        public static final int headimage1 = 2130837530;
        public static final int ic1_state_bg = 2130837531;
        public static final int ic1_state_bg1 = 2130837532;
        public static final int ic1_state_bg2 = 2130837533;
        public static final int ic1_state_bg3 = 2130837534;
        public static final int ic_launcher = 2130837535;
        public static final int ic_nav_1_active = 2130837536;
        public static final int ic_nav_1_normal = 2130837537;
        public static final int jiantouimage = 2130837538;
        public static final int layoutpressstyle = 2130837539;
        public static final int loginimageshow = 2130837540;
        public static final int logo = 2130837541;
        public static final int mapsorticon1 = 2130837542;
        public static final int mapsorticon2 = 2130837543;
        public static final int mapsorticon3 = 2130837544;
        public static final int mapsorticon4 = 2130837545;
        public static final int mapsorticon5 = 2130837546;
        public static final int mapsorticon6 = 2130837547;
        public static final int mapsorticon7 = 2130837548;
        public static final int mapsorticon8 = 2130837549;
        public static final int mcplayericon = 2130837550;
        public static final int menubtn_style = 2130837551;
        public static final int morenimage = 2130837552;
        public static final int nocardimage = 2130837553;
        public static final int pressbtn = 2130837554;
        public static final int progress_1 = 2130837555;
        public static final int progress_2 = 2130837556;
        public static final int progress_3 = 2130837557;
        public static final int progress_4 = 2130837558;
        public static final int progress_5 = 2130837559;
        public static final int progress_6 = 2130837560;
        public static final int progress_7 = 2130837561;
        public static final int progress_8 = 2130837562;
        public static final int progress_9 = 2130837563;
        /**
         * The name progressbar also exists in R$id with 2131296336. The two never collide because the
         * type byte differs (0x02 here, 0x09 there).
         */
        public static final int progressbar = 2130837564;
        public static final int qq = 2130837565;
        public static final int question_mark = 2130837566;
        public static final int rect_complete = 2130837567;
        public static final int rect_error = 2130837568;
        public static final int rect_normal = 2130837569;
        public static final int rect_pressed = 2130837570;
        public static final int rect_progress = 2130837571;
        public static final int rect_progressbg = 2130837572;
        public static final int rectanglebg = 2130837573;
        public static final int skinmenu = 2130837574;
        public static final int skinmenu01 = 2130837575;
        public static final int skinsorticon1 = 2130837576;
        public static final int skinsorticon2 = 2130837577;
        public static final int skinsorticon3 = 2130837578;
        public static final int skinsorticon4 = 2130837579;
        public static final int startpage = 2130837580;
        public static final int tb_munion_icon = 2130837581;
        public static final int tb_munion_item_selector = 2130837582;
        public static final int tuiguangstyle = 2130837583;
        public static final int umeng_common_gradient_green = 2130837584;
        public static final int umeng_common_gradient_orange = 2130837585;
        public static final int umeng_common_gradient_red = 2130837586;
        public static final int umeng_update_btn_check_off_focused_holo_light = 2130837587;
        public static final int umeng_update_btn_check_off_holo_light = 2130837588;
        public static final int umeng_update_btn_check_off_pressed_holo_light = 2130837589;
        public static final int umeng_update_btn_check_on_focused_holo_light = 2130837590;
        public static final int umeng_update_btn_check_on_holo_light = 2130837591;
        public static final int umeng_update_btn_check_on_pressed_holo_light = 2130837592;
        public static final int umeng_update_button_cancel_bg_focused = 2130837593;
        public static final int umeng_update_button_cancel_bg_normal = 2130837594;
        public static final int umeng_update_button_cancel_bg_selector = 2130837595;
        public static final int umeng_update_button_cancel_bg_tap = 2130837596;
        public static final int umeng_update_button_check_selector = 2130837597;
        public static final int umeng_update_button_close_bg_selector = 2130837598;
        public static final int umeng_update_button_ok_bg_focused = 2130837599;
        public static final int umeng_update_button_ok_bg_normal = 2130837600;
        public static final int umeng_update_button_ok_bg_selector = 2130837601;
        public static final int umeng_update_button_ok_bg_tap = 2130837602;
        public static final int umeng_update_close_bg_normal = 2130837603;
        public static final int umeng_update_close_bg_tap = 2130837604;
        public static final int umeng_update_dialog_bg = 2130837605;
        public static final int umeng_update_title_bg = 2130837606;
        public static final int umeng_update_wifi_disable = 2130837607;
        public static final int weixin = 2130837608;
        public static final int wenjianimage = 2130837609;
        /**
         * These four come after the alphabetical run but still take the next entry numbers, 106 to
         * 109. A hand-edited number that repeats another entry would make both names load the same
         * drawable.
         */
        public static final int clr_normal = 2130837610;
        public static final int clr_pressed = 2130837611;
        public static final int title_clr_normal = 2130837612;
        public static final int title_clr_pressed = 2130837613;
        public static final int bt_check = 2130837614;
        public static final int bt_check_on = 2130837615;
        public static final int button_default_style = 2130837616;
        public static final int coaster1 = 2130837617;
        public static final int door1 = 2130837618;
        public static final int earth2 = 2130837619;
        public static final int green = 2130837620;
        public static final int hammer3 = 2130837621;
        public static final int head_icon = 2130837622;
        public static final int ic_defaulthead = 2130837623;
        public static final int ic_indicator = 2130837624;
        public static final int ic_indicator_on = 2130837625;
        public static final int indicator_bg_circle_select = 2130837626;
        public static final int indicator_bg_circle_unselect = 2130837627;
        public static final int lock1 = 2130837628;
        public static final int runman1 = 2130837629;
        public static final int skin_cartoon = 2130837630;
        public static final int skin_game = 2130837631;
        public static final int skin_inferior = 2130837632;
        public static final int skin_video = 2130837633;
        public static final int sword2 = 2130837634;
        public static final int zhujiantu3 = 2130837635;
    }

    /**
     * View ids are 0x7F09 plus an entry index. accordion = 2131296256 = 0x7F090000 is entry 0, and
     * ll_pager_num = 2131296376 = 0x7F090078 is entry 120. Each id is unique within this range, which
     * is what a lookup by id relies on. Because the fields are static final ints, their numbers are
     * inlined into callers, so a renumbering only takes effect in classes compiled against the new
     * values.
     */
    public static final class id {
        public static final int ItemText = 2131296329;
        public static final int ItemTitle = 2131296328;
        public static final int RelativeLayout01 = 2131296327;
        public static final int accordion = 2131296256;
        public static final int ad_image = 2131296357;
        public static final int back = 2131296313;
        public static final int bannerContainer = 2131296277;
        public static final int bottomToTop = 2131296268;
        public static final int button_card_send = 2131296290;
        public static final int commentlist = 2131296288;
        public static final int common_back = 2131296278;
        public static final int common_title = 2131296272;
        /**
         * This is a different id from attr.content (2130771977). The same name may appear under
         * several resource types because each type has its own range.
         */
        public static final int content = 2131296326;
        public static final int cubein = 2131296257;
        public static final int cubeout = 2131296258;
        public static final int cursor = 2131296305;
        public static final int date = 2131296325;
        public static final int description = 2131296340;
        public static final int descriptionview = 2131296339;
        public static final int dialog_button_cancel = 2131296319;
        public static final int dialog_button_ok = 2131296320;
        public static final int r1 = 2131296324;
        public static final int downlayout = 2131296347;
        public static final int downloadbtn = 2131296348;
        public static final int downloadvoiceapk = 2131296309;
        public static final int durian_head_layout = 2131296311;
        public static final int edit = 2131296317;
        public static final int editText_card_content = 2131296291;
        public static final int email = 2131296274;
        public static final int exportbtn = 2131296308;
        public static final int exportmap = 2131296297;
        public static final int fileslist = 2131296307;
        public static final int fileview = 2131296306;
        public static final int fliphorizontal = 2131296259;
        public static final int flipvertical = 2131296260;
        public static final int galleryimage = 2131296341;
        public static final int headimage = 2131296293;
        public static final int headview = 2131296314;
        public static final int hsv_1 = 2131296337;
        public static final int icon = 2131296330;
        public static final int id_tv_loadingmsg = 2131296323;
        public static final int image_gallery = 2131296338;
        public static final int imageview = 2131296352;
        public static final int imageview_1 = 2131296353;
        public static final int jiantou = 2131296295;
        public static final int jslistview = 2131296275;
        public static final int leftToRight = 2131296269;
        /**
         * This shares its name with R$layout.listview, which is 2130903063 = 0x7F030017. That one is
         * used to inflate a layout; this one finds a view inside a layout.
         */
        public static final int listview = 2131296342;
        public static final int ll_pager_num = 2131296376;
        public static final int loadingImageView = 2131296322;
        public static final int loginlayout = 2131296354;
        public static final int main_radio = 2131296281;
        public static final int main_radio_task1 = 2131296282;
        public static final int main_radio_task2 = 2131296283;
        public static final int main_radio_task3 = 2131296285;
        public static final int main_radio_task4 = 2131296286;
        public static final int mapdetailimage = 2131296332;
        public static final int mapgridview = 2131296349;
        public static final int mapimage = 2131296343;
        public static final int mapname = 2131296344;
        public static final int mapsize = 2131296335;
        public static final int menu = 2131296316;
        public static final int message = 2131296318;
        public static final int myProgressBar1 = 2131296346;
        public static final int mymaplayout = 2131296350;
        public static final int myresource = 2131296296;
        public static final int mywordlist = 2131296301;
        public static final int name = 2131296333;
        public static final int pager = 2131296375;
        /**
         * This is the view id for progressbar. R$drawable.progressbar is a separate id in the 0x7F02
         * range.
         */
        public static final int progressbar = 2131296336;
        public static final int qiehuan = 2131296302;
        public static final int qiehuan1 = 2131296303;
        public static final int qiehuan2 = 2131296304;
        public static final int qqlogin = 2131296355;
        public static final int question_icon = 2131296315;
        public static final int refreshlayout = 2131296321;
        public static final int relativeLayout_frag_feedback_panel = 2131296289;
        public static final int rightToLeft = 2131296270;
        public static final int rlayout = 2131296374;
        public static final int rotatedown = 2131296261;
        public static final int rotatelayout = 2131296351;
        public static final int rotateup = 2131296262;
        public static final int scroll = 2131296273;
        public static final int splash_container = 2131296310;
        public static final int stack = 2131296263;
        public static final int standard = 2131296264;
        public static final int startgame = 2131296284;
        public static final int tablet = 2131296265;
        public static final int textview = 2131296331;
        public static final int topToBottom = 2131296271;
        public static final int toplayout = 2131296312;
        public static final int tuiguang = 2131296345;
        public static final int headerlayout = 2131296292;
        public static final int umeng_common_icon_view = 2131296358;
        public static final int umeng_common_notification = 2131296362;
        public static final int umeng_common_notification_controller = 2131296359;
        public static final int umeng_common_progress_bar = 2131296365;
        public static final int umeng_common_progress_text = 2131296364;
        public static final int umeng_common_rich_notification_cancel = 2131296361;
        public static final int umeng_common_rich_notification_continue = 2131296360;
        public static final int umeng_common_title = 2131296363;
        public static final int umeng_update_content = 2131296369;
        public static final int umeng_update_frame = 2131296366;
        public static final int umeng_update_id_cancel = 2131296372;
        public static final int umeng_update_id_check = 2131296370;
        public static final int umeng_update_id_close = 2131296368;
        public static final int umeng_update_id_ignore = 2131296373;
        public static final int umeng_update_id_ok = 2131296371;
        public static final int umeng_update_wifi_indicator = 2131296367;
        public static final int update = 2131296299;
        public static final int uploadresource = 2131296298;
        public static final int username = 2131296294;
        public static final int versioncode = 2131296300;
        public static final int view = 2131296280;
        public static final int viewpager = 2131296279;
        public static final int webview = 2131296276;
        public static final int weixinlogin = 2131296356;
        public static final int writer_infor = 2131296334;
        public static final int xlistview = 2131296287;
        public static final int zoomin = 2131296266;
        public static final int zoomout = 2131296267;
        public static final int CommentContent = 2131296377;
        public static final int add_comment_btn = 2131296378;
        public static final int avatar = 2131296379;
        public static final int back_button = 2131296380;
        public static final int brnlogout = 2131296381;
        public static final int bt_head_hidden = 2131296382;
        public static final int btn_launch = 2131296383;
        public static final int btnback = 2131296384;
        public static final int cancel = 2131296385;
        public static final int checkupdate = 2131296386;
        public static final int close_button = 2131296387;
        public static final int comment_content = 2131296388;
        public static final int comment_list = 2131296389;
        public static final int commentdate = 2131296390;
        public static final int contribute = 2131296391;
        public static final int dir_name = 2131296392;
        public static final int download_progress_resource = 2131296393;
        public static final int export_button = 2131296394;
        public static final int export_title = 2131296395;
        public static final int extra_script = 2131296396;
        public static final int filelist = 2131296397;
        public static final int general_list = 2131296398;
        public static final int gridView = 2131296399;
        public static final int head_layout = 2131296400;
        public static final int image = 2131296401;
        public static final int image_item = 2131296402;
        public static final int imgqq = 2131296403;
        public static final int imgsettings = 2131296404;
        public static final int indicaor_container = 2131296405;
        public static final int indicator_top = 2131296406;
        public static final int issue_listview = 2131296407;
        public static final int item_container = 2131296408;
        public static final int iv_cover = 2131296409;
        public static final int iv_head_close = 2131296410;
        public static final int layout_noNet = 2131296411;
        public static final int layout_refresh = 2131296412;
        public static final int layout_top = 2131296413;
        public static final int lglogin_layout = 2131296414;
        public static final int list_content_layout = 2131296415;
        public static final int mRefresh_lay = 2131296416;
        public static final int main_head_layout = 2131296417;
        public static final int main_viewpager = 2131296418;
        public static final int map_cover = 2131296419;
        public static final int map_detail = 2131296420;
        public static final int map_detail_label = 2131296421;
        public static final int map_image = 2131296422;
        public static final int map_size = 2131296423;
        public static final int map_title = 2131296424;
        public static final int mapsLists = 2131296425;
        public static final int mineBox_list = 2131296426;
        public static final int msg = 2131296427;
        public static final int myheader = 2131296428;
        public static final int mymaps = 2131296429;
        public static final int myresources = 2131296430;
        public static final int ok = 2131296431;
        public static final int problem_detail = 2131296432;
        public static final int progress = 2131296433;
        public static final int progressbar_iv = 2131296434;
        public static final int pv = 2131296435;
        public static final int qqdefaultheadicon = 2131296436;
        public static final int qqlogin_button = 2131296437;
        public static final int resource_image = 2131296438;
        public static final int resoure_user_name = 2131296439;
        public static final int rl_bottom = 2131296440;
        public static final int scape_viewpager = 2131296441;
        public static final int si_iv = 2131296442;
        public static final int si_tv = 2131296443;
        public static final int skingridview = 2131296444;
        public static final int tab1_rb = 2131296445;
        public static final int tab2_rb = 2131296446;
        public static final int tab3_rb = 2131296447;
        public static final int tab4_rb = 2131296448;
        public static final int tab_js = 2131296449;
        public static final int tab_map = 2131296450;
        public static final int tab_material = 2131296451;
        public static final int tabs_rg = 2131296452;
        public static final int textview_item = 2131296453;
        public static final int top_layout = 2131296454;
        public static final int top_right_back_btn = 2131296455;
        public static final int top_text_title = 2131296456;
        public static final int tutorial_btn = 2131296457;
        public static final int tvMsg = 2131296458;
        public static final int tv_count = 2131296459;
        public static final int tv_file_size = 2131296460;
        public static final int tv_head_submit = 2131296461;
        public static final int tv_head_text = 2131296462;
        public static final int tv_msg = 2131296463;
        public static final int tv_progress_client_notdownload = 2131296464;
        public static final int tv_title = 2131296465;
        public static final int txtactionbartitle = 2131296466;
        public static final int txtnickname = 2131296467;
        public static final int update_top_empty_result_text = 2131296468;
        public static final int update_top_loading_icon = 2131296469;
        public static final int update_top_refresh_layout = 2131296470;
        public static final int versionCode = 2131296471;
        public static final int viewpg = 2131296472;
        public static final int world_delete_img = 2131296473;
        public static final int world_icon_img = 2131296474;
        public static final int world_info1_label = 2131296475;
        public static final int world_info2_label = 2131296476;
        public static final int world_info3_label = 2131296477;
        public static final int world_item = 2131296478;
        public static final int wrapperRotate = 2131296479;
        public static final int wv_webView = 2131296480;
        public static final int wxlogin_button = 2131296481;
        public static final int xListView = 2131296482;
    }

    /**
     * Layout ids are 0x7F03 plus an entry index. activity_contribute = 2130903040 = 0x7F030000 is
     * entry 0, and yindaolayout = 2130903073 = 0x7F030021 is entry 33. These are the numbers passed to
     * inflation; they are never view ids.
     */
    public static final class layout {
        public static final int activity_contribute = 2130903040;
        public static final int activity_jscard = 2130903041;
        public static final int activity_link_show = 2130903042;
        public static final int activity_login = 2130903043;
        public static final int activity_main = 2130903044;
        public static final int activity_map = 2130903045;
        public static final int activity_map_detail = 2130903046;
        public static final int activity_material = 2130903047;
        public static final int activity_my_center = 2130903048;
        public static final int activity_my_maps = 2130903049;
        public static final int activity_my_resource = 2130903050;
        public static final int activity_sd_file = 2130903051;
        public static final int activity_skin = 2130903052;
        public static final int activity_splash = 2130903053;
        public static final int activity_top_bar = 2130903054;
        public static final int activity_top_bar_main = 2130903055;
        public static final int alert_style = 2130903056;
        public static final int customprogressdialog = 2130903057;
        public static final int discussitem = 2130903058;
        public static final int file = 2130903059;
        public static final int gridviewitem2 = 2130903060;
        public static final int listheader = 2130903061;
        public static final int listheader2 = 2130903062;
        /**
         * This has the same name as R$id.listview but a different number, so passing one where the
         * other is expected finds nothing or the wrong resource.
         */
        public static final int listview = 2130903063;
        public static final int listviewitem = 2130903064;
        public static final int maplisttop = 2130903065;
        public static final int myword = 2130903066;
        public static final int per_pager1 = 2130903067;
        public static final int photoview = 2130903068;
        public static final int popupwindow = 2130903069;
        public static final int tb_munion_aditem = 2130903070;
        public static final int umeng_common_download_notification = 2130903071;
        public static final int umeng_update_dialog = 2130903072;
        public static final int yindaolayout = 2130903073;
        public static final int activity_mycenter = 2130903074;
        public static final int activity_mymaps = 2130903075;
        public static final int activity_myres = 2130903076;
        public static final int activity_scape_image = 2130903077;
        public static final int critical_fragmentheader = 2130903078;
        public static final int dialog_file_layout = 2130903079;
        public static final int fragment1 = 2130903080;
        public static final int fragment3 = 2130903081;
        public static final int fragment_padding = 2130903082;
        public static final int fragment_viewpage3 = 2130903083;
        public static final int fragment_viewpager3_header = 2130903084;
        public static final int inner_image_list_item = 2130903085;
        public static final int inner_resource_item = 2130903086;
        public static final int item_bottom_grid_dir = 2130903087;
        public static final int item_comment = 2130903088;
        public static final int item_list_problem = 2130903089;
        public static final int item_scape_image = 2130903090;
        public static final int map_gridview_item = 2130903091;
        public static final int res_fragment_list = 2130903092;
        public static final int simple_gridview_item = 2130903093;
        public static final int xlistview = 2130903094;
    }

    /**
     * String ids are 0x7F07 plus an entry index. app_name = 2131165184 = 0x7F070000 is entry 0. The
     * UM-prefixed names fill entries 25 to 38 (0x7F070019 to 0x7F070026), even though they sort first
     * here by name.
     */
    public static final class string {
        public static final int UMAppUpdate = 2131165217;
        public static final int UMBreak_Network = 2131165209;
        public static final int UMDialog_InstallAPK = 2131165221;
        public static final int UMGprsCondition = 2131165215;
        public static final int UMIgnore = 2131165219;
        public static final int UMNewVersion = 2131165211;
        public static final int UMNotNow = 2131165218;
        public static final int UMTargetSize = 2131165214;
        public static final int UMToast_IsUpdating = 2131165220;
        public static final int UMUpdateCheck = 2131165222;
        public static final int UMUpdateContent = 2131165212;
        public static final int UMUpdateNow = 2131165216;
        public static final int UMUpdateSize = 2131165213;
        public static final int UMUpdateTitle = 2131165210;
        public static final int action_settings = 2131165186;
        /**
         * This is entry 0 of the string range. Field order is by name, so entry numbers have to be
         * read from the values.
         */
        public static final int app_name = 2131165184;
        public static final int errcode_cancel = 2131165190;
        public static final int errcode_deny = 2131165191;
        public static final int errcode_success = 2131165189;
        public static final int errcode_unknown = 2131165192;
        public static final int hello_world = 2131165185;
        public static final int tb_munion_tip_download_prefix = 2131165193;
        public static final int title_activity_login = 2131165187;
        public static final int title_activity_my_maps = 2131165188;
        public static final int umeng_common_action_cancel = 2131165198;
        public static final int umeng_common_action_continue = 2131165197;
        public static final int umeng_common_action_info_exist = 2131165194;
        public static final int umeng_common_action_pause = 2131165196;
        public static final int umeng_common_download_failed = 2131165204;
        public static final int umeng_common_download_finish = 2131165205;
        public static final int umeng_common_download_notification_prefix = 2131165199;
        public static final int umeng_common_icon = 2131165208;
        public static final int umeng_common_info_interrupt = 2131165195;
        public static final int umeng_common_network_break_alert = 2131165203;
        public static final int umeng_common_patch_finish = 2131165206;
        public static final int umeng_common_pause_notification_prefix = 2131165200;
        public static final int umeng_common_silent_download_finish = 2131165207;
        public static final int umeng_common_start_download_notification = 2131165201;
        public static final int umeng_common_start_patch_notification = 2131165202;
    }

    /**
     * Style ids are 0x7F08 plus an entry index. AppBaseTheme = 2131230720 = 0x7F080000 is entry 0, and
     * popupAnimation = 2131230733 = 0x7F08000D is entry 13.
     */
    public static final class style {
        public static final int APPlicationTheme = 2131230731;
        public static final int AppBaseTheme = 2131230720;
        public static final int AppTheme = 2131230721;
        public static final int MyDialog = 2131230732;
        public static final int Style_Scrollable = 2131230722;
        public static final int function_menu_tab_bottom = 2131230730;
        public static final int layout_set = 2131230729;
        public static final int popupAnimation = 2131230733;
        public static final int text_set = 2131230723;
        public static final int text_set1 = 2131230724;
        public static final int text_set2 = 2131230725;
        public static final int text_set3 = 2131230726;
        public static final int text_set4 = 2131230727;
        public static final int text_set5 = 2131230728;
        public static final int dialog = 2131230734;
        public static final int display_dialog_dim_attribute = 2131230735;
    }

    /**
     * The int constants are positions into the int[] tables at the bottom. A TypedArray obtained with
     * one of those tables is indexed by these positions. Each constant must equal the slot of its
     * attribute, or a read returns a neighbouring attribute's value. Within a table, entries follow
     * ascending id order, not the name order used here.
     */
    public static final class styleable {
        /**
         * In the AbstractWheelView table, isAllVisible (2130772022) is second by id after visibleItems
         * (2130772021), so its index is 1.
         */
        public static final int AbstractWheelView_isAllVisible = 1;
        public static final int AbstractWheelView_isCyclic = 8;
        public static final int AbstractWheelView_itemOffsetPercent = 2;
        public static final int AbstractWheelView_itemsDimmedAlpha = 7;
        public static final int AbstractWheelView_itemsPadding = 3;
        public static final int AbstractWheelView_selectionDivider = 6;
        public static final int AbstractWheelView_selectionDividerActiveAlpha = 5;
        public static final int AbstractWheelView_selectionDividerDimmedAlpha = 4;
        public static final int AbstractWheelView_visibleItems = 0;
        public static final int BannerViewPager_fadeEnabled = 1;
        public static final int BannerViewPager_outlineColor = 3;
        public static final int BannerViewPager_outlineEnabled = 2;
        public static final int BannerViewPager_style = 0;
        public static final int CircleButton_cb_color = 0;
        public static final int CircleButton_cb_pressedRingWidth = 1;
        /**
         * Slots 0 and 1 of CirclePageIndicator hold the two literal numbers, which are lower than any
         * 0x7F01 id. The app attributes therefore start at index 2.
         */
        public static final int CirclePageIndicator_android_background = 1;
        public static final int CirclePageIndicator_android_orientation = 0;
        public static final int CirclePageIndicator_centered = 2;
        public static final int CirclePageIndicator_extraSpacing = 9;
        public static final int CirclePageIndicator_fillColor = 4;
        public static final int CirclePageIndicator_pageColor = 5;
        public static final int CirclePageIndicator_radius = 6;
        public static final int CirclePageIndicator_snap = 7;
        public static final int CirclePageIndicator_strokeColor = 8;
        public static final int CirclePageIndicator_strokeWidth = 3;
        /**
         * The CircleView table has 11 entries. backgroundColorValue has the highest id, 2130772020, so
         * it takes the last index, 10.
         */
        public static final int CircleView_backgroundColorValue = 10;
        public static final int CircleView_fillColorcv = 8;
        public static final int CircleView_fillRadius = 5;
        public static final int CircleView_strokeColorValue = 9;
        public static final int CircleView_strokeWidthSize = 4;
        public static final int CircleView_subtitleColor = 7;
        public static final int CircleView_subtitleSize = 3;
        public static final int CircleView_subtitleText = 1;
        public static final int CircleView_titleColor = 6;
        public static final int CircleView_titleSize = 2;
        public static final int CircleView_titleText = 0;
        /**
         * pb_colorPressed (2130772042) has a lower id than pb_colorNormal (2130772043), so it comes
         * first in FlatButton even though "Normal" sorts first by name.
         */
        public static final int FlatButton_pb_colorNormal = 1;
        public static final int FlatButton_pb_colorPressed = 0;
        public static final int FlatButton_pb_cornerRadius = 2;
        public static final int HorizontalListView_android_divider = 1;
        public static final int HorizontalListView_android_fadingEdgeLength = 0;
        public static final int HorizontalListView_android_requiresFadingEdge = 2;
        public static final int HorizontalListView_dividerWidth = 3;
        public static final int MultiDirectionSlidingDrawer_allowSingleTap = 5;
        public static final int MultiDirectionSlidingDrawer_animateOnClick = 6;
        public static final int MultiDirectionSlidingDrawer_bottomOffset = 3;
        public static final int MultiDirectionSlidingDrawer_content = 2;
        public static final int MultiDirectionSlidingDrawer_direction = 0;
        public static final int MultiDirectionSlidingDrawer_handle = 1;
        public static final int MultiDirectionSlidingDrawer_topOffset = 4;
        public static final int ProcessButton_pb_colorComplete = 4;
        public static final int ProcessButton_pb_colorError = 5;
        public static final int ProcessButton_pb_colorProgress = 3;
        public static final int ProcessButton_pb_textComplete = 1;
        public static final int ProcessButton_pb_textError = 2;
        public static final int ProcessButton_pb_textProgress = 0;
        public static final int RoundAngleImageView_roundHeight = 1;
        public static final int RoundAngleImageView_roundWidth = 0;
        public static final int SelectableRoundedImageView_android_scaleType = 0;
        public static final int SelectableRoundedImageView_sriv_border_color = 6;
        public static final int SelectableRoundedImageView_sriv_border_width = 5;
        public static final int SelectableRoundedImageView_sriv_left_bottom_corner_radius = 3;
        public static final int SelectableRoundedImageView_sriv_left_top_corner_radius = 1;
        public static final int SelectableRoundedImageView_sriv_oval = 7;
        public static final int SelectableRoundedImageView_sriv_right_bottom_corner_radius = 4;
        public static final int SelectableRoundedImageView_sriv_right_top_corner_radius = 2;
        /**
         * These android_ indexes point at the 22 literal entries of the StickyListHeadersListView
         * table. They follow the order of those numbers, not the order of the names.
         */
        public static final int StickyListHeadersListView_android_cacheColorHint = 14;
        public static final int StickyListHeadersListView_android_choiceMode = 17;
        public static final int StickyListHeadersListView_android_clipToPadding = 8;
        public static final int StickyListHeadersListView_android_divider = 15;
        public static final int StickyListHeadersListView_android_dividerHeight = 16;
        public static final int StickyListHeadersListView_android_drawSelectorOnTop = 10;
        public static final int StickyListHeadersListView_android_fadingEdgeLength = 7;
        public static final int StickyListHeadersListView_android_fastScrollAlwaysVisible = 20;
        public static final int StickyListHeadersListView_android_fastScrollEnabled = 18;
        public static final int StickyListHeadersListView_android_listSelector = 9;
        public static final int StickyListHeadersListView_android_overScrollMode = 19;
        public static final int StickyListHeadersListView_android_padding = 1;
        public static final int StickyListHeadersListView_android_paddingBottom = 5;
        public static final int StickyListHeadersListView_android_paddingLeft = 2;
        public static final int StickyListHeadersListView_android_paddingRight = 4;
        public static final int StickyListHeadersListView_android_paddingTop = 3;
        public static final int StickyListHeadersListView_android_requiresFadingEdge = 21;
        public static final int StickyListHeadersListView_android_scrollbarStyle = 0;
        public static final int StickyListHeadersListView_android_scrollbars = 6;
        public static final int StickyListHeadersListView_android_scrollingCache = 12;
        public static final int StickyListHeadersListView_android_stackFromBottom = 11;
        public static final int StickyListHeadersListView_android_transcriptMode = 13;
        /**
         * The three app attributes come after all 22 literal entries, at 22, 23 and 24. Adding one
         * more literal entry would shift all three.
         */
        public static final int StickyListHeadersListView_hasStickyHeaders = 23;
        public static final int StickyListHeadersListView_isDrawingListUnderStickyHeader = 24;
        public static final int StickyListHeadersListView_stickyListHeadersListViewStyle = 22;
        public static final int ViewPagerIndicator_vpiCirclePageIndicatorStyle = 0;
        public static final int ViewPagerIndicator_vpiIconPageIndicatorStyle = 1;
        public static final int ViewPagerIndicator_vpiLinePageIndicatorStyle = 2;
        public static final int ViewPagerIndicator_vpiTabPageIndicatorStyle = 4;
        public static final int ViewPagerIndicator_vpiTitlePageIndicatorStyle = 3;
        public static final int ViewPagerIndicator_vpiUnderlinePageIndicatorStyle = 5;
        public static final int WheelHorizontalView_selectionDividerWidth = 0;
        public static final int WheelVerticalView_selectionDividerHeight = 0;
        public static final int roundedimageview_border_inside_color = 1;
        public static final int roundedimageview_border_outside_color = 2;
        public static final int roundedimageview_border_thickness = 0;
        /**
         * final fixes only the array reference; the contents can still be written. A store into any of
         * these arrays changes attribute lookup for every reader in the process. The literal in slot 0
         * is the attribute that SelectableRoundedImageView_android_scaleType = 0 names.
         */
        public static final int[] SelectableRoundedImageView = {16843037, attr.sriv_left_top_corner_radius, attr.sriv_right_top_corner_radius, attr.sriv_left_bottom_corner_radius, attr.sriv_right_bottom_corner_radius, attr.sriv_border_width, attr.sriv_border_color, attr.sriv_oval};
        /**
         * This table has one element, so its only index constant,
         * WheelHorizontalView_selectionDividerWidth, is 0.
         */
        public static final int[] WheelHorizontalView = {attr.selectionDividerWidth};
        public static final int[] WheelVerticalView = {attr.selectionDividerHeight};
        /**
         * There are nine entries, and their ids run from 2130772021 to 2130772029 in order. That is
         * why the AbstractWheelView_ constants are 0 to 8.
         */
        public static final int[] AbstractWheelView = {attr.visibleItems, attr.isAllVisible, attr.itemOffsetPercent, attr.itemsPadding, attr.selectionDividerDimmedAlpha, attr.selectionDividerActiveAlpha, attr.selectionDivider, attr.itemsDimmedAlpha, attr.isCyclic};
        public static final int[] BannerViewPager = {attr.style, attr.fadeEnabled, attr.outlineEnabled, attr.outlineColor};
        /**
         * There are six ids, from 2130772036 to 2130772041 in ascending order, matching ProcessButton_
         * indexes 0 to 5.
         */
        public static final int[] ProcessButton = {attr.pb_textProgress, attr.pb_textComplete, attr.pb_textError, attr.pb_colorProgress, attr.pb_colorComplete, attr.pb_colorError};
        public static final int[] FlatButton = {attr.pb_colorPressed, attr.pb_colorNormal, attr.pb_cornerRadius};
        public static final int[] CircleButton = {attr.cb_color, attr.cb_pressedRingWidth};
        /**
         * The entries are ordered by id, from titleText (2130772010) to backgroundColorValue
         * (2130772020). This is why CircleView_subtitleText is 1 and CircleView_titleSize is 2.
         */
        public static final int[] CircleView = {attr.titleText, attr.subtitleText, attr.titleSize, attr.subtitleSize, attr.strokeWidthSize, attr.fillRadius, attr.titleColor, attr.subtitleColor, attr.fillColorcv, attr.strokeColorValue, attr.backgroundColorValue};
        public static final int[] MultiDirectionSlidingDrawer = {attr.direction, attr.handle, attr.content, attr.bottomOffset, attr.topOffset, attr.allowSingleTap, attr.animateOnClick};
        public static final int[] roundedimageview = {attr.border_thickness, attr.border_inside_color, attr.border_outside_color};
        public static final int[] RoundAngleImageView = {attr.roundWidth, attr.roundHeight};
        /**
         * Title (2130771988) has a lower id than Tab (2130771989), so Title sits at index 3 and Tab at
         * index 4.
         */
        public static final int[] ViewPagerIndicator = {attr.vpiCirclePageIndicatorStyle, attr.vpiIconPageIndicatorStyle, attr.vpiLinePageIndicatorStyle, attr.vpiTitlePageIndicatorStyle, attr.vpiTabPageIndicatorStyle, attr.vpiUnderlinePageIndicatorStyle};
        /**
         * Two literals come first, then the eight app attributes in id order, from centered
         * (2130771991) to extraSpacing (2130772000). This gives indexes 2 to 9.
         */
        public static final int[] CirclePageIndicator = {16842948, 16842964, attr.centered, attr.strokeWidth, attr.fillColor, attr.pageColor, attr.radius, attr.snap, attr.strokeColor, attr.extraSpacing};
        /**
         * Three literals fill slots 0 to 2, so dividerWidth lands at index 3.
         */
        public static final int[] HorizontalListView = {16842976, 16843049, 16843685, attr.dividerWidth};
        /**
         * This table has 25 entries: 22 literals at indexes 0 to 21, then three app attributes. Each
         * literal's slot is the one named by the matching StickyListHeadersListView_android_ constant.
         */
        public static final int[] StickyListHeadersListView = {16842879, 16842965, 16842966, 16842967, 16842968, 16842969, 16842974, 16842976, 16842987, 16843003, 16843004, 16843005, 16843006, 16843008, 16843009, 16843049, 16843050, 16843051, 16843302, 16843457, 16843573, 16843685, attr.stickyListHeadersListViewStyle, attr.hasStickyHeaders, attr.isDrawingListUnderStickyHeader};
    }
}
