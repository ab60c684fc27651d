/*
 * Helpers shared by JSON reading and writing: building error messages with a clipped view of the
 * input, resolving an element name to its index through a per-descriptor name map cached on the
 * Json instance, deciding trailing-comma support, unwrapping contextual and inline descriptors,
 * classifying characters, and choosing how a descriptor is written. The methods are static and
 * keep no state of their own beyond the cache key, so each result depends only on the arguments
 * and the codec's cache.
 */
package app.json2;

import kotlinx.serialization.descriptors.ContextAwareKt;
import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.internal.AbstractJsonLexer;
import kotlinx.serialization.json.internal.CharMappings;
import kotlinx.serialization.json.internal.DescriptorSchemaCache;
import kotlinx.serialization.json.internal.WriteMode;
import kotlinx.serialization.modules.SerializersModule;
import app.json.TrailingCommaAllowed;
import app.text.NameMapFactory;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Internal constants and utilities for JSON encoding and decoding.
 */
public abstract class JsonInternalKt {

    /**
     * Key under which getElementIndex stores its name map inside each descriptor's entry of the
     * Json schema cache; sharing one instance makes every lookup reach the same slot.
     */
    public static final DescriptorSchemaCache.Key cacheKey = new DescriptorSchemaCache.Key();

    /**
     * A negative offset drops the offset prefix; for example, offset 5 and message "bad" give
     * "Unexpected JSON token at offset 5: bad", then a newline and the clipped input.
     */
    public static final JsonException unexpectedJsonToken(int offset, String message, CharSequence input) {
        String errorExceptionMessage = message + "\nJSON input: " + truncateSequence(input, offset);
        return new JsonException(0, offset >= 0 ? "Unexpected JSON token at offset " + offset + ": " + errorExceptionMessage : errorExceptionMessage);
    }

    /**
     * Inputs shorter than 200 characters come back unchanged. For a 300-character input at
     * position 100 the window is 70 to 130, giving "....." plus characters 70 to 129 plus ".....";
     * at position 10 the start is clamped to 0 and no leading dots are added.
     */
    public static final CharSequence truncateSequence(CharSequence sequence, int position) {
        if (sequence.length() >= 200) {
            if (position != -1) {
                // Show up to 30 characters on each side of the position
                int start = position - 30;
                int end = position + 30;
                String prefix = start <= 0 ? "" : ".....";
                String suffix = end >= sequence.length() ? "" : ".....";
                StringBuilder builder = new StringBuilder().append(prefix);
                int from = start < 0 ? 0 : start;
                int length = sequence.length();
                return builder.append(sequence.subSequence(from, end > length ? length : end).toString()).append(suffix)
                        .toString();
            }
            // No position: show the last 60 characters
            int start = sequence.length() - 60;
            // With no position, a 250-character input starts at 190 and becomes "....." plus
            // characters 190 to 249.
            if (start > 0) {
                return "....." + sequence.subSequence(start, sequence.length()).toString();
            }
        }
        return sequence;
    }

    /**
     * The descriptor's own lookup is tried first; only names it does not know fall back to the
     * cached map, which NameMapFactory builds once per descriptor and later calls on the same Json
     * instance reuse.
     */
    public static final int getElementIndex(SerialDescriptor desc, Json json, String name) {
        checkDescriptorKind(desc, json);
        int index = desc.getElementIndex(name);
        // -3 is the library's unknown-name result, and this method also returns it when the cached
        // map has no entry for the name.
        if (index != -3) {
            return index;
        }

        // Not found directly: look the name up in a per-descriptor map cached on the codec
        DescriptorSchemaCache.Key key = cacheKey;
        NameMapFactory factory = new NameMapFactory(1, desc, json);
        DescriptorSchemaCache cache = json.schemaCache;
        Map cached = (Map) ((ConcurrentHashMap) cache.store).get(desc);
        Object names = cached != null ? cached.get(key) : null;
        // On a miss the map is built and stored, and the per-descriptor entry is created with room
        // for two keys if it does not exist yet.
        if (names == null) {
            names = factory.invoke();
            ConcurrentHashMap store = (ConcurrentHashMap) cache.store;
            Object perDescriptor = store.get(desc);
            if (perDescriptor == null) {
                perDescriptor = new ConcurrentHashMap<>(2);
                store.put(desc, perDescriptor);
            }
            ((Map) perDescriptor).put(key, names);
        }
        Integer found = (Integer) ((Map) names).get(name);
        if (found != null) {
            return found;
        }
        return -3;
    }

