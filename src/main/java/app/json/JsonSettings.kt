package app.json

import A0.n_2
import C2.A_2
import G1.r_2
import R2.B5
import R2.C5
import R2.S7
import R2.a7
import X0.q_2
import kotlinx.serialization.json.ClassDiscriminatorMode
import t.J0_2

/**
 * [kind] records which constructor created the instance; [value] holds the object that constructor was given.
 */
open class JsonSettings private constructor(
    val kind: Int,
    var ignoreUnknownKeys: Boolean,
    val value: Any?,
) : S7, t0.a_2 {

    constructor(ignoreUnknownKeys: Boolean, value: C5) :
        this(2, ignoreUnknownKeys, value)

    /**
     * The A_2 form always starts with the flag set to true.
     */
    constructor(value: A_2) :
        this(1, true, value)

    constructor(ignoreUnknownKeys: Boolean, value: ClassDiscriminatorMode) :
        this(0, ignoreUnknownKeys, value)

    constructor(value: J0_2, ignoreUnknownKeys: Boolean) :
        this(3, ignoreUnknownKeys, value)

    /**
     * Returns 0 when the flag is off or r.a.e() is true; otherwise delta passes through f, c, a.b,
     * c and then g, innermost first, and before and type are not read.
     */
    override fun I(before: Long, delta: Long, type: Int): Long =
        if (ignoreUnknownKeys && !(value as J0_2).a.e()) {
            val r = value as J0_2
            r.g(r.c(r.a.b(r.c(r.f(delta)))))
        } else {
            0L
        }

    /**
     * With the flag off the result wraps 0; otherwise base is 0 when r.h is set, else the a field
     * of r.b(delta) cast to q_2, and q_2.d combines delta with that base.
     */
    override suspend fun X(before: Long, delta: Long): q_2 {
        val remaining = if (ignoreUnknownKeys) {
            val r = value as J0_2
            val base = if (r.h) 0L else (r.b(delta) as q_2).a
            q_2.d(delta, base)
        } else {
            0L
        }
        return q_2(remaining)
    }

    /**
     * The flag chooses TYPE_THICK or TYPE_THIN on the builder, and the C5 value reaches it inside
     * an n_2(14, false) wrapped by a7.
     */
    override fun a(): r_2 {
        val builder = D2.c_2(2)
        builder.h_2 = if (ignoreUnknownKeys) B5.TYPE_THICK else B5.TYPE_THIN
        val c = n_2(14, false)
        c.f = value as C5
        builder.j = a7(c)
        return r_2(builder, 0)
    }

    fun disable() {
        ignoreUnknownKeys = false
    }

    /**
     * Only instances made with the A_2 constructor can call this, since value is cast to A_2; b is
     * the write index and grows by one per char.
     */
    fun writeChar(c: Char) {
        val writer = value as A_2
        // Make room for one more char, then append it.
        writer.d(writer.b, 1)
        (writer.c as CharArray)[writer.b++] = c
    }

    fun flush() {}

    fun close() {}

    /**
     * Only kind 0 gets configuration text; apart from ignoreUnknownKeys and classDiscriminatorMode
     * every field is literal text, not read from any state, and other kinds fall back to
     * Any.toString.
     */
    override fun toString(): String =
        when (kind) {
            0 -> buildString {
                append("JsonConfiguration(")
                append("encodeDefaults=false, ")
                append("ignoreUnknownKeys=").append(ignoreUnknownKeys).append(", ")
                append("isLenient=false, ")
                append("allowStructuredMapKeys=false, ")
                append("prettyPrint=false, ")
                append("explicitNulls=true, ")
                append("prettyPrintIndent='    ', ")
                append("coerceInputValues=false, ")
                append("useArrayPolymorphism=false, ")
                append("classDiscriminator='type', ")
                append("allowSpecialFloatingPointValues=false, ")
                append("useAlternativeNames=true, ")
                append("namingStrategy=null, ")
                append("decodeEnumsCaseInsensitive=false, ")
                append("allowTrailingComma=false, ")
                append("allowComments=false, ")
                append("classDiscriminatorMode=").append(value as ClassDiscriminatorMode).append(')')
            }
            else -> super.toString()
        }
}
