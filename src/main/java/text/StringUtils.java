// Hands on to kotlin.text.StringsKt: split, take and drop (count first here), contains, indexOf, substringBefore.
package text;

import java.util.List;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static List<String> split(CharSequence s, char[] delimiters) {
        // A limit of 0 means no limit, and empty pieces are kept: "a,,b" split on ',' gives "a",
        // "" and "b".
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static List<String> split(CharSequence s, String[] delimiters) {
        // Where two delimiters match at one position, the one earlier in the array wins; matching
        // is case-sensitive.
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static String take(int n, String s) {
        // An n past the length returns the whole string; a negative n throws
        // IllegalArgumentException.
        return StringsKt.take(s, n);
    }

    public static String drop(int n, String s) {
        // An n past the length returns an empty string; a negative n throws, as in take.
        return StringsKt.drop(s, n);
    }

    public static boolean contains(CharSequence s, char c) {
        return StringsKt.contains(s, c, false);
    }

    // mask marks the arguments left at their defaults; ignoreCase is always its default, false.
    public static int indexOf(CharSequence s, char c, int startIndex, int mask) {
        // Returns -1 when c does not occur from startIndex on; matching is case-sensitive.
        return StringsKt.indexOf(s, c, startIndex, false);
    }

    // mask marks the arguments left at their defaults, as above.
    public static int indexOf(CharSequence s, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, string, startIndex, ignoreCase);
    }

    public static String substringBefore(String s, char delimiter) {
        // Passing s as the value for a missing delimiter returns all of s: "host:80" gives "host",
        // and "host" stays "host".
        return StringsKt.substringBefore(s, delimiter, s);
    }
}
