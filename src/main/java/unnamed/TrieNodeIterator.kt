/*
 * Iterates a trie depth first, using nodes as a stack of per-depth iterators and index as the
 * depth that yields the next element. Each node's buffer holds its data entries first and its
 * child nodes after them. The constructor primes depth 0 from the root and calls advance, and next
 * returns the current element before calling advance again, so hasMore always describes the
 * element after the one just returned.
 */
package unnamed

import java.util.NoSuchElementException

/**
 * An iterator over a collections of nodes in a PersistentHashMap structure.
 */
abstract class TrieNodeIterator<Domain, Property, Element>(
    rootNode: TrieNode<Domain, Property>,
    initNodes: Array<TrieNodeBaseIterator<Domain, Property, Element>>,
) : Iterator<Element> {

    val nodes = initNodes;
    var hasMore = true;
    var index = 0;

    init {
        // Each set bit of dataMap stands for two buffer slots, so a root with 3 bits set has a
        // data size of 6.
        val rootSiz = Integer.bitCount(rootNode.dataMap) * 2;
        nodes[0].reset(rootNode.buffer, rootSiz, 0);
        index = 0
        advance()
    }

    fun advance() {
        var lastNodeIdx = index;
        // the current node still has entries left
        if(nodes[lastNodeIdx].index < nodes[lastNodeIdx].dataSize) {
            return;
        }
        while(lastNodeIdx > -1) {
            var nextNodeIdx = findNextLeaf(lastNodeIdx);
            // A -1 while the index is still inside the buffer means the child there yielded
            // nothing, so step past it once and search again.
            if(nextNodeIdx == -1 && nodes[lastNodeIdx].index < nodes[lastNodeIdx].buffer.size) {
                // increase the entry index of the current node
                nodes[lastNodeIdx].index = nodes[lastNodeIdx].index + 1;
                // try to find a leaf again
                nextNodeIdx = findNextLeaf(lastNodeIdx);
            }
            if(nextNodeIdx != -1) {
                index = nextNodeIdx;
                break;
            } else {
                // This depth is used up: move its parent past the child just finished, then clear
                // this depth before climbing.
                if(lastNodeIdx > 0) {
                    nodes[lastNodeIdx - 1].index = nodes[lastNodeIdx - 1].index + 1;
                }
                nodes[lastNodeIdx].reset(TrieNode.EMPTY.buffer, 0, 0);
            }
            lastNodeIdx--;
        }
        // Only climbing past depth 0 ends iteration; the break leaves lastNodeIdx at 0 or above.
        if(lastNodeIdx == -1) {
            hasMore = false;
        }
    }

    fun findNextLeaf(startOffsetIdx: Int): Int {
        val currentNode = nodes[startOffsetIdx];
        if(currentNode.index < currentNode.dataSize) {
            return startOffsetIdx;
        }
        if(currentNode.index < currentNode.buffer.size) {
            @Suppress("UNCHECKED_CAST")
            val node = currentNode.buffer[currentNode.index] as TrieNode<Domain, Property>;
            // Depth 6 fills nodes[7], so nodes needs at least eight iterators.
            if(startOffsetIdx == 6) {
                // at the deepest level the whole buffer holds entries
                nodes[startOffsetIdx + 1].reset(node.buffer, node.buffer.size, 0);
            } else {
                nodes[startOffsetIdx + 1].reset(node.buffer, Integer.bitCount(node.dataMap) * 2, 0);
            }
            return findNextLeaf(startOffsetIdx + 1);
        }
        return -1;
    }

    final override fun hasNext() = hasMore;

    override fun next(): Element {
        if(!hasMore)
            throw NoSuchElementException()
        val result = nodes[index].next();
        advance();
        return result;
    }
}
