package unnamed;

/**
 * The component type Hilt_SplashActivity casts the activity component to before it fills the
 * splash activity's fields.
 */
public interface SplashComponent {
}
