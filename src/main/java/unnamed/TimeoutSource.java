/*
 * Source wrapper that brackets every read() and close() on the delegate with enter() and exit() on
 * one AsyncTimeout. timeout() returns that same object, and toString() names the delegate.
 */
package unnamed;

import java.io.IOException;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

public class TimeoutSource implements Source {
    @Override
    public Timeout timeout() {
        return this.timeout;
    }

    public String toString() {
        return "AsyncTimeout.source(" + this.delegate + ")";
    }

    public final Source delegate;
    public final AsyncTimeout timeout;

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        // The flag turns true only after the delegate returns normally, so finally passes true on
        // success and false when an exception is leaving. An IOException goes to exit(IOException)
        // first, and whatever that returns is thrown.
        boolean throwOnTimeout = false;
        AsyncTimeout asyncTimeout = timeout;
        asyncTimeout.enter();
        try {
            long bytesRead = delegate.read(sink, byteCount);
            throwOnTimeout = true;
            return bytesRead;
        } catch (IOException e) {
            throw asyncTimeout.exit(e);
        } finally {
            asyncTimeout.exit(throwOnTimeout);
        }
    }

    @Override
    public void close() throws IOException {
        // Same enter and exit bracketing as read(), applied to closing the delegate.
        boolean throwOnTimeout = false;
        AsyncTimeout asyncTimeout = timeout;
        asyncTimeout.enter();
        try {
            delegate.close();
            throwOnTimeout = true;
        } catch (IOException e) {
            throw asyncTimeout.exit(e);
        } finally {
            asyncTimeout.exit(throwOnTimeout);
        }
    }

    public TimeoutSource(AsyncTimeout timeout, Source delegate) {
        this.timeout = timeout;
        this.delegate = delegate;
    }
}
