/*
 * Function type of three untyped arguments and an untyped result, also a SchedulerBase.
 */
package unnamed;

public interface Function3 extends SchedulerBase {
    Object invoke(Object obj, Object obj2, Object obj3);
}
