/*
 * Parcelable creator for PictureFrame. Rebuilding goes through PictureFrame's Parcel constructor,
 * which must read fields in the order they were written, and newArray returns a typed array of
 * nulls.
 */
package metadata;

import android.os.Parcel;
import android.os.Parcelable;

import io.bidmachine.media3.extractor.metadata.flac.PictureFrame;

public final class PictureFrameCreator implements Parcelable.Creator<PictureFrame> {
    @Override // android.os.Parcelable.Creator
    public final PictureFrame createFromParcel(Parcel parcel) {
        return new PictureFrame(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final PictureFrame[] newArray(int size) {
        return new PictureFrame[size];
    }
}
