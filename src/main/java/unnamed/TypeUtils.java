/*
 * Converts type descriptors from ItemSource and TypeArgument into java.lang.reflect.Type values,
 * and formats types as names. toJavaType resolves the classifier to a type variable or a class and
 * passes generic classes to parameterize. parameterize walks enclosing classes and converts each
 * argument through toJavaTypeArgument, which recurses into toJavaType. launchTraced stands apart
 * and starts an executor-backed task with a tracer and label.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class TypeUtils {
   public static final DefaultTracer DEFAULT_TRACER = new DefaultTracer();

   /**
    * Arrays print as the innermost component name plus brackets: for int[][] the sequence holds
    * three classes, giving "int" plus two "[]". Non-class types use toString.
    */
   public static final String typeToString(Type type) {
      String name;
      if(type instanceof Class) {
         Class cls = (Class)type;
         if(cls.isArray()) {
            // innermost component name followed by one "[]" per array dimension
            TypeSequence sequence = SequenceUtils.generate(type, ComponentTypeFunction.INSTANCE);
            name = ((Class)SequenceUtils.last(sequence)).getName() + StringPrefixUtils.repeat(SequenceUtils.count(sequence) - 1, "[]");
         } else {
            name = cls.getName();
         }
         Intrinsics.checkNotNull(name);
      } else {
         name = type.toString();
      }
      return name;
   }

   public static final Type toJavaType(ItemSource itemSource, boolean upper) {
      TypeClassifier classifier = itemSource.getDetails();
      Object result;
      if(classifier instanceof TypeParameterRef) {
         result = new TypeVariableInfo((TypeParameterRef)classifier);
      } else {
         if(!(classifier instanceof PropertyOwner)) {
            throw new UnsupportedOperationException("Unsupported type classifier: " + itemSource);
         }

         Class cls;
         Type type;
         // upper picks ClassMapping.toWrapperClass over toJavaClass; toJavaTypeArgument always
         // passes true, while array element types below pass false.
         if(upper) {
            cls = ClassMapping.toWrapperClass((PropertyOwner)classifier);
            type = cls;
         } else {
            cls = ClassMapping.toJavaClass((PropertyOwner)classifier);
            type = cls;
         }

         List tpPrs = itemSource.getItems();
         // With no type arguments, the class itself is the result.
         if(tpPrs.isEmpty()) {
            return type;
         }

         if(!cls.isArray()) {
            result = parameterize(cls, tpPrs);
         } else {
            // Arrays of primitives keep their class. Other arrays need exactly one argument, or
            // singleOrNull yields null and the call fails.
            if(cls.getComponentType().isPrimitive()) {
               return type;
            }

            TypeArgument prc = (TypeArgument)JoinUtils.singleOrNull(tpPrs);
            if(prc == null) {
               throw new IllegalArgumentException("kotlin.Array must have exactly one type argument: " + itemSource);
            }

            ProjectionVariance variance = prc.variance;
            int index = variance == null ? -1 : VarianceSwitchMap.INDEX[variance.ordinal()];
            // Index -1 (no variance) or 1 keeps the array class. Index 2 or 3 converts the element
            // type, and only a non-Class element becomes a GenericArrayTypeInfo; any other index
            // throws.
            if(index != -1 && index != 1) {
               if(index != 2 && index != 3) {
                  throw new IllegalMdmSettingException(0);
               }

               ArgumentType argumentType = prc.type;
               Intrinsics.checkNotNull(argumentType);
               Type javaType = toJavaType(argumentType, false);
               if(!(javaType instanceof Class)) {
                  type = new GenericArrayTypeInfo(javaType);
               }
            }
            result = type;
         }
      }

      return (Type)result;
   }

   public static final ParameterizedTypeInfo parameterize(Class cls, List tpPrs) {
      Class containingClass = cls.getDeclaringClass();
      // A top-level class gets no owner type; a static nested class gets its raw declaring class
      // as owner.
      if(containingClass == null) {
         Iterable arguments = (Iterable)tpPrs;
         ArrayList javaArguments = new ArrayList<>(CollectionUtils.sizeOrDefault(arguments, 10));
         for(TypeArgument argument : (Iterable<TypeArgument>)arguments) {
            javaArguments.add(toJavaTypeArgument(argument));
         }
         return new ParameterizedTypeInfo(cls, (Type)null, javaArguments);
      }

      if(Modifier.isStatic(cls.getModifiers())) {
         Iterable arguments = (Iterable)tpPrs;
         ArrayList javaArguments = new ArrayList<>(CollectionUtils.sizeOrDefault(arguments, 10));
         for(TypeArgument argument : (Iterable<TypeArgument>)arguments) {
            javaArguments.add(toJavaTypeArgument(argument));
         }
         return new ParameterizedTypeInfo(cls, containingClass, javaArguments);
      }

      // inner class: the trailing arguments belong to the enclosing class
      int parametersCount = cls.getTypeParameters().length;
      ParameterizedTypeInfo ownerType = parameterize(containingClass, tpPrs.subList(parametersCount, tpPrs.size()));
      Iterable arguments = (Iterable)tpPrs.subList(0, parametersCount);
      ArrayList javaArguments = new ArrayList<>(CollectionUtils.sizeOrDefault(arguments, 10));
      for(TypeArgument argument : (Iterable<TypeArgument>)arguments) {
         javaArguments.add(toJavaTypeArgument(argument));
      }
      return new ParameterizedTypeInfo(cls, ownerType, javaArguments);
   }

   public static final Type toJavaTypeArgument(TypeArgument tpPr) {
      ProjectionVariance variance = tpPr.variance;
      Object result;
      // No variance means a star projection. Ordinal 0 yields the converted type itself, ordinals
      // 1 and 2 put it in the second or first WildcardTypeInfo slot, and other ordinals throw.
      if(variance == null) {
         result = WildcardTypeInfo.STAR;
      } else {
         ArgumentType argumentType = tpPr.type;
         Intrinsics.checkNotNull(argumentType);
         switch(variance.ordinal()) {
         case 0:
            result = toJavaType(argumentType, true);
            break;
         case 1:
            result = new WildcardTypeInfo((Type)null, toJavaType(argumentType, true));
            break;
         case 2:
            result = new WildcardTypeInfo(toJavaType(argumentType, true), (Type)null);
            break;
         default:
            throw new IllegalMdmSettingException(0);
         }
      }

      return (Type)result;
   }

   /**
    * Only tracer, label and executor are null-checked. The task gets a StateHolder seeded with
    * DashboardMapper.DEFAULT, while the caller receives a new DashboardMapper(7) instead of that
    * holder.
    */
   public static final DashboardMapper launchTraced(TraceRecorder tracer, String label, Executor executor, Function0 callback) {
      Intrinsics.checkNotNullParameter(tracer, "tracer");
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(executor, "executor");
      StateHolder state = new StateHolder(DashboardMapper.DEFAULT);
      TaskLauncher.launch(new ExecutorFetchTask(executor, tracer, label, callback, state));
      return new DashboardMapper(7);
   }
}
