/*
 * Keeps text layout inputs and one cached layout, rebuilding it only when needed. The constructor
 * fixes maxLines, minLines, overflow and an empty placeholder list. setLayoutDirection decides
 * whether the cached layout can be reused.
 */
package unnamed;

import java.util.List;

public final class TextLayoutHolder {
    public ViewModelDelegate cachedLayout;
    public final DensityScope density;
    public final FontFamilyResolver fontFamilyResolver;
    public LayoutDirection layoutDirection;
    public final int maxLines;
    public final int minLines;
    public final int overflow;
    public final LayoutCacheStore pageLayoutHolder;
    public final List placeholders;
    public final boolean softWrap;
    public final TextStyle textStyle;

    public TextLayoutHolder(LayoutCacheStore layoutCacheStore, TextStyle textStyle, boolean z, DensityScope densityScope, FontFamilyResolver fontFamilyResolver, int i) {
        EmptyList emptyList = EmptyList.INSTANCE;
        this.pageLayoutHolder = layoutCacheStore;
        this.textStyle = textStyle;
        // Integer.MAX_VALUE means no line limit; minLines of 1 and overflow of 1 are fixed here as
        // well.
        this.maxLines = Integer.MAX_VALUE;
        this.minLines = 1;
        this.softWrap = z;
        this.overflow = 1;
        this.density = densityScope;
        this.fontFamilyResolver = fontFamilyResolver;
        this.placeholders = emptyList;
    }

    public final void setLayoutDirection(LayoutDirection newLayoutDirection) {
        ViewModelDelegate viewModelDelegate = this.cachedLayout;
        // A new layout is built when there is none yet, when the direction changes, or when the
        // cached one reports it exceeded max lines; otherwise the same instance is kept.
        if (viewModelDelegate == null || newLayoutDirection != this.layoutDirection || viewModelDelegate.didExceedMaxLines()) {
            this.layoutDirection = newLayoutDirection;
            TextStyle mergeWith = StyleResolver.resolveStyle(this.textStyle, newLayoutDirection);
            viewModelDelegate = new ViewModelDelegate(this.pageLayoutHolder, mergeWith, this.placeholders, this.density, this.fontFamilyResolver);
        }
        this.cachedLayout = viewModelDelegate;
    }
}
