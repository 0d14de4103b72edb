// Stand-in for utilcode's obfuscated FileUtils: hands on to the served FileUtils.
package com.blankj.utilcode.util;

public final class h_2 {

    /** The file name of the path. */
    public static String i(String path) {
        return FileUtils.getFileName(path);
    }

    /** Whether the file exists. */
    public static boolean k(String path) {
        return FileUtils.isFileExists(path);
    }

    public static boolean delete(String path) {
        return FileUtils.delete(path);
    }
}
