package unnamed;

/**
 * Supplies a value of type T to a {@link ChainableBuilder}.
 */
public interface ValueSource<T> {
}
