/*
 * Tests for small request, builder, task, holder and text-matching classes, each built directly
 * without an activity. Test-only subclasses fill in the abstract types: Options and Loader expose
 * the fluent builders, OwnTask is a delegate that keeps its own children, priority and state, and
 * Resize records each size it is asked for. Helper pieces walks a MatchIterator over a
 * RegexMatcher and turns each returned IntRange into the substring it covers, so the split tests
 * can compare plain strings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.request.transition.TransitionFactory;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Pair;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Requests, builders, the delegating task, holders, pairs, the bitmap transformation and text matches. */
@RunWith(RobolectricTestRunner.class)
public class RequestsAndBuildersTest {
    @Test
    public void putRequestIsAPutAndBundleRequestFinishesWithTheDataBundle() throws Exception {
        // The class alone fixes the method; the null arguments show that none of the others are
        // needed to set it.
        assertEquals(HttpMethod.PUT, new PutRequest(null, "engine", "path", null).method);

        Bundle data = new Bundle();
        data.putString("token", "t");
        Bundle response = new Bundle();
        response.putBundle("data", data);
        // The second argument becomes what; the first one is not checked here.
        BundleRequest request = new BundleRequest(7, 2, new Bundle());
        // onResponse takes the bundle stored under data as the result, the very same object.
        request.onResponse(response);
        assertSame(data, request.result);
        assertFalse(request.isOneWay());
        assertEquals(2, request.what);
        BundleRequest empty = new BundleRequest(8, 2, new Bundle());
        empty.onResponse(new Bundle());
        // A response with no data bundle leaves Bundle.EMPTY as the result rather than null.
        assertSame(Bundle.EMPTY, empty.result);

        Response challenge = new Response.Builder().request(new Request.Builder().url("http://localhost/").build())
                .protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized").build();
        // An OkHttp Authenticator that returns null asks for no retry, so a 401 is passed back to
        // the caller as it is.
        assertNull(new NoAuthenticator().authenticate(null, challenge));
    }

    /**
     * An empty subclass that only makes the generic self type concrete, so chained calls return
     * Options.
     */
    static class Options extends BaseRequestBuilder<Options, Bitmap> { }

    static class Loader extends ChainableBuilder<Loader> {
        Loader(Context context) { super(context); }
    }

    @Test
    public void buildersChainAndClone() {
        TransitionFactory<Bitmap> fade = (dataSource, isFirstResource) -> null;
        Options options = new Options();
        // setTransitionFactory returns the same builder, so calls can be chained.
        assertSame(options, options.setTransitionFactory(fade));
        // clone gives a new builder that carries the same factory reference.
        Options copy = options.clone();
        assertNotSame(options, copy);
        assertSame(fade, copy.getTransitionFactory());
        try {
            options.setTransitionFactory(null);
            fail();
        } catch (NullPointerException expected) {
        }
        // A fresh builder starts with its own default factory, not the one set on another builder.
        assertNotSame(fade, new Options().getTransitionFactory());

        ValueSource<String> source = new ValueSource<String>() { };
        Loader loader = new Loader(RuntimeEnvironment.getApplication());
        // Both setters return the loader itself and store their values in plain fields.
        assertSame(loader, loader.setSourceProvider(source).setTag("tag"));
        assertSame(source, loader.sourceProvider);
        assertEquals("tag", loader.tag);
    }

    /** A task that keeps its own children, priority and state. */
    static class OwnTask implements Callable<String>, ChildNode<Cancellable>, Prioritized, Cancellable {
        /**
         * Receives whatever the delegating task forwards, so the test can read back what arrived.
         */
        final List<Cancellable> children = new ArrayList<>();
        boolean active;
        Throwable error;
        public String call() { return "done"; }
        public void addChild(Cancellable child) { children.add(child); }
        public Collection<Cancellable> getChildren() { return children; }
        public boolean isEmpty() { return children.isEmpty(); }
        public Priority getPriority() { return Priority.HIGH; }
        /**
         * Always -1, so a forwarded compareTo result is easy to recognise.
         */
        public int compareTo(Object o) { return -1; }
        public void setActive(boolean active) { this.active = active; }
        public boolean isActive() { return active; }
        public void setError(Throwable error) { this.error = error; }
    }

    @Test
    public void delegatingTaskHandsPriorityChildrenAndStatusToItsDelegate() {
        OwnTask own = new OwnTask();
        // own implements the child, priority and cancel interfaces, so the task forwards to it;
        // the lambda in plain implements none of them, so plain gets a DefaultDelegate.
        DelegatingFutureTask<String> task = new DelegatingFutureTask<>(own);
        DelegatingFutureTask<String> plain = new DelegatingFutureTask<>(() -> "plain");
        assertSame(own, task.getDelegate());
        assertTrue(plain.getDelegate() instanceof DefaultDelegate);

        task.addChild(plain);
        task.setActive(true);
        IllegalStateException error = new IllegalStateException();
        task.setError(error);
        // Every forwarded call landed on own: the child list, the active flag and the error.
        assertEquals(Collections.singletonList(plain), own.children);
        assertEquals(own.children, task.getChildren());
        assertFalse(task.isEmpty());
        assertTrue(own.active && task.isActive());
        assertSame(error, own.error);
        assertEquals(Priority.HIGH, task.getPriority());
        assertEquals(-1, task.compareTo(plain));

        // The default delegate starts with no children and NORMAL priority.
        assertTrue(plain.isEmpty());
        plain.addChild(task);
        assertEquals(Collections.singletonList(task), new ArrayList<>(plain.getChildren()));
        assertEquals(Priority.NORMAL, plain.getPriority());
        // The higher priority sorts first.
        assertTrue(plain.compareTo(task) > 0);
    }

