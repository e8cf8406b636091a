package unnamed;

/**
 * The application's injector: the type Hilt_GarrinixApplication resolves the application
 * component to. The application has no members of its own to inject.
 */
public interface GarrinixAppComponent {
}
