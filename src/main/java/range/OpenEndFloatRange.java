/*
 * Half-open float interval start..<endExclusive. It excludes the end from contains and is empty
 * unless start is strictly below the end, so equal or NaN bounds make it empty.
 */
package range;

import kotlin.ranges.OpenEndRange;

public final class OpenEndFloatRange implements OpenEndRange {
    public final float start;
    public final float endExclusive;

    public OpenEndFloatRange(float start, float endExclusive) {
        this.start = start;
        this.endExclusive = endExclusive;
    }

    @Override // kotlin.ranges.OpenEndRange
    public final boolean contains(Comparable comparable) {
        // A Double argument is narrowed to float first, which can round it before the comparison.
        float value = ((Number) comparable).floatValue();
        return value >= this.start && value < this.endExclusive;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (!(obj instanceof OpenEndFloatRange)) {
            return false;
        }
        // All empty ranges compare equal, so 3f..<3f equals 4f..<1f. Non-empty ranges must match
        // on both bounds.
        if (!isEmpty() || !((OpenEndFloatRange) obj).isEmpty()) {
            OpenEndFloatRange openEndFloatRange = (OpenEndFloatRange) obj;
            if (this.start != openEndFloatRange.start || this.endExclusive != openEndFloatRange.endExclusive) {
                return false;
            }
        }
        return true;
    }

    @Override // kotlin.ranges.OpenEndRange
    public final Float getEndExclusive() {
        return Float.valueOf(this.endExclusive);
    }

    @Override // kotlin.ranges.OpenEndRange
    public final Float getStart() {
        return Float.valueOf(this.start);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Empty ranges hash to -1 to agree with equals. Otherwise the start's int bits times 31
        // plus the end's bits, wrapping on overflow.
        return isEmpty() ? -1 : (Float.floatToIntBits(this.start) * 31) + Float.floatToIntBits(this.endExclusive);
    }

    @Override // kotlin.ranges.OpenEndRange
    public final boolean isEmpty() {
        return !(this.start < this.endExclusive);
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.start + "..<" + this.endExclusive;
    }
}
