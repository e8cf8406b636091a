/*
 * Fluent builder contract for class data. Each setter, adder and clear method returns a builder so
 * that calls can chain, and build produces the final class data. Whether the same instance comes
 * back is left to implementations.
 */
package unnamed;

import java.util.List;

public interface MessageBuilder {
    ClassData build();

    MessageBuilder addSource(ClassSource source);

    MessageBuilder clearCapacity();

    MessageBuilder clearDescriptor();

    MessageBuilder clearItems();

    MessageBuilder clearLimits();

    MessageBuilder clearOptions();

    MessageBuilder clearScope();

    MessageBuilder clearSources();

    MessageBuilder setCallable(InheritedCallableMarker callable);

    MessageBuilder setCapacity(int capacity);

    MessageBuilder setOptions(ClassOptions options);
    MessageBuilder setItems(List items);

    MessageBuilder setScope(ScopeContext scope);

    MessageBuilder setDescriptor(ClassDescriptorBase descriptor);
    MessageBuilder setFlags(int flags);

    MessageBuilder setRef(ClassDescriptorRef ref);
}
