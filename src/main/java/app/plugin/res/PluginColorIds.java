/*
 * Gives each named colour entry a fixed int value through public static final literals, which are
 * compile-time constants and are inlined into every class that uses them. The 82 values fill the
 * range 2131100380 to 2131100461 with no gap or repeat. Sorting the names by character code gives
 * the values in rising order, although the declarations are not written in that order.
 */
package app.plugin.res;

/**
 * @Desc: 插件 colors.xml 对应的色值 id
 */
public final class PluginColorIds {
    public final static int plugin_colorPrimary_100 = 2131100398;
    public final static int plugin_plugin_sign_in_use = 2131100422;
    public final static int plugin_waring = 2131100450;
    public final static int plugin_red = 2131100427;
    public final static int plugin_white = 2131100451;
    public final static int plugin_black = 2131100388;
    public final static int plugin_purple = 2131100423;
    public final static int plugin_orange = 2131100419;
    public final static int plugin_dark_orange_red = 2131100399;
    public final static int plugin_light_orange_red = 2131100415;
    public final static int plugin_purple_700 = 2131100426;
    public final static int plugin_purple_500 = 2131100425;
    public final static int plugin_purple_200 = 2131100424;
    public final static int plugin_teal_200 = 2131100429;
    public final static int plugin_teal_700 = 2131100430;
    /**
     * plugin_accent holds the lowest value, 2131100380. plugin_backgrounGrey follows at
     * 2131100381, ahead of plugin_background at 2131100382, because the capital G sorts before the
     * lowercase d.
     */
    public final static int plugin_accent = 2131100380;
    public final static int plugin_textHint = 2131100431;
    public final static int plugin_diverColoe = 2131100400;
    public final static int plugin_colorAccent = 2131100393;
    public final static int plugin_backgrounGrey = 2131100381;
    public final static int plugin_chinaHoliDay = 2131100392;
    public final static int plugin_texttipColor = 2131100434;
    public final static int plugin_backgroundeee = 2131100383;
    public final static int plugin_light_purple = 2131100416;
    public final static int plugin_green_dark = 2131100401;
    public final static int plugin_stroke_green = 2131100428;
    public final static int plugin_bg_gold = 2131100384;
    public final static int plugin_trans_gold = 2131100435;
    public final static int plugin_light_gold = 2131100413;
    public final static int plugin_text_gold = 2131100432;
    public final static int plugin_bg_light_green = 2131100387;
    public final static int plugin_middle_gold = 2131100417;
    public final static int plugin_bg_light_black = 2131100386;
    public final static int plugin_green_stroke = 2131100402;
    public final static int plugin_trans_red = 2131100436;
    public final static int plugin_transparent_50 = 2131100445;
    /**
     * plugin_colorPrimaryDark (2131100397) sits one below plugin_colorPrimary_100 (2131100398)
     * because an uppercase D has a lower character code than an underscore.
     */
    public final static int plugin_colorPrimaryDark = 2131100397;
    public final static int plugin_green_triangle = 2131100409;
    public final static int plugin_ic_color_purple_light = 2131100411;
    public final static int plugin_ic_color_purple = 2131100410;
    public final static int plugin_yellow_icon = 2131100461;
    public final static int plugin_light_green = 2131100414;
    public final static int plugin_middle_green = 2131100418;
    public final static int plugin_icon_stroke = 2131100412;
    public final static int plugin_bg_gray = 2131100385;

    /**
     * These two entries are consecutive, plugin_colorBlack333 at 2131100394 and
     * plugin_colorBlack666 at 2131100395, even though they are declared in the reverse order.
     */
    public final static int plugin_colorBlack666 = 2131100395;
    public final static int plugin_colorBlack333 = 2131100394;
    public final static int plugin_windowBackground = 2131100460;

    /**
     * Declaration order does not follow value order in this block. For example,
     * plugin_black_bg_title (2131100389) is declared after plugin_black_text_icon (2131100390) and
     * plugin_black_text_unselected (2131100391).
     */
    public final static int plugin_black_text_icon = 2131100390;
    public final static int plugin_green_text_selected = 2131100403;
    public final static int plugin_black_text_unselected = 2131100391;
    public final static int plugin_black_bg_title = 2131100389;
    /**
     * The plugin_transparent_ family runs from 2131100437 for _05 up to 2131100449 for _70, rising
     * by one per suffix in sorted order. _50 sits at 2131100445 and is declared earlier in the
     * class.
     */
    public final static int plugin_transparent_05 = 2131100437;
    public final static int plugin_transparent_10 = 2131100438;
    public final static int plugin_transparent_15 = 2131100439;
    public final static int plugin_transparent_20 = 2131100440;
    public final static int plugin_transparent_30 = 2131100441;
    public final static int plugin_transparent_35 = 2131100442;
    public final static int plugin_transparent_40 = 2131100443;
    public final static int plugin_transparent_45 = 2131100444;
    public final static int plugin_transparent_55 = 2131100446;
    /**
     * The plugin_green_text_selected_ suffixes take 2131100404 through 2131100408, directly after
     * plugin_green_text_selected itself at 2131100403.
     */
    public final static int plugin_green_text_selected_30 = 2131100404;
    public final static int plugin_green_text_selected_40 = 2131100405;
    public final static int plugin_green_text_selected_60 = 2131100406;
    public final static int plugin_green_text_selected_80 = 2131100407;
    public final static int plugin_green_text_selected_90 = 2131100408;
    public final static int plugin_transparent_60 = 2131100447;
    public final static int plugin_transparent_65 = 2131100448;
    public final static int plugin_white_30 = 2131100452;
    public final static int plugin_white_70 = 2131100457;
    public final static int plugin_white_60 = 2131100455;
    public final static int plugin_white_65 = 2131100456;
    public final static int plugin_transparent_70 = 2131100449;

    /**
     * With these three, the plugin_white_ entries fill 2131100452 (_30) to 2131100459 (_80) in
     * suffix order, and plain plugin_white sits just before them at 2131100451.
     */
    public final static int plugin_white_50 = 2131100454;
    public final static int plugin_white_80 = 2131100459;
    public final static int plugin_white_40 = 2131100453;

    public final static int plugin_background = 2131100382;
    public final static int plugin_colorGray = 2131100396;
    public final static int plugin_orange_light = 2131100420;
    public final static int plugin_orange_middle = 2131100421;
    public final static int plugin_text_gold_light = 2131100433;
    /**
     * plugin_white_75 takes 2131100458, between plugin_white_70 (2131100457) and plugin_white_80
     * (2131100459), even though it is declared last.
     */
    public final static int plugin_white_75 = 2131100458;
}
