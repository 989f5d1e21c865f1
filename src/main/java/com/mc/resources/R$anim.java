package com.mc.resources;

public final class R$anim {
    /**
     * Entries count up from 0x7F040000: in = 2130968576 is entry 0, progress_round is entry 2.
     */
    public static final int in = 2130968576;
    public static final int out = 2130968577;
    public static final int progress_round = 2130968578;
}
