/*
 * Obtains consent information for an update request. It fetches the consent form bytes with
 * requestForm, prepares form.html inside stack_consent_dir under the context's cache directory,
 * and passes both to an HttpFileLoader. A failed load becomes this function's failure result.
 * Otherwise the loaded response's cmpType decides whether consent comes from UmpConsentLoader or
 * from the response's consentData.
 */
package com.appodeal.consent.networking

import android.content.Context
import com.appodeal.consent.CmpType
import com.appodeal.consent.ConsentInformation
import com.appodeal.consent.ConsentUpdateRequestParameters
import com.appodeal.consent.cache.ConsentFormCache
import com.appodeal.consent.logger.ConsentLogger
import com.appodeal.consent.parameters.getContext
import com.appodeal.consent.ump.UmpConsentLoader
import java.io.File

internal suspend fun ConsentFormRequester.loadConsentInformation(
    parameters: ConsentUpdateRequestParameters,
    cache: ConsentFormCache,
): Result<ConsentInformation> {
    val bytes = requestForm(parameters, cache).bytes()
    val fileContext: Context = parameters.getContext()
    val cacheDirectory = fileContext.cacheDir
    val dir = File(cacheDirectory, "stack_consent_dir")
    val file = File(dir, "form.html")
    // Replace a previously saved form, or create the folder on first use
    if (file.exists()) {
        file.delete()
    } else {
        dir.mkdirs()
    }

    // getOrElse returns from the whole function, so every later step sees only a successful
    // response.
    return HttpFileLoader(
        headers = mapOf(
            "Content-Type" to listOf("application/json; charset=UTF-8")
        ),
        cache = emptyList()
    )
        .load(bytes, file)
        .getOrElse { return Result.failure(it) }
        .also { ConsentLogger.log("[FileLoader] - response: $it", null) }
        .let {
            when (it.cmpType) {
                // The Ump branch builds its result from the original parameters, not from the
                // loaded response.
                CmpType.Ump -> UmpConsentLoader()
                    .load(parameters)
                    .let { data ->
                        Result.success(ConsentInformation.UmpConsentInformation(data))
                    }

                CmpType.None -> {
                    ConsentLogger.log("[FileLoader] - saved: ${file.absolutePath}", null)
                    Result.success(
                        ConsentInformation.FileConsentInformation(it.consentData)
                    )
                }
            }
        }
}
