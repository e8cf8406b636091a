package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;

import com.branerix.android.appskeleton_customization.storage.AppDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.concurrent.Executor;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

import org.json.JSONObject;

/**
 * Library code that R8 merged into AppInitializer2, parked here so that the app class builds
 * without it: protobuf-lite unknown fields, the font scale interpolation of AndroidX core,
 * kotlin-reflect type approximation, Compose layout and node callbacks, Glide bitmap pool and
 * OkHttp/Volley-style request callbacks, a persistent ordered map, and the SQLCipher database
 * opener with ReLinker (not served) inlined (the app opens its database through
 * AppDatabase.build). Only left-out library copies use it.
 */
public class AppInitializer2LibraryRoles implements AsyncStep, Scope2, VisibilityResolver, NodeHandler, ResourceConverter, ValueSupplier, ValueListener, LifecycleCallbacks, PoolCallback, ResponseHandler, TaskCallback {
    public static AppInitializer2 instance;
    public static AppInitializer2 fallbackInstance;
    public static final AppInitializer2 primaryMarker = new AppInitializer2();
    public static final AppInitializer2 secondaryMarker = new AppInitializer2();
    public static final AppInitializer2 tertiaryMarker = new AppInitializer2();
    public static final AppInitializer2 quaternaryMarker = new AppInitializer2();
    public static final AppInitializer2 quinaryMarker = new AppInitializer2();
    public static final AppInitializer2 senaryMarker = new AppInitializer2();
    public static final MarkerState markerState = new MarkerState();
    public static final AppInitializer2 octonaryMarker = new AppInitializer2();
    public static final AppInitializer2 nonaryMarker = new AppInitializer2();
    public static final AppInitializer2 markerFactory = new AppInitializer2();

    /**
     * Marks the message's unknown fields immutable; calling it again changes nothing.
     */
    public static void clearFlag(Object msg) {
        UnknownFields unknownFields = ((ProtoBase) msg).unknownFields;
        if (unknownFields.mutable) {
            unknownFields.mutable = false;
        }
    }

    /**
     * Piecewise-linear lookup that is odd-symmetric: it interpolates on |x2| and then applies the
     * sign of x2. xDomain must be sorted ascending, and yRange must be at least as long. Example:
     * with xDomain {1, 2}, yRange {10, 30} and x2 = -1.5, t is 0.5, y is 20, and the result is
     * -20.
     */
    public static final float interpolate(float x2, float[] xDomain, float[] yRange) {
        float absX = Math.abs(x2);
        float signX = Math.signum(x2);
        int highIndex = Arrays.binarySearch(xDomain, absX);
        if (highIndex >= 0) {
            return signX * yRange[highIndex];
        }
        // The insertion point is the first index above absX, and lastIndex is the last one below
        // it. For 1.5 in {1, 2}, binarySearch returns -2, so lowIndex is 1 and lastIndex is 0.
        int lowIndex = -(highIndex + 1);
        int lastIndex = lowIndex - 1;
        float x0;
        float x1;
        float y0;
        float y1;
        // With {1, 2} and {10, 30}, x2 = 4 gives 30 / 2 * 4 = 60. An empty xDomain also reaches
        // this branch, with lastIndex -1, and throws ArrayIndexOutOfBoundsException.
        if (lastIndex >= xDomain.length - 1) {
            // Past the last point the last slope is extended; x2 already carries the sign.
            x1 = xDomain[xDomain.length - 1];
            y1 = yRange[xDomain.length - 1];
            return x1 == 0.0f ? 0.0f : y1 / x1 * x2;
        }
        // Below the first point the segment starts at the origin, so with {1, 2} and {10, 30}, x2
        // = 0.5 gives 5.
        if (lastIndex == -1) {
            x0 = 0.0f;
            x1 = xDomain[0];
            y0 = 0.0f;
            y1 = yRange[0];
        } else {
            x0 = xDomain[lastIndex];
            x1 = xDomain[lowIndex];
            y0 = yRange[lastIndex];
            y1 = yRange[lowIndex];
        }
        // Duplicate x values give a zero-width segment; t is then 0 and y0 is returned.
        float t = x0 == x1 ? 0.0f : (absX - x0) / (x1 - x0);
        float clampT = Math.max(0.0f, Math.min(1.0f, t));
        float yInterp = y0 + clampT * (y1 - y0);
        return signX * yInterp;
    }

