/*
 * Holds 96 int constants whose values run without gaps from 2131099681 to 2131099776 in the sorted
 * order of their names. There are no methods or state. Each field is a compile-time constant, so a
 * class that reads one gets the value copied in when it is compiled, and a changed value here
 * reaches that class only after it is rebuilt.
 */
package app.resources;

// Color resource ids of the base UI module.
public final class BaseUiColors {

    /**
     * A field's value is 2131099681 plus its position in this list counted from zero;
     * base_ui_black, tenth in the list, is 2131099681 plus 9, giving 2131099690.
     */
    public static final int base_ui_accent = 2131099681;
    /**
     * Names sort by character code, so backgrounGrey comes before background: after the shared
     * prefix, capital G (71) ranks below lowercase d (100).
     */
    public static final int base_ui_backgrounGrey = 2131099682;
    public static final int base_ui_background = 2131099683;
    /**
     * A name that extends another sorts right after it, so backgroundeee follows background and
     * takes the next value.
     */
    public static final int base_ui_backgroundeee = 2131099684;
    public static final int base_ui_bg_gold = 2131099685;
    public static final int base_ui_bg_gray = 2131099686;
    public static final int base_ui_bg_light_black = 2131099687;
    public static final int base_ui_bg_light_green = 2131099688;
    public static final int base_ui_bg_orange_light = 2131099689;
    public static final int base_ui_black = 2131099690;
    public static final int base_ui_black_bg_title = 2131099691;
    public static final int base_ui_black_dark = 2131099692;
    public static final int base_ui_black_text_icon = 2131099693;
    public static final int base_ui_black_text_unselected = 2131099694;
    public static final int base_ui_chinaHoliDay = 2131099695;
    public static final int base_ui_colorAccent = 2131099696;
    /**
     * Digits compare as characters, so colorBlack333 precedes colorBlack666, and both precede
     * colorGray because B ranks below G.
     */
    public static final int base_ui_colorBlack333 = 2131099697;
    public static final int base_ui_colorBlack666 = 2131099698;
    public static final int base_ui_colorGray = 2131099699;
    /**
     * colorPrimaryDark precedes colorPrimary_100 because capital D (68) ranks below the underscore
     * (95).
     */
    public static final int base_ui_colorPrimaryDark = 2131099700;
    public static final int base_ui_colorPrimary_100 = 2131099701;
    public static final int base_ui_dark_orange_red = 2131099702;
    public static final int base_ui_diverColoe = 2131099703;
    public static final int base_ui_divide = 2131099704;
    public static final int base_ui_green_dark = 2131099705;
    public static final int base_ui_green_stroke = 2131099706;
    /**
     * The bare green_text_selected name comes first, then its suffixed forms in text order, from
     * _30 at 2131099708 to _90 at 2131099712.
     */
    public static final int base_ui_green_text_selected = 2131099707;
    public static final int base_ui_green_text_selected_30 = 2131099708;
    public static final int base_ui_green_text_selected_40 = 2131099709;
    public static final int base_ui_green_text_selected_60 = 2131099710;
    public static final int base_ui_green_text_selected_80 = 2131099711;
    public static final int base_ui_green_text_selected_90 = 2131099712;
    public static final int base_ui_green_triangle = 2131099713;
    public static final int base_ui_green_two = 2131099714;
    public static final int base_ui_ic_color_purple = 2131099715;
    public static final int base_ui_ic_color_purple_light = 2131099716;
    public static final int base_ui_icon_stroke = 2131099717;
    public static final int base_ui_light_gold = 2131099718;
    public static final int base_ui_light_green = 2131099719;
    public static final int base_ui_light_orange_red = 2131099720;
    public static final int base_ui_light_purple = 2131099721;
    public static final int base_ui_middle_gold = 2131099722;
    public static final int base_ui_middle_green = 2131099723;
    public static final int base_ui_orange = 2131099724;
    public static final int base_ui_orange_bg = 2131099725;
    public static final int base_ui_orange_layout_bg = 2131099726;
    public static final int base_ui_orange_light = 2131099727;
    public static final int base_ui_orange_middle = 2131099728;
    public static final int base_ui_orange_stroke = 2131099729;
    public static final int base_ui_orange_text = 2131099730;
    public static final int base_ui_orange_text_deep = 2131099731;
    public static final int base_ui_plugin_sign_in_use = 2131099732;
    public static final int base_ui_purple = 2131099733;
    /**
     * Suffixes sort as text, not as numbers: purple_200 at 2131099734 sits before purple_30 at
     * 2131099735 because 2 ranks below 3.
     */
    public static final int base_ui_purple_200 = 2131099734;
    public static final int base_ui_purple_30 = 2131099735;
    public static final int base_ui_purple_500 = 2131099736;
    public static final int base_ui_purple_60 = 2131099737;
    public static final int base_ui_purple_700 = 2131099738;
    public static final int base_ui_red = 2131099739;
    public static final int base_ui_stroke_green = 2131099740;
    public static final int base_ui_teal_200 = 2131099741;
    public static final int base_ui_teal_700 = 2131099742;
    /**
     * textHint, text_gold and texttipColor fall in that order because capital H (72) ranks below
     * the underscore (95), which ranks below lowercase t (116).
     */
    public static final int base_ui_textHint = 2131099743;
    public static final int base_ui_text_gold = 2131099744;
    public static final int base_ui_text_gold_light = 2131099745;
    public static final int base_ui_text_green = 2131099746;
    public static final int base_ui_texttipColor = 2131099747;
    public static final int base_ui_trans_gold = 2131099748;
    public static final int base_ui_trans_red = 2131099749;
    public static final int base_ui_transparent = 2131099750;
    /**
     * The transparent suffixes are all two digits, so text order and numeric order agree here,
     * running from _05 up to _70 at 2131099764.
     */
    public static final int base_ui_transparent_05 = 2131099751;
    public static final int base_ui_transparent_10 = 2131099752;
    public static final int base_ui_transparent_15 = 2131099753;
    public static final int base_ui_transparent_20 = 2131099754;
    public static final int base_ui_transparent_25 = 2131099755;
    public static final int base_ui_transparent_30 = 2131099756;
    public static final int base_ui_transparent_35 = 2131099757;
    public static final int base_ui_transparent_40 = 2131099758;
    public static final int base_ui_transparent_45 = 2131099759;
    public static final int base_ui_transparent_50 = 2131099760;
    public static final int base_ui_transparent_55 = 2131099761;
    public static final int base_ui_transparent_60 = 2131099762;
    public static final int base_ui_transparent_65 = 2131099763;
    public static final int base_ui_transparent_70 = 2131099764;
    public static final int base_ui_waring = 2131099765;
    public static final int base_ui_white = 2131099766;
    public static final int base_ui_white_30 = 2131099767;
    public static final int base_ui_white_40 = 2131099768;
    public static final int base_ui_white_50 = 2131099769;
    public static final int base_ui_white_60 = 2131099770;
    public static final int base_ui_white_65 = 2131099771;
    public static final int base_ui_white_70 = 2131099772;
    public static final int base_ui_white_75 = 2131099773;
    public static final int base_ui_white_80 = 2131099774;
    public static final int base_ui_windowBackground = 2131099775;
    /**
     * Last and highest value: 2131099776 is 2131099681 plus 95, matching the 96 fields.
     */
    public static final int base_ui_yellow_icon = 2131099776;

}
