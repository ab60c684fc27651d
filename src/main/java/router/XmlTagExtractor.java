/*
 * Pulls element text out of XML by regex rather than parsing: allTagValues returns every match's
 * inner content in document order, and firstTagValue returns the first or null when none match.
 */
package router;

import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class XmlTagExtractor {
    public static final XmlTagExtractor INSTANCE = new XmlTagExtractor();

    public static String firstTagValue(String tag, String xml) {
        return (String) kotlin.collections.CollectionsKt.firstOrNull(allTagValues(tag, xml));
    }

    public static List<String> allTagValues(String tag, String xml) {
        String quotedTag = Pattern.quote(tag);
        // Matches the tag with any namespace prefix and captures its content.
        Sequence matches = new Regex("<(?:[A-Za-z0-9_]+:)?" + quotedTag
                + "(?:\\s[^>]*)?>([\\s\\S]*?)</(?:[A-Za-z0-9_]+:)?" + quotedTag + ">").findAll(xml, 0);
        Function1<MatchResult, String> groupValue = match -> match.getGroupValues().get(1);
        return SequencesKt.toList(SequencesKt.map(matches, groupValue));
    }
}
