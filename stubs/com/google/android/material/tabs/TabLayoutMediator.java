// Stand-in for the material tab mediator: a tab per page; tab and page selections follow each other.
package com.google.android.material.tabs;

import androidx.viewpager2.widget.ViewPager2;

public final class TabLayoutMediator {
    public interface TabConfigurationStrategy {
        void onConfigureTab(TabLayout.Tab tab, int position);
    }

    private final TabLayout tabLayout;
    private final ViewPager2 viewPager;
    private final TabConfigurationStrategy strategy;

    public TabLayoutMediator(TabLayout tabLayout, ViewPager2 viewPager, TabConfigurationStrategy strategy) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.strategy = strategy;
    }

    /**
     * Tabs are built once here, unlike the library, which by default rebuilds them when the
     * adapter's data changes.
     */
    public void attach() {
        for (int i = 0; i < viewPager.getAdapter().getItemCount(); i++)
            strategy.onConfigureTab(tabLayout.addTab(), i);
        tabLayout.selectionListener = viewPager::setCurrentItem;
        viewPager.pageListener = tabLayout::select;
        tabLayout.select(viewPager.getCurrentItem());
    }
}
