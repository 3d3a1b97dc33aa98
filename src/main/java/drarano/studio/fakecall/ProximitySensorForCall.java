/*
 * Links the default proximity sensor to one activity. A listener compares each reading with the
 * sensor's maximum range and switches the window's brightness override and the decor view's
 * visibility. An application-wide lifecycle callback waits for that same activity to be destroyed,
 * then unregisters the listener and removes itself. Nothing is kept in fields, so each call
 * registers a new listener and callback pair; calling it twice for one activity registers two of
 * each.
 */
package drarano.studio.fakecall;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

/**
 * While a call screen shows, something near the proximity sensor (the phone at the ear) blanks the
 * screen and a far reading restores it. The sensor is let go when that screen is destroyed.
 */
public class ProximitySensorForCall {

    public static void startProximitySensorForActivity(final Activity activity) {
        final SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        final Sensor proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        // A device without the sensor keeps the screen on.
        if (proximitySensor == null) {
            return;
        }
        final SensorEventListener listener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                // Any reading strictly below the maximum range counts as near. With a range of 5,
                // a reading of 0 is near and a reading of 5 is far.
                boolean near = event.values[0] < proximitySensor.getMaximumRange();
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                // A brightness of 0 darkens the panel while near. BRIGHTNESS_OVERRIDE_NONE hands
                // brightness back to the system setting instead of forcing a level.
                params.screenBrightness = near ? 0f : WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE;
                activity.getWindow().setAttributes(params);
                // Hiding the decor view as well as dimming it keeps the screen blank while near.
                activity.getWindow().getDecorView().setVisibility(near ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {
            }
        };
        sensorManager.registerListener(listener, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity destroyed) {
                // The callback hears about every activity in the app. Only the one passed in ends
                // the listening, and the callback then unregisters itself so it does not outlive
                // that activity.
                if (destroyed == activity) {
                    sensorManager.unregisterListener(listener);
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        });
    }
}
