/*
 * Value wrapper whose equality, hash and text form all defer to the wrapped tuple. It equals
 * another wrapper around an equal tuple, but never the bare tuple itself.
 */
package app.model;

/**
 * The last restriction tuple of a group: wraps its RestrictionConfigTupleModel.
 */
public final class RestrictionConfigLastTupleModel {

  public final RestrictionConfigTupleModel tupleModel;

  public RestrictionConfigLastTupleModel(RestrictionConfigTupleModel tupleModel) {
    this.tupleModel = tupleModel;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Null tuples are allowed: two wrappers of null are equal, and hashCode yields 0 for them.
    return (obj instanceof RestrictionConfigLastTupleModel) && kotlin.jvm.internal.Intrinsics.areEqual(tupleModel, ((RestrictionConfigLastTupleModel) obj).tupleModel);
  }

  @Override
  public int hashCode() {
    return tupleModel != null ? tupleModel.hashCode() : 0;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("RestrictionConfigLastTupleModel(tupleModel=");
    sb.append(tupleModel);
    sb.append(")");
    return sb.toString();
  }
}
