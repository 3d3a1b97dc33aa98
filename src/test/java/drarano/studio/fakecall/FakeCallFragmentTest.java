/*
 * Robolectric tests of the fake-call form hosted by MainActivity. Each test starts the activity
 * and drives its views. Caller name and number are saved as they are typed. The picture goes
 * through a storage permission request and then an image pick. The ringtone and the call style
 * come from a picker and a dialog. The call buttons either open a call screen at once or schedule
 * an alarm that opens it later. Saved state is checked through the prefs getters rather than
 * through the fragment's fields.
 */
package drarano.studio.fakecall;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import drarano.studio.fakecall.call.IncomingCall;
import drarano.studio.fakecall.call.IncomingCallAndroidSix;
import drarano.studio.fakecall.call.SelectThemeActivity;
import drarano.studio.fakecall.feature.mainpage.MainActivity;
import drarano.studio.fakecall.repository.SharedPrefManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FakeCallFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads the txtMessage label inside one settings row, where the row shows its current value,
     * such as the ringtone title or the style name.
     */
    private static String message(Activity screen, int itemId) {
        return ((TextView) screen.findViewById(itemId).findViewById(R.id.txtMessage)).getText().toString();
    }

    /** A media URI that the phone can play, as a ringtone. */
    private Uri ringtone(String id) {
        // Registers the URI with ShadowMediaPlayer as 3000 ms of media with no preparation delay,
        // so reading it succeeds. A URI that is not registered this way is what the last pick in
        // the ringtone test uses.
        Uri uri = Uri.parse("content://media/internal/audio/media/" + id);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, uri), new ShadowMediaPlayer.MediaInfo(3000, 0));
        return uri;
    }

    @Test
    public void callerNameAndNumberAreSavedAsTypedAndComeBackOnResume() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        EditText name = controller.get().findViewById(R.id.edtCallerName);
        EditText number = controller.get().findViewById(R.id.edtCallerNumber);
        // Each edit is saved as it happens, so getCallerName already reports Alice before any
        // pause or button press.
        name.setText("Alice");
        number.setText("555-0100");
        assertEquals("Alice", Ui.prefs().getCallerName());
        assertEquals("555-0100", Ui.prefs().getCallerNumber());

        // Bob is typed while the screen is stopped. After restart and resume, the fields must show
        // Bob and the 555-0100 saved earlier, not the values from before the edit.
        controller.pause().stop();
        name.setText("Bob");
        controller.restart().resume();
        assertEquals("Bob", name.getText().toString());
        assertEquals("555-0100", number.getText().toString());
    }

    @Test
    public void emptyNameAndNumberSaveTheDefaults() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EditText name = main.findViewById(R.id.edtCallerName);
        EditText number = main.findViewById(R.id.edtCallerNumber);
        name.setText("Alice");
        number.setText("555-0100");
        // Clearing a field to empty must save the default instead of the empty text: Unknown for
        // the name and 123-456-789 for the number.
        name.setText("");
        number.setText("");
        assertEquals("Unknown", Ui.prefs().getCallerName());
        assertEquals("123-456-789", Ui.prefs().getCallerNumber());
    }

    @Test
    public void pictureAsksForStorageThenPicksAndIsRemoved() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity screen = shadowOf(main);
        ImageView picture = main.findViewById(R.id.imgPicture);
        // The placeholder is set asynchronously, so the test waits for a RoundedBitmapDrawable
        // before keeping it for the later comparisons.
        Ui.waitFor(() -> picture.getDrawable() instanceof RoundedBitmapDrawable);
        Object placeholder = picture.getDrawable();

        Ui.click(main.findViewById(R.id.btnAddPicture));
        // The first intent started for a result is the runtime permission request, not the picker,
        // because picking waits for storage access.
        ShadowActivity.IntentForResult ask = screen.getNextStartedActivityForResult();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.intent.getAction());
        // The permission is granted on the shadow application and a matching granted result is
        // delivered, so the fragment goes on to the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        screen.receiveResult(ask.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_GRANTED}));

        ShadowActivity.IntentForResult pick = screen.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // A real PNG from the drawables is copied to a temp file, so the picked URI points at
        // bytes that can be decoded.
        File photo = File.createTempFile("photo", ".png");
        Files.copy(Paths.get("src/main/res/drawable/ic_android.png"), photo.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        Uri chosen = Uri.fromFile(photo);
        screen.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(chosen));
        // The URI string is saved as soon as the result arrives. The wait that follows checks that
        // a different rounded drawable has replaced the placeholder.
        assertEquals(chosen.toString(), Ui.prefs().getImageUri());
        Ui.waitFor(() -> picture.getDrawable() != placeholder && picture.getDrawable() instanceof RoundedBitmapDrawable);
        Object photoShown = picture.getDrawable();

        Ui.click(main.findViewById(R.id.btnRemovePicture));
        // Removing the picture saves an empty URI and must show another rounded drawable, distinct
        // from the photo.
        assertEquals("", Ui.prefs().getImageUri());
        Ui.waitFor(() -> picture.getDrawable() != photoShown && picture.getDrawable() instanceof RoundedBitmapDrawable);
    }

    @Test
    public void defaultRingtoneIsSavedThenPickedOneReplacesIt() {
        Uri defaultRingtone = ringtone("1");
        // The system RINGTONE setting points at a registered URI before the screen starts, so the
        // startup value saved is that default.
        Settings.System.putString(app.getContentResolver(), Settings.System.RINGTONE, defaultRingtone.toString());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(defaultRingtone.toString(), Ui.prefs().getRingtone());
        String title = message(main, R.id.itemRingtone);
        // The shown title must be non-empty and must not begin with Can not.
        assertTrue(title, !title.isEmpty() && !title.startsWith("Can not"));

        Ui.click(main.findViewById(R.id.itemRingtone));
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, pick.intent.getAction());
        Uri picked = ringtone("2");
        // The picker's answer arrives in EXTRA_RINGTONE_PICKED_URI. It must be saved and must
        // change the shown title.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, picked));
        assertEquals(picked.toString(), Ui.prefs().getRingtone());
        assertNotEquals(title, message(main, R.id.itemRingtone));

        Ui.click(main.findViewById(R.id.itemRingtone));
        pick = shadowOf(main).getNextStartedActivityForResult();
        // This URI has no media info registered, yet it is still saved as the picked ringtone.
        Uri unreadable = Uri.parse("content://media/external/audio/media/9");
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, unreadable));
        assertEquals(unreadable.toString(), Ui.prefs().getRingtone());
    }

    @Test
    public void callScreenStyleIsChosenInTheDialogAndShown() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // ANDROID_5 is the style shown before any choice is made.
        assertEquals(SharedPrefManager.ANDROID_5, message(controller.get(), R.id.itemInterface));
        Ui.click(controller.get().findViewById(R.id.itemInterface));
        // The style dialog is a separate activity started by the row click; choosing Android 6
        // finishes it.
        SelectThemeActivity dialog = Ui.open(Ui.nextStarted(), SelectThemeActivity.class);
        Ui.click(dialog.findViewById(R.id.btnAndroid6));
        assertTrue(dialog.isFinishing());
        // A pause and resume come before the check, giving the row a chance to reread the stored
        // style.
        controller.pause().resume();
        assertEquals("ANDROID 6", message(controller.get(), R.id.itemInterface));
    }

    @Test
    public void callNowOpensTheSavedCallerOnTheSavedStyle() throws Exception {
        // Both values are stored before the activity starts, so the call must take them from
        // storage and not from typing.
        Ui.prefs().setCallerName("Alice");
        Ui.prefs().setCallerNumber("555-0100");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.click(main.findViewById(R.id.btnMakeCallNow));
        IncomingCall call = Ui.open(Ui.nextStarted(), IncomingCall.class);
        assertEquals("Alice", ((TextView) call.findViewById(R.id.txtCallerName)).getText().toString());
        assertEquals("555-0100", ((TextView) call.findViewById(R.id.txtCallerNumber)).getText().toString());
        // The caller picture loads asynchronously and is waited for rather than checked at once.
        Ui.waitFor(() -> ((ImageView) call.findViewById(R.id.imgPicture)).getDrawable() != null);

        // The stored style changes while the main screen stays open, and the next call opens
        // IncomingCallAndroidSix. This shows the style is read when the button is clicked.
        Ui.prefs().setInterface(SharedPrefManager.ANDROID_6);
        Ui.click(main.findViewById(R.id.btnMakeCallNow));
        IncomingCallAndroidSix six = Ui.open(Ui.nextStarted(), IncomingCallAndroidSix.class);
        assertEquals("Alice", ((TextView) six.findViewById(R.id.txtCallerName)).getText().toString());
    }

    @Test
    public void callLaterSetsTheAlarmClosesTheAppAndTheAlarmRings() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // now is taken before the click. The alarm time must equal now plus 300000 ms within a
        // 2000 ms delta, which absorbs the time spent in between.
        long now = System.currentTimeMillis();
        Ui.click(main.findViewById(R.id.btn5Min));
        assertEquals("You will receive an incoming call in 5 minutes", ShadowToast.getTextOfLatestToast());
        // Scheduling a later call also finishes the main screen.
        assertTrue(main.isFinishing());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type);
        assertEquals(now + 5 * 60 * 1000, alarm.triggerAtTime, 2000);

        // Sending the alarm's PendingIntent and idling the looper must start IncomingCall, as the
        // alarm firing would.
        alarm.operation.send();
        Ui.idle(Duration.ZERO);
        Ui.open(Ui.nextStarted(), IncomingCall.class);
    }

    @Test
    public void thirtySecondButtonToastsItsOwnDelay() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.click(main.findViewById(R.id.btn30secs));
        // Each delay button has its own toast text; 30 seconds here against 5 minutes above.
        assertEquals("You will receive an incoming call in 30 seconds", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nativeAdFillsItsContainer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LinearLayout container = main.findViewById(R.id.native_ad_container1);
        // The container must hold exactly one inflated ad view, with its native_ad_title visible.
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, container.findViewById(R.id.native_ad_title).getVisibility());
    }
}
