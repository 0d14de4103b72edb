/*
 * Lists four visibility levels; their ordinals follow the order declared here.
 */
package reflect;

public enum Visibility {

    PUBLIC,

    PROTECTED,

    INTERNAL,

    PRIVATE;
}
