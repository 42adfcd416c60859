/*
 * Binds each string entry name to a fixed int constant that is inlined into the classes using it.
 * The 26 values run without a gap from 2131820784 to 2131820809 and rise in character-code order
 * of the names, although the fields are declared in a different order.
 */
package app.plugin.res;

/**
 * @Desc: 插件 strings.xml 对应的字符串 id
 */
public final class PluginStringIds {
    public final static int plugin_bonus_bottom_tips = 2131820786;
    public final static int plugin_bonus_tips = 2131820788;
    public final static int plugin_unclaimed = 2131820808;
    public final static int plugin_signing_tips = 2131820803;
    public final static int plugin_claimed = 2131820792;
    public final static int plugin_tomorrow = 2131820807;
    public final static int plugin_use_now = 2131820809;
    public final static int plugin_signing_tips_format = 2131820804;
    public final static int plugin_money_format = 2131820798;
    public final static int plugin_today = 2131820806;
    public final static int plugin_day_format = 2131820794;


    /**
     * plugin_sign_complete (2131820801) and plugin_sign_complete_not_looper (2131820802) sit
     * between plugin_not_sign (2131820800) and plugin_signing_tips (2131820803).
     */
    public final static int plugin_sign_complete = 2131820801;
    public final static int plugin_sign_complete_not_looper = 2131820802;

    public final static int plugin_add = 2131820784;
    public final static int plugin_deposit_up = 2131820795;
    public final static int plugin_time_left = 2131820805;
    public final static int plugin_claim_up = 2131820791;
    public final static int plugin_claimed_up = 2131820793;
    public final static int plugin_extra_deposit_rewards = 2131820796;
    public final static int plugin_app_name = 2131820785;

    public final static int plugin_bonus_use = 2131820789;
    public final static int plugin_bonus_use_guide = 2131820790;
    public final static int plugin_not_sign = 2131820800;
    public final static int plugin_bonus_sign_tips = 2131820787;
    public final static int plugin_ng_money = 2131820799;
    /**
     * plugin_host_add_plugin_view takes 2131820797, between plugin_extra_deposit_rewards
     * (2131820796) and plugin_money_format (2131820798).
     */
    public final static int plugin_host_add_plugin_view = 2131820797;

}
