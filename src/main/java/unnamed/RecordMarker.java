package unnamed;

/**
 * Has no members of its own; it only adds this type on top of BaseMarker.
 */
public interface RecordMarker extends BaseMarker {
}
