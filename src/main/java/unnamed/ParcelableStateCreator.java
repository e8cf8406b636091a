/*
 * Serves as the Parcelable creator for many saved-state types, with kind, fixed at construction,
 * choosing which type createFromParcel builds and which array type newArray allocates. The two
 * createFromParcel overloads use the same kind mapping; the one without a loader passes null where
 * the other passes the loader. Kind 0 goes through readStateFromParcel, which turns a stored value
 * and policy tag into a ParcelableMutableState. The default kind reads three picker fields after
 * constructing the object. Each branch consumes the parcel in the order its writer produced it, so
 * the reads are order-sensitive.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStateCreator implements Parcelable.ClassLoaderCreator {

    /**
     * Must be the same for createFromParcel and newArray so that arrays match the objects built.
     * The values 0 to 20 have their own types, and any other value means PickerSavedState.
     */
    public final int kind;

    public ParcelableStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel source) {
        switch (this.kind) {
            case 0: {
                // A null loader is passed on, and readStateFromParcel then falls back to this
                // class's loader.
                return readStateFromParcel(source, null);
            }
            case 1: {
                // The parcel must hold a null Parcelable here. Null yields the shared
                // BaseParcelable.EMPTY, and anything else throws IllegalStateException, so this
                // kind never restores a non-empty super state.
                if (source.readParcelable(null) == null) {
                    return BaseParcelable.EMPTY;
                }

                throw new IllegalStateException("superState must be null");
            }
            case 2: {
                return new ParcelableState(source, null);
            }
            case 3: {
                return new ParcelableStateB(source, null);
            }
            case 4: {
                return new ParcelableStateC(source, null);
            }
            case 5: {
                return new ParcelableStateD(source, null);
            }
            case 6: {
                return new ParcelableStateE(source, null);
            }
            case 7: {
                return new ParcelableStateF(source, null);
            }
            case 8: {
                return new ParcelableStateG(source, null);
            }
            case 9:
                return new ParcelableStateH(source, null);
            case 10:
                return new BundleParcelable(source, null);
            case 11:
                return new ParcelableSparseArray(source, null);
            case 12:
                return new ParcelableStateK(source, null);
            case 13:
                return new ParcelableStateL(source, null);
            case 14: {
                return new ParcelableStateM(source, null);
            }
            case 15: {
                return new ParcelableStateN(source, null);
            }
            case 16: {
                return new ParcelableStateO(source, null);
            }
            case 17: {
                // SavedState is built from the parcel alone, in both overloads, so no class loader
                // reaches it.
                return new SavedState(source);
            }
            case 18: {
                return new ParcelableStateQ(source, null);
            }
            case 19: {
                return new ParcelableStateR(source, null);
            }
            case 20: {
                return new ParcelableStateS(source, null);
            }
            default: {
                // The constructor reads its own part first, then selectedIndex, scrollOffset and
                // childState are read in that order. The writer must use the same order or later
                // values are misread.
                PickerSavedState savedState = new PickerSavedState(source, null);

                savedState.selectedIndex = source.readInt();
                savedState.scrollOffset = source.readInt();
                // A null loader here lets the Parcel use its default class loader.
                savedState.childState = source.readParcelable(null);

                return savedState;
            }
        }
    }

    @Override
    public final Object createFromParcel(Parcel source, ClassLoader loader) {
        switch (this.kind) {
            case 0: {
                return readStateFromParcel(source, loader);
            }
            case 1: {
                if (source.readParcelable(loader) == null) {
                    return BaseParcelable.EMPTY;
                }

                throw new IllegalStateException("superState must be null");
            }
            case 2: {
                return new ParcelableState(source, loader);
            }
            case 3: {
                return new ParcelableStateB(source, loader);
            }
            case 4: {
                return new ParcelableStateC(source, loader);
            }
            case 5: {
                return new ParcelableStateD(source, loader);
            }
            case 6: {
                return new ParcelableStateE(source, loader);
            }
            case 7: {
                return new ParcelableStateF(source, loader);
            }
            case 8: {
                return new ParcelableStateG(source, loader);
            }
            case 9: {
                return new ParcelableStateH(source, loader);
            }
            case 10: {
                return new BundleParcelable(source, loader);
            }
            case 11: {
                return new ParcelableSparseArray(source, loader);
            }
            case 12: {
                return new ParcelableStateK(source, loader);
            }
            case 13: {
                return new ParcelableStateL(source, loader);
            }
            case 14: {
                return new ParcelableStateM(source, loader);
            }
            case 15: {
                return new ParcelableStateN(source, loader);
            }
            case 16: {
                return new ParcelableStateO(source, loader);
            }
            case 17: {
                return new SavedState(source);
            }
            case 18: {
                return new ParcelableStateQ(source, loader);
            }
            case 19: {
                return new ParcelableStateR(source, loader);
            }
            case 20: {
                return new ParcelableStateS(source, loader);
            }
            default: {
                PickerSavedState savedState = new PickerSavedState(source, loader);
                savedState.selectedIndex = source.readInt();
                savedState.scrollOffset = source.readInt();
                savedState.childState = source.readParcelable(loader);
                return savedState;
            }
        }
    }

    /**
     * Reads a value and its snapshot policy tag; falls back to this class's loader when none is given.
     */
    public static ParcelableMutableState readStateFromParcel(Parcel parcel, ClassLoader classLoader) {
        if (classLoader == null) {
            classLoader = ParcelableStateCreator.class.getClassLoader();
        }
        // The value must precede its policy tag in the parcel, as it is read first and the int tag
        // after it.
        Object value = parcel.readValue(classLoader);
        int policyTag = parcel.readInt();
        SnapshotPolicy policy;

        // Tag 0 maps to TooltipUrlHelper.KIND_6, 1 to EmptyStateRecord.ALWAYS and 2 to
        // EmptyStateRecord.NEVER. Any other tag, for example 3, throws IllegalStateException
        // naming the tag, so a state written with an unknown policy cannot be restored.
        switch (policyTag) {
            case 0:
                policy = TooltipUrlHelper.KIND_6;
                break;
            case 1:
                policy = EmptyStateRecord.ALWAYS;
                break;
            case 2:
                policy = EmptyStateRecord.NEVER;
                break;
            default:
                throw new IllegalStateException(TextJoin.join("Unsupported MutableState policy ", policyTag, " was restored"));
        }

        return new ParcelableMutableState(value, policy);
    }

    @Override
    public final Object[] newArray(int size) {
        // Allocates the array type matching what createFromParcel builds for the same kind. Kind 0
        // gives ParcelableMutableState arrays, kind 17 gives SavedState arrays and any unlisted
        // kind gives PickerSavedState arrays, with size passed straight through.
        switch (this.kind) {
            case 0:
                return new ParcelableMutableState[size];
            case 1:
                return new BaseParcelable[size];
            case 2:
                return new ParcelableState[size];
            case 3:
                return new ParcelableStateB[size];
            case 4:
                return new ParcelableStateC[size];
            case 5:
                return new ParcelableStateD[size];
            case 6:
                return new ParcelableStateE[size];
            case 7:
                return new ParcelableStateF[size];
            case 8:
                return new ParcelableStateG[size];
            case 9:
                return new ParcelableStateH[size];
            case 10:
                return new BundleParcelable[size];
            case 11:
                return new ParcelableSparseArray[size];
            case 12:
                return new ParcelableStateK[size];
            case 13:
                return new ParcelableStateL[size];
            case 14:
                return new ParcelableStateM[size];
            case 15:
                return new ParcelableStateN[size];
            case 16:
                return new ParcelableStateO[size];
            case 17:
                return new SavedState[size];
            case 18:
                return new ParcelableStateQ[size];
            case 19:
                return new ParcelableStateR[size];
            case 20:
                return new ParcelableStateS[size];
            default:
                return new PickerSavedState[size];
        }
    }
}
