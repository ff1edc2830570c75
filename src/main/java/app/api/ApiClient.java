/*
 * Wraps the Retrofit MemoriesApi service for callers working with the signed-in user. Each call
 * reads the current session from a SessionHolder, builds an Authorization value from it, forwards
 * to the matching service method and returns its RxJava Single unchanged. The service and the
 * holder are each obtained lazily through a provider made in the constructor, so no lookup happens
 * before the first getApi or getSession call. The methods after getSocialLinks mostly delegate
 * under other callers' names. getSessionKey picks between two endpoints by AppConfig.syncVersion.
 */
package app.api;

import java.util.List;
import java.util.Set;

import su.valvitro.memorieskeeper.model.Share;
import su.valvitro.memorieskeeper.model.pojo.EncryptResponse;
import su.valvitro.memorieskeeper.model.pojo.SocialLink;
import su.valvitro.memorieskeeper.model.pojo.User;
import su.valvitro.memorieskeeper.model.pojo.UserDetails;
import su.valvitro.memorieskeeper.net.dto.FileShareRequest;
import su.valvitro.memorieskeeper.net.dto.LogoutRequest;
import su.valvitro.memorieskeeper.net.dto.MessageResponse;
import su.valvitro.memorieskeeper.net.dto.SearchRequest;
import su.valvitro.memorieskeeper.net.dto.SocialLinkRequest;
import su.valvitro.memorieskeeper.net.dto.SyncSessionRequest;
import su.valvitro.memorieskeeper.net.dto.UserPrivacyRequest;
import su.valvitro.memorieskeeper.net.dto.UserRequest;

import billing.AuthHeaders;
import app.config.AppConfig;
import io.reactivex.Single;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import privacy.PrivacyLevel;
import storage.SessionHolder;
import app.auth.SessionResponse;

/**
 * Implements si.a_2 because each provider calls u0() on the instance it was given, which is this
 * client.
 */
public final class ApiClient implements si.a_2 {
    /**
     * Filled by ApiServiceProvider on the first getValue. Kotlin's default lazy is synchronized,
     * so concurrent first reads share one result. If the provider throws, the next read tries
     * again.
     */
    public final Lazy api$delegate;
    /**
     * Follows the same lazy rule as api$delegate but is filled by SessionHolderProvider, and it is
     * read on every call that builds an Authorization value.
     */
    public final Lazy session$delegate;

    public ApiClient() {
        // One parameters value is shared by all three providers, and creating the lazies runs none
        // of them.
        ji.b_2 parameters = ji.b_2.d;
        api$delegate = LazyKt.lazy(new ApiServiceProvider(this, parameters));
        session$delegate = LazyKt.lazy(new SessionHolderProvider(this, parameters));
        LazyKt.lazy(new SessionStoreProvider(this, parameters));
    }

    /**
     * Returns the cached holder after the first call; getAuthStorage, getAuthState, getTokenStore
     * and getTokenStorage return this same instance.
     */
    public final SessionHolder getSession() {
        return (SessionHolder) session$delegate.getValue();
    }

    public final MemoriesApi getApi() {
        return (MemoriesApi) api$delegate.getValue();
    }

    public final Single<UserDetails> getUserDetails() {
        // With a current session the header is "Bearer " extended by AuthHeaders.appendToken,
        // otherwise an empty string, and each authorized method here repeats this rule. It is
        // evaluated when the method is called, not when the Single is subscribed, so a sign-in or
        // sign-out after the call does not change that Single's header.
        String authorization = getSession().getCurrentSession() != null ? AuthHeaders.appendToken(this, new StringBuilder("Bearer ")) : "";
        return getApi().getPrincipal(authorization);
    }

    public final Single<Set<PrivacyLevel>> getPrivacy() {
        String authorization = getSession().getCurrentSession() != null ? AuthHeaders.appendToken(this, new StringBuilder("Bearer ")) : "";
        return getApi().getPrivacy(authorization);
    }

    public final Single<EncryptResponse> getSessionKey() {
        String authorization;
        if (getSession().getCurrentSession() != null) {
            authorization = AuthHeaders.appendToken(this, new StringBuilder("Bearer "));
        } else {
            authorization = "";
        }
        // The request is built in both branches but sent only to requestSessionKey (POST).
        // Intrinsics.areEqual is null-safe, so a null syncVersion also takes that POST branch.
        SyncSessionRequest syncSessionRequest = new SyncSessionRequest();
        SessionResponse session = getSession().getCurrentSession();
        syncSessionRequest.setUserSessionId(String.valueOf(session != null ? session.getSessionId() : null));
        // sync version "2" requests the key without sending the session id
        return Intrinsics.areEqual(AppConfig.syncVersion, "2") ? getApi().getSessionKey(authorization) : getApi().requestSessionKey(authorization, syncSessionRequest);
    }

