/*
 * Builds an AnimationWrapper from a request, or returns null when wrappers are unsupported or the
 * request's target currently holds no value.
 */
package unnamed;

public abstract class SessionFactory {
    public static volatile SessionRegistry instance;

    public static AnimationWrapper createSession(SessionRequest request) {
        if (!AnimationWrapper.supported || request.target.getValue() == null) {
            return null;
        }
        AnimationSource source = request.source;
        return new AnimationWrapper(request.target, request.spec, source);
    }
}
