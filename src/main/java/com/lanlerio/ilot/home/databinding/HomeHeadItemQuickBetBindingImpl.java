/*
 * Binds a quick-bet header row whose root LinearLayout includes four child layouts, each with its
 * own child binding, and keeps those children in step with this parent. The constructor maps the
 * views, registers each child as a contained binding and then marks everything dirty.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass on to all
 * four children. Change notices from a child are routed by onFieldChange into one bit of
 * mDirtyFlags, and executeBindings clears those bits before running the children's pending
 * bindings.
 */
package com.lanlerio.ilot.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.home.res.LayoutIds;

public class HomeHeadItemQuickBetBindingImpl extends HomeHeadItemQuickBetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all: slot 0 is the root, and slots 1 to 4 hold the four included
        // layouts, in the order given by the name and layout-id arrays below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"home_head_item_high", "home_head_item_virtual", "home_head_item_five_nine_zero", "home_head_adapter_coupon_item"},
            new int[] {1, 2, 3, 4},
            new int[] {LayoutIds.home_head_item_high, LayoutIds.home_head_item_virtual, 
                LayoutIds.home_head_item_five_nine_zero, LayoutIds.home_head_adapter_coupon_item});
        // Null because the included layouts are the only views this class tracks beyond the root.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts with every bit set so the binding counts as dirty until the constructor's
     * invalidateAll sets it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public HomeHeadItemQuickBetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-element array from the view tree; the private constructor then
        // reads it by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeHeadItemQuickBetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches onFieldChange ids 0 to 3; the casts must follow the
        // slot order set in sIncludes, so slot 4 is the coupon binding and slot 1 the high
        // binding.
        super(bindingComponent, root, 4
            , (HomeHeadAdapterCouponItemBinding) bindings[4]
            , (HomeHeadItemFiveNineZeroBinding) bindings[3]
            , (HomeHeadItemHighBinding) bindings[1]
            , (HomeHeadItemVirtualBinding) bindings[2]
            );
        // Registering each child as contained is what lets its change notices reach onFieldChange
        // here.
        setContainedBinding(this.includedCoupon);
        setContainedBinding(this.includedFiveNineZero);
        setContainedBinding(this.includedHigh);
        setContainedBinding(this.includedVritual);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag on the root view and then calling setRootTag ties the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 sits above the four child bits (0x1 five-nine-zero, 0x2 high, 0x4
                // coupon, 0x8 virtual) and means a full rebind.
                mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, so a full refresh of the parent also refreshes every
        // included layout.
        includedHigh.invalidateAll();
        includedVritual.invalidateAll();
        includedFiveNineZero.invalidateAll();
        includedCoupon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if any child still has work, even when its own flags are
        // zero.
        if (includedHigh.hasPendingBindings()) {
            return true;
        }
        if (includedVritual.hasPendingBindings()) {
            return true;
        }
        if (includedFiveNineZero.hasPendingBindings()) {
            return true;
        }
        if (includedCoupon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored and true is returned for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is handed to each child so that all five bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedHigh.setLifecycleOwner(lifecycleOwner);
        includedVritual.setLifecycleOwner(lifecycleOwner);
        includedFiveNineZero.setLifecycleOwner(lifecycleOwner);
        includedCoupon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id stands for one child binding; any id other than 0 to 3 gives false
        // and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedFiveNineZero((HomeHeadItemFiveNineZeroBinding) object, fieldId);
            case 1 :
                return onChangeIncludedHigh((HomeHeadItemHighBinding) object, fieldId);
            case 2 :
                return onChangeIncludedCoupon((HomeHeadAdapterCouponItemBinding) object, fieldId);
            case 3 :
                return onChangeIncludedVritual((HomeHeadItemVirtualBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedFiveNineZero(HomeHeadItemFiveNineZeroBinding IncludedFiveNineZero, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 stands for a change to the whole child; for example, after
                    // invalidateAll gives 0x10, a change here makes the flags 0x11.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedHigh(HomeHeadItemHighBinding IncludedHigh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedCoupon(HomeHeadAdapterCouponItemBinding IncludedCoupon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedVritual(HomeHeadItemVirtualBinding IncludedVritual, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised while they rebind sets
            // a new bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedHigh);
        executeBindingsOn(includedVritual);
        executeBindingsOn(includedFiveNineZero);
        executeBindingsOn(includedCoupon);
    }
}
