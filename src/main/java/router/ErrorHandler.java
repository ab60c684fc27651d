package router;

import coroutines.CancellableContinuation;
import detector.TextDetectorTask;
import app.devices.ui.CoroutineResults;
import tasks.FailureListener;

/**
 * Failure counterpart of TextBlockLinesCollector. It resumes the same continuation with the
 * exception as a failure, then closes the detector task.
 */
public final class ErrorHandler implements FailureListener {
    public final TextDetectorTask resource;
    
    public final CancellableContinuation output;
    
    @Override
    public final void onFailure(Exception exception) {
        output.resumeWith(CoroutineResults.failure(exception));
        resource.close();
    }
    
    public ErrorHandler(CancellableContinuation output, TextDetectorTask resource) {
        this.output = output;
        this.resource = resource;
    }
    
}
