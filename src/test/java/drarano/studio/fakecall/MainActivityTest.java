/*
 * Robolectric tests that drive the app's launch and main screen as a user would, through the Ui
 * helpers: tap, advance the main looper, then open whichever activity the app last started. The
 * first test follows the launcher intent to the splash screen and, after two seconds of looper
 * time, to the main screen with its fake call fragment. The second test opens the side drawer,
 * checks its two rows, taps one to reach the apps screen, then finishes the main screen with the
 * shutdown image.
 */
package drarano.studio.fakecall;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import drarano.studio.fakecall.applications.ui.ApplicationActivity;
import drarano.studio.fakecall.feature.fakecall.FakeCallFragment;
import drarano.studio.fakecall.feature.mainpage.MainActivity;
import drarano.studio.fakecall.feature.splash.SplashActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsSplashThenMainScreenWithFakeCallScreen() {
        Context app = RuntimeEnvironment.getApplication();
        // The package manager resolves the launcher activity from the manifest, and Ui.open then
        // asserts that this intent names SplashActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Ui.open(launch, SplashActivity.class);
        assertEquals("Fake Call", ((TextView) splash.findViewById(R.id.txtAppName)).getText().toString());
        // Null here shows the splash screen does not start the main screen as soon as it opens.
        assertNull(Ui.nextStarted());

        // Moving the looper clock on by 2 s runs every task posted with a delay of up to 2 s, and
        // the asserts below need the hand-over to have happened within that time.
        Ui.idle(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
        MainActivity main = Ui.open(Ui.nextStarted(), MainActivity.class);
        assertEquals("Fake Call", ((TextView) main.findViewById(R.id.toolBarTitle)).getText().toString());
        assertTrue(main.getFragmentManager().findFragmentById(R.id.fragment_fake_call) instanceof FakeCallFragment);
        assertTrue(main.findViewById(R.id.btnMakeCallNow).isShown());
    }

    @Test
    public void drawerListsItemsAndOpensTheTappedScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        Ui.click(main.findViewById(R.id.image_setting));
        // The drawer slides open by animation, so isDrawerOpen stays false until frames are drawn
        // and the looper runs.
        Ui.drawFrames(main);
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        RecyclerView items = main.findViewById(R.id.recycler_view_drawer);
        // getChildCount counts only the rows that are laid out, so it matches the item count only
        // while every row fits on screen.
        assertEquals(2, items.getChildCount());
        assertEquals("More apps", ((TextView) items.getChildAt(0).findViewById(R.id.txtContentItem)).getText().toString());
        assertEquals("Avatar maker", ((TextView) items.getChildAt(1).findViewById(R.id.txtContentItem)).getText().toString());

        Ui.click(items.getChildAt(0));
        Ui.drawFrames(main);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        // The activity returned is not used: the call serves as the assertion that tapping "More
        // apps" started ApplicationActivity.
        Ui.open(Ui.nextStarted(), ApplicationActivity.class);

        Ui.click(main.findViewById(R.id.image_shutdown));
        assertTrue(main.isFinishing());
    }
}
