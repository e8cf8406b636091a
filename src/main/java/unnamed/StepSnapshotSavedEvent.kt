package unnamed

/**
 * Posted on the app's bus once a story step's snapshot was saved.
 */
class StepSnapshotSavedEvent(@JvmField val stepId: String?)
