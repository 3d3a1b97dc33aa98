/*
 * Stand-in for support-v13's FragmentCompat, which no registry here serves: only the call this
 * app makes. From API 23 the request goes to the fragment's own requestPermissions, so the
 * fragment's onRequestPermissionsResult gets the answer.
 */
package android.support.v13.app;

import android.app.Fragment;
import android.os.Build;

public class FragmentCompat {

    public static void requestPermissions(Fragment fragment, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fragment.requestPermissions(permissions, requestCode);
        }
    }
}
