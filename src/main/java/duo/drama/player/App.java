/*
 * Keeps the Application object in a static field and prepares libraries at process start. onCreate
 * sets instance before anything else, because DramaDao's finders and ImageSaver reach the app
 * through getInstance. It then configures permissions, LitePal, swipe-back, networking and
 * analytics, and copies the bundled database if it is absent.
 */
package duo.drama.player;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import androidx.multidex.MultiDex;

import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.quexin.pickmedialib.FileUtils;
import com.umeng.commonsdk.UMConfigure;

import com.hjq.permissions.XXPermissions;

import duo.drama.player.ad.AdConfig;
import duo.drama.player.util.DramaDao;
import duo.drama.player.util.NetworkInitializer;

import org.litepal.LitePal;

import renren.chasing.drama.R;

public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate so that classes from secondary dex files can load on older
        // platforms.
        MultiDex.install(this);
    }

    public String getPicturesPath() {
        // The folder is created on every call. The mkdirs result is only printed, so the path is
        // returned even if creation failed.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + getText(R.string.app_name);
        System.out.println(FileUtils.mkdirs(path));
        return path;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        XXPermissions.setCheckMode(true);
        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);
        NetworkInitializer.init(this);
        new DramaDao().openDatabase(instance);
        //初始化友盟sdk
        UMConfigure.preInit(this, AdConfig.umengAppKey, getString(R.string.channel));
    }

}
