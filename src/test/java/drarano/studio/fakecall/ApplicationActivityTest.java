/*
 * Robolectric tests for the more-apps screen. The first starts AppsServer on port 18080 with
 * stubs/catalogue.json, waits for three rows, checks their text and checks the store intent a tap
 * produces. The second starts the screen with no server running and waits for the failure toast.
 * The server is stopped in finally, so a failed assertion does not leave the port bound for a
 * later test.
 */
package drarano.studio.fakecall;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import appsserver.AppsServer;
import drarano.studio.fakecall.applications.ui.ApplicationActivity;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ApplicationActivityTest {

    /** A row as the user reads it: counter, name, studio when shown, rating. */
    private static String row(RecyclerView list, int position) {
        // getChildAt counts the attached rows, so a position matches the adapter position only
        // while the list is not scrolled.
        View row = list.getChildAt(position);
        TextView studio = row.findViewById(R.id.txt_studio);
        return ((TextView) row.findViewById(R.id.txt_counter)).getText() + " "
                + ((TextView) row.findViewById(R.id.txt_name)).getText() + " "
                + (studio.getVisibility() == View.VISIBLE ? studio.getText() + " " : "")
                + ((TextView) row.findViewById(R.id.txt_rating)).getText();
    }

    @Test
    public void listsTheServersOtherAppsAndOpensTheTappedOnesStorePage() throws Exception {
        HttpServer server = AppsServer.start(18080, new File("stubs/catalogue.json"));
        try {
            ApplicationActivity screen = Robolectric.buildActivity(ApplicationActivity.class).setup().get();
            RecyclerView list = screen.findViewById(R.id.list_application);
            // The list is filled from an asynchronous callback, so the test waits on the row count
            // instead of asserting right after setup.
            Ui.waitFor(() -> list.getChildCount() == 3);
            assertEquals("1 Flashlight Drarano Studio 4.2", row(list, 0));
            assertEquals("2 Quick Notes 3.9", row(list, 1));
            assertEquals("3 Avatar Maker Drarano Studio 5", row(list, 2));

            // Tapping the second row must start the store page for that row's package, not the
            // first row's.
            Ui.click(list.getChildAt(1));
            Intent store = Ui.nextStarted();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=drarano.studio.notes", store.getDataString());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void toastsWhenTheServerCannotBeReached() throws Exception {
        Robolectric.buildActivity(ApplicationActivity.class).setup();
        // The failure toast also arrives from a callback, so the test waits for its text instead
        // of reading it at once.
        Ui.waitFor(() -> "Can not load applications".equals(ShadowToast.getTextOfLatestToast()));
    }
}
