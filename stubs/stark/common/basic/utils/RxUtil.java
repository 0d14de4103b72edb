// Stand-in for the stark framework's RxJava 3 helper: runs doBackground on an I/O thread and hands each result to accept on the main thread.
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {

    @SuppressWarnings("unchecked")
    public static <T> Disposable create(Callback<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        // RxJava refuses null values, so each result travels in a one-slot array: a null result
        // (a failed save) reaches accept too.
        return Observable.<Object[]>create(emitter -> callback.doBackground(new NullableEmitter<>(emitter)))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(main::post))
                .subscribe(box -> callback.accept((T) box[0]), Throwable::printStackTrace);
    }

    private static final class NullableEmitter<T> implements ObservableEmitter<T> {
        private final ObservableEmitter<Object[]> emitter;

        NullableEmitter(ObservableEmitter<Object[]> emitter) {
            this.emitter = emitter;
        }

        public void onNext(T value) {
            emitter.onNext(new Object[]{value});
        }

        public void onError(Throwable error) {
            emitter.onError(error);
        }

        public void onComplete() {
            emitter.onComplete();
        }

        public void setDisposable(Disposable disposable) {
            emitter.setDisposable(disposable);
        }

        public void setCancellable(Cancellable cancellable) {
            emitter.setCancellable(cancellable);
        }

        public boolean isDisposed() {
            return emitter.isDisposed();
        }

        /**
         * Returns this emitter unwrapped, unlike RxJava, whose serialize gives an emitter that
         * orders calls from several threads.
         */
        public ObservableEmitter<T> serialize() {
            return this;
        }

        public boolean tryOnError(Throwable error) {
            return emitter.tryOnError(error);
        }
    }

    public interface Callback<T> {

        void doBackground(ObservableEmitter<T> emitter);

        void accept(T result);
    }
}
