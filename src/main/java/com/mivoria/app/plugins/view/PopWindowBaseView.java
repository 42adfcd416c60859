/*
 * Base LinearLayout for popup content, built from an Activity. The popup location is a plain
 * public field. Every other piece of state goes through a get/set pair over a keyed view tag, so
 * getters return null until the matching setter runs. Each setter returns early on null, which
 * means a stored tag can be overwritten but not cleared through these methods.
 */
package com.mivoria.app.plugins.view;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.lanlerio.ilot.businessinterface.popwindow.bean.WindowCoordinateBean;

import app.plugin.res.PluginBonusIds;

/**
 * Base class for popup content. Its state lives in view tags keyed by PluginBonusIds.plugin_tag_*.
 */
public abstract class PopWindowBaseView extends LinearLayout {


    public  PopWindowBaseView(Activity context){
        super(context);
    }
    /**
     * Default answer is false unless a subclass overrides it.
     */
    public boolean getShowStatus(){
        return false;
    }

    /**
     * Empty default, so the listener is dropped unless a subclass overrides this.
     */
    public void setOnCloseClickListener(View.OnClickListener onclickListener){

    }

    public WindowCoordinateBean popWindowLocation;
    public WindowCoordinateBean getPopWindowLocationData() {
        return popWindowLocation;
    }
    public void setPopWindowLocationData(WindowCoordinateBean data) {
        popWindowLocation = data;
    }
    public Object getPluginTagData() {
        return  getTag(PluginBonusIds.plugin_tag_data);
    }
    public void setPluginTagData(Object data) {
        // A null argument leaves any earlier value in place.
        if (data == null) {
            return;
        }
         setTag(PluginBonusIds.plugin_tag_data, data);
    }
    public Object getPluginTagDataExtra() {
        return  getTag(PluginBonusIds.plugin_tag_data_extra);
    }


    public void setPluginTagDataExtra(Object data) {
        if (data == null) {
            return;
        }
        setTag(PluginBonusIds.plugin_tag_data_extra, data);
    }

    public Object getPluginTagParentView() {
        return  getTag(PluginBonusIds.plugin_tag_parent_view);
    }
    public void setPluginTagParentView(Object data) {
        if (data == null) {
            return;
        }
         setTag(PluginBonusIds.plugin_tag_parent_view, data);
    }

    public Activity getPluginTagActivity() {
        // The setter stores only Activity values, so the cast holds for anything set through it.
        Object activity=  getTag(PluginBonusIds.plugin_tag_activity);
        if (activity != null) {
            return (Activity)activity;
        }
        return  null;
    }
    public void setPluginTagActivity(Activity context) {
        if (context == null) {
            return;
        }
        setTag(PluginBonusIds.plugin_tag_activity, context);
    }


    public PopupWindow getPluginTagPopWindow() {
        // The setter stores only PopupWindow values, so the cast holds for anything set through
        // it.
        Object activity=  getTag(PluginBonusIds.plugin_tag_window);
        if (activity != null) {
            return (PopupWindow) activity;
        }
        return  null;
    }
    public void setPluginTagPopWindow(PopupWindow data) {
        if (data == null) {
            return;
        }
        setTag(PluginBonusIds.plugin_tag_window, data);
    }
}
