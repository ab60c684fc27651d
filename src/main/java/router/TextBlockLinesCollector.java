package router;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;

import base.Unit;
import collections.CollectionSizeUtils;
import collections.CollectionUtils;
import collections.ListUtils;
import coroutines.CancellableContinuation;
import detector.TextDetectorTask;
import functions.Restorer;
import helpers.KeyComparator;
import intrinsics.Intrinsics;
import textrecognition.TextBlock;
import textrecognition.TextLine;
import textrecognition.TextRecognitionResult;

/**
 * Success callback for a recognition task. It flattens every block's lines, sorts them into
 * reading order, resumes output with their texts, then closes the detector task.
 */
public final class TextBlockLinesCollector implements Restorer {
    public final TextDetectorTask resource;
    
    public final CancellableContinuation output;
    
    @Override
    public final Object apply(Object object) {
        TextRecognitionResult textRecognitionResult = (TextRecognitionResult) object;
        Iterable iterable = Collections.unmodifiableList(textRecognitionResult.blocks);
        Intrinsics.checkNotNullExpressionValue(iterable, "getTextBlocks(...)");
        ArrayList<TextLine> result = new ArrayList<TextLine>();
        for (TextBlock textBlock : (Iterable<TextBlock>) iterable) {
            AbstractList list;
            // The lines field is read while holding the block's own lock.
            synchronized (textBlock) {
                list = textBlock.lines;
            }
            Intrinsics.checkNotNullExpressionValue(list, "getLines(...)");
            // Lines with no bounds get row 0 and left 0, so they sort into the top row at its left
            // end.
            ListUtils.addAll(result, list);
        }
        // Reading order: row by row from the top, then left to right
        Iterable sortedList = CollectionUtils.sortedWith(result, new KeyComparator(2, new Restorer[]{RectMapper.CENTER_Y, RectMapper.LEFT}));
        CancellableContinuation cancellableContinuation = output;
        ArrayList arrayList = new ArrayList(CollectionSizeUtils.sizeOf(sortedList, 10));
        for (TextLine textLine : (Iterable<TextLine>) sortedList) {
            String text = (String) textLine.text;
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
    
    public TextBlockLinesCollector(CancellableContinuation output, TextDetectorTask resource) {
        this.output = output;
        this.resource = resource;
    }
    
}
