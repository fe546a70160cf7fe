/*
 * Shared entry point that registers services in one BreadcrumbsStorage and pushes lazily built
 * breadcrumbs to those services that are BreadcrumbsProvider instances.
 */
package com.appodeal.ads.analytics.breadcrumbs

import com.appodeal.ads.modules.common.internal.service.Service
import kotlinx.coroutines.launch

internal object BreadcrumbsCollector : BreadcrumbsHub {

    private val scope = BreadcrumbsStorage(0)

    override fun withServices(vararg service: Service): BreadcrumbsStorage {
        return scope.withServices(*service)
    }

    fun launchProvider(provider: () -> Breadcrumb) {
        scope.coroutineScope.launch {
            // provider() runs inside the coroutine, once for each matching service in the lists
            // tryEach hands over, so two providers get two separate Breadcrumbs and with no
            // providers it never runs.
            scope.tryEach { services ->
                services.mapNotNull { it as? BreadcrumbsProvider }.forEach { sender ->
                    sender.sendBreadcrumbsProvider(provider())
                }
            }

        }
    }

}
