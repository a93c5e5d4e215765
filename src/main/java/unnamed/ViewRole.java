/*
 * Declares three view role constants. Their order here fixes each constant's ordinal.
 */
package unnamed;

public enum ViewRole {
    PARENT_VIEW, OBSTRUCTION_VIEW, UNDERLYING_VIEW;
}
