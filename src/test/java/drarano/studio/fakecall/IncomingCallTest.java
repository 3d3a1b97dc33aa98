/*
 * Robolectric tests of both incoming-call screens. ring opens a screen with a registered ringtone
 * saved and the ring volume set to 5 beforehand. drag slides the glow pad's handle to one side and
 * releases it. Assertions read the private fields defaultRingtone and mediaPlayer by reflection,
 * so renaming those fields breaks these tests. The tests cover answering, declining, when the
 * voice plays, the timer text, what stops once a screen is gone, and the proximity sensor blanking
 * the window.
 */
package drarano.studio.fakecall;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import net.frakbot.glowpadbackport.GlowPadView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;

import drarano.studio.fakecall.call.IncomingCall;
import drarano.studio.fakecall.call.IncomingCallAndroidSix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IncomingCallTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** The call screen as the alarm or "call now" starts it, ringing the saved ringtone. */
    private <T extends Activity> T ring(Class<T> screen) {
        Uri ringtone = Uri.parse("content://media/internal/audio/media/1");
        // The URI is registered as 3000 ms of playable media and saved as the ringtone before the
        // screen is opened, so it is in place when the screen starts.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, ringtone), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_RING, 5, 0);
        Ui.prefs().setRingtone(ringtone.toString());
        return Ui.open(new Intent(app, screen), screen);
    }

    /** Drags the glow pad's handle from the centre to its right (+1) or left (-1) edge and lets go. */
    private static void drag(Activity call, int direction) {
        GlowPadView pad = call.findViewById(R.id.incomingCallWidget);
        // The touch starts at the pad's centre, and the move and release land at x + direction *
        // x. For a pad 400 wide the centre is 200, +1 ends at 400 and -1 ends at 0.
        float x = pad.getWidth() / 2f;
        float y = pad.getHeight() / 2f;
        long time = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x + direction * x, y, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x + direction * x, y, 0));
        Ui.idle(Duration.ZERO);
    }

    private static String voiceFile() {
        // The path is only registered with ShadowMediaPlayer as 5000 ms of media; no file is
        // written, so playback depends on that registration.
        String path = new File(Environment.getExternalStorageDirectory(), "hello.mp3").getPath();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(5000, 0));
        return path;
    }

    @Test
    public void answeringStopsTheRingShowsTheTimerAndPlaysTheVoice() throws Exception {
        Ui.prefs().setVoice(voiceFile());
        Ui.prefs().setEnableVoice(true);
        IncomingCall call = ring(IncomingCall.class);
        Ringtone ringtone = ReflectionHelpers.getField(call, "defaultRingtone");
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        GlowPadView pad = call.findViewById(R.id.incomingCallWidget);
        assertTrue(ringtone.isPlaying());
        // Before the drag, the ringtone plays and the vibrator runs.
        assertTrue(shadowOf(vibrator).isVibrating());
        Ui.waitFor(() -> pad.getPointsMultiplier() != 8);

        // Dragging right answers: the ring and vibration stop, the pad is hidden and the end-call
        // button is shown.
        drag(call, +1);
        assertFalse(ringtone.isPlaying());
        assertFalse(shadowOf(vibrator).isVibrating());
        assertEquals(View.GONE, pad.getVisibility());
        assertEquals(View.VISIBLE, call.findViewById(R.id.btnEndCall).getVisibility());
        MediaPlayer voice = ReflectionHelpers.getField(call, "mediaPlayer");
        assertTrue(voice.isPlaying());
        TextView timer = call.findViewById(R.id.txtCountTimer);
        Ui.idle(Duration.ofSeconds(1));
        // After one second of looper time the timer must read 00:01.
        Ui.waitFor(() -> "00:01".equals(timer.getText().toString()));

        Ui.click(call.findViewById(R.id.btnEndCall));
        assertTrue(call.isFinishing());
    }

    @Test
    public void otherTargetDeclines() {
        IncomingCall call = ring(IncomingCall.class);
        // Dragging left declines: the screen finishes and the ringtone stops.
        drag(call, -1);
        assertTrue(call.isFinishing());
        assertFalse(((Ringtone) ReflectionHelpers.getField(call, "defaultRingtone")).isPlaying());
    }

    @Test
    public void androidSixAnswersAndHangsUp() {
        IncomingCallAndroidSix call = ring(IncomingCallAndroidSix.class);
        drag(call, +1);
        assertEquals(View.VISIBLE, call.findViewById(R.id.layoutEndCall).getVisibility());
        assertEquals(View.VISIBLE, call.findViewById(R.id.txtCountTimer).getVisibility());
        Ui.click(call.findViewById(R.id.btnEndCall));
        assertTrue(call.isFinishing());
    }

    @Test
    public void leavingTheCallScreenStopsItsPingsAndTimer() throws Exception {
        // Both screens run the same two checks, and the screen name labels any failure.
        for (Class<? extends Activity> screen : java.util.Arrays.asList(IncomingCall.class, IncomingCallAndroidSix.class)) {
            ActivityController<? extends Activity> ringing = Robolectric.buildActivity(screen).setup();
            GlowPadView pad = ringing.get().findViewById(R.id.incomingCallWidget);
            ringing.get().onBackPressed();
            // Back is pressed while ringing and the activity is destroyed. The multiplier is then
            // sampled, 1.6 s of real time and an idle pass follow, and the value must stay
            // unchanged. Passing both wall-clock and looper time means an update driven by either
            // would have changed it.
            ringing.pause().stop().destroy();
            Ui.idle(Duration.ZERO);
            int multiplier = pad.getPointsMultiplier();
            Thread.sleep(1600);
            Ui.idle(Duration.ZERO);
            assertEquals(screen.getSimpleName(), multiplier, pad.getPointsMultiplier());

            ActivityController<? extends Activity> answered = Robolectric.buildActivity(screen).setup();
            drag(answered.get(), +1);
            Ui.click(answered.get().findViewById(R.id.btnEndCall));
            answered.pause().stop().destroy();
            // The timer text is captured after the answered screen is hung up and destroyed. Two
            // seconds of looper time and 1.2 s of real time later, it must read the same.
            TextView timer = answered.get().findViewById(R.id.txtCountTimer);
            String shown = timer.getText().toString();
            Ui.idle(Duration.ofSeconds(2));
            Thread.sleep(1200);
            Ui.idle(Duration.ZERO);
            assertEquals(screen.getSimpleName(), shown, timer.getText().toString());
        }
    }

    @Test
    public void voicePlaysOnlyWhenEnabledAndChosen() {
        // Voice needs both the flag and a chosen file. With the flag on and no file, or with a
        // file and the flag off, mediaPlayer stays null after answering.
        Ui.prefs().setEnableVoice(true);
        IncomingCall enabledWithoutFile = ring(IncomingCall.class);
        drag(enabledWithoutFile, +1);
        assertNull(ReflectionHelpers.getField(enabledWithoutFile, "mediaPlayer"));

        Ui.prefs().setVoice(voiceFile());
        Ui.prefs().setEnableVoice(false);
        IncomingCall chosenButDisabled = ring(IncomingCall.class);
        drag(chosenButDisabled, +1);
        assertNull(ReflectionHelpers.getField(chosenButDisabled, "mediaPlayer"));
    }

    @Test
    public void timerShowsMinutesAndSecondsWrappingAtAnHour() {
        for (Class<? extends Activity> screen : java.util.Arrays.asList(IncomingCall.class, IncomingCallAndroidSix.class)) {
            Activity call = Robolectric.buildActivity(screen).setup().get();
            // formatDuration takes milliseconds as a String and prints minutes and seconds within
            // the hour. 75000 ms is 01:15. 3725000 ms is 1 h 2 min 5 s, shown as 02:05 with the
            // hour dropped. 600000 ms is 10:00.
            for (String[] expected : new String[][]{{"75000", "01:15"}, {"3725000", "02:05"}, {"600000", "10:00"}}) {
                assertEquals(expected[1], ReflectionHelpers.callInstanceMethod(call, "formatDuration",
                        ReflectionHelpers.ClassParameter.from(String.class, expected[0])));
            }
        }
    }

    @Test
    public void somethingNearBlanksTheCallScreenAndFarRestoresIt() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        ShadowSensorManager sensorShadow = shadowOf(sensors);
        Sensor proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        // With a maximum range of 5, the reading 0 below is under the range (near) and the reading
        // 5 equals it (far).
        shadowOf(proximity).setMaximumRange(5f);
        sensorShadow.addSensor(proximity);
        // The sensor is added before the activity is set up, so it already exists when the screen
        // asks for a proximity sensor.
        ActivityController<IncomingCall> controller = Robolectric.buildActivity(IncomingCall.class).setup();
        Window window = controller.get().getWindow();

        sensorShadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder(proximity, new float[]{0f}).build());
        assertEquals(0f, window.getAttributes().screenBrightness, 0f);
        assertEquals(View.INVISIBLE, window.getDecorView().getVisibility());

        sensorShadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder(proximity, new float[]{5f}).build());
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, window.getAttributes().screenBrightness, 0f);
        assertEquals(View.VISIBLE, window.getDecorView().getVisibility());

        // Destroying the activity must leave no sensor listeners registered.
        controller.destroy();
        assertTrue(sensorShadow.getListeners().isEmpty());
    }
}
