/*
 * Connects a DrawerViewHolder's text and image fields to views in its item layout by id.
 * Construction fails if either view is missing or has the wrong type. unbind clears both fields
 * and the target, and a second unbind throws IllegalStateException.
 */
package drarano.studio.fakecall.feature.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import drarano.studio.fakecall.R;

public class DrawerAdapter$DrawerViewHolder_ViewBinding<T extends DrawerAdapter.DrawerViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DrawerAdapter$DrawerViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.txtContentItem = Utils.findRequiredViewAsType(source, R.id.txtContentItem, "field 'txtContentItem'", TextView.class);
    target.imageItem = Utils.findRequiredViewAsType(source, R.id.image_item, "field 'imageItem'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtContentItem = null;
    target.imageItem = null;

    this.target = null;
  }
}
