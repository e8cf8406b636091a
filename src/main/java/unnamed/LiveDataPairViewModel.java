package unnamed;

/**
 * Two independent live values scoped to the view model's lifetime.
 */
public final class LiveDataPairViewModel extends K12 {
    public final L31 firstLiveData = new L31();
    public final L31 secondLiveData = new L31();
}
