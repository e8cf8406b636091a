package unnamed

/**
 * Posted on the app's event bus once a dashboard's snapshot is in the snapshot cache
 * (BackgroundWorkTask kind 1); it carries nothing but the fact.
 */
object SnapshotCachedEvent
