/*
 * Describes a function: its return type, parameters, type parameters, visibility and whether it
 * suspends.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface FunctionDescriptor2 extends DescriptorBase {

  ReturnTypeDescriptor getReturnType();

  List getParameters();

  Collection getTypeParameters();

  VisibilityLevel getVisibilityLevel();

  boolean isSuspend();
}
