/*
 * A mutable holder that pairs a text with an enabled flag; they start as null and false.
 */
package unnamed;

public final class TextWithFlag {
   public TextWithFlag() {
   }

   public String text;
   public boolean enabled;
}
