package su.valvitro.memorieskeeper.net.dto;

import androidx.annotation.Keep;

/**
 * One body for user/changeEmail, changePassword, deleteUser and deleteData: the confirmation code
 * from user/requestChangeCode plus the fields the change needs (email for changeEmail, oldPassword
 * and newPassword for changePassword). Unset fields are left out of the JSON.
 */
@Keep
public class UserChangesRequest {

    private String changeCode;
    private String email;
    private String oldPassword;
    private String newPassword;

    public String getChangeCode() {
        return changeCode;
    }

    public void setChangeCode(String changeCode) {
        this.changeCode = changeCode;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
