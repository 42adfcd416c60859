/*
 * Declares three int identifiers for base UI themes, numbered 0x7f120478 through 0x7f12047a.
 */
package app.resources;

public final class BaseUiStyle {

	public static final int base_ui_Theme_AppActivity = 0x7f120478;

	public static final int base_ui_Theme_BottomSheetStyle = 0x7f120479;

	public static final int base_ui_Theme_ILotAppAndroid = 0x7f12047a;

}
