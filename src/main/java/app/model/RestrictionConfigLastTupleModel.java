package app.model;

/**
 * This class has no fields. Every instance hashes to 0 and prints tupleModel=null.
 */
public final class RestrictionConfigLastTupleModel {

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    return (obj instanceof RestrictionConfigLastTupleModel) && kotlin.jvm.internal.Intrinsics.areEqual(null, null);
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("RestrictionConfigLastTupleModel(tupleModel=");
    sb.append("null");
    sb.append(")");
    return sb.toString();
  }
}
