/*
 * Singleton that creates one LoginViewModelHolder from HolderDefaults.INITIAL when the class is
 * first loaded.
 */
package unnamed;

public final class SharedDefaults {

    public static final SharedDefaults INSTANCE = new SharedDefaults();

    public static final LoginViewModelHolder HOLDER = new LoginViewModelHolder(HolderDefaults.INITIAL);

}
