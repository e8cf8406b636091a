/*
 * Abstract base that holds two integers fixed at construction; subclasses implement apply, which
 * receives a tM1.
 */
package unnamed;

public abstract class TimedTask {
    public final int firstValue;
    public final int secondValue;

    public TimedTask(int firstValue, int secondValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    public abstract void apply(tM1 db);
}
