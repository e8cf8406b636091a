/*
 * Function descriptor that checks each required argument in its constructor, in create, in
 * substituted copies and in initialization, and reports a missing one through throwFormattedError.
 * That helper turns an index into a parameter name, an owner and a method name, formats an
 * @NotNull message, and throws IllegalArgumentException for a null argument or
 * IllegalStateException for a null return value. initialize passes through initializeDefault and
 * initializeFull to the base class in that order.
 */
package unnamed;

import java.util.List;

public class SimpleFunctionDescriptorImpl extends FunctionBase {
   /**
    * A kind of 0 is rejected the same way as a null argument, with index 3.
    */
   public SimpleFunctionDescriptorImpl(DeclarationDescriptor containingDeclaration, SimpleFunctionDescriptorImpl original, Annotations annotations, Name name, int kind, Descriptor source) {
      super(kind, annotations, containingDeclaration, original, name, source);
      if (containingDeclaration == null) {
         throwFormattedError(0);
      }

      if (annotations == null) {
         throwFormattedError(1);
      }

      if (name == null) {
         throwFormattedError(2);
      }

      if (kind == 0) {
         throwFormattedError(3);
      }

      if (source == null) {
         throwFormattedError(4);
      }
   }

   /**
    * Never returns normally. Indexes 13, 18, 23, 24, 29 and 30 describe a null return value; all
    * others a null argument. Example: index 7 fills name, the class path and create into the
    * argument message and throws IllegalArgumentException.
    */
   public static void throwFormattedError(int index) {
      String message;
      // Return-value indexes use the two-placeholder message, and the array size below is chosen
      // to match.
      if (index != 13 && index != 18 && index != 23 && index != 24 && index != 29 && index != 30) {
         message = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
      } else {
         message = "@NotNull method %s.%s must not return null";
      }

      byte size;
      if (index != 13 && index != 18 && index != 23 && index != 24 && index != 29 && index != 30) {
         size = 3;
      } else {
         size = 2;
      }

      Object[] args = new Object[size];
      // The first slot names the parameter; index 0, index 5 and any unlisted index fall to
      // containingDeclaration, while return-value indexes put the class path here instead.
      switch(index) {
      case 1:
      case 6:
      case 27:
         args[0] = "annotations";
         break;
      case 2:
      case 7:
         args[0] = "name";
         break;
      case 3:
      case 8:
      case 26:
         args[0] = "kind";
         break;
      case 4:
      case 9:
      case 28:
         args[0] = "source";
         break;
      case 5:
      default:
         args[0] = "containingDeclaration";
         break;
      case 10:
      case 15:
      case 20:
         args[0] = "typeParameters";
         break;
      case 11:
      case 16:
      case 21:
         args[0] = "unsubstitutedValueParameters";
         break;
      case 12:
      case 17:
      case 22:
         args[0] = "visibility";
         break;
      case 13:
      case 18:
      case 23:
      case 24:
      case 29:
      case 30:
         args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/SimpleFunctionDescriptorImpl";
         break;
      case 14:
      case 19:
         args[0] = "contextReceiverParameters";
         break;
      case 25:
         args[0] = "newOwner";
      }

      // The second slot holds the class path for argument errors; for return-value errors it holds
      // the method name: initialize for 13, 18 and 23, getOriginal for 24, copy for 29,
      // newCopyBuilder for 30.
      if (index != 13 && index != 18 && index != 23) {
         if (index != 24) {
            if (index != 29) {
               if (index != 30) {
                  args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/SimpleFunctionDescriptorImpl";
               } else {
                  args[1] = "newCopyBuilder";
               }
            } else {
               args[1] = "copy";
            }
         } else {
            args[1] = "getOriginal";
         }
      } else {
         args[1] = "initialize";
      }

      // The third slot names the method that received the argument; return-value indexes have no
      // third slot, and the default <init> covers the constructor's indexes 0 to 4.
      switch(index) {
      case 5:
      case 6:
      case 7:
      case 8:
      case 9:
         args[2] = "create";
         break;
      case 10:
      case 11:
      case 12:
      case 14:
      case 15:
      case 16:
      case 17:
      case 19:
      case 20:
      case 21:
      case 22:
         args[2] = "initialize";
         break;
      case 13:
      case 18:
      case 23:
      case 24:
      case 29:
      case 30:
         break;
      case 25:
      case 26:
      case 27:
      case 28:
         args[2] = "createSubstitutedCopy";
         break;
      default:
         args[2] = "<init>";
      }

      // Example: index 24 yields @NotNull method followed by the class path and getOriginal, then
      // must not return null, thrown below as IllegalStateException.
      message = String.format(message, args);
      if (index != 13 && index != 18 && index != 23 && index != 24 && index != 29 && index != 30) {
         throw new IllegalArgumentException(message);
      } else {
         throw new IllegalStateException(message);
      }
   }

