package unnamed

/**
 * A device check run on each tick of a schedule (CoroutineStateMachine variant 4):
 * unless the scanner's policy is disabled, each tick is reported with the detector's finding
 * (false without asking the detector when the scanner skips the check).
 */
abstract class ScheduledSecurityCheck {

    abstract val scanner: Scanner

    abstract fun report(tick: ScanTick, compromised: Boolean)

    interface Scanner {
        val config: Config

        val skipCheck: Boolean

        val detector: Detector
    }

    interface Config {
        val policy: Policy
    }

    interface Policy {
        val disabled: Boolean
    }

    interface Detector {
        fun isCompromised(): Boolean
    }
}

/**
 * One tick of a [ScheduledSecurityCheck]'s schedule.
 */
class ScanTick
