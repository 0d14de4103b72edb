// Stand-in for utilcode's shrunk task name (Q_2): a task whose work a() runs.
package com.blankj.utilcode.util;

public abstract class Q_2 {

    public abstract void a();
}
