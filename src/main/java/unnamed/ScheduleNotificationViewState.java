/*
 * Immutable view state for a notification scheduling screen, holding its mode, loading flag,
 * loaded detail, editable name, subject and body, the details toggle, the delete-dialog flag and
 * two result events. Updates go through copy, which builds a new state from a mask choosing kept
 * versus passed values; equals, hashCode and toString cover all ten fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduleNotificationViewState {
  public final ScreenMode screenMode;

  public final boolean isLoading;

  public final NotificationDetail loadedNotificationDetail;

  public final String name;

  public final String subject;

  public final String body;

  public final boolean includeDetails;

  public final boolean deleteNotificationDialogShown;

  /**
   * Result objects carried as state; equality and hashing compare them with their own equals and
   * hashCode.
   */
  public final StateResult deleteNotificationSuccessEvent;

  public final StateResult toastMessageEvent;

  /**
   * Stores values as given with no null checks; only copy enforces non-null name, subject and
   * body.
   */
  public ScheduleNotificationViewState(ScreenMode screenMode, boolean isLoading,
      NotificationDetail loadedNotificationDetail, String name, String subject, String body,
      boolean includeDetails, boolean deleteNotificationDialogShown,
      StateResult deleteNotificationSuccessEvent, StateResult toastMessageEvent) {
    this.screenMode = screenMode;
    this.isLoading = isLoading;
    this.loadedNotificationDetail = loadedNotificationDetail;
    this.name = name;
    this.subject = subject;
    this.body = body;
    this.includeDetails = includeDetails;
    this.deleteNotificationDialogShown = deleteNotificationDialogShown;
    this.deleteNotificationSuccessEvent = deleteNotificationSuccessEvent;
    this.toastMessageEvent = toastMessageEvent;
  }

  // A set bit in mask keeps the state's own value for that field; screenMode is always kept
  // and includeDetails is reset to false unless its bit is set.
  public static ScheduleNotificationViewState copy(ScheduleNotificationViewState state,
      boolean isLoading, NotificationDetail loadedNotificationDetail, String name, String subject, String body,
      boolean deleteNotificationDialogShown,
      StateResult deleteNotificationSuccessEvent, StateResult toastMessageEvent, int mask) {
    ScreenMode newScreenMode = state.screenMode;
    // Example: mask 10 (bits 2 and 8) keeps the state's isLoading and name, takes the passed
    // detail, subject, body, dialog flag and both events, and sets includeDetails to false.
    boolean newIsLoading = (mask & 2) != 0 ? state.isLoading : isLoading;
    NotificationDetail newDetail = (mask & 4) != 0 ? state.loadedNotificationDetail : loadedNotificationDetail;
    String newName = (mask & 8) != 0 ? state.name : name;
    String newSubject = (mask & 16) != 0 ? state.subject : subject;
    String newBody = (mask & 32) != 0 ? state.body : body;
    // There is no includeDetails argument, so without bit 64 the toggle always becomes false.
    boolean newIncludeDetails = (mask & 64) != 0 ? state.includeDetails : false;
    boolean newDialogShown = (mask & 128) != 0 ? state.deleteNotificationDialogShown : deleteNotificationDialogShown;
    StateResult newSuccessEvent = (mask & 256) != 0 ? state.deleteNotificationSuccessEvent : deleteNotificationSuccessEvent;
    StateResult newToastEvent = (mask & 512) != 0 ? state.toastMessageEvent : toastMessageEvent;

    // Checked after masking, so a null argument passes when its bit keeps the old value, while a
    // null in the old state fails when its bit is set.
    Intrinsics.checkNotNullParameter(newName, "name");
    Intrinsics.checkNotNullParameter(newSubject, "subject");
    Intrinsics.checkNotNullParameter(newBody, "body");

    return new ScheduleNotificationViewState(newScreenMode, newIsLoading, newDetail, newName, newSubject, newBody,
        newIncludeDetails, newDialogShown, newSuccessEvent, newToastEvent);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ScheduleNotificationViewState)) {
      return false;
    }
    ScheduleNotificationViewState scheduleNotificationViewState = (ScheduleNotificationViewState) obj;
    // screenMode is compared by reference; the nullable objects go through areEqual, which treats
    // two nulls as equal.
    if (screenMode != scheduleNotificationViewState.screenMode) {
      return false;
    }
    if (isLoading != scheduleNotificationViewState.isLoading) {
      return false;
    }
    if (!Intrinsics.areEqual(loadedNotificationDetail, scheduleNotificationViewState.loadedNotificationDetail)) {
      return false;
    }
    if (!Intrinsics.areEqual(name, scheduleNotificationViewState.name)) {
      return false;
    }
    if (!Intrinsics.areEqual(subject, scheduleNotificationViewState.subject)) {
      return false;
    }
    if (!Intrinsics.areEqual(body, scheduleNotificationViewState.body)) {
      return false;
    }
    if (includeDetails != scheduleNotificationViewState.includeDetails) {
      return false;
    }
    if (deleteNotificationDialogShown != scheduleNotificationViewState.deleteNotificationDialogShown) {
      return false;
    }
    if (!Intrinsics.areEqual(deleteNotificationSuccessEvent, scheduleNotificationViewState.deleteNotificationSuccessEvent)) {
      return false;
    }
    if (!Intrinsics.areEqual(toastMessageEvent, scheduleNotificationViewState.toastMessageEvent)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order with multiplier 31; a null detail or event adds 0,
    // while a null screenMode throws NullPointerException, so a hashed state needs a mode.
    return ((HashHelper.mixBoolean(HashHelper.mixBoolean(HashHelper.mixString(
        HashHelper.mixString(HashHelper.mixString((HashHelper.mixBoolean(screenMode.hashCode() * 31, 31, isLoading)
            + (loadedNotificationDetail == null ? 0 : loadedNotificationDetail.hashCode())) * 31,
            31, name), 31, subject), 31, body), 31, includeDetails), 31, deleteNotificationDialogShown) + (deleteNotificationSuccessEvent == null ? 0
        : deleteNotificationSuccessEvent.hashCode())) * 31) + (toastMessageEvent == null ? 0 : toastMessageEvent.hashCode());
  }

  @Override
  public String toString() {
    // Lists every field as name=value in declaration order.
    return "ScheduleNotificationViewState(screenMode=" + screenMode + ", isLoading=" + isLoading + ", loadedNotificationDetail=" + loadedNotificationDetail + ", name=" + name + ", subject=" + subject + ", body=" + body + ", includeDetails=" + includeDetails + ", deleteNotificationDialogShown=" + deleteNotificationDialogShown + ", deleteNotificationSuccessEvent=" + deleteNotificationSuccessEvent + ", toastMessageEvent=" + toastMessageEvent + ')';
  }
}
