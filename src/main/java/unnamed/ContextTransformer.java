package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

import android.content.Context;

public interface ContextTransformer extends Key {
    /**
     * Implementations also serve as cache keys through Key.
     */
    Resource transform(Context context, Resource resource, int outWidth, int outHeight);
}
