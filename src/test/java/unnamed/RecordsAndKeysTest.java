/*
 * Plain-object tests for token records, cache counters, object keys and a file comparator.
 * TokenRecord turns a token, an app version and a time into JSON and back, and needsRefresh
 * decides from version and age whether the token must be fetched again. ObjectKey is checked for
 * equality, hash and digest; helper digest feeds a key into a fresh SHA-256 and returns the
 * result. Each test builds its own objects, and the only outside state is a temporary directory
 * for the file-order test.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Token records, cache counts, object keys and the file order. */
@RunWith(RobolectricTestRunner.class)
public class RecordsAndKeysTest {
    @Test
    public void tokenRecordReadsAndWritesItsJsonAndTellsWhenItExpired() throws Exception {
        long now = System.currentTimeMillis();
        // encode writes the token under the key token, together with the version and the time, as
        // one JSON string.
        String json = TokenRecord.encode("tok", "1.2", now);
        assertEquals("tok", new JSONObject(json).getString("token"));
        TokenRecord fresh = TokenRecord.parse(json);
        assertEquals("tok", fresh.token);
        assertEquals("1.2", fresh.appVersion);
        assertEquals(now, fresh.timestamp);
        // The same version with a fresh time needs no refresh; a different version alone forces
        // one.
        assertFalse(fresh.needsRefresh("1.2"));
        assertTrue(fresh.needsRefresh("1.3"));
        // Eight days in milliseconds is 8 × 24 × 60 × 60 × 1000 = 691,200,000; a token that old
        // needs a refresh even with the same version.
        long eightDaysAgo = now - 8L * 24 * 60 * 60 * 1000;
        assertTrue(TokenRecord.parse(TokenRecord.encode("tok", "1.2", eightDaysAgo)).needsRefresh("1.2"));

        // A string that is not JSON is kept as a bare token and always needs a refresh.
        TokenRecord bare = TokenRecord.parse("plain-token");
        assertEquals("plain-token", bare.token);
        assertTrue(bare.needsRefresh("1.2"));
        // Empty input, JSON that lacks the version and time, and a record encoded with a null
        // version all parse to null.
        assertNull(TokenRecord.parse(""));
        assertNull(TokenRecord.parse("{\"token\":\"tok\"}"));
        assertNull(TokenRecord.parse(TokenRecord.encode("tok", null, now)));
    }

    @Test
    public void cacheStatsCount() {
        CacheStats stats = new CacheStats();
        stats.addDownloadedBytes(100);
        stats.addDownloadedBytes(23);
        stats.addCachedBytes(50);
        stats.incrementHtmlSuccessCount();
        stats.incrementHtmlSuccessCount();
        stats.incrementHtmlFailureCount();
        assertFalse(stats.isHtmlCachingCancelled());
        stats.cancelHtmlCaching();
        assertEquals(123, stats.getTotalDownloadedBytes());
        assertEquals(50, stats.getTotalCachedBytes());
        assertEquals(2, stats.getHtmlSuccessCount());
        assertEquals(1, stats.getHtmlFailureCount());
        assertTrue(stats.isHtmlCachingCancelled());
    }

    /**
     * Feeds only this key into a new SHA-256 digest, so two keys give equal bytes only when they
     * write the same data.
     */
    static byte[] digest(ObjectKey key) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        key.updateDiskCacheKey(digest);
        return digest.digest();
    }

    @Test
    public void objectKeyEqualityHashAndDigestFollowTheWrappedObject() throws Exception {
        ObjectKey a = new ObjectKey("photo-1");
        assertEquals(a, new ObjectKey("photo-1"));
        assertEquals(a.hashCode(), new ObjectKey("photo-1").hashCode());
        assertNotEquals(a, new ObjectKey("photo-2"));
        assertNotEquals(a, "photo-1");
        assertArrayEquals(digest(a), digest(new ObjectKey("photo-1")));
        assertFalse(Arrays.equals(digest(a), digest(new ObjectKey("photo-2"))));
        // For a string, the key's digest equals SHA-256 of the string's UTF-8 bytes.
        MessageDigest expected = MessageDigest.getInstance("SHA-256");
        expected.update("photo-1".getBytes("UTF-8"));
        assertArrayEquals(expected.digest(), digest(a));
        try {
            // A null object is rejected at construction with NullPointerException; reaching the
            // next line fails the test.
            new ObjectKey(null);
            throw new AssertionError();
        } catch (NullPointerException expectedNull) {
        }
    }

    @Test
    public void filesSortOldestFirst() throws Exception {
        File dir = Files.createTempDirectory("files").toFile();
        File newest = new File(dir, "c"), oldest = new File(dir, "a"), middle = new File(dir, "b");
        long time = 1_600_000_000_000L;
        for (File f : new File[] {newest, oldest, middle}) assertTrue(f.createNewFile());
        // The times are a second apart, so the order holds even where the file system keeps only
        // whole seconds.
        newest.setLastModified(time + 2000);
        oldest.setLastModified(time);
        middle.setLastModified(time + 1000);
        // This file is never created, so its last-modified time reads as 0 and it sorts ahead of
        // every real file.
        File missing = new File(dir, "gone");
        File[] files = {newest, middle, missing, oldest};
        Arrays.sort(files, new FileModifiedComparator());
        assertArrayEquals(new File[] {missing, oldest, middle, newest}, files);
    }
}
