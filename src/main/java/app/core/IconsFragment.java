/*
 * Shows the icon sections as pages of a ViewPager2 with a TabLayout above them, and loads the
 * icons in the background only after the tab strip's slide-in animation ends. onCreateView wires
 * the views and calls setupTabs. Its animation callback starts IconsLoadTask, whose onPostExecute
 * builds an IconsPagerAdapter over MainActivity.sections, attaches the tabs and then starts
 * TabUpdateTask, which sets each tab's icon or title on the UI thread. Page 0 is an extra page
 * before the sections, so page p shows section p - 1. The search item slides the tabs away and
 * swaps in a search fragment.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.FragmentTransaction;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.danimahardhika.android.helpers.animation.AnimationHelper;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.illmatic.d3.magenta.free.R;
import com.illmatic.d3.magenta.free.activities.MainActivity;
import com.illmatic.d3.magenta.free.applications.IconPackApplication;

import java.lang.reflect.Field;
import java.util.List;

public class IconsFragment extends BaseFragment {

    public ViewPager2 viewPager;
    public ProgressBar progressBar;
    public TabLayout tabLayout;
    /**
     * Holds the running load so onDestroy can cancel it; onPostExecute resets it to null once it
     * finds the activity still live.
     */
    public BackgroundTask iconsLoader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                   Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_icons_base, container, false);
        tabLayout = view.findViewById(R.id.tab);
        viewPager = view.findViewById(R.id.pager);
        progressBar = view.findViewById(R.id.progress);

        // Runs before the pager has any adapter; the pager stays empty until the animation started
        // here ends and the load finishes.
        setupTabs();

        // Keeps two pages on each side of the current one alive instead of recreating them on
        // every swipe.
        viewPager.setOffscreenPageLimit(2);
        // Triple the item cache size of the pager's internal RecyclerView
        try {
            // Both fields are looked up by name, so a missing field or a failed cast drops into
            // the catch below and the pager keeps its default cache.
            Field mRecyclerView = ViewPager2.class.getDeclaredField("A");
            mRecyclerView.setAccessible(true);
            RecyclerView recyclerView = (RecyclerView) mRecyclerView.get(viewPager);

            Field mCacheViewSize = RecyclerView.class.getDeclaredField("p0");
            mCacheViewSize.setAccessible(true);

            // For example, a stored value of 2 becomes 6.
            int cacheSize = (int) mCacheViewSize.get(recyclerView);
            mCacheViewSize.set(recyclerView, cacheSize * 3);
        } catch (Exception e) {
            // The failure is only logged at debug level; the view is still returned and works
            // without the larger cache.
            LogUtil.debug(Log.getStackTraceString(e));
        }
        return view;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_icons_search,  menu);
        MenuItem mSearch = menu.findItem(R.id.menu_search);
        MenuItem mShape = menu.findItem(R.id.menu_icon_shape);

        mSearch.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Returning false refuses the expansion, so the search view does not open without
                // a fragment registry.
                FragmentRegistry fragmentManager = requireActivity().getFragmentRegistry();
                if (fragmentManager == null) return false;

                // Removes this fragment's menu items while the search screen is active;
                // onPostExecute only turns them on again after a successful load.
                setHasOptionsMenu(false);

                View shadow = requireActivity().findViewById(R.id.shadow);
                // The shadow moves up by the tab height over the same 200 ms so it stays aligned
                // with the tab strip.
                if (shadow != null) shadow.animate()
                        .translationY(-tabLayout.getHeight())
                        .setDuration(200)
                        .start();

                tabLayout.animate()
                        .translationY(-tabLayout.getHeight())
                        .setDuration(200)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // The animation still runs, but the switch is skipped while a
                                // "home" fragment exists or before the icons have loaded and set
                                // an adapter.
                                if (fragmentManager.findFragmentByTag("home") != null) return;
                                if (viewPager.getAdapter() == null) return;

                                ((SearchModeHost) requireActivity()).setSearchMode(true);
                                // Added to the back stack so pressing back returns from search to
                                // the icon pages.
                                PendingTransaction ft = fragmentManager.beginTransaction()
                                        .replace(R.id.container, new IconsSearchFragment(), "icons_search")
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                                        .addToBackStack(null);
                                // If commit throws, the same transaction is committed with
                                // commitAllowingStateLoss so the switch to search still happens.
                                try {
                                    ft.commit();
                                } catch (Exception e) {
                                    ft.commitAllowingStateLoss();
                                }
                            }
                        }).start();

                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Collapsing is always allowed.
                return true;
            }
        });

        // The shape item is hidden below Android O, where adaptive icons do not exist, and in
        // builds whose resource flag says no adaptive icons are included.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O ||
                !requireActivity().getResources().getBoolean(R.bool.includes_adaptive_icons)) {
            mShape.setVisible(false);
        }

        mShape.setOnMenuItemClickListener(item -> {
            // Returning false leaves the click unconsumed, so normal menu handling still runs
            // after the dialog is shown.
            IconShapeDialog.show(requireActivity().getFragmentRegistry());
            return false;
        });
    }

    /**
     * Icon loading starts from the second callback, onAnimationEnd(), so nothing loads until it
     * runs. It does nothing once the fragment has no activity.
     */
    public final void setupTabs() {
        AnimationHelper.slideDownIn(tabLayout)
                .interpolator(new AnimationInterpolator())
                .callback(new AnimationHelper.Callback() {
                    @Override
                    public void onAnimationStart() {
                    }

                    @Override
                    public void onAnimationEnd() {
                        if (getActivity() == null) return;
                        // The shadow fades in only when the user preference enables it.
                        if (Preferences.get(getActivity()).isShadowEnabled())
                            AnimationHelper.fade(getActivity()
                                    .findViewById(R.id.shadow))
                                    .start();

                        // Stores the handle that execute() returns, which onDestroy uses to cancel
                        // the task.
                        iconsLoader = new IconsLoadTask().execute();
                    }
                }).start();
    }

    @Override
    public void onDestroy() {
        // Interrupts a load still running when the fragment is destroyed.
        if (iconsLoader != null)
            iconsLoader.cancel(true);

        BaseActivity activity = getActivity();
        // Drops Glide's in-memory image cache when the icon screen is destroyed.
        if (activity != null)
            Glide.get(activity).clearMemory();

        super.onDestroy();
    }

    public class IconsLoadTask extends BackgroundTask {

        @Override
        public void onPreExecute() {
            // The spinner shows only while MainActivity.sections is still null.
            if (MainActivity.sections == null)
                progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean doInBackground() {
            // Bails out with false when the task was cancelled before the background step began.
            if (isCancelled()) return false;
            try {
                Thread.sleep(1);
                // requireActivity throws once the fragment is detached; that exception, like any
                // load failure or interruption of the sleep, is caught below and reported as
                // false.
                IconsLoader.load(requireActivity(), true);
                return true;
            } catch (Exception e) {
                LogUtil.error(Log.getStackTraceString(e));
            }
            return false;
        }

        @Override
        public void onPostExecute(boolean completed) {
            // No UI work happens once the activity is gone or finishing, and in that case
            // iconsLoader is not reset.
            if (getActivity() == null) return;
            if (getActivity().isFinishing()) return;

            iconsLoader = null;
            progressBar.setVisibility(View.GONE);
            if (completed) {
                // The menu, and with it search, becomes available only after the sections are
                // loaded.
                setHasOptionsMenu(true);

                IconsPagerAdapter adapter = new IconsPagerAdapter(getChildFragmentManager(), getLifecycle(),
                        MainActivity.sections);
                viewPager.setAdapter(adapter);

                // Tabs are created blank here; TabUpdateTask then sets their icon or title.
                new TabLayoutMediator(
                        tabLayout, viewPager, (tab, position) ->
                        IconsLoadTask.configureTab(tab, position)).attach();

                // Opens on page 1, the first real section, rather than on the extra page 0.
                viewPager.setCurrentItem(1);
                new TabUpdateTask().start();
                if (getActivity().getResources().getBoolean(R.bool.show_intro))
                    IntroHelper.showIconsIntro(getActivity());
            } else {
                // On failure the pager stays without an adapter, so the search switch above also
                // stays disabled.
                Toast.makeText(getActivity(), R.string.icons_load_failed,
                        Toast.LENGTH_LONG).show();
            }
        }

        private static void configureTab(TabLayout.Tab tab, int position) {

        }
    }

    public static class IconsPagerAdapter extends FragmentPageAdapter {
        public final List tabs;

        public IconsPagerAdapter(FragmentRegistry fm, Lifecycle lifecycle, List tabs) {
            super(fm, lifecycle);
            this.tabs = tabs;
        }

        @Override
        public int getItemCount() {
            // One extra page sits before the sections, for example 5 sections give 6 pages.
            return tabs.size() + 1;
        }

        @Override
        public BaseFragment createFragment(int position) {
            // Page 0 asks for section -1; every other page p maps to section p - 1, so page 3
            // shows section 2.
            if (position == 0) return IconsSectionFragment.newInstance(-1);
            return IconsSectionFragment.newInstance(position - 1);
        }

        /**
         * Takes a section index, not a page index, so callers pass the page number minus one.
         */
        public CharSequence getPageTitle(int position) {
            String name = ((IconSection) tabs.get(
                    position)).getTitle();
            // With icon counts enabled, a section titled "Apps" with 120 icons becomes "Apps
            // (120)".
            if (IconPackApplication.getConfiguration().isIconCountShown())
                name += " (" + ((IconSection) tabs.get(position))
                        .getIcons().size() + ")";
            return name;
        }
    }

    public class TabUpdateTask extends BackgroundTask {
        public IconsPagerAdapter adapter;

        @Override
        public void onPreExecute() {
            // The adapter is captured before the background step so the loop below does not read
            // it from the pager.
            adapter = (IconsPagerAdapter) viewPager.getAdapter();
        }

        @Override
        public boolean doInBackground() {
            if (isCancelled()) return false;

            try {
                Thread.sleep(1);

                // The loop only posts work; every tab change happens on the UI thread through
                // updateTab.
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    int finalI = i;
                    runOnUiThread(() -> updateTab(finalI));
                }
                return true;
            } catch (Exception e) {
                return false;
            }
        }

        private void updateTab(int i) {
            if (getActivity() == null) return;
            if (getActivity().isFinishing()) return;
            if (tabLayout == null) return;
            // Skips pages that have no matching tab yet, as well as calls made after the activity
            // or tab strip is gone.
            if (i >= tabLayout.getTabCount()) return;

            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null) return;
            // Tab 0 gets the bookmarks icon; tab i gets the custom layout and the title of section
            // i - 1, which matches the page the adapter creates at that position.
            if (i == 0) {
                tab.setIcon(R.drawable.ic_bookmarks);
            } else {
                if (i < adapter.getItemCount()) {
                    tab.setCustomView(R.layout.fragment_icons_base_tab);
                    tab.setText(adapter.getPageTitle(i - 1));
                }
            }
        }
    }

}
