/*
 * Connects FakeCallFragment's fields and handlers to views found by id under a source view, using
 * ButterKnife helpers. The constructor fills the target's fields. It attaches debounced click
 * listeners and text watchers that forward events to methods on the target. It also keeps its own
 * reference to each view that has a listener. unbind() then uses those references to remove the
 * listeners, nulls the target's fields and drops the target, so it must be called exactly once
 * after construction.
 */
package drarano.studio.fakecall.feature.fakecall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.NativeExpressAdView;

import drarano.studio.fakecall.R;
import drarano.studio.fakecall.feature.ItemSetting;

public class FakeCallFragment_ViewBinding<T extends FakeCallFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats a null here as proof the bindings
   * were already cleared.
   */
  protected T target;

  /**
   * These private view references exist only so unbind() can detach listeners, including from the
   * buttons that have no field on the target.
   */
  private View itemInterfaceView;

  private View itemRingtoneView;

  private View itemVoiceView;

  private View edtCallerNameView;

  /**
   * Kept because removeTextChangedListener must be given the same watcher instance that was added.
   */
  private TextWatcher edtCallerNameWatcher;

  private View edtCallerNumberView;

  private TextWatcher edtCallerNumberWatcher;

  private View btnMakeCallNowView;

  private View btnAddPictureView;

  private View btn10secsView;

  private View btn30secsView;

  private View btn1MinView;

  private View btn5MinView;

  private View btn15MinView;

  private View btn20MinView;

  private View btn2MinView;

  private View btn30minView;

  private View btnRemovePictureView;

  /**
   * Runs on the UI thread, and each required lookup fails if its id is missing under source; the
   * quoted description names the field or method that needed the view.
   */
  @UiThread
  public FakeCallFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Finds the view and casts it to the given class in one step, assigning straight into the
    // target's field.
    target.imgPicture = Utils.findRequiredViewAsType(source, R.id.imgPicture, "field 'imgPicture'", ImageView.class);
    target.adViewGoogle = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adViewGoogle'", NativeExpressAdView.class);
    // A single lookup serves both the field and the click handler, which is why the description
    // names both.
    view = Utils.findRequiredView(source, R.id.itemInterface, "field 'itemInterface' and method 'onItemInterfaceClick'");
    target.itemInterface = Utils.castView(view, R.id.itemInterface, "field 'itemInterface'", ItemSetting.class);
    itemInterfaceView = view;
    // The debouncing listener calls doClick only when it is not currently suppressing repeat
    // clicks, so rapid double taps do not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This handler receives the clicked view, while the ringtone and voice handlers take no
        // argument.
        target.onItemInterfaceClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.itemRingtone, "field 'itemRingtone' and method 'onItemRingtoneClick'");
    target.itemRingtone = Utils.castView(view, R.id.itemRingtone, "field 'itemRingtone'", ItemSetting.class);
    itemRingtoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemRingtoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.itemVoice, "field 'itemVoice' and method 'onItemVoiceClick'");
    target.itemVoice = Utils.castView(view, R.id.itemVoice, "field 'itemVoice'", ItemSetting.class);
    itemVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemVoiceClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.edtCallerName, "field 'edtCallerName' and method 'onEdtCallerNameChange'");
    target.edtCallerName = Utils.castView(view, R.id.edtCallerName, "field 'edtCallerName'", EditText.class);
    edtCallerNameView = view;
    // Only onTextChanged forwards anything, passing the whole current text; typing "Bob" therefore
    // calls the handler three times, with "B", "Bo" and "Bob".
    edtCallerNameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEdtCallerNameChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(edtCallerNameWatcher);
    view = Utils.findRequiredView(source, R.id.edtCallerNumber, "field 'edtCallerNumber' and method 'onEdtCallerNumberChange'");
    target.edtCallerNumber = Utils.castView(view, R.id.edtCallerNumber, "field 'edtCallerNumber'", EditText.class);
    edtCallerNumberView = view;
    edtCallerNumberWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onEdtCallerNumberChange(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(edtCallerNumberWatcher);
    // Bound as a field only with no listener, so unbind() just nulls it.
    target.nativeAdContainer = Utils.findRequiredViewAsType(source, R.id.native_ad_container1, "field 'nativeAdContainer'", LinearLayout.class);
    // The nine buttons from here on set no target field and all call the same target.onClick, so
    // the view passed in is the only way that method can tell them apart.
    view = Utils.findRequiredView(source, R.id.btnMakeCallNow, "method 'onClick'");
    btnMakeCallNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnAddPicture, "method 'onClick'");
    btnAddPictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn10secs, "method 'onClick'");
    btn10secsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn30secs, "method 'onClick'");
    btn30secsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn1Min, "method 'onClick'");
    btn1MinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn5Min, "method 'onClick'");
    btn5MinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn15Min, "method 'onClick'");
    btn15MinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn20Min, "method 'onClick'");
    btn20MinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn2Min, "method 'onClick'");
    btn2MinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn30min, "method 'onClick'");
    btn30minView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Unlike the other buttons, remove-picture has its own no-argument handler.
    view = Utils.findRequiredView(source, R.id.btnRemovePicture, "method 'onRemovePictureClick'");
    btnRemovePictureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemovePictureClick();
      }
    });
  }

  /**
   * Nulls the target's fields first, then detaches every listener, then clears target; a second
   * call throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgPicture = null;
    target.adViewGoogle = null;
    target.itemInterface = null;
    target.itemRingtone = null;
    target.itemVoice = null;
    target.edtCallerName = null;
    target.edtCallerNumber = null;
    target.nativeAdContainer = null;

    // Removing listeners matters because each anonymous listener captures target, so a view that
    // outlives the fragment would otherwise keep it reachable.
    itemInterfaceView.setOnClickListener(null);
    itemInterfaceView = null;
    itemRingtoneView.setOnClickListener(null);
    itemRingtoneView = null;
    itemVoiceView.setOnClickListener(null);
    itemVoiceView = null;
    ((TextView) edtCallerNameView).removeTextChangedListener(edtCallerNameWatcher);
    // The watcher is nulled only after removal, since removal needs the original instance.
    edtCallerNameWatcher = null;
    edtCallerNameView = null;
    ((TextView) edtCallerNumberView).removeTextChangedListener(edtCallerNumberWatcher);
    edtCallerNumberWatcher = null;
    edtCallerNumberView = null;
    btnMakeCallNowView.setOnClickListener(null);
    btnMakeCallNowView = null;
    btnAddPictureView.setOnClickListener(null);
    btnAddPictureView = null;
    btn10secsView.setOnClickListener(null);
    btn10secsView = null;
    btn30secsView.setOnClickListener(null);
    btn30secsView = null;
    btn1MinView.setOnClickListener(null);
    btn1MinView = null;
    btn5MinView.setOnClickListener(null);
    btn5MinView = null;
    btn15MinView.setOnClickListener(null);
    btn15MinView = null;
    btn20MinView.setOnClickListener(null);
    btn20MinView = null;
    btn2MinView.setOnClickListener(null);
    btn2MinView = null;
    btn30minView.setOnClickListener(null);
    btn30minView = null;
    btnRemovePictureView.setOnClickListener(null);
    btnRemovePictureView = null;

    // Clearing target last makes any later unbind() call fail fast.
    this.target = null;
  }
}
