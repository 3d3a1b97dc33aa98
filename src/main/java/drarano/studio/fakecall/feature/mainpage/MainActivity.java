/*
 * Main screen that pulls MainPresenter and NavigatorUtils from the application component and gives
 * the presenter this view. initView then fills the drawer list with the presenter's items, so it
 * depends on both injection and view binding having already run. The toolbar buttons open the
 * drawer or finish the activity. A click on a drawer row closes the drawer and starts the screen
 * at the same index in DRAWER_SCREENS.
 */
package drarano.studio.fakecall.feature.mainpage;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import drarano.studio.fakecall.AvatarMarkerActivity;
import drarano.studio.fakecall.BaseActivity;
import drarano.studio.fakecall.MainApplication;
import drarano.studio.fakecall.R;
import drarano.studio.fakecall.applications.ui.ApplicationActivity;
import drarano.studio.fakecall.feature.adapter.DrawerAdapter;
import drarano.studio.fakecall.presenter.MainPresenter;
import drarano.studio.fakecall.utlis.NavigatorUtils;

/**
 * Hosts the toolbar, the fake-call screen (FakeCallFragment, in activity_main) and the left
 * drawer listing R.array.drawer_items.
 */
public class MainActivity extends BaseActivity implements MainView, DrawerAdapter.DrawerEvent {
    /**
     * The screen each drawer row opens, in the order of R.array.drawer_items.
     */
    private static final Class<?>[] DRAWER_SCREENS = {ApplicationActivity.class, AvatarMarkerActivity.class};

    @BindView(R.id.toolBarTitle)
    TextView toolBarTitle;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.left_drawer)
    View viewLeftDrawer;
    @BindView(R.id.layout_main)
    View viewMain;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler_view_drawer)
    RecyclerView recyclerViewDrawer;

    @Inject
    MainPresenter mainPresenter;
    @Inject
    NavigatorUtils navigatorUtils;

    @Override
    public int getResourceLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void injectView() {
        MainApplication.getMainApplication(this).getAppComponent().inject(this);
        // The presenter gets its view right after injection, before initView asks it for the
        // drawer items.
        mainPresenter.setView(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        recyclerViewDrawer.setLayoutManager(new LinearLayoutManager(this));
        // The presenter's items decide the rows. A click reports the row position back through
        // onDrawerItemClick.
        recyclerViewDrawer.setAdapter(new DrawerAdapter(this, mainPresenter.getDrawerItems(), this));
    }

    @Override
    protected void initEvent() {
    }

    @OnClick(R.id.image_setting)
    public void onSettingViewClick(View view) {
        drawerLayout.openDrawer(viewLeftDrawer);
    }

    @OnClick(R.id.image_shutdown)
    public void onShutdownViewClick(View view) {
        finish();
    }

    @Override
    public void onDrawerItemClick(int position) {
        drawerLayout.closeDrawer(viewLeftDrawer);
        // The position indexes DRAWER_SCREENS directly, so the presenter's items and the array
        // must match in length and order. Row 1 opens AvatarMarkerActivity, as the drawer test
        // taps it. A position past the end of the array throws ArrayIndexOutOfBoundsException.
        navigatorUtils.startActivity(this, DRAWER_SCREENS[position]);
    }
}
