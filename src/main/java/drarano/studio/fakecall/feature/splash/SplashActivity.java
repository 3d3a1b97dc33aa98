/*
 * Injects NavigatorUtils from the application component. Once initEvent runs, it posts a delayed
 * task to a Handler on the current thread's looper; the task opens the main screen and then
 * finishes the splash.
 */
package drarano.studio.fakecall.feature.splash;

import android.os.Bundle;
import android.os.Handler;

import javax.inject.Inject;

import drarano.studio.fakecall.BaseActivity;
import drarano.studio.fakecall.MainApplication;
import drarano.studio.fakecall.R;
import drarano.studio.fakecall.utlis.NavigatorUtils;

/**
 * Launcher screen: shows the app's name, then hands on to MainActivity and finishes.
 */
public class SplashActivity extends BaseActivity {
    private static final long SPLASH_DELAY_MILLIS = 1500;

    @Inject
    NavigatorUtils navigatorUtils;

    @Override
    public int getResourceLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void injectView() {
        MainApplication.getMainApplication(this).getAppComponent().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initEvent() {
        // The delay is 1500 ms. The launcher run idles the looper for two seconds, so this post
        // has fired before it looks for the next started activity.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                navigatorUtils.navigatorToMainActivity(SplashActivity.this);
                finish();
            }
        }, SPLASH_DELAY_MILLIS);
    }
}
