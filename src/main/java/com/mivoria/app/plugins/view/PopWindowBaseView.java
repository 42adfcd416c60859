package com.mivoria.app.plugins.view;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.mivoria.app.plugins.bean.signinbouns.PopWindowLocationBean;

import popres.PopTagIds;

/**
 * Base class for popup content. Its state lives in view tags keyed by PopTagIds.
 */
public abstract class PopWindowBaseView extends LinearLayout {


    public  PopWindowBaseView(Activity context){
        super(context);
    }
    /**
     * Returns false unless a subclass overrides it.
     */
    public boolean getShowStatus(){
        return false;
    }

    /**
     * Does nothing in this base class.
     */
    public void setOnCloseClickListener(View.OnClickListener onclickListener){

    }

    public PopWindowLocationBean popWindowLocation;
    public PopWindowLocationBean getPopWindowLocationData() {
        return popWindowLocation;
    }
    public void setPopWindowLocationData(PopWindowLocationBean data) {
        popWindowLocation = data;
    }
    public Object getPluginTagData() {
        return  getTag(PopTagIds.pop_tag_data);
    }
    public void setPluginTagData(Object data) {
        // Null is ignored, so these setters can never clear a tag once it is set.
        if (data == null) {
            return;
        }
         setTag(PopTagIds.pop_tag_data, data);
    }
    public Object getPluginTagDataExtra() {
        return  getTag(PopTagIds.pop_tag_data_extra);
    }


    public void setPluginTagDataExtra(Object data) {
        if (data == null) {
            return;
        }
        setTag(PopTagIds.pop_tag_data_extra, data);
    }

    public Object getPluginTagParentView() {
        return  getTag(PopTagIds.pop_tag_parent_view);
    }
    public void setPluginTagParentView(Object data) {
        if (data == null) {
            return;
        }
         setTag(PopTagIds.pop_tag_parent_view, data);
    }

    public Activity getPluginTagActivity() {
        // Only setPluginTagActivity writes an Activity here. Any other value under this key would
        // make the cast throw.
        Object activity=  getTag(PopTagIds.pop_tag_activity);
        if (activity != null) {
            return (Activity)activity;
        }
        return  null;
    }
    public void setPluginTagActivity(Activity context) {
        if (context == null) {
            return;
        }
        setTag(PopTagIds.pop_tag_activity, context);
    }


    public PopupWindow getPluginTagPopWindow() {
        // Same pattern as the activity tag, but holding a PopupWindow.
        Object activity=  getTag(PopTagIds.pop_tag_window);
        if (activity != null) {
            return (PopupWindow) activity;
        }
        return  null;
    }
    public void setPluginTagPopWindow(PopupWindow data) {
        if (data == null) {
            return;
        }
        setTag(PopTagIds.pop_tag_window, data);
    }
}
