// Stand-in for utilcode's shrunk callback type that NetworkStubs implements; none of its members is called.
package com.blankj.utilcode.util;

public interface V_2 {
}
