/*
 * Checked exception holding a detail message in its own field, read through getDetail.
 */
package unnamed;

public final class SessionException extends Exception {
    public final String message;

    public SessionException(String message) {
        this.message = message;
    }

    public final String getDetail() {
        return this.message;
    }
}