    @Test
    public void holderKeepsOneValueAndPairsKeepBoth() {
        // Holds one value for any context: a later set replaces the earlier one, and get ignores
        // the context it is given.
        ContextualValueHolder<String> holder = new ContextualValueHolder<>();
        // Nothing has been set yet, so get returns null.
        assertNull(holder.get(null));
        holder.set(null, "a");
        holder.set(RuntimeEnvironment.getApplication(), "b");
        assertEquals("b", holder.get(null));
        assertEquals(new Pair<>("x", 1), PairUtils.createPair("x", 1));
    }

    /**
     * Returns the input bitmap when it already has the requested size and a scaled copy otherwise;
     * every call's size is recorded.
     */
    static class Resize extends BitmapTransformation {
        final List<String> sizes = new ArrayList<>();
        @Override public Bitmap transformBitmap(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            sizes.add(outWidth + "x" + outHeight);
            return toTransform.getWidth() == outWidth && toTransform.getHeight() == outHeight
                    ? toTransform : Bitmap.createScaledBitmap(toTransform, outWidth, outHeight, true);
        }
        /**
         * Adds nothing to the cache key.
         */
        @Override public void updateDiskCacheKey(MessageDigest messageDigest) { }
    }

    @Test
    public void bitmapTransformationRejectsBadSizesAndKeepsAnUnchangedResource() {
        Context context = RuntimeEnvironment.getApplication();
        Resource<Bitmap> resource = BitmapResource.obtain(Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888),
                new BitmapPoolAdapter());
        Resize resize = new Resize();
        // At the same size transformBitmap returns the input bitmap, so transform returns the
        // original resource instead of a new one.
        assertSame(resource, resize.transform(context, resource, 8, 6));
        // Integer.MIN_VALUE is Glide's Target.SIZE_ORIGINAL and is read as the bitmap's own size,
        // so this call also asks for 8x6.
        assertSame(resource, resize.transform(context, resource, Integer.MIN_VALUE, Integer.MIN_VALUE));
        // A smaller size gets a new bitmap, and so a new resource wrapping it.
        Resource<Bitmap> small = resize.transform(context, resource, 4, 3);
        assertNotSame(resource, small);
        assertEquals(4, small.get().getWidth());
        assertEquals(3, small.get().getHeight());
        assertEquals(Arrays.asList("8x6", "8x6", "4x3"), resize.sizes);
        // Zero or negative sizes, other than the original-size marker, are rejected with
        // IllegalArgumentException.
        for (int[] bad : new int[][] {{0, 3}, {4, -1}}) {
            try {
                resize.transform(context, resource, bad[0], bad[1]);
                fail();
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void classReferencesCompareByBoxedClass() {
        // int and Integer count as the same class and have equal hashes; long and Integer do not.
        assertEquals(new JavaClassReference(int.class), new JavaClassReference(Integer.class));
        assertEquals(new JavaClassReference(int.class).hashCode(), new JavaClassReference(Integer.class).hashCode());
        assertFalse(new JavaClassReference(long.class).equals(new JavaClassReference(Integer.class)));
        // A reference never equals a bare Class object.
        assertFalse(new JavaClassReference(String.class).equals(String.class));
    }

    /**
     * start and limit go to RegexMatcher unchanged; each range is inclusive, so last + 1 is the
     * exclusive end for substring, and an empty range yields an empty string.
     */
    static List<String> pieces(String text, String pattern, int start, int limit) {
        RegexMatcher matcher = new RegexMatcher(text, new kotlin.text.Regex(pattern), start, limit);
        List<String> pieces = new ArrayList<>();
        MatchIterator ranges = new MatchIterator(matcher);
        while (ranges.hasNext()) {
            kotlin.ranges.IntRange range = ranges.next();
            pieces.add(text.substring(range.getFirst(), range.getLast() + 1));
        }
        return pieces;
    }

    @Test
    public void matchIteratorWalksEveryMatchOfAPattern() {
        // Both kinds of delimiter split the text, and the empty piece between two commas is kept;
        // limit 0 means no limit.
        assertEquals(Arrays.asList("a", "b", "", "c"), pieces("a, b,,c", ", ?", 0, 0));
        // Limit 2 stops after two pieces, and the second one holds the rest of the text.
        assertEquals(Arrays.asList("a", "b,,c"), pieces("a,b,,c", ",", 0, 2));
        // Start 2 skips "a," and splits only what remains.
        assertEquals(Arrays.asList("b", "", "c"), pieces("a,b,,c", ",", 2, 0));
        // When nothing matches, the whole text comes back as one piece.
        assertEquals(Arrays.asList("no match"), pieces("no match", ",", 0, 0));
        MatchIterator done = new MatchIterator(new RegexMatcher("x", new kotlin.text.Regex(","), 0, 0));
        // This takes the only piece of x; after that hasNext is false and next throws
        // NoSuchElementException.
        done.next();
        assertFalse(done.hasNext());
        try {
            done.next();
            fail();
        } catch (java.util.NoSuchElementException expected) {
        }
    }
}
