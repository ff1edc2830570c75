/*
 * Holds the sign-in body as four plain fields, written by setters and read back unchanged by
 * getters. Nothing is checked, so any field stays null until it is set.
 */
package su.valvitro.memorieskeeper.net.dto;

import androidx.annotation.Keep;

import java.util.Set;

/**
 * Signs in (auth login). clientName names the app ("M_KEEPER_ANDROID"); scope lists the scopes asked
 * for (AppConfig.requiredScopes).
 */
@Keep
public class LoginRequest {

    private String email;
    private String password;
    private String clientName;
    /**
     * Keeps the caller's set itself, not a copy, so later changes to that set show here.
     */
    private Set<String> scope;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public Set<String> getScope() {
        return scope;
    }

    public void setScope(Set<String> scope) {
        this.scope = scope;
    }
}
