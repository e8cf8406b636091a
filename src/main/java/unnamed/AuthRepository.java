package unnamed;

/**
 * The analytics server sign-in as the application component hands it out; GarrinixAuthenticator
 * is the one implementation, and callers that need its requests cast to it.
 */
public interface AuthRepository {
}
