/*
 * Fixes the creation order for subclasses: register metrics, set the layout from
 * getResourceLayoutId, run injectView, bind views with ButterKnife, then call initView and
 * initEvent.
 */
package drarano.studio.fakecall;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import net.hockeyapp.android.metrics.MetricsManager;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MetricsManager.register(getApplication());
        setContentView(getResourceLayoutId());
        injectView();
        // Binding must come after setContentView, because views are looked up in the inflated
        // layout; initView can then use the bound fields.
        ButterKnife.bind(this);
        initView(savedInstanceState);
        initEvent();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.left_to_mid, R.anim.mid_to_right);
    }

    public abstract int getResourceLayoutId();

    protected abstract void injectView();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initEvent();

}
