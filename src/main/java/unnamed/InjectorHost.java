package unnamed;

/**
 * An injector type of the application component.
 */
public interface InjectorHost {
}
