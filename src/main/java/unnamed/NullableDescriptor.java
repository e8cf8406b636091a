/*
 * Wraps another Descriptor to present its nullable form: the name gains a trailing "?" and
 * isNullable always answers true. Size, element names, arguments, marks, the inline flag and the
 * kind are delegated to the wrapped descriptor. The name and annotations are computed once, in the
 * constructor. Two wrappers are equal when their wrapped descriptors are equal.
 */
package unnamed;

import java.util.Set;

public final class NullableDescriptor implements Descriptor, InlineAware {
  public final Descriptor original;
  public final String name;
  public final Set annotations;

  public NullableDescriptor(Descriptor original) {
    RuntimeChecks.checkNotNullParameter(original, "original");

    this.original = original;
    // For example, an original named "Foo" gives "Foo?".
    this.name = original.getName() + "?";
    this.annotations = FlagUtils.collectAnnotations(original);
  }

  @Override
  public final String getName() {
    return this.name;
  }

  @Override
  public final int getSize() {
    return this.original.getSize();
  }

  @Override
  public final String getNameAt(int index) {
    return this.original.getNameAt(index);
  }

  @Override
  public final Set getAnnotations() {
    return this.annotations;
  }

  @Override
  public final boolean isNullable() {
    return true;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) return true;
    if (!(object instanceof NullableDescriptor)) return false;

    Descriptor orig = ((NullableDescriptor) object).original;
    if (!RuntimeChecks.areEqual(this.original, orig)) return false;

    return true;
  }

  @Override
  public final Descriptor getArgument(int index) {
    return this.original.getArgument(index);
  }

  @Override
  public final boolean isArgumentMarked(int index) {
    return this.original.isArgumentMarked(index);
  }

  @Override
  public final int hashCode() {
    // Multiplying by 31 keeps this hash apart from the wrapped descriptor's own hash (7 becomes
    // 217), and it stays consistent with equals, which compares only original.
    return this.original.hashCode() * 31;
  }

  @Override
  public final boolean isInline() {
    return this.original.isInline();
  }

  @Override
  public final DescriptorKind getKind() {
    return this.original.getKind();
  }

  @Override
  public final String toString() {
    // Built from original's toString rather than from name, so it can differ from getName.
    return this.original + "?";
  }
}
