package context;

import android.content.Context;

import g8.b_2;

import java.util.HashMap;

public final class ContextCache {

    public final Context context;

    /**
     * Plain HashMap with no synchronization; shared use across threads needs outside locking.
     */
    public final HashMap cache = new HashMap<>();

    public final b_2<g7.a_2> provider;

    public ContextCache(Context context, b_2<g7.a_2> assistedInjectProvider) {
        this.context = context;
        this.provider = assistedInjectProvider;
    }
}
