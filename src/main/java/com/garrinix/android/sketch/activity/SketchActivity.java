/*
 * Runs a sketch screen where the user draws over a snapshot image loaded from a file passed in the
 * launching intent. onCreate reads every setting from intent extras, prepares the drawing view and
 * builds a tool-picker dialog with brush and eraser buttons and width and transparency seek bars.
 * The menu actions undo, redo and clear all move DrawnPath entries between the view's paths and
 * redoPaths lists. The view then reports new counts through the RedoUndoCountListener callbacks,
 * and those callbacks call invalidateOptionsMenu so that onPrepareOptionsMenu can enable or
 * disable items from undoCount, redoCount and toolMode. Colour changes go out to
 * ColorPickerActivity and come back through onActivityResult.
 */
package com.garrinix.android.sketch.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.garrinix.android.R;

import com.garrinix.android.palettopia.picker.ColorPickerActivity;
import com.garrinix.android.sketch.draw.FreeDrawView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import unnamed.TextDialogShowListener;
import unnamed.StrokeSeekBarListener;
import unnamed.SketchCallback;
import unnamed.ViewIds;
import unnamed.ResizeBehaviour;
import unnamed.SketchSnapshotTask;
import kotlin.collections.CollectionsKt;
import unnamed.RedoUndoCountListener;
import unnamed.PathDrawnListener;
import unnamed.DrawnPath;
import unnamed.TypedDelegate;
import unnamed.DialogClickListener;
import unnamed.SketchTextBoxListener;
import unnamed.ThemeManager;
import unnamed.MaterialPalette;
import unnamed.DialogClickListener3;
import unnamed.DialogCancelListener;
import unnamed.ColorPickerType;
import unnamed.EditAction;
import unnamed.ViewPadding;

public class SketchActivity extends AppCompatActivity implements PathDrawnListener, RedoUndoCountListener {

    /**
     * Static and so shared by every instance; when true, onPrepareOptionsMenu removes the share
     * item.
     */
    public static boolean shareDisabled;
    /**
     * Mirrors the drawing view's undo count; onPrepareOptionsMenu enables undo and clear all only
     * while it is above zero.
     */
    public int undoCount = 0;
    public int redoCount = 0;
    public int defaultPaintColor;
    public int accentColor;
    /**
     * Static; onActivityResult calls it with every accepted colour, so it must be set before a
     * colour result can arrive.
     */
    public static SketchCallback hostActivity;
    public FreeDrawView drawView;
    public SeekBar transparencySeekBar;
    public TextView brushTransparencyLabel;
    public TypedDelegate dialogCallback;
    /**
     * Request code sent with the colour picker intent; onActivityResult ignores results that do
     * not carry it back with COLOR_PICKER_SUCCESS_RESULT.
     */
    private static final int COLOR_PICKER_REQUEST = 5112;
    private static final int COLOR_PICKER_SUCCESS_RESULT = 5238;
    public String fileName;
    public File directory;
    public int currentOrientation;
    public Dialog toolPickerDialog;
    public ColorPickerType colorPickerType;
    public int selectedPalettePosition;
    public int initialPaintAlpha;

    private static final int ERASER_MODE = 2;
    private static final int BRUSH_MODE = 1;
    /**
     * Starts in brush mode; the brush and eraser button handlers change it, and the menu reads it
     * for the colour item state and the tool icon.
     */
    public int toolMode = BRUSH_MODE;
    public ImageView brushButton;
    public ImageView eraserButton;
    public TextView brushLabel;
    public TextView eraserLabel;
    public String shareTitle;
    public String shareSubject;
    public String shareDescription;
    public ImageView screenshotView;
    public RelativeLayout screenshotLayout;
    /**
     * Set when a stroke is drawn and reset when the undo count drops to zero; back-press
     * confirmation needs both this and exitConfirmEnabled.
     */
    public boolean exitConfirmRequested = false;
    public boolean exitConfirmEnabled = false;
    public String exitConfirmTitle;
    public String exitConfirmMessage;
    public String title;
    public int lastSelectedColor;
    public final HashMap extraMap = new HashMap<>();
    public EditAction[] disabledActions;

