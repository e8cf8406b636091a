/*
 * Holds one update as a type code, a from position, a to position and an optional payload, with
 * value equality, hashing and a debug string.
 */
package unnamed;

public final class UpdateOp {
    public int fromPos;
    public Integer payload;
    public int toPos;
    public int type;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateOp)) {
            return false;
        }
        UpdateOp updateOp = (UpdateOp) obj;
        int cmd = this.type;
        if (cmd != updateOp.type) {
            return false;
        }
        // Type 8 ops one step apart that swap ends are equal whatever their payload, so from 3 to
        // 4 equals from 4 to 3.
        if (cmd == 8 && Math.abs(this.toPos - this.fromPos) == 1 && this.toPos == updateOp.fromPos && this.fromPos == updateOp.toPos) {
            return true;
        }
        if (this.toPos != updateOp.toPos) {
            return false;
        }
        if (this.fromPos != updateOp.fromPos) {
            return false;
        }
        // Payloads match when both are null or equal by Integer.equals.
        Integer num = this.payload;
        if (num != null) {
            if (!num.equals(updateOp.payload)) {
                return false;
            }
        } else if (updateOp.payload != null) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The payload is left out of the hash: type 1, from 2, to 5 gives (1*31+2)*31+5 = 1028.
        return (((this.type * 31) + this.fromPos) * 31) + this.toPos;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append("[");
        int cmd = this.type;
        // Only type 1 gets a label; types 2, 4 and 8 print empty, and any other type prints ??.
        sb.append(cmd != 1 ? cmd != 2 ? cmd != 4 ? cmd != 8 ? "??" : "" : "" : "" : "add");
        sb.append("");
        sb.append(this.fromPos);
        sb.append("");
        sb.append(this.toPos);
        sb.append("");
        sb.append(this.payload);
        sb.append("]");
        return sb.toString();
    }
}
