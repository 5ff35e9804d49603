/*
 * Holds a single compile-time boolean constant, set to true.
 */
package true_.caller.address.loacation.name_search;

/**
 * Debug flag definitions.
  */
public final class DebugFlags {
  public static final boolean enabled = true;

}
