/*
 * Stores the fake call settings in one private SharedPreferences file, one key per DataRepository
 * property. Each getter reads its key with a fallback default, and each setter opens an editor,
 * writes the single value and applies it. NavigatorUtils compares getInterface() with ANDROID_5 to
 * choose which incoming call screen to start.
 */
package drarano.studio.fakecall.repository;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;

public class SharedPrefManager implements DataRepository {
    /**
     * Changing this name leaves values saved earlier in the old file, so every getter would fall
     * back to its default.
     */
    private static final String SHARE_PREFERENCES_NAME = "Fake_Call";

    /**
     * Renaming any of these keys orphans the value stored under the old one.
     */
    private static final String INTERFACE = "INTERFACE";
    private static final String RINGTONE = "RINGTONE";
    private static final String VOICE = "VOICE";
    private static final String CUSTOM_TIME = "CUSTOM_TIME";
    private static final String IMAGE_URI = "IMAGE_URI";
    private static final String CALLER_NAME = "CALLER_NAME";
    private static final String CALLER_NUMBER = "CALLER_NUMBER";
    private static final String ENABLE_VOICE = "ENABLE_VOICE";

    /**
     * Values stored under INTERFACE; getInterface returns ANDROID_5 when nothing has been saved,
     * so the ANDROID_5 screen is the default choice.
     */
    public static final String ANDROID_5 = "ANDROID 5 - Default";
    public static final String ANDROID_6 = "ANDROID 6";

    private SharedPreferences sharedPreferences;

    @Inject
    public SharedPrefManager(Context context) {
        // MODE_PRIVATE limits the file to this app; the instance fetched here serves every later
        // read and write.
        sharedPreferences = context.getSharedPreferences(SHARE_PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public String getInterface() {
        return sharedPreferences.getString(INTERFACE, ANDROID_5);
    }

    @Override
    public void setInterface(String data) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(INTERFACE, data);
        // apply() updates memory at once and writes to disk in the background, so a following
        // getter sees the new value but a failed disk write is not reported.
        editor.apply();
    }

    @Override
    public String getRingtone() {
        // Returns an empty string when the key was never set; voice, custom time and image URI use
        // the same fallback.
        return sharedPreferences.getString(RINGTONE, "");
    }

    @Override
    public void setRingtone(String data) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(RINGTONE, data);
        editor.apply();
    }

    @Override
    public String getVoice() {
        return sharedPreferences.getString(VOICE, "");
    }

    @Override
    public void setVoice(String data) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(VOICE, data);
        editor.apply();
    }

    @Override
    public String getCustomTime() {
        return sharedPreferences.getString(CUSTOM_TIME, "");
    }

    @Override
    public void setCustomTime(String data) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(CUSTOM_TIME, data);
        editor.apply();
    }

    @Override
    public String getImageUri() {
        return sharedPreferences.getString(IMAGE_URI, "");
    }

    @Override
    public void setImageUri(String data) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(IMAGE_URI, data);
        editor.apply();
    }

    @Override
    public String getCallerName() {
        return sharedPreferences.getString(CALLER_NAME, "Unknown");
    }

    @Override
    public void setCallerName(String data) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(CALLER_NAME, data);
        editor.apply();
    }

    @Override
    public String getCallerNumber() {
        return sharedPreferences.getString(CALLER_NUMBER, "123-456-789");
    }

    @Override
    public void setCallerNumber(String data) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(CALLER_NUMBER, data);
        editor.apply();
    }

    @Override
    public void setEnableVoice(boolean isEnable){
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(ENABLE_VOICE, isEnable);
        editor.apply();
    }

    @Override
    public boolean isEnableVoice(){
        return sharedPreferences.getBoolean(ENABLE_VOICE, false);
    }
}
