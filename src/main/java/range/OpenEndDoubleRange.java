/*
 * Half-open double interval start..<endExclusive. The end value is excluded from contains, and the
 * range is empty whenever start is not strictly below the end, which includes equal bounds and any
 * NaN bound.
 */
package range;

import kotlin.ranges.OpenEndRange;

public final class OpenEndDoubleRange implements OpenEndRange {
    public final double start;
    public final double endExclusive;

    public OpenEndDoubleRange(double start, double endExclusive) {
        this.start = start;
        this.endExclusive = endExclusive;
    }

    @Override // kotlin.ranges.OpenEndRange
    public final boolean contains(Comparable comparable) {
        double value = ((Number) comparable).doubleValue();
        // 1.0..<2.0 contains 1.0 and 1.9 but not 2.0.
        return value >= this.start && value < this.endExclusive;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof OpenEndDoubleRange)) {
            return false;
        }
        // All empty ranges compare equal, so 1.0..<1.0 equals 5.0..<0.0. Non-empty ranges need
        // matching bounds.
        if (!isEmpty() || !((OpenEndDoubleRange) obj).isEmpty()) {
            OpenEndDoubleRange openEndDoubleRange = (OpenEndDoubleRange) obj;
            if (this.start != openEndDoubleRange.start || this.endExclusive != openEndDoubleRange.endExclusive) {
                return false;
            }
        }
        return true;
    }

    @Override // kotlin.ranges.OpenEndRange
    public final Double getEndExclusive() {
        return Double.valueOf(this.endExclusive);
    }

    @Override // kotlin.ranges.OpenEndRange
    public final Double getStart() {
        return Double.valueOf(this.start);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Every empty range hashes to -1, which matches equals. Otherwise each bound's long bits
        // are folded to an int, and the start's value is weighted by 31.
        if (isEmpty()) {
            return -1;
        }
        long startBits = Double.doubleToLongBits(this.start);
        long endBits = Double.doubleToLongBits(this.endExclusive);
        return ((int) (endBits ^ (endBits >>> 32))) + (((int) (startBits ^ (startBits >>> 32))) * 31);
    }

    @Override // kotlin.ranges.OpenEndRange
    public final boolean isEmpty() {
        return !(this.start < this.endExclusive);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Prints with "..<" to mark the open end, for example "1.0..<2.0".
        return this.start + "..<" + this.endExclusive;
    }
}
