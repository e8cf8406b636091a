/*
 * Creates a Session from the config's animation source, or returns null whenever Session.enabled
 * is false.
 */
package unnamed;

public abstract class SessionFactory2 {
    public static Session createSession(SessionConfig sessionConfig) {
        if (!Session.enabled) {
            return null;
        }
        SessionToken token = sessionConfig.token;
        return new Session(sessionConfig.animationSource);
    }
}
