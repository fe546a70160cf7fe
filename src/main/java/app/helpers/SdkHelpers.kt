/*
 * Standalone helpers that each do one small step: checking a value for null and then sending a
 * built message to a logger, registering a broadcast receiver, merging protobuf string values,
 * reading fields through the div JSON parser, formatting strings, queuing player events and
 * writing map entries. The helpers share no state and need no call order. Most of them take a
 * value together with an expression string, and the expression string becomes the exception
 * message only when the Kotlin Intrinsics check finds null. Some checked parameters play no
 * further part in the result, yet a null there still throws.
 */
package app.helpers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.DisplayMetrics

import androidx.media3.common.util.Log

import com.chartboost.sdk.impl.w7_2
import com.explorestack.protobuf.StringValue
import com.inmobi.ads.controllers.a_2
import com.inmobi.media.g2
import com.inmobi.media.l5_2
import com.inmobi.media.w5_2
import com.yandex.div.internal.parser.JsonParser
import com.yandex.div.internal.parser.NUMBER_TO_DOUBLE
import com.yandex.div.internal.parser.write
import com.yandex.div.json.ParsingEnvironment
import com.yandex.div.json.ParsingErrorLogger

import io.bidmachine.media3.common.SimpleBasePlayer
import io.bidmachine.media3.common.a0_2
import io.bidmachine.media3.common.util.ListenerSet
import io.sentry.ILogger
import io.sentry.ObjectWriter

import java.io.IOException
import java.util.Locale

import kotlin.jvm.internal.Intrinsics

import org.json.JSONException
import org.json.JSONObject

/**
 * Fetches the id from a_2.k() and throws with expression as the message if it is null. It then
 * passes that id as the first argument and message as the second to logger.c.
 */
fun logInfoWithAdId(expression: String?, logger: l5_2, message: String) {
    val adId = a_2.k()
    Intrinsics.checkNotNullExpressionValue(adId, expression)
    logger.c(adId, message)
}

/**
 * Value and expression are used only for the null check. The logged text is prefix joined with
 * controller's string form, so a null prefix or controller appears as the text null.
 */
fun logConcatenatedWithAdId(value: String?, expression: String?, prefix: String?, controller: a_2?, logger: l5_2, tag: String) {
    Intrinsics.checkNotNullExpressionValue(value, expression)
    logger.c(tag, prefix + controller)
}

/**
 * StringBuilder.append writes a null exception as the text null, so the call to w7_2.a still
 * happens. For example, prefix "failed: " with IOException("x") gives "failed:
 * java.io.IOException: x".
 */
fun logExceptionWithPrefix(value: String?, expression: String?, prefix: String, exception: Exception?, tag: String) {
    Intrinsics.checkNotNullExpressionValue(value, expression)
    w7_2.a(tag, StringBuilder(prefix).append(exception).toString())
}

/**
 * Registers channel for intents carrying exactly this action. It returns the current sticky intent
 * for that action, or null if there is none. A null channel only queries the sticky intent and
 * registers nothing.
 */
fun registerReceiver(action: String, source: Context, channel: BroadcastReceiver?): Intent? {
    val filter = IntentFilter(action)
    return source.registerReceiver(channel, filter)
}

/**
 * The parameter check throws when context is null, so the later !! never fires.
 */
fun getDisplayMetrics2(context: Context?, expression: String?): DisplayMetrics {
    Intrinsics.checkNotNullParameter(context, expression)
    return context!!.resources.displayMetrics
}

/**
 * Starts a builder from original, overlays newValue by protobuf merge rules and builds without the
 * initialization check, leaving both inputs unchanged.
 */
fun mergeStringValues(original: StringValue, newValue: StringValue): StringValue {
    return StringValue.newBuilder(original).mergeFrom(newValue).buildPartial()
}

/**
 * Both arguments are checked for null, but only environment feeds the result: its logger is
 * returned.
 */
