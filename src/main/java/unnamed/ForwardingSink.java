/*
 * Okio sink wrapper: write, flush, close and timeout all pass straight to the wrapped sink, so a
 * subclass overrides only the calls it needs to intercept or observe.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

/**
 * A {@link Sink} which forwards calls to another. Useful for subclassing.
 */
public abstract class ForwardingSink implements Sink {
  public final Sink delegate;

  public ForwardingSink(Sink delegate) {
    // Rejecting null here lets every forwarding method dereference delegate without its own check.
    if (delegate == null) throw new IllegalArgumentException("delegate == null");
    this.delegate = delegate;
  }

  @Override public void write(Buffer source, long byteCount) throws IOException {
    delegate.write(source, byteCount);
  }

  @Override public Timeout timeout() {
    return delegate.timeout();
  }

  @Override public void close() throws IOException {
    delegate.close();
  }

  @Override public void flush() throws IOException {
    delegate.flush();
  }

  @Override public String toString() {
    // Prints the subclass's simple name around the delegate's own text, so stacked wrappers show
    // as nested parentheses.
    return getClass().getSimpleName() + "(" + delegate.toString() + ")";
  }
}
