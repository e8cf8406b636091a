/*
 * Wraps an object that is expected to be an OutputConfigurationHolder2, and reaches through it to
 * the camera2 OutputConfiguration it carries. Equality and hashing follow the wrapped object.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import androidx.core.util.Preconditions;

import java.util.Objects;

public class OutputConfigurationHolder {
    public final Object wrapped;

    public OutputConfigurationHolder(Object wrapped) {
        super();
        this.wrapped = wrapped;
    }

    public Object unwrap() {
        Object obj = this.wrapped;
        // Throws IllegalArgumentException when wrapped is null or of any other type.
        Preconditions.checkArgument(obj instanceof OutputConfigurationHolder2);
        return ((OutputConfigurationHolder2) obj).configuration;
    }

    public final Surface getSurface2() {
        // The configuration held in the wrapper must be an OutputConfiguration, or the cast throws
        // ClassCastException.
        return ((OutputConfiguration) unwrap()).getSurface();
    }

    public void setTimestamp(long timestamp) {
        ((OutputConfigurationHolder2) this.wrapped).id = timestamp;
    }

    public void setFormat(int format) {
    }

    public void setStreamUseCase(long streamUseCase) {
    }

    @Override
    public final boolean equals(Object obj) {
        // Uses instanceof, so an instance of a subclass can equal a base instance that wraps an
        // equal object.
        if (!(obj instanceof OutputConfigurationHolder)) {
            return false;
        }
        Object current = this.wrapped;
        return Objects.equals(current, ((OutputConfigurationHolder) obj).wrapped);
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }
}
