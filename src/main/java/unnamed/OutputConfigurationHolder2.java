/*
 * Wraps a camera OutputConfiguration with a mutable id that starts at 1.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

import java.util.Objects;

public final class OutputConfigurationHolder2 {
    public long id;
    public final OutputConfiguration configuration;

    public OutputConfigurationHolder2(OutputConfiguration configuration) {
        this.configuration = configuration;
        this.id = 1L;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof OutputConfigurationHolder2)) {
            return false;
        }

        OutputConfigurationHolder2 holder = (OutputConfigurationHolder2)obj;
        // Two holders are equal only when both the configuration and the id match.
        return Objects.equals(this.configuration, holder.configuration) &&
               this.id == holder.id;
    }

    public final int hashCode() {
        int result = this.configuration.hashCode() ^ 31;
        // ^ binds after -, so this is the id's hash XOR 31 * (configuration hash ^ 31). Because id
        // is mutable, changing it while the holder sits in a hash set changes its hash.
        return Long.hashCode(this.id) ^ (result << 5) - result;
    }
}
