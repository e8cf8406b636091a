/*
 * Enumerates three line-ending kinds a caller can choose between.
 */
package unnamed;

public enum LineEnding {
   CR,
   CRLF,
   LF;
}
