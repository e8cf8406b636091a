/*
 * Image painter that keeps its request, loader, current inner painter, color filter and load state
 * in observable holders, and draws through whichever painter the latest state supplies. b() starts
 * work once: it builds a coroutine scope and either launches an Sp task or, in preview, publishes
 * an Np state directly. c() and e() cancel that scope and clear it, so a later b() can start
 * again. updateState runs each new state through transformer, stores it in both the plain field
 * and its holder, and forwards b()/e() to inner painters only while a scope exists.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class ImageLoadPainter extends qc1 implements Zr1 {
    /**
     * Starts at nF1(0L) and is overwritten with the draw size on every i() call.
     */
    public final dJ1 size = eJ1.a(new nF1(0L));
    public final yd1 painterState;
    public final ud1 alpha;
    public final yd1 colorFilterState;
    /**
     * Plain copy of stateValue; updateState reads it as the previous state before replacing it.
     */
    public Pp state;
    public Ry0 transformer;
    public K40 contentScale;
    /**
     * Copied into each bitmap painter toPainter builds, so changing it affects only painters built
     * afterwards.
     */
    public int filterQuality;
    public final yd1 stateValue;
    public final yd1 requestBuilder;
    public final yd1 imageLoaderHolder;
    public boolean isPreview;
    public f50 scope;
    /**
     * Plain mirror of painterState, read by b(), c() and e() to forward the matching call to the
     * inner painter.
     */
    public qc1 painter;

    public ImageLoadPainter(iH0 request, wp1 imageLoader) {
        bh2 policy = bh2.g0;
        painterState = Ok2.g(null, policy);
        alpha = gc2.b(1.0f);
        colorFilterState = Ok2.g(null, policy);
        state = Lp.a;
        transformer = I0.t0;
        contentScale = J40.a;
        filterQuality = 1;
        stateValue = Ok2.g(state, policy);
        requestBuilder = Ok2.g(request, policy);
        imageLoaderHolder = Ok2.g(imageLoader, policy);
    }

    @Override 
    public final boolean a(float opacity) {
        alpha.f(opacity);
        return true;
    }

    @Override 
    public final void b() {
        // A live scope means work has already started, so repeated b() calls launch nothing twice.
        if (scope != null) {
            return;
        }
        iM1 job = qn2.a();
        Xf0 main = qk0.a;
        f50 launchScope = scope = sy2.a(ly2.c(job, lY0.a.c0));
        qc1 prevPainter = painter;
        Zr1 rememberAware = null;
        if (prevPainter instanceof Zr1) {
            rememberAware = (Zr1)prevPainter;
        }
        if (rememberAware != null) {
            // The current inner painter gets b() before loading starts, mirroring the c() and e()
            // forwarding below.
            rememberAware.b();
        }
        if (isPreview) {
            hH0 requestWrapper = iH0.a((iH0) requestBuilder.getValue());
            requestWrapper.b = ((wp1) imageLoaderHolder.getValue()).a;
            requestWrapper.p = null;
            requestWrapper.a().z.getClass();
            Wf0 parameter = i.a;
            // Preview skips the coroutine and publishes Np(null) synchronously through
            // updateState.
            updateState(new Np(null));
        } else {
            no2.c(launchScope, null, null, new Sp(this, null), 3);
        }
    }

    @Override 
    public final void c() {
        f50 activeScope = scope;
        Zr1 rememberAware = null;
        if (activeScope != null) {
            // Cancels and then clears the scope, so the next b() builds a fresh one instead of
            // returning early.
            sy2.b(activeScope, null);
        }
        scope = null;
        qc1 prevPainter = painter;
        if (prevPainter instanceof Zr1) {
            rememberAware = (Zr1)prevPainter;
        }
        if (rememberAware != null) {
            rememberAware.c();
        }
    }

    @Override 
    public final boolean d(KH colorFilter) {
        colorFilterState.setValue(colorFilter);
        return true;
    }

    @Override 
    public final void e() {
        f50 activeScope = scope;
        Zr1 rememberAware = null;
        if (activeScope != null) {
            // Same teardown as c(), but the inner painter receives e().
            sy2.b(activeScope, null);
        }
        scope = null;
        qc1 prevPainter = painter;
        if (prevPainter instanceof Zr1) {
            rememberAware = (Zr1)prevPainter;
        }
        if (rememberAware != null) {
            rememberAware.e();
        }
    }

    @Override 
    public final long h() {
        qc1 painter = (qc1) painterState.getValue();
        // With no inner painter set, a fixed constant is reported instead.
        return painter != null ? painter.h() : 9205357640488583168L;
    }

    @Override 
    public final void i(jR0 drawScope) {
        Ll0 drawContext = drawScope.X;
        // The draw size is published before painting, so size follows the last frame even while no
        // painter is set.
        long drawSize = drawContext.c();
        dJ1 sizeFlow = size;
        nF1 previous = new nF1(drawSize);
        sizeFlow.j(null, previous);
        qc1 painter = (qc1) painterState.getValue();
        if (painter != null) {
            // Alpha and filter are read from their holders at draw time, so a() and d() take
            // effect on the next draw.
            painter.g(drawScope, drawContext.c(), alpha.e(), (KH) colorFilterState.getValue());
        }
    }

    public final qc1 toPainter(Drawable drawable) {
        // Bitmaps become an EH sized from the bitmap's width and height, using the current
        // filterQuality.
        if (drawable instanceof BitmapDrawable) {
            Bitmap source = ((BitmapDrawable) drawable).getBitmap();
            nj img = new nj(source);
            int filterLevel = filterQuality;
            long offset = rC2.a(source.getWidth(), source.getHeight());
            EH painter = new EH(img, offset);
            ((EH) painter).e0 = filterLevel;
            return (qc1) painter;
        }
        // mutate() gives the wrapped drawable its own state, so changes made through Rl0 don't
        // reach other users of the same drawable.
        return new Rl0(drawable.mutate());
    }

    public final void updateState(Pp nextState) {
        Pp prevState = state;
        // prevState is taken first, and transformer runs before anything is stored, so the field,
        // its holder and the painter all carry the transformed state.
        Pp transformedState = (Pp)transformer.l(nextState);
        state = transformedState;
        stateValue.setValue(transformedState);
        if (transformedState instanceof Op) {
            jH0 result = ((Op) transformedState).b;
            result.a().g.getClass();
        } else if (transformedState instanceof Mp) {
            jH0 result = ((Mp) transformedState).b;
            result.a().g.getClass();
        }
        qc1 nextPainter = painter = transformedState.a();
        painterState.setValue(nextPainter);
        // Painters are compared by reference, so keeping the same instance triggers no callbacks.
        // Callbacks run only while a scope exists, between b() and c() or e(); the old painter
        // gets e() and the new one gets b().
        if (scope != null && prevState.a() != transformedState.a()) {
            qc1 oldPainter = prevState.a();
            Zr1 forgetAware = null;
            if (oldPainter instanceof Zr1) {
                forgetAware = (Zr1)oldPainter;
            }
            if (forgetAware != null) {
                forgetAware.e();
            }
            qc1 newPainter = transformedState.a();
            Zr1 rememberAware = null;
            if (newPainter instanceof Zr1) {
                rememberAware = (Zr1)newPainter;
            }
            if (rememberAware != null) {
                rememberAware.b();
            }
        }
    }
}
