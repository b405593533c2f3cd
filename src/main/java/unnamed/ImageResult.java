/*
 * A mutable box whose public value starts null until a step sets it.
 */
package unnamed;

/** Holds a result handed from one step of the editor to the next. */
public class ImageResult<T> {
    public T value;
}
