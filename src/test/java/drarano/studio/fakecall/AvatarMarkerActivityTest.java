/*
 * Follows the drawer route to the promo screen: it opens the drawer, lets it lay out, taps row 1,
 * and opens the started intent. It then checks that each tap on the download button or the card
 * starts exactly one store intent, and that close finishes the screen.
 */
package drarano.studio.fakecall;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import drarano.studio.fakecall.feature.mainpage.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AvatarMarkerActivityTest {

    @Test
    public void promoFromTheDrawerOpensTheStorePageOncePerTapAndCloses() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.click(main.findViewById(R.id.image_setting));
        // getChildAt(1) needs the drawer rows laid out, so drawFrames is called after the drawer
        // is opened.
        Ui.drawFrames(main);
        Ui.click(((RecyclerView) main.findViewById(R.id.recycler_view_drawer)).getChildAt(1));
        AvatarMarkerActivity promo = Ui.open(Ui.nextStarted(), AvatarMarkerActivity.class);

        Ui.click(promo.findViewById(R.id.button_download));
        assertEquals("market://details?id=YOUR_AVATAR_PACKAGE_ID", Ui.nextStarted().getDataString());
        Ui.click(promo.findViewById(R.id.layout));
        assertEquals("market://details?id=YOUR_AVATAR_PACKAGE_ID", Ui.nextStarted().getDataString());
        // A null next intent shows that the two taps started exactly two intents, with no extras
        // queued.
        assertNull(Ui.nextStarted());

        Ui.click(promo.findViewById(R.id.button_close));
        assertTrue(promo.isFinishing());
    }
}
