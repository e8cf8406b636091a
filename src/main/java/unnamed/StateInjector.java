package unnamed;

/**
 * One of the injector types of the activity component (AppComponent implements them all): a
 * Hilt_ class casts the component to the type it names before it fills its fields.
 */
public interface StateInjector {
}
