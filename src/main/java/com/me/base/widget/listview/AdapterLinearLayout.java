/*
 * Fills a LinearLayout with one child per adapter item and rebuilds the children when the adapter
 * reports a change. observedAdapter records which adapter currently holds dataSetObserver. Because
 * setAdapter and the window attach and detach hooks all check it, the observer is registered with
 * one adapter at a time and the right instance is unregistered. Every rebuild discards all
 * children and asks the adapter for fresh views, with no view offered for reuse.
 */
package com.me.base.widget.listview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.LinearLayout;

/**
 * LinearLayout的直接子类，它使用一个Adapter绑定每一个子Item。
 */
public class AdapterLinearLayout extends LinearLayout {

    protected AdapterLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Adapter adapter;

    private Adapter observedAdapter;

    /**
     * Rebuilds from scratch. For a count of 3 it calls getView for 0, 1 and 2 with a null
     * convertView, and skips any null result.
     */
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            removeAllViews();
            if(adapter!=null){
                final int count = adapter.getCount();
                for(int i=0;i<count;i++){
                    final View item = adapter.getView(i,null,AdapterLinearLayout.this);
                    if(item!=null){
                        addView(item);
                    }
                }
            }
            requestLayout();
        }
    };

    public void setAdapter(Adapter adapter) {
        // 检查传入的adapter
        if(this.adapter==adapter){
            // Setting the same adapter again does nothing, not even a rebuild.
            return;
        }

        // 注册新的Adapter的数据变化通知
        if(observedAdapter!=null){
            observedAdapter.unregisterDataSetObserver(dataSetObserver);
            observedAdapter = null;
        }
        this.adapter = adapter;
        if(this.adapter!=null){
            this.adapter.registerDataSetObserver(dataSetObserver);
            observedAdapter = this.adapter;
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
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-registers an adapter that was set before a detach, since onDetachedFromWindow drops
        // the registration.
        if(adapter!=null && observedAdapter==null){
            adapter.registerDataSetObserver(dataSetObserver);
            observedAdapter = adapter;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(observedAdapter!=null){
            observedAdapter.unregisterDataSetObserver(dataSetObserver);
            observedAdapter = null;
        }
    }

}
