/*
 * Immutable value key made of architecture, library name and build id, compared and hashed on all
 * three strings so that it can index hash-based maps and sets.
 */
package unnamed;

public final class BuildIdMappingKey extends KeyBase {
    public final String arch;
    public final String buildId;
    public final String libraryName;

    /**
     * Arguments come in the order arch, libraryName, buildId. No field is null-checked, yet equals
     * and hashCode call methods on every field, so each field must be non-null.
     */
    public BuildIdMappingKey(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }

    @Override
    public boolean equals(Object object) {
        if(object == this) {
            return true;
        }

        if(object instanceof BuildIdMappingKey) {
            BuildIdMappingKey other = (BuildIdMappingKey) object;
            return this.arch.equals(other.arch) && this.libraryName.equals(other.libraryName) && this.buildId.equals(other.buildId);
        }

        return false;
    }

    @Override
    public int hashCode() {
        return ((((this.arch.hashCode() ^ 1000003) * 1000003 ^ this.libraryName.hashCode()) * 1000003 ^ this.buildId.hashCode()));
    }

    @Override
    public String toString() {
        return "BuildIdMappingForArch{arch=" + this.arch + ", libraryName=" + this.libraryName + ", buildId=" + this.buildId + "}";
    }
}
