/*
 * A vertical LinearLayout row that inflates a fixed child layout. The layout holds a label, two
 * descriptions, an arrow, a separator, an optional checkbox or switch, an optional text input and
 * three FrameLayout slots. The XML constructor first reads styled attributes into the public
 * fields, and setupViews then pushes those fields into the children, so the fields must be filled
 * before setupViews runs. The label colour follows an item type, which is either explicit (from
 * XML or setItemType) or derived: ACTIVE when a click listener exists, otherwise DEFAULT. When the
 * row is attached, it indents its own separator if the next sibling in a vertical LinearLayout is
 * another row with no margin between them.
 */
package com.branerix.android.commonui.core.uicomponents;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.security.InvalidParameterException;

import unnamed.CheckboxType;
import unnamed.Colors;
import unnamed.Dimens;
import unnamed.Ids;
import unnamed.Layouts;
import unnamed.ResourceStyleable;
import unnamed.RowItemSavedState;
import unnamed.ThemeAttrs;

public class CUIRowItem extends LinearLayout {
    public TextView labelView;
    public TextView descView;
    public TextView secondDescView;
    public ImageView arrowView;
    public CompoundButton checkBox;
    public FrameLayout rightPart;
    public FrameLayout leftPart;
    public FrameLayout downPart;
    public View separatorView;
    public TextInputLayout textInputLayout;
    public EditText editText;

    /**
     * Setting this to anything but NONE is refused by setCheckboxType while hasArrow is true, and
     * setHasArrow refuses the reverse.
     */
    public CheckboxType checkboxType = CheckboxType.NONE;
    public boolean hasArrow;
    public boolean labelAllCaps;
    public boolean isButton;
    /**
     * Tri-state. Null means undecided, which lets onAttachedToWindow choose from the neighbouring
     * views. True or false is a decision that onAttachedToWindow leaves alone.
     */
    public Boolean moveSeparator = null;
    /**
     * Once setCheckboxEnabled has been called, setEnabled on the row stops changing the checkbox's
     * enabled state.
     */
    public boolean checkboxEnabledOverridden;
    public boolean enabledState = true;
    /**
     * True when the item type was chosen explicitly. It stops setOnClickListener from switching
     * the label to the ACTIVE colour.
     */
    public boolean typeApplied;

    public CharSequence label;
    public CharSequence description;
    public CharSequence descriptionHint;
    public CharSequence secondDescription;
    public CharSequence secondDescriptionHint;
    /**
     * Must be known before setupViews runs. Only then are textInputLayout and editText looked up;
     * otherwise both stay null.
     */
    public boolean hasEditText;
    public Drawable labelIcon;

    /**
     * Uses the field defaults, so isButton is false here although the XML default is true. The row
     * gets no checkbox, no arrow, no edit text and no label text.
     */
    public CUIRowItem(Context context) {
        super(context);
        setContainerAttributes(context);
        setupViews(context, null);
    }

    public CUIRowItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CUIRowItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedAttributes = context.obtainStyledAttributes(attrs, ResourceStyleable.CUIRowItem,
                defStyleAttr, 0);

        //read xml attributes:
        checkboxType = CheckboxType.values()[typedAttributes.getInteger(ResourceStyleable.CUIRowItem_row_item_checkbox, 0)];
        hasArrow = typedAttributes.getBoolean(ResourceStyleable.CUIRowItem_row_item_arrow, false);
        labelAllCaps = typedAttributes.getBoolean(ResourceStyleable.CUIRowItem_row_item_label_caps, false);
        isButton = typedAttributes.getBoolean(ResourceStyleable.CUIRowItem_row_item_button, true);

