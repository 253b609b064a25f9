/*
 * Builds the HTTP stack behind the app's REST service interfaces through Dagger providers. A Gson
 * instance and an OkHttp client with three named interceptors feed a shared Retrofit on the main
 * URL, from which most services are created. The coworking and dynamic-field services each build
 * their own Retrofit on a different base URL and add a coroutine call adapter. Every request
 * passes the network interceptor, which adds headers and query parameters. Every response passes
 * the response interceptor, which stores device, session and token values taken from its headers.
 */
package mobi.ixtevan.raylibrary.di

import android.os.Build
import android.text.TextUtils

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import dagger.Module
import dagger.Provides

import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Named

import mobi.ixtevan.framework.FooApplication
import mobi.ixtevan.framework.Utils
import mobi.ixtevan.mockframework.MockFooDevice
import mobi.ixtevan.raylibrary.App
import mobi.ixtevan.raylibrary.Domain.DomainManager
import mobi.ixtevan.raylibrary.Session
import mobi.ixtevan.raylibrary.authentication.api.AuthenticationService
import mobi.ixtevan.raylibrary.customviews.votecommentview.api.VotesService
import mobi.ixtevan.raylibrary.data.api.ApiHeadersHandler
import mobi.ixtevan.raylibrary.dynamic.api.DynamicFieldService
import mobi.ixtevan.raylibrary.features.billing_address.api.BillingAddressService
import mobi.ixtevan.raylibrary.features.blockedusers.api.BlockUsersService
import mobi.ixtevan.raylibrary.features.comments.api.CommentsService
import mobi.ixtevan.raylibrary.features.companies.api.CompaniesService
import mobi.ixtevan.raylibrary.features.connect.api.ConnectService
import mobi.ixtevan.raylibrary.features.control_center.api.DoorAccessService
import mobi.ixtevan.raylibrary.features.control_center.api.LockerAccessService
import mobi.ixtevan.raylibrary.features.coworking.api.CoworkingService
import mobi.ixtevan.raylibrary.features.delivery.api.DeliveryService
import mobi.ixtevan.raylibrary.features.discussions.api.DiscussionsService
import mobi.ixtevan.raylibrary.features.followership.api.FollowershipService
import mobi.ixtevan.raylibrary.features.idCard.api.IDCardService
import mobi.ixtevan.raylibrary.features.invoices.api.InvoiceService
import mobi.ixtevan.raylibrary.features.leasemanagement.api.LeaseService
import mobi.ixtevan.raylibrary.features.moderation.api.ModerationService
import mobi.ixtevan.raylibrary.features.my_profile.api.MyProfileService
import mobi.ixtevan.raylibrary.features.news.api.NewsService
import mobi.ixtevan.raylibrary.features.notifications.api.NotificationsService
import mobi.ixtevan.raylibrary.features.power_state_reader.api.PowerStateService
import mobi.ixtevan.raylibrary.features.printers.api.PrintersService
import mobi.ixtevan.raylibrary.features.recents.api.RecentsService
import mobi.ixtevan.raylibrary.features.redeemgifts.api.RedeemGiftsService
import mobi.ixtevan.raylibrary.features.reusable_components.list_items_with_scroll_and_selection.api.ListService
import mobi.ixtevan.raylibrary.features.visitor_management.api.VisitorManagementService
import mobi.ixtevan.raylibrary.fragment.entity.api.EntitiesService
import mobi.ixtevan.raylibrary.utils.RayUrlServer
import mobi.ixtevan.raylibrary.utils.api.BooleanTypeAdapter
import mobi.ixtevan.raylibrary.utils.firebase.api.FirebaseService

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class NetworkModule {

    @Provides
    fun provideGson(): Gson {
        // Field names map to snake_case keys, so a field named fooBar reads and writes the JSON
        // key foo_bar. Gson matches adapters by exact type, so the boolean adapter is registered
        // for both the boxed and the primitive class to cover nullable and non-null Boolean
        // fields.
        val gson = GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(Boolean::class.javaObjectType, BooleanTypeAdapter())
            .registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanTypeAdapter())
            .create()
        return gson
    }

    @Provides
    @Named("logging")
    fun provideLoggingInterceptor(): Interceptor {
        val interceptor = HttpLoggingInterceptor()
        // At level NONE the interceptor passes calls through without logging anything.
        interceptor.level =
            HttpLoggingInterceptor.Level.NONE
        return interceptor
    }


    @Provides
    fun provideHttpClient(
        @Named("logging") loggingInterceptor: Interceptor,
        @Named("network") networkInterceptor: Interceptor,
        @Named("response") responseInterceptor: Interceptor
    ): OkHttpClient {
        // Application interceptors run in the order they are added, so logging wraps the response
        // interceptor. The network interceptor sits nearer the wire and runs once per actual
        // network attempt, redirects included, so its headers and parameters are reapplied on each
        // hop. Connect, read and write each time out after one minute.
        return OkHttpClient.Builder()
            .addInterceptor(loggingInterceptor)
            .addNetworkInterceptor(networkInterceptor)
            .addInterceptor(responseInterceptor)
            .connectTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(1, TimeUnit.MINUTES)
            .build()
    }

    /**
     * Retrofit rejects a base URL whose path does not end in '/', and relative endpoint paths
     * resolve against it. Only the RxJava2 adapter is added, so services built here can return Rx
     * types but not Deferred.
     */
    @Provides
    fun provideRetrofit(httpClient: OkHttpClient, gson: Gson) = Retrofit.Builder()
        .baseUrl(RayUrlServer.getMainUrlWithoutVersion())
        .client(httpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /**
     * Each service from here to provideFirebaseService is a Retrofit proxy built on the shared
     * main-URL instance and the intercepted client.
     */
    @Provides
    fun provideLeaseService(retrofit: Retrofit) = retrofit.create(LeaseService::class.java)

    @Provides
    fun provideCommentsService(retrofit: Retrofit) = retrofit.create(CommentsService::class.java)

    @Provides
    fun provideDiscussionsService(retrofit: Retrofit) =
        retrofit.create(DiscussionsService::class.java)

    @Provides
    fun provideBlockUsersService(retrofit: Retrofit) =
        retrofit.create(BlockUsersService::class.java)

    @Provides
    fun provideModerationService(retrofit: Retrofit) =
        retrofit.create(ModerationService::class.java)

    @Provides
    fun provideEntitiesService(retrofit: Retrofit) =
        retrofit.create(EntitiesService::class.java)

    @Provides
    fun provideFollowershipService(retrofit: Retrofit) =
        retrofit.create(FollowershipService::class.java)

    @Provides
    fun provideConnectService(retrofit: Retrofit) =
        retrofit.create(ConnectService::class.java)

    @Provides
    fun provideNotificationsService(retrofit: Retrofit) =
        retrofit.create(NotificationsService::class.java)

    @Provides
    fun provideAuthenticationService(retrofit: Retrofit) =
        retrofit.create(AuthenticationService::class.java)

    @Provides
    fun provideVotesService(retrofit: Retrofit) =
        retrofit.create(VotesService::class.java)

    @Provides
    fun provideIDCardService(retrofit: Retrofit) =
        retrofit.create(IDCardService::class.java)

    @Provides
    fun provideRedeemGiftsService(retrofit: Retrofit) =
        retrofit.create(RedeemGiftsService::class.java)

    @Provides
    fun provideRecentsService(retrofit: Retrofit) =
        retrofit.create(RecentsService::class.java)

    @Provides
    fun provideFirebaseService(retrofit: Retrofit) =
        retrofit.create(FirebaseService::class.java)

    /**
     * The tenant path is fixed when this provider runs. A gateway URL G and an active domain 42
     * give G/coworking/tenant/42/, and an already injected instance keeps that path even if the
     * active domain later changes. Retrofit tries call adapter factories in order, so Rx return
     * types use the first factory and Deferred uses the coroutine one.
     */
    @Provides
    fun provideCoworkingService(httpClient: OkHttpClient, gson: Gson) = Retrofit.Builder()
        .baseUrl(RayUrlServer.getGatewayUrl() + "/coworking/tenant/" + DomainManager.getActiveDomainId() + "/")
        .client(httpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()
        .create(CoworkingService::class.java)

    /**
     * Unlike the shared Retrofit, this one uses the raw main URL with '/' appended, and it also
     * accepts coroutine return types.
     */
    @Provides
    fun provideDynamicFieldService(httpClient: OkHttpClient, gson: Gson) = Retrofit.Builder()
        .baseUrl(RayUrlServer.getMainUrlRaw() + "/")
        .client(httpClient)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .addCallAdapterFactory(CoroutineCallAdapterFactory())
        .build()
        .create(DynamicFieldService::class.java)

    /**
     * The services from here to provideCompaniesService go back to the shared main-URL Retrofit.
     */
    @Provides
    fun provideBillingAddressService(retrofit: Retrofit) = retrofit.create(BillingAddressService::class.java)

    @Provides
    fun provideInvoiceService(retrofit: Retrofit) = retrofit.create(InvoiceService::class.java)

    @Provides
    fun provideListService(retrofit: Retrofit) = retrofit.create(ListService::class.java)

    @Provides
    fun providePowerStateService(retrofit: Retrofit) = retrofit.create(PowerStateService::class.java)

    @Provides
    fun providePrintersService(retrofit: Retrofit) = retrofit.create(PrintersService::class.java)

    @Provides
    fun provideVisitorManagementService(retrofit: Retrofit) = retrofit.create(VisitorManagementService::class.java)

    @Provides
    fun provideNewsService(retrofit: Retrofit) = retrofit.create(NewsService::class.java)

    @Provides
    fun provideLockerAccessService(retrofit: Retrofit) = retrofit.create(LockerAccessService::class.java)

    @Provides
    fun provideDoorAccessService(retrofit: Retrofit) = retrofit.create(DoorAccessService::class.java)

    @Provides
    fun provideDeliveryService(retrofit: Retrofit) = retrofit.create(DeliveryService::class.java)

    @Provides
    fun provideMyProfileService(retrofit: Retrofit) = retrofit.create(MyProfileService::class.java)

    @Provides
    fun provideCompaniesService(retrofit: Retrofit) = retrofit.create(CompaniesService::class.java)

    /**
     * Registered as the network interceptor, it rewrites every request the client sends, across
     * all Retrofit instances built on that client.
     */
    @Provides
    @Named("network")
    fun provideNetworkInterceptor() = Interceptor { chain ->
        val builder = chain.request().newBuilder()
        // If building the header map throws, the exception is only printed and the request goes on
        // with whatever headers were set before the failure.
        try {
            val map = ApiHeadersHandler.getHeadersMap(false)
            for (entry in map.entries) {
                val key = entry.key
                val value = entry.value
                // header() replaces any header of the same name, so these values override headers
                // declared on the service method.
                builder.header(key, value)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val httpUrl = chain.request().url
        // The versionName of the returned info is sent as appversion.
        val pInfo = Utils.getVersion(App.mContext)
        val language = Locale.getDefault().language
        // addQueryParameter appends rather than replaces, so a parameter the service method
        // already passes, such as domain_id, would appear twice. The default locale's language
        // goes out under both names, for example language=en&lang=en. sandbox is 1 only when
        // FooApplication.DEBUG is set.
        val builderUrl = httpUrl.newBuilder()
            .addQueryParameter("domain_id", DomainManager.getActiveDomainId())
            .addQueryParameter("client", "android")
            .addQueryParameter("sandbox", if (FooApplication.DEBUG) "1" else "0")
            .addQueryParameter("appversion", pInfo.versionName)
            .addQueryParameter("osversion", Build.VERSION.RELEASE)
            .addQueryParameter("language", language)
            .addQueryParameter("lang", language)
            .build()
        builder.url(builderUrl)
        val correctedRequest = builder.build()
        // Only the rewritten request reaches the network, and its response goes back up the chain
        // unchanged.
        chain.proceed(correctedRequest)
    }

    @Provides
    @Named("response")
    fun provideResponseInterceptor() = Interceptor { chain ->
        val response = chain.proceed(chain.request())
        // OkHttp header lookup ignores case. Each value is stored only when present and non-empty,
        // so a response without the header leaves the previously stored value in place.
        if (!TextUtils.isEmpty(response.header("x-device"))) {
            MockFooDevice.setDeviceId(response.header("x-device"))
        }
        if (!TextUtils.isEmpty(response.header("X-Session"))) {
            Session.setSession(response.header("X-Session"))
        }
        // This runs after the X-Session update, so when both headers arrive the token goes to
        // whatever Session.get() returns after that update. If it returns null, the safe call
        // drops the token.
        if (!TextUtils.isEmpty(response.header("Set-Jwt"))) {
            Session.get()?.setAuthToken(response.header("Set-Jwt"))
        }
        // The response itself is returned unmodified. Headers are only read from it for their side
        // effects.
        response
    }
}
