package socket;

import android.net.LocalServerSocket;

public final class SocketHolder {

    /**
     * Volatile, so a value set on one thread is seen by others without locking.
     */
    public volatile LocalServerSocket socket;

    public static volatile SocketHolder instance;
}
