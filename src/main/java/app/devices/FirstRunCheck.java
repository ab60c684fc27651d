/*
 * Opens the settings once for a user who has no saved router sign-in. It reads
 * monitor.hasSavedCredentials and the "settingsShown" flag in the private "settings" preferences.
 * When both allow it, the flag is written before onFirstRun runs, so later runs skip the callback.
 */
package app.devices;

import android.content.Context;
import android.content.SharedPreferences;
import app.store.RouterMonitor;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

/**
 * Coroutine body. create returns a new instance with the same context, monitor and callback, and invoke runs
 * that copy's invokeSuspend.
 */
public final class FirstRunCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final Context context;
    public final RouterMonitor monitor;
    public final Function0 onFirstRun;

    public FirstRunCheck(Context context, RouterMonitor monitor, Function0 onFirstRun, Continuation continuation) {
        // Arity 2 matches the Function2 invoke, which takes a scope and a completion.
        super(2, continuation);
        this.context = context;
        this.monitor = monitor;
        this.onFirstRun = onFirstRun;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FirstRunCheck) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FirstRunCheck(context, monitor, onFirstRun, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any preference is read.
        kotlin.ResultKt.throwOnFailure(result);
        SharedPreferences prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // Open the settings once while no router sign-in is saved
        if (!monitor.hasSavedCredentials() && !prefs.getBoolean("settingsShown", false)) {
            // apply updates the preferences in memory at once and writes them to disk later.
            // Because this runs before the callback, a callback that throws still leaves the
            // settings marked as shown.
            prefs.edit().putBoolean("settingsShown", true).apply();
            onFirstRun.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
