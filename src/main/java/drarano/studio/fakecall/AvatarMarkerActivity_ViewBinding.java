/*
 * Connects an AvatarMarkerActivity to its views. The constructor finds three required views in the
 * source view and attaches debounced click listeners that call the activity's close or download
 * handler. It keeps each view so that unbind can detach the listeners later. unbind may run once;
 * a second call throws because target is already null.
 */
package drarano.studio.fakecall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AvatarMarkerActivity_ViewBinding<T extends drarano.studio.fakecall.AvatarMarkerActivity> implements Unbinder {
  protected T target;

  private View view2131492985;

  private View view2131492984;

  private View view2131492983;

  @UiThread
  public AvatarMarkerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails fast if button_close is absent from the layout; the description string goes into the
    // error message.
    view = Utils.findRequiredView(source, R.id.button_close, "method 'onButtonCloseClick'");
    view2131492985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_download, "method 'onButtonDownloadClick'");
    view2131492984 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonDownloadClick();
      }
    });
    // Taps anywhere on the layout view also call onButtonDownloadClick, the same as the download
    // button.
    view = Utils.findRequiredView(source, R.id.layout, "method 'onButtonDownloadClick'");
    view2131492983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonDownloadClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the listeners and dropping the view references lets the views stop calling into the
    // activity.
    view2131492985.setOnClickListener(null);
    view2131492985 = null;
    view2131492984.setOnClickListener(null);
    view2131492984 = null;
    view2131492983.setOnClickListener(null);
    view2131492983 = null;

    // Nulling target marks the binding as cleared, so any later unbind throws.
    this.target = null;
  }
}
