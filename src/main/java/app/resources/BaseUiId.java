/*
 * Declares int identifiers for the views and tags used by the base UI layouts, dialogs, popups and
 * adapters, each as a compile-time constant that is inlined into every caller. All values share
 * the upper half 0x7f09 and rise in declaration order, which also follows the names in
 * case-sensitive alphabetical order. Unlike the drawable list, the lower half skips numbers. The
 * shared 0x7f09 prefix keeps every value here apart from those in the sibling classes, whose
 * prefixes are 0x7f08, 0x7f0c, 0x7f0e and 0x7f12.
 */
package app.resources;

public final class BaseUiId {

	/**
	 * This is the lowest value in the class: 0x7f090051 is 2131296337 in decimal. The high byte
	 * 0x7f keeps it a positive int.
	 */
	public static final int adapter_img = 0x7f090051;

	public static final int adapter_text = 0x7f090052;

	public static final int adapter_text_key = 0x7f090053;

	public static final int adapter_text_value = 0x7f090054;

	/**
	 * The numbering jumps from 0x0054 on the line above to 0x0069 here. The lower half therefore
	 * cannot be used to count entries or to index an array.
	 */
	public static final int badge_text = 0x7f090069;

	public static final int base_ui_tag_id_popwindow_bean = 0x7f09006f;

	public static final int base_ui_tag_id_popwindow_token = 0x7f090070;

	public static final int base_ui_tag_id_textswitcher = 0x7f090071;

	public static final int bottom_dialog_webview = 0x7f09008d;

	public static final int container = 0x7f090108;

	public static final int content_congratulations = 0x7f090110;

	/**
	 * The dialog_ entries run contiguously from 0x0130 to 0x0139, ten values with no gap. These
	 * related views are neighbours only because their names sort together.
	 */
	public static final int dialog_cancel = 0x7f090130;

	public static final int dialog_close = 0x7f090131;

	public static final int dialog_content = 0x7f090132;

	public static final int dialog_content_des = 0x7f090133;

	public static final int dialog_guide = 0x7f090134;

	public static final int dialog_guide_check = 0x7f090135;

	public static final int dialog_guide_check_des = 0x7f090136;

	public static final int dialog_icon = 0x7f090137;

	public static final int dialog_ok = 0x7f090138;

	public static final int dialog_title = 0x7f090139;

	public static final int fixed_bottom_navigation_icon = 0x7f09016a;

	public static final int goto_history = 0x7f09017a;

	public static final int goto_history_one = 0x7f09017b;

	public static final int goto_history_two = 0x7f09017c;

	public static final int header = 0x7f09018b;

	public static final int header_goBack = 0x7f09018c;

	public static final int header_opt_action = 0x7f09018d;

	public static final int header_opt_query = 0x7f09018e;

	public static final int header_title = 0x7f09018f;

	public static final int icon = 0x7f0901b0;

	public static final int image_layout = 0x7f0901bb;

	public static final int imageview = 0x7f0901bc;

	public static final int img_close_center = 0x7f0901c2;

	public static final int img_close_inner_right = 0x7f0901c3;

	public static final int img_close_left = 0x7f0901c4;

	public static final int img_close_right = 0x7f0901c5;

	public static final int img_congratulations = 0x7f0901c6;

	public static final int img_left = 0x7f0901c7;

	public static final int img_ok = 0x7f0901c8;

	public static final int img_red_package = 0x7f0901c9;

	public static final int img_right = 0x7f0901ca;

	public static final int jiao_biao_img = 0x7f0901e0;

	public static final int layout_adapter = 0x7f0901e5;

	public static final int layout_adapter_key_value = 0x7f0901e6;

	public static final int layout_competition_container = 0x7f0901f2;

	public static final int layout_content_container = 0x7f0901f4;

	public static final int layout_fee = 0x7f0901fa;

	public static final int layout_item_badge = 0x7f0901fd;

	public static final int layout_item_icon = 0x7f0901fe;

	public static final int layout_item_number = 0x7f0901ff;

	public static final int layout_item_red = 0x7f090200;

	public static final int layout_red_package = 0x7f09020f;

	public static final int layout_red_package_go = 0x7f090210;

	public static final int layout_right = 0x7f090212;

	public static final int loading_tips = 0x7f090228;

	public static final int mDialog_container = 0x7f090231;

	/**
	 * Names with a lowercase m followed by a capital sort by that capital, so mDialog_container,
	 * mTxt_divider and mWebViewContainer keep that order between loading_tips and pop_container.
	 */
	public static final int mTxt_divider = 0x7f090254;

	public static final int mWebViewContainer = 0x7f090256;

	public static final int pop_container = 0x7f0902d2;

	public static final int pop_layout = 0x7f0902d3;

	public static final int pop_layout_content = 0x7f0902d4;

	public static final int popular_casino_game = 0x7f0902da;

	public static final int popup_image = 0x7f0902db;

	public static final int progressBar = 0x7f0902e2;

	public static final int recyclerview_games = 0x7f0902ee;

	public static final int recyclerview_popup_view = 0x7f0902f0;

	public static final int refreshLayout = 0x7f0902f1;

	public static final int relayout_badge = 0x7f0902f4;

	public static final int tab_bottom_navigation_title = 0x7f090354;

	public static final int tab_layout = 0x7f090355;

	public static final int textview = 0x7f090378;

	public static final int txt_badge_red = 0x7f09038c;

	public static final int txt_badge_red_number = 0x7f09038d;

	public static final int txt_center = 0x7f09038e;

	public static final int txt_congratulations_tips = 0x7f09038f;

	public static final int txt_games_divider = 0x7f090390;

	public static final int txt_icon_number = 0x7f090391;

	public static final int txt_popular_casino_game = 0x7f090394;

	public static final int txt_red_package_go = 0x7f090397;

	public static final int txt_red_package_tips = 0x7f090398;

	public static final int view_pager = 0x7f0903a6;

	public static final int win_fee = 0x7f0903b0;

	public static final int win_fee_tips = 0x7f0903b1;

	/**
	 * This is the highest value in the class, 0x7f0903b2. The lower halves span 0x0051 to 0x03b2,
	 * 866 possible numbers, while only 85 names are declared.
	 */
	public static final int win_fee_unit = 0x7f0903b2;

}
