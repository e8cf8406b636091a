/*
 * Single-method factory that turns a ScriptValue into a CaptureRequest2.
 */
package unnamed;

public interface ContentFactory {
   CaptureRequest2 create(ScriptValue value);
}
