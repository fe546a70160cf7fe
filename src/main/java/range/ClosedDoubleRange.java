/*
 * Closed double interval exposed to Kotlin's range API through boxed getters. Emptiness,
 * membership and equality all use primitive double comparisons, so a range with a NaN bound is
 * empty and counts as equal to every other empty range.
 */
package range;

import kotlin.ranges.ClosedFloatingPointRange;

public final class ClosedDoubleRange implements ClosedFloatingPointRange {
    public final double start;
    public final double endInclusive;

    public ClosedDoubleRange(double start, double endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override // kotlin.ranges.ClosedRange
    public final boolean contains(Comparable comparable) {
        // Any Number is accepted and widened to double. A non-Number argument throws
        // ClassCastException, and NaN never passes either comparison.
        double value = ((Number) comparable).doubleValue();
        return value >= this.start && value <= this.endInclusive;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof ClosedDoubleRange)) {
            return false;
        }
        // Two empty ranges are equal whatever their bounds, so 5.0..1.0 equals 3.0..2.0. Otherwise
        // both bounds must match, and because != is used, 0.0 and -0.0 count as the same.
        if (!isEmpty() || !((ClosedDoubleRange) obj).isEmpty()) {
            ClosedDoubleRange closedDoubleRange = (ClosedDoubleRange) obj;
            if (this.start != closedDoubleRange.start || this.endInclusive != closedDoubleRange.endInclusive) {
                return false;
            }
        }
        return true;
    }

    @Override // kotlin.ranges.ClosedRange
    public final Double getEndInclusive() {
        return Double.valueOf(this.endInclusive);
    }

    @Override // kotlin.ranges.ClosedRange
    public final Double getStart() {
        return Double.valueOf(this.start);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Every empty range hashes to -1, which agrees with equals treating all empty ranges as
        // one value.
        if (isEmpty()) {
            return -1;
        }
        long startBits = Double.doubleToLongBits(this.start);
        long endBits = Double.doubleToLongBits(this.endInclusive);
        // For 0.0..1.0, start bits 0 fold to 0 and end bits 0x3FF0000000000000 fold to 0x3FF00000,
        // giving 0*31 + 1072693248 = 1072693248.
        return ((int) (endBits ^ (endBits >>> 32))) + (((int) (startBits ^ (startBits >>> 32))) * 31);
    }

    @Override // kotlin.ranges.ClosedRange
    public final boolean isEmpty() {
        return !(this.start <= this.endInclusive);
    }

    @Override // kotlin.ranges.ClosedFloatingPointRange
    public final boolean lessThanOrEquals(Comparable comparable, Comparable comparable2) {
        return ((Number) comparable).doubleValue() <= ((Number) comparable2).doubleValue();
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
