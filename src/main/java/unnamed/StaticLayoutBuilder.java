/*
 * Collects text layout options with defaults and turns them into a StaticLayout through
 * StaticLayout.Builder. build clamps a negative width to zero, ellipsizes single-line text to that
 * width up front, and trims end to the text's length. It also switches alignment to ALIGN_OPPOSITE
 * for right-to-left single-line text. Line spacing is set only when it differs from the defaults,
 * and hyphenation only when more than one line is allowed.
 */
package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

public final class StaticLayoutBuilder {
   public CharSequence text;
   public int end;
   public final TextPaint paint;
   public final int width;
   public boolean rtl;
   public Layout.Alignment alignment;
   public int maxLines;
   public float lineSpacingExtra;
   public float lineSpacingMultiplier;
   public int hyphenationFrequency;
   public boolean includePad;
   public TextUtils.TruncateAt ellipsize;

   public StaticLayoutBuilder(CharSequence text, TextPaint paint, int widthPixels) {
      this.text = text;
      this.paint = paint;
      this.width = widthPixels;
      this.end = text.length();
      this.alignment = Layout.Alignment.ALIGN_NORMAL;
      this.maxLines = Integer.MAX_VALUE;
      this.lineSpacingExtra = 0.0F;
      this.lineSpacingMultiplier = 1.0F;
      this.hyphenationFrequency = 1;
      this.includePad = true;
      this.ellipsize = null;
   }

   public final StaticLayout build() {
      // A null text is replaced in the field itself, so later builds see the empty string.
      if (this.text == null) {
         this.text = "";
      }

      int width = Math.max(0, this.width);
      CharSequence text = this.text;
      int maxLines = this.maxLines;
      TextPaint paint = this.paint;
      if (maxLines == 1) {
         text = TextUtils.ellipsize(text, paint, (float) width, this.ellipsize);
      }

      // end is written back to the field. If ellipsizing cuts 20 characters to 10, end becomes 10
      // and stays so for later builds too.
      int end = this.end = Math.min(text.length(), this.end);
      if (this.rtl && this.maxLines == 1) {
         // The changed alignment is stored, so it persists for later builds even if rtl or
         // maxLines change.
         this.alignment = Layout.Alignment.ALIGN_OPPOSITE;
      }

      StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, end, paint, width);
      builder.setAlignment(this.alignment);
      builder.setIncludePad(this.includePad);
      builder.setTextDirection(this.rtl ? TextDirectionHeuristics.RTL : TextDirectionHeuristics.LTR);
      TextUtils.TruncateAt ellipsize = this.ellipsize;
      if (ellipsize != null) {
         builder.setEllipsize(ellipsize);
      }

      builder.setMaxLines(this.maxLines);
      float lineSpacingExtra = this.lineSpacingExtra;
      if (lineSpacingExtra != 0.0F || this.lineSpacingMultiplier != 1.0F) {
         builder.setLineSpacing(lineSpacingExtra, this.lineSpacingMultiplier);
      }

      if (this.maxLines > 1) {
         builder.setHyphenationFrequency(this.hyphenationFrequency);
      }

      return builder.build();
   }
}
