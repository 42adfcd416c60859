/*
 * Holds 179 int constants in three runs: names starting base_ui_dp_, then base_ui_px_, then
 * base_ui_sp_, since d sorts before p and p before s. Values climb by one without gaps from
 * 2131165266 to 2131165444 in the sorted order of the names, a range wholly above the color
 * constants in this package. The number inside a name has no arithmetic link to its value, which
 * only records position. Each field is a compile-time constant, so readers get the value copied in
 * at their own compile and see a change only once rebuilt.
 */
package app.resources;

// Dimension resource ids of the base UI module.
public final class BaseUiDimens {

    /**
     * First of 127 dp fields; any dp field's value is 2131165266 plus its position from zero in
     * this run.
     */
    public static final int base_ui_dp_0 = 2131165266;
    public static final int base_ui_dp_1 = 2131165267;
    /**
     * Text order, not numeric: dp_10 at 2131165268 comes before dp_2, which sits far down at
     * 2131165312.
     */
    public static final int base_ui_dp_10 = 2131165268;
    /**
     * dp_100 is only one above dp_10 (2131165269 against 2131165268), so a value gives no hint of
     * the number in its name.
     */
    public static final int base_ui_dp_100 = 2131165269;
    public static final int base_ui_dp_102 = 2131165270;
    public static final int base_ui_dp_105 = 2131165271;
    public static final int base_ui_dp_108 = 2131165272;
    /**
     * dp_11 follows dp_108 because at the second digit 1 ranks above 0.
     */
    public static final int base_ui_dp_11 = 2131165273;
    public static final int base_ui_dp_110 = 2131165274;
    public static final int base_ui_dp_115 = 2131165275;
    public static final int base_ui_dp_12 = 2131165276;
    public static final int base_ui_dp_120 = 2131165277;
    public static final int base_ui_dp_122 = 2131165278;
    public static final int base_ui_dp_125 = 2131165279;
    public static final int base_ui_dp_127 = 2131165280;
    public static final int base_ui_dp_13 = 2131165281;
    public static final int base_ui_dp_130 = 2131165282;
    public static final int base_ui_dp_135 = 2131165283;
    public static final int base_ui_dp_14 = 2131165284;
    public static final int base_ui_dp_140 = 2131165285;
    public static final int base_ui_dp_145 = 2131165286;
    public static final int base_ui_dp_15 = 2131165287;
    public static final int base_ui_dp_150 = 2131165288;
    public static final int base_ui_dp_16 = 2131165289;
    public static final int base_ui_dp_160 = 2131165290;
    public static final int base_ui_dp_165 = 2131165291;
    public static final int base_ui_dp_17 = 2131165292;
    public static final int base_ui_dp_170 = 2131165293;
    public static final int base_ui_dp_172 = 2131165294;
    public static final int base_ui_dp_173 = 2131165295;
    public static final int base_ui_dp_175 = 2131165296;
    public static final int base_ui_dp_178 = 2131165297;
    public static final int base_ui_dp_18 = 2131165298;
    public static final int base_ui_dp_180 = 2131165299;
    public static final int base_ui_dp_185 = 2131165300;
    public static final int base_ui_dp_186 = 2131165301;
    public static final int base_ui_dp_188 = 2131165302;
    /**
     * dp_18_6 lands after dp_188, since the digit 8 (56) ranks below the underscore (95), and
     * before dp_19, since 8 ranks below 9.
     */
    public static final int base_ui_dp_18_6 = 2131165303;
    public static final int base_ui_dp_19 = 2131165304;
    public static final int base_ui_dp_190 = 2131165305;
    public static final int base_ui_dp_192 = 2131165306;
    public static final int base_ui_dp_193 = 2131165307;
    public static final int base_ui_dp_194 = 2131165308;
    public static final int base_ui_dp_195 = 2131165309;
    public static final int base_ui_dp_197 = 2131165310;
    /**
     * dp_1_5 closes the names starting with 1 because the underscore ranks above every digit,
     * putting it after dp_197 and right before dp_2.
     */
    public static final int base_ui_dp_1_5 = 2131165311;
    public static final int base_ui_dp_2 = 2131165312;
    public static final int base_ui_dp_20 = 2131165313;
    public static final int base_ui_dp_200 = 2131165314;
    public static final int base_ui_dp_205 = 2131165315;
    public static final int base_ui_dp_21 = 2131165316;
    public static final int base_ui_dp_210 = 2131165317;
    public static final int base_ui_dp_216 = 2131165318;
    public static final int base_ui_dp_22 = 2131165319;
    public static final int base_ui_dp_220 = 2131165320;
    public static final int base_ui_dp_23 = 2131165321;
    public static final int base_ui_dp_230 = 2131165322;
    public static final int base_ui_dp_238 = 2131165323;
    public static final int base_ui_dp_24 = 2131165324;
    public static final int base_ui_dp_240 = 2131165325;
    public static final int base_ui_dp_244 = 2131165326;
    public static final int base_ui_dp_25 = 2131165327;
    public static final int base_ui_dp_250 = 2131165328;
    /**
     * Likewise dp_25_45 sits between dp_250 and dp_26.
     */
    public static final int base_ui_dp_25_45 = 2131165329;
    public static final int base_ui_dp_26 = 2131165330;
    public static final int base_ui_dp_260 = 2131165331;
    public static final int base_ui_dp_27 = 2131165332;
    public static final int base_ui_dp_270 = 2131165333;
    public static final int base_ui_dp_28 = 2131165334;
    public static final int base_ui_dp_280 = 2131165335;
    public static final int base_ui_dp_290 = 2131165336;
    public static final int base_ui_dp_293 = 2131165337;
    public static final int base_ui_dp_295 = 2131165338;
    /**
     * Single-digit names trail their longer relatives: dp_3 at 2131165339 follows dp_295.
     */
    public static final int base_ui_dp_3 = 2131165339;
    public static final int base_ui_dp_30 = 2131165340;
    public static final int base_ui_dp_300 = 2131165341;
    public static final int base_ui_dp_305 = 2131165342;
    public static final int base_ui_dp_306 = 2131165343;
    public static final int base_ui_dp_307 = 2131165344;
    public static final int base_ui_dp_308 = 2131165345;
    public static final int base_ui_dp_310 = 2131165346;
    public static final int base_ui_dp_315 = 2131165347;
    /**
     * dp_32 follows dp_315, because at the next digit 2 ranks above 1.
     */
    public static final int base_ui_dp_32 = 2131165348;
    public static final int base_ui_dp_33 = 2131165349;
    public static final int base_ui_dp_34 = 2131165350;
    public static final int base_ui_dp_35 = 2131165351;
    public static final int base_ui_dp_36 = 2131165352;
    public static final int base_ui_dp_38 = 2131165353;
    /**
     * dp_4 at 2131165354 follows dp_38, the same pattern as dp_3.
     */
    public static final int base_ui_dp_4 = 2131165354;
    public static final int base_ui_dp_40 = 2131165355;
    public static final int base_ui_dp_42 = 2131165356;
    public static final int base_ui_dp_43 = 2131165357;
    public static final int base_ui_dp_44 = 2131165358;
    public static final int base_ui_dp_45 = 2131165359;
    public static final int base_ui_dp_46 = 2131165360;
    public static final int base_ui_dp_48 = 2131165361;
    public static final int base_ui_dp_5 = 2131165362;
    public static final int base_ui_dp_50 = 2131165363;
    public static final int base_ui_dp_53 = 2131165364;
    public static final int base_ui_dp_55 = 2131165365;
    public static final int base_ui_dp_57 = 2131165366;
    public static final int base_ui_dp_58 = 2131165367;
    public static final int base_ui_dp_6 = 2131165368;
    public static final int base_ui_dp_60 = 2131165369;
    public static final int base_ui_dp_61 = 2131165370;
    public static final int base_ui_dp_62 = 2131165371;
    public static final int base_ui_dp_63 = 2131165372;
    public static final int base_ui_dp_64 = 2131165373;
    public static final int base_ui_dp_65 = 2131165374;
    public static final int base_ui_dp_66 = 2131165375;
    public static final int base_ui_dp_68 = 2131165376;
    public static final int base_ui_dp_7 = 2131165377;
    public static final int base_ui_dp_70 = 2131165378;
    public static final int base_ui_dp_72 = 2131165379;
    public static final int base_ui_dp_73 = 2131165380;
    public static final int base_ui_dp_75 = 2131165381;
    public static final int base_ui_dp_76 = 2131165382;
    public static final int base_ui_dp_77 = 2131165383;
    public static final int base_ui_dp_78 = 2131165384;
    /**
     * dp_8 at 2131165385 sits between dp_78 and dp_80.
     */
    public static final int base_ui_dp_8 = 2131165385;
    public static final int base_ui_dp_80 = 2131165386;
    public static final int base_ui_dp_85 = 2131165387;
    /**
     * dp_9 at 2131165388 opens the last group of dp names, which ends with dp_98 and then dp_9_3.
     */
    public static final int base_ui_dp_9 = 2131165388;
    public static final int base_ui_dp_90 = 2131165389;
    public static final int base_ui_dp_95 = 2131165390;
    public static final int base_ui_dp_98 = 2131165391;
    /**
     * Last dp field: 2131165392 is 2131165266 plus 126, which confirms 127 dp fields with no gap.
     */
    public static final int base_ui_dp_9_3 = 2131165392;
    /**
     * The px run starts at the next value, 2131165393, and holds three fields ending at
     * 2131165395.
     */
    public static final int base_ui_px_1 = 2131165393;
    public static final int base_ui_px_2 = 2131165394;
    public static final int base_ui_px_3 = 2131165395;
    /**
     * The sp run starts at 2131165396 and follows the same text order as the dp run, so sp_10
     * comes before sp_2.
     */
    public static final int base_ui_sp_0 = 2131165396;
    /**
     * sp_1 sits at 2131165397, just before sp_10 at 2131165398.
     */
    public static final int base_ui_sp_1 = 2131165397;
    public static final int base_ui_sp_10 = 2131165398;
    public static final int base_ui_sp_11 = 2131165399;
    public static final int base_ui_sp_12 = 2131165400;
    public static final int base_ui_sp_13 = 2131165401;
    public static final int base_ui_sp_14 = 2131165402;
    public static final int base_ui_sp_15 = 2131165403;
    public static final int base_ui_sp_16 = 2131165404;
    public static final int base_ui_sp_17 = 2131165405;
    public static final int base_ui_sp_18 = 2131165406;
    public static final int base_ui_sp_19 = 2131165407;
    /**
     * sp_2 at 2131165408 follows sp_19, twelve places after sp_0.
     */
    public static final int base_ui_sp_2 = 2131165408;
    public static final int base_ui_sp_20 = 2131165409;
    public static final int base_ui_sp_22 = 2131165410;
    public static final int base_ui_sp_24 = 2131165411;
    public static final int base_ui_sp_25 = 2131165412;
    public static final int base_ui_sp_26 = 2131165413;
    public static final int base_ui_sp_27 = 2131165414;
    public static final int base_ui_sp_28 = 2131165415;
    /**
     * sp_3 at 2131165416 follows sp_28.
     */
    public static final int base_ui_sp_3 = 2131165416;
    public static final int base_ui_sp_30 = 2131165417;
    public static final int base_ui_sp_32 = 2131165418;
    public static final int base_ui_sp_34 = 2131165419;
    public static final int base_ui_sp_35 = 2131165420;
    public static final int base_ui_sp_36 = 2131165421;
    public static final int base_ui_sp_38 = 2131165422;
    /**
     * sp_4 at 2131165423 follows sp_38.
     */
    public static final int base_ui_sp_4 = 2131165423;
    public static final int base_ui_sp_40 = 2131165424;
    public static final int base_ui_sp_42 = 2131165425;
    public static final int base_ui_sp_43 = 2131165426;
    public static final int base_ui_sp_45 = 2131165427;
    public static final int base_ui_sp_46 = 2131165428;
    public static final int base_ui_sp_48 = 2131165429;
    public static final int base_ui_sp_49 = 2131165430;
    /**
     * sp_5 at 2131165431 follows sp_49.
     */
    public static final int base_ui_sp_5 = 2131165431;
    public static final int base_ui_sp_50 = 2131165432;
    public static final int base_ui_sp_53 = 2131165433;
    public static final int base_ui_sp_55 = 2131165434;
    public static final int base_ui_sp_58 = 2131165435;
    /**
     * sp_6 at 2131165436 follows sp_58.
     */
    public static final int base_ui_sp_6 = 2131165436;
    public static final int base_ui_sp_60 = 2131165437;
    public static final int base_ui_sp_62 = 2131165438;
    public static final int base_ui_sp_65 = 2131165439;
    public static final int base_ui_sp_66 = 2131165440;
    public static final int base_ui_sp_68 = 2131165441;
    /**
     * sp_7 at 2131165442 follows sp_68 directly, as no other sp name begins with the digit 7.
     */
    public static final int base_ui_sp_7 = 2131165442;
    public static final int base_ui_sp_8 = 2131165443;
    /**
     * Last and highest value: 2131165444 is 2131165396 plus 48, so the sp run has 49 fields and
     * the whole class 127 + 3 + 49 = 179.
     */
    public static final int base_ui_sp_9 = 2131165444;

}
