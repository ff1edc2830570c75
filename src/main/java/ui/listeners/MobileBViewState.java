/*
 * Immutable UI state for a payment screen, made of disclaimer and error texts plus continue,
 * loading and sandbox flags. copy derives a new state from an old one, choosing each field from
 * the old state or from the arguments by a bit mask. equals and hashCode compare all five fields.
 */
package ui.listeners;

import kotlinx.coroutines.internal.h_2;

import kotlin.jvm.internal.Intrinsics;

public final class MobileBViewState {
    public final String disclaimerText;
    public final String errorText;
    public final boolean isContinueAvailable;
    public final boolean isLoading;
    public final boolean isSandbox;

    /**
     * Copies the state; every bit set in {@code mask} keeps the matching value of {@code state}.
     */
    public static MobileBViewState copy(final MobileBViewState state, final String disclaimerText, final String errorText, final boolean isContinueAvailable, final boolean isLoading, final boolean isSandbox, final int mask) {
        // Bits map to fields in declaration order: 1 disclaimer, 2 error, 4 continue, 8 loading,
        // 16 sandbox. With mask 29 (1+4+8+16) only errorText comes from the arguments, which is
        // how a single field is replaced.
        String disclaimerText2 = (mask & 1) != 0 ? state.disclaimerText : disclaimerText;
        String errorText2 = ((mask & 2) != 0 ? state.errorText : errorText);
        boolean isContinueAvailable2 = (mask & 4) != 0 ? state.isContinueAvailable : isContinueAvailable;
        boolean isLoading2 = (mask & 8) != 0 ? state.isLoading : isLoading;
        boolean isSandbox2 = (mask & 16) != 0 ? state.isSandbox : isSandbox;

        return new MobileBViewState(disclaimerText2, errorText2, isContinueAvailable2, isLoading2, isSandbox2);
    }

    public MobileBViewState(final String disclaimerText, final String errorText, final boolean isContinueAvailable, final boolean isLoading, final boolean isSandbox) {
        this.disclaimerText = disclaimerText;
        this.errorText = errorText;
        this.isContinueAvailable = isContinueAvailable;
        this.isLoading = isLoading;
        this.isSandbox = isSandbox;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        // Any object that is not a MobileBViewState, including null, is unequal.
        if (o instanceof MobileBViewState) {
            MobileBViewState that = (MobileBViewState) o;
            if (!Intrinsics.areEqual(this.disclaimerText, that.disclaimerText)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.errorText, that.errorText)) {
                return false;
            }

            if (this.isContinueAvailable != that.isContinueAvailable) {
                return false;
            }

            if (this.isLoading != that.isLoading) {
                return false;
            }

            return this.isSandbox == that.isSandbox;
        }

        return false;
    }

    @Override
    public final String toString() {
        return h_2.c(new StringBuilder("MobileBViewState(disclaimerText=").append(this.disclaimerText).append(", errorText=").append(this.errorText).append(", isContinueAvailable=").append(this.isContinueAvailable).append(", isLoading=").append(this.isLoading).append(", isSandbox="), this.isSandbox);
    }

    @Override
    public final int hashCode() {
        int result = 0;
        String text = this.disclaimerText;
        // Null texts hash as 0, and each flag adds 1 or 0 before the next multiply by 31.
        int hash = (text == null ? 0 : text.hashCode()) * 31;
        text = this.errorText;
        if (text != null) {
            result = text.hashCode();
        }

        result = (hash + result) * 31;
        int continueBit;
        if (this.isContinueAvailable) {
            continueBit = 1;
        } else {
            continueBit = 0;
        }

        int loadingBit;
        if (this.isLoading) {
            loadingBit = 1;
        } else {
            loadingBit = 0;
        }

        int sandboxBit;
        if (this.isSandbox) {
            sandboxBit = 1;
        } else {
            sandboxBit = 0;
        }

        // With both texts null and all three flags true: ((0+1)*31+1)*31+1 = 993.
        return ((result + continueBit) * 31 + loadingBit) * 31 + sandboxBit;
    }
}
