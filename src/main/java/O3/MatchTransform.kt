package O3

import java.net.URLEncoder

/**
 * The transforms of RouterRequest's joinToString calls, one class with the kind picking the body:
 * 23 turns a form parameter Pair into "name=URL-encoded value", 24 a cookie Map.Entry into "name=value".
 */
class MatchTransform(private val kind: Int) : (Any?) -> CharSequence {
    override fun invoke(item: Any?): CharSequence = when (kind) {
        23 -> (item as Pair<*, *>).let { (name, value) -> "$name=${URLEncoder.encode(value.toString(), "UTF-8")}" }
        else -> (item as Map.Entry<*, *>).let { "${it.key}=${it.value}" }
    }
}
