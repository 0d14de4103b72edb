package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The application: sets up the utilities that the screens reach through the app context.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before anything calls Utils.getApp, as DataBinderMapperImpl.getLayoutId does.
        Utils.init(this);
    }
}
