/*
 * Checked exception that adds nothing to Exception, so callers must declare or catch it.
 */
package unnamed;

public final class ProcessingException extends Exception {
}
