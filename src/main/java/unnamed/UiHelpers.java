/*
 * Dialog and list helpers for a dashboard screen: an OK/Cancel dialog around a view, slide entries
 * built from story steps, and an OK button tied to a text field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.garrinix.android.R;
import com.garrinix.android.dashboard.ui.DashboardHostActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class UiHelpers {
    /**
     * Returns the builder unbuilt so callers can add to it before create() or show(); Cancel has a
     * null listener, so it only dismisses the dialog.
     */
    public static AlertDialog.Builder buildConfirmDialog(Activity acitivity, String title, View viewContainer,
                                                       DialogInterface.OnClickListener positiveListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(acitivity);
        builder.setView(viewContainer);
        builder.setTitle(title);
        builder.setPositiveButton(acitivity.getString(R.string.ok), positiveListener);
        builder.setNegativeButton(acitivity.getString(R.string.cancel), null);
        return builder;
    }

    public static ArrayList<EnumBase> buildSlideItems(DashboardHostActivity acitivity, ArrayList<GarrinixStoryStep>
            storySteps, List collections) {
        ArrayList<EnumBase> slideItems = new ArrayList<>();
        for (GarrinixStoryStep storyStep : storySteps) {
            Object[] objArr2 = new Object[1];
            DashboardPosition filterPosition = DashboardUtils.findDashboardPosition(storyStep.collectionId, storyStep.dashboardId, collections);
            String unknownDashboardMessage = acitivity.getString(R.string.unknown_dashboard);
            String string = acitivity.getString(R.string.slide);
            // Slide numbers are one-based: a step with order 0 becomes slide 1, and that number is
            // passed to each entry.
            int i = storyStep.order + 1;
            objArr2[0] = i;
            String content = String.format(string, objArr2);
            String subContent = storyStep.id;
            // A known dashboard shows the step name, or the unknown text if the name is null, over
            // its collection name; an unknown one shows the unknown text over the slide label.
            if (filterPosition != null) {
                slideItems.add(new EnumBase(
                        subContent,
                        R.drawable.thumbnail,
                        storyStep.name == null ? unknownDashboardMessage : storyStep.name,
                        filterPosition.collection.name,
                        i));
            } else {
                slideItems.add(new EnumBase(subContent, R.drawable.thumbnail, unknownDashboardMessage, content, i));
            }
        }
        return slideItems;
    }

    public static void bindOkButtonState(AlertDialog dialog, EditText editText) {
        // -1 is DialogInterface.BUTTON_POSITIVE, so call this after the dialog is shown, when its
        // buttons exist.
        View button = dialog.getButton(-1);
        editText.addTextChangedListener(new FieldTextWatcher(button, 7));
        // Sets the starting state from the current text, so an empty field starts with OK
        // disabled.
        button.setEnabled(editText.getText().length() > 0);
    }

}
