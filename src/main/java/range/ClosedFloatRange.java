/*
 * Closed float interval exposed to Kotlin's range API through boxed getters. Emptiness, membership
 * and equality use primitive float comparisons, so a NaN bound makes the range empty.
 */
package range;

import kotlin.ranges.ClosedFloatingPointRange;

public final class ClosedFloatRange implements ClosedFloatingPointRange {
    public final float start;
    public final float endInclusive;

    public ClosedFloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override // kotlin.ranges.ClosedRange
    public final boolean contains(Comparable comparable) {
        // floatValue narrows a Double argument, which may round it to the nearest float before the
        // comparison.
        float value = ((Number) comparable).floatValue();
        return value >= this.start && value <= this.endInclusive;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof ClosedFloatRange)) {
            return false;
        }
        // All empty ranges are equal regardless of bounds, so 2f..1f equals 9f..0f. Non-empty
        // ranges must match on both bounds under !=.
        if (!isEmpty() || !((ClosedFloatRange) obj).isEmpty()) {
            ClosedFloatRange closedFloatRange = (ClosedFloatRange) obj;
            if (this.start != closedFloatRange.start || this.endInclusive != closedFloatRange.endInclusive) {
                return false;
            }
        }
        return true;
    }

    @Override // kotlin.ranges.ClosedRange
    public final Float getEndInclusive() {
        return Float.valueOf(this.endInclusive);
    }

    @Override // kotlin.ranges.ClosedRange
    public final Float getStart() {
        return Float.valueOf(this.start);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // For 1.0f..2.0f, 0x3F800000*31 wraps to -1333788672, and adding 0x40000000 (1073741824)
        // gives -260046848. Empty ranges all hash to -1, which matches equals.
        return isEmpty() ? -1 : (Float.floatToIntBits(this.start) * 31) + Float.floatToIntBits(this.endInclusive);
    }

    @Override // kotlin.ranges.ClosedRange
    public final boolean isEmpty() {
        return !(this.start <= this.endInclusive);
    }

    @Override // kotlin.ranges.ClosedFloatingPointRange
    public final boolean lessThanOrEquals(Comparable comparable, Comparable comparable2) {
        return ((Number) comparable).floatValue() <= ((Number) comparable2).floatValue();
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
