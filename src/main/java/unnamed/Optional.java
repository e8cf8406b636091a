/*
 * An abstract serializable holder; subclasses report whether a value is present and supply it.
 */
package unnamed;

import java.io.Serializable;

public abstract class Optional implements Serializable {

    public abstract boolean isPresent();

    public abstract Object getValue();
}
