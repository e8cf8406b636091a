package androidx.databinding;

/**
 * The app's data binding component, which the data binding runtime names in its signatures. All of
 * the app's binding adapters are static methods, so the component provides no adapter instances.
 */
public interface DataBindingComponent {
}
