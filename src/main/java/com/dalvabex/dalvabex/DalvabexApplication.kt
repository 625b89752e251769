/*
 * Sets up process-wide services when the app starts: it registers the Koin dependency graph,
 * fetches and stores a Firebase Cloud Messaging token if none is saved yet, turns on Crashlytics
 * collection, and builds the Dagger component. The Koin graph has three layers. Use cases ask for
 * gateways, and gateways ask for shared infrastructure such as HttpClientUtils, PDFClientUtils,
 * StorageUtils and the DalvabexDatabase instance. Every binding is a Koin `single` with no eager
 * flag, so each object is created on its first request and then reused. onCreate runs these steps
 * in a fixed order, and the `component` field is only ready once the last one has finished.
 */
package com.dalvabex.dalvabex

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.paging.ExperimentalPagingApi

import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.dalvabex.data.activateSubscribe.ActivateSubscribeGateway
import com.dalvabex.data.activateSubscribe.ActivateSubscribeGatewayImpl
import com.dalvabex.data.addPatient.AddPatientGateway
import com.dalvabex.data.addPatient.AddPatientGatewayImpl
import com.dalvabex.data.confirmCheck.ConfirmCheckGateway
import com.dalvabex.data.confirmCheck.ConfirmCheckGatewayImpl
import com.dalvabex.data.confirmEmail.ConfirmEmailGateway
import com.dalvabex.data.confirmEmail.ConfirmEmailGatewayImpl
import com.dalvabex.data.createTempUser.CreateTempGateway
import com.dalvabex.data.createTempUser.CreateTempGatewayImpl
import com.dalvabex.data.db.DalvabexDatabase
import com.dalvabex.data.db.checks.ExpressChecksLocalStorage
import com.dalvabex.data.db.checks.ExpressChecksLocalStorageImpl
import com.dalvabex.data.db.checks.PatientChecksLocalStorage
import com.dalvabex.data.db.checks.PatientChecksLocalStorageImpl
import com.dalvabex.data.db.getPatients.PatientsLocalStorage
import com.dalvabex.data.db.getPatients.PatientsLocalStorageImpl
import com.dalvabex.data.dermAtlasGallery.DermAtlasGalleryGateway
import com.dalvabex.data.dermAtlasGallery.DermAtlasGalleryGatewayImpl
import com.dalvabex.data.diagnosis.DiagnosisGateway
import com.dalvabex.data.diagnosis.DiagnosisGatewayImpl
import com.dalvabex.data.getAtlasArticles.GetAtlasCategoriesGateway
import com.dalvabex.data.getAtlasArticles.GetAtlasCategoriesGatewayImpl
import com.dalvabex.data.getCheckPDF.GetCheckPDFGateway
import com.dalvabex.data.getCheckPDF.GetCheckPDFGatewayImpl
import com.dalvabex.data.getSubscriptionStatus.SubscriptionStatusGateway
import com.dalvabex.data.getSubscriptionStatus.SubscriptionStatusGatewayImpl
import com.dalvabex.data.getUserStatistics.GetUserStatisticsGateway
import com.dalvabex.data.getUserStatistics.GetUserStatisticsGatewayImpl
import com.dalvabex.data.google.GoogleSignInGateway
import com.dalvabex.data.google.GoogleSignInGatewayImpl
import com.dalvabex.data.history.HistoryGateway
import com.dalvabex.data.history.HistoryGatewayImpl
import com.dalvabex.data.logEvent.LogEventGateway
import com.dalvabex.data.logEvent.LogEventGatewayImpl
import com.dalvabex.data.login.LoginGateway
import com.dalvabex.data.login.LoginGatewayImpl
import com.dalvabex.data.mergeTempUser.MergeTempUserGateway
import com.dalvabex.data.mergeTempUser.MergeTempUserGatewayImpl
import com.dalvabex.data.nosologies.NosologiesGateway
import com.dalvabex.data.nosologies.NosologiesGatewayImpl
import com.dalvabex.data.reduceSubscriptionQuota.SubscriptionQuotaGateway
import com.dalvabex.data.reduceSubscriptionQuota.SubscriptionQuotaGatewayImpl
import com.dalvabex.data.registerSubscription.RegisterSubscriptionGateway
import com.dalvabex.data.registerSubscription.RegisterSubscriptionGatewayImpl
import com.dalvabex.data.registration.RegistrationGateway
import com.dalvabex.data.registration.RegistrationGatewayImpl
import com.dalvabex.data.removeCheck.RemoveCheckGateway
import com.dalvabex.data.removeCheck.RemoveCheckGatewayImpl
import com.dalvabex.data.removePatient.RemovePatientGateway
import com.dalvabex.data.removePatient.RemovePatientGatewayImpl
import com.dalvabex.data.removeUser.RemoveUserGateway
import com.dalvabex.data.removeUser.RemoveUserGatewayImpl
import com.dalvabex.data.resetPassword.ResetPasswordGateway
import com.dalvabex.data.resetPassword.ResetPasswordGatewayImpl
import com.dalvabex.data.sendCheckToEmail.SendCheckToEmailGateway
import com.dalvabex.data.sendCheckToEmail.SendCheckToEmailGatewayImpl
import com.dalvabex.data.sendCodeResetPassword.SendCodeGateway
import com.dalvabex.data.sendCodeResetPassword.SendCodeGatewayImpl
import com.dalvabex.data.setCheckComment.SetCheckCommentGateway
import com.dalvabex.data.setCheckComment.SetCheckCommentGatewayImpl
import com.dalvabex.data.supportMessage.SupportMessageGateway
import com.dalvabex.data.supportMessage.SupportMessageGatewayImpl
import com.dalvabex.data.updateCheck.UpdateCheckGateway
import com.dalvabex.data.updateCheck.UpdateCheckGatewayImpl
import com.dalvabex.data.updateDoctorProfile.UpdateDoctorProfileGateway
import com.dalvabex.data.updateDoctorProfile.UpdateDoctorProfileGatewayImpl
import com.dalvabex.data.updatePassword.UpdatePasswordGateway
import com.dalvabex.data.updatePassword.UpdatePasswordGatewayImpl
import com.dalvabex.data.utils.HttpClientUtils
import com.dalvabex.data.utils.PDFClientUtils
import com.dalvabex.data.utils.SettingsProvider
import com.dalvabex.data.utils.SettingsProviderImpl
import com.dalvabex.data.utils.StorageUtils
import com.dalvabex.data.validate.ValidateGateway
import com.dalvabex.data.validate.ValidateGatewayImpl
import com.dalvabex.domain.activateSubscribe.ActivateSubscribeUseCase
import com.dalvabex.domain.activateSubscribe.ActivateSubscribeUseCaseImpl
import com.dalvabex.domain.addPatient.AddPatientUseCase
import com.dalvabex.domain.addPatient.AddPatientUseCaseImpl
import com.dalvabex.domain.confirmCheck.ConfirmCheckUseCase
import com.dalvabex.domain.confirmCheck.ConfirmCheckUseCaseImpl
import com.dalvabex.domain.confirmEmail.ConfirmEmailUseCase
import com.dalvabex.domain.confirmEmail.ConfirmEmailUseCaseImpl
import com.dalvabex.domain.createTempUser.CreateTempUserUseCase
import com.dalvabex.domain.createTempUser.CreateTempUserUseCaseImpl
import com.dalvabex.domain.dermAtlasGallery.DermAtlasGalleryUseCase
import com.dalvabex.domain.dermAtlasGallery.DermAtlasGalleryUseCaseImpl
import com.dalvabex.domain.diagnosis.DiagnosisUseCase
import com.dalvabex.domain.diagnosis.DiagnosisUseCaseImpl
import com.dalvabex.domain.expressTestChecks.ExpressTestChecksUseCase
import com.dalvabex.domain.expressTestChecks.ExpressTestChecksUseCaseImpl
import com.dalvabex.domain.getAtlasArticles.GetAtlasCategoriesUseCase
import com.dalvabex.domain.getAtlasArticles.GetAtlasCategoriesUseCaseImpl
import com.dalvabex.domain.getCheckPDF.GetCheckPDFUseCase
import com.dalvabex.domain.getCheckPDF.GetCheckPDFUseCaseImpl
import com.dalvabex.domain.getPatients.PatientsUseCase
import com.dalvabex.domain.getPatients.PatientsUseCaseImpl
import com.dalvabex.domain.getSubscriptionStatus.SubscriptionStatusUseCase
import com.dalvabex.domain.getSubscriptionStatus.SubscriptionStatusUseCaseImpl
import com.dalvabex.domain.getUserStatistics.GetUserStatisticsUseCase
import com.dalvabex.domain.getUserStatistics.GetUserStatisticsUseCaseImpl
import com.dalvabex.domain.google.GoogleSignInUseCase
import com.dalvabex.domain.google.GoogleSignInUseCaseImpl
import com.dalvabex.domain.history.HistoryPagingUseCaseImpl
import com.dalvabex.domain.history.HistoryUseCase
import com.dalvabex.domain.history.HistoryUseCaseImpl
import com.dalvabex.domain.logEvent.LogEventUseCase
import com.dalvabex.domain.logEvent.LogEventUseCaseImpl
import com.dalvabex.domain.login.LoginUseCase
import com.dalvabex.domain.login.LoginUseCaseImpl
import com.dalvabex.domain.mergeTempUser.MergeTempUserUseCase
import com.dalvabex.domain.mergeTempUser.MergeTempUserUseCaseImpl
import com.dalvabex.domain.nosologies.NosologiesUseCase
import com.dalvabex.domain.nosologies.NosologiesUseCaseImpl
import com.dalvabex.domain.patientChecks.PatientChecksUseCase
import com.dalvabex.domain.patientChecks.PatientChecksUseCaseImpl
import com.dalvabex.domain.reduceSubscriptionQuota.SubscriptionQuotaUseCase
import com.dalvabex.domain.reduceSubscriptionQuota.SubscriptionQuotaUseCaseImpl
import com.dalvabex.domain.registerSubscription.RegisterSubscriptionUseCase
import com.dalvabex.domain.registerSubscription.RegisterSubscriptionUseCaseImpl
import com.dalvabex.domain.registration.RegistrationUseCase
import com.dalvabex.domain.registration.RegistrationUseCaseImpl
import com.dalvabex.domain.removeCheck.RemoveCheckUseCase
import com.dalvabex.domain.removeCheck.RemoveCheckUseCaseImpl
import com.dalvabex.domain.removePatient.RemovePatientUseCase
import com.dalvabex.domain.removePatient.RemovePatientUseCaseImpl
import com.dalvabex.domain.removeUser.RemoveUserUseCase
import com.dalvabex.domain.removeUser.RemoveUserUseCaseImpl
import com.dalvabex.domain.resetPassword.ResetPasswordUseCase
import com.dalvabex.domain.resetPassword.ResetPasswordUseCaseImpl
import com.dalvabex.domain.sendCheckToEmail.SendCheckToEmailUseCase
import com.dalvabex.domain.sendCheckToEmail.SendCheckToEmailUseCaseImpl
import com.dalvabex.domain.sendCodeResetPassword.SendCodeUseCase
import com.dalvabex.domain.sendCodeResetPassword.SendCodeUseCaseImpl
import com.dalvabex.domain.setCheckComment.SetCheckCommentUseCase
import com.dalvabex.domain.setCheckComment.SetCheckCommentUseCaseImpl
import com.dalvabex.domain.supportMessage.SupportMessageUseCase
import com.dalvabex.domain.supportMessage.SupportMessageUseCaseImpl
import com.dalvabex.domain.updateCheck.UpdateCheckUseCase
import com.dalvabex.domain.updateCheck.UpdateCheckUseCaseImpl
import com.dalvabex.domain.updateDoctorProfile.UpdateDoctorProfileUseCase
import com.dalvabex.domain.updateDoctorProfile.UpdateDoctorProfileUseCaseImpl
import com.dalvabex.domain.updatePassword.UpdatePasswordUseCase
import com.dalvabex.domain.updatePassword.UpdatePasswordUseCaseImpl
import com.dalvabex.domain.validate.ValidateUseCase
import com.dalvabex.domain.validate.ValidateUseCaseImpl
import com.dalvabex.dalvabex.di.AppComponent
import com.dalvabex.dalvabex.di.DaggerAppComponent
import com.dalvabex.dalvabex.profile.subscriptions.billing.BillingClientLifecycle

