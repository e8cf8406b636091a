package unnamed;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Script number value. A null input becomes NaN, so value is never null.
 */
public final class JsNumber implements ScriptValue {
    public final Double value;

    public JsNumber(Double d) {
        if (d == null) {
            this.value = Double.valueOf(Double.NaN);
        } else {
            this.value = d;
        }
    }

    @Override // unnamed.ScriptValue
    public final ScriptValue unwrap() {
        return new JsNumber(this.value);
    }

    @Override // unnamed.ScriptValue
    public final Iterator iterator() {
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof JsNumber)) {
            return false;
        }
        // Double.equals treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        return this.value.equals(((JsNumber) obj).value);
    }

    @Override // unnamed.ScriptValue
    public final Boolean asBoolean() {
        Double d = this.value;
        // NaN and both zeros are false; every other value, including infinities, is true.
        if (Double.isNaN(d.doubleValue()) || d.doubleValue() == 0.0d) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override // unnamed.ScriptValue
    public final String asString() {
        Object obj;
        int precision;
        Double d = this.value;
        if (Double.isNaN(d.doubleValue())) {
            return "NaN";
        }
        if (Double.isInfinite(d.doubleValue())) {
            if (d <= 0.0d) {
                return "-Infinity";
            }
            return "Infinity";
        }
        BigDecimal valueOf = BigDecimal.valueOf(d.doubleValue());
        if (valueOf.signum() == 0) {
            // Zero, including -0.0, becomes plain 0 with scale 0, so it prints "0".
            obj = new BigDecimal(BigInteger.ZERO, 0);
        } else {
            obj = valueOf.stripTrailingZeros();
        }
        DecimalFormat decimalFormat = new DecimalFormat("0E0");
        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
        // Enough fraction digits to keep every significant digit. For example, 1234.5 has
        // precision 5 and formats as 1.2345E3. A zero or negative scale also uses the precision,
        // so 1.5E25 keeps both digits.
        if (((BigDecimal) obj).scale() > 0) {
            precision = ((BigDecimal) obj).precision();
        } else {
            precision = ((BigDecimal) obj).precision();
        }
        decimalFormat.setMinimumFractionDigits(precision - 1);
        String format = decimalFormat.format(obj);
        int indexOf = format.indexOf("E");
        if (indexOf > 0) {
            int parseInt = Integer.parseInt(format.substring(indexOf + 1));
            // Exponents -7 and below or 21 and above use e-notation, others plain digits: 1234.5
            // gives "1234.5", 1e21 "1e+21", 1e-7 "1e-7".
            if ((parseInt >= 0 || parseInt <= -7) && (parseInt < 0 || parseInt >= 21)) {
                format = format.replace("E-", "e-").replace("E", "e+");
            } else {
                format = ((BigDecimal) obj).toPlainString();
            }
        }
        return format;
    }

    @Override // unnamed.ScriptValue
    public final ScriptValue callFunction(String str, CaptureRequest2 captureRequest2, ArrayList arrayList) {
        // toString is the only callable method.
        if (!"toString".equals(str)) {
            throw new IllegalArgumentException(asString() + "." + str + " is not a function.");
        }
        return new JsString(asString());
    }

    @Override // unnamed.ScriptValue
    public final Double asNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        return asString();
    }
}