    /**
     * Either the Json configuration enables trailing commas everywhere, or the descriptor carries
     * a TrailingCommaAllowed annotation; a descriptor with no annotations yields false unless the
     * flag is set.
     */
    public static final boolean isAllowTrailingComma(SerialDescriptor desc, Json json) {
        if (json.getConfiguration().getAllowTrailingComma())
            return true;

        final List<Annotation> annotations = desc.getAnnotations();

        for (Annotation annotation : annotations) {
            if (annotation instanceof TrailingCommaAllowed) {
                return true;
            }
        }
        return false;
    }

    public static final void throwTrailingComma(AbstractJsonLexer lexer, String entity) {
        // Reports the position one before the lexer's current position, the last character it
        // consumed, along with a hint that names the builder option.
        int lastToken = lexer.currentPosition - 1;
        String message = "Trailing comma before the end of JSON " + entity;
        lexer.fail(message, lastToken, "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them.");
        throw null;
    }

    public static final SerialDescriptor resolveInlineDescriptor(SerialDescriptor descriptor, SerializersModule module) {
        // Contextual descriptors resolve to the module's registered one, or stay unchanged when
        // none is registered. Inline ones are unwrapped recursively to their first element's descriptor.
        if (Objects.equals(descriptor.getKind(), SerialKind.CONTEXTUAL.INSTANCE)) {
            SerialDescriptor contextual = ContextAwareKt.getContextualDescriptor(module, descriptor);
            return contextual != null ? resolveInlineDescriptor(contextual, module) : descriptor;
        }

        return descriptor.isInline() ? resolveInlineDescriptor(descriptor.getElementDescriptor(0), module) : descriptor;
    }

    /**
     * Characters below '~' are classified through the library's character table; '~' and
     * everything above it yield class 0.
     */
    public static final byte lookupCharClass(char c) {
        if (c < '~') {
            return CharMappings.CHAR_TO_TOKEN[c];
        }
        return 0;
    }


    public static final void checkDescriptorKind(SerialDescriptor descriptor, Json json) {
        SerialKind kind = descriptor.getKind();
        if (Objects.equals(kind, StructureKind.CLASS.INSTANCE)) {
            return;
        }

    }

    /**
     * Polymorphic kinds are checked first, so they become POLY_OBJ before the list and map checks
     * run; classes, objects and every other kind end as OBJ.
     */
    public static final WriteMode selectWriteMode(SerialDescriptor desc, Json writer) {
        SerialKind kind = desc.getKind();
        if (kind instanceof PolymorphicKind) {
            return WriteMode.POLY_OBJ;
        }

        if (Objects.equals(kind, StructureKind.LIST.INSTANCE)) {
            return WriteMode.LIST;
        }

        if (Objects.equals(kind, StructureKind.MAP.INSTANCE)) {
            // Map keys must resolve, through inline wrappers, to a primitive or enum kind. Other keys
            // are written as a list with allowStructuredMapKeys, and encoding fails here without it.
            SerialDescriptor keyDescriptor = desc.getElementDescriptor(0);
            // For example, a Map<String, Int> has a primitive string key and is written as MAP; a
            // map whose key is a class is written as LIST only when allowStructuredMapKeys is set.
            SerialDescriptor elementDescriptor = resolveInlineDescriptor(keyDescriptor, writer.getSerializersModule());
            SerialKind elementKind = elementDescriptor.getKind();
            if (!(elementKind instanceof PrimitiveKind) && !Objects.equals(elementKind, SerialKind.ENUM.INSTANCE)) {
                if (writer.getConfiguration().getAllowStructuredMapKeys()) {
                    return WriteMode.LIST;
                }
                throw new JsonException(1, "Value of type '" + elementDescriptor.getSerialName() + "' can't be " + "used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" + elementDescriptor.getKind() + "'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
            } else {
                return WriteMode.MAP;
            }
        }

        return WriteMode.OBJ;
    }
}