import org.koin.core.context.startKoin
import org.koin.dsl.module

/**
 * Runs once per process before any activity, service or receiver is created, which is why both
 * dependency containers are set up here rather than in a screen.
 */
class DalvabexApplication : Application() {

    /**
     * Assigned only at the very end of onCreate. Reading it earlier, for example from code that
     * runs during initModules or the FCM listener setup, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var component: AppComponent

    override fun onCreate() {
        super.onCreate()
        // Koin is started first so every later step, and any component created after onCreate, can
        // resolve its bindings. startKoin may run only once per process, and a second call throws.
        initModules()
        // The token check reads from a StorageUtils created directly here, not from the Koin
        // single. When a non-empty token is already saved, initFCM is skipped entirely, so that
        // launch makes no explicit FirebaseApp.initializeApp call and does not recreate the
        // notification channel.
        if (StorageUtils(this).getFcmToken().isNullOrEmpty()) {
            initFCM()
        }

        // The collection flag set here takes precedence over any manifest-level default for
        // Crashlytics, so crash reports are enabled on every launch.
        FirebaseCrashlytics.getInstance().apply {
            setCrashlyticsCollectionEnabled(true)
        }

        // The Dagger graph is built from the application instance after Koin, so the two
        // containers exist side by side. Types that only Dagger provides are not visible through
        // Koin `get()`, and the reverse is also true.
        component = DaggerAppComponent.factory().create(this)
    }

    /**
     * Ensures a default FirebaseApp exists, creates a high-importance notification channel on API
     * 26 and above, and then requests the messaging token asynchronously. It returns before the
     * token arrives, and the token is stored later from the completion listener.
     */
    private fun initFCM() {
        with(this@DalvabexApplication) {
            // FirebaseMessaging.getInstance() needs a default FirebaseApp, so this call comes
            // before the token request below.
            FirebaseApp.initializeApp(this)
            // NotificationChannel and createNotificationChannel exist only from API 26 (O). On
            // older releases, notifications need no channel, so this block is skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // If a channel with this id already exists, Android keeps it and may only refresh
                // its name and description. It never creates a duplicate, so running this block
                // again is harmless.
                val fallbackChannelId = "fcm_fallback_notification_channel"
                val fallbackChannelName = getString(R.string.background_notification_channel_name)
                // The `as NotificationManager` cast turns the nullable result of
                // ContextCompat.getSystemService into a non-null value, and it throws if the
                // service cannot be obtained.
                val notificationManager = ContextCompat.getSystemService(this, NotificationManager::class.java) as NotificationManager
                notificationManager.createNotificationChannel(
                    NotificationChannel(fallbackChannelId, fallbackChannelName, NotificationManager.IMPORTANCE_HIGH).apply {
                        // The channel description shown in system settings is the app name string,
                        // while the channel name comes from the background channel string
                        // resource.
                        description = getString(R.string.app_name)
                    }

                )
            }

            // The token request is asynchronous. The listener runs after onCreate has returned, so
            // nothing else in onCreate can rely on the token being saved yet.
            FirebaseMessaging.getInstance().token.addOnCompleteListener {
                // On failure, nothing is stored and the saved token stays empty. The check in
                // onCreate then calls initFCM again on the next launch, which acts as the retry
                // path.
                if (!it.isSuccessful) {
                    return@addOnCompleteListener
                }
                // Inside `with(this@DalvabexApplication)`, `this` in the listener is still the
                // application, and `it` is the completed Task. The token is written through a
                // fresh StorageUtils instance, not the Koin single.
                StorageUtils(this).saveFcmToken(it.result)
            }
        }
    }

    /**
     * The opt-in lets this body refer to declarations marked with ExperimentalPagingApi without
     * passing the opt-in requirement on to callers of initModules.
     */
    @OptIn(ExperimentalPagingApi::class)
    private fun initModules() {
        // Only consumers that resolve StorageUtils through Koin share this instance. The direct
        // `StorageUtils(this)` calls in onCreate and initFCM build their own instances.
        val storageUtilsModule = module { single { StorageUtils(this@DalvabexApplication) } }
        val applicationModule = module {
            // Registered under the type DalvabexApplication only, so a request for Context or
            // Application will not resolve to it.
            single { this@DalvabexApplication }
            // Koin calls BillingClientLifecycle.getInstance only when something first asks for it,
            // and keeps the returned object for every later request.
            single { BillingClientLifecycle.getInstance(this@DalvabexApplication) }
        }
        // Each use case is bound to its interface type, and `get()` fills the single constructor
        // argument by the parameter's declared type from whatever module provides it. Resolution
        // happens at the first request, so the order of modules in startKoin does not matter. A
        // missing binding shows up at that first request, not at startup.
        val useCaseModule = module {
            single<GetAtlasCategoriesUseCase> { GetAtlasCategoriesUseCaseImpl(get()) }
            single<DiagnosisUseCase> { DiagnosisUseCaseImpl(get()) }
            single<HistoryUseCase> { HistoryUseCaseImpl(get()) }
            single<LoginUseCase> { LoginUseCaseImpl(get()) }
            single<AddPatientUseCase> { AddPatientUseCaseImpl(get()) }
            single<UpdateDoctorProfileUseCase> { UpdateDoctorProfileUseCaseImpl(get()) }
            single<RegistrationUseCase> { RegistrationUseCaseImpl(get()) }
            single<ValidateUseCase> { ValidateUseCaseImpl(get()) }
            single<NosologiesUseCase> { NosologiesUseCaseImpl(get()) }
            single<SubscriptionStatusUseCase> { SubscriptionStatusUseCaseImpl(get()) }
            single<ConfirmCheckUseCase> { ConfirmCheckUseCaseImpl(get()) }
            single<UpdateCheckUseCase> { UpdateCheckUseCaseImpl(get()) }
            single<GetUserStatisticsUseCase> { GetUserStatisticsUseCaseImpl(get()) }
            single<PatientsUseCase> { PatientsUseCaseImpl(get()) }
            single<SupportMessageUseCase> { SupportMessageUseCaseImpl(get()) }
            single<DermAtlasGalleryUseCase> { DermAtlasGalleryUseCaseImpl(get()) }
            single<ExpressTestChecksUseCase> { ExpressTestChecksUseCaseImpl(get()) }
            single<PatientChecksUseCase> { PatientChecksUseCaseImpl(get()) }
            single<SetCheckCommentUseCase> { SetCheckCommentUseCaseImpl(get()) }
            single<ActivateSubscribeUseCase> { ActivateSubscribeUseCaseImpl(get()) }
            single<UpdatePasswordUseCase> { UpdatePasswordUseCaseImpl(get()) }
            single<ResetPasswordUseCase> { ResetPasswordUseCaseImpl(get()) }
            single<SendCodeUseCase> { SendCodeUseCaseImpl(get()) }
            single<ConfirmEmailUseCase> { ConfirmEmailUseCaseImpl(get()) }
            single<RegisterSubscriptionUseCase> { RegisterSubscriptionUseCaseImpl(get()) }
            single<LogEventUseCase> { LogEventUseCaseImpl(get()) }
            single<RemoveCheckUseCase> { RemoveCheckUseCaseImpl(get()) }
            single<RemovePatientUseCase> { RemovePatientUseCaseImpl(get()) }
            single<CreateTempUserUseCase> { CreateTempUserUseCaseImpl(get()) }
            single<MergeTempUserUseCase> { MergeTempUserUseCaseImpl(get()) }
            single<RemoveUserUseCase> { RemoveUserUseCaseImpl(get()) }
            single<GetCheckPDFUseCase> { GetCheckPDFUseCaseImpl(get()) }
            single<SendCheckToEmailUseCase> { SendCheckToEmailUseCaseImpl(get()) }
            single<SubscriptionQuotaUseCase> { SubscriptionQuotaUseCaseImpl(get()) }
            single<GoogleSignInUseCase> { GoogleSignInUseCaseImpl(get()) }
            // This binding has no interface type, so consumers must ask for
            // HistoryPagingUseCaseImpl itself. A request for HistoryUseCase gets the
            // HistoryUseCaseImpl binding above instead.
            single { HistoryPagingUseCaseImpl(get()) }
        }
        // Besides the gateways, this module holds the shared infrastructure bindings: the
        // database, the three local storages, HttpClientUtils and PDFClientUtils. Gateways defined
        // above those bindings can still use them because resolution is deferred.
        val gatwayModule = module {
            // The two `get()` calls resolve by each constructor parameter's type, so changing the
            // order or types of that constructor changes which bindings are looked up.
            single<GetAtlasCategoriesGateway> { GetAtlasCategoriesGatewayImpl(get(), get()) }
            single<DiagnosisGateway> { DiagnosisGatewayImpl(get()) }
            single<ValidateGateway> { ValidateGatewayImpl(get()) }
            single<HistoryGateway> { HistoryGatewayImpl(get()) }
            single<LoginGateway> { LoginGatewayImpl(get()) }
            single<AddPatientGateway> { AddPatientGatewayImpl(get()) }
            single<UpdateDoctorProfileGateway> { UpdateDoctorProfileGatewayImpl(get()) }
            single<RegistrationGateway> { RegistrationGatewayImpl(get()) }
            single<NosologiesGateway> { NosologiesGatewayImpl(get(), get()) }
            // Here the dependency types are written out explicitly. The resolution result is the
            // same as with bare `get()` whenever the constructor parameter types match.
            single<SubscriptionStatusGateway> { SubscriptionStatusGatewayImpl(get<HttpClientUtils>(), get<DalvabexDatabase>()) }
            single<ConfirmCheckGateway> { ConfirmCheckGatewayImpl(get()) }
            single<UpdateCheckGateway> { UpdateCheckGatewayImpl(get()) }
            // This gateway takes three injected dependencies, each resolved by type. All three
            // types must have a binding in one of the started modules, or the first request for
            // this gateway fails.
            single<GetUserStatisticsGateway> {GetUserStatisticsGatewayImpl(get(), get(), get())}
            // The trailing comma is allowed by Kotlin and adds no argument. The constructor still
            // receives exactly one resolved dependency.
            single<SupportMessageGateway> {SupportMessageGatewayImpl(get(), )}
            single<DermAtlasGalleryGateway> {DermAtlasGalleryGatewayImpl(get<HttpClientUtils>(), get<DalvabexDatabase>())}
            single<SetCheckCommentGateway> { SetCheckCommentGatewayImpl(get()) }
            single<ActivateSubscribeGateway> { ActivateSubscribeGatewayImpl(get<HttpClientUtils>()) }
            single<UpdatePasswordGateway> { UpdatePasswordGatewayImpl(get()) }
            single<ResetPasswordGateway> { ResetPasswordGatewayImpl(get()) }
            single<SendCodeGateway> { SendCodeGatewayImpl(get()) }
            single<ConfirmEmailGateway> { ConfirmEmailGatewayImpl(get()) }
            // The extra parentheses around `get()` do not change anything. It is still a single
            // argument resolved by its parameter type.
            single<LogEventGateway> { LogEventGatewayImpl((get())) }
            single<RegisterSubscriptionGateway> { RegisterSubscriptionGatewayImpl(get()) }
            single<RemoveCheckGateway> { RemoveCheckGatewayImpl(get()) }
            single<RemovePatientGateway> { RemovePatientGatewayImpl(get()) }
            single<CreateTempGateway> { CreateTempGatewayImpl(get()) }
            single<MergeTempUserGateway> { MergeTempUserGatewayImpl(get()) }
            single<RemoveUserGateway> { RemoveUserGatewayImpl(get()) }
            single<GetCheckPDFGateway> { GetCheckPDFGatewayImpl(get()) }
            single<SendCheckToEmailGateway> { SendCheckToEmailGatewayImpl(get()) }
            // One database instance serves every local storage and gateway that asks for
            // DalvabexDatabase.
            single<DalvabexDatabase> { DalvabexDatabase.getDatabase(this@DalvabexApplication)}
            // The three local storages each take two resolved dependencies. Any that ask for
            // DalvabexDatabase share the single instance defined just above.
            single<PatientsLocalStorage> { PatientsLocalStorageImpl(get(), get()) }
            single<ExpressChecksLocalStorage> { ExpressChecksLocalStorageImpl(get(), get()) }
            single<PatientChecksLocalStorage> { PatientChecksLocalStorageImpl(get(), get()) }
            // This single is resolved lazily like the rest, so its position after the database and
            // local storages has no effect on the order in which objects are created.
            single<SubscriptionQuotaGateway> { SubscriptionQuotaGatewayImpl(get()) }
            single<GoogleSignInGateway> { GoogleSignInGatewayImpl(get()) }
            // HttpClientUtils and PDFClientUtils are registered under their concrete types.
            // Gateways that ask for HttpClientUtils, explicitly or by parameter type, share this
            // one instance for the life of the process.
            single { HttpClientUtils(get()) }
            single { PDFClientUtils(get()) }
        }
        val settingsModule = module {
            // The settings provider takes no constructor dependencies, so resolving it never
            // triggers the creation of any other binding.
            single<SettingsProvider> { SettingsProviderImpl() }
        }

        // All five modules go into one global Koin context. If two modules declared the same type,
        // only one definition would take effect. Koin's behaviour in that case depends on its
        // override setting, so each type here is bound once.
        startKoin {
            modules(useCaseModule, gatwayModule, settingsModule, storageUtilsModule, applicationModule)
        }
    }
}
