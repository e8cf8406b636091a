/*
 * Value holder for three pane slots, chosen by the ordinal of a PaneRole, with equality and
 * hashing over all three slots.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class ModeSlots {
   public final PaneSlot second;
   public final PaneSlot third;
   public final PaneSlot first;

   public final PaneSlot select(PaneRole role) {
      PaneSlot slot;
      // Ordinals 0, 1 and 2 map to first, second and third; any other ordinal throws
      // IllegalMdmSettingException.
      switch (role.ordinal()) {
         case 0:
            slot = this.first;
            break;
         case 1:
            slot = this.second;
            break;
         case 2:
            slot = this.third;
            break;
         default:
            throw new IllegalMdmSettingException(0);
      }

      return slot;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ModeSlots)) {
         return false;
      } else {
         ModeSlots slots = (ModeSlots)other;
         // Slots are compared in the order first, second, third, and the comparison stops at the
         // first mismatch.
         if (!Intrinsics.areEqual(this.first, slots.first)) {
            return false;
         } else if (!Intrinsics.areEqual(this.second, slots.second)) {
            return false;
         } else if (!Intrinsics.areEqual(this.third, slots.third)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the three slot hashes with multiplier 31; for example, hashes 1, 2 and 3 give
      // (1*31+2)*31+3 = 1026.
      return (this.first.hashCode() * 31 + this.second.hashCode()) * 31 + this.third.hashCode();
   }

   public ModeSlots(PaneSlot first, PaneSlot second, PaneSlot third) {
      super();
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
