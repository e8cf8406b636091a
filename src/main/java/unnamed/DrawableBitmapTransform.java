/*
 * Lets a bitmap transformation work on drawable resources. The drawable is drawn into a bitmap
 * from Glide's pool, the delegate transforms that bitmap, and a changed result is wrapped for the
 * caller. The disk cache key, equality and hash all come from the delegate alone.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

/**
 * Converts a {@link Drawable} resource to a bitmap resource and applies the
 * delegate transformation to it.
 */
public final class DrawableBitmapTransform implements ContextTransformer {
  public final ContextTransformer delegate;
  /**
   * When true, a drawable that cannot be converted raises an exception; when false, the resource
   * is returned untouched.
   */
  public final boolean DRAWABLE_REJECTING;

  public DrawableBitmapTransform(ContextTransformer delegate, boolean allowUpscaling) {
    this.delegate = delegate;
    this.DRAWABLE_REJECTING = allowUpscaling;
  }

  @Override
  public Resource transform(
          Context context,
          Resource resource,
          int outWidth,
          int outHeight) {
    BitmapPool bitmapPool = Glide.get(context).Y;

    Drawable drawable = (Drawable) resource.get();
    BitmapResource bitmapResource = DrawableToBitmap.convert(bitmapPool, drawable, outWidth, outHeight);
    if (bitmapResource == null) {
      if (DRAWABLE_REJECTING) {
        throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
      } else {
        return resource;
      }
    }

    Resource transformed = delegate.transform(context, bitmapResource, outWidth, outHeight);
    // A result different from the intermediate bitmap is wrapped and returned. If the delegate
    // returned the same resource, that bitmap is recycled and the original drawable resource is
    // returned instead.
    if (!transformed.equals(bitmapResource)) {
      Resources resources = context.getResources();
      return new BitmapResource(resources, transformed);
    }

    transformed.recycle();
    return resource;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    delegate.updateDiskCacheKey(messageDigest);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof DrawableBitmapTransform) {
      DrawableBitmapTransform other = (DrawableBitmapTransform) o;
      // The flag is not compared, so two instances differing only in it are equal.
      return delegate.equals(other.delegate);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return delegate.hashCode();
  }
}
