/*
 * Holds one rollout assignment as five immutable public fields (rollout id, variant id, parameter
 * key and value, template version), returned by the getters. equals, hashCode and toString are
 * built from all five fields.
 */
package firebase.rollout;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment;

public final class RolloutAssignmentImpl extends RolloutAssignment {

  public final String rolloutId;

  public final String variantId;

  public final String parameterKey;

  public final String parameterValue;

  public final long templateVersion;

  public RolloutAssignmentImpl(
      String rolloutId,
      String variantId,
      String parameterKey,
      String parameterValue,
      long templateVersion) {
    this.rolloutId = rolloutId;
    this.variantId = variantId;
    this.parameterKey = parameterKey;
    this.parameterValue = parameterValue;
    this.templateVersion = templateVersion;
  }

  @Override
  public String getRolloutId() {
    return rolloutId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality accepts any RolloutAssignment, not only this class, and compares through its
    // getters. Two objects from different implementations are equal when all five values match.
    if (o instanceof RolloutAssignment) {
      RolloutAssignment that = (RolloutAssignment) o;
      // The constructor does not reject null ids, key or value, so a null field here throws
      // NullPointerException instead of returning false.
      return rolloutId.equals(that.getRolloutId())
          && variantId.equals(that.getVariantId())
          && parameterKey.equals(that.getParameterKey())
          && parameterValue.equals(that.getParameterValue())
          && templateVersion == that.getTemplateVersion();
    }
    return false;
  }

  @Override
  public String getVariantId() {
    return variantId;
  }

  @Override
  public int hashCode() {
    // Each field's hash is folded in by multiplying by 1000003 and then XOR-ing, so the order of
    // fields changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= rolloutId.hashCode();
    h$ *= 1000003;
    h$ ^= variantId.hashCode();
    h$ *= 1000003;
    h$ ^= parameterKey.hashCode();
    h$ *= 1000003;
    h$ ^= parameterValue.hashCode();
    h$ *= 1000003;
    // The long is folded to an int by XOR-ing its high and low halves; the compound assignment
    // keeps the low 32 bits. For example, 0x1_00000003 becomes 1 ^ 0x1_00000003 = 0x1_00000002,
    // which contributes 2.
    h$ ^= (templateVersion >>> 32) ^ templateVersion;
    return h$;
  }

  @Override
  public String getParameterKey() {
    return parameterKey;
  }

  @Override
  public String getParameterValue() {
    return parameterValue;
  }

  @Override
  public String toString() {
    return "RolloutAssignment{"
        + "rolloutId=" + rolloutId + ", "
        + "variantId=" + variantId + ", "
        + "parameterKey=" + parameterKey + ", "
        + "parameterValue=" + parameterValue + ", "
        + "templateVersion=" + templateVersion
        + "}";
  }

  @Override
  public long getTemplateVersion() {
    return templateVersion;
  }
}
