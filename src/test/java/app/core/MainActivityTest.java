/*
 * Robolectric tests driving the real MainActivity: section tabs, search, icon shape, bookmarks,
 * the intro dialog, a failed load, and framework rules of the fragment registry and background
 * tasks. Icon loading finishes asynchronously, so tests first call load, which polls until the
 * tabs have labels. JUnit makes a new instance per test, so each test gets a freshly built
 * activity.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.illmatic.d3.magenta.free.R;
import com.illmatic.d3.magenta.free.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    IconsFragment icons = (IconsFragment) activity.getFragmentRegistry().findFragmentByTag("icons");

    /**
     * Polls up to 100 times, each time advancing the main looper 100 ms and sleeping 10 ms so
     * background threads can post results; if the condition still fails, the final assertTrue
     * fails the test.
     */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    void load() throws InterruptedException {
        // Loading counts as done once four tabs exist and the fourth has a non-empty label.
        idleUntil(() -> icons.tabLayout.getTabCount() == 4 && icons.tabLayout.getTabAt(3).text.length() > 0);
    }

    IconsSectionFragment page(int position) {
        return (IconsSectionFragment) icons.getChildFragmentManager().findFragmentByTag("f" + position);
    }

    ImageView firstIcon(int position) {
        return (ImageView) ((ViewGroup) page(position).grid.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void browsesSectionsInTabs() throws Exception {
        load();
        // Labels show each section's icon count, as in Tools (3), and after loading the pager sits
        // on item 1.
        assertEquals("Tools (3)", icons.tabLayout.getTabAt(1).text.getText().toString());
        assertEquals(1, icons.viewPager.getCurrentItem());
        assertEquals(View.GONE, icons.progressBar.getVisibility());
        assertNotNull(shadowOf(activity).getOptionsMenu().findItem(R.id.menu_search));
        assertEquals(3, page(1).grid.getChildCount());
        icons.tabLayout.getTabAt(2).view.performClick();
        assertEquals(2, icons.viewPager.getCurrentItem());
    }

    @Test
    public void searchesIconsByName() throws Exception {
        load();
        shadowOf(activity).getOptionsMenu().findItem(R.id.menu_search).expandActionView();
        FragmentRegistry registry = activity.getFragmentRegistry();
        // Expanding the search item adds the search fragment only after the looper runs, so the
        // test polls for it.
        idleUntil(() -> registry.findFragmentByTag("icons_search") != null);
        assertTrue(activity.searchMode);
        IconsSearchFragment search = (IconsSearchFragment) registry.findFragmentByTag("icons_search");
        search.search.setText("CA");
        // CA matches four icons, while empty text clears the grid instead of showing every icon.
        assertEquals(4, search.grid.getChildCount());
        search.search.setText("");
        assertEquals(0, search.grid.getChildCount());
        // Back in search mode pops the search fragment, clears the flag and keeps the same icons
        // fragment; loading again checks its tabs still fill in.
        activity.onBackPressed();
        assertFalse(activity.searchMode);
        assertSame(icons, registry.findFragmentByTag("icons"));
        assertNull(registry.findFragmentByTag("icons_search"));
        load();
    }

    @Test
    public void keepsIconShape() throws Exception {
        load();
        Menu menu = shadowOf(activity).getOptionsMenu();
        menu.performIdentifierAction(R.id.menu_icon_shape, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The shape dialog starts on choice 0, with icons unclipped; picking choice 1 saves it in
        // Preferences and clips icons already shown.
        assertEquals(0, dialog.getListView().getCheckedItemPosition());
        assertFalse(firstIcon(1).getClipToOutline());
        shadowOf(dialog).clickOnItem(1);
        assertEquals(1, Preferences.get(activity).getIconShape());
        assertTrue(firstIcon(1).getClipToOutline());
    }

    @Test
    public void bookmarksIconsOnLongClick() throws Exception {
        load();
        // A long click toggles the bookmark: the first adds calculator to page 0 with a toast, the
        // second removes it.
        page(1).grid.getChildAt(0).performLongClick();
        assertEquals("calculator bookmarked", ShadowToast.getTextOfLatestToast());
        assertEquals(1, page(0).grid.getChildCount());
        assertEquals(R.drawable.calculator, shadowOf(firstIcon(0).getDrawable()).getCreatedFromResId());
        page(1).grid.getChildAt(0).performLongClick();
        assertEquals(0, page(0).grid.getChildCount());
    }

    @Test
    public void showsFailureToastAndIntroOnce() throws Exception {
        load();
        // The intro dialog appears on the first load only; calling showIconsIntro again shows
        // nothing.
        AlertDialog intro = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.intro_title), shadowOf(intro).getTitle());
        ShadowAlertDialog.reset();
        IntroHelper.showIconsIntro(activity);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        IconsFragment failed = new IconsFragment();
        activity.getFragmentRegistry().beginTransaction().replace(R.id.container, failed, "failed").commit();
        // Passing false to the load task's post step takes the failure path: a toast and no tabs.
        failed.new IconsLoadTask().onPostExecute(false);
        assertEquals(activity.getString(R.string.icons_load_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(0, failed.tabLayout.getTabCount());
    }

    @Test
    public void frameRules() throws Exception {
        FragmentRegistry registry = activity.getFragmentRegistry();
        // After the state is saved, commit throws IllegalStateException while
        // commitAllowingStateLoss still adds the fragment.
        activity.onSaveInstanceState(new Bundle());
        PendingTransaction late = registry.beginTransaction()
                .replace(R.id.container, new IconsSearchFragment(), "late");
        assertThrows(IllegalStateException.class, late::commit);
        late.commitAllowingStateLoss();
        assertSame(late.fragment, registry.findFragmentByTag("late"));

        AtomicBoolean posted = new AtomicBoolean();
        BackgroundTask task = new BackgroundTask() {
            public boolean doInBackground() {
                return true;
            }

            public void onPostExecute(boolean completed) {
                posted.set(true);
            }
        }.execute();
        // Cancelling before delivery stops onPostExecute; joining the worker and idling the looper
        // ensure any posted callback would have run.
        task.cancel(false);
        task.thread.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(posted.get());
    }
}
