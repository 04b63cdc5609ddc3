/*
 * Integer code constants, each static final so it can serve as a switch case label and is copied
 * into callers when they compile. Code that reads one keeps the old number until it is recompiled.
 * Every value here is distinct.
 */
package com.prisavel.common.helper.rxbus;

public class Codes {
    /**
     * The codes prefixed wx start at 10000, far above the plain codes below, so the two ranges
     * cannot overlap. A new code must not reuse an existing value, or it would compare equal to
     * that code.
     */
    public static final int CODE_wx_login = 10000;
    public static final int CODE_wx_share = 10001;
    public static final int CODE_wx_kfgb = 10002;

    /**
     * Each CODE_n constant holds exactly the number n.
     */
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
    public static final int CODE_3 = 3;
    public static final int CODE_4 = 4;
    public static final int CODE_5 = 5;
    public static final int CODE_6 = 6;
    public static final int CODE_7 = 7;
    public static final int CODE_8 = 8;
    public static final int CODE_9 = 9;
    public static final int CODE_10 = 10;
    public static final int CODE_11 = 11;
    public static final int CODE_12 = 12;
    public static final int CODE_13 = 13;
    public static final int CODE_14 = 14;
    public static final int CODE_15 = 15;
    public static final int CODE_16 = 16;
    public static final int CODE_17 = 17;
    public static final int CODE_18 = 18;
    public static final int CODE_19 = 19;
    public static final int CODE_20 = 20;
    public static final int CODE_21 = 21;
    public static final int CODE_22 = 22;
    public static final int CODE_23 = 23;

    public static final int CODE_24 = 24;

    public static final int CODE_25 = 25;

    public static final int CODE_26 = 26;
    public static final int CODE_27 = 27;

    public static final int CODE_28 = 28;

    public static final int CODE_29 = 29;

    public static final int CODE_30 = 30;

    public static final int CODE_31 = 31;

    public static final int CODE_32 = 32;

    public static final int CODE_33 = 33;

    public static final int CODE_34 = 34;

    public static final int CODE_35 = 35;

    public static final int CODE_36 = 36;

    public static final int CODE_37 = 37;

    public static final int CODE_38 = 38;

    /**
     * The values jump from 38 to 99 and 100; 39 through 98 are unused here, so new codes can take
     * 39 onward without clashing.
     */
    public static final int CODE_99 = 99;

    public static final int CODE_100 = 100;
}
