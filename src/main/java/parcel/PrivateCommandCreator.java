/*
 * Lets Android rebuild PrivateCommand objects from a Parcel: createFromParcel passes the parcel to
 * PrivateCommand's parcel constructor, and newArray allocates an empty array.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import io.bidmachine.media3.extractor.metadata.scte35.PrivateCommand;

public final class PrivateCommandCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public PrivateCommand createFromParcel(Parcel parcel) {
        return new PrivateCommand(parcel, null);
    }

    @Override // android.os.Parcelable.Creator
    public PrivateCommand[] newArray(int i) {
        return new PrivateCommand[i];
    }
}