    public final Single<Share> getShare(FileShareRequest shareRequest) {
        String authorization = getSession().getCurrentSession() != null ? AuthHeaders.appendToken(this, new StringBuilder("Bearer ")) : "";
        return getApi().getShare(authorization, shareRequest);
    }

    /**
     * Sends the header only, with no body; removeUserData is the same call.
     */
    public final Single<MessageResponse> requestChangeCode() {
        String authorization = getSession().getCurrentSession() != null ? AuthHeaders.appendToken(this, new StringBuilder("Bearer ")) : "";
        return getApi().requestChangeCode(authorization);
    }

    public final Single<User> getUser(UserRequest userRequest) {
        String authorization = getSession().getCurrentSession() != null ? AuthHeaders.appendToken(this, new StringBuilder("Bearer ")) : "";
        return getApi().getUser(authorization, userRequest);
    }

    public final Single<List<User>> searchUsers(SearchRequest searchRequest) {
        String authorization = getSession().getCurrentSession() != null ? AuthHeaders.appendToken(this, new StringBuilder("Bearer ")) : "";
        return getApi().searchUsers(authorization, searchRequest);
    }

    public final Single<Boolean> isShared(FileShareRequest shareRequest) {
        String authorization = getSession().getCurrentSession() != null ? AuthHeaders.appendToken(this, new StringBuilder("Bearer ")) : "";
        return getApi().isShared(authorization, shareRequest);
    }

    public final Single<MessageResponse> changePrivacy(UserPrivacyRequest privacyRequest) {
        String authorization = getSession().getCurrentSession() != null ? AuthHeaders.appendToken(this, new StringBuilder("Bearer ")) : "";
        return getApi().changePrivacy(authorization, privacyRequest);
    }

    /**
     * Authorized with the session still held locally; nothing here clears the holder after the
     * Single succeeds.
     */
    public final Single<MessageResponse> logout(LogoutRequest logoutRequest) {
        String authorization = getSession().getCurrentSession() != null ? AuthHeaders.appendToken(this, new StringBuilder("Bearer ")) : "";
        return getApi().logout(authorization, logoutRequest);
    }

    public final Single<List<SocialLink>> getSocialLinks() {
        String authorization = getSession().getCurrentSession() != null ? AuthHeaders.appendToken(this, new StringBuilder("Bearer ")) : "";
        return getApi().getSocialLinks(authorization);
    }

    /** The session holder, under the names other callers use for getSession. */
    public final SessionHolder getAuthStorage() {
        return getSession();
    }

    public final SessionHolder getAuthState() {
        return getSession();
    }

    public final SessionHolder getTokenStore() {
        return getSession();
    }

    public final SessionHolder getTokenStorage() {
        return getSession();
    }

    /** The Retrofit service, under the names other callers use for getApi. */
    public final MemoriesApi getService() {
        return getApi();
    }

    /**
     * service and api return the same lazily created instance as getApi.
     */
    public final MemoriesApi service() {
        return getApi();
    }

    public final MemoriesApi api() {
        return getApi();
    }

    /** The sync callers' names for getSessionKey: the session key that starts an upload. */
    public final Single<EncryptResponse> prepareRequest() {
        return getSessionKey();
    }

    /**
     * Each call, like prepareRequest, builds a new Single and a new SyncSessionRequest.
     */
    public final Single<EncryptResponse> fetch() {
        return getSessionKey();
    }

    /**
     * The GDPR screen's name for requestChangeCode: the code that confirms deleting the data or
     * the account is e-mailed; the deletion itself is sent by UserChangeDialogListener.
     */
    public final Single<MessageResponse> removeUserData() {
        return requestChangeCode();
    }

    /** The privacy dialog's name for changePrivacy. */
    public final Single<MessageResponse> updatePrivacy(UserPrivacyRequest privacyRequest) {
        return changePrivacy(privacyRequest);
    }

    /** The search screen's name for searchUsers. */
    public final Single<List<User>> search(SearchRequest searchRequest) {
        return searchUsers(searchRequest);
    }

    /** The main screen's name for getUser: one user by id. */
    public final Single<User> searchUsers(UserRequest userRequest) {
        // Overloads searchUsers(SearchRequest): a UserRequest argument selects this one, which
        // returns a single User rather than a list.
        return getUser(userRequest);
    }

    /** Sends a contact request to the user with the request's e-mail (social/createLink). */
    public final Single<MessageResponse> createSocialLink(SocialLinkRequest socialLinkRequest) {
        // Uses the same header rule as above, and the whole request goes as the POST body of
        // social/createLink.
        String authorization = getSession().getCurrentSession() != null ? AuthHeaders.appendToken(this, new StringBuilder("Bearer ")) : "";
        return getApi().createSocialLink(authorization, socialLinkRequest);
    }

    /**
     * Returns si.a_2.a_3.a(); ApiServiceProvider, SessionHolderProvider and SessionStoreProvider
     * all reach it through the instance they hold.
     */
    @Override
    public final gi.c_2 u0() {
        return si.a_2.a_3.a();
    }
}
