/*
 * Converts one input object to another by a kind fixed at construction. Kind 0 wraps a byte array
 * in a ByteBuffer, 1 turns a file Uri into a File, 2 unwraps SourceHolder.value, 3 turns a
 * resource id into an android.resource Uri, 4 rewrites a type/name android.resource Uri to its
 * numeric-id form, and any other kind parses a String as a Uri. The SemaphoreHolder is read only
 * for its context, in kinds 3 and 4, and kinds 1, 3 and 4 return null for inputs outside their
 * form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;

public final class MultiTypeMapper {

    public final int kind;

    public MultiTypeMapper(int type) {
        kind = type;
    }

    public final Object map(Object obj, SemaphoreHolder oval) {
        Object result;
        switch (kind) {
            case 0:
                result = ByteBuffer.wrap((byte[]) obj);
                break;
            case 1:
                result = null;
                Uri uri = (Uri) obj;
                if (UriClassifier.isAssetUri(uri)) {
                    result = null;
                } else {
                    String scheme = uri.getScheme();
                    // A missing scheme is treated like file, so a bare path such as /sdcard/a.png
                    // is accepted.
                    if (scheme == null || scheme.equals("file")) {
                        String path = uri.getPath();
                        if (path == null) {
                            path = "";
                        }
                        // The path must start with '/' and have at least one segment; "/" alone
                        // has none and yields null.
                        if (StringSearch.startsWith(path, '/') && JoinUtils.firstOrNull(uri.getPathSegments()) != null) {
                            if (Intrinsics.areEqual(uri.getScheme(), "file")) {
                                path = uri.getPath();
                                if (path != null) {
                                    result = new File(path);
                                }
                            } else {
                                // With no scheme, the whole Uri string is used as the path.
                                result = new File(uri.toString());
                            }
                        }
                    }
                }
                break;
            case 2:
                result = ((SourceHolder) obj).value;
                break;
            case 3:
                result = null;
                Context context = oval.context;
                int resId = ((Number) obj).intValue();
                try {
                    // An unknown id either throws NotFoundException or gives a null entry name;
                    // both leave result null.
                    if (context.getResources().getResourceEntryName(resId) == null)
                        break;
                } catch (Resources.NotFoundException e3) {
                    break;
                }
                result = Uri.parse("android.resource://" + context.getPackageName() + '/' + resId);
                break;
            case 4:
                result = null;
                Uri uri1 = (Uri) obj;
                if (Intrinsics.areEqual(uri1.getScheme(), "android.resource") && uri1.getAuthority() != null && !StringSearch.isBlank(uri1.getAuthority())) {
                    // Only the two-segment type/name form is rewritten; a Uri that already ends in
                    // a numeric id has one segment and yields null.
                    if (uri1.getPathSegments().size() != 2) {
                        break;
                    }

                    String packageName = uri1.getAuthority();
                    if (packageName == null) {
                        packageName = "";
                    }

                    Resources res;
                    try {
                        res = oval.context.getPackageManager().getResourcesForApplication(packageName);
                    } catch (PackageManager.NameNotFoundException e) {
                        // A missing package rethrows NameNotFoundException unchecked.
                        throw sneakyThrow(e);
                    }
                    List path1 = uri1.getPathSegments();

                    String type = (String) path1.get(0);
                    String name = (String) path1.get(1);
                    int identifier = res.getIdentifier(name, type, packageName);
                    if (identifier == 0) {
                        String s = "Invalid android.resource URI: " + uri1;
                        throw new IllegalStateException(s.toString());
                    }

                    result = Uri.parse("android.resource://" + packageName + '/' + identifier);
                }
                break;
            default:
                result = Uri.parse((String) obj);
        }
        return result;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
