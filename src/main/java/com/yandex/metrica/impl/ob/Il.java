/*
 * A parcelable value with four on/off flags and four matching configuration objects, for UI
 * parsing, event sending, collecting for a bridge and raw event sending. It can be built from a
 * Qi, from explicit values or from a Parcel. writeToParcel writes the fields in the same order
 * that the Parcel constructor reads them: the four flags as single bytes, then the four configs as
 * parcelables. equals and hashCode use all eight fields with null-aware checks.
 */
package com.yandex.metrica.impl.ob;

import android.os.Parcel;
import android.os.Parcelable;

public class Il implements Parcelable {

    /**
     * Lets the platform rebuild instances from a Parcel. newArray only allocates an array of nulls
     * of the given size.
     */
    public static final Creator<Il> CREATOR = new Creator() {
        @Override
        public Il createFromParcel(Parcel parcel) {
            return new Il(parcel);
        }

        @Override
        public Il[] newArray(int i) {
            return new Il[i];
        }
    };
    // UI collecting for bridge config
    public final Kl g;
    // UI collecting for bridge enabled
    public final boolean c;
    // UI event sending config
    public final Kl f;
    // UI event sending enabled
    public final boolean b;
    // UI parsing config
    public final bm_2 e;
    // UI parsing enabled
    public final boolean a;
    // UI raw event sending config
    public final Kl h;
    // UI raw event sending enabled
    public final boolean d;

    /**
     * Values go in by position: the k, m, l and n fields of qi.f() become a, b, c and d.
     * app.modules.T() becomes e, S() becomes f, qi.R() becomes g and U() becomes h. Reordering the
     * arguments swaps meanings without any compile error wherever the types match.
     */
    public Il(Qi qi) {
        this(
            qi.f().k,
            qi.f().m,
            qi.f().l,
            qi.f().n,
            app.modules.T(),
            app.modules.S(),
            qi.R(),
            app.modules.U()
        );
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes rather than using instanceof, so a subclass instance never equals
        // an Il.
        if (obj == null || Il.class != obj.getClass()) {
            return false;
        }
        Il il = (Il) obj;
        if (this.a != il.a || this.b != il.b || this.c != il.c || this.d != il.d) {
            return false;
        }
        bm_2 parsingConfig = this.e;
        if (parsingConfig == null ? il.e != null : !parsingConfig.equals(il.e)) {
            return false;
        }
        Kl eventSendingConfig = this.f;
        if (eventSendingConfig == null ? il.f != null : !eventSendingConfig.equals(il.f)) {
            return false;
        }
        Kl bridgeConfig = this.g;
        if (bridgeConfig == null ? il.g != null : !bridgeConfig.equals(il.g)) {
            return false;
        }
        Kl rawEventSendingConfig = this.h;
        // The last config's result is returned directly, and two nulls count as equal.
        if (rawEventSendingConfig != null) {
            return rawEventSendingConfig.equals(il.h);
        }
        if (il.h != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i2;
        int i3 = 0;
        // A 31-multiplier hash over a, b, c, d, e, f, g and h in that order. For example, with
        // only d true and all configs null, the result is 31^4 = 923521.
        int i4 = (((((((((this.a ? 1 : 0) * 31) + (this.b ? 1 : 0)) * 31) + (this.c ? 1 : 0)) * 31) + (this.d ? 1 : 0)) * 31) + (this.e != null ? this.e.hashCode() : 0)) * 31;
        if (this.f != null) {
            i2 = this.f.hashCode();
        } else {
            i2 = 0;
        }
        int i5 = (i4 + i2) * 31;
        if (this.g != null) {
            i2 = this.g.hashCode();
        } else {
            i2 = 0;
        }
        int i6 = (i5 + i2) * 31;
        if (this.h != null) {
            i3 = this.h.hashCode();
        }
        return i6 + i3;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        int i2;
        int i3;
        int i4 = 1;
        if (this.a) {
            i2 = 1;
        } else {
            i2 = 0;
        }
        // Each flag is written as one byte, 1 or 0.
        parcel.writeByte((byte) i2);
        if (this.b) {
            i3 = 1;
        } else {
            i3 = 0;
        }
        parcel.writeByte((byte) i3);
        if (this.c) {
            i3 = 1;
        } else {
            i3 = 0;
        }
        parcel.writeByte((byte) i3);
        if (!this.d) {
            i4 = 0;
        }
        parcel.writeByte((byte) i4);
        // This order must match the Parcel constructor exactly. Changing only one side shifts
        // every later field.
        parcel.writeParcelable(this.e, i);
        parcel.writeParcelable(this.f, i);
        parcel.writeParcelable(this.g, i);
        parcel.writeParcelable(this.h, i);
    }

    public Il(boolean uiParsingEnabled, boolean uiEventSendingEnabled, boolean uiCollectingForBridgeEnabled, boolean uiRawEventSendingEnabled, bm_2 uiParsingConfig, Kl uiEventSendingConfig, Kl uiCollectingForBridgeConfig, Kl uiRawEventSendingConfig) {
        this.a = uiParsingEnabled;
        this.b = uiEventSendingEnabled;
        this.c = uiCollectingForBridgeEnabled;
        this.d = uiRawEventSendingEnabled;
        this.e = uiParsingConfig;
        this.f = uiEventSendingConfig;
        this.g = uiCollectingForBridgeConfig;
        this.h = uiRawEventSendingConfig;
    }

    public Il(Parcel parcel) {
        boolean z = true;
        // Any non-zero byte reads as true.
        this.a = parcel.readByte() != 0;
        this.b = parcel.readByte() != 0;
        this.c = parcel.readByte() != 0;
        this.d = parcel.readByte() == 0 ? false : z;
        // Each config is read with its own class's loader so its creator can be found. A config
        // written as null reads back as null.
        this.e = (bm_2) parcel.readParcelable(bm_2.class.getClassLoader());
        this.f = (Kl) parcel.readParcelable(Kl.class.getClassLoader());
        this.g = (Kl) parcel.readParcelable(Kl.class.getClassLoader());
        this.h = (Kl) parcel.readParcelable(Kl.class.getClassLoader());
    }

    // True when all four configs are present
    public boolean a() {
        if (this.e == null || this.f == null || this.g == null || this.h == null) {
            return false;
        }
        return true;
    }

    @Override
    public int describeContents() {
        // Zero means no special contents, such as file descriptors, are flagged.
        return 0;
    }

    @Override
    public String toString() {
        return "UiAccessConfig{uiParsingEnabled=" + this.a + ", uiEventSendingEnabled=" + this.b + ", uiCollectingForBridgeEnabled=" + this.c + ", uiRawEventSendingEnabled=" + this.d + ", uiParsingConfig=" + this.e + ", uiEventSendingConfig=" + this.f + ", uiCollectingForBridgeConfig=" + this.g + ", uiRawEventSendingConfig=" + this.h + '}';
    }
}
