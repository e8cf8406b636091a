/*
 * Writes a message object as indented text by reflection. printMessage gathers the class's own
 * instance methods, walks its getters in name order, classes each as a repeated, map or singular
 * field, and passes the name and value to printField. printField recurses into lists, maps, map
 * entries and nested messages, going two spaces deeper per level. Unknown fields kept in zzb come
 * last, named by field number, and all output goes into the caller's StringBuilder.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormatPrinter {
    public static final char[] SPACES = new char[80];

    static {
        Arrays.fill(SPACES, ' ');
    }

    /**
     * Appends i spaces from SPACES in chunks of at most 80. Example: i = 170 appends 80, 80, then
     * 10. Zero or a negative count appends nothing.
     */
    public static void appendIndent(StringBuilder sb, int i) {
        while (i > 0) {
            int min = Math.min(80, i);
            sb.append(SPACES, 0, min);
            i -= min;
        }
    }

    public static void printField(StringBuilder sb, int i, String str, Object obj) {
        String sb2;
        // A list becomes one line per element under the same name, so an empty list prints
        // nothing.
        if (obj instanceof List) {
            Iterator it = ((List) obj).iterator();
            while (it.hasNext()) {
                printField(sb, i, str, it.next());
            }
            return;
        }
        Object obj2 = obj instanceof Map ? 1 : null;
        if (obj2 != null) {
            for (Entry entry : (Set<Entry>) ((Map) obj).entrySet()) {
                printField(sb, i, str, entry);
            }
            return;
        }
        sb.append('\n');
        appendIndent(sb, i);
        // Example: fooBarId becomes foo_bar_id. Numeric names from unknown fields pass through
        // unchanged.
        if (!str.isEmpty()) {
            // camelCase field name to snake_case
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(Character.toLowerCase(str.charAt(0)));
            for (int i2 = 1; i2 < str.length(); i2++) {
                char charAt = str.charAt(i2);
                if (Character.isUpperCase(charAt)) {
                    stringBuilder.append("_");
                }
                stringBuilder.append(Character.toLowerCase(charAt));
            }
            sb2 = stringBuilder.toString();
        } else {
            sb2 = str;
        }
        sb.append(sb2);
        // Strings are turned into bytes with Eo2.a and escaped by ContextWrappers.c inside double
        // quotes, the same path byte fields take.
        if (obj instanceof String) {
            sb.append(": \"");
            Em2 empty = Em2.Z;
            sb.append(ContextWrappers.c(new Em2(((String) obj).getBytes(Eo2.a))));
            sb.append('\"');
        } else if (obj instanceof Em2) {
            sb.append(": \"");
            sb.append(ContextWrappers.c((Em2) obj));
            sb.append('\"');
        } else if (obj instanceof ProtoBase) {
            sb.append(" {");
            // A nested message prints its fields two spaces deeper, then closes with a brace at
            // the current indent.
            printMessage((ProtoBase) obj, sb, i + 2);
            sb.append("\n");
            appendIndent(sb, i);
            sb.append("}");
        } else if (obj instanceof Entry) {
            sb.append(" {");
            Entry entry2 = (Entry) obj;
            int i3 = i + 2;
            printField(sb, i3, "key", entry2.getKey());
            printField(sb, i3, "value", entry2.getValue());
            sb.append("\n");
            appendIndent(sb, i);
            sb.append("}");
        } else {
            // Any other value, numbers and enums included, is appended through its string form.
            sb.append(": ").append(obj);
        }
    }

    public static void printMessage(ProtoBase message, StringBuilder sb, int i) {
        HashSet hashSet = new HashSet();
        HashMap hashMap = new HashMap();
        // Getters go into a TreeMap, so fields print in getter-name order, not declaration order.
        // Example: getAge comes before getName.
        TreeMap treeMap = new TreeMap();
        // Only methods declared on the message's own class are seen, and names shorter than three
        // characters are skipped. Setters are recorded by name whether or not they are public.
        for (Method method : message.getClass().getDeclaredMethods()) {
            if (!Modifier.isStatic(method.getModifiers())) {
                if (method.getName().length() >= 3) {
                    if (method.getName().startsWith("set")) {
                        hashSet.add(method.getName());
                    } else if (Modifier.isPublic(method.getModifiers())) {
                        if (method.getParameterTypes().length == 0) {
                            if (method.getName().startsWith("has")) {
                                hashMap.put(method.getName(), method);
                            } else if (method.getName().startsWith("get")) {
                                treeMap.put(method.getName(), method);
                            }
                        }
                    }
                }
            }
        }

        for (Entry entry : (Set<Entry>) treeMap.entrySet()) {
            String str = (String) entry.getKey();
            String obj = str.substring(3);
            // Repeated field: getTagsList returning List prints as tags, one line per element.
            // OrBuilderList getters and a bare getList fall through to the checks below.
            if (obj.endsWith("List") && !obj.endsWith("OrBuilderList") && !obj.equals("List")) {
                Method method = (Method) entry.getValue();
                if (method != null && method.getReturnType().equals(List.class)) {
                    printField(sb, i, obj.substring(0, obj.length() - 4), ProtoBase.e(method, message));
                    continue;
                }
            }
            // Map field: a public, non-deprecated getLabelsMap returning Map prints as labels.
            if (obj.endsWith("Map") && !obj.equals("Map")) {
                Method method = (Method) entry.getValue();
                if (method != null && method.getReturnType().equals(Map.class)
                        && !method.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method.getModifiers())) {
                    printField(sb, i, obj.substring(0, obj.length() - 3), ProtoBase.e(method, message));
                    continue;
                }
            }
            // A singular field needs a setter with the same suffix, which keeps other getters out.
            if (hashSet.contains("set" + obj)) {
                // getXBytes is skipped when getX also exists, so a string field prints only once.
                // Example: getName and getNameBytes give only name.
                if (!obj.endsWith("Bytes") || !treeMap.containsKey("get" + obj.substring(0, obj.length() - 5))) {
                    Method method2 = (Method) entry.getValue();
                    Method method3 = (Method) hashMap.get("has" + obj);
                    if (method2 != null) {
                        Object obj2 = ProtoBase.e(method2, message);
                        boolean shouldPrint;
                        if (method3 == null) {
                            // without a has-method, only non-default values are printed
                            boolean isDefault;
                            // Defaults are false, 0, +0.0 by raw bits (so -0.0 prints), the empty
                            // string, Em2.Z, a ml2 that is the same object as its d(6) result, and
                            // an enum of ordinal 0. Any other type counts as set.
                            if (obj2 instanceof Boolean) {
                                isDefault = !((Boolean) obj2).booleanValue();
                            } else if (obj2 instanceof Integer) {
                                isDefault = ((Integer) obj2).intValue() == 0;
                            } else if (obj2 instanceof Float) {
                                isDefault = Float.floatToRawIntBits(((Float) obj2).floatValue()) == 0;
                            } else if (obj2 instanceof Double) {
                                isDefault = Double.doubleToRawLongBits(((Double) obj2).doubleValue()) == 0;
                            } else if (obj2 instanceof String) {
                                isDefault = obj2.equals("");
                            } else if (obj2 instanceof Em2) {
                                isDefault = obj2.equals(Em2.Z);
                            } else if (obj2 instanceof ml2) {
                                isDefault = obj2 == (ProtoBase) ((ProtoBase) (ml2) obj2).d(6);
                            } else {
                                isDefault = (obj2 instanceof Enum) && ((Enum) obj2).ordinal() == 0;
                            }
                            shouldPrint = !isDefault;
                        } else {
                            // When a has-method exists, its result alone decides, so an explicitly
                            // set default value still prints.
                            shouldPrint = ((Boolean) ProtoBase.e(method3, message)).booleanValue();
                        }
                        if (shouldPrint) {
                            printField(sb, i, obj, obj2);
                        }
                    }
                }
            }
        }
        if (message.zzb != null) {
            for (int i4 = 0; i4 < message.zzb.count; i4++) {
                // tag >>> 3 drops the three wire-type bits and leaves the field number. Example:
                // tag 26 prints as field 3.
                printField(sb, i, String.valueOf(message.zzb.tags[i4] >>> 3), message.zzb.values[i4]);
            }
        }
    }
}
