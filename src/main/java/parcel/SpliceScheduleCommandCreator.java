/*
 * Lets Android rebuild SpliceScheduleCommand objects from a Parcel: createFromParcel passes the
 * parcel to SpliceScheduleCommand's parcel constructor, and newArray allocates an empty array of
 * the requested size.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import io.bidmachine.media3.extractor.metadata.scte35.SpliceScheduleCommand;

public final class SpliceScheduleCommandCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public SpliceScheduleCommand createFromParcel(Parcel parcel) {
        return new SpliceScheduleCommand(parcel, null);
    }

    @Override // android.os.Parcelable.Creator
    public SpliceScheduleCommand[] newArray(int i) {
        return new SpliceScheduleCommand[i];
    }
}
