/*
 * ButterKnife binding for IncomingCallAndroidSix. The constructor looks up each required view by
 * id, casts it, and stores it in the matching field on the target. It also routes btnEndCall taps
 * through a debouncing listener to btnEndCallonClick. unbind clears those fields and the click
 * listener, and it may run only once.
 */
package drarano.studio.fakecall.call;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.frakbot.glowpadbackport.GlowPadView;

import drarano.studio.fakecall.R;

public class IncomingCallAndroidSix_ViewBinding<T extends IncomingCallAndroidSix> implements Unbinder {
  protected T target;

  private View btnEndCallView;

  @UiThread
  public IncomingCallAndroidSix_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // string names the field in that error.
    target.txtCallerName = Utils.findRequiredViewAsType(source, R.id.txtCallerName, "field 'txtCallerName'", TextView.class);
    target.txtCallerNumber = Utils.findRequiredViewAsType(source, R.id.txtCallerNumber, "field 'txtCallerNumber'", TextView.class);
    target.layoutEndCall = Utils.findRequiredViewAsType(source, R.id.layoutEndCall, "field 'layoutEndCall'", RelativeLayout.class);
    target.llCallWidget = Utils.findRequiredViewAsType(source, R.id.llCallWidget, "field 'llCallWidget'", RelativeLayout.class);
    target.txtCountTimer = Utils.findRequiredViewAsType(source, R.id.txtCountTimer, "field 'txtCountTimer'", TextView.class);
    target.imgPicture = Utils.findRequiredViewAsType(source, R.id.imgPicture, "field 'imgPicture'", ImageView.class);
    target.layout_call_information = Utils.findRequiredViewAsType(source, R.id.layout_call_information, "field 'layout_call_information'", LinearLayout.class);
    // The glowPad field is filled from the incomingCallWidget id, not from an id named after the
    // field.
    target.glowPad = Utils.findRequiredViewAsType(source, R.id.incomingCallWidget, "field 'glowPad'", GlowPadView.class);
    view = Utils.findRequiredView(source, R.id.btnEndCall, "method 'btnEndCallonClick'");
    // The button view is kept so unbind can remove its listener.
    btnEndCallView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so finish() is not
    // triggered repeatedly by one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnEndCallonClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtCallerName = null;
    target.txtCallerNumber = null;
    target.layoutEndCall = null;
    target.llCallWidget = null;
    target.txtCountTimer = null;
    target.imgPicture = null;
    target.layout_call_information = null;
    target.glowPad = null;

    // Removing the listener drops the anonymous class's hold on the target activity.
    btnEndCallView.setOnClickListener(null);
    btnEndCallView = null;

    this.target = null;
  }
}
