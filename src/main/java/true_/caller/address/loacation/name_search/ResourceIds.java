/*
 * Exposes two array resource ids from R as public integer constants.
 */
package true_.caller.address.loacation.name_search;

/**
 * Array resource ids.
 */
public final class ResourceIds {
  public static final int callerinfoPos = R.array.callerinfoPos;
  public static final int positionValues = R.array.positionValues;
}
