package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.garrinix.android.R;
import com.garrinix.android.main.ui.MainActivity;
import com.garrinix.android.stories.ui.activity.StoryWriterActivity;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One object serves several callback roles. Each method casts owner and payload to the types its
 * role expects, so an instance works only for the role whose objects it was built with.
 */
public final class StoryMenuHandler implements MenuActionListener2, TextBoundaryFinder, SessionCallback, RequestConfigurer, ContentFactory {
    public Object owner;
    public Object payload;
    
    public StoryMenuHandler(Object owner, Object payload) {
        this.owner = owner;
        this.payload = payload;
    }
    
    /**
     * The arguments land in reverse order compared with the two-argument constructor: the first
     * becomes payload, the second becomes owner.
     */
    public StoryMenuHandler(Object owner, Object argument, boolean flag) {
        this.payload = owner;
        this.owner = argument;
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

    @Override
    public void onMenuItemClick(MenuItem menuItem) {
        StoryboardFragment fragment;
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // In this role owner is the fragment and payload is the chosen story.
        fragment = (StoryboardFragment) this.owner;
        switch (menuItem.getItemId()) {
            case R.id.menu_clone: {
                Toast.makeText(fragment.getActivity(), "Cloning story, please wait...", 0).show();
                StoryOpener storyboardViewModel = fragment.getStoryboardViewModel();
                DashboardStory story = (DashboardStory) this.payload;
                ResultHandlingCoroutine coroutine = new ResultHandlingCoroutine(storyboardViewModel, story, null);
                BuildersKt.launch(storyboardViewModel.applicationScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) coroutine);
                break;
            }
            case R.id.menu_delete: {
                DialogHelper.showYesNoDialog(fragment.requireActivity(), R.string.delete_story_confirmation_title, R.string.delete_story_confirmation_message, new ActionClickListener3(9, fragment, this));
                break;
            }
            case R.id.menu_edit: {
                // Editing stops with a throw while storyWriterActivityLauncher is still null.
                if (((MainActivity) fragment.requireActivity()).storyWriterActivityLauncher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("storyWriterActivityLauncher");
                    throw null;
                }
                Activity activity = fragment.requireActivity();
                DashboardStory story = (DashboardStory) this.payload;
                Intent intent = new Intent(activity, StoryWriterActivity.class);
                intent.putExtra("extra_story", story);
                activity.startActivity(intent);
                break;
            }
            case R.id.menu_rename: {
                View inputDialogView = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.dialog_input_story_name, null);
                EditText inputEditText = (EditText) inputDialogView.findViewById(R.id.story_name_input_edittext);
                DashboardStory story = (DashboardStory) this.payload;
                // The rename field starts with the current name.
                inputEditText.setText(story.name);
                AlertDialog.Builder alert = UiHelpers.buildConfirmDialog(fragment.getActivity(), fragment.getString(R.string.rename_story), inputDialogView, new RenameDialogClickListener(this, inputEditText, fragment));
                UiHelpers.bindOkButtonState(alert.show(), inputEditText);
                break;
            }
            case R.id.menu_share: {
                DashboardStory story = (DashboardStory) this.payload;
                fragment.getClass();
                // The copy lets the story be removed for the check without touching
                // fragment.stories.
                ArrayList storiesList = new ArrayList(fragment.stories);
                int size = storiesList.size();
                int i = 0;
                // Falls back to the first entry when the story is not in the list.
                while (true) {
                    if (i >= size) {
                        i = 0;
                        break;
                    }
                    String otherStoryId = ((DashboardStory) storiesList.get(i)).id;
                    if (Intrinsics.areEqual(story.id, otherStoryId)) {
                        break;
                    }
                    i++;
                }
                // This drops the story itself, so its own name is not counted as a clash. On an
                // empty list remove(0) throws IndexOutOfBoundsException.
                storiesList.remove(i);
                Iterator it = storiesList.iterator();
                Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                boolean nameTaken = false;
                while (it.hasNext()) {
                    Object entry = it.next();
                    Intrinsics.checkNotNullExpressionValue(entry, "next(...)");
                    DashboardStory otherStory = (DashboardStory) entry;
                    // Sharing is refused when another story with the same name is already shared.
                    // Only the first match shows the dialog.
                    if (Intrinsics.areEqual(otherStory.name, story.name) && otherStory.isShared) {
                        FragmentActivity hostActivity = fragment.requireActivity();
                        String message = fragment.getString(R.string.unable_to_share_story_content);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                        DialogHelper.showMessageDialog(hostActivity, message, new DialogDismissListener(20));
                        nameTaken = true;
                        break;
                    }
                }
                if (!nameTaken) {
                    DashboardStory story2 = (DashboardStory) this.payload;
                    FragmentActivity activity = fragment.getActivity();
                    // The dialog is built only while the fragment has an activity that is not
                    // finishing.
                    if (activity != null && !activity.isFinishing()) {
                        TextView textView = new TextView(activity);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -1);
                        textView.setLayoutParams(layoutParams);
                        textView.setGravity(8388611);
                        textView.setPadding(16, 0, 0, 0);
                        // The label starts from the stored sharing state. The toggle listener
                        // receives the label so it can change it.
                        textView.setText(story2.isShared ? "Shared with everyone" : "Not shared");
                        Switch interSwitch = new Switch(activity);
                        interSwitch.setChecked(story2.isShared);
                        interSwitch.setOnCheckedChangeListener(new SharingToggleListener(fragment, textView));
                        LinearLayout linearLayout = new LinearLayout(activity);
                        ViewGroup.LayoutParams parent = new ViewGroup.LayoutParams(-1, -1);
                        linearLayout.setLayoutParams(parent);
                        linearLayout.setPadding(32, 32, 32, 32);
                        linearLayout.setGravity(8388661);
                        linearLayout.addView(interSwitch);
                        linearLayout.addView(textView);
                        AlertDialog.Builder alert = new AlertDialog.Builder(activity);
                        alert.setTitle("Share Story");
                        alert.setMessage("Toggle the switch to enable/disable share and hit save to save your changes.");
            
                        int posClick = R.string.cancel;
                        int posEvent = 8;
                        alert.setNegativeButton(posClick, new ActionClickListener3(posEvent, activity, fragment));
                        int posClick2 = R.string.save;
                        // The save listener receives the switch and the shared value as it was
                        // when the dialog opened.
                        alert.setPositiveButton(posClick2, new ShareSaveListener(interSwitch, story2.isShared, activity, fragment, story2));
                        alert.setView(linearLayout);
                        alert.show();
                    }
                }
                break;
            }
            default:
                throw new IllegalArgumentException("Unsupported menu action: " + menuItem);
        }
        // After a handled action, clone, delete and edit collapse the main activity's search;
        // rename and share leave it open. Unknown ids never reach here because they throw above.
        MainActivity mainActivity = fragment.mainActivity;
        if (mainActivity != null) {
            switch (menuItem.getItemId()) {
                case R.id.menu_clone:
                case R.id.menu_delete:
                case R.id.menu_edit:
                    mainActivity.collapseSearch();
                    return;
                default:
                    return;
            }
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

    /**
     * This leaves owner and payload null. Every callback here dereferences one of them, so both
     * must be assigned before use.
     */
    public StoryMenuHandler() {}
    
}
