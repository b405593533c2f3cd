package unnamed;

/**
 * An item that an {@link ItemsProvider} hands out.
 */
public interface Component {
}
