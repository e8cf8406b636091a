/*
 * Base type whose subclasses each supply a text description through describe().
 */
package unnamed;

public abstract class Describable {

    public abstract String describe();

}
