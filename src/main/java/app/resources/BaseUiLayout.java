/*
 * Declares int identifiers for the base UI layout resources as compile-time constants, which Java
 * inlines into each class that reads them. The 21 values run without a gap from 0x7f0c0021 to
 * 0x7f0c0035 in declaration order. Their 0x7f0c prefix sets them apart from the other resource
 * classes.
 */
package app.resources;

public final class BaseUiLayout {

	/**
	 * The first value, 0x7f0c0021, is 2131492897 in decimal.
	 */
	public static final int base_ui_activity_webview = 0x7f0c0021;

	public static final int base_ui_adapter_img = 0x7f0c0022;

	public static final int base_ui_adapter_img_two = 0x7f0c0023;

	public static final int base_ui_adapter_key_value = 0x7f0c0024;

	public static final int base_ui_adapter_text = 0x7f0c0025;

	public static final int base_ui_adapter_text_img = 0x7f0c0026;

	public static final int base_ui_bottom_dialog = 0x7f0c0027;

	public static final int base_ui_dialog_img_check_ok = 0x7f0c0028;

	public static final int base_ui_dialog_text_ok_cancel = 0x7f0c0029;

	public static final int base_ui_fragment_webview = 0x7f0c002a;

	public static final int base_ui_image_txt_item = 0x7f0c002b;

	public static final int base_ui_layout_custom_progress_dialog_view = 0x7f0c002c;

	public static final int base_ui_layout_head = 0x7f0c002d;

	public static final int base_ui_layout_tab = 0x7f0c002e;

	public static final int base_ui_navigation_tab_item_ = 0x7f0c002f;

	public static final int base_ui_popup_congratulations = 0x7f0c0030;

	public static final int base_ui_popup_congratulations_two = 0x7f0c0031;

	public static final int base_ui_popup_container = 0x7f0c0032;

	public static final int base_ui_popup_image = 0x7f0c0033;

	public static final int base_ui_popup_string = 0x7f0c0034;

	public static final int base_ui_tab_item = 0x7f0c0035;

}
