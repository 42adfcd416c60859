/*
 * Holds fixed int identifiers as public static final fields with literal values, so other code can
 * refer to each one by name instead of repeating the number. Every initializer is a constant
 * expression, so the compiler copies the value into each class that reads it, and the fields can
 * serve as switch case labels. A changed value therefore reaches only the classes compiled after
 * the change.
 */
package app.plugin.res;

/**
 * @Desc: 插件控件 id
 */
public final class PluginBonusIds {
    public final static int bonus_img = 2131296391;
    public final static int txt_tips = 2131297177;
    public final static int layout_bonus_use_condition = 2131296752;
    public final static int bonus_use_guide_deposit = 2131296395;
    public final static int gift_not_sign = 2131296631;
    public final static int btn_gift_tips = 2131296403;
    public final static int txt_tips_sign = 2131297178;
    public final static int layout_bonus_gift = 2131296749;
    /**
     * The bonus_ fields, spread through the class, take the consecutive values 2131296375 to
     * 2131296395, one step per name in character-code order; for example bonus_gift is 2131296385,
     * bonus_gift_fee 2131296386 and bonus_gift_name 2131296387.
     */
    public final static int bonus_add = 2131296375;
    public final static int bonus_bg = 2131296376;
    public final static int layout_bonus_value = 2131296753;
    public final static int bonus_not_sign = 2131296392;
    public final static int recyclerview_gift_use = 2131297007;
    public final static int bonus_correct_divider = 2131296380;
    public final static int bonus_gift = 2131296385;
    public final static int bonus_deposit = 2131296381;
    public final static int bonus_fee_unit = 2131296384;
    public final static int recyclerview_bonus = 2131297003;
    public final static int layout_head_bg = 2131296764;
    public final static int bonus_error = 2131296382;
    public final static int bonus_gift_time_left = 2131296388;
    public final static int layout_bonus_content = 2131296747;
    public final static int layout_bonus_head = 2131296750;
    public final static int recyclerview_bonus_use = 2131297004;
    public final static int bonus_fee = 2131296383;
    public final static int bonus_gift_fee = 2131296386;
    public final static int bonus_claim = 2131296377;
    public final static int bonus_claim_combination = 2131296378;
    public final static int bonus_gift_name = 2131296387;
    public final static int layout_bonus_container = 2131296746;
    public final static int btn_bonus_use = 2131296402;
    public final static int bonus_head = 2131296390;
    public final static int bonus_gift_time_left_title = 2131296389;
    public final static int bonus_use_guide = 2131296394;
    public final static int layout_bonus_use = 2131296751;
    public final static int bonus_correct = 2131296379;
    public final static int layout_bonus_content_list = 2131296748;
    public final static int bonus_txt_tips = 2131296393;
    /**
     * The five plugin_tag_ values are consecutive, 2131296972 to 2131296976, so each tag differs
     * from the others, and no other constant in this class falls inside that span.
     */
    public final static int plugin_tag_activity = 2131296972;
    public final static int plugin_tag_data = 2131296973;
    public final static int plugin_tag_data_extra = 2131296974;
    public final static int plugin_tag_parent_view = 2131296975;
    public final static int plugin_tag_window = 2131296976;
}
