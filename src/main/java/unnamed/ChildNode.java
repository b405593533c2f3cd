/*
 * A generic container contract: children are added one at a time and read back as a Collection.
 */
package unnamed;

import java.util.Collection;

/**
 * A node that holds children of type T.
 */
public interface ChildNode<T> {
    void addChild(T child);

    Collection<T> getChildren();

    /**
     * Whether the node has no children.
     */
    boolean isEmpty();
}
