/*
 * Kind 0 treats source as a Context and uri as a content Uri, queries the media store's file-path
 * column and reports a File. Any other kind treats source as a byte array and uri as a
 * ByteArrayConverter, and reports the converted value. loadData reports through the callback
 * before it returns, and cleanup and cancel do nothing.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.io.File;
import java.io.FileNotFoundException;

/** Resolves a content URI to a local file, or converts a byte array, depending on its kind. */
public final class UriDataFetcher implements ResourceFetcher {

  public static final String[] PROJECTION = {MediaStore.Images.Media.DATA};

  public final int kind;
  public final Object source;
  public final Object uri;

  public UriDataFetcher(int kind, Object source, Object uri) {
    this.kind = kind;
    this.source = source;
    this.uri = uri;
  }

  @Override
  public final Class getDataClass() {
    switch (this.kind) {
      case 0 -> {
        return File.class;
      }
      default -> {
        return ((ByteArrayConverter) this.uri).getDataClass();
      }
    }
  }

  @Override
  public final int getDataSource() {
    switch (this.kind) {
      case 0 -> {
        // Both kinds report the same data-source code.
        return 1;
      }
      default -> {
        return 1;
      }
    }
  }

  @Override
  public final void cleanup() {}

  @Override
  public final void cancel() {}

  @Override
  public final void loadData(LoadPriority priority, FetchCallback callback) {
    switch (this.kind) {
      case 0 -> {
        ContentResolver contentResolver = ((Context) this.source).getContentResolver();
        String[] strArr = PROJECTION;
        Cursor query =
            contentResolver.query((Uri) this.uri, strArr, /* where= */ null, /* selectionArgs= */ null, null);
        String filePathFromCursor = null;
        // A null cursor and an empty one both leave the path null. TextUtils.isEmpty then routes
        // that case, and an empty string, to onError.
        if (query != null) {
          try {
            if (query.moveToFirst()) {
              filePathFromCursor =
                  query.getString(query.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
          } finally {
            // The cursor is closed even when getColumnIndexOrThrow throws for a missing column.
            query.close();
          }
        }
        if (TextUtils.isEmpty(filePathFromCursor)) {
          callback.onError(
              new FileNotFoundException("Failed to find file path for: " + this.uri));
          return;
        }
        callback.onSuccess(new File(filePathFromCursor));
      }
      default -> {
        // Conversion runs on the calling thread, and an exception from it escapes without reaching
        // onError.
        callback.onSuccess(((ByteArrayConverter) this.uri).convert((byte[]) this.source));
      }
    }
  }
}
