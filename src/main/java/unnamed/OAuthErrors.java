/*
 * Defines OAuth error codes 2000 through 2007 with standard error strings, 2006 and 2007 having
 * none, and builds errorsByCode from them. fallbackError, code 2007, is also exposed on its own.
 */
package unnamed;

import java.util.Map;

public abstract class OAuthErrors {
    public static final AuthorizationError fallbackError = AuthorizationError.of(2007, null);
    public static final Map errorsByCode = AuthorizationError.byCode(new AuthorizationError[]{AuthorizationError.of(2000, "invalid_request"), AuthorizationError.of(2001, "invalid_client"), AuthorizationError.of(2002, "invalid_grant"), AuthorizationError.of(2003, "unauthorized_client"), AuthorizationError.of(2004, "unsupported_grant_type"), AuthorizationError.of(2005, "invalid_scope"), AuthorizationError.of(2006, null), fallbackError});
}
