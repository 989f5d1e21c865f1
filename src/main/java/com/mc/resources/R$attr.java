package com.mc.resources;

/**
 * Attribute ids are 0x7F01 followed by a 16-bit entry index. For example, border_thickness =
 * 2130771968 = 0x7F010000, which is entry 0. The int[] tables in R$styleable are built from these
 * ids. A value changed here without a matching resource build leaves those tables pointing at
 * attributes the resource table does not hold.
 */
public final class R$attr {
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
