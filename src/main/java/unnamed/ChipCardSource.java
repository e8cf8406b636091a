package unnamed;

/**
 * Type tag over `CardSource`; it adds no obligations for implementers.
 */
public interface ChipCardSource extends CardSource {
    // Marker interface; declares no members of its own
}
