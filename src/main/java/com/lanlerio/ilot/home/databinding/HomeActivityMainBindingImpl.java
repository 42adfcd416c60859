/*
 * Concrete binding for the main layout that also owns the binding of an included header layout.
 * mapBindings fills a thirteen-slot array: slot 0 is the root, slot 1 the header binding, and
 * slots 2 to 12 the views keyed by id in the static table. The private constructor passes these
 * slots to the superclass by position. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to the header binding, so the two stay in step even though this
 * layout has no variables of its own.
 */
package com.lanlerio.ilot.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.me.base.ui.databinding.BaseUiLayoutHeadBinding;

import app.home.res.ViewIds;

import app.resources.BaseUiLayout;

public class HomeActivityMainBindingImpl extends HomeActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 13 matches the slot count passed to mapBindings. Only index 0, the root, is given
        // an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include named base_ui_layout_head under the root goes to slot 1 and is built from
        // the BaseUiLayout header layout. That slot therefore holds a BaseUiLayoutHeadBinding
        // instead of a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"base_ui_layout_head"},
            new int[] {1},
            new int[] {BaseUiLayout.base_ui_layout_head});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 2 because slots 0 and 1 hold the root and the header. Each index here
        // must agree with the cast at the same index in the private constructor.
        sViewsWithIds.put(ViewIds.mainViewPager, 2);
        sViewsWithIds.put(ViewIds.nav_view, 3);
        sViewsWithIds.put(ViewIds.mRaiseRewardContainer, 4);
        sViewsWithIds.put(ViewIds.mTotal, 5);
        sViewsWithIds.put(ViewIds.txt_multi_reward, 6);
        sViewsWithIds.put(ViewIds.txt_total_odd, 7);
        sViewsWithIds.put(ViewIds.total_odds_up, 8);
        sViewsWithIds.put(ViewIds.total_odds_down, 9);
        sViewsWithIds.put(ViewIds.progressBar_bet_raise, 10);
        sViewsWithIds.put(ViewIds.txt_raise_tips, 11);
        sViewsWithIds.put(ViewIds.mHomeWebViewContainer, 12);
    }
    // included header layout
    @Nullable
    private final BaseUiLayoutHeadBinding mboundView0;

    public HomeActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomeActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (com.me.ui.widget.BottomNavigationBar) bindings[3]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            );
        this.container.setTag(null);
        // The other methods call into this header binding without null checks, so the layout must
        // contain the include.
        this.mboundView0 = (BaseUiLayoutHeadBinding) bindings[1];
        // This registers the header as a child binding so the library can drive it together with
        // this one.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        // This marks both bindings dirty so the first frame binds the header as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the header too stops a full rebind of this layout from leaving the header
        // stale.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flag is
        // zero.
        if (mboundView0.hasPendingBindings()) {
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
        // The header gets the same owner, so both bindings observe under one lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        // After clearing its own flag, which has no expressions behind it, this binding runs only
        // the header's pending bindings.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
