/*
 * Allows a request body for any method but exact, case-sensitive GET and HEAD.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public abstract class HttpMethodUtils {
    public static final boolean permitsRequestBody(String method) {
      Intrinsics.checkNotNullParameter(method, "method");
      return method.equals("GET") ^ true && method.equals("HEAD") ^ true;
   }
}