        label = typedAttributes.getText(ResourceStyleable.CUIRowItem_row_item_label);
        description = typedAttributes.getText(ResourceStyleable.CUIRowItem_row_item_description);
        descriptionHint = typedAttributes.getText(ResourceStyleable.CUIRowItem_row_item_description_hint);
        secondDescription = typedAttributes.getText(ResourceStyleable.CUIRowItem_row_item_secondary_description);
        secondDescriptionHint = typedAttributes.getText(ResourceStyleable.CUIRowItem_row_item_secondary_description_hint);
        enabledState = typedAttributes.getBoolean(ResourceStyleable.CUIRowItem_row_item_enabled, true);
        // The hasValue check leaves moveSeparator null when the attribute is absent, which keeps
        // the automatic decision in onAttachedToWindow.
        if (typedAttributes.hasValue(ResourceStyleable.CUIRowItem_row_item_move_separator)) {
            moveSeparator = typedAttributes.getBoolean(ResourceStyleable.CUIRowItem_row_item_move_separator, false);
        }
        hasEditText = typedAttributes.getBoolean(ResourceStyleable.CUIRowItem_row_item_edit_text, false);
        // The icon is made mutable and tinted with the theme's activeTextColor colour state list
        // before setupViews places it at the label's left.
        Drawable toTint = typedAttributes.getDrawable(ResourceStyleable.CUIRowItem_row_item_label_icon);
        if (toTint != null) {
            labelIcon = toTint.mutate();
            TypedArray colorTypedArray = context.obtainStyledAttributes(new int[]{ThemeAttrs.activeTextColor});
            ColorStateList colorStateList = colorTypedArray.getColorStateList(0);
            colorTypedArray.recycle();
            toTint.setTintList(colorStateList);
        }
        // A value of 0 means no custom layout was given.
        int customLayoutId = typedAttributes.getResourceId(ResourceStyleable.CUIRowItem_row_item_custom_layout, 0);
        //Look for explicit type of the item. Special case for xml attribute "type" = -1, which means, that
        // type will be calculated at runtime
        int useValue = typedAttributes.getInteger(ResourceStyleable.CUIRowItem_row_item_type, -1);
        // The -1 sentinel becomes null, which setupViews takes as "derive the type from the click
        // listener". For example, type 2 stays 2 and selects ItemType.values()[2].
        Integer itemTypeIntegerValue = useValue == -1 ? null : useValue;
        // Every attribute is read above this point, because the array must not be used after
        // recycle.
        typedAttributes.recycle();

        //configure whole CUIRowItem View
        setContainerAttributes(context);

        //instantiate Views inside this CUIRowItem
        setupViews(context, itemTypeIntegerValue);

