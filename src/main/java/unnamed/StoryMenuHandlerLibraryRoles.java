package unnamed;

import android.graphics.Rect;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.text.BreakIterator;

/*
 * Library code that R8 merged into StoryMenuHandler (CameraX's capture session callbacks, a text
 * field's word boundary finder, a script request configurer, ViewPager's window insets listener),
 * parked here so that the app class (the story list's item menu) builds without it. Each role
 * reads the handler's owner and payload as the role's objects.
 */
public final class StoryMenuHandlerLibraryRoles implements TextBoundaryFinder, SessionCallback, RequestConfigurer, ContentFactory {
    public Object owner;
    public Object payload;

    public StoryMenuHandlerLibraryRoles(Object owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onSessionFailed(Throwable error) {
        boolean cancelled = error instanceof RequestCancelledException;
        Preconditions.f(
            "Camera surface session should only fail with request cancellation. " +
            "Instead failed due to:\n" + error,
            cancelled);
        // Failure is reported as result code 1 with the surface held in owner; onSessionConfigured
        // reports 0 for the same surface.
        SurfaceResult requestResult = new SurfaceResult(1, (Surface) this.owner);
        ((ResultConsumer) this.payload).accept(requestResult);
    }

    @Override
    public CaptureRequest2 create(ScriptValue value) {
        // The request in payload is changed in place and returned itself, so callers share one
        // object rather than a new copy.
        String paramName = (String) this.owner;
        CaptureRequest2 req = (CaptureRequest2) this.payload;
        req.setParameter(paramName, value);
        return req;
    }

    // Skips boundaries that sit on whitespace.
    @Override
    public int previousWordStart(int curPos) {
        CharSequence charSeq = (CharSequence) this.payload;
        // The holder is moved to curPos before each query. A result of -1 means no boundary is
        // left. With "ab cd" (boundaries 0,2,3,5), starting at 3 skips the space boundary 2 and
        // returns 0.
        while (true) {
            BoundaryIteratorHolder boundaryIterator = (BoundaryIteratorHolder) this.owner;
            boundaryIterator.setPosition(curPos);
            curPos = ((BreakIterator) boundaryIterator.breakIterator).preceding(curPos);
            if (curPos == -1) break;
            if (!Character.isWhitespace(charSeq.charAt(curPos))) return curPos;
        }
        return -1;
    }

    @Override
    public int nextWordEnd(int curPos) {
        CharSequence charSeq = (CharSequence) this.payload;
        // Here the character before the boundary is checked instead. With "ab cd", starting at 2
        // skips boundary 3 (space before it) and returns 5.
        while (true) {
            BoundaryIteratorHolder boundaryIterator = (BoundaryIteratorHolder) this.owner;
            boundaryIterator.setPosition(curPos);
            curPos = ((BreakIterator) boundaryIterator.breakIterator).following(curPos);
            if (curPos == -1) break;
            if (!Character.isWhitespace(charSeq.charAt(curPos - 1))) return curPos;
        }
        return -1;
    }

    @Override
    public int nextWordStart(int curPos) {
        CharSequence charSeq = (CharSequence) this.payload;
        while (true) {
            BoundaryIteratorHolder boundaryIterator = (BoundaryIteratorHolder) this.owner;
            boundaryIterator.setPosition(curPos);
            curPos = ((BreakIterator) boundaryIterator.breakIterator).following(curPos);
            if (curPos == -1) return -1;
            // A boundary at the text's length has no character after it, so it cannot start a
            // word. With "ab cd", 0 gives 3, and 3 gives -1.
            if (curPos == charSeq.length()) return -1;
            if (!Character.isWhitespace(charSeq.charAt(curPos))) return curPos;
        }
    }

    @Override
    public void onSessionConfigured(Object config) {
        Void result = (Void) config;
        // Success is reported as result code 0 with the surface held in owner.
        SurfaceResult requestResult = new SurfaceResult(0, (Surface) this.owner);
        ((ResultConsumer) this.payload).accept(requestResult);
    }
    
    @Override
    public int previousWordEnd(int curPos) {
        CharSequence charSeq = (CharSequence) this.payload;
        while (true) {
            BoundaryIteratorHolder boundaryIterator = (BoundaryIteratorHolder) this.owner;
            boundaryIterator.setPosition(curPos);
            curPos = ((BreakIterator) boundaryIterator.breakIterator).preceding(curPos);
            if (curPos == -1) return -1;
            // Boundary 0 has no character before it, so it cannot end a word. With "ab cd", 5
            // skips 3 and returns 2.
            if (curPos == 0) return -1;
            if (!Character.isWhitespace(charSeq.charAt(curPos - 1))) return curPos;
        }
    }

    // Each side keeps the smallest inset of the pager and its children.
    @Override
    public WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat originalInsets) {
        WindowInsetsCompat applied = ViewInsetsCompat.onApplyWindowInsets(view, originalInsets);
        if (applied.a.l()) {
            return applied;
        }
        Rect rect = (Rect) this.payload;
        rect.left = applied.b();
        rect.top = applied.d();
        rect.right = applied.c();
        rect.bottom = applied.a();
        ViewGroup pager = (ViewPager) this.owner;
        int childCount = pager.getChildCount();
        // Each child gets the pager's insets, and each side keeps the minimum. Pager top 80 with
        // children at 0 and 80 gives top 0.
        for (int i = 0; i < childCount; i++) {
            WindowInsetsCompat childInsets = ViewInsetsCompat.getChildInsets(pager.getChildAt(i), applied);
            rect.left = Math.min(childInsets.b(), rect.left);
            rect.top = Math.min(childInsets.d(), rect.top);
            rect.right = Math.min(childInsets.c(), rect.right);
            rect.bottom = Math.min(childInsets.a(), rect.bottom);
        }
        // The result is applied with its four insets replaced by the per-side minimum.
        WindowInsetsBuilder builder = new WindowInsetsBuilder(applied);
        builder.setInsets(InsetsFactory
            .create(rect.left, rect.top, rect.right, rect.bottom)
        );
        return builder.build();
    }
}
