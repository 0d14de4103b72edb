// Stand-in for the stark framework's request runner: runs the request off the main thread and hands the answer, or the failure with the server's message, to the callback on the main thread while the owner lives.
package stark.common.basic.retrofit;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import org.json.JSONObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;

public class BaseApi {

    public interface IObserverCallback {

        void onResult(boolean success, String msg, Object data);
    }

    public static void handleObservable(LifecycleOwner owner, Observable<?> observable, IObserverCallback callback) {
        Disposable disposable = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> callback.onResult(true, "", data),
                        error -> callback.onResult(false, message(error), null));
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                disposable.dispose();
            }
        });
    }

    /** The "message" of an error answer's JSON body, else the error's own message. */
    private static String message(Throwable error) {
        if (error instanceof HttpException) {
            try {
                return new JSONObject(((HttpException) error).response().errorBody().string()).getString("message");
            } catch (Exception ignored) {
                // not a JSON answer: the HTTP status says it
            }
        }
        return error.getMessage();
    }
}
