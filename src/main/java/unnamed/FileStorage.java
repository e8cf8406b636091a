/*
 * Bundles a file-system accessor, a fixed default serializer and a coordinator, and builds the
 * storage through an initializer that receives this instance.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class FileStorage {

  public final FileSystemAccess fileSystem;
  public final TwoArgFunction serializer;
  public final ScopeFactory coordinator;
  public final Lazy2 storage;

  public FileStorage(FileSystemAccess fileSystem, ScopeFactory coordinator) {
    PinTwoPaneOperations defaultSerializer = PinTwoPaneOperations.DEFAULT_OPERATION;
    RuntimeChecks.checkNotNullParameter(fileSystem, "fileSystem");

    this.fileSystem = fileSystem;
    this.serializer = defaultSerializer;
    this.coordinator = coordinator;
    // The initializer is given this object, so the fields above are assigned before it is created.
    this.storage = LazyFactory.create(new StorageInitializer(this, 0));
  }

  /**
   * Both statics are shared by every FileStorage instance.
   */
  public static final LinkedHashSet activePaths = new LinkedHashSet();

  public static final LockHolder lock = new LockHolder(2);
}
