/*
 * Applies a wrapped bitmap transformation to an animated GIF. It transforms the GIF's first frame
 * through the wrapped transformation and hands both the transformation and the result to the GIF's
 * frame loader. Equality, hashing and the disk cache key all delegate to the wrapped
 * transformation, so wrappers around equal transformations are interchangeable.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class TransformationWrapper implements ResourceTransformation {

    public final ResourceTransformation wrapped;

    public TransformationWrapper(ResourceTransformation wrapped) {
        ArgChecks.checkNotNull(wrapped, "Argument must not be null");
        this.wrapped = wrapped;
    }

    @Override
    public final CachedResource transform(Context context, CachedResource resource, int outWidth, int outHeight) {
        PooledBitmapResource bitmapResource;
        // The resource must hold an AnimatedGifResource, or the cast throws ClassCastException.
        AnimatedGifResource gifResource = (AnimatedGifResource) resource.get();

        BitmapStore bitmapPool = com.bumptech.glide.a.b(context).Y;
        Bitmap firstFrame = ((FrameLoader) gifResource.drawable.state).firstFrame;
        // Wraps the first frame in a pooled bitmap resource so the wrapped transformation receives
        // an ordinary bitmap resource.
        bitmapResource = new PooledBitmapResource(bitmapPool, firstFrame);

        ResourceTransformation transformation = this.wrapped;
        CachedResource transformedResource = transformation.transform(context, bitmapResource, outWidth, outHeight);
        // A different returned resource means the temporary wrapper is no longer needed and is
        // recycled; when the same object comes back it is kept, because its bitmap is read just
        // below.
        if (!bitmapResource.equals(transformedResource)) {
            bitmapResource.recycle();
        }

        Bitmap bitmap = (Bitmap) transformedResource.get();
        ((FrameLoader) gifResource.drawable.state).setFrameTransformation(transformation, bitmap);
        // The GIF resource itself is returned; the transformation takes effect through the frame
        // loader.
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Adds only the wrapped transformation's key, so this wrapper caches under the same key as
        // the transformation it wraps.
        this.wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof TransformationWrapper) {
            TransformationWrapper wrapper = (TransformationWrapper) other;
            return this.wrapped.equals(wrapper.wrapped);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }
}
