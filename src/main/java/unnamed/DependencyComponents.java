/*
 * Static builders for z10 components registered under Vs.class. One wraps a fixed key and value in
 * a Vs; the other also declares a Context dependency and passes the key and instance to eT.
 */
package unnamed;

import android.content.Context;

public abstract class DependencyComponents {

    public static z10 createComponent(String key, String value) {
        Vs dependency = new Vs(key, value);

        y10 builder = z10.b(Vs.class);
        // Sets e to 1 before b() builds the component; the context variant does the same.
        builder.e = 1;
        builder.f = new i8(dependency, 17);
        return builder.b();
    }

    public static z10 createContextComponent(String key, RT0 instance) {
        y10 builder = z10.b(Vs.class);
        builder.e = 1;
        builder.a(Hh0.b(Context.class));
        builder.f = new eT(8, key, instance);
        return builder.b();
    }
}
