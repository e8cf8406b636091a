/*
 * Constraint controller whose behavior depends on type. isConstrained says whether a work spec
 * needs the condition: 0 charging, 1 battery not low, 2 network type 2, 3 network type 3 or 6, and
 * any other type storage not low. isValueMatching returns true when the tracked value shows the
 * condition is unmet. getMaxCount returns the priority fixed at construction.
 */
package unnamed;

public final class WorkConstraintController extends TrackedConstraint {
    public final int priority;

	@Override
    public final int getMaxCount() {
		return this.priority;
	}

    /**
     * Example: type 4 gets priority 9, types 2 and 3 get 7, and any other type, including 0, gets
     * 6.
     */
    public WorkConstraintController(CachedStateStore tracker, int type) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.type = type;
        switch (type) {
			case 3: 
				this.priority = 7;
				break;
			case 2:
				this.priority = 7;
				break;
			case 4: 
				this.priority = 9;
				break;
			default:
				this.priority = 6;
				break;
		}
    }

    /**
     * This form is fixed to type 1 with priority 5.
     */
    public WorkConstraintController(TrackedStateStore tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.type = 1;
        this.priority = 5;
    }

    @Override
    public final boolean isValueMatching(Object value) {
        switch (type) {
            case 0:
                // For boolean kinds the value must be a non-null Boolean; unboxing null throws
                // NullPointerException.
                return !((Boolean)value).booleanValue();
            case 1:
                return !((Boolean)value).booleanValue();
            case 2:
                NetworkState network = (NetworkState)value;
                Intrinsics.checkNotNullParameter(network, "value");
                // Unmet when the network is not connected or not validated.
                return (!network.isConnected || !network.isValidated);
            case 3:
                NetworkState network2 = (NetworkState)value;
                Intrinsics.checkNotNullParameter(network2, "value");
                // Unmet when the network is not connected or is metered.
                return (!network2.isConnected || network2.isMetered);
            default:
                // Type 4 and any unknown type expect a Boolean here.
                return !((Boolean)value).booleanValue();
        }
    }

    @Override
    public final boolean isConstrained(WorkSpec workSpec) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.requiresCharging;
            case 1:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.requiresBatteryNotLow;
            case 2:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.requiredNetworkType == 2;
            case 3: 
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
				int state = workSpec.constraints.requiredNetworkType;
				// Either network type code 3 or 6 in the spec counts as needing this condition.
				return state == 3 || state == 6;
            default:
                Intrinsics.checkNotNullParameter(workSpec, "workSpec");
                return workSpec.constraints.requiresStorageNotLow;
        }
    }
    /**
     * Chooses the condition; set once in either constructor.
     */
    public final int type;
}
