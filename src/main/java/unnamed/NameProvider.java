/*
 * Declares a single accessor that returns a name as a string.
 */
package unnamed;

public interface NameProvider {
    public String getName();
}
