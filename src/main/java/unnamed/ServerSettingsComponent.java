package unnamed;

/**
 * The component type Hilt_ServerSettingsActivity casts the activity component to before it fills
 * the server settings activity's fields.
 */
public interface ServerSettingsComponent {
}