fun getParsingLogger(environment: ParsingEnvironment?, environmentExpression: String?, json: JSONObject?, jsonExpression: String?): ParsingErrorLogger {
    Intrinsics.checkNotNullParameter(environment, environmentExpression)
    Intrinsics.checkNotNullParameter(json, jsonExpression)
    return environment!!.logger
}

/**
 * Reads key from json through JsonParser.read, building the value with creator and reporting
 * problems to environment's logger, with parsingEnvironment passed as the parser's environment. A
 * null result throws with expression as the message.
 */
fun <T : Any> readJson(environment: ParsingEnvironment, json: JSONObject, key: String, creator: Function2<ParsingEnvironment, JSONObject, T>, parsingEnvironment: ParsingEnvironment, expression: String?): T {
    val result = JsonParser.read(json, key, creator, environment.logger, parsingEnvironment)
    Intrinsics.checkNotNullExpressionValue(result, expression)
    return result
}

/**
 * Value and json are only checked for null. The read itself uses source, key, environment's logger
 * and parsingEnvironment.
 */
fun <T : Any> readOptionalJson(value: String?, valueExpression: String?, json: JSONObject?, jsonExpression: String?, environment: ParsingEnvironment?, environmentExpression: String?, source: JSONObject, key: String, parsingEnvironment: ParsingEnvironment): T? {
    Intrinsics.checkNotNullParameter(value, valueExpression)
    Intrinsics.checkNotNullParameter(json, jsonExpression)
    Intrinsics.checkNotNullParameter(environment, environmentExpression)
    return JsonParser.readOptional(source, key, environment!!.logger, parsingEnvironment)
}

/**
 * Takes text from startIndex up to but not including offset + length. For example, startIndex 2,
 * offset 3 and length 4 give characters 2 to 6. It throws if the end passes text's length or lies
 * below startIndex.
 */
fun subSequenceString(offset: Int, length: Int, text: String, startIndex: Int): String {
    return text.subSequence(startIndex, offset + length).toString()
}

/**
 * Only the first size entries of args are used: copyOf pads with nulls when size exceeds args.size
 * and truncates when it is smaller, and a negative size throws. A null locale formats without
 * localization.
 */
fun formatLocale(args: Array<Any?>, size: Int, locale: Locale?, format: String, expression: String?): String {
    val formatted = String.format(locale, format, *args.copyOf(size))
    Intrinsics.checkNotNullExpressionValue(formatted, expression)
    return formatted
}

/**
 * Capacity only sizes the buffer, and null parts are appended as the text null.
 */
fun buildString(capacity: Int, first: String?, second: String?, third: String?): StringBuilder {
    return StringBuilder(capacity).append(first).append(second).append(third)
}

/**
 * Value is only checked for null, and the returned builder starts with initial.
 */
fun newStringBuilder(value: String?, expression: String?, initial: String): StringBuilder {
    Intrinsics.checkNotNullExpressionValue(value, expression)
    return StringBuilder(initial)
}

/**
 * All three pairs are checked for null, but none of them affects the result, which is the shared
 * NUMBER_TO_DOUBLE converter.
 */
fun getNumberToDoubleConverter(value: String?, valueExpression: String?, json: JSONObject?, jsonExpression: String?, environment: ParsingEnvironment?, environmentExpression: String?): (Number) -> Double {
    Intrinsics.checkNotNullParameter(value, valueExpression)
    Intrinsics.checkNotNullParameter(json, jsonExpression)
    Intrinsics.checkNotNullParameter(environment, environmentExpression)
    return NUMBER_TO_DOUBLE
}

// Stands for a write() call with its default converter; converter, mask and marker are the default-argument bridge's arguments.
@Throws(JSONException::class)
fun writeJsonDefault(key: String, value: String?, converter: Function1<*, *>?, mask: Int, marker: Any?): JSONObject {
    // Writes into a fresh JSONObject each call; converter, mask and marker are never read.
    return JSONObject().also {
        it.write(key, value)
    }
}

