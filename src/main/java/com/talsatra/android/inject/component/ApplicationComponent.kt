package com.talsatra.android.inject.component

import android.app.Application
import com.talsatra.android.TalsatraApplication
import com.talsatra.android.background.OfflineFormsDownloadWorker
import com.talsatra.android.background.OfflineSubmissionWorker
import com.talsatra.android.model.forms.AbstractChartField
import com.talsatra.android.model.forms.AbstractImageContainerField
import com.talsatra.android.model.forms.BarcodeField
import com.talsatra.android.model.forms.ComponentSection
import com.talsatra.android.model.forms.DynamicGridField
import com.talsatra.android.model.forms.FeedItemContainer
import com.talsatra.android.model.forms.FileUploadField
import com.talsatra.android.model.forms.GridLayout
import com.talsatra.android.model.forms.HierarchyField
import com.talsatra.android.model.forms.LinkField
import com.talsatra.android.model.forms.LocationField
import com.talsatra.android.model.forms.MultipleFileUploadField
import com.talsatra.android.model.forms.PeopleField
import com.talsatra.android.model.forms.PickerField
import com.talsatra.android.model.forms.RecordFeedItemContainerCreator
import com.talsatra.android.model.forms.RecordNewsField
import com.talsatra.android.model.forms.RichTextDisplayField
import com.talsatra.android.model.forms.TempoGridField
import com.talsatra.android.model.forms.UserSummaryLayout
import com.talsatra.android.model.forms.VideoField
import com.talsatra.android.database.InAppBrowserAuthRepository
import com.talsatra.android.service.DiagnosticsService
import com.talsatra.android.service.FileManager
import com.talsatra.android.service.SessionManager
import com.talsatra.android.ui.forms.ButtonLayoutView
import com.talsatra.android.ui.forms.ButtonView
import com.talsatra.android.ui.forms.TableGridView
import com.talsatra.android.ui.tasks.AddCommentTask
import com.talsatra.android.ui.tasks.AddFavoriteTask
import com.talsatra.android.ui.tasks.AddParticipantsTask
import com.talsatra.android.ui.tasks.GetGridPageTask
import com.talsatra.android.ui.tasks.InitializeFromBootstrapTask
import com.talsatra.android.ui.tasks.IntentNavigationTask
import com.talsatra.android.ui.tasks.LoadAccountImagesTask
import com.talsatra.android.ui.tasks.LoadFormTask
import com.talsatra.android.ui.tasks.LoadPendingFormTask
import com.talsatra.android.ui.tasks.LoadRecordDetailsTask
import com.talsatra.android.ui.tasks.LoadRelatedRecordsTask
import com.talsatra.android.ui.tasks.LoadReportDetailsTask
import com.talsatra.android.ui.tasks.LoadSitePageTask
import com.talsatra.android.ui.tasks.LoadSiteTask
import com.talsatra.android.ui.tasks.LoadStartFormTask
import com.talsatra.android.ui.tasks.LoadUiTask
import com.talsatra.android.ui.tasks.OpenCaseTask
import com.talsatra.android.ui.tasks.PickerSuggestionsTask
import com.talsatra.android.ui.tasks.QuickTaskTransparentIdLoader
import com.talsatra.android.ui.tasks.RefreshEntryDetailsTask
import com.talsatra.android.ui.tasks.RemoveFavoriteTask
import com.talsatra.android.ui.tasks.SaveFormValuesTask
import com.talsatra.android.ui.tasks.SendMessageTask
import com.talsatra.android.ui.tasks.SubmitTaskFormTask
import com.talsatra.android.ui.tasks.UnsubscribeTask
import com.talsatra.android.ui.tasks.UpdateTaskFavoriteStatusTask
import com.talsatra.android.ui.tasks.UploadAttachmentTask
import com.talsatra.android.ui.tasks.VerifyTempoUrlTask
import com.talsatra.android.inject.module.AndroidComponentsModule
import com.talsatra.android.inject.module.ApplicationBindsModule
import com.talsatra.android.inject.module.ApplicationProvidesModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

/**
 * The app's object graph: built once by TalsatraApplication, which it then injects; the screens
 * the app starts are injected through AndroidComponentsModule, other objects through inject().
 */
@Singleton
@Component(modules = [
    AndroidSupportInjectionModule::class,
    ApplicationProvidesModule::class,
    ApplicationBindsModule::class,
    AndroidComponentsModule::class
])
interface ApplicationComponent : AndroidInjector<TalsatraApplication> {

    fun getSessionManager(): SessionManager
    fun getInAppBrowserAuthRepository(): InAppBrowserAuthRepository
    fun getFileManager(): FileManager
    fun getDiagnosticsService(): DiagnosticsService

    override fun inject(instance: TalsatraApplication)
    fun inject(instance: VerifyTempoUrlTask)
    fun inject(instance: InitializeFromBootstrapTask)
    fun inject(instance: LoadRecordDetailsTask)
    fun inject(instance: LoadRelatedRecordsTask)
    fun inject(instance: LoadReportDetailsTask)
    fun inject(instance: LoadSitePageTask)
    fun inject(instance: LoadSiteTask)
    fun inject(instance: LoadUiTask)
    fun inject(instance: PickerSuggestionsTask)
    fun inject(instance: RefreshEntryDetailsTask)
    fun inject(instance: UploadAttachmentTask)
    fun inject(instance: AddCommentTask)
    fun inject(instance: AddParticipantsTask)
    fun inject(instance: IntentNavigationTask)
    fun inject(instance: LoadAccountImagesTask)
    fun inject(instance: AddFavoriteTask)
    fun inject(instance: GetGridPageTask)
    fun inject(instance: LoadFormTask)
    fun inject(instance: LoadStartFormTask)
    fun inject(instance: OpenCaseTask)
    fun inject(instance: LoadPendingFormTask)
    fun inject(instance: RemoveFavoriteTask)
    fun inject(instance: SaveFormValuesTask)
    fun inject(instance: SendMessageTask)
    fun inject(instance: SubmitTaskFormTask)
    fun inject(instance: UnsubscribeTask)
    fun inject(instance: UpdateTaskFavoriteStatusTask)
    fun inject(instance: QuickTaskTransparentIdLoader)
    fun inject(instance: OfflineFormsDownloadWorker)
    fun inject(instance: OfflineSubmissionWorker)
    fun inject(instance: FeedItemContainer)
    fun inject(instance: RecordFeedItemContainerCreator)
    fun inject(instance: BarcodeField)
    fun inject(instance: LinkField)
    fun inject(instance: TempoGridField)
    fun inject(instance: DynamicGridField)
    fun inject(instance: AbstractChartField)
    fun inject(instance: FileUploadField)
    fun inject(instance: MultipleFileUploadField)
    fun inject(instance: LocationField)
    fun inject(instance: RichTextDisplayField)
    fun inject(instance: AbstractImageContainerField)
    fun inject(instance: VideoField)
    fun inject(instance: PeopleField)
    fun inject(instance: HierarchyField)
    fun inject(instance: PickerField)
    fun inject(instance: RecordNewsField)
    fun inject(instance: ComponentSection)
    fun inject(instance: UserSummaryLayout)
    fun inject(instance: GridLayout)
    fun inject(instance: ButtonLayoutView)
    fun inject(instance: TableGridView)
    fun inject(instance: ButtonView)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): ApplicationComponent
    }
}
