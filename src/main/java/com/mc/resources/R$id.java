package com.mc.resources;

/**
 * View ids are 0x7F09 plus an entry index. accordion = 2131296256 = 0x7F090000 is entry 0, and
 * ll_pager_num = 2131296376 = 0x7F090078 is entry 120. Each id is unique within this range, which
 * is what a lookup by id relies on. Because the fields are static final ints, their numbers are
 * inlined into callers, so a renumbering only takes effect in classes compiled against the new
 * values.
 */
public final class R$id {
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
     * This is a different id from R$attr.content (2130771977). The same name may appear under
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
    public static final int uerinfor = 2131296292;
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
}
