/*
 * Lays out adapter items in a horizontal row, reusing an existing child whenever the adapter hands
 * that same view back. The row ends with a 1x1 blank view carrying the item margins. An
 * AdapterDataObserver on the adapter's dataSetObservable calls populateItems, but that observer
 * exists only between onAttachedToWindow and onDetachedFromWindow. So setAdapter fills and
 * registers at once only while the view is attached, and otherwise leaves both steps to attach.
 * performItemClick clamps the position, selects the item in the adapter, and calls the listener
 * with the item's centre.
 */
package com.me.base.widget.listview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.layout.AdapterDataSet;
import app.layout.BaseVdbLayoutAdapter;
import app.layout.ItemClickCallback;
import app.layout.RemoveEndViewRunnable;

/**
 * 水平横向LinearLayout，它可以通过绑定一个adapter来显示一样子布局，并且支持itemClick事件监听被点击的item
 */

public class HorizontalAdapterLinearLayout extends LinearLayout {

    public static final int NO_SELECTION = 0;

    public BaseVdbLayoutAdapter adapter;

    /**
     * 适配器数据集观察者.
     */
    public final class AdapterDataObserver extends DataSetObserver{
        @Override
        public final void onChanged() {
            populateItems();
        }
    }

    /**
     * Null before the first attach and after each detach; setAdapter tests it to tell whether the
     * view is attached.
     */
    public AdapterDataObserver dataObserver;


    public HorizontalAdapterLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 子布局的水平方向摆放
        setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * 创建子View的布局参数
     *
     * @param childView 需要布局参数的View
     */
    public final LayoutParams createChildLayoutParams(View childView) {
        // The child must already have layout params. Their width and height are copied, and the
        // four item margins, in pixels, are added.
        final ViewGroup.LayoutParams oldParams = childView.getLayoutParams();
        final LayoutParams params = new LayoutParams(oldParams.width, oldParams.height);
        params.setMargins(itemMarginLeft, itemMarginTop, itemMarginRight, itemMarginBottom);
        return params;
    }

    /**
     * Requires a non-null adapter. The old blank end view comes off first, as in
     * VerticalAdapterLinearLayout. Example: 5 children, 3 items: reuse indices 0 to 2, remove 4
     * then 3, put the blank view at 3.
     */
    public final void populateItems() {
        final BaseVdbLayoutAdapter adapter = this.adapter;

        new RemoveEndViewRunnable(this).run();

        // 填充item项
        final int childCount = getChildCount();
        final int itemCount = adapter.getItemCount();
        final int minItem = Math.min(childCount, itemCount);
        // 存在目标view则复用该view设置内容
        // 不存在childView则要新增该View
        for (int index = 0; index < minItem; index++) {
            final View childView = getChildAt(index);
            // 设置子View的布局参数
            final View itemView = adapter.getView(index, childView, this);
            final LayoutParams params = createChildLayoutParams(itemView);
            // When the adapter returns the offered child itself, that child stays in place with
            // its old params, so margin changes reach only views that get added.
            if (childView != itemView) {
                removeViewAt(index);
                addView(itemView, index, params);
            }
        }

        // 多余的数据项，直接新增View
        for (int index = minItem; index < itemCount; index++) {
            View itemView = adapter.getView(index, null, this);
            final LayoutParams params = createChildLayoutParams(itemView);
            addView(itemView, params);
        }
        // 多出的ChildView应该被删除掉了，因为数据没有这么多
        for (int index = childCount - 1; index >= minItem; index--) {
            // childCount was read before any views were added, so this loop runs only when the
            // item count shrank. It deletes from the end so lower indices stay valid.
            removeViewAt(index);
        }


        // 填充末尾空白位置,统一新增一个view,使其真正的撑开整个容器
        final TextView blankView = new TextView(getContext());
        final LayoutParams blankParams = new LayoutParams(1, 1);
        blankView.setLayoutParams(blankParams);
        final LayoutParams params = createChildLayoutParams(blankView);
        // Index itemCount places the blank view after the last item, or at 0 when the adapter is
        // empty.
        addView(blankView, itemCount, params);

    }

