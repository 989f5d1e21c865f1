package com.mc.resources;

/**
 * Style ids are 0x7F08 plus an entry index. AppBaseTheme = 2131230720 = 0x7F080000 is entry 0, and
 * popupAnimation = 2131230733 = 0x7F08000D is entry 13.
 */
public final class R$style {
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
}