   /**
    * Builds a top-level descriptor with the fixed Dispatchers3.EMPTY annotations and no original,
    * so the annotations index 6 is never raised here.
    */
   public static SimpleFunctionDescriptorImpl create(ClassDescriptorRef containingDeclaration, Name name, int kind, Descriptor source) {
      AnnotationsHolder annotations = Dispatchers3.EMPTY;
      if (containingDeclaration == null) {
         throwFormattedError(5);
      }

      if (name == null) {
         throwFormattedError(7);
      }

      if (kind == 0) {
         throwFormattedError(8);
      }

      if (source == null) {
         throwFormattedError(9);
      }

      return new SimpleFunctionDescriptorImpl(containingDeclaration, null, annotations, name, kind, source);
   }

   @Override
   public final DelegatingSource getOriginalSource() {
      // Returns getOriginal, so it shares that method's null check.
      return this.getOriginal();
   }

   @Override
   public FunctionBase createSubstitutedCopy(int kind, Annotations annotations, DeclarationDescriptor newOwner, OriginalDescriptor original, Name name, Descriptor source) {
      if (newOwner == null) {
         throwFormattedError(25);
      }

      if (kind == 0) {
         throwFormattedError(26);
      }

      if (annotations == null) {
         throwFormattedError(27);
      }

      // The original is cast to SimpleFunctionDescriptorImpl, so an original of another type
      // throws ClassCastException.
      SimpleFunctionDescriptorImpl copy = new SimpleFunctionDescriptorImpl(newOwner, (SimpleFunctionDescriptorImpl) original, annotations, name == null ? this.getName() : name, kind, source);
      return copy;
   }

   @Override
   public final void initialize(InheritedCallableMarker receiverParameter, InheritedCallableMarker dispatchReceiverParameter, List contextReceiverParameters, List typeParameters, List unsubstitutedValueParameters, ClassDescriptorBase returnType, int modality, Visibility visibility) {
      // The descriptor returned for chaining is dropped because this override returns nothing.
      this.initializeDefault(receiverParameter, dispatchReceiverParameter, contextReceiverParameters, typeParameters, unsubstitutedValueParameters, returnType, modality, visibility);
   }

   public final SimpleFunctionDescriptorImpl initializeDefault(InheritedCallableMarker receiverParameter, InheritedCallableMarker dispatchReceiverParameter, List contextReceiverParameters, List typeParameters, List unsubstitutedValueParameters, ClassDescriptorBase returnType, int modality, Visibility visibility) {
      if (contextReceiverParameters == null) {
         throwFormattedError(14);
      }

      if (typeParameters == null) {
         throwFormattedError(15);
      }

      if (unsubstitutedValueParameters == null) {
         throwFormattedError(16);
      }

      if (visibility == null) {
         throwFormattedError(17);
      }

      // Calls the full form with null user data after its own null checks.
      return this.initializeFull(receiverParameter, dispatchReceiverParameter, contextReceiverParameters, typeParameters, unsubstitutedValueParameters, returnType, modality, visibility, null);
   }

   public SimpleFunctionDescriptorImpl initializeFull(InheritedCallableMarker receiverParameter, InheritedCallableMarker dispatchReceiverParameter, List contextReceiverParameters, List typeParameters, List unsubstitutedValueParameters, ClassDescriptorBase returnType, int modality, Visibility visibility, CopyOverrides userData) {
      if (contextReceiverParameters == null) {
         throwFormattedError(19);
      }

      if (typeParameters == null) {
         throwFormattedError(20);
      }

      if (unsubstitutedValueParameters == null) {
         throwFormattedError(21);
      }

      if (visibility == null) {
         throwFormattedError(22);
      }

      // Returns this so calls can be chained.
      super.initialize(receiverParameter, dispatchReceiverParameter, contextReceiverParameters, typeParameters, unsubstitutedValueParameters, returnType, modality, visibility);
      return this;
   }

   @Override
   public final SimpleFunctionDescriptorImpl getOriginal() {
      // A null from the base class is reported as a null return with index 24, as
      // IllegalStateException.
      SimpleFunctionDescriptorImpl original = (SimpleFunctionDescriptorImpl) super.getOriginal();
      if (original == null) {
         throwFormattedError(24);
      }

      return original;
   }

   @Override
   public MessageBuilder newCopyBuilder() {
      // Starts a copy builder with the default copy options.
      MessageBuilder builder = this.copyBuilder(CopyOptions.DEFAULT);
      return builder;
   }
}
