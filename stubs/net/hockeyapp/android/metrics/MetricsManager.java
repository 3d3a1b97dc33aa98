/*
 * Stand-in for HockeyApp's MetricsManager: registers nothing and sends no telemetry. The real SDK
 * needs a real app id, which the project does not have (Constants.HOCKEY_APP_ID is a placeholder).
 */
package net.hockeyapp.android.metrics;

import android.app.Application;

public class MetricsManager {

    public static void register(Application application) {
    }
}
