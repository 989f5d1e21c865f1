package com.mc.resources;

/**
 * Layout ids are 0x7F03 plus an entry index. activity_contribute = 2130903040 = 0x7F030000 is
 * entry 0, and yindaolayout = 2130903073 = 0x7F030021 is entry 33. These are the numbers passed to
 * inflation; they are never view ids.
 */
public final class R$layout {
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
}
