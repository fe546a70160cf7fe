/*
 * Flattens analytics events into string-keyed parameter maps for reporting. The top-level when
 * dispatches on the event's family and then on its concrete subtype. Ad-unit and ad-impression
 * events share a base map that is merged with subtype extras. Waterfall round-finish, finish and
 * cancel events append result keys from resultToParams. Branches that yield null, such as
 * SdkApiInitialized and every AppEvent, fall through the trailing elvis to an empty map, so
 * callers always get a non-null map.
 */
package com.appodeal.ads.analytics.impl

import com.appodeal.ads.analytics.models.AdImpressionEvent
import com.appodeal.ads.analytics.models.AdUnitsEvent
import com.appodeal.ads.analytics.models.AppEvent
import com.appodeal.ads.analytics.models.Event
import com.appodeal.ads.analytics.models.MediationEvent
import com.appodeal.ads.analytics.models.PublicApiEvent
import com.appodeal.ads.analytics.models.SdkInternalEvent
import com.appodeal.ads.analytics.models.WaterfallResult

/**
 * Values are typed Any?, so a nullable field such as precision?.code stays in the map as a null
 * entry instead of being dropped. Booleans become the strings TRUE and FALSE, and result enums
 * contribute their code. With no else branch, a new Event subtype will not compile until it gets a
 * branch here.
 */