        // This must come after setupViews, since rightPart only exists once cui_row_item has been
        // inflated.
        if (customLayoutId != 0) { //Populate rightPart FrameLayout
            LayoutInflater.from(context).inflate(customLayoutId, rightPart, true);
            rightPart.setVisibility(VISIBLE);
        }
    }

    /**
     * Full width and wrapped height in a vertical stack. The BOUNDS outline makes the elevation
     * shadow follow the view's rectangle.
     */
    private void setContainerAttributes(Context context) {
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(VERTICAL);
        setElevation(context.getResources().getDimension(Dimens.cui_row_item_elevation));
        setOutlineProvider(ViewOutlineProvider.BOUNDS);
        setBackgroundBasedOnThemeAttribute(getContext(), ThemeAttrs.cellBackgroundColor);
    }

    /**
     * Resolves the theme attribute to a drawable resource id. When the attribute is unset, the id
     * is 0 and the existing background is kept.
     */
    private void setBackgroundBasedOnThemeAttribute(Context context, int themeAttr) {
        TypedArray attrArray = context.obtainStyledAttributes(new int[]{themeAttr});
        int drawableRes = attrArray.getResourceId(0, 0);
        attrArray.recycle();
        if (drawableRes != 0) {
            Drawable resource = context.getDrawable(drawableRes);
            setBackground(resource);
        }
    }

    /**
     * Inflates the child layout into this row, binds the children, and then applies the label,
     * descriptions, separator, arrow, checkbox, enabled state and item type from the fields. The
     * order of these steps matters.
     */
    public final void setupViews(Context context, Integer itemTypeValue) {

        // Instantiate member variables - all children of this layout
        LayoutInflater.from(context).inflate(Layouts.cui_row_item, this, true);

        labelView = findViewById(Ids.setting_item_label);
        descView = findViewById(Ids.setting_item_description);
        secondDescView = findViewById(Ids.setting_item_description_second);
        arrowView = findViewById(Ids.setting_item_arrow);
        separatorView = findViewById(Ids.setting_item_separator);
        // The arrow is tinted only outside the layout editor preview.
        if (!arrowView.isInEditMode()) {
            Drawable mutate = arrowView.getDrawable().mutate();
            mutate.setTint(context.getColor(Colors.inforCellExpandableArrowIndicationColor));
            arrowView.setImageDrawable(mutate);
        }

        // Fails construction if the inflated layout lacks any of these four children.
        if (labelView == null || descView == null || secondDescView == null || arrowView == null) {
            throw new AssertionError("SettingItem don't have all needed views");
        }

        this.rightPart = findViewById(Ids.setting_item_right_part);
        this.leftPart = findViewById(Ids.setting_item_left_part);
        this.downPart = findViewById(Ids.setting_item_down_part);
        LinearLayout mainPart = findViewById(Ids.setting_item_main_part);

        // Only a row with an edit text shows the TextInputLayout and keeps its EditText.
        if (hasEditText) {
            textInputLayout = findViewById(Ids.setting_item_text_input_layout);
            textInputLayout.setVisibility(VISIBLE);
            editText = textInputLayout.getEditText();
        }

        // set attributes based on xml parameters - label, lb_icon, description, secondary description
        // inputs
        labelView.setAllCaps(labelAllCaps);
        labelView.setText(label);

        // The layout preview uses a fixed padding of 20 pixels; a running app uses the padding
        // dimension resource.
        if (isInEditMode()) {
            labelView.setCompoundDrawablePadding(20);
        } else {
            labelView.setCompoundDrawablePadding((int) context.getResources().getDimension(Dimens.padding));
        }
        // A null labelIcon clears any left drawable on the label.
        setLabelIcon(labelIcon);
        // Text and hint are applied independently. A description given only as a hint still shows
        // the view, displaying that hint.
        if (description != null) {
            descView.setText(description);
        }
        if (descriptionHint != null) {
            descView.setHint(descriptionHint);
        }
        // The view is hidden only when both the text and the hint are null.
        if (description == null && descriptionHint == null) {
            descView.setVisibility(GONE);
        }
        if (secondDescription != null) {
            secondDescView.setText(secondDescription);
        }
        if (secondDescriptionHint != null) {
            secondDescView.setHint(secondDescriptionHint);
        }
        if (secondDescription == null && secondDescriptionHint == null) {
            secondDescView.setVisibility(GONE);
        }

        // An undecided (null) moveSeparator counts as false, which gives a left margin of 0. The
        // preview skips this step.
        if (!isInEditMode()) {
            applySeparatorMargin(moveSeparator != null && moveSeparator);
        }

        // setIsButton writes only the container's enabled flag, and setEnabled on the next lines
        // overwrites that flag again.
        setIsButton(isButton);
        setHasArrow(hasArrow);
        // With both arrow and checkbox set in XML, setHasArrow above already throws, because
        // checkboxType was read earlier.
        setCheckboxType(checkboxType);
        setEnabled(enabledState);
        // This re-applies the disabled container after setEnabled. For example, with isButton
        // false and enabledState true, the row itself ends up disabled while its label,
        // description and arrow stay enabled.
        if (!isButton) {
            setIsButton(false);
        }
        // With no explicit type, the label colour depends on whether a click listener is present
        // at this moment. A later setOnClickListener can still switch it to ACTIVE.
        if (itemTypeValue == null || itemTypeValue == -1) {
            typeApplied = false;
            applyItemType(hasOnClickListeners() ? ItemType.ACTIVE : ItemType.DEFAULT, typeApplied);
        } else {
            typeApplied = true;
            // The integer is an index into ItemType.values(), so it must lie within the enum's
            // range.
            applyItemType(ItemType.values()[itemTypeValue], typeApplied);
        }
    }

    /**
     * When true, the separator's left margin is the middle_page_margin dimension, otherwise 0. The
     * top, right and bottom margins are always reset to 0. The cast requires the separator's
     * layout params to be MarginLayoutParams.
     */
    public final void applySeparatorMargin(boolean moveSeparator) {
        ((MarginLayoutParams) separatorView.getLayoutParams()).setMargins(moveSeparator ? (int) (getContext().getResources().getDimension(Dimens.middle_page_margin)) : 0, 0, 0, 0);
        // Needed so the new margin takes effect on the next layout pass.
        separatorView.requestLayout();
    }

    /**
     * Maps the type to a theme colour attribute and applies its colour state list to the label.
     * DEFAULT changes nothing, so the label keeps whatever colour it already has, for example an
     * earlier ACTIVE colour.
     */
    public final void applyItemType(ItemType itemType, boolean manualType) {
        typeApplied = manualType;
        int colorRes;
        switch (itemType) {
            case DEFAULT:
                // The value -1 marks "no colour attribute" and is checked below.
                colorRes = -1;
                break;
            case ACTIVE:
                colorRes = ThemeAttrs.activeTextColor;
                break;
            case DANGEROUS:
                colorRes = ThemeAttrs.activeDangerousTextColor;
                break;
            default:
                colorRes = -1;
        }

        if (colorRes != -1) {
            Context context = getContext();
            TypedArray attr = context.obtainStyledAttributes(new int[]{colorRes});
            ColorStateList colorStateList = attr.getColorStateList(0);
            attr.recycle();
            // If the theme does not define the attribute, the label colour is left unchanged.
            if (colorStateList != null) {
                labelView.setTextColor(colorStateList);
            }
        }
    }

    /**
     * Sets the maximum number of lines of {@link #descView}.
     */
    public void setDescriptionRows(int numberOfRows) {
        // Sets the line limit without ellipsizing.
        setDescriptionRows(numberOfRows, null);
    }

    /**
     * Sets the label text
     *
     * @param text - label of the ItemRow
     */
    public void setLabel(CharSequence text) {
        // Only the TextView changes. The label field, which setupViews reads, keeps its
        // constructor value.
        labelView.setText(text);
    }

    /**
     * Sets the label text
     *
     * @param descriptionId - label of the ItemRow
     */
    public void setLabel(int descriptionId) {
        labelView.setText(descriptionId);
    }

    /**
     * Setter sets icon horizontal to the label
     */
    public void setLabelIcon(Drawable drawableResId) {
        // The drawable sits in the absolute left slot at its intrinsic size; null removes it.
        labelView.setCompoundDrawablesWithIntrinsicBounds(drawableResId, null, null, null);
    }

    /**
     * Setter sets icon horizontal to the label
     */
    public void setLabelIcon(int drawableResId) {
        labelView.setCompoundDrawablesWithIntrinsicBounds(drawableResId, 0, 0, 0);
    }

    /**
     * Sets the second description text; the view is hidden when the text is null
     *
     * @param text description of the ItemRow
     */
    public void setSecondDescription(CharSequence text) {
        secondDescView.setText(text);
        // An empty string still leaves the view visible; only null hides it.
        secondDescView.setVisibility(text != null ? VISIBLE : GONE);
    }

    /**
     * Sets the second description text and shows the view
     *
     * @param descriptionId description of the ItemRow
     */
    public void setSecondDescription(int descriptionId) {
        secondDescView.setText(descriptionId);
        // The view is always made visible, even if the resource resolves to empty text.
        secondDescView.setVisibility(VISIBLE);
    }

    /**
     * The setter sets hint to the second description view
     *
     * @param text hint for description
     */
    public void setSecondDescriptionHint(CharSequence text) {
        secondDescView.setHint(text);
    }

    /**
     * The setter sets hint to the second description view
     *
     * @param hintId hint for description
     */
    public void setSecondDescriptionHint(int hintId) {
        secondDescView.setHint(hintId);
    }

    /**
     * Sets the description text; the view is hidden when the text is null
     *
     * @param text description of the ItemRow
     */
    public void setDescription(CharSequence text) {
        descView.setText(text);
        descView.setVisibility(text != null ? VISIBLE : GONE);
    }

    /**
     * The setter sets hint to the description view
     *
     * @param text hint for description
     */
    public void setDescriptionHint(CharSequence text) {
        descView.setHint(text);
    }

    /**
     * The setter sets hint to the description view
     *
     * @param hintId hint for description
     */
    public void setDescriptionHint(int hintId) {
        descView.setHint(hintId);
    }

    /**
     * Setter sets auto linkable to a description view
     *
     * @param descriptionAutoLink description auto linkable
     */
    public void setDescriptionAutoLink(int descriptionAutoLink) {
        // Takes a mask of link-type flags that the TextView turns into clickable links.
        descView.setAutoLinkMask(descriptionAutoLink);
    }

    /**
     * Sets the description text and shows the view
     *
     * @param descriptionId description of the ItemRow
     */
    public void setDescription(int descriptionId) {
        descView.setText(descriptionId);
        descView.setVisibility(VISIBLE);
    }

    /**
     * Sets the maximum number of lines of {@link #descView}.
     *
     * @param numberOfRows  the max number of lines the description view should have.
     * @param truncateStyle if not null, the description is ellipsized at the end
     */
    public void setDescriptionRows(int numberOfRows, TextUtils.TruncateAt truncateStyle) {
        descView.setMaxLines(numberOfRows);
        if (truncateStyle != null) {
            descView.setEllipsize(TextUtils.TruncateAt.END);
        }
    }


    /**
     * Setter sets checkbox or switch enabled
     *
     * @param isEnable to check if it's available
     */
    public void setCheckboxEnabled(boolean isEnable) {
        // After this call the row's own setEnabled no longer changes the checkbox. A checkbox type
        // must have been set first, or checkBox is null.
        checkboxEnabledOverridden = true;
        checkBox.setEnabled(isEnable);
    }

    /**
     * Setter sets type checkbox
     *
     * @param type of the checkbox
     */
    public void setCheckboxType(CheckboxType type) {
        // This compares against the hasArrow field, which only the constructor sets.
        if (type != CheckboxType.NONE && hasArrow) {
            throw new InvalidParameterException("SettingView cannot have both checkBox and arrow");
        }
        checkboxType = type;
        // NONE has no case: only the field changes, and any control shown earlier stays visible
        // and referenced.
        switch (type) {
            case CHECKBOX:
                CUIInforCheckBox cuiInforCheckBox = findViewById(Ids.setting_item_checkbox);
                checkBox = cuiInforCheckBox.getCheckBox();
                // Every row inflates the same layout, so the control gets a freshly generated id
                // to keep ids distinct across rows.
                checkBox.setId(View.generateViewId());
                cuiInforCheckBox.setVisibility(VISIBLE);
                break;
            case SWITCH:
                CompoundButton compoundButton = findViewById(Ids.setting_item_switch);
                checkBox = compoundButton;
                checkBox.setId(View.generateViewId());
                checkBox.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * @param checked the checked status
     */
    public void setChecked(boolean checked) {
        // Does nothing when no checkbox type was set, unlike the listener and tag setters below.
        if (checkBox != null) {
            checkBox.setChecked(checked);
        }
    }

    /**
     * @param hasArrow sets if the view needs to have arrow
     */
    public void setHasArrow(boolean hasArrow) {
        // Only the arrow's visibility changes; the hasArrow field keeps its constructor value.
        if (hasArrow && checkboxType != CheckboxType.NONE) {
            throw new InvalidParameterException("SettingView cannot have both checkBox and arrow");
        }
        arrowView.setVisibility(hasArrow ? VISIBLE : GONE);
    }

    /**
     * @param isButton parameter sets if the whole row has to act as a button
     */
    public void setIsButton(boolean isButton) {
        // Changes only the container's own enabled flag. It does not change the children or
        // enabledState.
        super.setEnabled(isButton);
    }

    /**
     * Sets the type of the item.
     * A type set here is not replaced by a later call to {@link #setOnClickListener(OnClickListener)}.
     *
     * @param type the item type to be set
     */
    public void setItemType(ItemType type) {
        // Marks the type as manual so later click listeners do not replace it.
        applyItemType(type, true);
    }

    /**
     * @param listener callback listener for checkbox/switch
     */
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // Requires a CHECKBOX or SWITCH type to have been set, because checkBox is dereferenced
        // directly.
        checkBox.setOnCheckedChangeListener(listener);
    }

    /**
     * @param tag set TAG for CheckBox/Switch
     */
    public void setTagForCheckbox(String tag) {
        checkBox.setTag(tag);
    }

    /**
     * @param moveSeparator whether the separator is indented by the page margin
     */
    public void setMoveSeparator(boolean moveSeparator) {
        // A non-null value also stops onAttachedToWindow from choosing automatically.
        this.moveSeparator = moveSeparator;
        applySeparatorMargin(moveSeparator);
    }

    /**
     * @param color sets color of the label text
     */
    public void setLabelColor(int color) {
        // Replaced by any later applyItemType with ACTIVE or DANGEROUS, such as the one
        // setOnClickListener triggers while no type was set explicitly.
        labelView.setTextColor(color);
    }

    public TextInputLayout getTextInputLayout() {
        return textInputLayout;
    }

    public CompoundButton getCheckBox() {
        return checkBox;
    }

    public TextView getLabelView() {
        return labelView;
    }

    public TextView getDescView() {
        return descView;
    }

    public EditText getEditText() {
        return editText;
    }

    public FrameLayout getRightPart() {
        return rightPart;
    }

    public FrameLayout getLeftPart() {
        return leftPart;
    }

    public FrameLayout getDownPart() {
        return downPart;
    }


    @Override
    public void setEnabled(boolean enabled) {
        // Propagates to the label, the description and the arrow, but not to the second
        // description. enabledState records the value.
        super.setEnabled(enabled);
        enabledState = enabled;
        labelView.setEnabled(enabled);
        descView.setEnabled(enabled);
        arrowView.setEnabled(enabled);
        // The checkbox follows the row only while setCheckboxEnabled has never been called.
        if (checkBox != null && !checkboxEnabledOverridden) {
            checkBox.setEnabled(enabled);
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // Only the edit text's text and hint are added, stored as Strings, so any spans are lost.
        Parcelable superData = super.onSaveInstanceState();
        RowItemSavedState ss = new RowItemSavedState(superData);
        if (editText != null) {
            Editable text = editText.getText();
            if (text != null) {
                ss.text = text.toString();
            }
            CharSequence hint = editText.getHint();
            if (hint != null) {
                ss.hint = hint.toString();
            }
        }
        return ss;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // State that did not come from this row goes to the superclass unchanged.
        if (!(state instanceof RowItemSavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        RowItemSavedState ss = (RowItemSavedState) state;
        // The superclass state is restored first, then the edit text and hint. Both are skipped
        // when this row has no edit text.
        super.onRestoreInstanceState(ss.getSuperState());
        if (editText != null) {
            String text = ss.text;
            if (text != null) {
                editText.setText(text);
            }
            String hint = ss.hint;
            if (hint != null) {
                editText.setHint(hint);
            }
        }
    }

    /**
     * Decides the separator indent once, and only when no explicit value exists. For example, with
     * two rows stacked in a vertical LinearLayout and no bottom margin on the upper row or top
     * margin on the lower one, the upper row's separator is indented. The last child, or any row
     * with a margin between it and the next row, gets false.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (moveSeparator != null) {
            return;
        }
        ViewGroup.LayoutParams lp = getLayoutParams();
        if (lp != null && !(lp instanceof ViewGroup.MarginLayoutParams
                && ((ViewGroup.MarginLayoutParams) lp).bottomMargin != 0)) {
            ViewParent parent = getParent();
            if (parent instanceof LinearLayout) {
                LinearLayout l = (LinearLayout) parent;
                if (l.getOrientation() == LinearLayout.VERTICAL) {
                    int idx = l.indexOfChild(this);
                    // An index of -1 means this row was not found, and the last child has nothing
                    // below it.
                    if (idx != -1 && idx < l.getChildCount() - 1) {
                        View below = l.getChildAt(idx + 1);
                        ViewGroup.LayoutParams lpBelow = below.getLayoutParams();
                        if (below instanceof CUIRowItem && lpBelow != null && !(lpBelow instanceof ViewGroup.MarginLayoutParams
                                && ((ViewGroup.MarginLayoutParams) lpBelow).topMargin != 0)) {
                            setMoveSeparator(true);
                        }
                    }
                }
            }
        }
        // Pins the decision so that later attaches return early.
        if (moveSeparator == null) {
            moveSeparator = false;
        }
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        super.setOnClickListener(onClickListener);
        // The labelView check covers calls made before setupViews has bound the children. An
        // explicit type keeps its colour.
        if (!typeApplied && labelView != null) {
            applyItemType(ItemType.ACTIVE, typeApplied);
        }
    }
}
