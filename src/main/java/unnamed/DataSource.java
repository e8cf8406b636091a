/*
 * Supplies a gv0 via getData and runs execute with a cz0 and h50.
 */
package unnamed;

public interface DataSource {
    gv0 getData();

    Object execute(cz0 transform, h50 continuation);
}
