// Stand-in for the stark framework's file helper: paths under the app's own files folder.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {

    /** folder/fileName under the app's internal files folder, or its external one when asked. */
    public static String generateFilePathByName(String folder, String fileName, boolean external) {
        String root = external ? PathUtils.getExternalAppFilesPath() : PathUtils.getInternalAppFilesPath();
        return root + File.separator + folder + File.separator + fileName;
    }
}
