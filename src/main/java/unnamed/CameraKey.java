/*
 * Immutable pair of a lifecycle owner and a camera id, compared and hashed on both, so equal pairs
 * collide as map keys.
 */
package unnamed;

public final class CameraKey {
    public final CameraId cameraId;
    public final LifecycleOwnerRef lifecycleOwner;

    public CameraKey(LifecycleOwnerRef lifecycleOwner, CameraId cameraId) {
        // Both references are required. A null lifecycleOwner fails before cameraId is examined,
        // and each exception message names the missing argument.
        if(lifecycleOwner == null) {
            throw new NullPointerException("Null lifecycleOwner");
        }

        this.lifecycleOwner = lifecycleOwner;
        if(cameraId == null) {
            throw new NullPointerException("Null cameraId");
        }

        this.cameraId = cameraId;
    }

    @Override
    public boolean equals(Object object) {
        if(object == this) {
            return true;
        }

        if((object instanceof CameraKey)) {
            CameraKey other = (CameraKey) object;
            return this.lifecycleOwner.equals(other.lifecycleOwner) && this.cameraId.equals(other.cameraId);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the two hashes the same way BuildIdMappingKey mixes three: the first is xored with
        // 1000003, multiplied by it, then xored with the second, wrapping on int overflow.
        return (this.lifecycleOwner.hashCode() ^ 1000003) * 1000003 ^ this.cameraId.hashCode();
    }

    @Override
    public String toString() {
        return "Key{lifecycleOwner=" + this.lifecycleOwner + ", cameraId=" + this.cameraId + "}";
    }
}
