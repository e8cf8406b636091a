package unnamed;

import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class ButtonModel {
   public final LiveData label;
   public final View.OnClickListener clickListener;
   public final LiveData enabled;
   public final LiveData visibility;

   public ButtonModel(LiveData label, View.OnClickListener clickListener, LiveData enabled, LiveData visibility) {
      // Only visibility is checked; label, listener and enabled may be null.
      Intrinsics.checkNotNullParameter(visibility, "visibility");
      this.label = label;
      this.clickListener = clickListener;
      this.enabled = enabled;
      this.visibility = visibility;
   }

   // Bits of mask select which arguments fall back to their defaults.
   public ButtonModel(MutableLiveData label, View.OnClickListener clickListener, LiveData enabled, MutableLiveData visibility, int mask) {
      // Example: mask 9 (1|8) drops the label and uses visibility holding 0.
      this((mask & 1) != 0 ? null : label, (mask & 2) != 0 ? null : clickListener, (mask & 4) != 0 ? null : enabled,
            (mask & 8) != 0 ? new MutableLiveData(Integer.valueOf(0)) : visibility);
   }
}
