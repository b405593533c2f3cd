/*
 * Wraps any non-null object as a Glide cache key. Equality and hashing delegate to that object,
 * and the disk cache key is built from its string form.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
    public final Object key;

    public ObjectKey(@NonNull Object key) {
        // A null key is rejected here, so equals, hashCode and toString never see null.
        this.key = Preconditions.checkNotNull(key);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + key + '}';
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Digests the object's toString bytes in the Key CHARSET, so the disk key depends on the
        // string form, not on equals.
        messageDigest.update(key.toString().getBytes(CHARSET));
    }
}
