// Hands on to kotlin.text.LinesIterator (package-private there) through StringsKt.lineSequence(text).
package text;

import java.util.Iterator;

import kotlin.text.StringsKt;

public final class LineIterator implements Iterator<String> {
    private final Iterator<String> lines;

    public LineIterator(CharSequence text) {
        // lineSequence splits on CRLF, LF and CR alike, so "a\r\nb\n" gives "a", "b" and a last
        // empty string; empty text still yields one empty line.
        this.lines = StringsKt.lineSequence(text).iterator();
    }

    @Override
    public boolean hasNext() {
        return lines.hasNext();
    }

    @Override
    public String next() {
        return lines.next();
    }
}
