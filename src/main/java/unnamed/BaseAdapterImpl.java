package unnamed;

/**
 * Adds no behavior of its own to AdapterBase.
 */
public class BaseAdapterImpl extends AdapterBase {
    public BaseAdapterImpl() {
        super();
    }
}
