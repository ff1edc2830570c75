/*
 * Interface that adds no members to Parcelable; implementers only owe Parcelable's contract.
 */
package app.parcel;

import android.os.Parcelable;

public interface ParcelableMarker extends Parcelable {
}
