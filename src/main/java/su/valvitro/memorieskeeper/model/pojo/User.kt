/*
 * Mutable user record whose equals and hashCode both cover id, email, nickname and active, so
 * equal users always share a hash.
 */
package su.valvitro.memorieskeeper.model.pojo

import androidx.annotation.Keep
import java.util.UUID

@Keep
class User(
    var id: UUID = UUID.randomUUID(),
    var email: String = "",
    var nickname: String = "",
    var active: Boolean = false
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Runtime classes must match exactly, so an instance of any subclass never equals a plain
        // User.
        if (javaClass != other?.javaClass) return false

        other as User

        return id == other.id &&
                email == other.email &&
                nickname == other.nickname &&
                active == other.active
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + nickname.hashCode()
        result = 31 * result + active.hashCode()
        return result
    }

    override fun toString(): String {
        return "User(id=$id, email='$email', nickname='$nickname', active=$active)"
    }
}
