/*
 * Two int constants with consecutive values, read by name from other code.
 */
package app.home.res;

public final class DrawableIds {
    public static final int home_ic_home_black_24dp = 2131230941;

    public static final int home_icon_betslip = 2131230942;
}
