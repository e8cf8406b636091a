package unnamed

import com.google.android.material.textfield.TextInputEditText

/**
 * The barcode scanner's manual code dialog: [editText] is the field the user types the code in;
 * its positive button (ActionClickListener3 kind 2) hands the text to the scanner's view model.
 */
class InputHolder(@JvmField val editText: TextInputEditText)
