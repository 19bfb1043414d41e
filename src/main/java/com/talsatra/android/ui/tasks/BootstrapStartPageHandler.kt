/*
 * Receives each stage of a bootstrap load and where the start page should lead: a tempo tab, a
 * site page or a start page error.
 */
package com.talsatra.android.ui.tasks

import com.talsatra.android.ui.HomeActivity
import com.torneno.type.cdt.AbstractCdt

interface BootstrapStartPageHandler {
    fun onBootstrapLoadSuccessCommon()
    fun onBootstrapLoadException(e: Exception?)
    fun onBootstrapLoadFinally(task: InjectingAsyncTask<*>)
    fun onTempoStartPage(tempoTabTag: String?, link: AbstractCdt?)
    fun onSiteStartPage(siteStubUrl: String, pageStubUrl: String?)
    fun onStartPageError(error: HomeActivity.UserStartPageError)
}
