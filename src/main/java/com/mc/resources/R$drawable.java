package com.mc.resources;

/**
 * Drawable ids are 0x7F02 plus an entry index. backimage = 2130837504 = 0x7F020000 is entry 0.
 * Entries run without gaps up to title_clr_pressed = 2130837613 = 0x7F02006D, which is entry 109.
 * All values are compile-time constants, so javac copies them into every class that reads them.
 * After resources are rebuilt, every such class must be recompiled, or it keeps using the old
 * numbers.
 */
public final class R$drawable {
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
}
