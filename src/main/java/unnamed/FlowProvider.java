package unnamed;

/**
 * Builds the holder of a value a flow emitter delivers later.
 */
public interface FlowProvider {
    Object createFlowHolder(FlowEmitter emitter);
}
