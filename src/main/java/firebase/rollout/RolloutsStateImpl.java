/*
 * Wraps a set of rollout assignments as a RolloutsState, with value equality and hashing delegated
 * to the set.
 */
package firebase.rollout;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutAssignment;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;

import java.util.Set;

public final class RolloutsStateImpl extends RolloutsState {
 
  public final Set< RolloutAssignment> rolloutAssignments;

  public RolloutsStateImpl(Set< RolloutAssignment> rolloutAssignments) {
    // A null set fails here, so getRolloutAssignments, equals and hashCode never see null.
    if (rolloutAssignments == null) {
      throw new NullPointerException("Null rolloutAssignments");
    }
    // The caller's set is stored as given, so later changes to it show through this object and
    // alter its hash.
    this.rolloutAssignments = rolloutAssignments;
  }

  @Override
  public Set< RolloutAssignment> getRolloutAssignments() {
    return rolloutAssignments;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Set equality ignores order, so this compares equal to any RolloutsState holding the same
    // assignments.
    if (o instanceof RolloutsState) {
      RolloutsState that = (RolloutsState) o;
      return rolloutAssignments.equals(that.getRolloutAssignments());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= rolloutAssignments.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "RolloutsState{" + "rolloutAssignments=" + rolloutAssignments + "}";
  }
}
