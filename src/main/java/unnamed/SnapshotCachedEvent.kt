package unnamed

/**
 * Posted on the app's bus once a dashboard's snapshot is stored in SnapshotManager's cache
 * (BackgroundWorkTask kind 1, SnapshotRequest kind 0).
 */
class SnapshotCachedEvent
