package unnamed;

/**
 * The item a {@link BaseRequest} acts on.
 */
public interface Item {
}
