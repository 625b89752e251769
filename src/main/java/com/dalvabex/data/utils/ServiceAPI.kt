/*
 * Declares the app's Retrofit HTTP API, where each method maps to one server endpoint and sends
 * its arguments as query parameters, a request body or multipart parts. Most methods are suspend
 * functions that return the decoded body and, under Retrofit's rules, throw on a non-2xx status.
 * getPatientsPagingNew returns the raw Response instead. getDiagnosis returns an RxJava Single
 * that sends nothing until it is subscribed to. Retrofit leaves out any query parameter whose
 * value is null, so nullable arguments act as optional fields.
 */
package com.dalvabex.data.utils

import com.dalvabex.data.activateSubscribe.ActivateSubscribeResponse
import com.dalvabex.data.addPatient.AddPatientResponse
import com.dalvabex.data.confirmCheck.ConfirmCheckResponse
import com.dalvabex.data.confirmEmail.ConfirmEmailResponse
import com.dalvabex.data.createTempUser.CreateTempUserResponse
import com.dalvabex.data.dermAtlasGallery.DermAtlasGalleryResponse
import com.dalvabex.data.diagnosis.DiagnosisResponse
import com.dalvabex.data.expressTestChecks.ExpressTestChecksResponse
import com.dalvabex.data.getAtlasArticles.GetAtlasCategoriesResponse
import com.dalvabex.data.getCheckPDF.GetCheckPDFResponse
import com.dalvabex.data.getPatients.GetPatientsResponse
import com.dalvabex.data.getSubscriptionStatus.SubscriptionStatusResponse
import com.dalvabex.data.getUserStatistics.GetUserStatisticsResponse
import com.dalvabex.data.google.GoogleSignInResponse
import com.dalvabex.data.history.HistoryResponse
import com.dalvabex.data.logEvent.LogEventResponse
import com.dalvabex.data.login.LoginResponse
import com.dalvabex.data.mergeTempUser.MergeTempUserResponse
import com.dalvabex.data.nosologies.NosologiesResponse
import com.dalvabex.data.patientHistory.PatientHistoryResponse
import com.dalvabex.data.registerSubscription.RegisterSubscriptionResponse
import com.dalvabex.data.registration.RegistrationResponse
import com.dalvabex.data.removeCheck.RemoveCheckResponse
import com.dalvabex.data.removePatient.RemovePatientResponse
import com.dalvabex.data.removeUser.RemoveUserResponse
import com.dalvabex.data.resetPassword.ResetPasswordResponse
import com.dalvabex.data.response.BaseResponse
import com.dalvabex.data.sendCodeResetPassword.SendCodeResponse
import com.dalvabex.data.setCheckComment.SetCheckCommentResponse
import com.dalvabex.data.supportMessage.SupportMessageResponse
import com.dalvabex.data.updateCheck.UpdateCheckResponse
import com.dalvabex.data.updateDoctorProfile.UpdateDoctorProfileResponse
import com.dalvabex.data.updatePassword.UpdatePasswordResponse
import com.dalvabex.data.updatePatient.UpdatePatientResponse
import com.dalvabex.data.validate.ValidateResponse

import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Paths with a leading slash resolve against the host root of Retrofit's base URL. The three
 * without one (delete_user and the two temp_user routes) resolve against the base URL's own path.
 */
interface ServiceAPI {

    /**
     * All three values go in the query string of a GET. A null argument is omitted from the URL
     * rather than sent as an empty value.
     */
    @GET("/register_email")
    suspend fun register(
        @Query("email") email: String?,
        @Query("password") password: String?,
        @Query("confirmation_code") confirmCode: String?
    ): RegistrationResponse

    @GET("/register_activation_code")
    suspend fun activateSubscriptions(
        @Query("act_code") activationCode: String?
    ): ActivateSubscribeResponse


    @GET("/send_confirmation_code")
    suspend fun sendConfirmCode(@Query("email") email: String?): ConfirmEmailResponse

    @GET("/upd_doctor_profile")
    suspend fun updateProfile(
        @Query("email") email: String
    ): UpdateDoctorProfileResponse

    @GET("/login")
    suspend fun login(
        @Query("email") email: String?,
        @Query("password") password: String?
    ): LoginResponse

    @GET("/send_reset_code")
    suspend fun sendResetCode(
        @Query("email") email: String?
    ): SendCodeResponse

