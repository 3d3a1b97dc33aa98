package drarano.studio.fakecall;

/**
 * Holds app-wide constant values, here the HockeyApp identifier string.
 */
public class Constants {
     public static final String HOCKEY_APP_ID = "YOUR_HOCKEY_APP_ID";

}
