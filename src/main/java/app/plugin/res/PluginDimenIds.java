/*
 * Maps each named dimension entry to a fixed int through public static final literals, which the
 * compiler treats as constants and copies into every class that uses them, so a changed value
 * reaches only code compiled after the change. The 167 values cover 2131166095 to 2131166261 with
 * no gap or repeat. Sorting the names by character code yields the values in rising order. The
 * first part of the class is declared in no set order, while the block starting with plugin_dp_0
 * lists the remaining values in ascending order.
 */
package app.plugin.res;

/**
 * @Desc: 插件 dimens.xml 对应的尺寸 id
 */
public final class PluginDimenIds {
    /**
     * plugin_dp__2 (2131166209) sorts after every plugin_dp_ name that continues with a digit,
     * since an underscore has a higher character code than any digit. Its value therefore comes
     * just after plugin_dp__1 (2131166208) and before plugin_px_1 (2131166210).
     */
    public final static int plugin_dp__2 = 2131166209;
    public final static int plugin_sp_38 = 2131166239;
    public final static int plugin_sp_36 = 2131166238;
    public final static int plugin_sp_32 = 2131166235;
    public final static int plugin_sp_30 = 2131166234;
    public final static int plugin_sp_28 = 2131166232;
    public final static int plugin_sp_26 = 2131166230;
    public final static int plugin_sp_24 = 2131166228;
    public final static int plugin_sp_22 = 2131166227;
    public final static int plugin_sp_20 = 2131166226;

    /**
     * These sp_ entries for 42 to 65 hold values between 2131166242 and 2131166256. The gaps
     * inside that span, such as 2131166248 and 2131166253, belong to plugin_sp_5 and plugin_sp_6
     * further down, because sp_5 sorts before sp_50 and sp_6 sorts before sp_60.
     */
    public final static int plugin_sp_65 = 2131166256;
    public final static int plugin_sp_60 = 2131166254;
    public final static int plugin_sp_55 = 2131166251;
    public final static int plugin_sp_50 = 2131166249;
    public final static int plugin_sp_49 = 2131166247;
    public final static int plugin_sp_48 = 2131166246;
    public final static int plugin_sp_46 = 2131166245;
    public final static int plugin_sp_45 = 2131166244;
    public final static int plugin_sp_43 = 2131166243;
    public final static int plugin_sp_42 = 2131166242;

    public final static int plugin_sp_40 = 2131166241;


    /**
     * Values follow the digits as text, not as numbers: plugin_sp_4 (2131166240) lies between
     * plugin_sp_38 (2131166239) and plugin_sp_40 (2131166241).
     */
    public final static int plugin_sp_4 = 2131166240;
    public final static int plugin_sp_58 = 2131166252;

    /**
     * plugin_dp_300 through plugin_dp_310 are spread over 2131166157 to 2131166162, with
     * plugin_dp_305 (2131166158) declared in the ascending block below. plugin_dp_3 (2131166155)
     * sorts before all of them, and plugin_dp_30 (2131166156) comes right after it.
     */
    public final static int plugin_dp_300 = 2131166157;
    public final static int plugin_dp_310 = 2131166162;
    public final static int plugin_dp_307 = 2131166160;
    public final static int plugin_dp_293 = 2131166153;
    public final static int plugin_dp_306 = 2131166159;
    public final static int plugin_dp_216 = 2131166134;
    public final static int plugin_dp_260 = 2131166147;
    public final static int plugin_dp_45 = 2131166174;
    public final static int plugin_dp_90 = 2131166204;

    public final static int plugin_dp_210 = 2131166133;

    public final static int plugin_sp_68 = 2131166258;
    public final static int plugin_sp_66 = 2131166257;
    public final static int plugin_sp_62 = 2131166255;
    public final static int plugin_sp_53 = 2131166250;
    /**
     * plugin_dp_25_45 (2131166145) comes after plugin_dp_250 (2131166144) and before plugin_dp_26
     * (2131166146) because the underscore follows the digit 0 in character order.
     */
    public final static int plugin_dp_25_45 = 2131166145;
    public final static int plugin_dp_22 = 2131166135;
    public final static int plugin_dp_27 = 2131166148;
    public final static int plugin_dp_26 = 2131166146;
    public final static int plugin_dp_122 = 2131166107;
    public final static int plugin_dp_308 = 2131166161;
    public final static int plugin_dp_100 = 2131166098;
    public final static int plugin_dp_200 = 2131166130;
    public final static int plugin_dp_40 = 2131166171;
    public final static int plugin_dp_18 = 2131166122;

