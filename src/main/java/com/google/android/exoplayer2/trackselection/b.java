/*
 * Acts as a Bundleable.Creator that rebuilds one of four track-selection types from a Bundle; the
 * selector given at construction fixes which factory every fromBundle call uses.
 */
package com.google.android.exoplayer2.trackselection;

import android.os.Bundle;

import com.google.android.exoplayer2.Bundleable;

public final class b implements Bundleable.Creator {
    // Selects which type is restored from the bundle.
    public final int b;

    public b(int i) {
        this.b = i;
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public final Bundleable fromBundle(Bundle bundle) {
        // Selectors 0, 1 and 2 restore parameters, a selection override and a track selection
        // override; any other value restores base TrackSelectionParameters, so a caller's cast
        // must match its selector.
        switch (this.b) {
            case 0:
                return DefaultTrackSelector.Parameters.a(bundle);
            case 1:
                return DefaultTrackSelector.SelectionOverride.a(bundle);
            case 2:
                return TrackSelectionOverride.a(bundle);
            default:
                return TrackSelectionParameters.fromBundle(bundle);
        }
    }
}
