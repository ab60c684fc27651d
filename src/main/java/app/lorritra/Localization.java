/*
 * Picks the app locale from the context's first configured locale, then loads that language's
 * translations from a JSON asset into shared volatile fields that other code reads. A language
 * with no asset leaves an empty map and sets the fallback flag.
 */
package app.lorritra;

import android.content.ContextWrapper;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.io.TextStreamsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.json.JSONObject;

public abstract class Localization {
	public static volatile java.util.Locale locale = Locale.getDefault();

    public static volatile Map<String, String> translations = MapsKt.emptyMap();

    public static volatile boolean usingFallback = true;

    // Whether a device kind is lowercased inside "brand-and-type"; German keeps its nouns capitalized.
    public static volatile boolean lowercaseKinds = true;

	public static void loadTranslations(ContextWrapper context) {
		// Uses the first locale of the resource configuration when it is a java.util.Locale, and
		// otherwise the JVM default.
		final var locale = (Object) context.getResources().getConfiguration().getLocales().get(0) instanceof java.util.Locale first ? first : java.util.Locale.getDefault();
		Localization.locale = locale;
		final String language = locale.getLanguage();
		// Maps a language code to the asset file name; "in" is the older code Java uses for
		// Indonesian, so both it and "id" load id.json, and Portuguese always loads the Brazilian
		// file.
		final String lang = language == null ? null : switch (language) {
			case "ar" -> "ar";
			case "de" -> "de";
			case "es" -> "es";

			case "fr" -> "fr";

            case "it" -> "it";
            case "ko" -> "ko";
            case "ru" -> "ru";
            case "ja" -> "ja";

			case "in" -> "id";
            case "id" -> "id";
            case "pt" -> "pt-BR"; // Portuguese (Brazil)
			case "tr" -> "tr";
			case "zh" -> "zh-Hans";


            case "hi" -> "hi";
			default -> null;
		};

        // Unsupported languages set the fallback flag and leave kind lowercasing on, since only
        // "de" turns it off.
        usingFallback = lang == null;
        lowercaseKinds = !"de".equals(lang);
        if (lang == null) {
            Localization.translations = MapsKt.emptyMap();
            return;
        }

        Map<String, String> loaded;
        // The asset stream is closed when reading ends, whether it succeeds or throws.
        try (final InputStream stream = context.getAssets().open("i18n/" + lang + ".json")) {
            final String text = TextStreamsKt.readText(new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8), 8192));
            final var json = new JSONObject(text);
            final Sequence<String> keys = SequencesKt.asSequence(json.keys());
            // LinkedHashMap keeps the keys in the order the JSON object yields them.
            final LinkedHashMap<String, String> map = new LinkedHashMap<>();
            loaded = map;
            for (Iterator<String> iterator = keys.iterator(); iterator.hasNext();) {
                final String key = iterator.next();
                map.put(key, json.getString(key));
            }
        } catch (Throwable e) {
            // Any failure while reading or parsing falls back to no translations
            loaded = MapsKt.emptyMap();
        }

        // The map is fully built before this single volatile write, so readers see either the
        // previous map or the complete new one.
        Localization.translations = loaded;
    }
}
