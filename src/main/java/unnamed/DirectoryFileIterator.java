/*
 * Yields one directory level on demand. The first nextFile call returns the root itself, later
 * calls return its children one by one, and null marks the end. The listing is fetched lazily and
 * cached, so for a root with children a and b the calls return root, a, b, then null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;

public final class DirectoryFileIterator extends FileIterator {
    public boolean started;
    public File[] children;
    public int index;
    public final FileWalker owner;

    public DirectoryFileIterator(FileWalker owner, File rootDirectory) {
        super(rootDirectory);
        this.owner = owner;
    }

    @Override
    public final File nextFile() {
        boolean isStarted = this.started;
        File root = this.file;
        if (!isStarted) {
            // getClass here only forces a NullPointerException when the owner has no listener.
            this.owner.listener.getClass();
            this.started = true;
            return root;
        }
        File[] files = this.children;
        if (files != null && this.index >= files.length) {
            this.owner.listener.getClass();
            return null;
        }
        if (files == null) {
            this.children = root.listFiles();
            File[] files2 = this.children;
            // listFiles returns null for an unreadable directory; that case ends the walk like an
            // empty one.
            if (files2 == null) {
                this.owner.listener.getClass();
            }
            File[] files3 = this.children;
            if (files3 == null || files3.length == 0) {
                this.owner.listener.getClass();
                return null;
            }
        }
        File[] files4 = this.children;
        Intrinsics.checkNotNull(files4);
        int i = this.index;
        this.index = i + 1;
        return files4[i];
    }
}
