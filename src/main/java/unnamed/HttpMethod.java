/*
 * PUT is the only constant, so every request typed by this enum uses PUT.
 */
package unnamed;

/**
 * The HTTP method of a {@link BaseRequest}.
 */
public enum HttpMethod {
    PUT
}
