package app.devices;

import android.content.Context;
import android.content.SharedPreferences;
import app.store.RouterMonitor;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body. h returns a new instance with the same context, monitor and callback, and f runs
 * that copy's k.
 */
public final class FirstRunCheck extends z3.i_2 {

    public final Context context;
    public final RouterMonitor monitor;
    public final G3.a_2 onFirstRun;

    public FirstRunCheck(Context context, RouterMonitor monitor, G3.a_2 onFirstRun, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.monitor = monitor;
        this.onFirstRun = onFirstRun;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        return ((FirstRunCheck) h((CoroutineScope) scope, (Continuation) completion)).k(t3.s_2.a);
    }

    @Override
    public final Continuation h(Object value, Continuation completion) {
        return new FirstRunCheck(context, monitor, onFirstRun, completion);
    }

    @Override
    public final Object k(Object result) {
        R2.U5.b(result);
        SharedPreferences prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // Open the settings once while no router sign-in is saved
        if (!monitor.hasSavedCredentials() && !prefs.getBoolean("settingsShown", false)) {
            // The flag is written before onFirstRun runs, so the settings open at most once. A
            // later missing sign-in never reopens them.
            prefs.edit().putBoolean("settingsShown", true).apply();
            onFirstRun.a();
        }
        return t3.s_2.a;
    }
}
