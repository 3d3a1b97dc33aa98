/*
 * Handles a broadcast by injecting dependencies, holding a partial wake lock so the CPU stays
 * awake, and opening the incoming call screen through NavigatorUtils before releasing the lock.
 */
package drarano.studio.fakecall;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import javax.inject.Inject;

import drarano.studio.fakecall.utlis.NavigatorUtils;

public class AlarmManagerBroadcastReceiver extends BroadcastReceiver {
    @Inject
    NavigatorUtils navigatorUtils;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection has to run first, because navigatorUtils stays null until then and makeCall
        // would fail.
        MainApplication.getMainApplication(context).getAppComponent()
                .inject(this);
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "YOUR TAG");
        //Acquire the lock
        wl.acquire();

        makeCall(context);

        // The release is skipped if the lock is no longer held.
        if (wl.isHeld()) {
            wl.release();
        }

    }

    private void makeCall(Context mContext) {
        navigatorUtils.startIncomingCall(mContext);
    }
}
