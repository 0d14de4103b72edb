// Stand-in for the stark framework's work-folder paths: a file's path in the copy folder.
package stark.common.basic.utils;

public class WorkPathUtil {

    /** name in the copy folder under the app's internal files folder, or its external one when asked. */
    public static String generateFilePathByNameInCopyDir(String name, boolean external) {
        return FileUtil.generateFilePathByName("copy", name, external);
    }
}
