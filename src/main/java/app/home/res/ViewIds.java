/*
 * Holds 257 int constants and nothing else, so there is no state, method or call order to keep.
 * Values strictly rise in the same order as the names sorted by character code, from 2131296268 to
 * 2131297180, so no two constants here share a value. This range sits above DrawableIds and below
 * LayoutIds without overlapping either. Each field is a constant expression, so it may label a
 * switch case, and its value is copied into reading classes at compile time, which means an edit
 * here needs those classes rebuilt.
 */
package app.home.res;

public final class ViewIds {
    /**
     * The only name starting with an upper-case letter, so it sorts first by character code and
     * holds the lowest value, 2131296268; the next constant is 160 higher.
     */
    public static final int LoginOrUserInfo = 2131296268;
    /**
     * From here through competition_vs the values climb by exactly one per line, 2131296428 to
     * 2131296516, with no gaps.
     */
    public static final int competition_adapter_divider = 2131296428;
    public static final int competition_all_events_numbers = 2131296429;
    public static final int competition_all_events_tips = 2131296430;
    public static final int competition_bet = 2131296431;
    public static final int competition_bet_divider = 2131296432;
    /**
     * The three fee constants sort as one, three, two by character code, so their values follow
     * that order rather than the order of the number words: one is 2131296433, three 2131296434
     * and two 2131296435.
     */
    public static final int competition_bet_fee_one = 2131296433;
    public static final int competition_bet_fee_three = 2131296434;
    public static final int competition_bet_fee_two = 2131296435;
    public static final int competition_clear_bet = 2131296436;
    public static final int competition_container = 2131296437;
    public static final int competition_container_common = 2131296438;
    public static final int competition_events_goto = 2131296439;
    public static final int competition_gameplay_name = 2131296440;
    public static final int competition_gameplay_name_divider = 2131296441;
    public static final int competition_handicap = 2131296442;
    public static final int competition_handicap_title = 2131296443;
    public static final int competition_head_title = 2131296444;
    public static final int competition_head_title_left = 2131296445;
    /**
     * Home and visiting team constants form parallel name, ranking and score triples; the home
     * triple is 2131296446 to 2131296448 and the visiting triple 2131296513 to 2131296515, so the
     * two triples are not adjacent.
     */
    public static final int competition_home_team_name = 2131296446;
    public static final int competition_home_team_ranking = 2131296447;
    public static final int competition_home_team_score = 2131296448;
    public static final int competition_live_best_odds = 2131296449;
    public static final int competition_live_hot_icon = 2131296450;
    public static final int competition_live_hot_icon_bg = 2131296451;
    public static final int competition_live_operate = 2131296452;
    public static final int competition_live_operate_end = 2131296453;
    public static final int competition_live_times = 2131296454;
    public static final int competition_live_times_goto = 2131296455;
    public static final int competition_living_icon = 2131296456;
    public static final int competition_living_time = 2131296457;
    public static final int competition_living_tracker = 2131296458;
    public static final int competition_name = 2131296459;
    public static final int competition_odds_handicap_indicate = 2131296460;
    /**
     * The left position has ten suffixed constants, 2131296462 to 2131296471, following the bare
     * competition_odds_left at 2131296461; its lock, middle and right members have no counterparts
     * under the middle and right positions.
     */
    public static final int competition_odds_left = 2131296461;
    public static final int competition_odds_left_bet = 2131296462;
    public static final int competition_odds_left_content = 2131296463;
    public static final int competition_odds_left_down = 2131296464;
    public static final int competition_odds_left_indicate = 2131296465;
    public static final int competition_odds_left_lock = 2131296466;
    public static final int competition_odds_left_middle = 2131296467;
    public static final int competition_odds_left_right = 2131296468;
    public static final int competition_odds_left_up = 2131296469;
    public static final int competition_odds_left_value = 2131296470;
    public static final int competition_odds_left_value_old = 2131296471;
    public static final int competition_odds_lock_spinner = 2131296472;
    /**
     * The middle and right positions each carry the same seven suffixes, bet, content, down,
     * indicate, up, value and value_old, with each set directly following its bare position
     * constant (2131296473 and 2131296481).
     */
    public static final int competition_odds_middle = 2131296473;
    public static final int competition_odds_middle_bet = 2131296474;
    public static final int competition_odds_middle_content = 2131296475;
    public static final int competition_odds_middle_down = 2131296476;
    public static final int competition_odds_middle_indicate = 2131296477;
    public static final int competition_odds_middle_up = 2131296478;
    public static final int competition_odds_middle_value = 2131296479;
    public static final int competition_odds_middle_value_old = 2131296480;
    public static final int competition_odds_right = 2131296481;
    public static final int competition_odds_right_bet = 2131296482;
    public static final int competition_odds_right_content = 2131296483;
    public static final int competition_odds_right_down = 2131296484;
    public static final int competition_odds_right_indicate = 2131296485;
    public static final int competition_odds_right_up = 2131296486;
    public static final int competition_odds_right_value = 2131296487;
    public static final int competition_odds_right_value_old = 2131296488;
    /**
     * Each win constant is followed by a tips twin exactly one higher, for left, middle and right
     * in turn, 2131296489 to 2131296494.
     */
    public static final int competition_odds_win_left = 2131296489;
    public static final int competition_odds_win_left_tips = 2131296490;
    public static final int competition_odds_win_middle = 2131296491;
    public static final int competition_odds_win_middle_tips = 2131296492;
    public static final int competition_odds_win_right = 2131296493;
    public static final int competition_odds_win_right_tips = 2131296494;
    public static final int competition_sport_events_more = 2131296495;
    public static final int competition_sport_hot_icon = 2131296496;
    public static final int competition_sport_hot_tips = 2131296497;
    public static final int competition_sport_hot_tips_bg = 2131296498;
    public static final int competition_sport_icon = 2131296499;
    public static final int competition_sport_operate = 2131296500;
    public static final int competition_sport_operate_end = 2131296501;
    public static final int competition_sport_time = 2131296502;
    /**
     * competition_sport_time and competition_sport_times are separate constants, 2131296502 and
     * 2131296503, differing by one letter in the name and by one in value.
     */
    public static final int competition_sport_times = 2131296503;
    public static final int competition_sport_times_goto = 2131296504;
    public static final int competition_sport_tracker = 2131296505;
    public static final int competition_sports_best_odds = 2131296506;
    public static final int competition_time = 2131296507;
    public static final int competition_time_count_down = 2131296508;
    public static final int competition_title_left = 2131296509;
    public static final int competition_title_mid = 2131296510;
    public static final int competition_title_right = 2131296511;
    public static final int competition_type = 2131296512;
    public static final int competition_visiting_team_name = 2131296513;
    public static final int competition_visiting_team_ranking = 2131296514;
    public static final int competition_visiting_team_score = 2131296515;
    public static final int competition_vs = 2131296516;
    /**
     * The consecutive run breaks here: competition_vs is 2131296516 and container is 2131296520.
     */
    public static final int container = 2131296520;
    public static final int container_bottom_logo = 2131296521;
    public static final int container_bottom_text = 2131296522;
    public static final int container_five_nine = 2131296523;
    public static final int container_quick_bet = 2131296524;
    public static final int container_quick_start = 2131296525;
    /**
     * Another gap, from 2131296525 to 2131296534, separates the container names from
     * country_competition_type.
     */
    public static final int country_competition_type = 2131296534;
    public static final int coupon_fee = 2131296535;
    public static final int coupon_fee_unit = 2131296536;
    public static final int coupon_gift_name = 2131296537;
    public static final int coupon_gift_time_left = 2131296538;
    public static final int coupon_gift_time_left_title = 2131296539;
    public static final int divider_line = 2131296577;
    public static final int errorRestart = 2131296598;
    public static final int errorSendError = 2131296599;
    public static final int frag_head = 2131296622;
    public static final int frag_info = 2131296623;
    public static final int frag_live = 2131296624;
    public static final int frag_sport = 2131296625;
    public static final int hScrollViewItemContainer_competition = 2131296642;
    public static final int hScrollView_competition = 2131296643;
    public static final int hScrollView_quick_bet = 2131296644;
    public static final int head_layout_five_nine = 2131296645;
    public static final int head_layout_gifts = 2131296646;
    public static final int head_layout_highlight = 2131296647;
    public static final int head_layout_virtual = 2131296648;
    public static final int head_search = 2131296649;
    public static final int head_user_phone = 2131296650;
    public static final int header = 2131296651;
    public static final int home_head_banner = 2131296659;
    /**
     * Four header entries, five_nine, gifts, high_light and virtual, each take three consecutive
     * values in the order bare, _arrow, _text, spanning 2131296660 to 2131296671.
     */
    public static final int home_head_five_nine = 2131296660;
    public static final int home_head_five_nine_arrow = 2131296661;
    public static final int home_head_five_nine_text = 2131296662;
    public static final int home_head_gifts = 2131296663;
    public static final int home_head_gifts_arrow = 2131296664;
    public static final int home_head_gifts_text = 2131296665;
    public static final int home_head_high_light = 2131296666;
    public static final int home_head_high_light_arrow = 2131296667;
    public static final int home_head_high_light_text = 2131296668;
    public static final int home_head_virtual = 2131296669;
    public static final int home_head_virtual_arrow = 2131296670;
    public static final int home_head_virtual_text = 2131296671;
    public static final int home_live_top = 2131296672;
    /**
     * The nine home_odds constants take consecutive values 2131296673 to 2131296681 in name order,
     * so bet_enable sits between bet and left.
     */
    public static final int home_odds_bet = 2131296673;
    public static final int home_odds_bet_enable = 2131296674;
    public static final int home_odds_left = 2131296675;
    public static final int home_odds_lock_id = 2131296676;
    public static final int home_odds_market_id = 2131296677;
    public static final int home_odds_match_id = 2131296678;
    public static final int home_odds_middle = 2131296679;
    public static final int home_odds_right = 2131296680;
    public static final int home_odds_value = 2131296681;
    public static final int horizontalScrollViewItemContainer_main = 2131296684;
    /**
     * As with the hScrollView pair, the ItemContainer name sorts first, giving it 2131296684 and
     * this one 2131296685.
     */
    public static final int horizontalScrollView_main = 2131296685;
    public static final int horizontalScrollView_quick_start = 2131296686;
    public static final int ilotBet_tips = 2131296695;
    public static final int ilotBet_tips_age = 2131296696;
    public static final int image_banner = 2131296698;
    public static final int img_age_tips = 2131296701;
    public static final int img_app_ad = 2131296702;
    public static final int img_app_ad_close = 2131296703;
    public static final int img_app_logo = 2131296704;
    public static final int img_app_logo_divide_line = 2131296705;
    public static final int img_spinner_arrow = 2131296715;
    public static final int included = 2131296717;
    public static final int included_coupon = 2131296718;
    public static final int included_five_nine_zero = 2131296719;
    public static final int included_high = 2131296720;
    public static final int included_vritual = 2131296721;
    /**
     * The three odds items are not consecutive: item_left_odds 2131296728 and item_middle_odds
     * 2131296729 are followed by four item_quick_bet constants before item_right_odds at
     * 2131296734.
     */
    public static final int item_left_odds = 2131296728;
    public static final int item_middle_odds = 2131296729;
    public static final int item_quick_bet_coupon = 2131296730;
    public static final int item_quick_bet_five_nine_zero = 2131296731;
    public static final int item_quick_bet_high_light = 2131296732;
    public static final int item_quick_bet_vritual = 2131296733;
    public static final int item_right_odds = 2131296734;
    public static final int layout_adapter = 2131296741;
    public static final int layout_all_events = 2131296743;
    public static final int layout_banner = 2131296744;
    public static final int layout_bet = 2131296745;
    public static final int layout_competition_time_title = 2131296755;
    public static final int layout_cooperation_container = 2131296757;
    public static final int layout_coupon_top = 2131296758;
    public static final int layout_coupon_use_condition = 2131296759;
    public static final int layout_coupon_value = 2131296760;
    public static final int layout_events_live = 2131296761;
    public static final int layout_gameplay_name = 2131296763;
    public static final int layout_live_top = 2131296769;
    public static final int layout_login = 2131296770;
    public static final int layout_login_end = 2131296771;
    public static final int layout_odd_indicator = 2131296772;
    /**
     * The four layout_odd_lock constants, left, middle, right and spinner, take 2131296773 to
     * 2131296776.
     */
    public static final int layout_odd_lock_left = 2131296773;
    public static final int layout_odd_lock_middle = 2131296774;
    public static final int layout_odd_lock_right = 2131296775;
    public static final int layout_odd_lock_spinner = 2131296776;
    public static final int layout_odds = 2131296777;
    /**
     * The five layout_quick_bet constants, five_nine, gifts, high_light, nav and virtual, take
     * consecutive values 2131296778 to 2131296782.
     */
    public static final int layout_quick_bet_five_nine = 2131296778;
    public static final int layout_quick_bet_gifts = 2131296779;
    public static final int layout_quick_bet_high_light = 2131296780;
    public static final int layout_quick_bet_nav = 2131296781;
    public static final int layout_quick_bet_virtual = 2131296782;
    public static final int layout_red_packet = 2131296785;
    public static final int linlayout_user_info = 2131296794;
    public static final int list_competition = 2131296796;
    public static final int live_top_logo = 2131296799;
    public static final int live_top_name = 2131296800;
    public static final int logo_live = 2131296810;
    public static final int logo_live_divider = 2131296811;
    public static final int logo_sport = 2131296812;
    /**
     * Names starting with m and an upper-case letter sort before those with a lower-case second
     * letter, so this group precedes mainViewPager at 2131296856.
     */
    public static final int mAdapterWebViewContainer = 2131296815;
    public static final int mBottomText = 2131296816;
    public static final int mHomeWebViewContainer = 2131296818;
    public static final int mIconText = 2131296819;
    public static final int mImg_spinner_arrow_down = 2131296820;
    /**
     * Home and visiting entries share five forms, the bare team name plus _bet, _bet_number,
     * _bet_number_lock and _name; the vs entries differ, with vs_bet_number_lock lacking the team
     * part, no bare vs_team constant and an extra vs_team_score.
     */
    public static final int mItem_high_home_team = 2131296821;
    public static final int mItem_high_home_team_bet = 2131296822;
    public static final int mItem_high_home_team_bet_number = 2131296823;
    public static final int mItem_high_home_team_bet_number_lock = 2131296824;
    public static final int mItem_high_home_team_name = 2131296825;
    public static final int mItem_high_live_logo = 2131296826;
    public static final int mItem_high_name = 2131296827;
    public static final int mItem_high_visiting_team = 2131296828;
    public static final int mItem_high_visiting_team_bet = 2131296829;
    public static final int mItem_high_visiting_team_bet_number = 2131296830;
    public static final int mItem_high_visiting_team_bet_number_lock = 2131296831;
    public static final int mItem_high_visiting_team_name = 2131296832;
    public static final int mItem_high_vs_bet_number_lock = 2131296833;
    public static final int mItem_high_vs_team_bet = 2131296834;
    public static final int mItem_high_vs_team_bet_number = 2131296835;
    public static final int mItem_high_vs_team_name = 2131296836;
    public static final int mItem_high_vs_team_score = 2131296837;
    public static final int mItem_img_super_five_nine = 2131296838;
    public static final int mItem_img_virtual = 2131296839;
    public static final int mItem_layout_game_buy = 2131296840;
    public static final int mItem_layout_game_name = 2131296841;
    public static final int mItem_super_five_nine_buy = 2131296842;
    public static final int mItem_super_five_nine_fee = 2131296843;
    public static final int mItem_super_five_nine_name = 2131296844;
    public static final int mItem_super_five_nine_time = 2131296845;
    public static final int mItem_virtual_game = 2131296846;
    /**
     * First of six names paired with a _fragment twin exactly one higher; the others are mTotal,
     * progressBar_bet_raise, txt_multi_reward, txt_raise_tips and txt_total_odd, and each pair
     * holds two distinct values.
     */
    public static final int mRaiseRewardContainer = 2131296847;
    public static final int mRaiseRewardContainer_fragment = 2131296848;
    public static final int mTotal = 2131296850;
    public static final int mTotal_fragment = 2131296851;
    public static final int mTxt_gotoUse = 2131296853;
    public static final int mWebViewContainer = 2131296854;
    public static final int mainViewPager = 2131296856;
    /**
     * Values spread out from here: mainViewPager 2131296856 is followed by nav_view 2131296932 and
     * padding_textView 2131296960, gaps of 76 and 28.
     */
    public static final int nav_view = 2131296932;
    public static final int padding_textView = 2131296960;
    /**
     * The progressBar_bet_raise pair takes 2131296995 and 2131296996, keeping the one-higher rule
     * for the _fragment twin.
     */
    public static final int progressBar_bet_raise = 2131296995;
    public static final int progressBar_bet_raise_fragment = 2131296996;
    /**
     * Crosses from 2131296996 to 2131297005; refreshLayout, register and relayout_app_ad then
     * follow at 2131297009 to 2131297011.
     */
    public static final int recyclerview_competition = 2131297005;
    public static final int refreshLayout = 2131297009;
    public static final int register = 2131297010;
    public static final int relayout_app_ad = 2131297011;
    public static final int spinner_odds_value = 2131297078;
    public static final int tab_team_leagua = 2131297110;
    public static final int text_go = 2131297134;
    public static final int total_odds_down = 2131297152;
    public static final int total_odds_up = 2131297153;
    public static final int txtSwitcher_red_packet = 2131297163;
    /**
     * Three _fragment pairs sit close together here: 2131297170 and 2131297171, 2131297173 and
     * 2131297174, then 2131297179 and 2131297180.
     */
    public static final int txt_multi_reward = 2131297170;
    public static final int txt_multi_reward_fragment = 2131297171;
    public static final int txt_raise_tips = 2131297173;
    public static final int txt_raise_tips_fragment = 2131297174;
    public static final int txt_total_odd = 2131297179;
    /**
     * The last and highest value in the class, 2131297180, still well below the int maximum of
     * 2147483647.
     */
    public static final int txt_total_odd_fragment = 2131297180;
}
