package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Exposes a TypeParameterDescriptor through FunctionDescriptor2: the return type is the
 * declaration itself, type parameters are the supertypes of its owner's type constructor, and
 * parameters are its typeConstructorParameters. Visibility comes from DescriptorVisibilities,
 * isSuspend is always true, and toString gives "[typealias name]".
 */
public final class TypeAliasConstructor implements FunctionDescriptor2 {
   public final TypeParameterDescriptor declaration;

   public TypeAliasConstructor(TypeParameterDescriptor declaration) {
      this.declaration = declaration;
   }

   @Override
   public final boolean isSuspend() {
      return true;
   }

   @Override
   public final ClassifierDescriptor getReturnType() {
      return this.declaration;
   }

   @Override
   public final Collection getTypeParameters() {
      Collection supertypes = this.declaration.getOwner().getTypeConstructor().getSupertypes();
      // Throws with this message if the supertypes collection is null.
      KotlinIntrinsics.checkNotNullExpressionValue(supertypes, "declarationDescriptor.un…pe.constructor.supertypes");
      return supertypes;
   }

   @Override
   public final List getParameters() {
      List parameters = this.declaration.typeConstructorParameters;
      // A null list means the property was never set, so an UninitializedPropertyAccessException
      // is thrown.
      if (parameters != null) {
         return parameters;
      } else {
         KotlinIntrinsics.throwUninitializedPropertyAccessException("typeConstructorParameters");
         throw null;
      }
   }

   @Override
   public final DescriptorVisibility getVisibilityLevel() {
      return DescriptorVisibilities.fromDeclaration(this.declaration);
   }

   @Override
   public final String toString() {
      return "[typealias " + this.declaration.getName().asString() + ']';
   }
}
