package com.talsatra.android.ui.tasks

import android.content.Context
import com.talsatra.android.Json
import com.talsatra.android.inject.component.ApplicationComponent
import com.talsatra.android.model.BootstrapResult
import com.talsatra.android.model.getResult
import com.talsatra.android.service.FeedService
import com.talsatra.android.service.SessionManager
import com.talsatra.android.ui.SimpleTaskCallback
import com.torneno.suiteapi.type.Datatype
import com.torneno.type.ExtendedDataTypeProvider
import com.torneno.type.IsTypedValue
import com.torneno.type.cdt.AbstractCdt
import com.torneno.type.cdt.CdtModelFactory
import javax.inject.Inject
import javax.xml.namespace.QName

/**
 * Loads the current account's bootstrap, sets the session up from it and tells which start page
 * the user has.
 */
class InitializeFromBootstrapTask(
    private val context: Context,
    callback: SimpleTaskCallback<BootstrapResult>?
) :
    InjectingAsyncTask<BootstrapResult>(callback) {

    @Inject
    lateinit var feedService: FeedService

    private lateinit var session: SessionManager

    override fun inject(component: ApplicationComponent) {
        component.inject(this)
        session = component.getSessionManager()
    }

    /**
     * @throws CannotBootstrapException when no account is selected
     */
    override fun call(): BootstrapResult {
        val bootstrap = try {
            feedService.fetchCurrentAccountBootstrap()
        } catch (e: IllegalStateException) {
            throw CannotBootstrapException(e.message ?: "No account is selected")
        }
        session.initializeSession(bootstrap)
        session.initializeTypeService(context)
        return getResult(startPage(bootstrap.userStartPage, session.typeService))
    }

    /**
     * The bootstrap gives the start page as a link value: its type's qualified name in "#t" and
     * its properties beside it, e.g. {"#t": "{ns}TempoTasksTabLink"}. None when it gives none.
     */
    private fun startPage(json: String?, types: ExtendedDataTypeProvider): AbstractCdt? =
        Json.convertToMap(json)?.let { linkValue(it, types) }

    companion object {
        private const val TYPE_KEY = "#t"

        /**
         * A link value as the server writes it (a start page, a news entry's link): its type's
         * qualified name in "#t", its properties beside it.
         */
        @JvmStatic
        fun linkValue(json: Map<String, Any?>, types: ExtendedDataTypeProvider): AbstractCdt {
            val properties = HashMap(json)
            val type = QName.valueOf(properties.remove(TYPE_KEY).toString())
            return CdtModelFactory.create(object : IsTypedValue {
                override fun getDatatype() = Datatype { type }
                override fun getValue() = properties
            }, types)
        }
    }
}
