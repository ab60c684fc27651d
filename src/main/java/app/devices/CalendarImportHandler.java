/*
 * Starts a calendar import from a picked Uri. For a non-null Uri it switches the progress state
 * on, clears the error state and launches a CalendarImportCoroutine in the held scope. That
 * coroutine gets the context, the Uri and all four states, so it can report its result, errors and
 * progress through them. A null Uri leaves every state untouched and launches nothing.
 */
package app.devices;

import android.content.Context;
import android.net.Uri;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

/**
 * Starts the import of a picked file: shows progress, clears the last error and launches
 * the import coroutine. Nothing happens when no file was picked.
 */
public final class CalendarImportHandler implements Function1 {
    /**
     * Scope the import runs in; the coroutine can outlive this call but is bound to this scope.
     */
    public final CoroutineScope scope;
    public final MutableState showProgress;
    public final MutableState errorState;
    public final Context activityContext;
    public final MutableState importState;
    public final MutableState resultState;

    public CalendarImportHandler(CoroutineScope scope, MutableState showProgress, MutableState errorState, Context context, MutableState importState, MutableState resultState) {
        this.scope = scope;
        this.showProgress = showProgress;
        this.errorState = errorState;
        this.activityContext = context;
        this.importState = importState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object uriObject) {
        Uri uri = (Uri) uriObject;
        // A null Uri means no file was picked, so the handler returns Unit with no side effects.
        if (uri != null) {
            MutableState importState = this.importState;
            MutableState showProgress = this.showProgress;
            // Progress is switched on before the launch, so the indicator already shows while the
            // coroutine starts.
            showProgress.setValue(Boolean.TRUE);
            MutableState errorState = this.errorState;
            // Any message from an earlier import is cleared first, so it does not stay on screen
            // during this run.
            errorState.setValue(null);
            CalendarImportCoroutine importCoroutine = new CalendarImportCoroutine(this.activityContext, uri, importState, this.resultState, errorState, showProgress, null);
            coroutines.Coroutines.launch(scope, null, null, importCoroutine, 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
