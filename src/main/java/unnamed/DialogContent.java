/*
 * Holds what a dialog shows: a plain or styled header, a description, an optional drawable, an
 * optional LiveData named for scale offset, and the bottom button models. Four constructors fill
 * the same fields. The full constructor stores the button array as given. The other three pass on
 * or store a copy of it, and two of them null-check their arguments.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.lifecycle.LiveData;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class DialogContent {
    public final CharSequence header;
    public final SpannedText styledHeader;
    public final CharSequence description;
    public final Drawable drawable;
    public final LiveData scaleOffsetState;
    public final ButtonModel[] bottomButtonDataArray;

    /**
     * Text-only form with no styled header, drawable or LiveData. It copies the buttons and passes
     * the copy to the full constructor.
     */
    public DialogContent(String header, String description, ButtonModel... menuItemDataArr) {
        this(header, null, description, null, null, Arrays.copyOf(menuItemDataArr, menuItemDataArr.length));
    }

    /**
     * Stores the varargs array itself, so a caller passing an array keeps a reference to the same
     * array. No argument is null-checked here.
     */
    public DialogContent(CharSequence header, SpannedText spannedText, CharSequence description, Drawable drawable, LiveData scaleOffsetState, ButtonModel... bottomButtonDataArray) {
        this.header = header;
        this.styledHeader = spannedText;
        this.description = description;
        this.drawable = drawable;
        this.scaleOffsetState = scaleOffsetState;
        this.bottomButtonDataArray = bottomButtonDataArray;
    }

    /**
     * Rejects a null header, description or button array; styledHeader is always null in this
     * form.
     */
    public DialogContent(CharSequence header, CharSequence description, Drawable drawable, LiveData scaleOffsetState, ButtonModel... bottomButtonDataArray) {
        Intrinsics.checkNotNullParameter(header, "header");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(bottomButtonDataArray, "bottomButtonDataArray");
        this.header = header;
        this.styledHeader = null;
        this.description = description;
        this.drawable = drawable;
        this.scaleOffsetState = scaleOffsetState;
        this.bottomButtonDataArray = Arrays.copyOf(bottomButtonDataArray, bottomButtonDataArray.length);
    }

    /**
     * Styled-header form: header is always null, and only the description and buttons are
     * null-checked, so spannedText may be null.
     */
    public DialogContent(SpannedText spannedText, String description, Drawable drawable, LiveData scaleOffsetState, ButtonModel... menuItemDataArr) {
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(menuItemDataArr, "bottomButtonDataArray");
        this.header = null;
        this.styledHeader = spannedText;
        this.description = description;
        this.drawable = drawable;
        this.scaleOffsetState = scaleOffsetState;
        this.bottomButtonDataArray = Arrays.copyOf(menuItemDataArr, menuItemDataArr.length);
    }
}
