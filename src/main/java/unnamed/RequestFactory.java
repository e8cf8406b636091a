/*
 * Adds to AnimationRepository a method that creates a request from a RequestInput.
 */
package unnamed;

public interface RequestFactory extends AnimationRepository {

   DefaultFalseFlag createRequest(RequestInput input);
}
