// Stand-in for ThirtyInch (net.grandcentrix.thirtyinch): TiPresenter, the presenter of an MVP
// screen. TiActivity/TiFragment attach their view while started and destroy it with the screen.
package net.grandcentrix.thirtyinch;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import net.grandcentrix.thirtyinch.callonmainthread.CallOnMainThread;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class TiPresenter<V extends TiView> {

    private V view;

    /** Called by the screen when it starts; overriders call super, which stores the view. */
    public void attachView(@NonNull V view) {
        this.view = view;
        onAttachView(view);
    }

    protected void onAttachView(@NonNull V view) {
    }

    /** Called by the screen when it stops. */
    public void detachView() {
        view = null;
    }

    /** The attached view, or null while the screen is stopped. */
    public V getView() {
        return view;
    }

    /** Called once when the screen is destroyed. */
    protected void onDestroy() {
    }

    /**
     * Wraps a screen as the view given to its presenter: the TiView interfaces it implements are
     * passed through, and a void method marked @CallOnMainThread that is called off the main
     * thread is posted to the main thread. A method that returns a value runs on the caller's
     * thread, which needs the answer.
     */
    @SuppressWarnings("unchecked")
    static <V extends TiView> V mainThreadView(final V screen) {
        Set<Class<?>> types = new LinkedHashSet<>();
        for (Class<?> c = screen.getClass(); c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                if (TiView.class.isAssignableFrom(i)) {
                    types.add(i);
                }
            }
        }
        final Handler main = new Handler(Looper.getMainLooper());
        return (V) Proxy.newProxyInstance(screen.getClass().getClassLoader(), types.toArray(new Class<?>[0]),
                (proxy, method, args) -> {
                    if (method.isAnnotationPresent(CallOnMainThread.class) && method.getReturnType() == void.class
                            && Looper.myLooper() != Looper.getMainLooper()) {
                        main.post(() -> {
                            try {
                                method.invoke(screen, args);
                            } catch (InvocationTargetException e) {
                                throw unchecked(e.getCause());
                            } catch (IllegalAccessException e) {
                                throw new IllegalStateException(e);
                            }
                        });
                        return null;
                    }
                    try {
                        return method.invoke(screen, args);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                });
    }

    private static RuntimeException unchecked(Throwable t) {
        if (t instanceof Error) {
            throw (Error) t;
        }
        return t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
    }
}
