// Stand-in for utilcode's shrunk PermissionUtils.SingleCallback name, handing on to the served one.
package com.blankj.utilcode.util;

public interface t_2 extends PermissionUtils.SingleCallback {
}
