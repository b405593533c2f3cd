/*
 * Supplies a collection of Component items, or of a subtype, on request.
 */
package unnamed;

import java.util.Collection;

public interface ItemsProvider {
    Collection<? extends Component> getItems();
}
