package drarano.studio.fakecall.utlis;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import javax.inject.Inject;

import drarano.studio.fakecall.R;
import drarano.studio.fakecall.call.IncomingCall;
import drarano.studio.fakecall.call.IncomingCallAndroidSix;
import drarano.studio.fakecall.feature.mainpage.MainActivity;
import drarano.studio.fakecall.feature.voice.VoiceActivity;
import drarano.studio.fakecall.repository.DataRepository;
import drarano.studio.fakecall.repository.SharedPrefManager;

public class NavigatorUtils {

    SharedPrefManager sharedPrefManager;

    @Inject
    public NavigatorUtils(DataRepository dataRepository) {
        // Throws ClassCastException if the injected repository is any other DataRepository
        // implementation.
        this.sharedPrefManager = (SharedPrefManager) dataRepository;
    }

    public void startIncomingCall(Context context){
        // Case-sensitive exact match; any other stored value, including ANDROID_6 or an edited
        // string, opens IncomingCallAndroidSix.
        if(sharedPrefManager.getInterface().equals(SharedPrefManager.ANDROID_5)){
            startActivity(context, IncomingCall.class);
        }else {
            startActivity(context, IncomingCallAndroidSix.class);
        }
    }

    /**
     * go to Voice Activity
     *
     * @param activity : current activity
     */
    public void navigatorToVoiceActivity(Activity activity) {
        startActivity(activity, VoiceActivity.class);
    }

    /**
     * go to MainActivity
     *
     * @param activity : current activity
     */
    public void navigatorToMainActivity(Activity activity) {
        startActivity(activity, MainActivity.class);
    }

    /**
     * sliding transition
     *
     * @param context current activity
     */
    private void activitySlideIn(Activity context) {
        context.overridePendingTransition(R.anim.right_to_mid, R.anim.mid_to_left);
    }


    /**
     * startActivity with provide information like context and class want to start
     *
     * @param context current context
     * @param clazz   class want to start
     */
    public void startActivity(Context context, Class<?> clazz) {
        // A flag of 0 means no explicit flags are set.
        startActivity(context, clazz, null, 0);
    }

    /**
     * startActivity with provide information like context, class want to start and bundle contain
     * information need to pass to next Activity
     *
     * @param context current context
     * @param clazz   Activity will start
     * @param bundle  bundle information pass to next activity
     */
    public void startActivity(Context context, Class<?> clazz, Bundle bundle) {
        startActivity(context, clazz, bundle, 0);
    }

    /**
     * startActivity with provide information like context, class want to start and flag
     *
     * @param context current context
     * @param clazz   Activity will start
     * @param flags   flag need to set
     */
    public void startActivity(Context context, Class<?> clazz, int flags) {
        startActivity(context, clazz, null, flags);
    }

    /**
     * Unify startActivity behavior for all activity in the app,all activity will start will slide
     * transition
     *
     * @param context current context
     * @param clazz   Activity will start
     * @param bundle  bundle information pass to next activity
     * @param flag    flag need to set
     */
    public void startActivity(@NonNull Context context, Class<?> clazz, Bundle bundle, int flag) {
        Intent intent = new Intent(context, clazz);
        // Only positive values replace the intent flags; 0 or negative leaves them untouched.
        // setFlags overwrites, so NEW_TASK must be added after it.
        if (flag > 0) {
            intent.setFlags(flag);
        }
        // Starting an activity from a non-Activity context such as the application context
        // requires FLAG_ACTIVITY_NEW_TASK, or the platform throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);

        // The slide animation must be requested right after startActivity to apply to this
        // transition; non-Activity contexts get none.
        if (context instanceof Activity) {
            activitySlideIn((Activity) context);
        }
    }
}
