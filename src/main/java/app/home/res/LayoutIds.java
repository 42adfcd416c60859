/*
 * Twenty-two int constants whose values run without gaps from 2131492938 to 2131492959, rising in
 * the same order as their names sort by character code. Each is a static final int set from a
 * literal, so the Java compiler copies its value into every class that reads it, and a changed
 * value reaches those classes only when they are recompiled too.
 */
package app.home.res;

/**
 * Every value here lies above every value in ViewIds and DrawableIds, so no number in this class
 * equals a constant in the other two.
 */
public final class LayoutIds {
    public static final int home_activity_error = 2131492938;
    public static final int home_activity_main = 2131492939;
    public static final int home_adapter_gameplay_item = 2131492940;
    public static final int home_adapter_item_competition = 2131492941;
    public static final int home_adapter_quick_start_item = 2131492942;
    public static final int home_adapter_vfootball_competition = 2131492943;
    public static final int home_fragment_bottom = 2131492944;
    public static final int home_fragment_competition = 2131492945;
    public static final int home_fragment_competition_two = 2131492946;
    public static final int home_fragment_head = 2131492947;
    public static final int home_fragment_head_quick_bet_nav = 2131492948;
    public static final int home_fragment_live = 2131492949;
    public static final int home_fragment_main = 2131492950;
    public static final int home_fragment_sports = 2131492951;
    public static final int home_fragment_v_football = 2131492952;
    public static final int home_fragment_webview = 2131492953;
    public static final int home_head_adapter_coupon_item = 2131492954;
    public static final int home_head_item_five_nine_zero = 2131492955;
    public static final int home_head_item_high = 2131492956;
    public static final int home_head_item_quick_bet = 2131492957;
    public static final int home_head_item_virtual = 2131492958;
    public static final int home_live_item_top_tab = 2131492959;
}
