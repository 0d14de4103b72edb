/*
 * Declares an empty interface with no methods.
 */
package com.valtaza.irremote.lib.net;

public interface ResultHandler {
}
