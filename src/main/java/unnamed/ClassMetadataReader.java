/*
 * Reads a class's declared runtime annotations into a fresh Zo1 accumulator and, when a kind and a
 * version array were collected, wraps the resolved gt record with the class in an nr1; otherwise
 * it returns null. Each annotation is looked up through Lq1.a, and its Dx0 key chooses one of
 * three visitors that zd2.b drives over the annotation to fill Zo1 fields. The second helper
 * empties a tree through an Ms0 abstraction, recursing depth first and keeping the first
 * IOException until every child has been tried.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.util.List;

public abstract class ClassMetadataReader {
    public static nr1 readMetadata(Class cls) {
        JJ0.h(cls, "klass");
        // Every Zo1 field is cleared first, so the result depends only on the annotations of this
        // class.
        Zo1 zo1 = new Zo1();
        zo1.a = null;
        zo1.b = null;
        zo1.c = 0;
        zo1.d = null;
        zo1.e = null;
        zo1.f = null;
        zo1.g = null;
        zo1.h = null;
        Annotation[] declaredAnnotations = cls.getDeclaredAnnotations();
        JJ0.g(declaredAnnotations, "klass.declaredAnnotations");
        int length = declaredAnnotations.length;
        int i = 0;
        while (i < length) {
            Annotation annotation = declaredAnnotations[i];
            int i2 = i + 1;
            JJ0.g(annotation, "annotation");
            Class cCb = JC2.b(JC2.a(annotation));
            JY jYA = Lq1.a(cCb);
            uQ0 visitor = null;
            Dx0 dx0B = jYA.b();
            // The xM0.a and xM0.o keys always get a visitor. Any other annotation is checked
            // against the Zo1.j table only while Zo1.i is false and no kind is set, so the first
            // matching annotation fixes zo1.g and later matches are ignored.
            if (dx0B.equals(xM0.a)) {
                visitor = new ha0(zo1, 24);
            } else if (dx0B.equals(xM0.o)) {
                visitor = new jr0(zo1);
            } else if (!Zo1.i && zo1.g == null) {
                rQ0 rQ0Var = (rQ0) Zo1.j.get(jYA);
                if (rQ0Var != null) {
                    zo1.g = rQ0Var;
                    visitor = new wh0(zo1);
                }
            }
            // Annotations that match no key leave visitor null and are skipped without reading
            // them.
            if (visitor != null) {
                zd2.b(visitor, annotation, cCb);
            }
            i = i2;
        }
        TM0 metadataVersion = TM0.g;
        gt gtVar;
        resolve: {
            // Both a kind (zo1.g) and a version array (zo1.a) are required; if either is missing
            // the result is null.
            if (zo1.g != null && zo1.a != null) {
                int[] iArr = zo1.a;
                // Only the 8 bit of the flags in zo1.c is passed to TM0 with the version array;
                // for example, flags 9 give true and flags 1 give false.
                boolean z = (zo1.c & 8) != 0;
                TM0 version = new TM0(iArr, z);
                // If the version fails the check against TM0.g, zo1.d is moved into zo1.f and
                // cleared, and a record is still built. If it passes, the kinds CLASS, FILE_FACADE
                // and MULTIFILE_CLASS_PART with no zo1.d give null.
                if (!version.b(metadataVersion)) {
                    zo1.f = zo1.d;
                    zo1.d = null;
                } else {
                    rQ0 rq0 = zo1.g;
                    if ((rq0 == rQ0.CLASS || rq0 == rQ0.FILE_FACADE || rq0 == rQ0.MULTIFILE_CLASS_PART) && zo1.d == null) {
                        gtVar = null;
                        break resolve;
                    }
                }
                String[] strArr = zo1.h;
                if (strArr != null) {
                    // When zo1.h was filled, qH.a runs on it before the record is built.
                    qH.a(strArr);
                }
                gtVar = new gt(zo1.g, version, zo1.d, zo1.f, zo1.e, zo1.b, zo1.c);
            } else {
                gtVar = null;
            }
        }
        if (gtVar == null) {
            return null;
        }
        return new nr1(cls, gtVar);
    }

    /**
     * Deletes every entry below kd but never kd itself. ms.f lists the children, a child whose
     * ms.g(child).c is true is emptied first by recursion, and then ms.c deletes the child. If kd
     * cannot be listed because it does not exist, the call simply returns.
     */
    public static final void deleteRecursively(Ms0 ms, Kd1 kd) {
        try {
            List listF;
            try {
                // lets the checked exception be caught here
                if (false) {
                    throw (FileNotFoundException) null;
                }
                listF = ms.f(kd);
            } catch (FileNotFoundException e) {
                return;
            }
            // Holds only the first IOException. The loop goes on so the other children are still
            // tried, and that first error is thrown after the loop.
            IOException firstError = null;
            for (Kd1 child : (List<Kd1>) listF) {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    if (ms.g(child).c) {
                        deleteRecursively(ms, child);
                    }
                    ms.c(child);
                } catch (IOException e) {
                    if (firstError == null) {
                        firstError = e;
                    }
                }
            }
            if (firstError != null) {
                throw firstError;
            }
        } catch (Throwable th) {
            // Any failure, including the kept IOException, leaves through rethrow unchanged, so
            // the method declares no throws clause.
            throw rethrow(th);
        }
    }

    // throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
