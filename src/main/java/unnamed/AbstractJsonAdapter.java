/*
 * Abstract base that extends Moshi's JsonAdapter without adding any members.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;

public abstract class AbstractJsonAdapter extends JsonAdapter {
}
