/*
 * Holds the suspended state of RouterInfoExtractor.extractTextFromImage: result takes the resumed
 * value and extractorState keeps an extractor across the pause. The final extractor is the one
 * whose method invokeSuspend calls again.
 */
package router;

import java.io.IOException;

import continuations.Continuation;

public final class ExtractTextContinuation extends Continuation {
    public Object result;
    public int label;
    public RouterInfoExtractor extractorState;
    public final RouterInfoExtractor extractor;

    public ExtractTextContinuation(RouterInfoExtractor routerInfoExtractor, Continuation continuation) {
        super(continuation);
        this.extractor = routerInfoExtractor;
    }

    @Override
    public final Object invokeSuspend(Object object) throws IOException {
        this.result = object;
        // OR keeps the low bits of label and adds the top bit (Integer.MIN_VALUE).
        // extractTextFromImage is then re-entered with null arguments and this frame.
        this.label |= -2147483648;
        // An IOException from the re-entered call passes straight out of invokeSuspend, as its
        // throws clause declares.
        return this.extractor.extractTextFromImage(null, null, this);
    }
}
