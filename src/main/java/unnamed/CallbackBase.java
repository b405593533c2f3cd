package unnamed;

/**
 * The base that {@link CallbackContract} extends.
 */
public interface CallbackBase {
}
