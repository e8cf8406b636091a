package unnamed

class ChildNodeCollector(private val root: ChildNode) {
    // Yields the root first, then every descendant of its direct children.
    suspend fun SequenceScope<ChildNode>.collect() {
        yield(root)
        // Every child's descendants are copied here, in child order, before any is yielded.
        val destination = mutableListOf<ChildNode>()
        for (child in root.children) {
            destination.addAll(child.descendants)
        }
        for (descendant in destination) {
            yield(descendant)
        }
    }
}
