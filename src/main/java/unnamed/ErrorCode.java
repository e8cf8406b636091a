/*
 * An EnumBase entry carrying an id, an icon resource, a title, a subtitle and a sort order.
 */
package unnamed;

public final class ErrorCode extends EnumBase {
  public ErrorCode(String id, int iconResId, String title, String subtitle, int order) {
    super(id, iconResId, title, subtitle, order);
  }
}
