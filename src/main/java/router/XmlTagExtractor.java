package router;

import java.util.List;
import java.util.regex.Pattern;

public final class XmlTagExtractor {
    public static final XmlTagExtractor INSTANCE = new XmlTagExtractor();

    public static String firstTagValue(String tag, String xml) {
        return (String) u3.l_2.q(allTagValues(tag, xml));
    }

    public static List<String> allTagValues(String tag, String xml) {
        String quotedTag = Pattern.quote(tag);
        // Matches the tag with any namespace prefix and captures its content.
        O3.g_2 matches = H3.v_2.b(new H3.v_2("<(?:[A-Za-z0-9_]+:)?" + quotedTag
                + "(?:\\s[^>]*)?>([\\s\\S]*?)</(?:[A-Za-z0-9_]+:)?" + quotedTag + ">"), xml);
        O3.l_2 groupValue = new O3.l_2(25);
        return O3.j_2.c(new O3.g_2(matches, groupValue, 1));
    }
}
