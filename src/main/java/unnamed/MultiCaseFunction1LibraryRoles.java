package unnamed;

import kotlin.jvm.internal.Intrinsics;

/*
 * Library code that R8 merged into MultiCaseFunction1, parked here so that the app's function
 * builds without it: a Compose graphicsLayer block, two R8-renamed library lambdas (17, 19) and
 * kotlinx.serialization's serializer lookup by class (24 and the default branch), over R8-renamed
 * internal types.
 */
final class MultiCaseFunction1LibraryRoles implements UnaryFunction {
    public final int caseIndex;

    MultiCaseFunction1LibraryRoles(int caseIndex) {
      this.caseIndex = caseIndex;
   }

    @Override
    public final Object invoke(Object arg) {
      Object nullableResult = null;
      FX1 unit = FX1.a;
      switch(this.caseIndex) {
         case 8:
            Nu1 scope = (Nu1)arg;
            Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
            scope.e(new UH(10.0F, 10.0F, 0));
            break;
         case 17:
            Intrinsics.checkNotNullParameter((fR)arg, "it");
            return null;
         case 19:
            KeyedItem item = (KeyedItem)arg;
            // Items of any other KeyedItem type map to null.
            if (item instanceof a60) {
               nullableResult = (a60)item;
            }

            return nullableResult;
         case 24:
            PropertyOwner owner = (PropertyOwner)arg;
            Intrinsics.checkNotNullParameter(owner, "it");
            Object found = Zi2.d(owner);
            Object resolved = found;
            // The fallback is built only when the lookup found nothing and isInterface2 holds.
            // Otherwise null is returned.
            if (found == null) {
               cg1 fallback = null;
               if (SerializerUtils.isInterface2(owner)) {
                  fallback = new cg1(owner);
               }

               resolved = fallback;
            }

            return resolved;
         default:
            // Same lookup and fallback as case 24, but a found value is passed through zo2.b
            // before it is returned. If nothing is found, the result is null.
            PropertyOwner nullableOwner = (PropertyOwner)arg;
            Intrinsics.checkNotNullParameter(nullableOwner, "it");
            WO0 nullableFound = Zi2.d(nullableOwner);
            if (nullableFound == null) {
               if (SerializerUtils.isInterface2(nullableOwner)) {
                  nullableFound = new cg1(nullableOwner);
               }
            }

            if (nullableFound != null) {
               nullableResult = zo2.b(nullableFound);
            }

            return nullableResult;
      }

      return unit;
   }
}
