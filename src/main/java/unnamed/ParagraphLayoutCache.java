/*
 * Caches measurements of one plain text string in one style so that repeated height queries can
 * reuse work. getHeight lays the text out at a given width through createTextLayout and remembers
 * the last width and height. createTextLayout builds its Jj from getParagraphIntrinsics, which
 * rebuilds the intrinsics when they are missing, when the layout direction changes or when the old
 * ones report b(). setDensity must supply a density before any intrinsics are built, and a later
 * change of density clears every cached value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class ParagraphLayoutCache {
  public Dh0 density;
  public Jj paragraph;
  public Wc1 paragraphIntrinsics;
  public Mw0 fontFamilyResolver;
  public String text;
  public iR1 textStyle;
  public int minLines;
  public int maxLines;
  /**
   * Height returned by the last getHeight layout; meaningful only while cachedMaxWidth is not -1.
   */
  public int cachedHeight;
  public int overflow;
  /**
   * Width of the last getHeight layout; -1 means no height is cached.
   */
  public int cachedMaxWidth;
  public TQ0 cachedLayoutDirection;
  public boolean softWrap;
  public VP0 placeholders;
  public long intrinsicSize;
  public long cachedConstraints;
  /**
   * Density and font scale packed into one long; setDensity compares it to detect a real change.
   */
  public long cachedDensityKey;
  public boolean paragraphValid;

  public ParagraphLayoutCache(
      String str,
      iR1 textStyle,
      Mw0 fontFamilyResolver,
      int maxLines,
      boolean softWrap,
      int overflow,
      int minLines) {
    this.text = str;
    this.textStyle = textStyle;
    this.fontFamilyResolver = fontFamilyResolver;
    this.maxLines = maxLines;
    this.softWrap = softWrap;
    this.overflow = overflow;
    this.minLines = minLines;
    this.cachedDensityKey = rI0.a;
    this.cachedConstraints = rC2.a(0, 0);
    this.intrinsicSize = wx2.i(0, 0, 0, 0);
    this.cachedMaxWidth = -1;
    this.cachedHeight = -1;
  }

  public final int getHeight(int width, TQ0 layoutDirection) {
    int maxWidth = this.cachedMaxWidth;
    int lastHeight = this.cachedHeight;
    // A hit needs the same width and a cached width that is set. Asking for width 200 twice lays
    // the text out once, and the second call returns the stored height. The -1 sentinel makes the
    // first call always lay out.
    if (width == maxWidth && maxWidth != -1) {
      return lastHeight;
    }
    // Width may range from 0 to the given width while height is unbounded, so only the width
    // limits the layout.
    Jj paragraph1 = createTextLayout(wx2.a(0, width, 0, Integer.MAX_VALUE), layoutDirection);
    int height = no2.b(paragraph1.b());
    this.cachedMaxWidth = width;
    this.cachedHeight = height;
    return height;
  }

  public final Jj createTextLayout(long constraints, TQ0 layoutDirection) {
    int endValue;
    Wc1 intrinsics = getParagraphIntrinsics(layoutDirection);
    long textConstraints =
        bD2.a(
            constraints,
            this.softWrap,
            this.maxLines,
            intrinsics.c());
    boolean wrap = this.softWrap;
    int lines = this.maxLines;
    int overflowLines = this.overflow;
    // Without soft wrap and when ip2.a(maxLines, 2) holds, Jj receives 1. Otherwise it receives
    // overflow clamped to at least 1, so an overflow of 0 becomes 1.
    if (!wrap) {
      if (ip2.a(lines, 2)) {
        endValue = 1;
        return new Jj(
            (Nj) intrinsics,
            endValue,
            ip2.a(this.maxLines, 2),
            textConstraints);
      }
    }
    endValue = Math.max(1, overflowLines);

    return new Jj(
        (Nj) intrinsics,
        endValue,
        ip2.a(this.maxLines, 2),
        textConstraints);
  }

  public final void setDensity(Dh0 newDensity) {
    Dh0 density1 = this.density;
    long rawDensity;
    if (newDensity != null) {
      int i = rI0.b;
      rawDensity = rI0.a(newDensity.getDensity(), newDensity.n());
    } else {
      rawDensity = rI0.a;
    }
    // The first density is only recorded: getParagraphIntrinsics requires a density, so no
    // intrinsics exist yet to discard.
    if (density1 == null) {
      this.density = newDensity;
      this.cachedDensityKey = rawDensity;
    } else if (newDensity == null || this.cachedDensityKey != rawDensity) {
      this.density = newDensity;
      this.cachedDensityKey = rawDensity;

      // clear values:
      this.paragraph = null;
      this.paragraphIntrinsics = null;
      this.cachedLayoutDirection = null;
      this.cachedMaxWidth = -1;
      this.cachedHeight = -1;
      this.intrinsicSize = wx2.i(0, 0, 0, 0);
      this.cachedConstraints = rC2.a(0, 0);
      this.paragraphValid = false;
    }
  }

  public final Wc1 getParagraphIntrinsics(TQ0 layoutDirection) {
    Wc1 paragraphIntrinsics1 = this.paragraphIntrinsics;
    // The intrinsics are reused only for the same direction while b() is false. A rebuild first
    // resolves the style for the direction through rp2.c.
    if (paragraphIntrinsics1 == null
        || layoutDirection != this.cachedLayoutDirection
        || paragraphIntrinsics1.b()) {
      this.cachedLayoutDirection = layoutDirection;
      String str = this.text;
      iR1 textStyle = rp2.c(this.textStyle, layoutDirection);
      // Throws NullPointerException when setDensity has not supplied a density.
      Intrinsics.checkNotNull(this.density);
      Mw0 fontFamilyResolver = this.fontFamilyResolver;
      do0 spanStyles = do0.X;
      do0 placeholders = do0.X;
      paragraphIntrinsics1 =
          new Nj(
              str, textStyle, spanStyles, placeholders, fontFamilyResolver, this.density);
    }
    this.paragraphIntrinsics = paragraphIntrinsics1;
    return paragraphIntrinsics1;
  }

  @Override
  public final String toString() {
    String str =
        "ParagraphLayoutCache(paragraph="
            + (this.paragraph != null ? "<paragraph>" : "null")
            + ", lastDensity=";
    long densityKey = this.cachedDensityKey;
    int i = rI0.b;
    // Unpacks the density key: the high 32 bits hold the density's float bits and the low 32 bits
    // hold the font scale's.
    return new StringBuilder(str)
        .append((Object) ("InlineDensity(density=" + Float.intBitsToFloat((int) (densityKey >> 32)) + ", fontScale=" + Float.intBitsToFloat((int) (densityKey & 4294967295L)) + ")"))
        .append(')')
        .toString();
  }
}
