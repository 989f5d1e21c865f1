package com.mc.resources;

/**
 * The int constants are positions into the int[] tables at the bottom. A TypedArray obtained with
 * one of those tables is indexed by these positions. Each constant must equal the slot of its
 * attribute, or a read returns a neighbouring attribute's value. Within a table, entries follow
 * ascending id order, not the name order used here.
 */
public final class R$styleable {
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
    public static final int[] SelectableRoundedImageView = {16843037, R$attr.sriv_left_top_corner_radius, R$attr.sriv_right_top_corner_radius, R$attr.sriv_left_bottom_corner_radius, R$attr.sriv_right_bottom_corner_radius, R$attr.sriv_border_width, R$attr.sriv_border_color, R$attr.sriv_oval};
    /**
     * This table has one element, so its only index constant,
     * WheelHorizontalView_selectionDividerWidth, is 0.
     */
    public static final int[] WheelHorizontalView = {R$attr.selectionDividerWidth};
    public static final int[] WheelVerticalView = {R$attr.selectionDividerHeight};
    /**
     * There are nine entries, and their ids run from 2130772021 to 2130772029 in order. That is
     * why the AbstractWheelView_ constants are 0 to 8.
     */
    public static final int[] AbstractWheelView = {R$attr.visibleItems, R$attr.isAllVisible, R$attr.itemOffsetPercent, R$attr.itemsPadding, R$attr.selectionDividerDimmedAlpha, R$attr.selectionDividerActiveAlpha, R$attr.selectionDivider, R$attr.itemsDimmedAlpha, R$attr.isCyclic};
    public static final int[] BannerViewPager = {R$attr.style, R$attr.fadeEnabled, R$attr.outlineEnabled, R$attr.outlineColor};
    /**
     * There are six ids, from 2130772036 to 2130772041 in ascending order, matching ProcessButton_
     * indexes 0 to 5.
     */
    public static final int[] ProcessButton = {R$attr.pb_textProgress, R$attr.pb_textComplete, R$attr.pb_textError, R$attr.pb_colorProgress, R$attr.pb_colorComplete, R$attr.pb_colorError};
    public static final int[] FlatButton = {R$attr.pb_colorPressed, R$attr.pb_colorNormal, R$attr.pb_cornerRadius};
    public static final int[] CircleButton = {R$attr.cb_color, R$attr.cb_pressedRingWidth};
    /**
     * The entries are ordered by id, from titleText (2130772010) to backgroundColorValue
     * (2130772020). This is why CircleView_subtitleText is 1 and CircleView_titleSize is 2.
     */
    public static final int[] CircleView = {R$attr.titleText, R$attr.subtitleText, R$attr.titleSize, R$attr.subtitleSize, R$attr.strokeWidthSize, R$attr.fillRadius, R$attr.titleColor, R$attr.subtitleColor, R$attr.fillColorcv, R$attr.strokeColorValue, R$attr.backgroundColorValue};
    public static final int[] MultiDirectionSlidingDrawer = {R$attr.direction, R$attr.handle, R$attr.content, R$attr.bottomOffset, R$attr.topOffset, R$attr.allowSingleTap, R$attr.animateOnClick};
    public static final int[] roundedimageview = {R$attr.border_thickness, R$attr.border_inside_color, R$attr.border_outside_color};
    public static final int[] RoundAngleImageView = {R$attr.roundWidth, R$attr.roundHeight};
    /**
     * Title (2130771988) has a lower id than Tab (2130771989), so Title sits at index 3 and Tab at
     * index 4.
     */
    public static final int[] ViewPagerIndicator = {R$attr.vpiCirclePageIndicatorStyle, R$attr.vpiIconPageIndicatorStyle, R$attr.vpiLinePageIndicatorStyle, R$attr.vpiTitlePageIndicatorStyle, R$attr.vpiTabPageIndicatorStyle, R$attr.vpiUnderlinePageIndicatorStyle};
    /**
     * Two literals come first, then the eight app attributes in id order, from centered
     * (2130771991) to extraSpacing (2130772000). This gives indexes 2 to 9.
     */
    public static final int[] CirclePageIndicator = {16842948, 16842964, R$attr.centered, R$attr.strokeWidth, R$attr.fillColor, R$attr.pageColor, R$attr.radius, R$attr.snap, R$attr.strokeColor, R$attr.extraSpacing};
    /**
     * Three literals fill slots 0 to 2, so dividerWidth lands at index 3.
     */
    public static final int[] HorizontalListView = {16842976, 16843049, 16843685, R$attr.dividerWidth};
    /**
     * This table has 25 entries: 22 literals at indexes 0 to 21, then three app attributes. Each
     * literal's slot is the one named by the matching StickyListHeadersListView_android_ constant.
     */
    public static final int[] StickyListHeadersListView = {16842879, 16842965, 16842966, 16842967, 16842968, 16842969, 16842974, 16842976, 16842987, 16843003, 16843004, 16843005, 16843006, 16843008, 16843009, 16843049, 16843050, 16843051, 16843302, 16843457, 16843573, 16843685, R$attr.stickyListHeadersListViewStyle, R$attr.hasStickyHeaders, R$attr.isDrawingListUnderStickyHeader};
}