    public ItemClickCallback itemClickListener;

    /**
     * Selects the item at position in the adapter.
     */
    public void selectItem(int position) {
        if (adapter != null) {
            adapter.selectItem(position);
        }
    }

    /**
     * 执行一个item的点击事件监听
     *
     * @param position 当前被点击的item项的索引
     */
    public final void performItemClick(int position) {
        if (itemClickListener != null) {
            // Clamps into the child range: with 4 children, -2 becomes 0 and 7 becomes 3. With no
            // children the index becomes -1, getChildAt returns null, and nothing happens.
            final int itemPosition = position <= 0 ? 0 : position;
            position = itemPosition > getChildCount() - 1 ? getChildCount() - 1 : itemPosition;

            // 获取当前索引下的childView
            final View child = getChildAt(position);
            // The adapter is read without a null check from here on, so it must be set. The item
            // is reselected only when it differs from getSelectedIndex.
            if (child != null) {
                // 如果前item项没有被选中，则选中当前被点击的item项
                if (position != adapter.getSelectedIndex()) {
                    adapter.selectItem(position);
                }

                final BaseVdbLayoutAdapter adapter = this.adapter;

                // 执行点击监听回调
                itemClickListener.onItemClick(child, position, adapter,
                        adapter.getCenterX(child), adapter.getCenterY(child));
            }
        }
    }


    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Fills the row from current data before listening, since changes made while detached were
        // not observed.
        dataObserver = new AdapterDataObserver();
        if(adapter!=null){
            populateItems();
            adapter.dataSetObservable.registerObserver(dataObserver);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(adapter!=null){
            adapter.dataSetObservable.unregisterObserver(dataObserver);
        }
        dataObserver = null;
    }


    public void setAdapter(BaseVdbLayoutAdapter adapter) {
        // 如果传递的参数是同一个，则忽略
        AdapterDataSet oldAdapter = this.adapter;
        if (oldAdapter == adapter) {
            return;
        }

        // 取消关联旧的Adapter的数据变化通知
        if (oldAdapter != null && dataObserver != null) {
            // Unregisters only while attached, because the detach hook has already unregistered
            // otherwise.
            oldAdapter.dataSetObservable.unregisterObserver(dataObserver);
        }

        // 去除现有的所有item项
        removeAllViews();

        // 关联新的Adapter
        this.adapter = adapter;
        // While detached nothing is filled; onAttachedToWindow populates and registers the new
        // adapter later.
        if (adapter != null && dataObserver != null) {
            // 填充这个水平layout容器的子项
            populateItems();
            adapter.dataSetObservable.registerObserver(dataObserver);
        }

    }


    public void setItemClickListener(ItemClickCallback listener) {
        this.itemClickListener = listener;
        // setAdapter must come first: the listener is also handed to the adapter, which is read
        // without a null check.
        adapter.setListener(listener);
    }

    public int itemMarginLeft;
    public int itemMarginTop;
    public int itemMarginRight;
    public int itemMarginBottom;

    public final int dimenResToPixels(int dimenResId) {
        // getDimension gives pixels as a float and the cast truncates, so 10.7 becomes 10. The
        // margin setters pass resource ids through this method, not pixel values.
        return (int) this.getContext().getResources().getDimension(dimenResId);
    }

    public int getMarginRight() {
        return itemMarginRight;
    }

    public void setItemMarginBottom(int itemMarginBottom) {
        this.itemMarginBottom = dimenResToPixels(itemMarginBottom);
    }

    public void setItemMarginLeft(int itemMarginLeft) {
        this.itemMarginLeft = dimenResToPixels(itemMarginLeft);
    }

    public void setItemMarginRight(int itemMarginRight) {
        this.itemMarginRight = dimenResToPixels(itemMarginRight);
    }

    public void setItemMarginTop(int itemMarginTop) {
        this.itemMarginTop = dimenResToPixels(itemMarginTop);
    }

}
