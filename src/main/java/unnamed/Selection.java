/*
 * An immutable value for a selection: start and end handles plus a flag saying whether they are
 * crossed, with equality over all three. copy builds a new instance, taking start from the source
 * when bit 1 of mask is set and end when bit 2 is set; handlesCrossed always comes from the
 * argument.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Selection {
  public final Handle start;
  public final Handle end;
  public final boolean handlesCrossed;

  public Selection(Handle start, Handle end, boolean handlesCrossed) {
    this.start = start;
    this.end = end;
    this.handlesCrossed = handlesCrossed;
  }

  /**
   * Example: mask 3 keeps both source handles and changes only handlesCrossed, while mask 0 uses
   * handle and handle1 exactly as passed.
   */
  public static Selection copy(Selection selection, Handle handle, Handle handle1, boolean handlesCrossed, int mask) {
    if ((mask & 1) != 0) {
      handle = selection.start;
    }
    if ((mask & 2) != 0) {
      handle1 = selection.end;
    }
    // Throws NullPointerException when selection is null, even when mask is 0.
    selection.getClass();
    return new Selection(handle, handle1, handlesCrossed);
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) return true;
    if (!(object instanceof Selection)) return false;

    Selection selection = (Selection) object;

    if (!Intrinsics.areEqual(this.start, selection.start)) return false;
    if (!Intrinsics.areEqual(this.end, selection.end)) return false;
    if (this.handlesCrossed != selection.handlesCrossed) return false;

    return true;
  }

  @Override
  public final int hashCode() {
    // start and end must be non-null here because hashCode is called on them directly, whereas
    // equals goes through areEqual.
    int hash = start.hashCode() * 31;
    hash += end.hashCode();
    hash = hash * 31;
    hash += Boolean.hashCode(this.handlesCrossed);
    return hash;
  }

  @Override
  public final String toString() {
    return "Selection(start=" + this.start + ", end=" + this.end + ", handlesCrossed=" + this.handlesCrossed + ")";
  }
}
