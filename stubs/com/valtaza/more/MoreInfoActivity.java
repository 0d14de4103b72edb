// Stand-in for the "more" module's screen (handed in by the module; not in this repository).
package com.valtaza.more;

/**
 * The "more" module's screen, on which its items act.
 */
public class MoreInfoActivity {
}
