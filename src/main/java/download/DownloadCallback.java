package download;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.valtaza.irremote.lib.net.DownloadOrProtectTask;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Writes a downloaded body to the path, then reports on the main thread through
 * DownloadOrProtectTask: the path, or the failure (the partial file deleted). An error answer
 * counts as a failure.
 */
public final class DownloadCallback implements Callback<ResponseBody> {
    public final String path;
    public final IReqRetCallback callback;

    /** @param kind the caller's tag of the download (OldIRextApi passes 6); it changes nothing. */
    public DownloadCallback(String path, IReqRetCallback callback, int kind) {
        this.path = path;
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        ResponseBody body = response.body();
        // Short-circuits: the file is written only for a successful answer with a body, and a
        // failed write counts as a failed download.
        boolean ok = response.isSuccessful() && body != null && FileIOUtils.writeFileFromIS(path, body.byteStream());
        // Posted to the UI thread so the callback can touch views.
        ThreadUtils.runOnUiThread(new DownloadOrProtectTask(ok, path, callback));
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        // Network errors take the same path as an error answer.
        ThreadUtils.runOnUiThread(new DownloadOrProtectTask(false, path, callback));
    }
}
