/*
 * Acts as one of three media-URI loaders chosen by kind. handles() admits a URI when
 * MediaStoreUris.isMediaStoreUri accepts it, and for kinds 1 and 2 it also tests whether a path
 * segment equals "video". buildLoadData() then pairs a VersionCacheEntry keyed by the URI with a
 * fetcher. Kind 0 fetches through UriDataFetcher at any size, while kinds 1 and 2 return a
 * ThumbnailFetcher only for small requested sizes and otherwise return null.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

/** Loads data for media URIs; the kind selects full content, image thumbnails or video thumbnails. */
public final class UriThumbnailLoaderFactory
        implements
        DataLoader {
    public final int kind;
    public final Context context;

    /**
     * @param context the context; kinds 1 and 2 keep its application context
     * @param kind which of the three loaders this instance acts as
     */
    public UriThumbnailLoaderFactory(Context context, int kind) {
        this.kind = kind;
        // Kinds 1 and 2 keep the application context; every other kind, including 0, keeps the
        // context exactly as passed.
        switch (kind) {
            case 1:
                this.context = context.getApplicationContext();
                break;
            case 2:
                this.context = context.getApplicationContext();
                break;
            default:
                this.context = context;
        }
    }

    @Override
    public LoadEntry buildLoadData(
            Object model, int width, int height, LoadOptions options) {
        switch (kind) {
            case 0:
                // The model must be a Uri; any other type fails here with ClassCastException, so
                // handles() is the check to make first.
                Uri uri = (Uri) model;
                Object fetcherDefaults = UriDataFetcher.DEFAULTS;
                return new LoadEntry(new VersionCacheEntry(uri), new UriDataFetcher(0, context, uri));
            case 1:
                Uri uri2 = (Uri) model;
                // Size gate: both dimensions must be known (not Integer.MIN_VALUE) and at most 512
                // by 384, so 512x384 gets a thumbnail fetcher while 513x100 or an unknown size
                // returns null.
                if (width != Integer.MIN_VALUE
                        && height != Integer.MIN_VALUE
                        && width <= 512
                        && height <= 384) {
                    Object imageQueryDefaults = TypedWrapper.DEFAULTS;
                    return new LoadEntry(
                            new VersionCacheEntry(uri2),
                            ThumbnailFetcher.build(
                                    context,
                                    uri2,
                                    new TypedWrapper(
                                            context.getContentResolver(),
                                            2)));
                }
                return null;
            default:
                Uri uri3 = (Uri) model;
                if (width != Integer.MIN_VALUE
                        && height != Integer.MIN_VALUE
                        && width <= 512
                        && height <= 384) {
                    // The FRAME_TIME option must also be present and exactly -1; an absent option
                    // or any other time returns null.
                    Long frameTime = (Long) options.get(VideoFrameOptions.FRAME_TIME);
                    if (frameTime != null && frameTime.longValue() == -1L) {
                        Object videoQueryDefaults = TypedDelegate2.DEFAULTS;
                        return new LoadEntry(
                                new VersionCacheEntry(uri3),
                                ThumbnailFetcher.build(
                                        context,
                                        uri3,
                                        new TypedDelegate2(
                                                context.getContentResolver(),
                                                4)));
                    }
                }
                return null;
        }
    }

    @Override
    public boolean handles(Object model) {
        switch (kind) {
            case 0:
                return MediaStoreUris.isMediaStoreUri((Uri) model);
            case 1:
                Uri uri = (Uri) model;
                // contains compares whole segments, so a segment "videos" does not count as video;
                // kinds 1 and 2 therefore split media-store URIs into two disjoint sets.
                return MediaStoreUris.isMediaStoreUri(uri) && !(uri.getPathSegments().contains("video"));
            default:
                Uri uri2 = (Uri) model;
                return MediaStoreUris.isMediaStoreUri(uri2) && (uri2.getPathSegments().contains("video"));
        }
    }
}
