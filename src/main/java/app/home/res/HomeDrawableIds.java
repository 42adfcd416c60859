/*
 * Maps home-screen image names to fixed int IDs, so code can refer to each one by name rather than
 * by its raw number. The values run consecutively from 2131623963 to 2131624006 in declaration
 * order, one per field, with no gaps or repeats. Some fields get their value in the declaration
 * and the rest in the static initializer, and only the former are compile-time constants.
 */
package app.home.res;

/**
 * Has no instance state: every field is static final and is set once when the class is
 * initialized.
 */
public final class HomeDrawableIds {
    /**
     * Blank final whose value comes from the static block, so a read goes through this class at
     * run time instead of being inlined into the caller.
     */
    public static final int home_away_team_logo;
    /**
     * Initialized with a literal, so javac copies the value into any class that uses it, and
     * changing it means rebuilding those classes too.
     */
    public static final int home_best_odds = 2131623964;
    public static final int home_competition_hot = 2131623965;
    public static final int home_ic_aviator;
    public static final int home_ic_casino;
    public static final int home_ic_gifts = 2131623968;
    public static final int home_ic_high_five_nine_zero = 2131623969;
    public static final int home_ic_high_light = 2131623970;
    public static final int home_ic_high_virual = 2131623971;
    public static final int home_ic_live_s_football = 2131623972;
    public static final int home_ic_living = 2131623973;
    public static final int home_ic_logo = 2131623974;
    public static final int home_ic_lucky_live_score;
    public static final int home_ic_lucky_winner;
    public static final int home_ic_news;
    public static final int home_ic_promotion;
    public static final int home_ic_sfootball_guide;
    public static final int home_ic_statistics;
    public static final int home_ic_virtual_selected;
    public static final int home_ic_virtual_unselected;
    public static final int home_ic_winners;
    public static final int home_icon_azmenu_unselected = 2131623984;
    public static final int home_icon_casino_selected;
    public static final int home_icon_casino_unselected;
    public static final int home_icon_home_selected;
    public static final int home_icon_home_unselected;
    public static final int home_icon_live;
    public static final int home_icon_live_selected;
    public static final int home_icon_live_unselected;
    public static final int home_icon_lotterry;
    public static final int home_icon_lucky_winner_unselected;
    public static final int home_icon_me_selected;
    public static final int home_icon_me_unselected;
    public static final int home_icon_mybet_selected;
    public static final int home_icon_mybet_unselected;
    public static final int home_icon_news;
    public static final int home_icon_premier_league;
    /**
     * Fills the slot between home_icon_premier_league and home_icon_sports, which is why the
     * static block jumps from 2131623999 to 2131624001.
     */
    public static final int home_icon_seven = 2131624000;
    public static final int home_icon_sports;
    public static final int home_icon_statistics;
    public static final int home_icon_tab_bg = 2131624003;
    public static final int home_icon_virtual;
    public static final int home_icon_whot;
    public static final int home_team_logo;

    static {
        // Each assignment fills one blank final declared above, and each of those must be assigned
        // exactly once here or the class will not compile.
        home_away_team_logo = 2131623963;
        home_ic_aviator = 2131623966;
        home_ic_casino = 2131623967;
        home_ic_lucky_live_score = 2131623975;
        home_ic_lucky_winner = 2131623976;
        home_ic_news = 2131623977;
        home_ic_promotion = 2131623978;
        home_ic_sfootball_guide = 2131623979;
        home_ic_statistics = 2131623980;
        home_ic_virtual_selected = 2131623981;
        home_ic_virtual_unselected = 2131623982;
        home_ic_winners = 2131623983;
        home_icon_casino_selected = 2131623985;
        home_icon_casino_unselected = 2131623986;
        home_icon_home_selected = 2131623987;
        home_icon_home_unselected = 2131623988;
        home_icon_live = 2131623989;
        home_icon_live_selected = 2131623990;
        home_icon_live_unselected = 2131623991;
        home_icon_lotterry = 2131623992;
        home_icon_lucky_winner_unselected = 2131623993;
        home_icon_me_selected = 2131623994;
        home_icon_me_unselected = 2131623995;
        home_icon_mybet_selected = 2131623996;
        home_icon_mybet_unselected = 2131623997;
        home_icon_news = 2131623998;
        home_icon_premier_league = 2131623999;
        home_icon_sports = 2131624001;
        home_icon_statistics = 2131624002;
        home_icon_virtual = 2131624004;
        home_icon_whot = 2131624005;
        // This is the last and highest value in the table.
        home_team_logo = 2131624006;
    }
}