    public final static int plugin_dp_35 = 2131166167;
    public final static int plugin_dp_46 = 2131166175;
    public final static int plugin_dp_14 = 2131166113;

    public final static int plugin_dp_220 = 2131166136;
    public final static int plugin_sp_27 = 2131166231;

    public final static int plugin_dp_244 = 2131166142;
    public final static int plugin_dp_238 = 2131166139;
    public final static int plugin_dp_240 = 2131166141;
    public final static int plugin_dp_150 = 2131166117;
    public final static int plugin_sp_16 = 2131166221;

    public final static int plugin_dp_5 = 2131166179;
    public final static int plugin_dp_1 = 2131166096;
    public final static int plugin_dp_2 = 2131166128;
    public final static int plugin_dp_3 = 2131166155;
    public final static int plugin_dp_4 = 2131166170;

    public final static int plugin_dp_102 = 2131166099;
    public final static int plugin_dp_49 = 2131166178;


    public final static int plugin_sp_9 = 2131166261;

    public final static int plugin_dp_270 = 2131166149;


    public final static int plugin_dp_11 = 2131166102;

    public final static int plugin_dp_10 = 2131166097;

    public final static int plugin_dp_66 = 2131166190;

    public final static int plugin_dp_20 = 2131166129;

    public final static int plugin_dp_315 = 2131166163;

    public final static int plugin_dp_8 = 2131166200;

    public final static int plugin_dp_135 = 2131166112;

    public final static int plugin_dp_68 = 2131166191;

    public final static int plugin_dp_53 = 2131166181;

