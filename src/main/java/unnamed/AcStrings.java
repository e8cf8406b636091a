package unnamed;

/**
 * The string resources of the app core (R.string).
 */
public final class AcStrings {
    private AcStrings() {
    }

    public static final int ac_servers_clear_data_confirmation_message = R.string.ac_servers_clear_data_confirmation_message;
}
