/*
 * Tests for the voice picker screen against real files in Robolectric's external storage. The
 * helpers create sized files, open the screen from the main screen's itemVoice with read
 * permission granted, and read each row back as a "name size (checked)" string. The first test
 * checks that only .mp3 files are listed, in any letter case. It also checks that the saved voice
 * comes first and is marked, that a tap saves the new path and moves the mark, and that the main
 * screen shows the chosen name once it resumes. The second test checks that after several taps a
 * later visit marks only the last choice.
 */
package drarano.studio.fakecall;

import android.Manifest;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import drarano.studio.fakecall.feature.mainpage.MainActivity;
import drarano.studio.fakecall.feature.voice.VoiceActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VoiceActivityTest {

    /**
     * Writes size zero bytes, creating missing folders, so the screen's scan sees a file of that
     * length; the File is returned so its path can be compared with the saved voice.
     */
    private static File file(String path, int size) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[size]);
        return file;
    }

    /** Opens the voice screen from the main screen's itemVoice, storage permission granted. */
    private static VoiceActivity openVoiceScreen(MainActivity main) {
        // The permission is granted before the tap, so it is already held when the voice screen
        // starts and fills its list.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Ui.click(main.findViewById(R.id.itemVoice));
        return Ui.open(Ui.nextStarted(), VoiceActivity.class);
    }

    /** Each row as the user reads it: name, size and a mark when checked. */
    private static List<String> rows(VoiceActivity screen) {
        RecyclerView list = screen.findViewById(R.id.list_voice);
        List<String> rows = new ArrayList<>();
        // Only rows that are laid out are read, so the tests keep to three files, which all fit on
        // screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // For example, a saved 1024-byte second.MP3 reads "second.MP3 1 Kb (checked)".
            rows.add(((TextView) row.findViewById(R.id.txtFileName)).getText() + " "
                    + ((TextView) row.findViewById(R.id.txtFileDetail)).getText()
                    + (((RadioButton) row.findViewById(R.id.radioButtonVoice)).isChecked() ? " (checked)" : ""));
        }
        return rows;
    }

    private static void tapRow(VoiceActivity screen, int position) {
        RecyclerView list = screen.findViewById(R.id.list_voice);
        // The tap goes to the radio button, not the row; position is a child index, which matches
        // the list position only while the list is unscrolled.
        Ui.click(list.getChildAt(position).findViewById(R.id.radioButtonVoice));
    }

    @Test
    public void listsMp3FilesSavedFirstAndSavesTheChoice() throws IOException {
        File first = file("first.mp3", 2048);
        File second = file("Music/second.MP3", 1024);
        file("notes.txt", 10);
        // The choice is saved before the main screen is built, so the voice screen finds it when
        // it opens and lists that row first and marked.
        Ui.prefs().setVoice(second.getPath());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        VoiceActivity voice = openVoiceScreen(controller.get());
        assertEquals(Arrays.asList("second.MP3 1 Kb (checked)", "first.mp3 2 Kb"), rows(voice));
        // The NativeAd stub reports the ad loaded at once, so the app's own code adds its one
        // native ad view to this container.
        assertEquals(1, ((LinearLayout) voice.findViewById(R.id.native_ad_container)).getChildCount());

        // Row 1 is first.mp3; tapping it must save its path and move the mark off second.MP3.
        tapRow(voice, 1);
        assertEquals(first.getPath(), Ui.prefs().getVoice());
        assertEquals(Arrays.asList("second.MP3 1 Kb", "first.mp3 2 Kb (checked)"), rows(voice));
        Ui.click(voice.findViewById(R.id.checkboxEnableVoice));
        assertTrue(Ui.prefs().isEnableVoice());
        assertTrue(((CheckBox) voice.findViewById(R.id.checkboxEnableVoice)).isChecked());

        voice.onBackPressed();
        assertTrue(voice.isFinishing());
        // Pausing and resuming the main screen lets it read the saved voice again; itemVoice then
        // shows only the file name of the saved path, "first.mp3".
        controller.pause().resume();
        assertEquals("first.mp3", ((TextView) controller.get().findViewById(R.id.itemVoice).findViewById(R.id.txtMessage)).getText().toString());
    }

    @Test
    public void onlyTheSavedVoiceIsCheckedOnALaterVisit() throws IOException {
        File saved = file("a.mp3", 1024);
        file("b.mp3", 1024);
        file("c.mp3", 1024);
        Ui.prefs().setVoice(saved.getPath());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        VoiceActivity firstVisit = openVoiceScreen(main);
        tapRow(firstVisit, 2);
        // After tapping row 2 and then row 1, row 1 is the last choice; its text, including
        // "(checked)", is kept for comparison with the later visit.
        tapRow(firstVisit, 1);
        String chosen = rows(firstVisit).get(1);

        List<String> rows = rows(openVoiceScreen(main));
        // A second visit must put the last choice first, with its mark.
        assertEquals(chosen, rows.get(0));
        // Exactly one marked row shows that the earlier tap on row 2 left no second mark.
        assertEquals(1, rows.stream().filter(row -> row.endsWith("(checked)")).count());
    }
}
