/*
 * Iterator over a chain of tree nodes in either direction. Direction 0 steps through left links
 * and any other value through right links. next holds the node to return, and current holds the
 * last node to visit. remove shifts both fields when a node leaves the structure, so iteration
 * neither returns nor stops on a removed node.
 */
package unnamed;

import java.util.Iterator;

public final class TreeIterator extends NodeIteratorBase implements Iterator {
    public final int direction;
    public TreeNode current;
    public TreeNode next;

    public TreeIterator(TreeNode next, TreeNode current, int direction) {
        super();
        this.direction = direction;
        this.current = current;
        this.next = next;
    }

    @Override
    public final void remove(TreeNode node) {
        // When the removed node is both the next node and the last node, nothing remains to visit.
        if (this.current == node && node == this.next) {
            this.next = this.current = null;
        }

        if (this.current == node) {
            TreeNode replacement;
            switch (this.direction) {
                case 0:
                    replacement = node.right;
                    break;
                default:
                    replacement = node.left;
            }

            // The end moves one link backward, opposite to step, so the node before the removed
            // one becomes the last.
            this.current = replacement;
        }

        if (this.next == node) {
            TreeNode oldNext = this.next;
            // Advances past the removed node, unless it is the new end or no end remains, in which
            // case iteration finishes.
            this.next = oldNext != this.current && this.current != null ? this.step(oldNext) : null;
        }

    }

    public final TreeNode step(TreeNode node) {
        switch (this.direction) {
            case 0:
                return node.left;
            default:
                return node.right;
        }
    }

    @Override
    public final boolean hasNext() {
        return this.next != null;
    }

    @Override
    public final Object next() {
        TreeNode result = this.next;
        TreeNode end = this.current;
        // Returning the end node clears next, so hasNext turns false after it. For example, with
        // next = A and current = A, one call yields A and finishes.
        this.next = result != end && end != null ? this.step(result) : null;
        return result;
    }
}
