/*
 * Holds zoom, anchor and palette for a scene. On construction it wraps a Listener2 bound to this
 * object in a new DensityScopeHolder, hands that to E0 and keeps it as dispatcher. overlay stays
 * null until it is assigned.
 */
package unnamed;

public final class SelectionScene extends bh0 {
    public LD1 palette;
    public iI overlay;
    public final DensityScopeHolder dispatcher;
    public uH1 anchor;
    public float zoom;

    public SelectionScene(float zoom, uH1 uh1, LD1 ld1) {
        this.zoom = zoom;
        this.anchor = uh1;
        this.palette = ld1;
        Listener2 listener2 = new Listener2(this, 15);
        DensityScopeHolder density = new DensityScopeHolder(new DensityScopeImpl(), listener2);
        E0(density);
        this.dispatcher = density;
    }
}
