/*
 * Parcelable creator for VorbisComment. Rebuilding goes through VorbisComment's Parcel
 * constructor, which must read fields in the order they were written, and newArray returns a typed
 * array of nulls.
 */
package metadata;

import android.os.Parcel;
import android.os.Parcelable;

import io.bidmachine.media3.extractor.metadata.flac.VorbisComment;

public final class VorbisCommentCreator implements Parcelable.Creator<VorbisComment> {
    @Override // android.os.Parcelable.Creator
    public final VorbisComment createFromParcel(Parcel parcel) {
        return new VorbisComment(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final VorbisComment[] newArray(int size) {
        return new VorbisComment[size];
    }
}
