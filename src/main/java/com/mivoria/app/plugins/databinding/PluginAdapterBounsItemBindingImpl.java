/*
 * Concrete binding for the bonus row: it finds each view once, casts it into the typed fields, and
 * keeps a dirty flag for the binding cycle. No variables or bound expressions are handled here, so
 * executeBindings only clears the flag. Every read and write of the flag locks on the instance.
 */
package com.mivoria.app.plugins.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.plugin.res.PluginBonusIds;

public class PluginAdapterBounsItemBindingImpl extends PluginAdapterBounsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for
        // the root view, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(PluginBonusIds.bonus_head, 1);
        sViewsWithIds.put(PluginBonusIds.layout_bonus_content, 2);
        sViewsWithIds.put(PluginBonusIds.layout_bonus_value, 3);
        sViewsWithIds.put(PluginBonusIds.bonus_img, 4);
        sViewsWithIds.put(PluginBonusIds.bonus_fee, 5);
        sViewsWithIds.put(PluginBonusIds.bonus_claim, 6);
        sViewsWithIds.put(PluginBonusIds.bonus_not_sign, 7);
        sViewsWithIds.put(PluginBonusIds.bonus_add, 8);
        sViewsWithIds.put(PluginBonusIds.layout_bonus_gift, 9);
        sViewsWithIds.put(PluginBonusIds.bonus_gift, 10);
        sViewsWithIds.put(PluginBonusIds.bonus_gift_fee, 11);
        sViewsWithIds.put(PluginBonusIds.bonus_deposit, 12);
        sViewsWithIds.put(PluginBonusIds.gift_not_sign, 13);
        sViewsWithIds.put(PluginBonusIds.bonus_claim_combination, 14);
        sViewsWithIds.put(PluginBonusIds.bonus_correct, 15);
        sViewsWithIds.put(PluginBonusIds.bonus_error, 16);
        sViewsWithIds.put(PluginBonusIds.bonus_correct_divider, 17);
    }

    public PluginAdapterBounsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 slots cover the root at index 0 plus the 17 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private PluginAdapterBounsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the number given to its id above; for example, slot 8 is bonus_add
        // and goes in as bonusAdd. A wrong index with the same view type would compile and bind
        // the wrong view.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[14]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[17]
            , (TextView) bindings[12]
            , (AppCompatImageView) bindings[16]
            , (TextView) bindings[5]
            , (AppCompatImageView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[3]
            );
        // Clears the tag on the root container, then setRootTag marks the root with this binding
        // so it can be found from the view later.
        this.layoutBonusContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit marks the binding as needing a pass, and requestRebind
                // schedules executeBindings.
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
        // Accepts any id and stores nothing, returning true.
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
