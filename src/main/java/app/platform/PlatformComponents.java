package app.platform;

import threading.PosterSupport;

import java.lang.reflect.InvocationTargetException;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;

import bus.BusComponent;

public abstract class PlatformComponents {

    public static final PlatformComponents implementation;
    public final BusComponent eventBus;
    public final PosterSupport poster;

    static {
        // Android is detected only if the Looper class loads and its main looper is non-null; any
        // reflection failure leaves the flag false.
        boolean android = false;
        try {
            Class<?> looperClass = Class.forName("android.os.Looper");
            android = looperClass.getDeclaredMethod("getMainLooper").invoke(null) != null;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
        }

        PlatformComponents find = null;
        if (android) {
            try {
                // Any failure here is swallowed, so implementation stays null and callers must
                // handle null.
                find = AndroidComponentsImpl.class.getConstructor().newInstance();
            } catch (Throwable e) {
                // no Android components available; implementation stays null
            }
        }

        implementation = find;
    }

    public PlatformComponents(support.DefaultBusComponent eventBus, PosterSupport poster) {
        this.eventBus = eventBus;
        this.poster = poster;
    }

}
