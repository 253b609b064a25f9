/*
 * Wraps each AuthenticationService call so the network work runs on the RxJava IO scheduler and
 * the result or error arrives on the Android main thread. Every method hands its arguments to the
 * service unchanged and returns the same Single type with only these two scheduler operators
 * added, so errors reach the subscriber's onError untouched. Presenters can subscribe from the UI
 * and update views directly in their callbacks.
 */
package mobi.ixtevan.raylibrary.authentication.data

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import mobi.ixtevan.raylibrary.authentication.api.AuthenticationService
import mobi.ixtevan.raylibrary.authentication.api.response.GetReferralCodeResponse
import mobi.ixtevan.raylibrary.authentication.api.response.ResendOTPResponse
import mobi.ixtevan.raylibrary.authentication.api.response.ValidatePhoneNumberResponse
import mobi.ixtevan.raylibrary.features.redeemgifts.model.redeemgifts.Gift
import okhttp3.ResponseBody

/**
 * Holds no state beyond the injected service, so one instance can serve any number of concurrent
 * calls.
 */
class AuthenticationRepository @Inject constructor(private val service: AuthenticationService) {

    /**
     * subscribeOn only sets where the upstream work runs once someone subscribes, and observeOn
     * moves the emission to the main thread. The same pair is repeated in every method below.
     */
    fun getBenefits(): Single<List<Gift>> {
        return service.getBenefits().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun checkReferralCode(referralCode: String): Single<GetReferralCodeResponse> {
        return service.checkReferralCode(referralCode).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun validatePhoneNumber(phoneNumber: String): Single<ValidatePhoneNumberResponse> {
        return service.validatePhoneNumber(phoneNumber).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun resendOTP(
        phoneNumber: String,
        otpSessionUuid: String
    ): Single<ResendOTPResponse> {
        return service.resendOTP(phoneNumber, otpSessionUuid).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun loginUser(phoneNumber: String, code: String): Single<ResponseBody> {
        return service.loginUser(phoneNumber, code).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun registerUser(phoneNumber: String,code: String): Single<ResponseBody> {
        return service.registerUser(phoneNumber,code).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * whatsAppCode may be null and is passed to the service as is.
     */
    fun loginWithWhatsapp(
        phoneNumber: String,
        verificationCode: String,
        whatsAppCode: String?
    ): Single<ResponseBody> {
        return service.loginWithWhatsApp(phoneNumber,verificationCode,whatsAppCode).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
