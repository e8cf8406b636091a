/*
 * Decides overridability between a super and a sub member when both are TypeDescriptorHolder
 * instances, comparing names and isFieldLike. Different names, or either side not a holder, give
 * 4. Two field-like members give 1, exactly one field-like member gives 3, and neither gives 4.
 * getContractKind reports 3.
 */
package unnamed;

public final class JvmOverridabilityCondition implements ExternalOverridabilityCondition {
   @Override
   public final int getContractKind() {
      return 3;
   }

   @Override
   public final int getOverridability(CallableDescriptor superDescriptor, CallableDescriptor subDescriptor, ClassDescriptorRef classDescriptor) {
      Intrinsics.checkNotNullParameter(superDescriptor, "superDescriptor");
      Intrinsics.checkNotNullParameter(subDescriptor, "subDescriptor");
      if (subDescriptor instanceof TypeDescriptorHolder && superDescriptor instanceof TypeDescriptorHolder) {
         TypeDescriptorHolder subHolder = (TypeDescriptorHolder)subDescriptor;
         DescriptorName subName = subHolder.getName();
         TypeDescriptorHolder superHolder = (TypeDescriptorHolder)superDescriptor;
         if (!Intrinsics.areEqual(subName, superHolder.getName())) {
            return 4;
         } else if (DescriptorChecks.isFieldLike(subHolder) && DescriptorChecks.isFieldLike(superHolder)) {
            return 1;
         } else {
            // Reached only when the two are not both field-like, so 3 means exactly one side is
            // field-like.
            return !DescriptorChecks.isFieldLike(subHolder) && !DescriptorChecks.isFieldLike(superHolder) ? 4 : 3;
         }
      } else {
         return 4;
      }
   }
}