    /**
     * Checks the action against the disabled list by identity, which is enough for enum constants.
     * A null list disables nothing. For example, with [UNDO, CLEAR_ALL], REDO scans both entries
     * without a match and returns false.
     */
    public final boolean isActionDisabled(EditAction action) {
        if (disabledActions == null) {
            return false;
        } else {
            for (EditAction disabledAction : disabledActions) {
                if (disabledAction == action) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * updateToolSelection:
     *
     * - Updates the drawing tool mode and the UI accordingly
     * - Sets the brush/eraser images to selected and toggles the label text color between accent blue and gray depending on the chosen option
     *
     * @param mode: Drawing tool mode - For example 1 - Brush, 2 - Eraser
     */
    public final void updateToolSelection(int mode) {
        // A mode other than BRUSH_MODE or ERASER_MODE leaves both tools unselected and grey and
        // also disables transparency.
        boolean isBrush = mode == BRUSH_MODE;
        brushButton.setSelected(isBrush);
        brushLabel.setSelected(isBrush);
        brushLabel.setTextColor(getColor(isBrush ? R.color.accent_blue : R.color.gray_77));

        boolean isEraser = mode == ERASER_MODE;
        eraserButton.setSelected(isEraser);
        eraserLabel.setSelected(isEraser);
        eraserLabel.setTextColor(getColor(isEraser ? R.color.accent_blue : R.color.gray_77));

        // Transparency is only adjustable for the brush, so the eraser disables the bar and hides
        // its label while keeping the layout space.
        transparencySeekBar.setEnabled(isBrush);
        brushTransparencyLabel.setVisibility(isBrush ? View.VISIBLE : View.INVISIBLE);
        // Rebuilds the menu so the colour item's enabled state and the tool icon follow the new
        // mode.
        invalidateOptionsMenu();
    }

    /**
     * onCreate: Initializes the layout and Tool picker menu dialog widgets based on the supplied intent extras
     *
     * @param savedInstanceState - savedInstanceState received from the activity lifecycle callback
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        final Intent intent = getIntent();
        final Bundle extras = intent.getExtras();
        // Without any extras there are no settings to read, so the screen closes at once.
        if (extras == null){
            finish();
            return;
        }

        boolean isTablet = intent.getBooleanExtra("extra_is_tablet", false);
        // A passed orientation wins; otherwise a tablet locks to landscape and a phone to
        // portrait.
        currentOrientation = intent.getIntExtra("extra_current_device_orientation",
                isTablet ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setRequestedOrientation(currentOrientation);

        // The raw Bundle get is needed because the array arrives as a single extra; a missing key
        // leaves it null, which isActionDisabled treats as nothing disabled.
        disabledActions = (EditAction[]) extras.get("extra_disabled_actions");
        exitConfirmTitle = intent.getStringExtra("extra_exit_confirmation_title");
        exitConfirmMessage = intent.getStringExtra("extra_exit_confirmation_message");
        // Confirmation on exit is only possible when both the title and the message were supplied.
        exitConfirmEnabled = exitConfirmTitle != null && exitConfirmMessage != null;

        setContentView(R.layout.activity_sketch);
        screenshotLayout = findViewById(ViewIds.screenshot_layout);
        colorPickerType = (ColorPickerType) intent.getSerializableExtra("extra_color_picker_type");
        accentColor = intent.getIntExtra("extra_accent_color", -999);
        fileName = intent.getStringExtra("extra_filename");
        directory = (File) intent.getSerializableExtra("extra_directory");
        shareTitle = intent.getStringExtra("extra_share_using_title");
        shareSubject = intent.getStringExtra("extra_subject_for_sharing");
        shareDescription = intent.getStringExtra("extra_description_for_sharing");

        drawView = findViewById(ViewIds.free_draw_view);
        defaultPaintColor = intent.getIntExtra("extra_default_paint_color", -999);
        selectedPalettePosition = intent.getIntExtra("extra_selected_palette_position", -1);
        lastSelectedColor = defaultPaintColor;
        // The starting alpha is captured from the view before any colour is set and later seeds
        // the transparency bar.
        initialPaintAlpha = drawView.getPaintAlpha();

        int fallBackScribbleColor = ThemeManager.getInstance().getFactory(MaterialPalette.GREY)
                .getShade(11);
        // -999 is the default read above, meaning no colour was passed; grey shade 11 from the
        // theme is used instead.
        defaultPaintColor = defaultPaintColor == -999 ? fallBackScribbleColor : defaultPaintColor;
        drawView.setPaintColor(defaultPaintColor);
        // This activity receives stroke and undo/redo count events, which keep the exit flag and
        // the menu state current.
        drawView.setOnPathDrawnListener(this);
        drawView.setPathRedoUndoCountChangeListener(this);
        // Tablets get a 15 px brush before the width seek bar reads the paint width below.
        if (isTablet) drawView.setPaintWidthPx(15);
        drawView.setResizeBehaviour(ResizeBehaviour.CLEAR);

        title = intent.getStringExtra("extra_title");
        Toolbar toolbar = findViewById(ViewIds.sketch_toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The title text appears only on tablets; phones show an empty toolbar title.
            getSupportActionBar().setTitle( isTablet && title != null ? title : "");
        }

        toolPickerDialog = new Dialog(this);
        toolPickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View dialogLayout = inflater.inflate(R.layout.dialog_tool_picker, findViewById(ViewIds.tool_picker_dialog));
        brushButton = dialogLayout.findViewById(ViewIds.tool_brush);
        brushLabel = dialogLayout.findViewById(ViewIds.tool_brush_textview);
        eraserButton = dialogLayout.findViewById(ViewIds.tool_eraser);
        eraserLabel = dialogLayout.findViewById(ViewIds.tool_eraser_textview);
        toolPickerDialog.setContentView(dialogLayout);
        SeekBar strokeWidthSeekBar = dialogLayout.findViewById(ViewIds.stroke_width_seekbar);
        // The width bar runs from 0 to 29 and starts at the current paint width truncated to an
        // int, e.g. 15.7 becomes 15.
        strokeWidthSeekBar.setMax(29);
        strokeWidthSeekBar.setProgress((int) drawView.getPaintWidth());
        transparencySeekBar = dialogLayout.findViewById(ViewIds.stroke_transparency_seekbar);
        // The alpha range is 0 to 255, the same range as a colour's alpha channel.
        transparencySeekBar.setMax(255);
        transparencySeekBar.setProgress(initialPaintAlpha);
        brushTransparencyLabel = dialogLayout.findViewById(ViewIds.brush_transparency_textview);
        brushTransparencyLabel.setVisibility(toolMode == BRUSH_MODE ? View.VISIBLE : View.INVISIBLE);
        // One listener object serves both bars and is given the width bar so it can tell them
        // apart.
        StrokeSeekBarListener seekBarListener = new StrokeSeekBarListener(this, strokeWidthSeekBar);
        strokeWidthSeekBar.setOnSeekBarChangeListener(seekBarListener);
        transparencySeekBar.setOnSeekBarChangeListener(seekBarListener);
        dialogCallback = new TypedDelegate(2, null, this);
        Button doneButton = dialogLayout.findViewById(ViewIds.done_button);
        doneButton.setOnClickListener(view -> toolPickerDialog.dismiss());
        doneButton.setTextColor(accentColor);

        brushButton.setOnClickListener(view -> {
            toolMode = BRUSH_MODE;
            drawView.setEraserMode(false);
            updateToolSelection(toolMode);
        });

        eraserButton.setOnClickListener(view -> {
            toolMode = ERASER_MODE;
            drawView.setEraserMode(true);
            updateToolSelection(toolMode);
        });

        // Applies the initial brush mode to the dialog widgets and the menu before anything is
        // shown.
        updateToolSelection(toolMode);

        screenshotView = findViewById(ViewIds.img_screen);
        File snapshot = (File) intent.getSerializableExtra("extra_snapshot");
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap img;
        // The snapshot is decoded as ARGB_8888. An IOException leaves a null bitmap, so the image
        // view is shown empty, not hidden.
        try (FileInputStream stream = new FileInputStream(snapshot)) {
            img = BitmapFactory.decodeStream(stream, null, options);
        } catch (IOException e) {
            img = null;
        }
        screenshotView.setImageBitmap(img);
        screenshotView.setVisibility(View.VISIBLE);
        drawView.setTextBoxListener(new SketchTextBoxListener(this));

        View rootLayout = findViewById(ViewIds.root_layout);
        // Pads the root layout from the window insets, since edge-to-edge drawing was enabled at
        // the start of onCreate.
        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, new ViewPadding(60, 135, false));
    }

    @Override
    public final void finish() {
        // The fade-out override runs after super.finish so every way of closing uses the same exit
        // animation.
        super.finish();
        overridePendingTransition(0, R.anim.fade_out);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All four checks must pass. A cancelled or foreign result, or one without a selected
        // colour, leaves the paint unchanged.
        if (requestCode == COLOR_PICKER_REQUEST && resultCode == COLOR_PICKER_SUCCESS_RESULT && data != null && data.hasExtra("extra_selected_color")) {
            int updatedPaintColor = data.getIntExtra("extra_selected_color", defaultPaintColor);
            drawView.setPaintColor(updatedPaintColor);
            // A result without a palette position resets the field to -1, but the launching
            // intent's saved position is only overwritten by a real one.
            selectedPalettePosition = data.getIntExtra("extra_palette_position", -1);
            if (selectedPalettePosition != -1) {
                getIntent().putExtra("extra_selected_palette_position", selectedPalettePosition);
            }
            int palettePosition = selectedPalettePosition;
            // hostActivity is a static field that must already hold the activity that opened this
            // screen when a colour result arrives; it keeps the new paint colour and palette
            // position.
            hostActivity.onPaintColorPicked(updatedPaintColor, palettePosition);
            lastSelectedColor = updatedPaintColor;
        }
    }

  /**
   * onBackPressed: Overrides the default back press behavior in order to display an alert message dialog while exiting.
   */
    @Override
    public final void onBackPressed() {
        // Without the confirmation strings, or before any stroke remains, back closes the screen
        // directly.
        if (exitConfirmEnabled && exitConfirmRequested) {
            AlertDialog.Builder exitDialog = new AlertDialog.Builder(this);
            exitDialog.setTitle(exitConfirmTitle);
            exitDialog.setMessage(exitConfirmMessage);
            // Cancelable, so tapping outside or pressing back dismisses the prompt and the screen
            // stays open.
            exitDialog.setCancelable(true);

            exitDialog.setPositiveButton(getString(R.string.yes), new DialogClickListener(this, 2));

            exitDialog.setNegativeButton(getString(R.string.no), new DialogCancelListener(1));
            exitDialog.create().show();
        } else {
            super.onBackPressed();
        }
    }

  /**
   * onCreateOptionsMenu : Inflates menu options
   */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sketch, menu);
        return true;
    }

    /**
     * onOptionsItemSelected : Overrides options menu click behaviour to delegate clicks to the appropriate actions
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == ViewIds.action_clear_all) {
            // Moves every drawn path onto the redo stack so that clearing can be redone
            Collections.reverse(drawView.paths);
            drawView.redoPaths.addAll(drawView.paths);
            drawView.paths.clear();
            drawView.invalidate();
            // Reports the changed counts so the menu state and the exit flag are refreshed through
            // the listener callbacks.
            drawView.notifyRedoUndoCountChanged();
            return true;
        }

        if (item.getItemId() == ViewIds.action_undo) {
            // Does nothing on an empty list but still consumes the click.
            if (drawView.paths.size() > 0) {
                drawView.undoing = true;
                drawView.invalidate();
                // The newest stroke moves to the end of redoPaths, so a redo brings back exactly
                // the path just undone.
                drawView.redoPaths.add((DrawnPath) CollectionsKt.last(drawView.paths));
                ArrayList paths = drawView.paths;
                paths.remove(paths.size() - 1);
                drawView.invalidate();
                drawView.notifyRedoUndoCountChanged();
            }
            return true;
        }

        if (item.getItemId() == ViewIds.action_redo) {
            if (drawView.redoPaths.size() > 0) {
                // Takes the last entry of redoPaths, which is the most recently undone or cleared
                // path.
                drawView.paths.add((DrawnPath) CollectionsKt.last(drawView.redoPaths));
                ArrayList redoPaths = drawView.redoPaths;
                redoPaths.remove(redoPaths.size() - 1);
                drawView.invalidate();
                drawView.notifyRedoUndoCountChanged();
            }
            return true;
        }

        if (item.getItemId() == ViewIds.action_tool_picker) {
            toolPickerDialog.show();
            return true;
        }


       if (item.getItemId() == ViewIds.action_color_picker) {
           // The picker depends on the theme factory, so a click before it is initialized throws
           // instead of opening the picker.
           ThemeManager factory = ThemeManager.getInstance();
           int paintColor = drawView.getPaintColor();
           if (!factory.initialized) {
               throw new IllegalStateException("PalettopiaFactory not initialized. You must first call Palettopia.initialize()");
           }
           Intent colorPickerIntent = new Intent(this, ColorPickerActivity.class);
           // Passes the current colour, the palette tab and the orientation so the picker opens in
           // the same state; the answer returns to onActivityResult.
           colorPickerIntent.putExtra("extra_default_pager_tab_item", selectedPalettePosition);
           colorPickerIntent.putExtra("extra_current_color", paintColor);
           colorPickerIntent.putExtra("extra_accent_color", accentColor);
           colorPickerIntent.putExtra("extra_color_picker_type", colorPickerType);
           colorPickerIntent.putExtra("extra_current_orientation", currentOrientation);
           startActivityForResult(colorPickerIntent, COLOR_PICKER_REQUEST);
            return true;
        }

        if (item.getItemId() == ViewIds.action_share) {
            // The snapshot task is given the drawing view and this activity; the menu item is
            // hidden when shareDisabled is set.
            new SketchSnapshotTask(drawView, this).execute();
            return true;
        }

        if (item.getItemId() == android.R.id.home) {
            // The toolbar's up arrow goes through the same exit confirmation as the back button.
            onBackPressed();
            return true;
        }

        if (item.getItemId() == ViewIds.action_textbox) {
            showAddTextDialog();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks for a text in a dialog; saving adds it to the picture as a sticker.
     */
    public final void showAddTextDialog() {
        LayoutInflater li = getLayoutInflater();
        // Inflated without a parent because the dialog builder attaches the view itself.
        View promptsView = li.inflate(R.layout.item_textbox_alert, null);

        final EditText userInput = promptsView.findViewById(ViewIds.item_edit_text);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        String addTextTitle = getString(R.string.add_text);
        alertDialogBuilder.setTitle(addTextTitle);
        alertDialogBuilder.setView(promptsView);
        alertDialogBuilder.setPositiveButton(getString(R.string.save), new DialogClickListener3(this, userInput, 1));
        alertDialogBuilder.setNegativeButton(getString(R.string.cancel), new DialogCancelListener(2));
        // Not cancelable, so only the Save or Cancel buttons can close the text prompt.
        alertDialogBuilder.setCancelable(false);

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setOnShowListener(new TextDialogShowListener(this, alertDialog, 0));
        alertDialog.show();
    }

    @Override
    public void onPathStart() {
    }

    /** A new stroke: leaving now asks first. */
    @Override
    public void onNewPathDrawn() {
        exitConfirmRequested = true;
        invalidateOptionsMenu();
    }

    @Override
    public void onUndoCountChanged(int undoCount) {
        this.undoCount = undoCount;
        // After undoing every stroke nothing is left to lose, so leaving stops asking for
        // confirmation.
        exitConfirmRequested = undoCount > 0;
        invalidateOptionsMenu();
    }

    @Override
    public void onRedoCountChanged(int redoCount) {
        this.redoCount = redoCount;
        invalidateOptionsMenu();
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem undoItem = menu.findItem(ViewIds.action_undo);
        // Each item is first enabled from the current counts and then removed entirely if the
        // caller listed its action as disabled.
        undoItem.setEnabled(undoCount > 0);
        if (isActionDisabled(EditAction.UNDO))
            menu.removeItem(ViewIds.action_undo);

        MenuItem redoItem = menu.findItem(ViewIds.action_redo);
        redoItem.setEnabled(redoCount > 0);
        if (isActionDisabled(EditAction.REDO))
            menu.removeItem(ViewIds.action_redo);

        MenuItem clearItem = menu.findItem(ViewIds.action_clear_all);
        // Clear all uses the undo count, so it is enabled only when there are paths to clear.
        clearItem.setEnabled(undoCount > 0);
        if (isActionDisabled(EditAction.CLEAR_ALL))
            menu.removeItem(ViewIds.action_clear_all);

        MenuItem colorItem = menu.findItem(ViewIds.action_color_picker);
        // Colour applies only to the brush, so the picker is disabled in eraser mode.
        colorItem.setEnabled(toolMode == BRUSH_MODE);

        MenuItem toolPickerItem = menu.findItem(ViewIds.action_tool_picker);
        toolPickerItem.setIcon(toolMode == BRUSH_MODE ?
                getDrawable(R.drawable.ic_tool_picker_selectable) :
                getDrawable(R.drawable.ic_eraser_selectable));

        if (shareDisabled)
            menu.removeItem(ViewIds.action_share);
        return super.onPrepareOptionsMenu(menu);
    }
}
