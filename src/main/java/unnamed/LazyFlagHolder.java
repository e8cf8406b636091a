package unnamed;

/**
 * Every instance has enabled set to false. The static block builds one instance and discards it.
 */
public final class LazyFlagHolder {
    public final boolean enabled;

    static {
        // Reading the shared instance makes sure LazyDefaults is initialized first.
        LazyDefaults defaults = LazyDefaults.INSTANCE;
        new LazyFlagHolder();
    }

    public LazyFlagHolder() {
        LazyDefaults defaults = LazyDefaults.INSTANCE;
        this.enabled = false;
    }
}
