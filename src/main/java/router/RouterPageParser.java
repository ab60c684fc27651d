/*
 * Scrapes router web pages by plain string scanning: parseNewArguments turns JavaScript
 * constructor calls into lists of strings that parseLongAt reads numbers from, and checkLoginPage
 * spots a page that asks for a login again. Checked exceptions raised inside are rethrown
 * undeclared through sneakyThrow, so callers see them without a throws clause.
 */
package router;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import text.StringUtils;
import text.StringNumberUtils;

/** Utilities to help parsing the contents of different router pages. */
public final class RouterPageParser {

    /**
     * A JS call, for example: {@code new NameValueGroup("One", "Two", "Three")}
     *
     * @param jsClass  the name of the called constructor.
     * @param pageContent   the contents to be search.
     *
     * @return the arguments of every constructor call that is closed by a parenthesis.
     */
    public static ArrayList<ArrayList<String>> parseNewArguments(String jsClass, String pageContent) {
        try {
            ArrayList<ArrayList<String>> results = new ArrayList<>();
            String prefix = "new " + jsClass + "(";
            // Search cursor; after a complete call it rests on that call's closing parenthesis, so
            // the next search starts there.
            int pos = 0;
            while (true) {
                int argListStart = StringUtils.indexOf(pageContent, prefix, pos, false, 4);
                if (argListStart < 0) break;

                ArrayList<String> args = new ArrayList<>();
                StringBuilder builder = new StringBuilder();
                // quoted means inside a string literal, escaping means the previous character was
                // a backslash, wasQuoted means the current argument held a literal and so is not
                // trimmed, and argParsed means a closing parenthesis was reached.
                boolean quoted = false, escaping = false, wasQuoted = false, argParsed = false;
                pos = argListStart + prefix.length(); // cursor is now at first char of first argument
                while (pos < pageContent.length()) {
                    char ch = pageContent.charAt(pos);
                    if (quoted) {
                        if (escaping) {
                            // The orphan character is an escape sequence that needs to be decoded later.
                            builder.append('\\');
                            builder.append(ch);
                            escaping = false;
                        } else if (ch == '\\') {
                            escaping = true;
                        } else if (ch == '"') {
                            quoted = false;
                        } else {
                            builder.append(ch);
                        }
                    } else {
                        // Opening a literal marks the whole argument as quoted; commas and
                        // parentheses inside it stay as text.
                        if (ch == '"') {
                            quoted = wasQuoted = true;
                        } else if (ch == ')' || ch == ',') {
                            String lastArg;
                            if (wasQuoted) {
                                lastArg =  builder.toString();
                                if (StringUtils.contains(lastArg, '\\')) {
                                    // We need to decode escape sequences.
                                    byte[] asUtf8 = lastArg.getBytes(kotlin.text.Charsets.UTF_8); // To get the 8-bit
                                    ByteArrayOutputStream output = new ByteArrayOutputStream();
                                    for (int i = 0; i < asUtf8.length; i++) {
                                        byte b = asUtf8[i];
                                        // Working on bytes lets each \xHH write one byte, so runs
                                        // of them rebuild UTF-8 characters when decoded below; any
                                        // other \c keeps just c, so \" becomes a quote.
                                        if (b == '\\' && i + 1 < asUtf8.length) {
                                            // i + 3 < length ensures both hex digits exist; if
                                            // they are missing or don't parse, the code falls
                                            // through and writes the x itself, dropping the
                                            // backslash.
                                            if (asUtf8[i + 1] == 'x' && i + 3 < asUtf8.length) {
                                                // Hex character sequence.
                                                String hex = new String(asUtf8, i + 2, 2, kotlin.text.Charsets.UTF_8);
                                                Integer code = StringNumberUtils.toIntOrNull(16, hex);
                                                if (code != null) {
                                                    // write keeps only the low 8 bits; adding 3 here
                                                    // plus the loop's increment steps past the
                                                    // backslash, the x and both digits.
                                                    output.write(code);
                                                    i = i + 3;
                                                    continue;
                                                }
                                            }
                                            // We don't care about other escape sequences.
                                            output.write(asUtf8[i + 1]);
                                            i++;
                                        } else {
                                            output.write(b);
                                        }
                                    }
                                    // Malformed UTF-8 from stray bytes becomes replacement
                                    // characters rather than failing; this call declares
                                    // UnsupportedEncodingException, which is why the body sits in
                                    // a try that rethrows through sneakyThrow.
                                    lastArg = output.toString("UTF-8");
                                }
                            } else {
                                // Leading spaces never entered the builder, so trimming here
                                // removes the trailing ones.
                                lastArg = kotlin.text.StringsKt.trim(builder.toString()).toString();
                            }
                            args.add(lastArg);
                            builder.setLength(0);
                            wasQuoted = false;
                            if (ch == ')') {
                                argParsed = true;
                                break;
                            }
                        } else if (!kotlin.text.CharsKt.isWhitespace(ch) || builder.length() > 0)
                            builder.append(ch);
                    }
                    pos++;
                }

                // A call cut off by the end of content is discarded, and pos is then at the end of
                // content.
                if (argParsed) results.add(args);
            }
            return results;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * @param content   the contents to be search.
     * @param title     the exact string that prefixes the number.
     * @return      the number itself or {@code null} if not found.
     */
    public static String extractNumberAfter(String content, String title) {
        // Digits must start right after title: content "Count: 42" with title "Count: " gives
        // "42", but title "Count:" meets a space first and gives null.
        int pos = StringUtils.indexOf(content, title, 0, false, 6);
        if (pos < 0) return null;
        String s = content.substring(pos + title.length());
        int count = s.length();
        for (int i = 0; i < count; i++) {
            // Character.isDigit also accepts non-ASCII digits; a run reaching the end of content
            // returns the whole rest.
            if (!Character.isDigit(s.charAt(i))) {
                s = s.substring(0, i);
                break;
            }
        }
        return s.length() == 0  ? null : s;
    }

    /** Tells if an {@link IpFilterRule} blocks all upstream traffic of a single source address. */
    public static boolean isAllUpstreamRule(IpFilterRule r) {
        // Case-insensitive on direction and proto; an empty sourceEnd, or one equal to
        // sourceStart, counts as a single address. All four fields read here must be non-null.
        return r.direction.toLowerCase(Locale.ROOT).equals("upstream")
                && r.proto.toUpperCase(Locale.ROOT).equals("ALL")
                && r.sourceStart.length() > 0
                && (r.sourceEnd.length() == 0 || r.sourceEnd.equals(r.sourceStart));
    }

    /** For use with {@link #parseNewArguments}. */
    public static final long parseLongAt(int index, List<String> args) {
        // Any non-numeric text, including a quoted value with surrounding spaces, becomes 0; index
        // must be within args.
        Long value = kotlin.text.StringsKt.toLongOrNull(args.get(index));
        return value != null ? value : 0L;
    }

    /** @throws AuthExpiredException If given a login page. */
    public static void checkLoginPage(String page) {
        try {
            // The matches are case-sensitive, and any page under 200 characters is also taken as a
            // login page; the same AuthExpiredException.INSTANCE is thrown each time.
            if (kotlin.text.StringsKt.contains(page, "txt_Password", false)
                    || kotlin.text.StringsKt.contains(page, "<title>Waiting...</title>", false)
                    || page.length() < 200) {
                throw AuthExpiredException.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Rethrows any exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