    /**
     * From here the values rise strictly, and each entry skips only the values already declared
     * above. For example, after plugin_dp_108 (2131166101) the next value is plugin_dp_110
     * (2131166103), since 2131166102 is plugin_dp_11 above.
     */
    public final static int plugin_dp_0 = 2131166095;
    public final static int plugin_dp_105 = 2131166100;
    public final static int plugin_dp_108 = 2131166101;
    public final static int plugin_dp_110 = 2131166103;
    public final static int plugin_dp_115 = 2131166104;
    public final static int plugin_dp_12 = 2131166105;
    public final static int plugin_dp_120 = 2131166106;
    public final static int plugin_dp_125 = 2131166108;
    public final static int plugin_dp_127 = 2131166109;
    public final static int plugin_dp_13 = 2131166110;
    public final static int plugin_dp_130 = 2131166111;
    public final static int plugin_dp_140 = 2131166114;
    public final static int plugin_dp_145 = 2131166115;
    public final static int plugin_dp_15 = 2131166116;
    public final static int plugin_dp_16 = 2131166118;
    public final static int plugin_dp_160 = 2131166119;
    public final static int plugin_dp_17 = 2131166120;
    public final static int plugin_dp_170 = 2131166121;
    public final static int plugin_dp_180 = 2131166123;
    /**
     * plugin_dp_18_6 (2131166124) follows plugin_dp_180 (2131166123), as the underscore sorts
     * after the digit 0.
     */
    public final static int plugin_dp_18_6 = 2131166124;
    public final static int plugin_dp_19 = 2131166125;
    public final static int plugin_dp_190 = 2131166126;
    /**
     * plugin_dp_1_5 (2131166127) follows plugin_dp_190 (2131166126) and precedes plugin_dp_2
     * (2131166128) for the same reason: the underscore sorts after every digit.
     */
    public final static int plugin_dp_1_5 = 2131166127;
    public final static int plugin_dp_205 = 2131166131;
    public final static int plugin_dp_21 = 2131166132;
    public final static int plugin_dp_23 = 2131166137;
    public final static int plugin_dp_230 = 2131166138;
    public final static int plugin_dp_24 = 2131166140;
    public final static int plugin_dp_25 = 2131166143;
    public final static int plugin_dp_250 = 2131166144;
    public final static int plugin_dp_28 = 2131166150;
    public final static int plugin_dp_280 = 2131166151;
    public final static int plugin_dp_290 = 2131166152;
    public final static int plugin_dp_295 = 2131166154;
    public final static int plugin_dp_30 = 2131166156;
    public final static int plugin_dp_305 = 2131166158;
    public final static int plugin_dp_32 = 2131166164;
    public final static int plugin_dp_33 = 2131166165;
    public final static int plugin_dp_34 = 2131166166;
    public final static int plugin_dp_36 = 2131166168;
    public final static int plugin_dp_38 = 2131166169;
    public final static int plugin_dp_42 = 2131166172;
    public final static int plugin_dp_43 = 2131166173;
    public final static int plugin_dp_47 = 2131166176;
    public final static int plugin_dp_48 = 2131166177;
    public final static int plugin_dp_50 = 2131166180;
    public final static int plugin_dp_55 = 2131166182;
    public final static int plugin_dp_58 = 2131166183;
    public final static int plugin_dp_6 = 2131166184;
    public final static int plugin_dp_60 = 2131166185;
    public final static int plugin_dp_61 = 2131166186;
    public final static int plugin_dp_62 = 2131166187;
    public final static int plugin_dp_63 = 2131166188;
    public final static int plugin_dp_65 = 2131166189;
    public final static int plugin_dp_7 = 2131166192;
    public final static int plugin_dp_70 = 2131166193;
    public final static int plugin_dp_72 = 2131166194;
    public final static int plugin_dp_73 = 2131166195;
    public final static int plugin_dp_75 = 2131166196;
    public final static int plugin_dp_76 = 2131166197;
    public final static int plugin_dp_77 = 2131166198;
    public final static int plugin_dp_78 = 2131166199;
    public final static int plugin_dp_80 = 2131166201;
    public final static int plugin_dp_85 = 2131166202;
    public final static int plugin_dp_9 = 2131166203;
    public final static int plugin_dp_95 = 2131166205;
    public final static int plugin_dp_98 = 2131166206;
    /**
     * plugin_dp_9_3 at 2131166207 is the last plugin_dp_ name that continues with a digit.
     * plugin_dp__1 and plugin_dp__2 follow at 2131166208 and 2131166209.
     */
    public final static int plugin_dp_9_3 = 2131166207;
    public final static int plugin_dp__1 = 2131166208;
    /**
     * The plugin_px_ entries hold 2131166210 to 2131166212, between the plugin_dp_ and plugin_sp_
     * ranges, matching the way p sorts between d and s.
     */
    public final static int plugin_px_1 = 2131166210;
    public final static int plugin_px_2 = 2131166211;
    public final static int plugin_px_3 = 2131166212;
    /**
     * plugin_sp_0 at 2131166213 opens the plugin_sp_ range, which ends at plugin_sp_9
     * (2131166261), the highest value in the class.
     */
    public final static int plugin_sp_0 = 2131166213;
    public final static int plugin_sp_1 = 2131166214;
    public final static int plugin_sp_10 = 2131166215;
    public final static int plugin_sp_11 = 2131166216;
    public final static int plugin_sp_12 = 2131166217;
    public final static int plugin_sp_13 = 2131166218;
    public final static int plugin_sp_14 = 2131166219;
    public final static int plugin_sp_15 = 2131166220;
    public final static int plugin_sp_17 = 2131166222;
    public final static int plugin_sp_18 = 2131166223;
    public final static int plugin_sp_19 = 2131166224;
    public final static int plugin_sp_2 = 2131166225;
    public final static int plugin_sp_25 = 2131166229;
    public final static int plugin_sp_3 = 2131166233;
    public final static int plugin_sp_34 = 2131166236;
    public final static int plugin_sp_35 = 2131166237;
    public final static int plugin_sp_5 = 2131166248;
    public final static int plugin_sp_6 = 2131166253;
    public final static int plugin_sp_7 = 2131166259;
    /**
     * plugin_sp_8 (2131166260) comes after plugin_sp_7 (2131166259) and before plugin_sp_9, since
     * every plugin_sp_7 name sorts below a name whose digit after sp_ is 8.
     */
    public final static int plugin_sp_8 = 2131166260;
}
