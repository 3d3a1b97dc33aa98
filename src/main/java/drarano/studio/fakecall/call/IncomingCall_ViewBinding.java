/*
 * Binds eight views from an inflated layout into fields of an IncomingCall, and clears them again
 * on unbind. The constructor looks up each view by id in source and assigns it to the matching
 * target field. It fails if any id is absent or has the wrong type. unbind nulls the same fields
 * and then the target, so it may succeed only once per binding.
 */
package drarano.studio.fakecall.call;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import drarano.studio.fakecall.R;

public class IncomingCall_ViewBinding<T extends IncomingCall> implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. Null afterwards marks the binding as already
     * released.
     */
    protected T target;

    @UiThread
    public IncomingCall_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class. The quoted field name appears in that error message.
        target.txtCallerName = Utils.findRequiredViewAsType(source, R.id.txtCallerName, "field 'txtCallerName'", TextView.class);
        target.txtCallerNumber = Utils.findRequiredViewAsType(source, R.id.txtCallerNumber, "field 'txtCallerNumber'", TextView.class);
        target.btnEndCall = Utils.findRequiredViewAsType(source, R.id.btnEndCall, "field 'btnEndCall'", ImageButton.class);
        target.llCallWidget = Utils.findRequiredViewAsType(source, R.id.llCallWidget, "field 'llCallWidget'", LinearLayout.class);
        target.rlIncomingCall = Utils.findRequiredViewAsType(source, R.id.rlIncomingCall, "field 'rlIncomingCall'", RelativeLayout.class);
        target.txtCountTimer = Utils.findRequiredViewAsType(source, R.id.txtCountTimer, "field 'txtCountTimer'", TextView.class);
        target.imgPicture = Utils.findRequiredViewAsType(source, R.id.imgPicture, "field 'imgPicture'", ImageView.class);
        target.layout_call_information = Utils.findRequiredViewAsType(source, R.id.layout_call_information, "field 'layout_call_information'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws here rather than repeating the
        // clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Dropping these references lets the views be collected while the IncomingCall object
        // itself may still live.
        target.txtCallerName = null;
        target.txtCallerNumber = null;
        target.btnEndCall = null;
        target.llCallWidget = null;
        target.rlIncomingCall = null;
        target.txtCountTimer = null;
        target.imgPicture = null;
        target.layout_call_information = null;

        this.target = null;
    }
}
