package app.api;

import java.util.List;
import java.util.Set;

import su.valvitro.memorieskeeper.model.Dictionary;
import su.valvitro.memorieskeeper.model.Share;
import su.valvitro.memorieskeeper.model.pojo.DictionaryResponse;
import su.valvitro.memorieskeeper.model.pojo.EncryptResponse;
import su.valvitro.memorieskeeper.model.pojo.SocialLink;
import su.valvitro.memorieskeeper.model.pojo.SyncSessionResponse;
import su.valvitro.memorieskeeper.model.pojo.User;
import su.valvitro.memorieskeeper.model.pojo.UserDetails;
import su.valvitro.memorieskeeper.model.pojo.UserSession;
import su.valvitro.memorieskeeper.net.dto.ActivationRequest;
import su.valvitro.memorieskeeper.net.dto.ApproveSocialLinkRequest;
import su.valvitro.memorieskeeper.net.dto.DeleteShareRequest;
import su.valvitro.memorieskeeper.net.dto.EncryptDataResponse;
import su.valvitro.memorieskeeper.net.dto.FileShareRequest;
import su.valvitro.memorieskeeper.net.dto.LogoutRequest;
import su.valvitro.memorieskeeper.net.dto.MessageResponse;
import su.valvitro.memorieskeeper.net.dto.SearchRequest;
import su.valvitro.memorieskeeper.net.dto.ShareRequest;
import su.valvitro.memorieskeeper.net.dto.SocialLinkRequest;
import su.valvitro.memorieskeeper.net.dto.SyncSessionRequest;
import su.valvitro.memorieskeeper.net.dto.UserChangesRequest;
import su.valvitro.memorieskeeper.net.dto.UserNicknameRequest;
import su.valvitro.memorieskeeper.net.dto.UserPrivacyRequest;
import su.valvitro.memorieskeeper.net.dto.UserRequest;

import ie.e_2;
import billing.Purchase2;
import billing.VerifySubscriptionResponse;
import privacy.PrivacyLevel;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Body;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit service for the app's server; each path resolves against the base URL the instance is
 * built with. Every call except activateUser takes the whole Authorization header value. ApiClient
 * builds it as "Bearer " plus a token, or as an empty string when no session is current.
 */
public interface MemoriesApi {
    @POST("user/getUser")
    e_2<User> getUser(@Header("Authorization") String authorization, @Body UserRequest userRequest);

    @POST("user/getUsers")
    e_2<List<User>> searchUsers(@Header("Authorization") String authorization, @Body SearchRequest searchRequest);

    /**
     * changeEmail, changePassword, deleteUser and deleteData all send UserChangesRequest, so a
     * field added to it reaches all four endpoints.
     */
    @POST("user/changeEmail")
    e_2<MessageResponse> changeEmail(@Header("Authorization") String authorization, @Body UserChangesRequest userChangesRequest);

    @POST("user/changeNickname")
    e_2<MessageResponse> changeNickname(@Header("Authorization") String authorization, @Body UserNicknameRequest nicknameRequest);

    @POST("user/changePassword")
    e_2<MessageResponse> changePassword(@Header("Authorization") String authorization, @Body UserChangesRequest userChangesRequest);

    @POST("user/changePrivacy")
    e_2<MessageResponse> changePrivacy(@Header("Authorization") String authorization, @Body UserPrivacyRequest privacyRequest);

    @GET("user/sessions")
    e_2<List<UserSession>> getSessions(@Header("Authorization") String authorization);

    @POST("user/deleteUser")
    e_2<MessageResponse> deleteUser(@Header("Authorization") String authorization, @Body UserChangesRequest userChangesRequest);

    @POST("user/logout")
    e_2<MessageResponse> logout(@Header("Authorization") String authorization, @Body LogoutRequest logoutRequest);

    /**
     * Takes no Authorization header, so it can be called before any session exists.
     */
    @POST("user/activate")
    e_2<MessageResponse> activateUser(@Body ActivationRequest activationRequest);

    /**
     * A POST with no body, like exportData, requestChangeCode and getSocialLinks; switching these
     * to GET changes the request the server receives.
     */
    @POST("user/getPrivacy")
    e_2<Set<PrivacyLevel>> getPrivacy(@Header("Authorization") String authorization);

