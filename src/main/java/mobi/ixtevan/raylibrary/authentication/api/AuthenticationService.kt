/*
 * Retrofit endpoint definitions for phone-number authentication and referral lookups. Every call
 * returns an RxJava Single that emits one result or an error, and all arguments travel as URL
 * query parameters, even on the POST requests. Register and both login calls return the raw
 * ResponseBody for the caller to parse, while the other calls are converted into typed responses.
 */
package mobi.ixtevan.raylibrary.authentication.api

import io.reactivex.Single
import mobi.ixtevan.raylibrary.authentication.api.response.GetReferralCodeResponse
import mobi.ixtevan.raylibrary.authentication.api.response.ResendOTPResponse
import mobi.ixtevan.raylibrary.authentication.api.response.ValidatePhoneNumberResponse
import mobi.ixtevan.raylibrary.features.redeemgifts.model.redeemgifts.Gift
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthenticationService {

    @POST("v2/Auth/register")
    fun registerUser(
        @Query("phone_number") phoneNumber: String,
        @Query("code") code: String
    ): Single<ResponseBody>

    @POST("v2/Auth/login")
    fun loginUser(
        @Query("phone_number") phoneNumber: String,
        @Query("code") code: String
    ): Single<ResponseBody>

    /**
     * A null whatsAppCode makes Retrofit leave the code parameter out of the URL.
     */
    @POST("v1/Auth/LoginWithWhatsapp")
    fun loginWithWhatsApp(
        @Query("phone_number") phoneNumber: String,
        @Query("second_code") verificationCode: String,
        @Query("code") whatsAppCode: String?
    ): Single<ResponseBody>

    /**
     * The uuid ties this resend to the earlier OTP session.
     */
    @POST("v2/Auth/resendOtp")
    fun resendOTP(
        @Query("phone_number") phoneNumber: String,
        @Query("uuid") otpSessionUuid: String
    ): Single<ResendOTPResponse>

    @POST("v2/Auth/Validate")
    fun validatePhoneNumber(@Query("phone_number") phoneNumber: String): Single<ValidatePhoneNumberResponse>

    @GET("v1/Referrals/CheckReferralCode")
    fun checkReferralCode(@Query("referral_code") referralCode: String): Single<GetReferralCodeResponse>

    @GET("v1/Referrals/GetBenefits")
    fun getBenefits(): Single<List<Gift>>
}
