/*
 * Binds a VoiceHolder's file name, file detail and radio button fields to views from the item
 * layout, and sets them to null on unbind. VoiceHolder's constructor reaches this class through
 * ButterKnife.bind.
 */
package drarano.studio.fakecall.feature.voice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import drarano.studio.fakecall.R;

public class VoiceAdapter$VoiceHolder_ViewBinding<T extends VoiceAdapter.VoiceHolder> implements Unbinder {
  protected T target;

  @UiThread
  public VoiceAdapter$VoiceHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.txtFileName = Utils.findRequiredViewAsType(source, R.id.txtFileName, "field 'txtFileName'", TextView.class);
    // The field is txtFileDetails but the layout id is txtFileDetail; both names must stay as
    // written for the lookup to succeed.
    target.txtFileDetails = Utils.findRequiredViewAsType(source, R.id.txtFileDetail, "field 'txtFileDetails'", TextView.class);
    target.radioButtonVoice = Utils.findRequiredViewAsType(source, R.id.radioButtonVoice, "field 'radioButtonVoice'", RadioButton.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtFileName = null;
    target.txtFileDetails = null;
    target.radioButtonVoice = null;

    this.target = null;
  }
}
