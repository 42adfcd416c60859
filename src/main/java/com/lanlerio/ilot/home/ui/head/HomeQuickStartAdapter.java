/*
 * Adapter for quick-start rows built from HomeTabItem values: bindItem writes iconText and
 * bottomText into home_adapter_quick_start_item, and a click posts the tapped item on the EventBus
 * under code 101.
 */
package com.lanlerio.ilot.home.ui.head;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import app.home.res.LayoutIds;
import app.layout.BaseVdbLayoutAdapter;

import com.lanlerio.ilot.home.bean.HomeTabItem;
import com.lanlerio.ilot.home.databinding.HomeAdapterQuickStartItemBinding;
import com.me.base.bean.EventBusBaseBean;
import com.me.base.util.system.LogConfig;

import eventbus.EventBusHelper;

public final class HomeQuickStartAdapter extends BaseVdbLayoutAdapter {
    @Override
    public int getLayoutId() {
        return LayoutIds.home_adapter_quick_start_item;
    }

    @Override
    public void onItemClick(View view, int position, BaseVdbLayoutAdapter adapter) {
        // This is the same debug-only warning as in the bottom tab adapter; the literal is
        // non-empty, so only LogConfig.debug decides.
        if (LogConfig.debug && !TextUtils.isEmpty("\u5f00\u59cb\u5904\u7406\u4e1a\u52a1\u6570\u636e\u54e6")) {
            Log.w("HomeModule", "\u5f00\u59cb\u5904\u7406\u4e1a\u52a1\u6570\u636e\u54e6");
        }
        // The row's model is read back from adapter.items by position and must be a HomeTabItem,
        // or the cast throws.
        HomeTabItem item = (HomeTabItem) adapter.items.get(position);
        EventBusHelper.getInstance().post(new EventBusBaseBean(
                101,
                "",
                item
        ));
    }

    public HomeQuickStartAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public View bindItem(ViewDataBinding viewDataBinding, int position, Object model) {
        HomeAdapterQuickStartItemBinding binding = (HomeAdapterQuickStartItemBinding) viewDataBinding;
        HomeTabItem tabItem = (HomeTabItem) model;
        // No image is set here; only the two text fields are bound.
        binding.mIconText.setText(tabItem.iconText);
        binding.mBottomText.setText(tabItem.bottomText);
        return binding.getRoot();
    }
}
