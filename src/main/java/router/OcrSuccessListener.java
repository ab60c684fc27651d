/*
 * Adapts a Play services task success listener to a Kotlin function: onSuccess casts delegate to
 * Function1 and calls it with the task's result.
 */
package router;

import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;

/**
 * The ML Kit success listener of the sticker OCR: hands the task's
 * result to delegate (a TextBlockLinesCollector).
 */
public final class OcrSuccessListener implements OnSuccessListener {
    /**
     * The field is typed as Object, so a delegate that isn't a Function1 fails with
     * ClassCastException only when onSuccess runs.
     */
    public final Object delegate;

    public OcrSuccessListener(Object delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onSuccess(Object result) {
        ((Function1) delegate).invoke(result);
    }
}
