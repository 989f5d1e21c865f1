package com.mc.resources;

/**
 * Color ids are 0x7F05 plus an entry index. colorPrimary = 2131034112 = 0x7F050000 is entry 0, and
 * gray2 = 2131034126 = 0x7F05000E is entry 14.
 */
public final class R$color {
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
}
