// Stand-in for the APM SDK's crash uploader (renamed), a service stand-in: keeps the last upload it is handed and sends nothing.
package apm;

public final class CrashUploader {
    public static String url;
    public static String body;
    public static boolean direct;

    public static void post(String url, String body, boolean direct) {
        CrashUploader.url = url;
        CrashUploader.body = body;
        CrashUploader.direct = direct;
    }
}
