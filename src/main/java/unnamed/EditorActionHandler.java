/*
 * One editor-action listener is shared by five screens, and kind chooses both the type that target
 * is cast to and the branch that runs. Kind 0 moves login input from the user field to the
 * password field or submits, and kind 1 runs a stored action on Done. Kind 2 hides the keyboard on
 * the change-password screen, kinds 3 and default hide it on Go, and kind 4 applies typed bounds
 * to a slider filter. The return value tells the platform whether the action was consumed: only
 * kind 1 on Done, kind 3 and default return true. A view, config or adapter read through target
 * throws through Intrinsics if it was never initialized.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.garrinix.android.login.ui.GarrinixLoginActivity;
import com.garrinix.android.security.password.ui.ChangePasswordActivity;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
  /**
   * Chooses the branch in onEditorAction and so the type target is cast to; if it disagrees with
   * target, the cast throws ClassCastException.
   */
  public final int kind;
  /**
   * The object the action works on: an activity, a fragment or an EditorAction, depending on kind.
   */
  public final Object target;

  public EditorActionHandler(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  /**
   * Returns whether the action was consumed. v is the field that raised the action; its id is
   * compared with the target's fields and its window token is used to hide the keyboard.
   */
  @Override
  public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    boolean z = false;
    switch (kind) {
      case 0:
        GarrinixLoginActivity activity = (GarrinixLoginActivity) this.target;
        // A hardware Enter key or the IME Done action triggers this branch; event may be null, so
        // it is checked before its key code is read.
        if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
          int viewId = v.getId();
          View editText = activity.userNameField;
          if (editText != null) {
            // Enter in the user-name field clears that field's focus, then either submits or moves
            // focus to the password field.
            if (viewId == editText.getId()) {
              View editText2 = activity.userNameField;
              if (editText2 != null) {
                editText2.clearFocus();
                WhiteLabelConfig appConfig = activity.appConfig;
                if (appConfig != null) {
                  // Submits at once and hides the keyboard only when appConfig.enabled is false
                  // and SSO is selected; otherwise the password field takes focus.
                  if (!appConfig.enabled && activity.isSsoSelected()) {
                    activity.submitLogin();
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
                  } else {
                    View editText3 = activity.passwordField;
                    if (editText3 != null) {
                      editText3.requestFocus();
                    } else {
                      Intrinsics.throwUninitializedPropertyAccessException("passwordField");
                      throw null;
                    }
                  }
                } else {
                  Intrinsics.throwUninitializedPropertyAccessException("appConfig");
                  throw null;
                }
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("userNameField");
                throw null;
              }
            } else {
              // Enter from any other field submits only when that field is the password field;
              // other views do nothing.
              int viewId2 = v.getId();
              View editText4 = activity.passwordField;
              if (editText4 != null) {
                if (viewId2 == editText4.getId()) {
                  activity.submitLogin();
                }
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("passwordField");
                throw null;
              }
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("userNameField");
            throw null;
          }
        }
        // Kind 0 returns false in every case, so the action is never marked consumed.
        return false;
      case 1:
        // Only the Done action counts here; Enter key events and other actions return false.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
          ((EditorAction) this.target).run();
          z = true;
        }
        return z;
      case 2:
        ChangePasswordActivity passwordActivity = (ChangePasswordActivity) this.target;
        // Uses the same trigger as kind 0. The keyboard is hidden first, then the confirm field
        // loses focus, and false is returned either way.
        if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE) {
          ((InputMethodManager) passwordActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
          View editText5 = passwordActivity.confirmNewPasswordEditText;
          if (editText5 != null) {
            editText5.clearFocus();
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("confirmNewPasswordEditText");
            throw null;
          }
        }
        return false;
      case 3:
        FilterDetailFragment detailFragment = (FilterDetailFragment) this.target;
        // The keyboard is hidden only on Go, yet true is returned for every action, so all actions
        // on this field are consumed.
        if (actionId == EditorInfo.IME_ACTION_GO) {
          FilterUtils.hideKeyboard(detailFragment.requireActivity());
        }
        return true;
      case 4:
        SliderFilterFragment fragment = (SliderFilterFragment) this.target;
        // Next is accepted here as well as Enter and Done.
        if ((event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_NEXT) {
          RelationalOperator relationalOperator = fragment.getSelectedOperator();
          // BETWEEN and OUTSIDE use both bounds with the dual-thumb adapter; any other operator
          // takes the single-thumb path, which reads only the max field.
          if (relationalOperator == RelationalOperator.BETWEEN || relationalOperator == RelationalOperator.OUTSIDE) {
            z = true;
          }
          if (z) {
            EditText editText6 = fragment.minSelectedValueEditText;
            if (editText6 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("minSelectedValueEditText");
              throw null;
            }
            String valueOfMinRange = editText6.getText().toString();
            EditText editText7 = fragment.maxSelectedValueEditText;
            if (editText7 != null) {
              String valueOfMaxRange = editText7.getText().toString();
              boolean minValRangeWithinRange = fragment.isWithinRange(valueOfMinRange);
              boolean maxValRangeWithinRange = fragment.isWithinRange(valueOfMaxRange);
              // When at least one bound is in range, the dual-thumb seekbar is moved, and an
              // out-of-range bound becomes "-", meaning the adapter's own minValue or maxValue.
              // Example: isWithinRange rejects min text "500" and accepts max text "40", and the
              // adapter's minValue is 10, giving applyRange(seekBar, 10, 40, false). When neither
              // bound is in range, only the selected text is rebuilt.
              if (minValRangeWithinRange || maxValRangeWithinRange) {
                SliderFilterAdapter sliderFilterAdapter = fragment.dualThumbSeekbarAdapter;
                if (sliderFilterAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("dualThumbSeekbarAdapter");
                  throw null;
                }
                if (minValRangeWithinRange) {
                  EditText editText8 = fragment.minSelectedValueEditText;
                  if (editText8 != null) {
                    valueOfMinRange = editText8.getText().toString();
                  } else {
                    Intrinsics.throwUninitializedPropertyAccessException("minSelectedValueEditText");
                    throw null;
                  }
                } else {
                  valueOfMinRange = "-";
                }
                if (maxValRangeWithinRange) {
                  EditText editText9 = fragment.maxSelectedValueEditText;
                  if (editText9 != null) {
                    valueOfMaxRange = editText9.getText().toString();
                  } else {
                    Intrinsics.throwUninitializedPropertyAccessException("maxSelectedValueEditText");
                    throw null;
                  }
                } else {
                  valueOfMaxRange = "-";
                }
                // Text that reaches Integer.valueOf must be an integer or "-"; anything else
                // throws NumberFormatException.
                int highValue = "-".equals(valueOfMaxRange) ? sliderFilterAdapter.maxValue : Integer.valueOf(valueOfMaxRange).intValue();
                sliderFilterAdapter.applyRange(sliderFilterAdapter.seekBar, "-".equals(valueOfMinRange) ? sliderFilterAdapter.minValue : Integer.valueOf(valueOfMinRange).intValue(), highValue, false);
              } else {
                fragment.buildSelectedText(relationalOperator);
              }
              // The keyboard is hidden only when the action came from the min field; the dual path
              // then returns false.
              int viewId3 = v.getId();
              EditText editText10 = fragment.minSelectedValueEditText;
              if (editText10 != null) {
                if (viewId3 == editText10.getId()) {
                  FilterUtils.hideKeyboard(fragment.requireActivity());
                }
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("minSelectedValueEditText");
                throw null;
              }
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("maxSelectedValueEditText");
              throw null;
            }
          } else {
            // Single-thumb path: only the max field's text is checked and applied.
            EditText editText11 = fragment.maxSelectedValueEditText;
            if (editText11 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("maxSelectedValueEditText");
              throw null;
            } else if (fragment.isWithinRange(editText11.getText().toString())) {
              SliderFilterAdapter sliderFilterAdapter2 = fragment.singleThumbSeekbarAdapter;
              if (sliderFilterAdapter2 != null) {
                EditText editText12 = fragment.maxSelectedValueEditText;
                if (editText12 != null) {
                  // Move the single thumb to the typed value ("-" means the maximum)
                  String selectedValue = editText12.getText().toString();
                  if (!sliderFilterAdapter2.seekBar.singleThumb) {
                    throw new IllegalArgumentException("This method must be called for single thumb seekbar only");
                  }
                  // startValue equals minValue, so startOffset is always 0. Example: minValue 10
                  // and typed "25" give valueOffset 15. With a type other than 1, selectedMin
                  // is 10 and selectedMax is 25.
                  int startValue = sliderFilterAdapter2.minValue;
                  int value = "-".equals(selectedValue) ? sliderFilterAdapter2.maxValue : Integer.valueOf(selectedValue).intValue();
                  int base = sliderFilterAdapter2.minValue;
                  int startOffset = startValue - base;
                  int valueOffset = value - base;
                  sliderFilterAdapter2.seekBar.setSelectedMinRangeValue(valueOffset);
                  // Type 1 maps the offsets through scaledValue; other types add the offsets back
                  // to minValue, undoing the subtraction above.
                  if (sliderFilterAdapter2.type == 1) {
                    sliderFilterAdapter2.selectedMin = sliderFilterAdapter2.scaledValue(startOffset);
                    sliderFilterAdapter2.selectedMax = sliderFilterAdapter2.scaledValue(valueOffset);
                  } else {
                    sliderFilterAdapter2.selectedMin = sliderFilterAdapter2.minValue + startOffset;
                    sliderFilterAdapter2.selectedMax = sliderFilterAdapter2.minValue + valueOffset;
                  }
                  // The screen is told of the new thumb positions.
                  sliderFilterAdapter2.onRangeChanged(startOffset, valueOffset);
                } else {
                  Intrinsics.throwUninitializedPropertyAccessException("maxSelectedValueEditText");
                  throw null;
                }
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("singleThumbSeekbarAdapter");
                throw null;
              }
            } else {
              // Out-of-range text only refreshes the single-thumb text, and the seekbar is left
              // unchanged.
              fragment.updateSingleThumbText();
            }
            // This path hides the keyboard whichever field sent the action, and it never consumes
            // the action.
            FilterUtils.hideKeyboard(fragment.requireActivity());
            return false;
          }
        }
        // Actions other than Enter, Done or Next make no change and are left unconsumed.
        return false;
      default:
        // Any kind not matched above, negatives included, targets a FilterValueFragment and
        // behaves like kind 3.
        FilterValueFragment valueFragment = (FilterValueFragment) this.target;
        if (actionId == EditorInfo.IME_ACTION_GO) {
          FilterUtils.hideKeyboard(valueFragment.requireActivity());
        }
        return true;
    }
  }
}
