/*
 * Connects the two theme buttons of SelectThemeActivity to its click methods, and removes those
 * listeners on unbind. The button views are kept in fields so unbind can detach exactly the
 * listeners the constructor attached.
 */
package drarano.studio.fakecall.call;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import drarano.studio.fakecall.R;

public class SelectThemeActivity_ViewBinding<T extends SelectThemeActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can clear the listener. Without it, the button would keep calling into a
   * released target.
   */
  private View btnAndroid5View;

  private View btnAndroid6View;

  @UiThread
  public SelectThemeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnAndroid5, "method 'onBtnAndroid5Click'");
    btnAndroid5View = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its reset. A quick double
    // tap therefore calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnAndroid5Click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAndroid6, "method 'onBtnAndroid6Click'");
    btnAndroid6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnAndroid6Click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise hit the already nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Clearing the listener before nulling the field breaks the anonymous listener's reference to
    // target.
    btnAndroid5View.setOnClickListener(null);
    btnAndroid5View = null;
    btnAndroid6View.setOnClickListener(null);
    btnAndroid6View = null;

    this.target = null;
  }
}
