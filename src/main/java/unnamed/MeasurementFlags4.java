/*
 * Declares two boolean flags with default true under the measurement prefix and keeps the currency
 * underscore one in a static field.
 */
package unnamed;

public final class MeasurementFlags4 implements Mz2 {
    public static final kk2 escapeUnderscoreFix;

    static {
        Nt0 flags = new Nt0(ak2.a("com.google.android.gms.measurement"), "", "", true, true);
        escapeUnderscoreFix = flags.w("measurement.currency.escape_underscore_fix", true);
        flags.w("measurement.validation.value_and_currency_params", true);
    }
}
