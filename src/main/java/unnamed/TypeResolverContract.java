/*
 * Joins PropertyDescriptor and SchedulerBase into one type, adding no members.
 */
package unnamed;

public interface TypeResolverContract extends PropertyDescriptor, SchedulerBase {
}
