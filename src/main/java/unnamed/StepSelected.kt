package unnamed

/**
 * The writer showed the step at position, so its snapshot is taken.
 */
class StepSelected(@JvmField val step: GarrinixStoryStep, @JvmField val position: Int) : ItemEvent()