    public static AppDatabase createDatabase(Context applicationContext, EncryptionHelper encryptionHelper) {
        DatabaseBuilder builder = DatabaseFactory.databaseBuilder(applicationContext, AppDatabase.class, "garrinix_android_db");
        builder.callbacks.add(new DatabaseCallback(applicationContext));
        String password;
        // Holding the helper's lock makes concurrent first calls agree on one key instead of each
        // storing its own.
        synchronized (encryptionHelper) {
            // A stored key that reads back as null stops here rather than generating a new key
            // over the existing database.
            if (((SharedPreferences) encryptionHelper.preferences.getValue()).contains("password")) {
                password = ((SharedPreferences) encryptionHelper.preferences.getValue()).getString("password", null);
                if (password == null) {
                    throw new IllegalStateException("Cannot retrieve password from SharedPreferences.");
                }
            } else {
                // Generate a fresh 128-bit database key on first use.
                SecureRandom random = new SecureRandom();
                BigInteger value;
                // Values below 2^127 are drawn again, so the top bit is always set. The key then
                // always has 128 bits and prints as exactly 26 base-32 digits, because 2^127 is at
                // least 32^25 and 2^128 is below 32^26.
                do {
                    value = new BigInteger(128, random);
                } while (value.bitLength() < 128);
                password = value.toString(32);
                // Once stored, the key is reused on every later call, and a different key would
                // not decrypt a database created with this one. commit() writes it synchronously
                // before the database is opened.
                Intrinsics.checkNotNullExpressionValue(password, "toString(...)");
                ((SharedPreferences) encryptionHelper.preferences.getValue()).edit().putString("password", password).commit();
            }
        }
        Application application = ((EncryptionHelperImpl) encryptionHelper).application;
        Intrinsics.checkNotNullParameter(application, "application");
        // The flag is set before any load attempt, so later calls skip loading even if this
        // attempt throws.
        if (!EncryptionHelperImpl.sqlCipherLoaded) {
            EncryptionHelperImpl.sqlCipherLoaded = true;
            // Loading is tried three ways in order: the system loader, then NativeLibraryLoader,
            // then copying the library out of the APK with LibraryRelinker.
            try {
                System.loadLibrary("sqlcipher");
            } catch (UnsatisfiedLinkError e) {
                try {
                    NativeLibraryLoader.load(application);
                } catch (UnsatisfiedLinkError e1) {
                    // Fall back to extracting the library from the APK and loading it from the app's lib dir.
                    LibraryRelinker relinker = new LibraryRelinker(1, (byte) 0);
                    if (application == null) {
                        throw new IllegalArgumentException("Given context is null");
                    }
                    if ("sqlcipher".length() == 0) {
                        throw new IllegalArgumentException("Given library is either null or empty");
                    }
                    LibraryRelinker.log("Beginning load of %s...", "sqlcipher");
                    HashSet loadedLibraries = (HashSet) relinker.loadedLibraries;
                    if (loadedLibraries.contains("sqlcipher")) {
                        LibraryRelinker.log("%s already loaded previously!", "sqlcipher");
                    } else {
                        try {
                            System.loadLibrary("sqlcipher");
                            loadedLibraries.add("sqlcipher");
                            LibraryRelinker.log("%s (%s) was loaded normally!", "sqlcipher", null);
                        } catch (UnsatisfiedLinkError e2) {
                            LibraryRelinker.log("Loading the library normally failed: %s", Log.getStackTraceString(e2));
                            LibraryRelinker.log("%s (%s) was not loaded normally, re-linking...", "sqlcipher", null);
                            File libFile = relinker.getWorkaroundLibFile(application);
                            // An already extracted file is loaded as it is; cleanup and extraction
                            // run only when the file is missing.
                            if (!libFile.exists()) {
                                File libDir = application.getDir("lib", 0);
                                File keptFile = relinker.getWorkaroundLibFile(application);
                                String mappedName = System.mapLibraryName("sqlcipher");
                                // Other files in the lib dir with the library's mapped name are
                                // deleted, so only the current workaround file remains.
                                File[] staleFiles = libDir.listFiles(new LibraryFileFilter(mappedName));
                                if (staleFiles != null) {
                                    for (File staleFile : staleFiles) {
                                        if (!staleFile.getAbsolutePath().equals(keptFile.getAbsolutePath())) {
                                            staleFile.delete();
                                        }
                                    }
                                }
                                // Devices without SUPPORTED_ABIS fall back to CPU_ABI, plus
                                // CPU_ABI2 when it is set.
                                String[] abis = Build.SUPPORTED_ABIS;
                                if (abis.length <= 0) {
                                    String secondaryAbi = Build.CPU_ABI2;
                                    if (secondaryAbi != null && secondaryAbi.length() != 0) {
                                        abis = new String[]{Build.CPU_ABI, secondaryAbi};
                                    } else {
                                        abis = new String[]{Build.CPU_ABI};
                                    }
                                }
                                String libraryName = System.mapLibraryName("sqlcipher");
                                ZipEntryRef found = null;
                                try {
                                    found = EmptyStateRecord.findLibraryEntry(application, abis, libraryName, relinker);
                                    // When no listed ABI has the library, the error names the ABIs
                                    // searched and the libraries the APK does contain. If listing
                                    // them fails, the exception text is shown in their place.
                                    if (found == null) {
                                        String[] bundled;
                                        try {
                                            bundled = EmptyStateRecord.listBundledLibraries(application, libraryName);
                                        } catch (Exception e4) {
                                            bundled = new String[]{e4.toString()};
                                        }
                                        String message = TextJoins.finish(TextBuilders.builderOf("Could not find '", libraryName, "'. Looked for: ")
                                                .append(Arrays.toString(abis)).append(", but only found: "),
                                                Arrays.toString(bundled), ".");
                                        throw new FailureException(message, 0);
                                    }
                                    // Up to five extraction attempts.
                                    for (int attempt = 0; attempt < 5; attempt++) {
                                        ZipFile zipFile = (ZipFile) found.zipFile;
                                        LibraryRelinker.log("Found %s! Extracting...", libraryName);
                                        try {
                                            // An attempt is skipped when the file cannot be
                                            // created, when copying throws, or when the copied
                                            // byte count differs from the file length.
                                            if (!libFile.exists() && !libFile.createNewFile()) {
                                                continue;
                                            }
                                        } catch (IOException e4) {
                                            continue;
                                        }
                                        InputStream input = null;
                                        FileOutputStream output = null;
                                        long copied;
                                        long length;
                                        try {
                                            input = zipFile.getInputStream((ZipEntry) found.entry);
                                            output = new FileOutputStream(libFile);
                                            byte[] buffer = new byte[4096];
                                            copied = 0L;
                                            int read;
                                            while ((read = input.read(buffer)) != -1) {
                                                output.write(buffer, 0, read);
                                                copied += (long) read;
                                            }
                                            output.flush();
                                            // sync() forces the bytes to disk before the length is
                                            // compared with the copied count.
                                            output.getFD().sync();
                                            length = libFile.length();
                                        } catch (IOException e4) {
                                            continue;
                                        } finally {
                                            EmptyStateRecord.closeQuietly(input);
                                            EmptyStateRecord.closeQuietly(output);
                                        }
                                        if (copied != length) {
                                            continue;
                                        }
                                        // Read and execute are granted to all users, write only to
                                        // the owner.
                                        libFile.setReadable(true, false);
                                        libFile.setExecutable(true, false);
                                        libFile.setWritable(true);
                                        break;
                                    }
                                } finally {
                                    // The APK zip is closed on every path, including the not-found
                                    // exception.
                                    if (found != null) {
                                        try {
                                            ((ZipFile) found.zipFile).close();
                                        } catch (IOException e4) {
                                        }
                                    }
                                }
                            }
                            String absolutePath = libFile.getAbsolutePath();
                            System.load(absolutePath);
                            loadedLibraries.add("sqlcipher");
                            LibraryRelinker.log("%s (%s) was re-linked!", "sqlcipher", null);
                        }
                    }
                }
            }
        }
        // The key's UTF-8 bytes are the SQLCipher passphrase. The key holds only ASCII base-32
        // digits, so each character is one byte.
        byte[] bytes = password.getBytes(DefaultCharsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        builder.openHelperFactory = new SupportOpenHelperFactory(bytes);
        // Each migration moves the schema one version forward, covering versions 1 through 7 step
        // by step.
        builder.addMigrations(
                new VersionMigration(1, 2, new MigrationAction(2)),
                new VersionMigration(2, 3, new MigrationAction(3)),
                new VersionMigration(3, 4, new MigrationAction(4)),
                new VersionMigration(4, 5, new MigrationAction(5)),
                new VersionMigration(5, 6, new MigrationAction(6)),
                new VersionMigration(6, 7, new MigrationAction(7)));
        return (AppDatabase) builder.build();
    }

    /**
     * Accepts only a ClassifierTypeHolder. A flexible type is rebuilt only when a bound changes;
     * otherwise the same object is returned. An abbreviation is approximated recursively in the
     * same way.
     */
    public TypeHolder approximateType(TypeLike type) {
        Intrinsics.checkNotNullParameter(type, "type");
        if (!(type instanceof ClassifierTypeHolder)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        TypeHolder unwrapped = ((ClassifierTypeHolder) type).getType();
        TypeHolder approximateType;
        if (unwrapped instanceof PlainType) {
            approximateType = AppInitializer2.approximateTypes((PlainType) unwrapped);
        } else {
            if (!(unwrapped instanceof FlexibleTypeNode)) {
                // Any unwrapped type other than PlainType or FlexibleTypeNode ends here.
                throw new FailureException(0);
            }
            FlexibleTypeNode flexible = (FlexibleTypeNode) unwrapped;
            PlainType lower = flexible.lowerBound;
            PlainType lowerApproximate = AppInitializer2.approximateTypes(lower);
            PlainType upper = flexible.upperBound;
            PlainType upperApproximate = AppInitializer2.approximateTypes(upper);
            approximateType = lowerApproximate == lower && upperApproximate == upper
                    ? unwrapped
                    : EmptyStateRecord.createFlexible(lowerApproximate, upperApproximate);
        }
        ClassifierTypeHolder abbreviation = TypeAbbreviations.getAbbreviationOf(unwrapped);
        return TypeAbbreviations.withAbbreviation(approximateType, abbreviation != null ? approximateType(abbreviation) : null);
    }

    @Override
    public PendingResult applyAsync(Object it) {
        return PendingResults.completed(Boolean.TRUE);
    }

    @Override
    public void checkVisibility(Descriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        throw new IllegalStateException("Cannot infer visibility for " + descriptor);
    }

    @Override
    public void applyBounds(TreeNode container, long node, BoundsSpec createLayoutAnimation, boolean useInvalidSize, boolean self) {
        container.updateBounds(node, createLayoutAnimation, useInvalidSize, self);
    }

    @Override
    public NullableOwner createCache(ProtoParserImpl protoParserImpl, JSONObject this0) {
        return createCache(protoParserImpl);
    }

    /**
     * The whole body is read into memory, and the source body is closed even when reading throws.
     */
    @Override
    public Object convert(Object th) {
        CloseableSource body = (CloseableSource) th;
        try {
            DataBuffer buffer = new DataBuffer();
            body.getSource().readAll(buffer);
            ContentType contentType = body.getCursorInfo();
            long sizeBytes = body.getSizeBytes();
            return new ByteSourceBody(contentType, sizeBytes, buffer, 1);
        } finally {
            body.close();
        }
    }

    @Override
    public void reset() {
    }

    @Override
    public void onIncompleteHierarchy(ClassDescriptorRef descriptor, ArrayList unresolved) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        throw new IllegalStateException("Incomplete hierarchy for class " + descriptor.getName() + ", unresolved classes " + unresolved);
    }

    /**
     * Walks the tree of sources, resetting each Refreshable node and descending only into children
     * flagged with bit 16. The only exit returns false, once the pending list yields no node.
     */
    @Override
    public boolean accepts(EventSourceBase sum) {
        EventSourceArray acc = null;
        while (true) {
            int countVersionChanges = 0;
            if (sum == null) {
                return false;
            }
            // A Refreshable node is reset and its children are not visited.
            if (sum instanceof Refreshable) {
                ((Refreshable) sum).onReset();
            } else if ((sum.flags & 16) != 0 && sum instanceof Aggregate) {
                for (EventSourceBase delegate = ((Aggregate) sum).children; delegate != null; delegate = delegate.next) {
                    if ((delegate.flags & 16) == 0) continue;
                    // The first flagged child becomes the next node. From the second on, that node
                    // and every later flagged child go onto the pending list, which starts with
                    // room for 16.
                    if (++countVersionChanges == 1) {
                        sum = delegate;
                    } else {
                        if (acc == null) {
                            acc = new EventSourceArray(new EventSourceBase[16]);
                        }
                        if (sum != null) {
                            acc.add(sum);
                            sum = null;
                        }
                        acc.add(delegate);
                    }
                }
                // A single matching child is visited next without touching the pending list.
                if (countVersionChanges == 1) continue;
            }
            sum = PendingNodes.takeNext(acc);
        }
    }

    @Override
    public String getTag() {
        return null;
    }

    @Override
    public int getPriority() {
        return 16;
    }

    @Override
    public void onBitmapReturned(BitmapCache bitmapPool, Bitmap bitmap) {
    }

    @Override
    public boolean isDismissible(TreeNode message) {
        return true;
    }

    @Override
    public void logEvent(long timestamp, String df1) {
    }

    @Override
    public void onClear() {
    }

    @Override
    public TaskState fetchState(OutgoingRequest task, HttpResponse2 httpCode) {
        Intrinsics.checkNotNullParameter(httpCode, "response");
        return null;
    }

    @Override
    public Object provideExecutor(TaskState container) {
        Object obj = container.get(new QualifiedKey(AppQualifier.class, Executor.class));
        Intrinsics.checkNotNullExpressionValue(obj, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
        return ExecutorAdapter.adapt((Executor) obj);
    }

    @Override
    public Object createList() {
        return new ArrayList<>();
    }

    /**
     * Synchronized so that concurrent callers create at most one instance.
     */
    public static synchronized void initInstance() {
        if (instance == null) {
            instance = new AppInitializer2();
        }
    }

    /**
     * Removes a key from the shared ordered persistent map. Each entry stores the keys before and
     * after it, with EmptyStateRecord.EMPTY meaning none. Removal therefore relinks both
     * neighbours, and it moves head or tail when the removed key sat at an end.
     */
    public static final void removeEntry(AppSingletons context) {
        AtomicStateCell ref;
        ReadOnlyCollection oldContext;
        ReadCloserJs persistentContext;
        do {
            ref = StateHolder.state;
            oldContext = (ReadOnlyCollection) ref.getValue();
            persistentContext = (ReadCloserJs) oldContext;
            HashTrieMap map = persistentContext.map;
            PersistentEntry entry1 = (PersistentEntry) map.get(context);
            if (entry1 != null) {
                // A null key hashes as 0.
                int hash = context != null ? context.hashCode() : 0;
                MapNode oldRoot = map.root;
                MapNode newRoot = oldRoot.removeNode(hash, context, 0);
                if (oldRoot != newRoot) {
                    // Removing the last key yields the shared empty map.
                    if (newRoot == null) {
                        map = HashTrieMap.EMPTY;
                    } else {
                        map = new HashTrieMap(newRoot, map.size - 1);
                    }
                }
                EmptyStateRecord empty = EmptyStateRecord.EMPTY;
                Object previous = entry1.first;
                Object next = entry1.second;
                // Relink the neighbours of the removed entry.
                if (previous != empty) {
                    Object o = map.get(previous);
                    Intrinsics.checkNotNull(o);
                    PersistentEntry previousEntry = (PersistentEntry) o;
                    map = map.put(previous, new PersistentEntry(previousEntry.first, next));
                }
                if (next != empty) {
                    Object o = map.get(next);
                    Intrinsics.checkNotNull(o);
                    PersistentEntry nextEntry = (PersistentEntry) o;
                    map = map.put(next, new PersistentEntry(previous, nextEntry.second));
                }
                // With no previous key the removed entry was the head, so its next key becomes the
                // head. Likewise, with no next key the tail moves to the previous key.
                Object head = previous != empty ? persistentContext.headValue : next;
                Object tail = next != empty ? persistentContext.tailValue : previous;
                persistentContext = new ReadCloserJs(head, tail, map);
            }
        } while (oldContext != persistentContext && !ref.compareAndSet(oldContext, persistentContext));
    }

    /**
     * Normal style, default weight and an empty or null family name reuse Typeface.DEFAULT without
     * creating a new face.
     */
    public static Typeface createTypeface(String familyName, FontWeightSpec weight, int style) {
        if (FontStyleSpec.matches(style, 0) && Intrinsics.areEqual(weight, FontWeightSpec.DEFAULT) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        Typeface family = familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, Typeface.NORMAL);
        // The weight-and-italic overload of Typeface.create requires API level 28.
        return Typeface.create(family, weight.weight, FontStyleSpec.matches(style, 1));
    }

    public static NullableOwner createCache(ProtoParserImpl protoParserImpl1) {
        LruStore diskCacheInfo = new LruStore(8);
        TrafficLogger trafficLogger = new TrafficLogger(true, false, false);
        // Defaults stay valid for one hour.
        long justDynamicResult = System.currentTimeMillis() + 3600000;
        return new NullableOwner(justDynamicResult, diskCacheInfo, trafficLogger, 10.0, 1.2, 60);
    }

    /**
     * A declared type gets a projection built from its base type queries, cached on the descriptor
     * after the first call. A nullable intersection is rebuilt with deduplicated members in their
     * original order. Every other type is returned unchanged.
     */
    public static PlainType approximateTypes(PlainType type) {
        FunctionDescriptor2 desc = type.getDescriptor();
        if (desc instanceof DeclaredTypeDescriptor) {
            DeclaredTypeDescriptor descriptor = (DeclaredTypeDescriptor) desc;
            KotlinTypeBase approximation = descriptor.base;
            // Only a base of kind 2 supplies a lower type; any other kind leaves it null.
            if (approximation.getKind() != 2) {
                approximation = null;
            }
            ClassifierTypeHolder projected;
            TypeHolder lowerType;
            if (approximation != null && (projected = approximation.getProjectedType()) != null) {
                lowerType = projected.getType();
            } else {
                lowerType = null;
            }
            if (descriptor.cachedProjection == null) {
                Iterable typeCollection = (Iterable) descriptor.getBaseTypeQueries();
                ArrayList typeList = new ArrayList<>(SizeHints.collectionSizeOrDefault(typeCollection, 10));
                for (ClassifierTypeHolder queried : (Iterable<ClassifierTypeHolder>) typeCollection) {
                    typeList.add(queried.getType());
                }
                KotlinTypeBase typeHead = descriptor.base;
                Intrinsics.checkNotNullParameter(typeHead, "projection");
                descriptor.cachedProjection = new ProjectionType(typeHead, new ArgumentListWrapper(1, typeList), null, 8);
            }
            ProjectionType projectionType = descriptor.cachedProjection;
            Intrinsics.checkNotNull(projectionType);
            return new ProjectionNode(1, projectionType, lowerType, type.getAttributes(), type.isMarkedNullable(), 32);
        }
        if (desc instanceof IntersectionTypeNode && type.isMarkedNullable()) {
            IntersectionTypeNode intersectionDeclaration = (IntersectionTypeNode) desc;
            Iterable intersectedTypes = intersectionDeclaration.intersectedTypes;
            ArrayList approximatedArgumentList = new ArrayList<>(SizeHints.collectionSizeOrDefault(intersectedTypes, 10));
            boolean changed = false;
            for (ClassifierTypeHolder intersectionArgumentTypeHolder : (Iterable<ClassifierTypeHolder>) intersectedTypes) {
                approximatedArgumentList.add(TypeConversions.toTypeHolder(intersectionArgumentTypeHolder));
                changed = true;
            }
            IntersectionTypeNode constructedIntersectionDeclaration = null;
            if (changed) {
                ClassifierTypeHolder alternative = intersectionDeclaration.alternativeType;
                TypeHolder receiverType = alternative != null ? TypeConversions.toTypeHolder(alternative) : null;
                approximatedArgumentList.isEmpty();
                LinkedHashSet members = new LinkedHashSet<>(approximatedArgumentList);
                members.hashCode();
                constructedIntersectionDeclaration = new IntersectionTypeNode(members);
                constructedIntersectionDeclaration.alternativeType = receiverType;
            }
            type = (constructedIntersectionDeclaration != null ? constructedIntersectionDeclaration : intersectionDeclaration).build();
        }
        return type;
    }

    public static int readCount(UnknownFields input) {
        return input.getSerializedSize();
    }

    public static UnknownFields getUnknownFields(ProtoBase message) {
        return message.unknownFields;
    }
}
