/*
 * Binds the bonus item layout, which has no binding variables. The static table gives each of the
 * seven id'd views a slot from 1 to 7 in the array built by mapBindings, with slot 0 holding the
 * root LinearLayout. The constructor hands those slots to the superclass fields. Because nothing
 * is bound, executeBindings only clears the dirty flag that invalidateAll sets.
 */
package com.mivoria.app.plugins.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.plugin.res.PluginBonusIds;

public class PluginAdapterBounsUseItemBindingImpl extends PluginAdapterBounsUseItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The number paired with each id is its index in the bindings array. The array has 8
        // entries: the root in slot 0 plus these seven views.
        sViewsWithIds.put(PluginBonusIds.layout_bonus_value, 1);
        sViewsWithIds.put(PluginBonusIds.bonus_fee, 2);
        sViewsWithIds.put(PluginBonusIds.bonus_fee_unit, 3);
        sViewsWithIds.put(PluginBonusIds.layout_bonus_use_condition, 4);
        sViewsWithIds.put(PluginBonusIds.bonus_gift_name, 5);
        sViewsWithIds.put(PluginBonusIds.bonus_gift_time_left, 6);
        sViewsWithIds.put(PluginBonusIds.bonus_gift_time_left_title, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PluginAdapterBounsUseItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array length. It must equal the highest slot number above plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PluginAdapterBounsUseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed local fields. The casts must follow the superclass parameter
        // order, for example slot 2 is bonus_fee and slot 1 is layout_bonus_value.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only dirty bit this binding uses. requestRebind then schedules
                // executeBindings, which resets the flag.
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
        // No variables exist, yet true is reported for every variableId and nothing is stored.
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
            // There are no expressions to apply, so resetting the flag to 0 is the whole rebind
            // and makes hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
