/*
 * Fetches a local file as an image source: the file is wrapped in a FileSource on the system file
 * system, and the result carries a MIME type and DISK as origin.
 */
package unnamed;

import android.webkit.MimeTypeMap;

import java.io.File;

public final class DiskFileFetcher implements ImageFetcher {
    public final File file;

    public DiskFileFetcher(File file) {
        this.file = file;
    }

    @Override
    public final Object fetch(Continuation2 frame) {
        String separator = FileEntry.separator;
        File file = this.file;
        FileSource source = new FileSource(ArrangementAlignment.fromFile(file), FileSystems.system, null, null);
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
        // The extension is the text after the last dot, so photo.final.jpg gives jpg, and a name
        // with no dot gives an empty string.
        return new SourceFetchResult(source, singleton.getMimeTypeFromExtension(StringUtils3.substringAfterLast(name, '.', "")), DataOrigin.DISK);
    }
}
