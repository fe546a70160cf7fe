/*
 * Implements Comparator by delegating each comparison to a static helper picked by caseId, passing
 * the captured selectors object with both operands unchanged.
 */
package androidx.media3.exoplayer.mediacodec

import com.appodeal.ads.segments.k_2
import io.bidmachine.media3.exoplayer.mediacodec.t_2

import java.util.Comparator
import java.util.Set

import kotlin.jvm.functions.Function1

import org.json.JSONObject

// Compares two values with one of several captured comparisons, chosen by caseId.
class l_2(val selectors: Any?, val caseId: Int) : Comparator<Any?> {
    /**
     * Case 1 needs both operands to be JSONObject or null. Any caseId above 2 needs a non-null
     * array of functions, or the cast throws.
     */
    override fun compare(a: Any?, b: Any?): Int = when (caseId) {
        0 -> MediaCodecUtil.c(
            selectors as q_2?, a, b
        )
        1 -> k_2.a_2.a(selectors as Set<*>?, a as JSONObject?,b as JSONObject?)
        2 -> io.bidmachine.media3.exoplayer.mediacodec.MediaCodecUtil.c(selectors as t_2?, a, b)

        else -> kotlin.comparisons.a_2.a(
            a, b,
            selectors as Array<out Function1<Any?, Comparable<*>?>>
        )
    }
}
