/*
 * Binds MainActivity's toolbar, drawer, recycler view and container views by id under a source
 * view. It also forwards clicks on the shutdown and settings images to the activity through
 * debounced listeners. Those two images are kept privately so unbind() can detach their listeners.
 * unbind() nulls the activity's fields and clears the target, and a second call throws.
 */
package drarano.studio.fakecall.feature.mainpage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import drarano.studio.fakecall.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * The shutdown and settings images are held only for unbind(), because the activity has no
   * fields for them.
   */
  private View imageShutdownView;

  private View imageSettingView;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.toolBarTitle = Utils.findRequiredViewAsType(source, R.id.toolBarTitle, "field 'toolBarTitle'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    // Looked up without a type, so viewLeftDrawer and viewMain receive plain View references.
    target.viewLeftDrawer = Utils.findRequiredView(source, R.id.left_drawer, "field 'viewLeftDrawer'");
    target.viewMain = Utils.findRequiredView(source, R.id.layout_main, "field 'viewMain'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerViewDrawer = Utils.findRequiredViewAsType(source, R.id.recycler_view_drawer, "field 'recyclerViewDrawer'", RecyclerView.class);
    // The shutdown image is bound for its click handler only, and the clicked view is passed
    // through to the activity.
    view = Utils.findRequiredView(source, R.id.image_shutdown, "method 'onShutdownViewClick'");
    imageShutdownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShutdownViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_setting, "method 'onSettingViewClick'");
    imageSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingViewClick(p0);
      }
    });
  }

  /**
   * Like the fragment binding, unbind() nulls fields, removes the two listeners and then clears
   * target; calling it twice throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolBarTitle = null;
    target.drawerLayout = null;
    target.viewLeftDrawer = null;
    target.viewMain = null;
    target.toolbar = null;
    target.recyclerViewDrawer = null;

    // Detaching matters because each listener captures the activity, so a lingering view would
    // otherwise keep it reachable.
    imageShutdownView.setOnClickListener(null);
    imageShutdownView = null;
    imageSettingView.setOnClickListener(null);
    imageSettingView = null;

    this.target = null;
  }
}
