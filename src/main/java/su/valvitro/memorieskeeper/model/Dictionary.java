/*
 * Realm-stored record for a language dictionary: a UUID id, the language's English and native
 * names, a language code, a version and an author. The public getters and setters never touch the
 * fields directly. They go through realmGet$/realmSet$ pairs, which on a plain instance read and
 * write the fields and which a Realm proxy subclass can override. The public setters reject null,
 * but the realmSet$ methods accept any value.
 */
package su.valvitro.memorieskeeper.model;

import androidx.annotation.Keep;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.su_valvitro_memorieskeeper_model_DictionaryRealmProxyInterface;

import java.util.UUID;

import sf.e_2;
import kotlin.jvm.internal.Intrinsics;

@Keep
public class Dictionary extends RealmObject implements su_valvitro_memorieskeeper_model_DictionaryRealmProxyInterface {
    /**
     * Read and written only through the realmGet$ and realmSet$ methods below.
     */
    private String author;
    private UUID id;
    private String languageCode;
    private String languageEn;
    private String languageNative;
    private String version;

    public final String getAuthor() {
        return realmGet$author();
    }

    public final UUID getId() {
        return realmGet$id();
    }

    public final String getLanguageCode() {
        return realmGet$languageCode();
    }

    public final String getLanguageEn() {
        return realmGet$languageEn();
    }

    public final String getLanguageNative() {
        return realmGet$languageNative();
    }

    public final String getVersion() {
        return realmGet$version();
    }

    @Override
    public String realmGet$author() {
        return this.author;
    }

    @Override
    public UUID realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$languageCode() {
        return this.languageCode;
    }

    @Override
    public String realmGet$languageEn() {
        return this.languageEn;
    }

    @Override
    public String realmGet$languageNative() {
        return this.languageNative;
    }

    @Override
    public String realmGet$version() {
        return this.version;
    }

    @Override
    public void realmSet$author(String str) {
        this.author = str;
    }

    @Override
    public void realmSet$id(UUID uuid) {
        this.id = uuid;
    }

    @Override
    public void realmSet$languageCode(String str) {
        this.languageCode = str;
    }

    @Override
    public void realmSet$languageEn(String str) {
        this.languageEn = str;
    }

    @Override
    public void realmSet$languageNative(String str) {
        this.languageNative = str;
    }

    @Override
    public void realmSet$version(String str) {
        this.version = str;
    }

    public final void setAuthor(String str) {
        // Throws on null before anything is stored; every public setter in this class checks the
        // same way.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$author(str);
    }

    public final void setId(UUID uuid) {
        Intrinsics.checkNotNullParameter(uuid, "<set-?>");
        realmSet$id(uuid);
    }

    public final void setLanguageCode(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$languageCode(str);
    }

    public final void setLanguageEn(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$languageEn(str);
    }

    public final void setLanguageNative(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$languageNative(str);
    }

    public final void setVersion(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        realmSet$version(str);
    }

    public String toString() {
        // Built from realmGet$ calls rather than fields, so it shows what the accessors return,
        // including on a proxy.
        return "Dictionary(id=" + realmGet$id() + ", languageEn='" + realmGet$languageEn() + "', languageNative='" + realmGet$languageNative() + "', languageCode='" + realmGet$languageCode() + "', version='" + realmGet$version() + "', author='" + realmGet$author() + "')";
    }

    public Dictionary(UUID uuid, String str, String str2, String str3, String str4, String str5) {
        Intrinsics.checkNotNullParameter(uuid, "id");
        Intrinsics.checkNotNullParameter(str, "languageEn");
        Intrinsics.checkNotNullParameter(str2, "languageNative");
        Intrinsics.checkNotNullParameter(str3, "languageCode");
        Intrinsics.checkNotNullParameter(str4, "version");
        Intrinsics.checkNotNullParameter(str5, "author");
        // The proxy call is made only for proxy instances and comes before any field is set.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
        // The constructor parameters run id, languageEn, languageNative, languageCode, version,
        // author, which is not the alphabetical order of the field declarations.
        realmSet$id(uuid);
        realmSet$languageEn(str);
        realmSet$languageNative(str2);
        realmSet$languageCode(str3);
        realmSet$version(str4);
        realmSet$author(str5);
    }

    public Dictionary(UUID uuid, String str, String str2, String str3, String str4, String str5, int i, e_2 marker) {
        // Each set bit of i replaces one argument with a default: bit 1 a new random UUID, and
        // bits 2, 4, 8, 16 and 32 an empty string for languageEn, languageNative, languageCode,
        // version and author. For example, i = 6 blanks only the two language names.
        this((i & 1) != 0 ? UUID.randomUUID() : uuid, (i & 2) != 0 ? "" : str, (i & 4) != 0 ? "" : str2, (i & 8) != 0 ? "" : str3, (i & 16) != 0 ? "" : str4, (i & 32) != 0 ? "" : str5);
        // Each constructor in the chain repeats the proxy check, so a proxy built through the
        // no-argument constructor passes it three times.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }

    public Dictionary() {
        // Mask 63 sets all six bits, so a new instance gets a fresh random id and empty strings
        // everywhere else.
        this(null, null, null, null, null, null, 63, null);
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).a();
        }
    }
}
