/*
 * Saved state that wraps a parent Parcelable, adds a map of named Bundles, and can write itself to
 * a Parcel and rebuild itself from one. writeToParcel and the parcel constructor must keep the
 * same order: the wrapped state, the entry count, the key array, then the Bundle array. Keys and
 * Bundles travel as two parallel arrays matched by index.
 */
package savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import p.h_2;

public final class ExtendableSavedState extends r0.a_2 {
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {

        @Override
        public ExtendableSavedState createFromParcel(Parcel parcel) {
            // Without a class loader, the parent state is read with null as the loader.
            return new ExtendableSavedState(parcel, null);
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new ExtendableSavedState(parcel, classLoader);
        }

        @Override
        public ExtendableSavedState[] newArray(int i) {
            return new ExtendableSavedState[i];
        }
    };
    public final h_2<String, Bundle> states;

    public ExtendableSavedState(Parcelable parcelable) {
        super(parcelable);
        // Starts with no named states.
        this.states = new h_2<>();
    }

    @Override
    public String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // the wrapped super state is written first
        parcel.writeParcelable(a, i);
        int size = this.states.c;
        parcel.writeInt(size);
        String[] keys = new String[size];
        Bundle[] bundles = new Bundle[size];
        for (int index = 0; index < size; index++) {
            keys[index] = this.states.j(index);
            // Index i fills both arrays from the same entry, keeping each key beside its Bundle.
            bundles[index] = this.states.n(index);
        }
        parcel.writeStringArray(keys);
        parcel.writeTypedArray(bundles, 0);
    }

    public ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        int size = parcel.readInt();
        String[] keys = new String[size];
        parcel.readStringArray(keys);
        Bundle[] bundles = new Bundle[size];
        // Both arrays are sized from the count read just before them.
        parcel.readTypedArray(bundles, Bundle.CREATOR);
        this.states = new h_2<>(size);
        for (int index = 0; index < size; index++) {
            this.states.put(keys[index], bundles[index]);
        }
    }
}
