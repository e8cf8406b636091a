package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;

import androidx.activity.ComponentDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * A dialog fragment that is displayed either fullscreen or as a sized dialog depending on the
 * screen size. The fullscreen behavior can also be set explicitly.
 *
 * Nested fragments are shown through the child fragment manager so that the dialog can navigate
 * back through them.
 */
public abstract class CuiDialogFragment extends DialogFragment {

    /////////////////
    // Constants
    /////////////////

    private static final String KEY_FULLSCREEN_SUPPRESSED = "Fullscreen";
    /**
     * These keys live in the saved-instance bundle. Renaming one loses that value on restore.
     * KEY_FULLSCREEN_SUPPRESSED stores the fullscreen value itself.
     */
    private static final String KEY_SHOW_AS_DIALOG_ON_TABLETS = "Show as a dialog in tablets";
    private static final String KEY_CURRENT_FRAGMENT = "Current fragment";
    private static final String KEY_HIDE_TITLE = "Hide title";
    private static final String KEY_TITLE_HIDDEN = "Title hidden";
    private static final String KEY_THEME = "Theme";

    /////////////////
    // Properties
    /////////////////

    /**
     * Explicit fullscreen setting. When null, the default fullscreen behavior is used.
     */
    public Boolean fullscreen = null;
    /**
     * Whether the dialog should be a sized dialog on large screens. Defaults to true.
     */
    public Boolean showAsDialogOnTablets = Boolean.TRUE;

    public Toolbar toolbar;
    public String title;
    /**
     * Whether the dialog's own title should be hidden because a toolbar is shown.
     */
    public boolean hideTitle;
    public boolean titleHidden;
    /**
     * The theme whose dialog theme attribute is applied to this dialog.
     */
    public Integer themeResId;
    /**
     * The current frag showing in this dialog.
     */
    public FragmentEntry currentFragment;
    /**
     * Tracks whether a dismiss was requested before the dialog could be dismissed.
     */
    public boolean dismissPending;
    /**
     * Whether a requested dismiss can be performed right away.
     */
    public boolean resumed;
    public ComponentDialog dialog;

    /**
     * Optional maximum height of the sized dialog; capped at the display height.
     */
    public Integer maxHeightOverride;

    /**
     * Whether or not the view has been created.
     */
    public boolean viewCreated;

    /**
     * Default transitions for nested fragments.
     */
    public final int[] defaultAnimations = {
            Anims.cui_slide_in_end,
            Anims.cui_slide_out_start,
            Anims.cui_slide_in_start,
            Anims.cui_slide_out_end,
    };

    /**
     * Replacements for the default transitions; -1 keeps the default.
     */
    public final int[] animationOverrides = new int[]{
            -1,
            -1,
            -1,
            -1
    };

