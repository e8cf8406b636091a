/*
 * Names the three text positions an edit can target: the caret and the two ends of a selection.
 */
package unnamed;

public enum CursorSelection {
  Cursor,
  SelectionStart,
  SelectionEnd
}
