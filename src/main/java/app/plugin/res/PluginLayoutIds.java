/*
 * Declares five layout-named int constants whose inlined values run consecutively from 2131493027
 * to 2131493031 in name order.
 */
package app.plugin.res;

/**
 * @Desc: 插件布局 id
 */
public final class PluginLayoutIds {

    public final static int plugin_adapter_bouns_item = 2131493028;

    public final static int plugin_adapter_bouns_use_item = 2131493029;

    public final static int plugin_sign_bouns_use = 2131493031;

    public final static int plugin_sign_bouns = 2131493030;
    public final static int plugin_activity_plugin_main = 2131493027;
}
