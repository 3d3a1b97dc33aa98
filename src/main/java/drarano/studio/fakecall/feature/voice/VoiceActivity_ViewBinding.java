/*
 * Binds VoiceActivity's listVoice and checkboxEnableVoice fields to views looked up in a source
 * View, and clears them again on unbind.
 */
package drarano.studio.fakecall.feature.voice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import drarano.studio.fakecall.R;

public class VoiceActivity_ViewBinding<T extends VoiceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public VoiceActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.listVoice = Utils.findRequiredViewAsType(source, R.id.list_voice, "field 'listVoice'", RecyclerView.class);
    target.checkboxEnableVoice = Utils.findRequiredViewAsType(source, R.id.checkboxEnableVoice, "field 'checkboxEnableVoice'", CheckBox.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listVoice = null;
    target.checkboxEnableVoice = null;

    this.target = null;
  }
}