fun Event.toParams(): Map<String, Any?> = when (this) {
    is PublicApiEvent ->
        when (this) {
            is PublicApiEvent.SdkApiCache -> mapOf(
                "ad_type" to this.adType.nameOf()
            )

            is PublicApiEvent.SdkApiIsLoaded -> mapOf(
                "ad_type" to this.adType.nameOf(),
                "result" to if (this.isLoaded) "TRUE" else "FALSE",
            )

            is PublicApiEvent.SdkApiCanShow -> mapOf(
                "ad_type" to this.adType.nameOf(),
                "result" to this.result.code,
            )

            is PublicApiEvent.SdkApiShow -> mapOf(
                "ad_type" to this.adType.nameOf(),
                "result" to this.result.code,
            )

            is PublicApiEvent.SdkApiHide -> mapOf(
                "ad_type" to this.adType.nameOf(),
            )

            // Yields null, so this event ends at the elvis at the bottom and reports an empty map.
            PublicApiEvent.SdkApiInitialized -> null
        }

    is AppEvent -> null
    is MediationEvent ->
        when (this) {
            is MediationEvent.WaterfallStart -> mapOf(
                "ad_type" to this.adType.nameOf(),
                "impid" to this.impressionId,
                "main_id" to this.mainId,
            )

            is MediationEvent.WaterfallRoundStart -> mapOf(
                "waterfall_type" to this.waterfallType.code,
                "ad_type" to this.adType.nameOf(),
                "impid" to this.impressionId,
                "main_id" to this.mainId,
            )

            is MediationEvent.WaterfallRoundFinish ->
                mapOf(
                    "waterfall_type" to this.waterfallType.code,
                    "ad_type" to this.adType.nameOf(),
                    "impid" to this.impressionId,
                    "main_id" to this.mainId,
                ) + resultToParams(this.result)

            is MediationEvent.WaterfallFinish ->
                mapOf(
                    "ad_type" to this.adType.nameOf(),
                    "impid" to this.impressionId,
                    "main_id" to this.mainId,
                ) + resultToParams(this.result)

            is MediationEvent.WaterfallCancel ->
                mapOf(
                    "ad_type" to this.adType.nameOf(),
                    "impid" to this.impressionId,
                    "main_id" to this.mainId,
                ) + resultToParams(this.result)
        }

    is AdUnitsEvent -> {
        // Keys shared by every ad-unit event, taken from adUnitParams. Unlike the waterfall
        // events, there is no main_id here.
        val baseParams = mapOf(
            "waterfall_type" to this.adUnitParams.waterfallType.code,
            "ad_type" to this.adUnitParams.adType.nameOf(),
            "impid" to this.adUnitParams.impressionId,
            "adunit_name" to this.adUnitParams.adUnitName,
            "ecpm" to this.adUnitParams.ecpm,
            "network" to this.adUnitParams.adNetwork
        )
        // Start and Expired add nothing, so those events report exactly the six base keys.
        val extraParams = when (this) {
            is AdUnitsEvent.AdUnitStart -> {
                mapOf()
            }

            is AdUnitsEvent.AdUnitFinish ->
                mapOf(
                    "result" to this.result.code,
                )

            is AdUnitsEvent.AdUnitExpired ->
                mapOf()

            is AdUnitsEvent.AdUnitRevenue ->
                mapOf(
                    "revenue" to this.revenue,
                    "precision" to this.precision?.code,
                    "currency" to this.currency,
                    "demand_source" to this.demandSource,
                )
        }

        // On duplicate keys, the right-hand map of + wins, but no key overlaps here. For example,
        // an AdUnitFinish yields the six base keys plus result, seven entries in all.
        baseParams + extraParams
    }

    is AdImpressionEvent -> {
        // Impression events carry placement_id but no waterfall_type, unlike the ad-unit base map
        // above.
        val baseParams = mapOf(
            "ad_type" to this.adImpressionParams.adType.nameOf(),
            "impid" to this.adImpressionParams.impressionId,
            "placement_id" to this.adImpressionParams.placementId,
            "network" to this.adImpressionParams.adNetwork,
            "adunit_name" to this.adImpressionParams.adUnitName,
            "ecpm" to this.adImpressionParams.ecpm,
        )
        val extraParams = when (this) {
            is AdImpressionEvent.AdShowFailed ->
                mapOf(
                    "network_error" to this.networkError,
                    "appodeal_sdk_error" to this.appodealSdkError,
                )

            is AdImpressionEvent.AdShown -> mapOf()
            is AdImpressionEvent.AdClicked -> mapOf()
            is AdImpressionEvent.AdRewarded -> mapOf()
            is AdImpressionEvent.AdViewRender -> mapOf()
            is AdImpressionEvent.AdClosed -> mapOf()
        }

        // For AdShowFailed this gives eight entries: the six base keys plus network_error and
        // appodeal_sdk_error. Every other impression event reports just the six.
        baseParams + extraParams
    }

    is SdkInternalEvent ->
        when (this) {
            is SdkInternalEvent.SdkInternalCmp -> mapOf(
                "timestamp_start" to this.timestampStartMs,
                "timestamp_finish" to this.timestampFinishMs,
            )

            is SdkInternalEvent.SdkInternalConfig ->  mapOf(
                "timestamp_start" to this.timestampStartMs,
                "timestamp_finish" to this.timestampFinishMs,
                "result" to if (this.isRequestSuccessful) "TRUE" else "FALSE",
            )

            is SdkInternalEvent.SdkInternalInit -> mapOf(
                "timestamp_start" to this.timestampStartMs,
                "timestamp_finish" to this.timestampFinishMs,
                "result" to if (this.isRequestSuccessful) "TRUE" else "FALSE",
            )

            is SdkInternalEvent.SdkInternalPostBid -> mapOf(
                "ad_type" to this.adType.nameOf(),
                "timestamp_start" to this.timestampStartMs,
                "timestamp_finish" to this.timestampFinishMs,
                "result" to if (this.isRequestSuccessful) "TRUE" else "FALSE",
            )

            is SdkInternalEvent.SdkInternalGet -> mapOf(
                "ad_type" to this.adType.nameOf(),
                "timestamp_start" to this.timestampStartMs,
                "timestamp_finish" to this.timestampFinishMs,
                "result" to if (this.isRequestSuccessful) "TRUE" else "FALSE",
            )

            is SdkInternalEvent.SdkRender -> mapOf(
                "ad_type" to this.adType.nameOf(),
                "timestamp_start" to this.timestampStartMs,
                "result" to this.result.code,
            )

            is SdkInternalEvent.SdkInitializationFinished -> mapOf(
                "timestamp_start" to this.timestampStartMs,
                "timestamp_finish" to this.timestampFinishMs,
            )
        }
} ?: mapOf()

// Other waterfall results add no result parameters.
private fun resultToParams(result: WaterfallResult): Map<String, Any?> =
    when (result) {
        // NoFill is matched by equality as a single value, and Loaded by type because it carries
        // ecpm. For example, WaterfallFinish has three keys of its own, so a Loaded result gives
        // five entries (adding result TRUE and ecpm), NoFill gives four, and any other result
        // leaves three.
        WaterfallResult.NoFill -> mapOf(
            "result" to "FALSE",
        )

        is WaterfallResult.Loaded -> mapOf(
            "result" to "TRUE",
            "ecpm" to result.ecpm,
        )

        else -> mapOf()
    }
