/*
 * Unchecked exception that only carries a message, passed straight to RuntimeException.
 */
package unnamed;

public final class AppRuntimeException extends RuntimeException
{
	public AppRuntimeException(final String message) {
		super(message);
	}
}
