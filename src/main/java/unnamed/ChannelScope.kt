package unnamed

/**
 * The storyteller's view of a story's steps: which steps it has shown.
 */
class ChannelScope {
    /**
     * The steps to show, in order; each step's id is recorded in seen.
     */
    fun applySeen(steps: List<*>, seen: HashSet<Any?>): List<*> {
        for (step in steps) {
            seen.add((step as GarrinixStoryStep).id)
        }
        return steps
    }
}
