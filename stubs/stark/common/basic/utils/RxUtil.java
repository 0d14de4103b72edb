// Stand-in for the stark framework's RxJava 3 helper: runs doBackground on an I/O thread and hands each result to accept on the main thread.
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {

    public static <T> Disposable create(Callback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        return Observable.create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(main::post))
                .subscribe(callback::accept, Throwable::printStackTrace);
    }

    public interface Callback<T> {

        void doBackground(ObservableEmitter<T> emitter);

        void accept(T result);
    }
}
