// Stand-in for the maker's RxUtil (stark.common.basic.utils): runs work on RxJava's io
// scheduler and hands the result to the main thread.
package stark.common.basic.utils;

import android.util.Log;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RxUtil {

    private static final String TAG = "RxUtil";

    public interface Callback<T> {
        /**
         * Runs on Schedulers.io(); each emitter.onNext(value) reaches accept on the main thread.
         */
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }

    private RxUtil() {
    }

    /**
     * Runs callback.doBackground on Schedulers.io() and delivers each emitted value to
     * callback.accept on the main thread. If the background work fails (RxJava also counts an
     * emitted null as a failure) before any value arrived, accept receives null, so the caller
     * can report it. An exception thrown by accept itself goes to RxJava's error handler.
     */
    public static <T> void create(Callback<T> callback) {
        AtomicBoolean delivered = new AtomicBoolean();
        Observable.create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    delivered.set(true);
                    callback.accept(value);
                }, throwable -> {
                    if (delivered.get()) {
                        RxJavaPlugins.onError(throwable);
                        return;
                    }
                    Log.w(TAG, "background work failed", throwable);
                    callback.accept(null);
                });
    }
}
