/*
 * Declares the server's HTTP endpoints as a Retrofit interface. Each method pairs a verb with a
 * path relative to the base URL of the Retrofit instance that creates it, returns an RxJava Single
 * of the decoded reply, and sends its @Body argument through the configured converter. Apart from
 * the two user/activate methods, every method takes the Authorization value as a header, which
 * ApiClient passes as "Bearer ..." or an empty string. Several paths are declared more than once
 * under different method names, and such duplicates send identical requests. Most endpoints use
 * POST even for reads, such as user/getPrivacy and social/getLinks, so the verb must match the
 * server, not what the method does.
 */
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

import io.reactivex.Single;
import purchase.Purchase2;
import billing.VerifySubscriptionResponse;
import privacy.PrivacyLevel;
import retrofit2.http.POST;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Body;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MemoriesApi {
    /**
     * Reached through ApiClient.getUser and its searchUsers(UserRequest) overload; the user is
     * chosen by the UserRequest body.
     */
    @POST("user/getUser")
    Single<User> getUser(@Header("Authorization") String authorization, @Body UserRequest userRequest);

    /**
     * Search terms travel in the SearchRequest body rather than the query string, and the reply is
     * decoded as a list of User.
     */
    @POST("user/getUsers")
    Single<List<User>> searchUsers(@Header("Authorization") String authorization, @Body SearchRequest searchRequest);

    /**
     * UserChangesRequest is also the body of changePassword, deleteUser and deleteData, so a field
     * added to it is sent by all four.
     */
    @POST("user/changeEmail")
    Single<MessageResponse> changeEmail(@Header("Authorization") String authorization, @Body UserChangesRequest userChangesRequest);

    @POST("user/changeNickname")
    Single<MessageResponse> changeNickname(@Header("Authorization") String authorization, @Body UserNicknameRequest nicknameRequest);

    @POST("user/changePassword")
    Single<MessageResponse> changePassword(@Header("Authorization") String authorization, @Body UserChangesRequest userChangesRequest);

    @POST("user/changePrivacy")
    Single<MessageResponse> changePrivacy(@Header("Authorization") String authorization, @Body UserPrivacyRequest privacyRequest);

    /**
     * GET with the header only; fetchSessions below sends the same request.
     */
    @GET("user/sessions")
    Single<List<UserSession>> getSessions(@Header("Authorization") String authorization);

    @POST("user/deleteUser")
    Single<MessageResponse> deleteUser(@Header("Authorization") String authorization, @Body UserChangesRequest userChangesRequest);

    @POST("user/logout")
    Single<MessageResponse> logout(@Header("Authorization") String authorization, @Body LogoutRequest logoutRequest);

    /**
     * No Authorization header, so it can be called with no signed-in session.
     */
    @POST("user/activate")
    Single<MessageResponse> activateUser(@Body ActivationRequest activationRequest);

    @POST("user/getPrivacy")
    Single<Set<PrivacyLevel>> getPrivacy(@Header("Authorization") String authorization);

    /**
     * Header only, no body, like requestChangeCode and getPrivacy.
     */
    @POST("user/exportData")
    Single<MessageResponse> exportData(@Header("Authorization") String authorization);

    @POST("user/deleteData")
    Single<MessageResponse> deleteData(@Header("Authorization") String authorization, @Body UserChangesRequest userChangesRequest);

    @POST("user/requestChangeCode")
    Single<MessageResponse> requestChangeCode(@Header("Authorization") String authorization);

    /**
     * Takes ShareRequest, while getShare and isShared below take FileShareRequest; createShare
     * posts the same ShareRequest.
     */
    @POST("share/shareFile")
    Single<MessageResponse> shareFile(@Header("Authorization") String authorization, @Body ShareRequest shareRequest);

    /**
     * The reply is a single Share; isShared below takes the same body and answers with a Boolean.
     */
    @POST("share/getShare")
    Single<Share> getShare(@Header("Authorization") String authorization, @Body FileShareRequest fileShareRequest);

    @POST("share/isShared")
    Single<Boolean> isShared(@Header("Authorization") String authorization, @Body FileShareRequest fileShareRequest);

    @POST("share/deleteShare")
    Single<MessageResponse> deleteShare(@Header("Authorization") String authorization, @Body DeleteShareRequest deleteShareRequest);

    @POST("social/approveLink")
    Single<MessageResponse> approveSocialLink(@Header("Authorization") String authorization, @Body ApproveSocialLinkRequest approveSocialLinkRequest);

    /**
     * ApiClient.createSocialLink posts here; approveSocialLink above answers a link with its own
     * request type.
     */
    @POST("social/createLink")
    Single<MessageResponse> createSocialLink(@Header("Authorization") String authorization, @Body SocialLinkRequest socialLinkRequest);

    @POST("social/getLinks")
    Single<List<SocialLink>> getSocialLinks(@Header("Authorization") String authorization);

    /**
     * uploadFileList is the same call, and analyze below takes the same EncryptDataResponse body
     * type.
     */
    @POST("encryptFile/addList")
    Single<EncryptResponse> addEncryptedList(@Header("Authorization") String authorization, @Body EncryptDataResponse encryptDataResponse);

    @POST("encryptFile/analyze")
    Single<EncryptResponse> analyzeEncryptedFile(@Header("Authorization") String authorization, @Body EncryptDataResponse encryptDataResponse);

    @POST("encryptFile/listDelta/from/{time}")
    Single<EncryptResponse> listDeltaFromTime(@Header("Authorization") String authorization, @Path("time") long time, @Body EncryptResponse encryptResponse);

    @GET("dictionaries")
    Single<List<DictionaryResponse>> getDictionaries(@Header("Authorization") String authorization);

    @GET("dictionaries/{code}")
    Single<Dictionary> getDictionary(@Header("Authorization") String authorization, @Path("code") String code);

    @GET("time")
    Single<Long> getServerTime(@Header("Authorization") String authorization);

    /**
     * Same path as getSessionKey but POST with a SyncSessionRequest body; ApiClient.getSessionKey
     * uses this one unless AppConfig.syncVersion is "2".
     */
    @POST("sync/getSessionKey")
    Single<EncryptResponse> requestSessionKey(@Header("Authorization") String authorization, @Body SyncSessionRequest syncSessionRequest);

    /**
     * GET with no body; ApiClient uses this variant when AppConfig.syncVersion is "2".
     */
    @GET("sync/getSessionKey")
    Single<EncryptResponse> getSessionKey(@Header("Authorization") String authorization);

    /**
     * Request and reply share the SyncSessionResponse type, so the reply is decoded into the same
     * class that was sent.
     */
    @POST("sync/createSyncSession")
    Single<SyncSessionResponse> createSyncSession(@Header("Authorization") String authorization, @Body SyncSessionResponse response);

    /**
     * Callers' names for createSyncSession: the same request (the device's public key and the
     * signed-in session's id) and reply.
     */
    @POST("sync/createSyncSession")
    Single<SyncSessionResponse> sendSyncSession(@Header("Authorization") String authorization, @Body SyncSessionResponse response);

    /**
     * Third method on sync/createSyncSession, sending a request identical to createSyncSession's.
     */
    @POST("sync/createSyncSession")
    Single<SyncSessionResponse> sendSyncSessionResponse(@Header("Authorization") String authorization, @Body SyncSessionResponse response);

    /** The callers' name for listDeltaFromTime: files changed since time, in an encrypted reply. */
    @POST("encryptFile/listDelta/from/{time}")
    Single<EncryptResponse> syncFiles(@Header("Authorization") String authorization, @Path("time") long time, @Body EncryptResponse encryptResponse);

    /** The callers' name for addEncryptedList: uploads the encrypted file list. */
    @POST("encryptFile/addList")
    Single<EncryptResponse> uploadFileList(@Header("Authorization") String authorization, @Body EncryptDataResponse encryptDataResponse);

    /** The callers' name for analyzeEncryptedFile: sends a note's text for smart-note analysis. */
    @POST("encryptFile/analyze")
    Single<EncryptResponse> uploadSmartNotes(@Header("Authorization") String authorization, @Body EncryptDataResponse encryptDataResponse);

    /** The callers' name for shareFile: shares a note with a contact (canEdit from the request). */
    @POST("share/shareFile")
    Single<MessageResponse> createShare(@Header("Authorization") String authorization, @Body ShareRequest shareRequest);

    /** The callers' name for deleteData: deletes the user's data, confirmed by the change code. */
    @POST("user/deleteData")
    Single<MessageResponse> removeUserData(@Header("Authorization") String authorization, @Body UserChangesRequest userChangesRequest);

    /** The callers' name for getSessions: the user's sessions on all devices. */
    @GET("user/sessions")
    Single<List<UserSession>> fetchSessions(@Header("Authorization") String authorization);

    /** The callers' name for activateUser; takes no Authorization header either. */
    @POST("user/activate")
    Single<MessageResponse> activate(@Body ActivationRequest activationRequest);

    /** The GDPR screen's name for exportData: the user's data is e-mailed to them. */
    @POST("user/exportData")
    Single<MessageResponse> exportUserData(@Header("Authorization") String authorization);

    /** The dictionaries screen's name for getDictionary: one dictionary with its words. */
    @GET("dictionaries/{code}")
    Single<Dictionary> importDictionary(@Header("Authorization") String authorization, @Path("code") String code);

    /**
     * ApiClient.getUserDetails sends its header here.
     */
    @GET("user/principal")
    Single<UserDetails> getPrincipal(@Header("Authorization") String authorization);

    /**
     * GET with the header only, and the reply is decoded as a list of Purchase2.
     */
    @GET("billing/getPurchasesMK")
    Single<List<Purchase2>> getPurchases(@Header("Authorization") String authorization);

    /**
     * Each of the five String arguments becomes a URL-encoded query parameter of that name, and
     * Retrofit leaves out any parameter whose argument is null.
     */
    @GET("vk/verifySubMK")
    Single<VerifySubscriptionResponse> verifySubscription(@Header("Authorization") String authorization, @Query("packageName") String packageName, @Query("productId") String productId, @Query("productSku") String productSku, @Query("token") String token, @Query("orderId") String orderId);
}
