/*
 * Interface declaring seven operations over Zs1 nodes, including a root accessor.
 */
package unnamed;

public interface NodeTree {

    void addNode(Zs1 node);

    void detach(Zs1 node);

    boolean contains(Zs1 node);

    NodeTree getRoot();

    boolean isEmpty();

    boolean removeNode(Zs1 node);

    boolean tryAdd(Zs1 node);
}
