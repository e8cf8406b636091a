package unnamed;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewStub;

/**
 * When the stub inflates, stores the inflated view on the holder and looks up a binding for the
 * stub's layout resource. It then clears the stub reference, and afterwards flushes and notifies
 * attach on the holder's tracker.
 */
public final class ViewStubInflateListener implements ViewStub.OnInflateListener {
   public final CaptureRequest2 viewHolder;

   public ViewStubInflateListener(CaptureRequest2 viewHolder) {
      this.viewHolder = viewHolder;
   }

   @Override
   public final void onInflate(ViewStub stub, View inflated) {
      this.viewHolder.rootView = inflated;
      int layoutResource = stub.getLayoutResource();
      // The binding is chosen by the stub's layout resource id together with the inflated view.
      this.viewHolder.binding = DataBinderLookup.mapper.getBinding(layoutResource, inflated);
      this.viewHolder.stub = null;
      ((ViewDataBinding)this.viewHolder.attachTracker).flushAttach();
      ((ViewDataBinding)this.viewHolder.attachTracker).notifyAttached();
   }
}
