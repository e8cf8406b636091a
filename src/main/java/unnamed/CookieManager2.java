package unnamed;

/**
 * The app's cookie manager as the screens and the application component see it: the session
 * cookies of the analytics server. CookieStore is the one implementation; callers that need its
 * methods cast to it.
 */
public interface CookieManager2 {
}
