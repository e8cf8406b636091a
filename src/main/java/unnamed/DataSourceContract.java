package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

/**
 * Adds no members to ObjectEncoder.
 */
public interface DataSourceContract extends ObjectEncoder {
}
