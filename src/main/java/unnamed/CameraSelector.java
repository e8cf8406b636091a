/*
 * Narrows a set of cameras to those whose lens-facing value matches every KeyedId this selector
 * holds. selectCamera turns camera items into their infos, filters them with filterByLensFacing,
 * and returns the first matching item in the input set's iteration order. getLensFacing gives the
 * single lens-facing id the selector requires, or null when it has none.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA;
    public static final CameraSelector DEFAULT_FRONT_CAMERA;
    public final LinkedHashSet lensFacingSet;

    static {
        // Two shared selectors are built once: one that requires lens-facing id 0 and one that
        // requires id 1.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        linkedHashSet.add(new KeyedId(0));
        DEFAULT_BACK_CAMERA = new CameraSelector(linkedHashSet);
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        linkedHashSet2.add(new KeyedId(1));
        DEFAULT_FRONT_CAMERA = new CameraSelector(linkedHashSet2);
    }

    public CameraSelector(LinkedHashSet linkedHashSet) {
        this.lensFacingSet = linkedHashSet;
    }

    public final ArrayList filterByLensFacing(ArrayList arrayList) {
        boolean z;
        // Work on a copy so the caller's list is never changed; each pass of the loop replaces it
        // with a smaller list.
        ArrayList arrayList2 = new ArrayList(arrayList);
        Iterator it = this.lensFacingSet.iterator();
        while (it.hasNext()) {
            KeyedId keyedId = (KeyedId) it.next();
            List<CameraInfoWrapper> unmodifiableList = Collections.unmodifiableList(arrayList2);
            keyedId.getClass();
            ArrayList arrayList3 = new ArrayList();
            for (CameraInfoWrapper cameraInfoWrapper : unmodifiableList) {
                if (cameraInfoWrapper instanceof CameraInfoWrapper) {
                    z = true;
                } else {
                    z = false;
                }
                Preconditions.checkArgument("The camera info doesn't contain internal implementation.", z);
                // Only infos whose lens facing equals this id survive the pass; for example, with
                // ids {0} and infos facing 0, 1, 0, the two infos facing 0 remain.
                if (cameraInfoWrapper.getLensFacing() == keyedId.id.intValue()) {
                    arrayList3.add(cameraInfoWrapper);
                }
            }
            arrayList2 = arrayList3;
        }
        // Keeps only entries still present in the original list, so the result is always a subset
        // of the input.
        arrayList2.retainAll(arrayList);
        return arrayList2;
    }

    public final Integer getLensFacing() {
        Iterator it = this.lensFacingSet.iterator();
        // Stays null when the set is empty, so a selector with no requirement returns null here.
        Integer num = null;
        while (it.hasNext()) {
            KeyedId keyedId = (KeyedId) it.next();
            if (keyedId instanceof KeyedId) {
                Integer num2 = keyedId.id;
                if (num == null) {
                    num = num2;
                } else if (!num.equals(num2)) {
                    throw new IllegalStateException("Multiple conflicting lens facing requirements exist.");
                }
            }
        }
        return num;
    }

    public final CameraItem selectCamera(LinkedHashSet linkedHashSet) {
        ArrayList arrayList = new ArrayList();
        Iterator it = linkedHashSet.iterator();
        while (it.hasNext()) {
            arrayList.add(((CameraItem) it.next()).getCameraInfo());
        }
        // The filtered list holds infos, so each item is matched back through its own info; items
        // keep the order of the input set.
        List filterByLensFacing = filterByLensFacing(arrayList);
        LinkedHashSet linkedHashSet2 = new LinkedHashSet();
        Iterator it2 = linkedHashSet.iterator();
        while (it2.hasNext()) {
            CameraItem cameraItem = (CameraItem) it2.next();
            if (filterByLensFacing.contains(cameraItem.getCameraInfo())) {
                linkedHashSet2.add(cameraItem);
            }
        }
        Iterator it3 = linkedHashSet2.iterator();
        // An empty input set or no match leads to IllegalArgumentException rather than a null
        // return.
        if (it3.hasNext()) {
            return (CameraItem) it3.next();
        }
        throw new IllegalArgumentException("No available camera can be found");
    }
}
