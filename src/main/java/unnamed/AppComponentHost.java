package unnamed;

/**
 * Entry point to the Garrinix app container of the application component.
 */
public interface AppComponentHost {
    AppContainer getGarrinixAppContainer();
}
