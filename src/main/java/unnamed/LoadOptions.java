/*
 * Immutable bundle of a load source, an optional fallback and two flags; EMPTY has no source or
 * fallback and both flags false.
 */
package unnamed;

public final class LoadOptions {
   public final LoadSource source;
   public final LoadFallback fallback;
   public final boolean isCached;
   public final boolean isPrefetch;
   public static final LoadOptions EMPTY = new LoadOptions((LoadSource)null, false);

   public LoadOptions(LoadSource source, LoadFallback fallback, boolean isCached, boolean isPrefetch) {
      this.source = source;
      this.fallback = fallback;
      this.isCached = isCached;
      this.isPrefetch = isPrefetch;
   }

   /**
    * Shorthand with no fallback and isPrefetch false.
    */
   public LoadOptions(LoadSource list, boolean isCached) {
      this(list, (LoadFallback)null, isCached, false);
   }
}