    /**
     * Get the display size of the given activity. This takes into account system bars (like
     * the status bar).
     *
     * @param activity An attached activity.
     */
    public static Point getDisplaySize(FragmentActivity activity) {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            // Without a window manager the size is 0 by 0.
            return new Point();
        }
        // getCurrentWindowMetrics requires API level 30 or higher.
        WindowMetrics metrics = wm.getCurrentWindowMetrics();
        Insets insets = metrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
        Rect bounds = metrics.getBounds();
        // For example, bounds of 1080x2400 with a top bar of 80 and a bottom bar of 48 give
        // 1080x2272.
        int width = bounds.width() - insets.left - insets.right;
        int height = bounds.height() - insets.top - insets.bottom;
        return new Point(width, height);
    }

    /**
     * Update the layout of the dialog: fullscreen, or a padded size that respects the minimum
     * dialog size.
     */
    public final void updateDialogLayout() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window == null) {
                return;
            }

            if (isFullscreen(getActivity())) {
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            } else {
                Integer maxHeightOverride = this.maxHeightOverride;
                FragmentActivity activity = requireActivity();
                Point displaySize = getDisplaySize(activity);
                Resources resources = activity.getResources();
                // Doubled so the padding applies on both sides.
                int padding = resources.getDimensionPixelSize(R.dimen.big_padding) * 2;
                int minimumSize = resources.getDimensionPixelSize(R.dimen.cui_minimum_dialog_size);
                Point fullSize = getDisplaySize(activity);
                Point paddedSize = new Point(fullSize.x - padding, fullSize.y - padding);
                int paddedWidth = paddedSize.x;
                int paddedHeight = paddedSize.y;
                int fullWidth = fullSize.x;
                // The width is capped at the larger of the padded height and the minimum. A padded
                // side below the minimum grows to the minimum only if the minimum fits the full
                // display. For example, a display of 1600x2560 with padding 64 gives 1536x2496,
                // and both caps then give 1536x1536.
                int widthLimit = Math.max(paddedHeight, minimumSize);
                float width = paddedWidth > widthLimit ? widthLimit
                        : minimumSize > paddedWidth && minimumSize < fullWidth ? (float) minimumSize : paddedWidth;
                int heightValue = paddedSize.y;
                int widthValue = paddedSize.x;
                int fullHeight = fullSize.y;
                int heightLimit = Math.max(widthValue, minimumSize);
                float height = heightValue > heightLimit ? heightLimit
                        : minimumSize > heightValue && minimumSize < fullHeight ? (float) minimumSize : heightValue;
                Point dialogSize = new Point(Math.round(width), Math.round(height));
                Pair<Integer, Integer> dims = new Pair<>(dialogSize.x,
                        maxHeightOverride == null ? dialogSize.y : Math.min(displaySize.y, maxHeightOverride.intValue()));
                window.setLayout(dims.first, dims.second);
            }
        }
    }

    ///////////////////
    // Content Helpers
    ///////////////////

    /**
     * The id of the container view in which nested fragments are shown.
     */
    public int getContentId() {
        return ViewIds.cui_dialog_fragment_basic_container;
    }

    public final void showContentFragment(final CuiDialogContentFragment fragment, String tag, boolean addToBackStack) {
        // A content id of 0 means there is no container to show nested fragments in.
        if (getContentId() == 0) {
            throw new IllegalStateException("Subclass must implement getContentID() for showing nested fragments.");
        }

        // When not added, the call does nothing.
        if (this.isAdded()) {
            fragment.parentDialog = this;
            FragmentEntry fragEntry = new FragmentEntry(tag, 0);

            FragmentManager fragmentManager = getChildFragmentManager();

            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Skip the enter animation if this is the first fragment
            int enter = currentFragment != null ? resolveAnimation(0) : 0;
            fragmentTransaction.setCustomAnimations(enter, resolveAnimation(1),
                    resolveAnimation(2),
                    resolveAnimation(3));
            fragmentTransaction.replace(getContentId(), fragment, tag);
            // Recorded before the commit, so the entry is current even if the transaction is not
            // on the back stack.
            currentFragment = fragEntry;

            if (addToBackStack) {
                fragmentTransaction.addToBackStack(tag);
            }

            fragmentTransaction.commit();
            // Runs the transaction now, so getPreviousFragment below sees the updated back stack.
            fragmentManager.executePendingTransactions();

            if (addToBackStack) {
                if (toolbar != null) {
                    // Shows a close icon when nothing is behind the current fragment and a back
                    // arrow otherwise.
                    toolbar.setNavigationIcon(getPreviousFragment() == null ? Drawables.cui_close_white_24dp : Drawables.ic_baseline_arrow_back_24);
                }
            }
        }
    }

    ////////////////////
    // Lifecycle
    ////////////////////

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Values missing from the bundle keep their field defaults. A missing fullscreen key
        // leaves fullscreen null, which means automatic.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(KEY_FULLSCREEN_SUPPRESSED)) {
                fullscreen = savedInstanceState.getBoolean(KEY_FULLSCREEN_SUPPRESSED);
            }
            if (savedInstanceState.containsKey(KEY_SHOW_AS_DIALOG_ON_TABLETS)) {
                showAsDialogOnTablets = savedInstanceState.getBoolean(KEY_SHOW_AS_DIALOG_ON_TABLETS);
            }
            currentFragment = (FragmentEntry) savedInstanceState.getSerializable(KEY_CURRENT_FRAGMENT);
            hideTitle = savedInstanceState.getBoolean(KEY_HIDE_TITLE, false);
            titleHidden = savedInstanceState.getBoolean(KEY_TITLE_HIDDEN, false);

            if (savedInstanceState.containsKey(KEY_THEME)) {
                themeResId = savedInstanceState.getInt(KEY_THEME);
            }
        }

        FragmentActivity activity = getActivity();
        if (this.themeResId != null && activity != null) {
            // Reads the dialogTheme attribute of the configured theme. If the theme defines none,
            // getResourceId returns 0 and nothing is applied.
            TypedArray a = activity.obtainStyledAttributes(this.themeResId, new int[]{android.R.attr.dialogTheme});
            // Resolve the dialog theme of the configured theme
            int dialogTheme = a.getResourceId(0, 0);
            a.recycle();

            if (dialogTheme != 0) {
                setStyle(STYLE_NORMAL, dialogTheme);
            }
        }

        this.isFullscreen(activity);

        // Set only at the end of onCreate. Dismiss requests made before this point are queued and
        // performed just below.
        this.resumed = true;

        if (dismissPending) {
            this.dismiss();
            this.dismissPending = false;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // A null fullscreen is not saved, so restoring keeps the automatic behaviour.
        if (this.fullscreen != null) {
            outState.putBoolean(KEY_FULLSCREEN_SUPPRESSED, this.fullscreen);
        }
        if (this.showAsDialogOnTablets != null) {
            outState.putBoolean(KEY_SHOW_AS_DIALOG_ON_TABLETS, this.showAsDialogOnTablets);
        }
        outState.putSerializable(KEY_CURRENT_FRAGMENT, this.currentFragment);
        outState.putSerializable(KEY_HIDE_TITLE, this.hideTitle);
        outState.putSerializable(KEY_TITLE_HIDDEN, this.titleHidden);

        if (this.themeResId != null) {
            outState.putInt(KEY_THEME, this.themeResId);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        this.updateDialogLayout();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onResume() {
        super.onResume();

        this.updateDialogLayout();
    }

    /**
     * Keeps a reference to the created dialog and hides its title when a toolbar is used,
     * otherwise applies the title to the dialog.
     */
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The base class must create a HostDialog, otherwise this cast throws ClassCastException.
        this.dialog = (ComponentDialog) super.onCreateDialog(savedInstanceState);
        this.titleHidden = false;
        this.dialog.setOnKeyListener(new DialogBackKeyListener(this));

        // if this fragment doesn't have a toolbar, the title will need to be shown.
        if (this.dialog != null) {
            if (this.hideTitle) {
                // A window feature can only be requested before content is set, so this is skipped
                // once the view exists.
                if (!viewCreated) {
                    this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    this.titleHidden = true;
                }
            } else if (this.title != null) {
                this.dialog.setTitle(title);
            }
        }

        return this.dialog;
    }

    /**
     * Inflates the container layout and sets up the toolbar if the layout has one.
     *
     * @param container          The layout of which this view will be attached to.
     * @param savedInstanceState Saved instance state.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View result = inflater.inflate(Layouts.cui_dialog_fragment_basic_container, container, false);

        // check for a toolbar in the inflated layout
        Toolbar toolbar = (Toolbar) result.findViewById(ViewIds.toolbar);
        if (toolbar != null) {
            this.toolbar = toolbar;
            if (title != null) {
                this.toolbar.setTitle(title);
            }
            this.toolbar.setNavigationIcon(getPreviousFragment() == null ? Drawables.cui_close_white_24dp : Drawables.ic_baseline_arrow_back_24);
            this.toolbar.setNavigationOnClickListener(new ClickDispatcher2(this, 3));
            // Marks the title as hidden so a later onCreateDialog also hides the dialog title.
            hideTitle = true;

            if (dialog != null && !viewCreated) {
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                titleHidden = true;
            }
        }

        return result;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Once set, this stays true, so later dialogs do not request FEATURE_NO_TITLE.
        this.viewCreated = true;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (this.toolbar != null) {
            // Clears the listener so the toolbar no longer references this fragment after the view
            // is destroyed.
            this.toolbar.setNavigationOnClickListener(null);
        }
    }

    ///////////////////////
    // Convenience Methods
    ///////////////////////

    /**
     * Go to the previous fragment if there is one available, otherwise cancel or dismiss the
     * dialog.
     *
     * @return true if a transition was made, false if there is no previous fragment.
     */
    public final boolean backOrDismiss(boolean cancel) {
        Fragment previous = getPreviousFragment();
        if (previous != null) {
            FragmentManager fm = getChildFragmentManager();
            // pop back to that fragment if it is still on the back stack
            if (fm.popBackStackImmediate(previous.getTag(), 0)) {
                // After the pop, the top back stack entry becomes the current fragment.
                this.currentFragment = new FragmentEntry(fm.getBackStackEntryAt(fm.getBackStackEntryCount() - 1).getName(), 0);

                if (this.toolbar != null) {
                    this.toolbar.setNavigationIcon(getPreviousFragment() == null ? Drawables.cui_close_white_24dp : Drawables.ic_baseline_arrow_back_24);
                }

                return true;
            }
        }

        // Cancelling goes through onCancel, which notifies child fragments. Dismissing may be
        // deferred until the fragment is created.
        if (cancel) {
            this.dialog.cancel();
        } else {
            this.dismissOnResume();
        }

        return false;
    }

    /**
     * @return The fragment that is behind the current fragment in the stack. Null if there is no
     *         such fragment still available.
     */
    public final Fragment getPreviousFragment() {
        FragmentManager fm = getChildFragmentManager();
        // Needs at least two entries, because the top entry is the current fragment.
        if (fm.getBackStackEntryCount() > 1) {
            // search for any previous fragments that still exist
            for (int i = fm.getBackStackEntryCount() - 2; i >= 0; i--) {
                Fragment fragment = fm.findFragmentByTag(fm.getBackStackEntryAt(i).getName());
                if (! (fragment instanceof CuiDialogContentFragment) || ! ((CuiDialogContentFragment) fragment).isDismissed()) {
                    return fragment;
                }
            }
        }
        return null;
    }

    /**
     * Dismisses the dialog now if possible, otherwise once the fragment has been created.
     */
    public final synchronized void dismissOnResume() {
        // resumed is false until onCreate completes, so an earlier call only sets the pending
        // flag.
        if (this.resumed) {
            this.dismiss();
        } else {
            this.dismissPending = true;
        }
    }

    /////////////////////
    // Animations Methods
    /////////////////////

    /**
     * A convenience method to resolve the animations in the current configuration.
     */
    public final int resolveAnimation(int index) {
        // Indexes follow the setAnimations argument order: enter, exit, pop enter, pop exit.
        return animationOverrides[index] == -1? defaultAnimations[index] :
                animationOverrides[index];
    }

    ////////////////////
    // Internal Methods
    ////////////////////

    @Override
    public final void onCancel(DialogInterface dialog) {
        // The dialog is dismissed first and child fragments are notified afterwards.
        this.dismiss();

        // notify any child fragments that might want to know about this dialog cancel.
        final FragmentManager fm = getChildFragmentManager();
        final Fragment currentFrag = this.currentFragment == null ? null : fm.findFragmentByTag(currentFragment.tag);
        boolean currentFragSent = false;
        // Every non-dismissed CuiDialogContentFragment on the back stack is cancelled once. The current
        // fragment is also cancelled below if it was added without the back stack.
        for (int i = 0; i < fm.getBackStackEntryCount(); i++) {
            Fragment frag = fm.findFragmentByTag(fm.getBackStackEntryAt(i).getName());

            if (frag instanceof CuiDialogContentFragment && !((CuiDialogContentFragment) frag).isDismissed()) {
                ((CuiDialogContentFragment) frag).cancel();

                if (frag == currentFrag) {
                    currentFragSent = true;
                }
            }
        }

        if (!currentFragSent && currentFrag instanceof CuiDialogContentFragment) {
            ((CuiDialogContentFragment) currentFrag).cancel();
        }
    }

    public final boolean isFullscreen(FragmentActivity fragmentActivity) {
        boolean fullscreen;

        // An explicit setting wins, then the tablets rule applies. Fullscreen is the fallback.
        if (this.fullscreen != null) {
            // the fullscreen settings is explicitly set, so use it
            fullscreen = this.fullscreen;
        } else if (this.showAsDialogOnTablets) {
            Configuration config = fragmentActivity.getResources().getConfiguration();
            int size = config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
            // large and extra large screens show this as a sized dialog
            fullscreen = size != Configuration.SCREENLAYOUT_SIZE_LARGE && size != Configuration.SCREENLAYOUT_SIZE_XLARGE;
        } else {
            fullscreen = true;
        }

        return fullscreen;
    }

}
