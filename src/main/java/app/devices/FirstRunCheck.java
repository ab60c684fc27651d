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
    public final RouterMonitor viewModel;
    public final G3.a_2 onFirstRun;

    public FirstRunCheck(Context ctx, RouterMonitor vm, G3.a_2 launch, Continuation continuation) {
        super(2, continuation);
        this.context = ctx;
        this.viewModel = vm;
        this.onFirstRun = launch;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((FirstRunCheck) h((CoroutineScope) obj, (Continuation) obj2)).k(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation h(Object obj, Continuation continuation) {
        RouterMonitor vm = viewModel;
        G3.a_2 launch = onFirstRun;
        return new FirstRunCheck(context, vm, launch, continuation);
    }

    @Override
    public final Object k(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = context.getSharedPreferences("settings", 0);
        // Open the settings once while no router sign-in is saved
        if (!viewModel.hasSavedCredentials() && !prefs.getBoolean("settingsShown", false)) {
            // The flag is written before onFirstRun runs, so the settings open at most once. A
            // later missing sign-in never reopens them.
            prefs.edit().putBoolean("settingsShown", true).apply();
            onFirstRun.a();
        }
        return kotlin.Unit.INSTANCE;
    }
}
