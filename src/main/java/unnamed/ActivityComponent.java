package unnamed;

/**
 * The activity component type the Hilt_* activities cast their generated component to (AppComponent
 * implements it). Parts declare here the inject methods their Hilt_* activities call.
 */
public interface ActivityComponent extends dagger.hilt.android.components.ActivityComponent {
}
