/*
 * Lets the user choose between two call-screen styles. Each button stores its choice through
 * SharedPrefManager and then closes the activity.
 */
package drarano.studio.fakecall.call;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import drarano.studio.fakecall.MainApplication;
import drarano.studio.fakecall.R;
import drarano.studio.fakecall.repository.SharedPrefManager;

public class SelectThemeActivity extends AppCompatActivity {

    @Inject
    SharedPrefManager sharedPrefManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before setContentView and bind. This means sharedPrefManager is set
        // before any click listener exists.
        MainApplication.getMainApplication(this).getAppComponent().inject(this);
        setContentView(R.layout.dialog_select_theme);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btnAndroid5)
    public void onBtnAndroid5Click(View view) {
        sharedPrefManager.setInterface(SharedPrefManager.ANDROID_5);
        // The activity closes right after the preference write. Whatever screen reads the
        // interface setting later sees the new value.
        finish();
    }

    @OnClick(R.id.btnAndroid6)
    public void onBtnAndroid6Click(View view) {
        sharedPrefManager.setInterface(SharedPrefManager.ANDROID_6);
        finish();
    }
}
