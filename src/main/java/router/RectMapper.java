/*
 * Maps an ML Kit text Line to an Integer sort key. Kind 0 gives a row bucket from the bounding
 * box's vertical centre, and any other kind gives the box's left edge. A line without a bounding
 * box maps to 0 either way. CENTER_Y and LEFT are the two shared instances TextBlockLinesCollector
 * sorts by.
 */
package router;

import android.graphics.Rect;

import kotlin.jvm.functions.Function1;
import com.google.mlkit.vision.text.Text.Line;

public final class RectMapper implements Function1 {
    public static final RectMapper CENTER_Y = new RectMapper(0);
    public static final RectMapper LEFT = new RectMapper(1);
    public final int kind;

    public RectMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object line) {
        switch (this.kind) {
            case 0: {
                int centerY;
                Rect bounds = ((Line) line).getBoundingBox();
                if (bounds != null) {
                    // Integer division groups nearby centres: 40 and 47 both give row 1 (40/24 =
                    // 47/24 = 1), while 48 gives row 2.
                    centerY = bounds.centerY();
                } else {
                    // A missing box counts as centre 0, putting the line in row 0 along with lines
                    // centred above 24 pixels.
                    centerY = 0;
                }
                // Buckets lines into rows 24 pixels high by their vertical centre
                return Integer.valueOf(centerY / 24);
            }
            default: {
                Rect bounds = ((Line) line).getBoundingBox();
                if (bounds != null) {
                    return Integer.valueOf(bounds.left);
                }
                // A missing box counts as left edge 0, so the line sorts first within its row.
                return Integer.valueOf(0);
            }
        }
    }
}