fun doNothing(): Unit = Unit

/**
 * Queues event on listeners with an a0_2 built from state and index. Queued events are delivered
 * only when the ListenerSet is flushed.
 */
fun queuePlayerEvent(state: SimpleBasePlayer.State, index: Int, listeners: ListenerSet<*>, event: Int) {
    listeners.queueEvent(event, a0_2(state, index))
}

fun reportException(e: Exception, tag: w5_2) {
    tag.a(g2(e))
}

/**
 * Appends code as a decimal number, so prefix "code " and 404 give "code 404".
 */
fun logWarningWithCode(prefix: String, code: Int, tag: String) {
    Log.w(tag, StringBuilder(prefix).append(code).toString())
}

/**
 * Works like logInfoWithAdId, but passes the id and message to logger.b instead of logger.c.
 */
fun logErrorWithAdId(expression: String?, logger: l5_2, message: String) {
    val adId = a_2.k()
    Intrinsics.checkNotNullExpressionValue(adId, expression)
    logger.b(adId, message)
}

fun buildErrorMessage(value: String?, expression: String?, exception: Exception, prefix: String?) {
    Intrinsics.checkNotNullExpressionValue(value, expression)
    prefix + exception.message
}

/**
 * A null prefix or exception message shows as the text null. For example, prefix "load: " with
 * message "timeout" sends "load: timeout" through logger.b.
 */
fun logErrorWithMessage(value: String?, expression: String?, exception: Exception, prefix: String?, logger: l5_2, tag: String) {
    Intrinsics.checkNotNullExpressionValue(value, expression)
    logger.b(tag, prefix + exception.message)
}

/**
 * Uses the player library's own Log.w rather than the Log imported above, and a null message is
 * appended as null.
 */
fun logWarningMessage(prefix: String, message: String?, tag: String) {
    io.bidmachine.media3.common.util.Log.w(tag, StringBuilder(prefix).append(message).toString())
}

/**
 * Has the same shape as logConcatenatedWithAdId, but sends the text through logger.a.
 */
fun logWarningWithInfo(value: String?, expression: String?, prefix: String?, controller: a_2?, logger: l5_2, tag: String) {
    Intrinsics.checkNotNullExpressionValue(value, expression)
    logger.a(tag, prefix + controller)
}

/**
 * Counterpart of logExceptionWithPrefix that routes the text to w7_2.b.
 */
fun logErrorException(value: String?, expression: String?, prefix: String, exception: Exception?, tag: String) {
    Intrinsics.checkNotNullExpressionValue(value, expression)
    w7_2.b(tag, StringBuilder(prefix).append(exception).toString())
}

/**
 * Throws on the first null among value, json and environment, in that order, naming its
 * expression; otherwise it does nothing.
 */
fun requireNonNullArgs(value: String?, valueExpression: String?, json: JSONObject?, jsonExpression: String?, environment: ParsingEnvironment?, environmentExpression: String?) {
    Intrinsics.checkNotNullParameter(value, valueExpression)
    Intrinsics.checkNotNullParameter(json, jsonExpression)
    Intrinsics.checkNotNullParameter(environment, environmentExpression)
}

@Throws(IOException::class)
fun writeMapEntry(map: Map<String?, Any?>, key: String?, writer: ObjectWriter, name: String, logger: ILogger) {
    val value = map[key]
    writer.name(name)
    writer.value(logger, value)
}

/**
 * Same as reportException, but typed to JSONException.
 */
fun reportJsonException(exception: JSONException, reporter: w5_2) { reporter.a(g2(exception)) }

/**
 * optBoolean yields false for a missing key or one not readable as a boolean, so a false expected
 * matches those cases. A null expected throws through !!.
 */
fun optBooleanEquals(json: JSONObject, key: String?, expected: Boolean?): Boolean {
    return expected!! == json.optBoolean(key)
}
