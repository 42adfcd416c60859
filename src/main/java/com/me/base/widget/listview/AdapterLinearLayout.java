package com.me.base.widget.listview;

import android.view.View;
import android.widget.Adapter;
import android.widget.LinearLayout;

/**
 * LinearLayout的直接子类，它使用一个Adapter绑定每一个子Item。
 */
public class AdapterLinearLayout extends LinearLayout {

    protected AdapterLinearLayout() {
        super(null);
    }

    public Adapter adapter;

    /**
     * Passing the current adapter again does nothing. Otherwise all children are dropped and
     * rebuilt from getView without a convertView, and null items are skipped.
     */
    public void setAdapter(Adapter adapter) {
        // 检查传入的adapter
        if(this.adapter==adapter){
            return;
        }

        // 注册新的Adapter的数据变化通知
        this.adapter = adapter;
        if(this.adapter!=null){
            this.adapter.registerDataSetObserver(null);
        }

        // 去除现有的子Item
        removeAllViews();

        // 填充新数据
        if(this.adapter!=null){
            final int count = this.adapter.getCount();
            for(int i=0;i<count;i++){
                final View item = this.adapter.getView(i,null,this);
                if(item!=null){
                    addView(item);
                }
            }
            requestLayout();
        }

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(adapter!=null){
            adapter.unregisterDataSetObserver(null);
        }
    }

}
