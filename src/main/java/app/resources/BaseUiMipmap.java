/*
 * Declares int identifiers for the base UI mipmap images as compile-time constants that get
 * inlined into each caller. The 26 values climb by one from 0x7f0e0001 to 0x7f0e001a in
 * declaration order. The 0x7f0e prefix keeps them apart from the drawable, id, layout and style
 * constants beside them.
 */
package app.resources;

public final class BaseUiMipmap {

	public static final int base_ui_arrow_down_white = 0x7f0e0001;

	public static final int base_ui_bottom_age_tips = 0x7f0e0002;

	public static final int base_ui_bottom_gh_one = 0x7f0e0003;

	public static final int base_ui_bottom_ke_one = 0x7f0e0004;

	public static final int base_ui_bottom_logo = 0x7f0e0005;

	public static final int base_ui_bottom_ng_logo_two = 0x7f0e0006;

	public static final int base_ui_bottom_ng_one = 0x7f0e0007;

	public static final int base_ui_circle_close_white = 0x7f0e0008;

	public static final int base_ui_congratulations = 0x7f0e0009;

	public static final int base_ui_congratulations_two = 0x7f0e000a;

	public static final int base_ui_home_ic_close = 0x7f0e000b;

	public static final int base_ui_ic_arrow_down_green = 0x7f0e000c;

	public static final int base_ui_ic_checkbox_unselect = 0x7f0e000d;

	public static final int base_ui_ic_close = 0x7f0e000e;

	public static final int base_ui_ic_goback = 0x7f0e000f;

	public static final int base_ui_ic_home_head = 0x7f0e0010;

	public static final int base_ui_ic_launcher = 0x7f0e0011;

	public static final int base_ui_ic_launcher_round = 0x7f0e0012;

	public static final int base_ui_ic_person = 0x7f0e0013;

	public static final int base_ui_ic_phone_yellow = 0x7f0e0014;

	public static final int base_ui_ic_search = 0x7f0e0015;

	public static final int base_ui_ic_select_green = 0x7f0e0016;

	public static final int base_ui_icon_splash = 0x7f0e0017;

	public static final int base_ui_ok = 0x7f0e0018;

	public static final int base_ui_red_package = 0x7f0e0019;

	/**
	 * This is the last value. 0x1a is 26, which matches the count of constants, since the
	 * numbering here starts at 1.
	 */
	public static final int base_ui_win = 0x7f0e001a;

}
