package keys;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class EmptySignature implements i3.b_2 {
    public static final EmptySignature INSTANCE = new EmptySignature();

    /**
     * Writes nothing, so adding this key part never changes a computed digest.
     */
    @Override 
    public final void b(@NonNull MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
