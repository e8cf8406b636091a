/*
 * Runnable that carries many small deferred actions: opcode picks one branch in run(), which casts
 * target and payload to the types that branch expects and makes one or two calls. Cases 9 and 11
 * put a second DispatchRunnable, with opcode 20 or 19, on a stage executor, so this class carries
 * both the scheduling step and the delivery step for image results. Any Throwable a branch throws
 * is rethrown through rethrow without wrapping, which lets checked exceptions leave run()
 * undeclared. If an opcode is paired with the wrong object types, the branch fails with
 * ClassCastException when it runs.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.app.job.JobParameters;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.View;

import androidx.camera.view.PreviewView;

import com.garrinix.android.web.GarrinixWebView;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 23 each have their own case. Any other value, including a negative one, falls
     * through to default.
     */
    public final int opcode;
    /**
     * How target and payload are read depends on opcode; each case casts them to its own types.
     */
    public final Object target;
    public final Object payload;

    public DispatchRunnable(int opcode, Object target, Object payload) {
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        try {
            switch (opcode) {
                case 0: {
                    {
                        pS resultHandler = (pS) this.target;
                        sS s = (sS) this.payload;
                        // The target's b gets null first, and only then is the payload cancelled,
                        // with true passed to cancel.
                        resultHandler.b(null);
                        s.cancel(true);
                        break;
                    }
                }
                case 1: {
                    {
                        oW foreignSupplier = (oW) this.target;
                        LF0 executor = (LF0) this.payload;
                        try {
                            // lets the catch below name the checked exceptions of get()
                            if (false) {
                                throw (ExecutionException) null;
                            }
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            // If get() fails or is interrupted, u0 is skipped and the error is
                            // rethrown.
                            di1 localSupplierVal = (di1) foreignSupplier.get();
                            // A null result from get() throws here, so u0 never receives null.
                            Intrinsics.checkNotNull(localSupplierVal);
                            executor.u0(localSupplierVal);
                        } catch (ExecutionException | InterruptedException e) {
                            // Catching InterruptedException clears the thread's interrupt flag, so
                            // it is set again here for code further up the stack.
                            if (e instanceof InterruptedException) {
                                Thread.currentThread().interrupt();
                            }
                            // rethrow throws e itself; the throw keyword is needed only because
                            // rethrow is declared to return a value.
                            throw rethrow(e);
                        }
                        break;
                    }
                }
                case 2: {
                    {
                        ((zp1) this.target).g();
                        // The payload is optional: a null payload skips its g call. The target has
                        // no such check and is always called.
                        zp1 thing = (zp1) this.payload;
                        if (thing != null) {
                            thing.g();
                        }
                        break;
                    }
                }
                case 3: {
                    {
                        // Reports the payload's job to the scheduler service as finished, with
                        // wantsReschedule false, so JobScheduler does not retry it.
                        int WAKEUP_MSG = JobInfoSchedulerService.X;
                        ((JobInfoSchedulerService) this.target).jobFinished((JobParameters) this.payload, false);
                        break;
                    }
                }
                case 4: {
                    {
                        p52 out = (p52) this.target;
                        ((L31) out.Y).j((QV0) this.payload);
                        break;
                    }
                }
                case 5: {
                    {
                        QV0 flowStateFlow = (QV0) this.target;
                        // The payload's a value is forwarded to Y.g only while X.get() returns
                        // true; otherwise the run does nothing.
                        if (flowStateFlow.X.get()) {
                            RV0 flag = (RV0) this.payload;
                            // getClass() throws NullPointerException on a null payload before its
                            // a field is read.
                            flag.getClass();
                            tU value = flag.a;
                            flowStateFlow.Y.g(value);
                        }
                        break;
                    }
                }
                case 6: {
                    {
                        B11 flow = (B11) this.target;
                        eH0 collector = (eH0) this.payload;
                        // Throws NullPointerException on a null target before the target is handed
                        // to the collector's h.
                        flow.getClass();
                        collector.h(flow);
                        break;
                    }
                }
                case 7: {
                    {
                        ((nh1) this.target).d((YM1) this.payload);
                        break;
                    }
                }
                case 8: {
                    {
                        ha0 holder = (ha0) this.target;
                        ((PreviewView) holder.Y).l0.d((YM1) this.payload);
                        break;
                    }
                }
                case 9: {
                    {
                        ki1 fragment = (ki1) this.target;
                        Bt1 request = fragment.f;
                        Ip2.b();
                        dH0 image = (dH0) this.payload;
                        // When the request's g flag is set, the image is not forwarded, so it is
                        // closed here. Otherwise the image passes to the opcode-20 task, which
                        // hands it to the stage callback's a.
                        if (request.g) {
                            image.close();
                        } else {
                            // The check takes the text that onImageCaptured() must come before
                            // onFinalResult(), together with whether request.c.Y is already done.
                            ia2.f("onImageCaptured() must be called before onFinalResult()", request.c.Y.isDone());
                            request.a();
                            Et stage = request.a;
                            DispatchRunnable task = new DispatchRunnable(20, stage, image);
                            stage.b.execute(task);
                        }
                        break;
                    }
                }
                case 10: {
                    {
                        ki1 fragment = (ki1) this.target;
                        Bt1 request = fragment.f;
                        Ip2.b();
                        // A bitmap is forwarded only while g is clear; unlike case 9, nothing is
                        // released when g is set.
                        if (!request.g) {
                            Et stage = request.a;
                            qO1 listener = new qO1(stage, (Bitmap) this.payload);
                            stage.b.execute(listener);
                        }
                        break;
                    }
                }
                case 11: {
                    {
                        ki1 fragment = (ki1) this.target;
                        Bt1 request = fragment.f;
                        Ip2.b();
                        // The error is forwarded only while g is clear, through an opcode-19 task
                        // on the stage executor b.
                        if (!request.g) {
                            ia2.f("onImageCaptured() must be called before onFinalResult()", request.c.Y.isDone());
                            request.a();
                            OG0 error = (OG0) this.payload;
                            Ip2.b();
                            Et stage = request.a;
                            DispatchRunnable task = new DispatchRunnable(19, stage, error);
                            stage.b.execute(task);
                        }
                        break;
                    }
                }
                case 12: {
                    {
                        li1 processor = (li1) this.target;
                        a52 chunk = (a52) this.payload;
                        // j is iterated while k is held, so code that also locks k cannot change
                        // the listener list during the loop. Each listener gets the chunk with
                        // false.
                        synchronized (processor.k) {
                            for (uq0 listener : (ArrayList<uq0>) processor.j) {
                                listener.d(chunk, false);
                            }
                        }
                        break;
                    }
                }
                case 13: {
                    {
                        Xs1 warmupTask = (Xs1) this.target;
                        warmupTask.getClass();
                        // Any Exception from the b call or from reporting its result is swallowed,
                        // so such a failure cannot skip the countDown below and leave a waiting
                        // thread blocked.
                        try {
                            uV1 warmer = warmupTask.h;
                            Yh1 priority = Yh1.HIGHEST;
                            Gt result = warmer.a.b(priority);
                            vV1.a().d.a(result, 1);
                        } catch (Exception ignored) {
                        }
                        CountDownLatch latch = (CountDownLatch) this.payload;
                        latch.countDown();
                        break;
                    }
                }
                case 14: {
                    {
                        ((qe2) this.target).c((Typeface) this.payload);
                        break;
                    }
                }
                case 15: {
                    {
                        JE1 metricsComponent = (JE1) this.target;
                        // Each check throws with the captured parameter's name if that object is
                        // null, before accept is reached.
                        Intrinsics.checkNotNullParameter(metricsComponent, "this$0");
                        p42 layoutInfo = (p42) this.payload;
                        Intrinsics.checkNotNullParameter(layoutInfo, "$newLayoutInfo");
                        metricsComponent.c.accept(layoutInfo);
                        break;
                    }
                }
                case 16: {
                    {
                        // Loads the payload string as the dashboard URL in the target web view.
                        int DEFAULT_INDEX = StoryTellerFragment.DEFAULT_INDEX;
                        ((GarrinixWebView) this.target).loadDashboardUrl((String) this.payload);
                        break;
                    }
                }
                case 17: {
                    {
                        PM1 dataResult = (PM1) this.target;
                        dataResult.getClass();
                        // The consumer is read from the AtomicReference when this runs, not when
                        // the task is created, so whichever value was set last receives the
                        // wrapped result.
                        t40 consumer = (t40) ((AtomicReference) this.payload).get();
                        consumer.accept(new zt(dataResult));
                        break;
                    }
                }
                case 18: {
                    {
                        ((pO1) this.target).b0.remove((Bt1) this.payload);
                        break;
                    }
                }
                case 19: {
                    {
                        Et imageProcessor = (Et) this.target;
                        SB2 callback = imageProcessor.c;
                        // With no callback set, an IllegalStateException is thrown instead of the
                        // error being dropped.
                        if (callback == null) {
                            throw new IllegalStateException("One and only one callback is allowed.");
                        }
                        callback.b((OG0) this.payload);
                        break;
                    }
                }
                case 20: {
                    {
                        Et imageProcessor = (Et) this.target;
                        SB2 callback = imageProcessor.c;
                        // Both checks throw NullPointerException before a is called, so the
                        // callback is never handed a null image.
                        Objects.requireNonNull(callback);
                        dH0 image = (dH0) this.payload;
                        Objects.requireNonNull(image);
                        callback.a(image);
                        break;
                    }
                }
                case 21: {
                    {
                        pR1 attachment = (pR1) this.target;
                        YM1 input = (YM1) this.payload;
                        YM1 cached = attachment.h;
                        // h and g are cleared only when the payload is the very same object as h
                        // (reference equality), so a newer input stored in h survives.
                        if (cached != null && cached == input) {
                            attachment.h = null;
                            attachment.g = null;
                        }
                        // l is released through d and set to null whatever the payload was, so a
                        // later run finds it null and skips it.
                        h6 arView = attachment.l;
                        if (arView != null) {
                            arView.d();
                            attachment.l = null;
                        }
                        break;
                    }
                }
                case 22: {
                    {
                        jk0 container = (jk0) this.target;
                        ((dL1) container.Z).f((VI1) this.payload, 3);
                        break;
                    }
                }
                case 23: {
                    {
                        Runnable command = (Runnable) this.target;
                        Intrinsics.checkNotNullParameter(command, "$command");
                        un handler = (un) this.payload;
                        Intrinsics.checkNotNullParameter(handler, "this$0");
                        // finally calls handler.a() whether command returns or throws; the break
                        // inside try still passes through finally first.
                        try {
                            command.run();
                            break;
                        } finally {
                            handler.a();
                        }
                    }
                }
                // Handles every opcode without its own case. The target's p and q are view tag
                // keys, and -1 skips the matching loop.
                default: {
                    {
                        O22 adapter = (O22) this.target;
                        int tagKey = adapter.p;
                        View[] views = (View[]) this.payload;
                        // Each view is stamped with the current System.nanoTime() under key p.
                        if (tagKey != -1) {
                            for (View v : views) {
                                v.setTag(adapter.p, Long.valueOf(System.nanoTime()));
                            }
                        }
                        // Runs after the stamping loop, so if p and q are the same key, the tag
                        // ends up null.
                        if (adapter.q != -1) {
                            int len = views.length;
                            for (int idx = 0; idx < len; idx++) {
                                views[idx].setTag(adapter.q, null);
                            }
                        }
                        break;
                    }
                }
            }
        } catch (Throwable t) {
            // Every failure leaves run() as the same object it was thrown as, whether checked or
            // unchecked.
            throw rethrow(t);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
