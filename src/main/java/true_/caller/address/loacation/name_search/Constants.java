/*
 * Declares an empty public Constants class in this package; it has no members.
 */
package true_.caller.address.loacation.name_search;

public class Constants {
}
