/*
 * Lists three edit commands: undo, redo and clearing everything.
 */
package unnamed;

public enum EditAction {
  UNDO,

  REDO,

  CLEAR_ALL
}
