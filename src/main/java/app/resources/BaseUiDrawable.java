/*
 * Declares int identifiers for the base UI drawable resources as public static final constants, so
 * other code can refer to each image or shape by name rather than by raw number. Every value here
 * has the same upper half, 0x7f08, and the lower half rises by one per declaration, from 0x007b at
 * the top to 0x00b8 at the bottom. That gives 62 distinct values. Because each one is a
 * compile-time constant, Java copies the number into every class that reads it, so a changed value
 * only reaches callers after they are recompiled as well.
 */
package app.resources;

public final class BaseUiDrawable {

	/**
	 * This is the lowest value in the class: 0x7f08007b is 2131230843 in decimal. Since the top
	 * byte 0x7f is below 0x80, every value here stays a positive int.
	 */
	public static final int base_ui_add_green_12 = 0x7f08007b;

	public static final int base_ui_add_white_12 = 0x7f08007c;

	public static final int base_ui_arrow_down = 0x7f08007d;

	public static final int base_ui_arrow_down_unclick = 0x7f08007e;

	public static final int base_ui_arrow_right_green_12 = 0x7f08007f;

	public static final int base_ui_arrow_right_white_12 = 0x7f080080;

	public static final int base_ui_arrow_up_24 = 0x7f080081;

	public static final int base_ui_bg_green_stroke_semicircle = 0x7f080082;

	public static final int base_ui_bg_head_color = 0x7f080083;

	public static final int base_ui_bg_main_color = 0x7f080084;

	public static final int base_ui_bg_text_green_circle_5 = 0x7f080085;

	public static final int base_ui_bg_white_stroke_semicircle = 0x7f080086;

	public static final int base_ui_bg_yellow_semicircle = 0x7f080087;

	public static final int base_ui_circle_badge_bg_red = 0x7f080088;

	public static final int base_ui_circle_bg_white = 0x7f080089;

	public static final int base_ui_close_12 = 0x7f08008a;

	public static final int base_ui_dash_line_bg_gray = 0x7f08008b;

	public static final int base_ui_double_arrow_right_12 = 0x7f08008c;

	public static final int base_ui_double_arrow_right_green_12 = 0x7f08008d;

	public static final int base_ui_home_head_bg_green = 0x7f08008e;

	public static final int base_ui_home_head_bg_green_left = 0x7f08008f;

	public static final int base_ui_home_head_bg_green_no = 0x7f080090;

	public static final int base_ui_ic_launcher_background = 0x7f080091;

	public static final int base_ui_ic_launcher_foreground = 0x7f080092;

	public static final int base_ui_ic_lock_12 = 0x7f080093;

	public static final int base_ui_line_bg_gray = 0x7f080094;

	public static final int base_ui_line_divider = 0x7f080095;

	public static final int base_ui_progress_green = 0x7f080096;

	public static final int base_ui_progress_purple = 0x7f080097;

	public static final int base_ui_rect_badge_bg_red = 0x7f080098;

	public static final int base_ui_rect_best_odds = 0x7f080099;

	public static final int base_ui_rect_bg_black_circle_nine_unselected = 0x7f08009a;

	public static final int base_ui_rect_bg_green_circle = 0x7f08009b;

	public static final int base_ui_rect_bg_green_circle_nine_selected = 0x7f08009c;

	public static final int base_ui_rect_bg_green_six_circle = 0x7f08009d;

	public static final int base_ui_rect_bg_green_stroken = 0x7f08009e;

	public static final int base_ui_rect_bg_hot_red = 0x7f08009f;

	public static final int base_ui_rect_bg_light_black = 0x7f0800a0;

	public static final int base_ui_rect_bg_light_dark_purple = 0x7f0800a1;

	public static final int base_ui_rect_bg_light_gray = 0x7f0800a2;

	public static final int base_ui_rect_bg_light_green_full = 0x7f0800a3;

	public static final int base_ui_rect_bg_light_green_stroke = 0x7f0800a4;

	public static final int base_ui_rect_bg_maincolor_circle = 0x7f0800a5;

	public static final int base_ui_rect_bg_purple_stroke = 0x7f0800a6;

	public static final int base_ui_rect_bg_white = 0x7f0800a7;

	public static final int base_ui_rect_bg_white_stroken = 0x7f0800a8;

	public static final int base_ui_rect_bg_white_stroken_5 = 0x7f0800a9;

	public static final int base_ui_rect_bg_yellow = 0x7f0800aa;

	public static final int base_ui_rect_bg_yellow_10 = 0x7f0800ab;

	public static final int base_ui_rect_bg_yellow_white_circle = 0x7f0800ac;

	/**
	 * A new constant needs a value not already used in this 0x7f08 range. Two names with one value
	 * could not be told apart by any code that compares or switches on them.
	 */
	public static final int base_ui_style_checkbox_green = 0x7f0800ad;

	public static final int base_ui_toast_style = 0x7f0800ae;

	public static final int base_ui_toast_style_green = 0x7f0800af;

	public static final int base_ui_toast_style_waring = 0x7f0800b0;

	public static final int base_ui_trapezium = 0x7f0800b1;

	public static final int base_ui_triangle_bg_green_down = 0x7f0800b2;

	public static final int base_ui_triangle_bg_green_up = 0x7f0800b3;

	public static final int base_ui_triangle_bg_red_down = 0x7f0800b4;

	public static final int base_ui_triangle_bg_red_up = 0x7f0800b5;

	public static final int base_ui_triangle_deep_green_up = 0x7f0800b6;

	public static final int base_ui_underline = 0x7f0800b7;

	/**
	 * This is the highest value in the class. 0x7f0800b8 minus 0x7f08007b is 61, which matches the
	 * 62 constants declared here, so the range has no gaps.
	 */
	public static final int base_ui_vector_close_red_24 = 0x7f0800b8;

}
