/*
 * Handles the failure side of an ML Kit text-recognition task. The exception is handed to the
 * waiting coroutine as a failed Result, and then the recognizer is closed.
 */
package router;

import kotlinx.coroutines.CancellableContinuation;
import com.google.mlkit.vision.text.TextRecognizer;
import kotlin.ResultKt;
import com.google.android.gms.tasks.OnFailureListener;

public final class ErrorHandler implements OnFailureListener {
    public final TextRecognizer recognizer;
    
    public final CancellableContinuation output;
    
    @Override
    public final void onFailure(Exception exception) {
        // The coroutine is resumed before close, the same order TextBlockLinesCollector uses on
        // success.
        output.resumeWith(ResultKt.createFailure(exception));
        recognizer.close();
    }
    
    public ErrorHandler(CancellableContinuation output, TextRecognizer recognizer) {
        this.output = output;
        this.recognizer = recognizer;
    }
    
}
