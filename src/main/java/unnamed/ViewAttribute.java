/*
 * Custom view attribute read from constraint-layout XML and applied to a view through reflection.
 * loadFromXml reads one attribute element's name or method name and its typed value into a new
 * entry of the given map. applyToView then calls the matching method for each entry. The type code
 * chosen while parsing decides which value field setValue fills. Through TypeIndex.typeIndex it
 * also decides which branch the getters and applyToView take. getFloat and getComponents give the
 * value as numbers, and getValueSize tells how many numbers getComponents writes.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.util.Xml;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public final class ViewAttribute {
    public String name;
    /**
     * Type codes set in loadFromXml: 1 integer, 2 float, 3 color, 4 color drawable, 5 string, 6
     * boolean, 7 dimension, 8 reference. The switches pass the code through TypeIndex.typeIndex
     * rather than using it directly.
     */
    public int type;
    public int intValue;
    public float floatValue;
    public int colorValue;
    public String stringValue;
    public boolean booleanValue;
    public boolean usesMethodName = false;

    /**
     * Copies only name and type from c, then stores value through setValue, so value must suit c's
     * type or the cast there throws. usesMethodName keeps its false default.
     */
    public ViewAttribute(ViewAttribute c, Object value) {
        this.name = c.name;
        this.type = c.type;
        setValue(value);
    }

    public static void loadFromXml(Context context, XmlResourceParser parser, HashMap<String, ViewAttribute> customAttrSet) {
        TypedArray a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), ConstraintStyleable.CustomAttribute);
        // getIndexCount covers only attributes actually present on the element, so unset
        // attributes are never visited.
        int n = a.getIndexCount();
        String attr_name = null;
        int value_id = 0;
        boolean using_method_name = false;
        Object value = null;
        for (int i = 0; i < n; i++) {
            int j = a.getIndex(i);
            if (j == ConstraintStyleable.CustomAttribute_attributeName) {
                attr_name = a.getString(j);
                if (attr_name != null && attr_name.length() > 0) {
                    // Upper-cases only the first letter, e.g. textSize becomes TextSize.
                    // applyToView later combines this with "set" to form the method name.
                    attr_name = Character.toUpperCase(attr_name.charAt(0)) + attr_name.substring(1);
                }
            } else if (j == ConstraintStyleable.CustomAttribute_methodName) {
                // A methodName is kept exactly as written and marks the entry to be called by that
                // name. If both name attributes are present, the one read last wins.
                attr_name = a.getString(j);
                using_method_name = true;
            } else if (j == ConstraintStyleable.CustomAttribute_customBoolean) {
                value = a.getBoolean(j, false);
                value_id = 6;
            } else if (j == ConstraintStyleable.CustomAttribute_customColorValue) {
                value = a.getColor(j, 0);
                value_id = 3;
            } else if (j == ConstraintStyleable.CustomAttribute_customColorDrawableValue) {
                value = a.getColor(j, 0);
                value_id = 4;
            } else if (j == ConstraintStyleable.CustomAttribute_customPixelDimension) {
                // The dimension is passed through applyDimension with dp units, which multiplies
                // it by the display density. For example, 10 at density 2 gives 20.
                value = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, a.getDimension(j, 0.0f),
                        context.getResources().getDisplayMetrics());
                value_id = 7;
            } else if (j == ConstraintStyleable.CustomAttribute_customDimension) {
                value = a.getDimension(j, 0.0f);
                value_id = 7;
            } else if (j == ConstraintStyleable.CustomAttribute_customFloatValue) {
                value = a.getFloat(j, Float.NaN);
                value_id = 2;
            } else if (j == ConstraintStyleable.CustomAttribute_customIntegerValue) {
                value = a.getInteger(j, -1);
                value_id = 1;
            } else if (j == ConstraintStyleable.CustomAttribute_customStringValue) {
                value = a.getString(j);
                value_id = 5;
            } else if (j == ConstraintStyleable.CustomAttribute_customReference) {
                int resourceId = a.getResourceId(j, -1);
                if (resourceId == -1) {
                    // A reference that is not a resource id is read as a plain integer instead.
                    resourceId = a.getInt(j, -1);
                }
                value = resourceId;
                value_id = 8;
            }
        }
        // An entry is added only when both a name and a value were read. If several value
        // attributes appear, the last one read sets both value and type. A later element with the
        // same name replaces the earlier entry in the map.
        if (attr_name != null && value != null) {
            ViewAttribute at = new ViewAttribute();
            at.name = attr_name;
            at.type = value_id;
            at.usesMethodName = using_method_name;
            at.setValue(value);
            customAttrSet.put(attr_name, at);
        }
        a.recycle();
    }

    public static void applyToView(View view, HashMap<String, ViewAttribute> customAttribute) {
        Class<? extends View> viewClass = view.getClass();
        for (String attributeName : customAttribute.keySet()) {
            ViewAttribute attr = customAttribute.get(attributeName);
            // An entry marked usesMethodName calls the map key itself as the method. Otherwise the
            // key is combined with "set".
            String methodName = attr.usesMethodName ? attributeName : TypeIndex.concat("set", attributeName);
            try {
                Method method;
                // Each branch looks up a public method, possibly inherited, whose single parameter
                // has exactly the listed type.
                switch (TypeIndex.typeIndex(attr.type)) {
                    case 0:
                        method = viewClass.getMethod(methodName, int.class);
                        method.invoke(view, attr.intValue);
                        break;
                    case 1:
                        method = viewClass.getMethod(methodName, float.class);
                        method.invoke(view, attr.floatValue);
                        break;
                    case 2:
                        method = viewClass.getMethod(methodName, int.class);
                        method.invoke(view, attr.colorValue);
                        break;
                    case 3:
                        // A color-drawable value is wrapped in a new ColorDrawable of that color
                        // before the method is called.
                        method = viewClass.getMethod(methodName, Drawable.class);
                        ColorDrawable colorDrawable = new ColorDrawable();
                        colorDrawable.setColor(attr.colorValue);
                        method.invoke(view, colorDrawable);
                        break;
                    case 4:
                        method = viewClass.getMethod(methodName, CharSequence.class);
                        method.invoke(view, attr.stringValue);
                        break;
                    case 5:
                        method = viewClass.getMethod(methodName, boolean.class);
                        method.invoke(view, attr.booleanValue);
                        break;
                    case 6:
                        method = viewClass.getMethod(methodName, float.class);
                        method.invoke(view, attr.floatValue);
                        break;
                    case 7:
                        method = viewClass.getMethod(methodName, int.class);
                        method.invoke(view, attr.intValue);
                        break;
                }
            } catch (NoSuchMethodException e) {
                // A missing, inaccessible or throwing method skips only this attribute, and the
                // loop moves on to the next one.
                e.getMessage();
            } catch (IllegalAccessException | InvocationTargetException ignored) {
            }
        }
    }

    public ViewAttribute() {
    }

    /**
     * Gives one number for interpolation: integers and floats as they are, booleans as 1 or 0.
     * Colors and strings throw, and an index outside the listed cases gives NaN.
     */
    public final float getFloat() {
        switch (TypeIndex.typeIndex(type)) {
            case 0:
                return intValue;
            case 1:
                return floatValue;
            case 2:
            case 3:
                throw new RuntimeException("Color does not have a single color to interpolate");
            case 4:
                throw new RuntimeException("Cannot interpolate String");
            case 5:
                return booleanValue ? 1.0f : 0.0f;
            case 6:
                return floatValue;
        }
        return Float.NaN;
    }

    public final void getComponents(float[] out) {
        switch (TypeIndex.typeIndex(type)) {
            case 0:
                out[0] = intValue;
                break;
            case 1:
                out[0] = floatValue;
                break;
            case 2:
            case 3:
                // Splits the color into channels, raises red, green and blue to the power 2.2, and
                // scales alpha to 0..1. For example, 0x80FF0000 gives 1, 0, 0 and about 0.502. out
                // must hold getValueSize() entries.
                int colorInt = colorValue;
                int a = (colorInt >> 24) & 0xFF;
                int r = (colorInt >> 16) & 0xFF;
                int g = (colorInt >> 8) & 0xFF;
                int b = (colorInt) & 0xFF;
                float ar = (float) Math.pow(r / 255f, 2.2);
                float ag = (float) Math.pow(g / 255f, 2.2);
                float ab = (float) Math.pow(b / 255f, 2.2);
                out[0] = ar;
                out[1] = ag;
                out[2] = ab;
                out[3] = a / 255f;
                break;
            case 4:
                throw new RuntimeException("Color does not have a single color to interpolate");
            case 5:
                out[0] = booleanValue ? 1.0f : 0.0f;
                break;
            case 6:
                out[0] = floatValue;
                break;
        }
    }

    /**
     * Returns four for the two color cases, matching the four channels getComponents writes, and
     * one for everything else.
     */
    public final int getValueSize() {
        switch (TypeIndex.typeIndex(type)) {
            case 2:
                return 4;
            case 3:
                return 4;
        }
        return 1;
    }

    /**
     * Casts value to the boxed type of the chosen field, so a mismatched value throws
     * ClassCastException. Cases 0 and 7 share intValue. An index with no case leaves every field
     * unchanged.
     */
    public final void setValue(Object value) {
        switch (TypeIndex.typeIndex(type)) {
            case 0:
            case 7:
                intValue = (Integer) value;
                break;
            case 1:
                floatValue = (Float) value;
                break;
            case 2:
            case 3:
                colorValue = (Integer) value;
                break;
            case 4:
                stringValue = (String) value;
                break;
            case 5:
                booleanValue = (Boolean) value;
                break;
            case 6:
                floatValue = (Float) value;
                break;
        }
    }
}
