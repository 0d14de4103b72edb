// Stand-in for utilcode's shrunk PermissionUtils.SimpleCallback name, handing on to the served one.
package com.blankj.utilcode.util;

public interface s extends PermissionUtils.SimpleCallback {
}
