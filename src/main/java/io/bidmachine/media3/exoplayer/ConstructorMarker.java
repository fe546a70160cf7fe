package io.bidmachine.media3.exoplayer;

/** Marker type that only tells apart the public constructor of {@link MediaPeriodCallback}. */
public abstract class ConstructorMarker {}
