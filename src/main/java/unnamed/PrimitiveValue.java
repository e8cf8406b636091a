/*
 * Holds one non-null string, number or boolean and compares such values by content rather than by
 * boxed type. Integral numbers are compared and hashed through their long value and other numbers
 * through their double value. Strings and booleans use their own equals and hashCode. getAsNumber
 * and getAsString convert between the string and number forms on demand.
 */
package unnamed;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.Objects;

/**
 * A primitive value backed by a {@link Boolean}, a {@link Number} or a {@link String}.
 */
public final class PrimitiveValue extends BaseElement {

    /**
     * Always a String, Number or Boolean and never null, since every constructor rejects null.
     */
    public final Serializable value;

    /**
     * Creates a primitive holding a string.
     * @param s the string value
     *
     * @throws NullPointerException if s is null
     */
    public PrimitiveValue (String s){
        this.value = Objects.requireNonNull(s);
    }

    /**
     * Creates a primitive holding a number.
     * @param template the number value
     *
     * @throws NullPointerException if template is null
     */
    public PrimitiveValue(Number template){
        this.value = Objects.requireNonNull(template);
    }

    /**
     * Creates a primitive holding a boolean.
     * @param bool the boolean value
     *
     * @throws NullPointerException if bool is null
     */
    public PrimitiveValue(Boolean bool) {
        this.value = Objects.requireNonNull(bool);
    }

    /**
     * Only BigInteger, Long, Integer, Short and Byte count as integral; Float, Double, any other
     * Number type and non-numbers give false.
     */
    public static boolean isIntegral(PrimitiveValue primaryValue){
        Serializable value = primaryValue.value;
        if (value instanceof  Number){
            Number number = (Number) value;
            return number instanceof  BigInteger || number instanceof  Long || number instanceof  Integer || number instanceof Short || number instanceof  Byte;
        }else {
            return false;
        }
    }

    /**
     * Numbers are returned as stored and strings are wrapped in a ParsedNumber; a boolean throws
     * UnsupportedOperationException.
     */
    public final Number getAsNumber() {
        if (value instanceof Number) {
            return (Number) value;
        } else if (value instanceof String) {
            return new ParsedNumber((String) value);
        } else {
            throw new UnsupportedOperationException("Primitive is neither a number nor a string");
        }
    }

    /**
     * Every stored type has a text form here: numbers go through getAsNumber and toString, and
     * booleans give true or false.
     */
    public final String getAsString() {
        if (value instanceof String) {
            return (String) value;
        } else if (value instanceof Number) {
            return getAsNumber().toString();
        } else if (value instanceof Boolean) {
            return ((Boolean) value).toString();
        } else {
          throw new AssertionError("Unexpected value type: " + value.getClass());
        }
    }


    @Override
    public final boolean equals(Object value){
        if (this == value){
            return true;
        }else if (value == null || getClass() != value.getClass()){
            return false;
        }
        PrimitiveValue rawVal = (PrimitiveValue) value;
        if (this.value == null){
            return rawVal.value == null ;
        }
        // Integral values compare by long value, so Integer 5 equals Long 5; a BigInteger outside
        // the long range is compared by its low 64 bits.
        if (isIntegral(this) && isIntegral(rawVal)){
            return getAsNumber().longValue() == rawVal.getAsNumber().longValue();
        }else {
            // Any other pair of numbers compares as doubles, so Integer 1 equals Double 1.0, and
            // two NaNs count as equal even though NaN == NaN is false.
            if (this.value instanceof Number && rawVal.value instanceof Number)
            {
                double doubleValue = getAsNumber().doubleValue();
                double potentialDoubleValue = rawVal.getAsNumber().doubleValue();
                return doubleValue == potentialDoubleValue || Double.isNaN(doubleValue) && Double.isNaN(potentialDoubleValue);
            } else {
                // A string and a number never match here, so the string "1" differs from the
                // number 1.
                return this.value.equals(rawVal.value);
            }
        }

    }

    @Override
    public final int hashCode(){
        if (value == null){
            return 31;
        }
        int result;
        // Folds the high and low 32 bits of the long together with XOR, in line with the long
        // comparison in equals; Long 5 and Integer 5 both give 5.
        if (isIntegral(this)){
            long longValue = getAsNumber().longValue();
            result = (int) (longValue ^ (longValue >>> 32));
            return result;
        }else {
            if (value instanceof Number){
                // Other numbers fold the bit pattern of their double value the same way.
                long longValue = Double.doubleToLongBits(getAsNumber().doubleValue());
                result = (int) (longValue ^ (longValue >>> 32));
                return result;
            }else {
                return value.hashCode();
            }
        }
    }


}
