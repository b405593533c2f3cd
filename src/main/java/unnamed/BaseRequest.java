/*
 * A plain immutable holder: the constructor sets all five fields once and checks none of them, so
 * null values pass through to whoever reads them.
 */
package unnamed;

/**
 * A request on one item: the engine it goes to, its path, how its body converts, and the HTTP
 * method.
 */
public class BaseRequest {
    public final Item item;
    public final String engineId;
    public final String path;
    public final Converter converter;
    public final HttpMethod method;

    public BaseRequest(Item item, String engineId, String path, Converter converter, HttpMethod method) {
        this.item = item;
        this.engineId = engineId;
        this.path = path;
        this.converter = converter;
        this.method = method;
    }
}
