/*
 * Holds a key byte array and an IV byte array in final fields, exactly as passed in.
 */
package unnamed;

public final class KeyMaterial {
    public final byte[] key;
    public final byte[] iv;

    public KeyMaterial(byte[] key, byte[] iv) {
        this.key = key;
        this.iv = iv;
    }
}
