/*
 * Collects a method's type entries. A new builder starts with return type "V" and no annotations,
 * addAnnotation appends TypeEntry objects to the annotations list, and the two setters replace the
 * return type. Options passed as varargs are gathered into an insertion-ordered LinkedHashMap
 * keyed by each KeyValue's key and wrapped in an OptionsMap.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class MethodDescriptorBuilder {
    public final ArrayList annotations;
    public final String name;
    public TypeEntry returnType;

    public MethodDescriptorBuilder(String name, ConsentToggle consentToggle) {
        this.name = name;
        this.annotations = new ArrayList();
        this.returnType = new TypeEntry("V", null);
    }

    public final void addAnnotation(String type, LoadOptions... options) {
        OptionsMap optionsMap;
        NullChecks.checkNotNullParameter(type, "type");
        ArrayList arrayList = this.annotations;
        // With no options the TypeEntry gets a null OptionsMap rather than an empty one, unlike
        // setReturnTypeWithAnnotation.
        if (options.length == 0) {
            optionsMap = null;
        } else {
            Iterable arrayStream = new ArrayStream(new ArraySupplier(options, 17));
            int capacity = MapFactory.capacity(IterablesKt.sizeOrDefault(arrayStream, 10));
            // The capacity from MapFactory is raised to at least 16, so one or two options still
            // get a map created with capacity 16.
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            Iterator it = arrayStream.iterator();
            while (true) {
                IndexingIterator indexingIterator = (IndexingIterator) it;
                if (!indexingIterator.source.hasNext()) {
                    break;
                }
                KeyValue keyValue = (KeyValue) indexingIterator.next();
                // A repeated key keeps its first position but takes the last value, because
                // LinkedHashMap.put overwrites in place.
                linkedHashMap.put(keyValue.key, (LoadOptions) keyValue.value);
            }
            optionsMap = new OptionsMap(linkedHashMap);
        }
        arrayList.add(new TypeEntry(type, optionsMap));
    }

    public final void setReturnType(TypeDescriptor type) {
        NullChecks.checkNotNullParameter(type, "type");
        String desc = type.getDesc();
        NullChecks.checkNotNullExpressionValue(desc, "type.desc");
        this.returnType = new TypeEntry(desc, null);
    }

    public final void setReturnTypeWithAnnotation(String type, LoadOptions... options) {
        NullChecks.checkNotNullParameter(type, "type");
        Iterable arrayStream = new ArrayStream(new ArraySupplier(options, 17));
        int capacity = MapFactory.capacity(IterablesKt.sizeOrDefault(arrayStream, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator it = arrayStream.iterator();
        while (true) {
            IndexingIterator indexingIterator = (IndexingIterator) it;
            if (!indexingIterator.source.hasNext()) {
                break;
            }
            KeyValue keyValue = (KeyValue) indexingIterator.next();
            linkedHashMap.put(keyValue.key, (LoadOptions) keyValue.value);
        }
        // An OptionsMap is always built here, and it is empty when no options are given.
        this.returnType = new TypeEntry(type, new OptionsMap(linkedHashMap));
    }
}
