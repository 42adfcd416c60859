/*
 * Declares a ViewPager2 FragmentStateAdapter base with a protected constructor; createFragment and
 * getItemCount are final, so subclasses cannot supply pages or an item count.
 */
package com.me.ui.widget.navigation;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class NavigationAdapterViewPage extends FragmentStateAdapter{

    @NonNull
    @Override
    public final Fragment createFragment(int position) {
        throw null;
    }

    @Override
    public final int getItemCount() {
        throw null;
    }

    protected NavigationAdapterViewPage() {
        super((Fragment) null);
    }
}
