/*
 * Both exit forms wrap okio's exit(), which stops the watchdog started by an earlier enter() and
 * reports whether the timeout fired, so each call pairs with one enter(). Neither form builds a
 * timeout exception when the timeout did not fire.
 */
package unnamed;

import java.io.IOException;

/**
 * Okio's {@link okio.AsyncTimeout}, whose watchdog times the enclosed call, with its two
 * {@code exit} forms open to this package's sources and sinks.
 */
public class AsyncTimeout extends okio.AsyncTimeout {
    /**
     * Ends the timed call and throws the timeout's exception if it timed out and the caller asks.
     */
    public final void exit(boolean throwOnTimeout) throws IOException {
        if (exit() && throwOnTimeout) throw newTimeoutException(null);
    }

    /**
     * Ends the timed call; hands back the timeout's exception caused by {@code cause} if it timed
     * out, else {@code cause}.
     */
    public final IOException exit(IOException cause) {
        return exit() ? newTimeoutException(cause) : cause;
    }
}
