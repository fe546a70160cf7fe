/*
 * Collects stateless helper functions that callers invoke as statics. Most build a message by
 * appending a prefix and a value, exception or text in a StringBuilder, then pass the result,
 * often with a tag, to another call. Several take parser-style parameters, ignore them and return
 * a fixed converter or the environment's logger. C and D turn a state number into its name.
 */
package com.google.common.util.concurrent

import android.widget.RelativeLayout
import com.ironsource.mediationsdk.logger.IronLog
import com.ironsource.r8
import com.ironsource.sdk.utils.Logger
import com.mbridge.msdk.c.g_2
import com.mbridge.msdk.c.h_2
import com.mbridge.msdk.foundation.controller.c_2
import com.mbridge.msdk.foundation.same.report.k_2
import com.mbridge.msdk.foundation.tools.ad
import com.mbridge.msdk.foundation.tools.ai
import com.my.target.ja
import com.yandex.div.internal.parser.ANY_TO_BOOLEAN
import com.yandex.div.internal.parser.JsonParser
import com.yandex.div.internal.parser.NUMBER_TO_INT
import com.yandex.div.internal.parser.STRING_TO_COLOR_INT
import com.yandex.div.json.ParsingEnvironment
import com.yandex.div.json.ParsingErrorLogger
import com.yandex.mobile.ads.impl.x82
import java.io.File
import java.io.IOException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

object z3_2 {
    @JvmStatic
    fun A(prefix: String, message: String, tag: String) {
        ad.a(tag, StringBuilder(prefix).append(message).toString())
    }

    @JvmStatic
    fun B(
        key: String,
        path: String,
        json: JSONObject,
        jsonKey: String,
        environment: ParsingEnvironment,
        environmentKey: String,
    ) = STRING_TO_COLOR_INT

    /**
     * Only 1 to 4 have names; any other value, such as 0 or 5, yields the four-character text
     * "null", not a null reference. For example, C(3) gives "QUEUED".
     */
    @JvmStatic
    fun C(state: Int) = when (state) {
        1 -> "IDLE"
        2 -> "QUEUING"
        3 -> "QUEUED"
        4 -> "RUNNING"
        else -> "null"
    }

    /**
     * Uses the same mapping as C, so C and D agree for every input.
     */
    @JvmStatic
    fun D(state: Int) = when (state) {
        1 -> "IDLE"
        2 -> "QUEUING"
        3 -> "QUEUED"
        4 -> "RUNNING"
        else -> "null"
    }

    @JvmStatic
    fun a(value: Float) = ai.a(c_2.m().c(), value)

    @JvmStatic
    fun b(factory: h_2): g_2 = factory.b(c_2.m().k())

    @JvmStatic
    fun c(reportData: String) = k_2.a_2(reportData).a()

    @JvmStatic
    fun d(
        key: String,
        path: String,
        json: JSONObject,
        jsonKey: String,
        environment: ParsingEnvironment,
        environmentKey: String,
    ): ParsingErrorLogger = environment.logger

    /**
     * Reads from resultJson at resultJsonKey with resultEnvironment, but reports errors to
     * environment's logger rather than to resultEnvironment's.
     */
    @JvmStatic
    fun e(
        key: String,
        path: String,
        json: JSONObject,
        jsonKey: String,
        environment: ParsingEnvironment,
        environmentKey: String,
        resultJson: JSONObject,
        resultJsonKey: String,
        resultEnvironment: ParsingEnvironment,
        resultKey: String,
    ): Any = JsonParser.read(resultJson, resultJsonKey, environment.logger, resultEnvironment)

    /**
     * No separator is inserted, so f(3, "px") returns "3px".
     */
    @JvmStatic
    fun f(value: Int, text: String) = "$value$text"

    @JvmStatic
    fun g(text: String, file: File) = "$text$file"

    @JvmStatic
    fun h(e: Exception, text: String): StringBuilder {
        r8.d().a(e)
        return StringBuilder(text)
    }

    /**
     * All of builder, including any text it already held, is copied into buffer, and builder stays
     * modified. For example, builder "a", value 5 and text "b" append "a5b" to buffer, and the
     * returned builder starts with text1.
     */
    @JvmStatic
    fun i(
        builder: StringBuilder,
        value: Int,
        text: String,
        buffer: StringBuffer,
        text1: String,
    ): StringBuilder {
        builder.append(value)
        builder.append(text)
        buffer.append(builder.toString())
        return StringBuilder(text1)
    }

