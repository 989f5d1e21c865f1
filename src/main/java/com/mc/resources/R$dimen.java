package com.mc.resources;

/**
 * Dimension ids sit in the 0x7F06 range. activity_horizontal_margin = 2131099648 = 0x7F060000 is
 * entry 0, and layer_padding is entry 7.
 */
public final class R$dimen {
    public static final int activity_horizontal_margin = 2131099648;
    public static final int activity_vertical_margin = 2131099649;
    public static final int checkediconsize = 2131099653;
    public static final int corner_radius = 2131099654;
    public static final int downbtnheight = 2131099652;
    public static final int downbtnwidth = 2131099651;
    public static final int fab_margin = 2131099650;
    public static final int layer_padding = 2131099655;
}
