/*
 * Wraps one ArrayList that callers use in one of two shapes. The first is alternating header names
 * and values, used by add, addLenient, addChecked, removeAll and build. The second is a list of
 * Quirk, FactoryEntry or TranscoderEntry objects searched by class. Each method casts the elements
 * to its own shape, so the list must hold only what that method expects, or a ClassCastException
 * follows.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HeadersBuilder {
   public final ArrayList namesAndValues;

   public HeadersBuilder(List list) {
      super();
      this.namesAndValues = new ArrayList<>(list);
   }

   /**
    * Kinds 2 and 3 start with the default capacity; any other kind reserves 20 slots, room for ten
    * name/value pairs.
    */
   public HeadersBuilder(int kind) {
      super();
      switch (kind) {
         case 2:
            this.namesAndValues = new ArrayList<>();
            return;
         case 3:
            this.namesAndValues = new ArrayList<>();
            return;
         default:
            this.namesAndValues = new ArrayList<>(20);
            return;
      }
   }

   public static void logInterceptorNames(HeadersBuilder builder) {
      ArrayList names = new ArrayList<>();

      for(Quirk quirk : (ArrayList<Quirk>)builder.namesAndValues) {
         names.add(quirk.getClass().getSimpleName());
      }

      String.join(" | ", names);
   }

   public void add(String name, String value) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(value, "value");
      HeaderChecks.checkName(name);
      HeaderChecks.checkValue(value, name);
      this.addLenient(name, value);
   }

   public void addLenient(String name, String value) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(value, "value");
      ArrayList namesAndValues = this.namesAndValues;
      // The name is stored as given and the value after StringSearch.trim, so each name sits at an
      // even index with its value right after it.
      namesAndValues.add(name);
      namesAndValues.add(StringSearch.trim(value).toString());
   }

   public void addChecked(String name, String value) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(value, "value");
      if (name.length() <= 0) {
         throw new IllegalArgumentException("name is empty");
      }

      int length = name.length();

      for(int i = 0; i < length; ++i) {
         char c = name.charAt(i);
         // Accepts only printable ASCII from '!' (0x21) to '~' (0x7e). A space fails, so "X Y"
         // throws, reporting 0x20 at index 1. The value is not checked.
         if ('!' > c || c >= '\u007f') {
            String message = UtcZone.format("Unexpected char %#04x at %d in header name: %s", (int)c, i, name);
            throw new IllegalArgumentException(message.toString());
         }
      }

      this.addLenient(name, value);
   }

   public Headers build() {
      return new Headers((String[])this.namesAndValues.toArray(new String[0]));
   }

   public boolean hasInstanceOf(Class type) {
      for(Quirk quirk : (ArrayList<Quirk>)this.namesAndValues) {
         // Matches subclasses as well, whereas getInstance needs the exact class.
         if (type.isAssignableFrom(quirk.getClass())) {
            return true;
         }
      }

      return false;
   }

   public Quirk getInstance(Class type) {
      for(Quirk quirk : (ArrayList<Quirk>)this.namesAndValues) {
         if (quirk.getClass() == type) {
            return quirk;
         }
      }

      return null;
   }

   public PriorityComparator findFactory(Class type) {
      synchronized(this) {
         int size = this.namesAndValues.size();

         // Returns the first entry whose dataClass is a supertype of type, so earlier entries win
         // when several match.
         for(int i = 0; i < size; ++i) {
            FactoryEntry entry = (FactoryEntry)this.namesAndValues.get(i);
            if (entry.dataClass.isAssignableFrom(type)) {
               return entry.factory;
            }
         }

         return null;
      }
   }

   public synchronized ArrayList findAllAssignable(Class fromClass, Class toClass) {
      ArrayList result = new ArrayList<>();
      // When fromClass already fits toClass, the result is just [toClass] and no entry is scanned.
      // Otherwise each entry that accepts fromClass and yields a subtype of toClass adds its
      // toClass, once only.
      if (toClass.isAssignableFrom(fromClass)) {
         result.add(toClass);
         return result;
      } else {
         for(TranscoderEntry entry : (ArrayList<TranscoderEntry>)this.namesAndValues) {
            boolean matches = entry.fromClass.isAssignableFrom(fromClass) && toClass.isAssignableFrom(entry.toClass);
            if (matches && !result.contains(entry.toClass)) {
               result.add(entry.toClass);
            }
         }

         return result;
      }
   }

   public void removeAll(String name) {
      Intrinsics.checkNotNullParameter(name, "name");
      int i = 0;

      while(true) {
         ArrayList namesAndValues = this.namesAndValues;
         if (i < namesAndValues.size()) {
            // After a pair is removed, the next pair shifts down to i, so i steps back 2 to
            // recheck it. For example, removing "a" from [a,1,A,2,b,3] leaves [b,3].
            if (name.equalsIgnoreCase((String)namesAndValues.get(i))) {
               namesAndValues.remove(i);
               namesAndValues.remove(i);
               i += -2;
            }

            i += 2;
         } else {
            return;
         }
      }
   }
}
