/*
 * Composable lambda body that renders a label. Unless Compose lets it skip, it resolves two text
 * styles and provides the first as the local text style. It then runs LabelContentBody with the
 * three content slots, the second style and the two offsets.
 */
package unnamed;

public final class LabelContent extends CallableBase implements SuspendFunction2 {
  public LabelContent(
      ComposeContent primaryColor,
      ComposeContent secondaryColor,
      ComposeContent tertiaryColor,
      long startOffset,
      long endOffset) {
    super(2);
    this.primaryColor = primaryColor;
    this.secondaryColor = secondaryColor;
    this.tertiaryColor = tertiaryColor;
    this.startOffset = startOffset;
    this.endOffset = endOffset;
  }

  public final ComposeContent primaryColor;
  public final ComposeContent secondaryColor;
  public final ComposeContent tertiaryColor;
  public final long startOffset;
  public final long endOffset;

  @Override
  public final Object invoke(Object composer, Object changed) {
    Composer npe = (Composer) composer;
    // When the low two bits of changed equal 2 and the composer is skipping, the group is skipped
    // without resolving the styles again.
    if ((((Number) changed).intValue() & 3) == 2 && npe.getSkipping()) {
      npe.skipToGroupEnd();
    } else {
      TextStyle style = TypographyResolver.resolve(LabelTokens.TEXT_STYLE, npe);
      TextStyle textStyle = TypographyResolver.resolve(TypographyKey.LabelLarge, npe);
      ProvidedValue provider = TextStyleLocals.LOCAL_TEXT_STYLE.provides(style);
      ComposeContent labelSecondaryColor = secondaryColor;
      long baseline = startOffset;
      long baseLabel = endOffset;
      ComposeContent primaryColor = this.primaryColor;
      ComposeContent descriptionBlue = tertiaryColor;
      // The body sees the token style only through the provided local, while the label-large style
      // reaches it directly as an argument.
      LocalProviders.provide(provider, CoreUtils.composableLambda(835891690, new LabelContentBody(primaryColor, labelSecondaryColor, descriptionBlue, textStyle, baseline, baseLabel), npe), npe, 56);
    }

    return Unit.INSTANCE;
  }
}
