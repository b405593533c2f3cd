package unnamed;

/**
 * The adapter base that {@link BaseAdapterImpl} extends.
 */
public class AdapterBase {
}
