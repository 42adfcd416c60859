package com.lanlerio.ilot.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.home.res.ViewIds;

public class HomeFragmentHeadQuickBetNavBindingImpl extends HomeFragmentHeadQuickBetNavBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.horizontalScrollView_quick_start, 1);
        sViewsWithIds.put(ViewIds.head_layout_highlight, 2);
        sViewsWithIds.put(ViewIds.layout_quick_bet_high_light, 3);
        sViewsWithIds.put(ViewIds.home_head_high_light, 4);
        sViewsWithIds.put(ViewIds.home_head_high_light_text, 5);
        sViewsWithIds.put(ViewIds.home_head_high_light_arrow, 6);
        sViewsWithIds.put(ViewIds.head_layout_virtual, 7);
        sViewsWithIds.put(ViewIds.layout_quick_bet_virtual, 8);
        sViewsWithIds.put(ViewIds.home_head_virtual, 9);
        sViewsWithIds.put(ViewIds.home_head_virtual_text, 10);
        sViewsWithIds.put(ViewIds.home_head_virtual_arrow, 11);
        sViewsWithIds.put(ViewIds.head_layout_five_nine, 12);
        sViewsWithIds.put(ViewIds.layout_quick_bet_five_nine, 13);
        sViewsWithIds.put(ViewIds.home_head_five_nine, 14);
        sViewsWithIds.put(ViewIds.home_head_five_nine_text, 15);
        sViewsWithIds.put(ViewIds.home_head_five_nine_arrow, 16);
        sViewsWithIds.put(ViewIds.head_layout_gifts, 17);
        sViewsWithIds.put(ViewIds.layout_quick_bet_gifts, 18);
        sViewsWithIds.put(ViewIds.home_head_gifts, 19);
        sViewsWithIds.put(ViewIds.home_head_gifts_text, 20);
        sViewsWithIds.put(ViewIds.home_head_gifts_arrow, 21);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeFragmentHeadQuickBetNavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private HomeFragmentHeadQuickBetNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.HorizontalScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
