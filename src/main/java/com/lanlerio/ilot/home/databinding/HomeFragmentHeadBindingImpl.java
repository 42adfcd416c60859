/*
 * Concrete binding for the home header. A static table maps view ids and one included layout to
 * slots of a 25-entry array. mapBindings fills that array from the inflated hierarchy, and the
 * private constructor casts each slot to its field. The included quick-bet binding is tracked as
 * local field 0, so its changes set a dirty bit here. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each pass through to that child as well. No variables are
 * bound, so executing bindings only clears the flags and runs the child.
 */
package com.lanlerio.ilot.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.home.res.LayoutIds;
import app.home.res.ViewIds;

public class HomeFragmentHeadBindingImpl extends HomeFragmentHeadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root container, and the include inside it goes to slot 1. The 23 views
        // with ids take slots 2 to 24, which is why 25 slots are needed.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"home_fragment_head_quick_bet_nav"},
            new int[] {1},
            new int[] {LayoutIds.home_fragment_head_quick_bet_nav});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.relayout_app_ad, 2);
        sViewsWithIds.put(ViewIds.img_app_ad, 3);
        sViewsWithIds.put(ViewIds.img_app_ad_close, 4);
        sViewsWithIds.put(ViewIds.linlayout_user_info, 5);
        sViewsWithIds.put(ViewIds.layout_login_end, 6);
        sViewsWithIds.put(ViewIds.layout_login, 7);
        sViewsWithIds.put(ViewIds.head_user_phone, 8);
        sViewsWithIds.put(ViewIds.LoginOrUserInfo, 9);
        sViewsWithIds.put(ViewIds.register, 10);
        sViewsWithIds.put(ViewIds.head_search, 11);
        sViewsWithIds.put(ViewIds.horizontalScrollView_main, 12);
        sViewsWithIds.put(ViewIds.horizontalScrollViewItemContainer_main, 13);
        sViewsWithIds.put(ViewIds.layout_banner, 14);
        sViewsWithIds.put(ViewIds.image_banner, 15);
        sViewsWithIds.put(ViewIds.home_head_banner, 16);
        sViewsWithIds.put(ViewIds.layout_red_packet, 17);
        sViewsWithIds.put(ViewIds.txtSwitcher_red_packet, 18);
        sViewsWithIds.put(ViewIds.text_go, 19);
        sViewsWithIds.put(ViewIds.horizontalScrollView_quick_start, 20);
        sViewsWithIds.put(ViewIds.container_quick_start, 21);
        sViewsWithIds.put(ViewIds.padding_textView, 22);
        sViewsWithIds.put(ViewIds.hScrollView_quick_bet, 23);
        sViewsWithIds.put(ViewIds.container_quick_bet, 24);
    }

    public HomeFragmentHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private HomeFragmentHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The 1 is the local field count, reserving field 0 for the included binding that
        // onFieldChange handles. Each cast follows the slot table; for example, bindings[9] is the
        // LoginOrUserInfo text view and bindings[1] is the included binding.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.me.base.widget.listview.HorizontalAdapterLinearLayout) bindings[24]
            , (com.me.base.widget.listview.HorizontalAdapterLinearLayout) bindings[21]
            , (com.me.base.widget.common.MyHorizontalScrollView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[16]
            , (com.me.base.widget.listview.HorizontalAdapterLinearLayout) bindings[13]
            , (android.widget.HorizontalScrollView) bindings[12]
            , (android.widget.HorizontalScrollView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.lanlerio.ilot.home.databinding.HomeFragmentHeadQuickBetNavBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextSwitcher) bindings[18]
            );
        this.container.setTag(null);
        // Registers the included binding as contained by this one before the first invalidateAll,
        // which also reaches the child.
        setContainedBinding(this.layoutQuickBetNav);
        // Stores this binding on the root view after its tag has been cleared, so the binding can
        // later be found from the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation flag in the mapping below. The child is invalidated
                // too, so both have pending work.
                mDirtyFlags = 0x2L;
        }
        layoutQuickBetNav.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (layoutQuickBetNav.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as its parent.
        layoutQuickBetNav.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included binding, is handled; any other local id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutQuickBetNav((com.lanlerio.ilot.home.databinding.HomeFragmentHeadQuickBetNavBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutQuickBetNav(com.lanlerio.ilot.home.databinding.HomeFragmentHeadQuickBetNavBinding LayoutQuickBetNav, int fieldId) {
        // Field id 0 sets dirty bit 0x1 and returns true. Other field ids leave the flags
        // untouched and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the child runs, so a change that arrives
            // during the child's run sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutQuickBetNav);
    }

    /**
     * Starts with every bit set; the invalidateAll call in the constructor then narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutQuickBetNav
        flag 1 (0x2L): null
    flag mapping end*/
}
