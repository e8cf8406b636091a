/*
 * Immutable value for a selection handle: which handle, a long position, an anchor code and
 * visibility, with equality, hashing and text built from all four.
 */
package unnamed;

public final class SelectionHandleInfo {

    public final xC0 handle;

    public final long position;

    public final int anchor;

    public final boolean visible;

    public SelectionHandleInfo(xC0 handle, long position, int anchor, boolean visible) {
        this.handle = handle;
        this.position = position;
        this.anchor = anchor;
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectionHandleInfo)) {
            return false;
        }
        SelectionHandleInfo selectionHandleInfo = (SelectionHandleInfo) obj;
        // Handles are compared by reference, so distinct xC0 instances make the infos unequal.
        if (this.handle != selectionHandleInfo.handle) {
            return false;
        }
        return r91.b(this.position, selectionHandleInfo.position) && this.anchor == selectionHandleInfo.anchor && this.visible == selectionHandleInfo.visible;
    }

    @Override
    public final int hashCode() {
        // Hash follows a 31-multiplier chain: handle, position through Hashing.mixLong, then
        // anchor, with visible added last.
        int handleHash = Hashing.mixLong(this.handle.hashCode() * 31, this.position, 31);
        int anchorHash = UnboxedEnums.hashCodeOf(this.anchor);
        return Boolean.hashCode(this.visible) + ((anchorHash + handleHash) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectionHandleInfo(handle=");
        sb.append(this.handle);
        sb.append(", position=");
        sb.append((Object) r91.j(this.position));
        sb.append(", anchor=");
        int i = this.anchor;
        // Anchors 1, 2 and 3 print as Left, Middle and Right; any other value, including 0, prints
        // null.
        sb.append(i == 1 ? "Left" : i == 2 ? "Middle" : i == 3 ? "Right" : "null");
        sb.append(", visible=");
        sb.append(this.visible);
        sb.append(')');
        return sb.toString();
    }
}
