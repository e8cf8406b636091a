/*
 * Orders handles group by group: each pass takes the queue's first handle, gathers its overridable
 * group through Gb1.g, and appends either that lone handle or the group's conflicting handles
 * followed by its most specific one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;

public abstract class OverridableGroupSorter {
   public static final PB DEFAULT = new PB(4, (byte) 0);

    public static final Collection sortOverridableGroups(Collection handles, UnaryFunction descriptorByHandle) {
      JJ0.h(handles, "<this>");
      Collection sorted;
      // Zero or one handle is returned as the same collection, not a copy.
      if (handles.size() <= 1) {
         sorted = handles;
      } else {
         LinkedList queue = new LinkedList(handles);
         iG1 result = new iG1();

         // Nothing else removes from queue, so the loop ends only when the calls given the queue
         // drain it.
         while(!queue.isEmpty()) {
            Object nextHandle = JoinUtils.first(queue);
            iG1 conflictedHandles = new iG1();
            ArrayList overridableGroup = Gb1.g(nextHandle, queue, descriptorByHandle, (new ql0(conflictedHandles, 21)));
            if (overridableGroup.size() == 1 && conflictedHandles.isEmpty()) {
               Object single = JoinUtils.single(overridableGroup);
               JJ0.g(single, "overridableGroup.single()");
               result.add(single);
            } else {
               Object mostSpecific = Gb1.s(overridableGroup, descriptorByHandle);
               eS mostSpecificDescriptor = (eS)descriptorByHandle.invoke(mostSpecific);

               for(Object handle : overridableGroup) {
                  JJ0.g(handle, "it");
                  eS descriptor = (eS)descriptorByHandle.invoke(handle);
                  // Example: for group A, B, C with no conflicts recorded earlier, B most specific
                  // and only C failing Gb1.k, the result gains C then B, and A is not added.
                  if (!Gb1.k(mostSpecificDescriptor, descriptor)) {
                     conflictedHandles.add(handle);
                  }
               }

               if (!conflictedHandles.isEmpty()) {
                  result.addAll(conflictedHandles);
               }

               result.add(mostSpecific);
            }
         }

         sorted = (Collection)result;
      }

      return sorted;
   }
}
