package unnamed;

/**
 * Adds no behavior of its own to BaseAdapter2.
 */
public class BaseAdapterImpl extends BaseAdapter2 {
    public BaseAdapterImpl() {
        super();
    }
}
