/*
 * Member-less KeyMarker implementation; instances carry no state and compare by identity.
 */
package unnamed;

public final class NullKeyMarker implements KeyMarker {}
