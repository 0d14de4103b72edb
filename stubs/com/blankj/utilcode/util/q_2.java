// Stand-in for utilcode's shrunk permission-rationale callback type (PermissionUtils' ShouldRequest); no member of it is called.
package com.blankj.utilcode.util;

public interface q_2 {
}
