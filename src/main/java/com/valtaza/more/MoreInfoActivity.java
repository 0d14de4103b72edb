package com.valtaza.more;

/**
 * The "more" module's screen, on which its items act.
 */
public class MoreInfoActivity {
}
