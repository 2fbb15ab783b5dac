package keys;

import androidx.annotation.NonNull;

import f4.j_2;

import java.security.MessageDigest;

public final class ObjectKey implements i3.b_2 {
    public final Object key;

    /**
     * The key must not be null. equals, hashCode and the digest all call methods on it.
     */
    public ObjectKey(@NonNull Object obj) {
        j_2.b(obj);
        this.key = obj;
    }

    @Override 
    public final void b(@NonNull MessageDigest messageDigest) {
        // The digest uses the key's toString bytes, so keys that are equal must also print the
        // same text to hash alike.
        messageDigest.update(this.key.toString().getBytes(i3.b_2.a));
    }

    @Override
    final public boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            ObjectKey objectKey = (ObjectKey) obj;
            return this.key.equals(objectKey.key);
        }
        return false;
    }

    @Override
    final public int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return "ObjectKey{object=" + this.key + "}";
    }
}
