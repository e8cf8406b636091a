/*
 * Reads an API error's code and message strings from a JSON object; if either key is missing,
 * JSONException is thrown.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApiError {
   public final String code;
   public final String message;

   public ApiError(JSONObject object) throws JSONException {
      this.code = object.getString("code");
      this.message = object.getString("message");
   }
}
