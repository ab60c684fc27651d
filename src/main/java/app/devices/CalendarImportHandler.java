package app.devices;

import android.content.Context;
import android.net.Uri;

/**
 * Starts the import of a picked file: shows progress, clears the last error and launches
 * the import coroutine. Nothing happens when no file was picked.
 */
public final class CalendarImportHandler implements G3.c_2 {
    public final R3.y_2 scope;
    public final Q.X_2 showProgress;
    public final Q.X_2 errorState;
    public final Context activityContext;
    public final Q.X_2 importState;
    public final Q.X_2 resultState;

    public CalendarImportHandler(R3.y_2 scope, Q.X_2 showProgress, Q.X_2 errorState, Context context, Q.X_2 importState, Q.X_2 resultState) {
        this.scope = scope;
        this.showProgress = showProgress;
        this.errorState = errorState;
        this.activityContext = context;
        this.importState = importState;
        this.resultState = resultState;
    }

    /**
     * A null Uri is ignored. Progress is switched on and the previous error cleared before the
     * coroutine is launched in scope, and the coroutine also receives both of these states.
     */
    @Override
    public final Object g(Object obj) {
        Uri uri = (Uri) obj;
        if (uri != null) {
            Q.X_2 importState = this.importState;
            Q.X_2 showProgress = this.showProgress;
            showProgress.setValue(Boolean.TRUE);
            Q.X_2 errorState = this.errorState;
            errorState.setValue(null);
            CalendarImportCoroutine importCoroutine = new CalendarImportCoroutine(this.activityContext, uri, importState, this.resultState, errorState, showProgress, null);
            R3.A_2.u(scope, null, null, importCoroutine, 3);
        }
        return t3.s_2.a;
    }
}
