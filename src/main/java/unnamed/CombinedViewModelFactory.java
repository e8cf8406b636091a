package unnamed;

/**
 * Classes listed in modelClasses are built by extrasFactory and need CreationExtras. Every other
 * class is passed on to delegate.
 */
public final class CombinedViewModelFactory implements WrappedContext {
    public static final AppInitializer2 initializer = new AppInitializer2();
    public final ClassKeyMap modelClasses;
    public final WrappedContext delegate;
    public final ViewModelFactory extrasFactory;

    public CombinedViewModelFactory(ClassKeyMap modelClasses, WrappedContext delegate, DeviceManager dm) {
        this.modelClasses = modelClasses;
        this.delegate = delegate;
        this.extrasFactory = new ViewModelFactory(dm, 1);
    }

    @Override
    public final BaseViewModel create(Class cls) {
        // Listed classes cannot be built without extras, so the one-argument create fails for them
        // instead of falling through to delegate.
        if (this.modelClasses.containsKey(cls)) {
            // Factory.create(String, CreationExtras) is not implemented. You may need to override the method and provide a custom implementation. Note that using Factory.create(String) is not supported and considered an error.
            throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
        } else {
            return this.delegate.create(cls);
        }
    }

    @Override
    public final BaseViewModel create(Class cls, CreationExtras extras) {
        if (this.modelClasses.containsKey(cls)) {
            return this.extrasFactory.create(cls, extras);
        } else {
            return this.delegate.create(cls, extras);
        }
    }
}
