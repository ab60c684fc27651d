package app.devices;

import android.content.Context;
import android.content.SharedPreferences;
import app.store.RouterMonitor;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body. create returns a new instance with the same context, monitor and callback, and invoke runs
 * that copy's invokeSuspend.
 */
public final class FirstRunCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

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
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstRunCheck) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        RouterMonitor vm = viewModel;
        G3.a_2 launch = onFirstRun;
        return new FirstRunCheck(context, vm, launch, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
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
