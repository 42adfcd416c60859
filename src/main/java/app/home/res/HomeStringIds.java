/*
 * Maps home-screen text names to fixed int IDs that run consecutively from 2131820645 to
 * 2131820679 in declaration order, one value per field. Fields given a value in their declaration
 * are compile-time constants that get inlined into callers. The others are blank finals set in the
 * static initializer, so reads of them go through this class at run time.
 */
package app.home.res;

public final class HomeStringIds {
    public static final int home_bottom_bet_contact_us_email = 2131820645;
    public static final int home_bottom_bet_contact_us_telephone = 2131820646;
    public static final int home_bottom_bet_contact_us_tips = 2131820647;
    public static final int home_bottom_bet_contact_us_whatsapp = 2131820648;
    public static final int home_bottom_bet_tips = 2131820649;
    public static final int home_bottom_bet_tips_age = 2131820650;
    /**
     * First blank final in this class: it takes 2131820651, right after home_bottom_bet_tips_age,
     * from the static block.
     */
    public static final int home_bottom_text_contact_us;
    public static final int home_bottom_text_responsible_gambling;
    public static final int home_competition_name = 2131820653;
    public static final int home_money_format;
    public static final int home_money_format_add;
    public static final int home_ng_money;
    public static final int home_ng_money_format;
    public static final int home_ng_money_format_add = 2131820658;
    public static final int home_text_claim;
    public static final int home_text_go;
    /**
     * Its literal 2131820661 is why the static block skips that slot, going from home_text_go at
     * 2131820660 straight to home_text_live at 2131820662.
     */
    public static final int home_text_handicap = 2131820661;
    public static final int home_text_live;
    public static final int home_text_login;
    public static final int home_text_more_games;
    public static final int home_text_multi_rewards_format;
    public static final int home_text_raise_format;
    public static final int home_text_raise_single;
    public static final int home_text_raise_single_for_multi;
    public static final int home_text_ranking;
    public static final int home_text_register;
    public static final int home_text_s;
    public static final int home_text_sfootball_guide;
    public static final int home_text_sfootball_guide_des;
    public static final int home_text_share_red_packet;
    public static final int home_text_share_red_packet_hello;
    public static final int home_text_sports;
    public static final int home_text_total_odds_format;
    public static final int home_text_v;
    /**
     * Highest value in the table, one past home_text_v at 2131820678.
     */
    public static final int home_title_home = 2131820679;

    static {
        // Assignments follow declaration order and skip the fields already given literals; each
        // blank final above must be set exactly once here.
        home_bottom_text_contact_us = 2131820651;
        home_bottom_text_responsible_gambling = 2131820652;
        home_money_format = 2131820654;
        home_money_format_add = 2131820655;
        home_ng_money = 2131820656;
        home_ng_money_format = 2131820657;
        home_text_claim = 2131820659;
        home_text_go = 2131820660;
        home_text_live = 2131820662;
        home_text_login = 2131820663;
        home_text_more_games = 2131820664;
        home_text_multi_rewards_format = 2131820665;
        home_text_raise_format = 2131820666;
        home_text_raise_single = 2131820667;
        home_text_raise_single_for_multi = 2131820668;
        home_text_ranking = 2131820669;
        home_text_register = 2131820670;
        home_text_s = 2131820671;
        home_text_sfootball_guide = 2131820672;
        home_text_sfootball_guide_des = 2131820673;
        home_text_share_red_packet = 2131820674;
        home_text_share_red_packet_hello = 2131820675;
        home_text_sports = 2131820676;
        home_text_total_odds_format = 2131820677;
        // Last static assignment; once this block has run, every field above holds its final
        // value.
        home_text_v = 2131820678;
    }
}
