/*
 * Handles the success side of ML Kit text recognition. It gathers the lines of every text block
 * into one list and sorts them by RectMapper.CENTER_Y and then RectMapper.LEFT. It maps each line
 * to its text, resumes the waiting coroutine with that list of strings, and then closes the
 * recognizer. ErrorHandler handles the failure path with the same resume-then-close order.
 */
package router;

import java.util.List;
import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CancellableContinuation;
import com.google.mlkit.vision.text.TextRecognizer;
import kotlin.jvm.functions.Function1;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.Intrinsics;
import com.google.mlkit.vision.text.Text.TextBlock;
import com.google.mlkit.vision.text.Text.Line;
import com.google.mlkit.vision.text.Text;

public final class TextBlockLinesCollector implements Function1 {
    public final TextRecognizer recognizer;
    
    public final CancellableContinuation output;
    
    @Override
    public final Object invoke(Object object) {
        Text textRecognitionResult = (Text) object;
        // The block list is wrapped read-only, so the loop cannot alter the recognition result.
        Iterable blocks = Collections.unmodifiableList(textRecognitionResult.getTextBlocks());
        Intrinsics.checkNotNullExpressionValue(blocks, "getTextBlocks(...)");
        ArrayList<Line> result = new ArrayList<Line>();
        for (TextBlock textBlock : (Iterable<TextBlock>) blocks) {
            List lines;
            synchronized (textBlock) {
                // Each block's line list is read while holding that block's monitor.
                lines = textBlock.getLines();
            }
            Intrinsics.checkNotNullExpressionValue(lines, "getLines(...)");
            CollectionsKt.addAll(result, lines);
        }
        // Reading order: row by row from the top, then left to right
        Iterable sortedList = CollectionsKt.sortedWith(result, ComparisonsKt.compareBy(new Function1[]{RectMapper.CENTER_Y, RectMapper.LEFT}));
        // sortedWith is stable, so lines with equal row and left keys keep their block order. For
        // example, (centerY 30, left 200) and (centerY 40, left 10) share row 1, so left 10 comes
        // first even though it sits lower.
        ArrayList texts = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedList, 10));
        for (Line textLine : (Iterable<Line>) sortedList) {
            String text = textLine.getText();
            if (text == null) {
                // A null line text becomes an empty string, which keeps exactly one entry per
                // sorted line.
                text = "";
            }
            texts.add(text);
        }
        // The result is delivered before recognizer is closed.
        output.resumeWith(texts);
        // Closing here and in ErrorHandler.onFailure releases the recognizer on both outcomes of
        // the task.
        recognizer.close();
        // The Unit return only satisfies Function1, and the strings reach the caller through
        // resumeWith.
        return Unit.INSTANCE;
    }
    
    public TextBlockLinesCollector(CancellableContinuation output, TextRecognizer recognizer) {
        this.output = output;
        this.recognizer = recognizer;
    }
    
}
