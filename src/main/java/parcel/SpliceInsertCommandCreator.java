/*
 * Lets Android rebuild SpliceInsertCommand objects from a Parcel: createFromParcel passes the
 * parcel to SpliceInsertCommand's parcel constructor, and newArray allocates an empty array of the
 * requested size.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import io.bidmachine.media3.extractor.metadata.scte35.SpliceInsertCommand;

public final class SpliceInsertCommandCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public SpliceInsertCommand createFromParcel(Parcel parcel) {
        return new SpliceInsertCommand(parcel, null);
    }

    @Override // android.os.Parcelable.Creator
    public SpliceInsertCommand[] newArray(int i) {
        return new SpliceInsertCommand[i];
    }
}