    /**
     * Follows the same pattern as i, appending two strings instead of a number and a string.
     */
    @JvmStatic
    fun j(
        builder: StringBuilder,
        first: String,
        second: String,
        buffer: StringBuffer,
        text: String,
    ): StringBuilder {
        builder.append(first)
        builder.append(second)
        buffer.append(builder.toString())
        return StringBuilder(text)
    }

    /**
     * Works like h, but accepts any Throwable.
     */
    @JvmStatic
    fun k(e: Throwable, text: String): StringBuilder {
        r8.d().a(e)
        return StringBuilder(text)
    }

    /**
     * Both ends are inclusive, so l(2, 4) yields 2, 3 and 4; a start greater than end yields
     * nothing.
     */
    @JvmStatic
    fun l(start: Int, end: Int) = IntRange(start, end).iterator()

    @JvmStatic
    fun m(
        key: String,
        path: String,
        json: JSONObject,
        jsonKey: String,
        environment: ParsingEnvironment,
        environmentKey: String,
    ) = ANY_TO_BOOLEAN

    /**
     * Only parser.require is called, so x and label do not affect the check. It throws
     * XmlPullParserException when the current event type, namespace or name does not match, and a
     * null namespace or name matches any value.
     */
    @JvmStatic
    @Throws(IOException::class, XmlPullParserException::class)
    fun n(
        x: x82,
        parser: XmlPullParser,
        label: String,
        type: Int,
        namespace: String?,
        name: String?,
    ) {
        parser.require(type, namespace, name)
    }

    /**
     * A null message is appended as the text "null".
     */
    @JvmStatic
    fun o(e: Exception, builder: StringBuilder, tag: String) {
        builder.append(e.message)
        ad.b(tag, builder.toString())
    }

    /**
     * The rule's anchor id is the hash code of prefix from index start onward, so p("abc", 1, ...)
     * uses "bc".hashCode(). A start past the end of prefix throws.
     */
    @JvmStatic
    fun p(prefix: String, start: Int, params: RelativeLayout.LayoutParams, rule: Int) {
        params.addRule(rule, prefix.substring(start).hashCode())
    }

    @JvmStatic
    fun q(prefix: String, value: Int, tag: String) {
        ad.a(tag, StringBuilder(prefix).append(value).toString())
    }

    @JvmStatic
    fun r(prefix: String, message: String) {
        ja.a(StringBuilder(prefix).append(message).toString())
    }

    @JvmStatic
    fun s(prefix: String, message: String, tag: String) {
        ad.b(tag, StringBuilder(prefix).append(message).toString())
    }

    @JvmStatic
    fun t(prefix: String, first: String, second: String, tag: String) {
        Logger.i(tag, StringBuilder(prefix).append(first).append(second).toString())
    }

    /**
     * Appends e through its toString, which includes the class name, not only the message.
     */
    @JvmStatic
    fun u(prefix: String, e: Throwable) {
        ja.b(StringBuilder(prefix).append(e).toString())
    }

    @JvmStatic
    fun v(prefix: String, e: Throwable, tag: String) {
        ad.b(tag, StringBuilder(prefix).append(e).toString())
    }

    /**
     * The caller's builder keeps prefix and message after the call.
     */
    @JvmStatic
    fun w(
        builder: StringBuilder,
        prefix: String,
        message: String,
        log: IronLog,
    ) {
        builder.append(prefix)
        builder.append(message)
        log.verbose(builder.toString())
    }

    /**
     * As in o, a null e.message is appended as "null".
     */
    @JvmStatic
    fun x(e: Throwable, builder: StringBuilder) {
        builder.append(e.message)
        ja.a(builder.toString())
    }

    @JvmStatic
    fun y(e: Throwable, builder: StringBuilder, tag: String) {
        builder.append(e.message)
        ad.a(tag, builder.toString())
    }

    @JvmStatic
    fun z(
        key: String,
        path: String,
        json: JSONObject,
        jsonKey: String,
        environment: ParsingEnvironment,
        environmentKey: String,
    ) = NUMBER_TO_INT
}
