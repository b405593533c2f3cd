/*
 * Drives small timing and stream helpers with fixed inputs and checks their results: a jittered
 * backoff and a stepping cursor over one timeline of delays, a runnable that reports its end to a
 * tracker, and an okio sink and source that pass calls through to another. SECOND_PER_ATTEMPT and
 * fixed() make the delays predictable. slowSource() shares a flag with an AsyncTimeout, so a read
 * can be made to run late without a network.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import okio.Buffer;
import okio.Sink;
import okio.Source;
import okio.Timeout;

import org.junit.Test;

/** Timing (backoff, cursor, releasing runnable) and streams (forwarding sink, timed source). */
public class TimingAndStreamsTest {
    /**
     * Attempt n, counted from 0, gets 1000·(n+1) ms: 1000, 2000, 3000.
     */
    static final Timeline SECOND_PER_ATTEMPT = attempt -> 1000L * (attempt + 1);

    /**
     * Only nextDouble() is pinned, so the exact values below hold only if the backoff draws its
     * jitter through it.
     */
    static Random fixed(double value) {
        return new Random() {
            @Override public double nextDouble() { return value; }
        };
    }

    @Test
    public void backoffJittersTheBaseDelayAndRejectsBadArguments() {
        // A draw of 0 gives the low end of the ±20% band: 1000·0.8=800.
        assertEquals(800, new JitteredBackoff(SECOND_PER_ATTEMPT, 0.2, fixed(0)).nextBackoff(0));
        // Attempt 1 has a 2000 ms base: 2000·(0.8+0.4·0.9999)=2399.92, expected truncated to 2399,
        // so the top end of 2400 is not reached.
        assertEquals(2399, new JitteredBackoff(SECOND_PER_ATTEMPT, 0.2, fixed(0.9999)).nextBackoff(1));
        JitteredBackoff random = new JitteredBackoff(SECOND_PER_ATTEMPT, 0.5);
        for (int i = 0; i < 50; i++) {
            long delay = random.nextBackoff(0);
            assertTrue(delay + "", delay >= 500 && delay < 1500);
        }
        // Jitter below 0 or above 1 already fails in the constructor, not at the first
        // nextBackoff().
        for (double bad : new double[] {-0.1, 1.1}) {
            try {
                new JitteredBackoff(SECOND_PER_ATTEMPT, bad);
                fail();
            } catch (IllegalArgumentException expected) {
            }
        }
        try {
            new JitteredBackoff(null, 0.1);
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void cursorStepsAndResetsOverItsTimeline() {
        PositionCursor start = new PositionCursor(SECOND_PER_ATTEMPT, null);
        PositionCursor third = start.next().next();
        // start is read after next() was called on it twice, so stepping must leave it unchanged;
        // index 2 then gives 1000·3.
        assertEquals(1000, start.computeTime());
        assertEquals(3000, third.computeTime());
        assertEquals(0, third.reset().index);
        assertEquals(1000, third.reset().computeTime());
    }

    @Test
    public void releasingRunnableReportsTheEndEvenWhenItsTaskThrows() {
        int[] finished = {0};
        TaskRunner.Tracker tracker = () -> finished[0]++;
        new ReleasingRunnable(tracker, () -> { }).run();
        try {
            // The task's exception must still leave run(), and the end must still be reported,
            // which the count of 2 checks.
            new ReleasingRunnable(tracker, () -> { throw new IllegalStateException("task"); }).run();
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals(2, finished[0]);
    }

    @Test
    public void forwardingSinkHandsEverythingToItsDelegate() throws IOException {
        List<String> calls = new ArrayList<>();
        Timeout timeout = new Timeout();
        Sink target = new Sink() {
            @Override public void write(Buffer source, long byteCount) throws IOException {
                // Reading exactly byteCount bytes makes a partial write show up as a shorter
                // string.
                calls.add(source.readUtf8(byteCount));
            }
            @Override public void flush() { calls.add("flush"); }
            @Override public Timeout timeout() { return timeout; }
            @Override public void close() { calls.add("close"); }
        };
        Sink sink = new ForwardingSink(target) { };
        // Only 4 of the 5 buffered bytes are asked for, so byteCount must reach the delegate
        // unchanged, giving "hell".
        sink.write(new Buffer().writeUtf8("hello"), 4);
        sink.flush();
        sink.close();
        assertEquals("[hell, flush, close]", calls.toString());
        assertEquals(timeout, sink.timeout());
        try {
            // A null delegate fails at construction, with IllegalArgumentException rather than
            // NullPointerException.
            new ForwardingSink(null) { };
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    /** A source that waits the given milliseconds, then gives "data" or, when it was timed out, fails. */
    static Source slowSource(long waitMillis, boolean[] timedOut) {
        return new Source() {
            // When it does not fail, it ignores byteCount and writes 4 bytes.
            @Override public long read(Buffer sink, long byteCount) throws IOException {
                try {
                    // The sleep runs on the reading thread, which gives the timeout's watchdog
                    // time to call timedOut() before the flag is checked.
                    Thread.sleep(waitMillis);
                } catch (InterruptedException e) {
                    throw new IOException(e);
                }
                if (timedOut[0]) throw new IOException("socket closed");
                sink.writeUtf8("data");
                return 4;
            }
            @Override public Timeout timeout() { return Timeout.NONE; }
            @Override public void close() { }
        };
    }

    @Test
    public void timeoutSourceReadsThroughItsTimeoutAndTurnsATimeoutIntoItsException() throws IOException {
        boolean[] timedOut = {false};
        AsyncTimeout timeout = new AsyncTimeout() {
            @Override protected void timedOut() { timedOut[0] = true; }
        };
        timeout.timeout(200, TimeUnit.MILLISECONDS);
        Buffer out = new Buffer();
        assertEquals(4, new TimeoutSource(timeout, slowSource(0, timedOut)).read(out, 10));
        assertEquals("data", out.readUtf8());
        assertEquals(timeout, new TimeoutSource(timeout, slowSource(0, timedOut)).timeout());
        try {
            // 600 ms is three times the 200 ms limit, so the flag is set during the sleep and the
            // source throws "socket closed".
            new TimeoutSource(timeout, slowSource(600, timedOut)).read(out, 10);
            fail();
        } catch (InterruptedIOException e) {
            // The source's IOException is expected wrapped, with the message "timeout" and the
            // original kept as the cause.
            assertEquals("timeout", e.getMessage());
            assertEquals("socket closed", e.getCause().getMessage());
        }
    }
}