    /**
     * The code is an Int, so it is sent as its decimal text; for example, 4821 becomes
     * reset_code=4821.
     */
    @GET("/reset_password")
    suspend fun resetPassword(
        @Query("email") email: String?,
        @Query("reset_code") resetCode: Int
    ): ResetPasswordResponse

    /**
     * Takes no arguments, so the account to delete is not named in the request itself.
     */
    @DELETE("delete_user")
    suspend fun removeUser(): RemoveUserResponse

    /**
     * The new password goes under the raw_pass query name, and no email is part of this request.
     */
    @GET("/update_password")
    suspend fun updatePassword(
        @Query("raw_pass") newPassword: String
    ): UpdatePasswordResponse

    /**
     * A PUT with no body: every patient field is a query parameter, and a null birthDate is left
     * out of the URL.
     */
    @PUT("/add_patient")
    suspend fun addPatient(
        @Query("gender") gender: Int,
        @Query("birth_date") birthDate: String?,
        @Query("skin_type") skinType: Int,
        @Query("skin_photo_type") skinPhotoType: Int
    ): AddPatientResponse


    /**
     * Unlike addPatient, this uses GET and birthDate is non-null, so every field is always sent.
     */
    @GET("/update_patient")
    suspend fun updatePatient(
        @Query("patient_id") patientId: Int,
        @Query("gender") gender: Int,
        @Query("birth_date") birthDate: String,
        @Query("skin_type") skinType: Int,
        @Query("skin_photo_type") skinPhotoType: Int
    ): UpdatePatientResponse


    /**
     * Kotlin fills in the defaults at the call site, so page and page_size are always sent, as 0
     * unless given. The date bounds are sent only when non-null.
     */
    @GET("/get_patient_checks")
    suspend fun getPatientHistory(
        @Query("patient_id") patientId: String,
        @Query("page") page: Int = 0,
        @Query("page_size") page_size: Int = 0,
        @Query("date_start") dateStart: String? = null,
        @Query("date_end") dateEnd: String? = null
    ): PatientHistoryResponse


    @GET("/get_subscription_status")
    suspend fun getSubscriptionStatus(): SubscriptionStatusResponse


    @GET("/get_check_pdf")
    suspend fun getCheckPDF(
        @Query("check_id") checkId: Int
    ): GetCheckPDFResponse


    @GET("/confirm_check")
    suspend fun confirmCheck(
        @Query("check_id") checkId: Int,
        @Query("index") index: Int
    ): ConfirmCheckResponse


    @GET("/get_disease_classes")
    suspend fun getNosologies(): NosologiesResponse

    /**
     * A null patientId sends the DELETE with no patient_id parameter at all.
     */
    @DELETE("/delete_patient")
    suspend fun removePatient(
        @Query("patient_id") patientId: String?
    ): RemovePatientResponse


    /**
     * The comment text goes in the query string, so Retrofit URL-encodes it. A null comment omits
     * the parameter.
     */
    @PUT("/set_check_comment")
    suspend fun setCheckComment(
        @Query("check_id") checkID: Int,
        @Query("comment") comment: String?
    ): SetCheckCommentResponse


    /**
     * prob comes first and has a default, so a caller that skips it must pass checkId and label by
     * name.
     */
    @GET("/add_check_update")
    suspend fun updateCheck(
        @Query("prob") prob: String? = null,
        @Query("check_id") checkId: Int,
        @Query("label") label: String?,
    ): UpdateCheckResponse


    @DELETE("/delete_check")
    suspend fun removeCheck(
        @Query("check_id") checkID: Int
    ): RemoveCheckResponse


    /**
     * All three fields, including the free message text, are URL-encoded into the query string.
     */
    @GET("/send_support_message")
    suspend fun sendMessageSupport(
        @Query("info") info: String?,
        @Query("text") text: String?,
        @Query("sender_email") senderEmail: String?
    ): SupportMessageResponse

    /**
     * Three methods call /get_checks_meta. This one decodes into GetPatientsResponse with
     * page_size defaulting to 0. getPatientsPagingNew defaults page_size to 20 and keeps the
     * Response. getHistoryPaging adds filters and decodes into HistoryResponse.
     */
    @GET("/get_checks_meta")
    suspend fun getPatientsPaging(
        @Query("page") page: Int = 0,
        @Query("page_size") page_size: Int = 0
    ): GetPatientsResponse

