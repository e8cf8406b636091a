package unnamed;

public abstract class HttpMethodUtils {
    /**
     * Case-sensitive. Only exactly "GET" and "HEAD" return false, so "get" permits a body.
     */
    public static final boolean permitsRequestBody(String method) {
      JJ0.h(method, "method");
      return method.equals("GET") ^ true && method.equals("HEAD") ^ true;
   }
}