    @POST("user/exportData")
    e_2<MessageResponse> exportData(@Header("Authorization") String authorization);

    @POST("user/deleteData")
    e_2<MessageResponse> deleteData(@Header("Authorization") String authorization, @Body UserChangesRequest userChangesRequest);

    @POST("user/requestChangeCode")
    e_2<MessageResponse> requestChangeCode(@Header("Authorization") String authorization);

    @POST("share/shareFile")
    e_2<MessageResponse> shareFile(@Header("Authorization") String authorization, @Body ShareRequest shareRequest);

    @POST("share/getShare")
    e_2<Share> getShare(@Header("Authorization") String authorization, @Body FileShareRequest fileShareRequest);

    @POST("share/isShared")
    e_2<Boolean> isShared(@Header("Authorization") String authorization, @Body FileShareRequest fileShareRequest);

    @POST("share/deleteShare")
    e_2<MessageResponse> deleteShare(@Header("Authorization") String authorization, @Body DeleteShareRequest deleteShareRequest);

    @POST("social/approveLink")
    e_2<MessageResponse> approveSocialLink(@Header("Authorization") String authorization, @Body ApproveSocialLinkRequest approveSocialLinkRequest);

    @POST("social/createLink")
    e_2<MessageResponse> createSocialLink(@Header("Authorization") String authorization, @Body SocialLinkRequest socialLinkRequest);

    @POST("social/getLinks")
    e_2<List<SocialLink>> getSocialLinks(@Header("Authorization") String authorization);

    /**
     * The body type is named as a response but is sent as the request, here and in
     * analyzeEncryptedFile.
     */
    @POST("encryptFile/addList")
    e_2<EncryptResponse> addEncryptedList(@Header("Authorization") String authorization, @Body EncryptDataResponse encryptDataResponse);

    @POST("encryptFile/analyze")
    e_2<EncryptResponse> analyzeEncryptedFile(@Header("Authorization") String authorization, @Body EncryptDataResponse encryptDataResponse);

    /**
     * The time is written into the path in decimal: 12345 gives
     * "encryptFile/listDelta/from/12345". The body has the same type as the reply.
     */
    @POST("encryptFile/listDelta/from/{time}")
    e_2<EncryptResponse> listDeltaFromTime(@Header("Authorization") String authorization, @Path("time") long time, @Body EncryptResponse encryptResponse);

    @GET("dictionaries")
    e_2<List<DictionaryResponse>> getDictionaries(@Header("Authorization") String authorization);

    /**
     * Retrofit URL-encodes the code as a path segment, so "a b" is sent as "a%20b".
     */
    @GET("dictionaries/{code}")
    e_2<Dictionary> getDictionary(@Header("Authorization") String authorization, @Path("code") String code);

    @GET("time")
    e_2<Long> getServerTime(@Header("Authorization") String authorization);

    /**
     * Shares its path with the GET below. ApiClient.getSessionKey picks this POST, which carries
     * the session id, unless AppConfig.syncVersion is "2".
     */
    @POST("sync/getSessionKey")
    e_2<EncryptResponse> requestSessionKey(@Header("Authorization") String authorization, @Body SyncSessionRequest syncSessionRequest);

    /**
     * Same path as requestSessionKey but with no body; used only when AppConfig.syncVersion is
     * "2".
     */
    @GET("sync/getSessionKey")
    e_2<EncryptResponse> getSessionKey(@Header("Authorization") String authorization);

    /**
     * One type serves as both the request body and the reply.
     */
    @POST("sync/createSyncSession")
    e_2<SyncSessionResponse> createSyncSession(@Header("Authorization") String authorization, @Body SyncSessionResponse response);

    @GET("user/principal")
    e_2<UserDetails> getPrincipal(@Header("Authorization") String authorization);

    @GET("billing/getPurchasesMK")
    e_2<List<Purchase2>> getPurchases(@Header("Authorization") String authorization);

    /**
     * Every value travels in the query string; Retrofit leaves out a parameter passed as null
     * rather than sending it empty.
     */
    @GET("vk/verifySubMK")
    e_2<VerifySubscriptionResponse> verifySubscription(@Header("Authorization") String authorization, @Query("packageName") String packageName, @Query("productId") String productId, @Query("productSku") String productSku, @Query("token") String token, @Query("orderId") String orderId);
}