    /**
     * Returns the whole Response, so a non-2xx status does not throw. Callers read code() and
     * body(), and body() is null on failure.
     */
    @GET("/get_checks_meta")
    suspend fun getPatientsPagingNew(
        @Query("page") page: Int = 0,
        @Query("page_size") page_size: Int = 20
    ): Response<GetPatientsResponse>

    /**
     * patient_id_pattern and the two date bounds are optional filters, and each one is left out of
     * the URL when null.
     */
    @GET("/get_checks_meta")
    suspend fun getHistoryPaging(
        @Query("page") page: Int = 0,
        @Query("page_size") page_size: Int = 0,
        @Query("patient_id_pattern") patientIdPattern: String? = null,
        @Query("date_start") dateStart: String? = null,
        @Query("date_end") dateEnd: String? = null
    ): HistoryResponse

    @GET("/get_user_stats")
    suspend fun getUserStatistics(
        @Query("patient_id") patientId: String?,
    ): GetUserStatisticsResponse

    @GET("/get_atlas_pages")
    suspend fun getAtlasCategories(): GetAtlasCategoriesResponse

    @GET("/get_atlas_preview")
    suspend fun getDermAtlasGallery(): DermAtlasGalleryResponse

    /**
     * The defaults ask for the first page with one item, so a call with no arguments sends
     * page=0&page_size=1.
     */
    @GET("/get_express_checks")
    suspend fun getExpressTestChecks(
        @Query("page") page: Int = 0,
        @Query("page_size") page_size: Int = 1
    ): ExpressTestChecksResponse

    /**
     * The body is typed Any?, so what is sent is whatever Retrofit's registered converter produces
     * for the runtime object passed in.
     */
    @POST("/log_event")
    suspend fun log(
        @Query("key") key: String?,
        @Query("platform") platform: String?,
        @Body body: Any?
    ): LogEventResponse

    /**
     * Decodes into the generic BaseResponse with an untyped payload, rather than into a dedicated
     * response class.
     */
    @POST("/send_check_to_email")
    suspend fun sendCheckToEmail(
        @Query("email") email: String?,
        @Query("check_id") checkId: Int,
    ): BaseResponse<Any>

    @Multipart
    @POST("/validate")
    suspend fun validate(
        @Part img: MultipartBody.Part
    ): ValidateResponse

    /**
     * Not a suspend function: it returns a cold Single, so the upload starts only on subscribe and
     * runs again for each new subscription. Retrofit can build it only if an RxJava2 call adapter
     * is registered. The image is the only part; the lesion floats go as query text, for example
     * 0.5 becomes lesion_x=0.5.
     */
    @Multipart
    @POST("/predict")
    fun getDiagnosis(
        @Part img: MultipartBody.Part,
        @Query("user_id") userId: String,
        @Query("source") source: String,
        @Query("det_model") model_type: String,
        @Query("lesion_x") x: Float,
        @Query("lesion_y") y: Float,
        @Query("lesion_z") z: Float,
        @Query("patient_id") patient_id: String? = null
    ): Single<DiagnosisResponse>

    /**
     * Sends the map as the request body. Passing a null map makes Retrofit throw instead of
     * sending the request, and the same holds for googleLogin.
     */
    @POST("/oauth/google/register")
    suspend fun googleRegister(
        @Body body: Map<String, String>?
    ): GoogleSignInResponse

    @POST("/oauth/google/login")
    suspend fun googleLogin(
        @Body body: Map<String, String>?
    ): GoogleSignInResponse

    /**
     * isSubscribe is sent as the text true or false, and it is left out when null.
     */
    @GET("/register_subscription_android")
    suspend fun registerSubscription(
        @Query("product_id") product: String?,
        @Query("token") purchaseToken: String?,
        @Query("secret") password: String?,
        @Query("is_subscribed") isSubscribe: Boolean?
    ): RegisterSubscriptionResponse

    /**
     * Wrapped in BaseResponse, like createTempUser. Both paths sit under temp_user/v0 without a
     * leading slash.
     */
    @GET("temp_user/v0/merge_temp_mobile_user")
    suspend fun mergeTempUser(
        @Query("target_user_id") targetUserId: String?
    ): BaseResponse<MergeTempUserResponse>


    @GET("temp_user/v0/create_temp_mobile_user")
    suspend fun createTempUser(): BaseResponse<CreateTempUserResponse>
}
