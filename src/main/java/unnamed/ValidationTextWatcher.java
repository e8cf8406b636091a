/*
 * Validates an EditText on every change and keeps a submit button and the field's error in step
 * with the result. The checks run in a fixed order and each can stop early: rejected text, text
 * that is not accepted, a pattern match, then a conflict check against the validator. Only
 * onTextChanged does any work.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

public final class ValidationTextWatcher implements TextWatcher {

   public final ExpandableGroup viewModel;
   public final Button submitButton;
   public final EditText inputField;


   public ValidationTextWatcher(ExpandableGroup viewModel, Button submitButton, EditText inputField) {
      super();
      this.viewModel = viewModel;
      this.submitButton = submitButton;
      this.inputField = inputField;
   }

   @Override
   public final void afterTextChanged(Editable s) {
   }

   @Override
   public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
   }

   @Override
   public final void onTextChanged(CharSequence s, int start, int before, int count) {
      String text = s.toString();
      ExpandableGroup group = this.viewModel;
      if (ExpandableAdapter.isRejected(text)) {
         this.submitButton.setEnabled(false);
         this.inputField.setError(group.validator.rejectedMessage);
         return;
      }
      this.submitButton.setEnabled(true);
      this.inputField.setError(null);
      if (!ExpandableAdapter.isAccepted(text)) {
         this.submitButton.setEnabled(false);
         this.inputField.setError(group.validator.unacceptedMessage);
         return;
      }
      this.submitButton.setEnabled(true);
      this.inputField.setError(null);
      if (text != null && text.matches("")) {
         this.submitButton.setEnabled(false);
         return;
      }
      boolean isValid = group.validator.conflicts(text);
      boolean requireForm = group.allowExisting;
      int length = s.length();
      // With allowExisting set, any non-empty text enables submit even if it conflicts; otherwise
      // submit needs non-empty text and no conflict. For example, "abc" with a conflict and
      // allowExisting false disables submit and still shows the conflict message.
      boolean enabled = requireForm ? length > 0 : (length > 0 ? !isValid : false);
      this.submitButton.setEnabled(enabled);
      if (isValid) {
         this.inputField.setError(group.validator.conflictMessage);
      } else {
         this.inputField.setError(null);
      }
   }
}
