package unnamed;

/**
 * Adds no members to UCollection. Implementing it only tags a type.
 */
public interface ExtendedMarker extends UCollection
{
}
