/*
 * List adapter for bottom tabs built from HomeTabItemEnum entries. bindItem fills each
 * base_ui_tab_item row with an icon and a bold white title and hides layoutItemNumber. A click
 * posts the tapped entry on the EventBus with code 100, leaving the handling to whatever
 * subscriber listens for it.
 */
package com.lanlerio.ilot.home.ui.head;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.layout.BaseVdbLayoutAdapter;
import app.resources.BaseUiColors;
import app.resources.BaseUiLayout;

import com.lanlerio.ilot.home.bean.HomeTabItemEnum;
import com.me.base.bean.EventBusBaseBean;
import com.me.base.ui.databinding.BaseUiTabItemBinding;
import com.me.base.util.system.LogConfig;

import eventbus.EventBusHelper;

public final class HomeBottomTabAdapter extends BaseVdbLayoutAdapter {
    @Override
    public int getLayoutId() {
        return BaseUiLayout.base_ui_tab_item;
    }

    @Override
    public void onItemClick(View view, int position, BaseVdbLayoutAdapter adapter) {
        // The literal is never empty, so the warning is logged exactly when LogConfig.debug is
        // set.
        if (LogConfig.debug && !TextUtils.isEmpty("\u5f00\u59cb\u5904\u7406\u4e1a\u52a1\u6570\u636e\u54e6")) {
            Log.w("HomeModule", "\u5f00\u59cb\u5904\u7406\u4e1a\u52a1\u6570\u636e\u54e6");
        }
        // position indexes adapter.items directly, and the cast requires that list to hold
        // HomeTabItemEnum values.
        HomeTabItemEnum item = (HomeTabItemEnum) adapter.items.get(position);
        // Code 100 with an empty message carries the enum; HomeQuickStartAdapter posts its items
        // under 101, so the two sources differ by code.
        EventBusHelper.getInstance().post(new EventBusBaseBean(
                100,
                "",
                item
        ));
    }

    public HomeBottomTabAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public View bindItem(ViewDataBinding viewDataBinding, int position, Object model) {
        BaseUiTabItemBinding binding = (BaseUiTabItemBinding) viewDataBinding;
        HomeTabItemEnum tabItem = (HomeTabItemEnum) model;
        int bigIconRes = tabItem.getMBigIconNormalResId();
        // A positive big-icon id wins, and zero or a negative id falls back to the normal icon.
        // For example, big 0 with normal id N shows N.
        int itemMipmapRes = bigIconRes > 0 ? bigIconRes : tabItem.getMIconNormalResId();
        binding.fixedBottomNavigationIcon.setImageResource(itemMipmapRes);
        binding.tabBottomNavigationTitle.setText(tabItem.getMBottomText());
        binding.tabBottomNavigationTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.tabBottomNavigationTitle.setTextColor(getContext().getResources().getColor(BaseUiColors.base_ui_white));
        binding.layoutItemNumber.setVisibility(View.GONE);
        return binding.getRoot();
    }
}
