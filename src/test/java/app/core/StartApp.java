/*
 * Runs the app in Robolectric with native graphics, waits until the last tab has a label, prints
 * the title, each tab label and the current page's icons, then renders the window to a PNG.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.illmatic.d3.magenta.free.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * Starts the app: mvn -B -q test -Dtest=StartApp. Prints what the icons screen shows and saves it
 * to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        IconsFragment icons = (IconsFragment) activity.getFragmentRegistry().findFragmentByTag("icons");
        // The tab count is not fixed here, so the wait keys on the last tab instead of a fixed
        // index.
        MainActivityTest.idleUntil(() -> icons.tabLayout.getTabCount() > 0
                && icons.tabLayout.getTabAt(icons.tabLayout.getTabCount() - 1).text.length() > 0);
        System.out.println("Title: " + activity.getActionBar().getTitle());
        for (int i = 0; i < icons.tabLayout.getTabCount(); i++)
            System.out.println("Tab " + i + ": " + icons.tabLayout.getTabAt(i).text.getText());
        System.out.println("Icons: " + ((IconsSectionFragment) icons.getChildFragmentManager()
                .findFragmentByTag("f" + icons.viewPager.getCurrentItem())).getIcons());
        View window = activity.getWindow().getDecorView();
        // Measures and lays out the decor view at exactly 1080 by 1920 so it matches the bitmap
        // drawn into next.
        window.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // The target folder must already exist, or FileOutputStream throws; PNG ignores the
        // quality value of 100 because it is lossless.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
