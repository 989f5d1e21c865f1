package com.mc.resources;

/**
 * String ids are 0x7F07 plus an entry index. app_name = 2131165184 = 0x7F070000 is entry 0. The
 * UM-prefixed names fill entries 25 to 38 (0x7F070019 to 0x7F070026), even though they sort first
 * here by name.
 */
public final class R$string {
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
