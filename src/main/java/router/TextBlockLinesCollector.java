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

/**
 * Success callback for a recognition task. It flattens every block's lines, sorts them into
 * reading order, resumes output with their texts, then closes the detector task.
 */
public final class TextBlockLinesCollector implements Function1 {
    public final TextRecognizer resource;
    
    public final CancellableContinuation output;
    
    @Override
    public final Object invoke(Object object) {
        Text textRecognitionResult = (Text) object;
        Iterable iterable = Collections.unmodifiableList(textRecognitionResult.getTextBlocks());
        Intrinsics.checkNotNullExpressionValue(iterable, "getTextBlocks(...)");
        ArrayList<Line> result = new ArrayList<Line>();
        for (TextBlock textBlock : (Iterable<TextBlock>) iterable) {
            List list;
            // The lines field is read while holding the block's own lock.
            synchronized (textBlock) {
                list = textBlock.getLines();
            }
            Intrinsics.checkNotNullExpressionValue(list, "getLines(...)");
            // Lines with no bounds get row 0 and left 0, so they sort into the top row at its left
            // end.
            CollectionsKt.addAll(result, list);
        }
        // Reading order: row by row from the top, then left to right
        Iterable sortedList = CollectionsKt.sortedWith(result, ComparisonsKt.compareBy(new Function1[]{RectMapper.CENTER_Y, RectMapper.LEFT}));
        CancellableContinuation cancellableContinuation = output;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedList, 10));
        for (Line textLine : (Iterable<Line>) sortedList) {
            String text = (String) textLine.getText();
            // A line with null text still yields an entry (an empty string), so the output keeps
            // one string per sorted line.
            if (text == null) {
                text = "";
            }
            arrayList.add(text);
        }
        // The result is delivered before resource is closed.
        cancellableContinuation.resumeWith(arrayList);
        resource.close();
        return Unit.INSTANCE;
    }
    
    public TextBlockLinesCollector(CancellableContinuation output, TextRecognizer resource) {
        this.output = output;
        this.resource = resource;
    }
    
}
