/*
 * Plain value holder for a server error's name, integer code and description, each of which may be
 * null, with equality, hashing and a text form based on all three fields.
 * DigitalShopErrorJson.toGeneralError is where these objects are built from decoded server errors.
 */
package sysator;

import kotlinx.coroutines.flow.n;

import kotlin.jvm.internal.Intrinsics;

public final class DigitalShopGeneralError {

    /**
     * Название ошибки
     */
    public final String name;

    /**
     * Код ошибки
     */
    public final Integer code;

    /**
     * Описание ошибки
     */
    public final String description;

    @Override
    public final String toString() {
        return n.a(new StringBuilder("DigitalShopGeneralError(name=").append(name).append(", code=").append(code)
                .append(", description="), description, ')');
    }

    /**
     * Accepts null for every field. Nothing is checked or given a default value.
     */
    public DigitalShopGeneralError(String name, Integer code, String description) {
        this.name = name;
        this.code = code;
        this.description = description;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DigitalShopGeneralError)) return false;
        DigitalShopGeneralError otherError = (DigitalShopGeneralError) other;
        if (!Intrinsics.areEqual(this.name, otherError.name)) return false;
        if (!Intrinsics.areEqual(this.code, otherError.code)) return false;
        if (!Intrinsics.areEqual(this.description, otherError.description)) return false;
        return true;
    }

    /**
     * Hashes the three fields with multiplier 31 and 0 for a null field, the same formula
     * DigitalShopErrorJson uses, so the same values hash alike in both classes.
     */
    @Override
    public final int hashCode() {
        String name = this.name;
        int hash = (name == null ? 0 : name.hashCode()) * 31;
        Integer code = this.code;
        hash = (hash + (code == null ? 0 : code.hashCode())) * 31;
        String description = this.description;
        return hash + (description == null ? 0 : description.hashCode());
    }
}
