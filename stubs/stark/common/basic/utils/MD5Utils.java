// Stand-in for the stark framework's MD5 helper: hands on to the served EncryptUtils.
package stark.common.basic.utils;

import com.blankj.utilcode.util.EncryptUtils;

public class MD5Utils {

    /** The middle 16 hex digits of the text's MD5, in lower case. */
    public static String strToMd5By16(String text) {
        return EncryptUtils.encryptMD5ToString(text).substring(8, 24).toLowerCase();
    }
}
