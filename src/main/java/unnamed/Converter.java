package unnamed;

/**
 * Converts a {@link BaseRequest}'s body.
 */
public interface Converter {
}
