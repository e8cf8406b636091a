package unnamed;

import android.view.View;

public final class ButtonModel {
   public final CameraStateStore label;
   public final View.OnClickListener clickListener;
   public final CameraStateStore subtitle;
   public final CameraStateStore visibility;

   public ButtonModel(CameraStateStore label, View.OnClickListener clickListener, CameraStateStore subtitle, CameraStateStore visibility) {
      // Only visibility is checked; label, listener and subtitle may be null.
      Intrinsics.checkNotNullParameter(visibility, "visibility");
      this.label = label;
      this.clickListener = clickListener;
      this.subtitle = subtitle;
      this.visibility = visibility;
   }

   // Bits of mask select which arguments fall back to their defaults.
   public ButtonModel(L31 label, View.OnClickListener clickListener, ScaleOffsetState subtitle, L31 visibility, int mask) {
      // Example: mask 9 (1|8) drops the label and uses visibility holding 0.
      this((mask & 1) != 0 ? null : label, (mask & 2) != 0 ? null : clickListener, (mask & 4) != 0 ? null : subtitle,
            (mask & 8) != 0 ? new L31(Integer.valueOf(0)) : visibility);
   }
}
