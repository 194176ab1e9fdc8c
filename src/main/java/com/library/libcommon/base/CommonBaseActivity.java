/*
 * Abstract base activity that builds its content view from one of three subclass hooks, then runs
 * the setup hooks and wires shared services. onCreate uses the first of getLayoutId,
 * createLayoutView or createBinding that yields content. It then calls initView, sets context and
 * mContext to this and creates the permission helper. After that it calls initData, initListener
 * and initEvent in that order, and registers with EventBus only if hasSubscribeMethod finds a
 * subscriber. onDestroy undoes the EventBus, RichText and AppManager registrations and cancels
 * Volley requests tagged with the activity. The other methods are helpers for the keyboard,
 * clipboard, status bar, image dialog and permission-gated image saving.
 */
package com.library.libcommon.base;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import butterknife.ButterKnife;

import com.library.libcommon.R;
import com.library.libcommon.utils.AppManager;
import com.library.libcommon.utils.EasyToast;
import com.zzhoujay.richtext.RichText;

import slebjg.EncodedStrings;

import app.dialog.PhotoDialog;

import helper.ActivityPermissionHelper;

import app.imageutil.ImageSaver;

import java.lang.reflect.Method;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import permissionkit.PermissionRequester;
import permissionkit.PermissionResultListener;

public abstract class CommonBaseActivity<T extends ViewBinding> extends AppCompatActivity {

    /**
     * Set only when the content comes from createBinding; it stays null when a layout id or a
     * layout view was used.
     */
    public T binding;
    /**
     * Created in onCreate after initView, so it is still null while initView runs.
     */
    public ActivityPermissionHelper permissionHelper;

    public String TAG = this.getClass().getSimpleName();

    /**
     * Marks where the subscriber scan stops. Names starting with androidx. do not match android.,
     * so androidx superclasses are still scanned and the walk ends at the first android. class,
     * such as android.app.Activity.
     */
    public final boolean isSystemClass(final String className) {
        return className.startsWith("java.") || className.startsWith("javax.") || className.startsWith("android.");
    }

    /**
     * Checks whether the class hierarchy declares a single-argument subscriber method.
     * Superclasses are skipped once the declared methods cannot be read.
     */
    public final boolean hasSubscribeMethod(Object subscribe) {
        boolean skipSuperClasses = false;
        Class<?> clazz = subscribe.getClass();
        while (clazz != null && !isSystemClass(clazz.getName()) && !skipSuperClasses) {
            Method[] methods;
            try {
                // Declared methods cover every visibility but only this class; inherited ones are
                // reached by moving to the superclass at the end of each pass.
                methods = clazz.getDeclaredMethods();
            } catch (Throwable th) {
                try {
                    // Fallback when declared methods cannot be read: getMethods returns public
                    // methods, inherited ones included, so the finally block can end the walk
                    // after this pass.
                    methods = clazz.getMethods();
                } catch (Throwable t) {
                    // If getMethods also fails, the finally block still sets the stop flag, so the
                    // continue re-checks the loop condition, leaves the loop and the method
                    // returns false.
                    continue;
                } finally {
                    skipSuperClasses = true;
                }
            }

            for (Method method : methods) {
                Class<?>[] parameterTypes = method.getParameterTypes();
                // Matches the EventBus subscriber form: annotated with @Subscribe and taking
                // exactly one event parameter.
                if (method.isAnnotationPresent(Subscribe.class) && parameterTypes.length == 1) {
                    return true;
                }
            }
            clazz = clazz.getSuperclass();
        }
        return false;
    }

    public T getBinding() {
        return binding;
    }

    public abstract void initData();

    public abstract void initEvent();

    public abstract void initListener();

    public void initView() {
    }

    /**
     * Third layout hook, used only when getLayoutId returns 0 and createLayoutView returns null; a
     * non-null result is stored in binding by onCreate.
     */
    public T createBinding(@NonNull LayoutInflater inflater) {
        return null;
    }

    /**
     * Hide keyboard
     */
    public void hideKeyboard() {
        try {
            View view = this.getWindow().peekDecorView();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Keeps the default font scale, so the app's text does not follow the system font size setting
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // Any scale other than 1.0 resets the configuration to setToDefaults() values, whose
        // fontScale is 1.0, so the next call finds 1.0 and skips the update. For example, a system
        // scale of 1.3 is undone on the first call.
        if (configuration.fontScale != 1.0f) {//非默认值
            Configuration newConfig = new Configuration();
            newConfig.setToDefaults();//设置默认
            resources.updateConfiguration(newConfig, resources.getDisplayMetrics());
        }
        return resources;
    }

    //Display images using Dialog
    public void showImageDialog(String imageUrl) {
        // Create a Dialog object and set the theme
        Dialog dialog = new PhotoDialog(context, R.style.dialog, imageUrl);
        // Set the layout file
        dialog.setContentView(R.layout.common_dialog_img_view);
        // Show Dialog
        dialog.show();
    }

    public void copyText(String content) {
        try {
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cmb != null) {
                cmb.setPrimaryClip(ClipData.newPlainText(null, content));
            }
            // Shown whenever no exception is thrown, including when cmb is null; only an exception
            // leads to the failure toast.
            EasyToast.showShort(context, "复制成功");
        } catch (Exception ex) {
            ex.printStackTrace();
            EasyToast.showShort(context, "复制失败");
        }
    }

    /**
     * A non-zero layout resource id returned here takes precedence over createLayoutView and
     * createBinding in onCreate.
     */
    public int getLayoutId() {
        return 0;
    }

    public View createLayoutView() {
        return null;
    }

    /**
     * Keeps the default font scale when the configuration changes
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Calling getResources reapplies the default font scale after the new configuration
        // arrives.
        if (newConfig.fontScale != 1)//非默认值
            getResources();
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Both are assigned this in onCreate, after initView and before initData; until then they are
     * null.
     */
    public Context context, mContext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When EncodedStrings.screenRecord is non-zero, FLAG_SECURE is set before super.onCreate,
        // which keeps the window's content out of screenshots and screen recordings.
        if (EncodedStrings.screenRecord != 0) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        super.onCreate(savedInstanceState);
        int sdkVersion = Build.VERSION.SDK_INT;
        // Dark status-bar icons are requested for every activity; from Android Q the forced
        // contrast scrim behind the navigation bar is also turned off.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        if (sdkVersion >= Build.VERSION_CODES.Q) {
            getWindow().setNavigationBarContrastEnforced(false);
        }
        //Lock screen orientation to portrait
        int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        setRequestedOrientation(screenType);
        // The activity stays tracked by AppManager until onDestroy removes it.
        AppManager.getAppManager().addActivity(this);

        RichText.initCacheDir(this);

        // Only the first hook that yields content is used. ButterKnife binding runs only on the
        // layout-id and layout-view paths, and the binding field is filled only on the
        // createBinding path.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            ButterKnife.bind(this);
        } else if (createLayoutView() != null) {
            setContentView(createLayoutView());
            ButterKnife.bind(this);
        } else if (createBinding(getLayoutInflater()) != null) {
            setContentView((binding = createBinding(getLayoutInflater())).getRoot());
        }

        // context is still null here; initView must not use the context field.
        initView();
        context = mContext = this;
        permissionHelper = new ActivityPermissionHelper();
        initData();
        initListener();
        initEvent();
        // EventBus refuses to register an object with no @Subscribe methods, so registration is
        // gated on the same scan that onDestroy repeats before unregistering.
        if (hasSubscribeMethod(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (hasSubscribeMethod(this)) {
            EventBus.getDefault().unregister(this);
        }

        RichText.clear(this);
        AppManager.getAppManager().removeActivity(this);
        // Requests on the shared Volley queue tagged with this activity's toString() are
        // cancelled, because context was set to this in onCreate.
        CommonBaseApp.getRequestQueue().cancelAll(context.toString());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Dynamically set StatusBar color
     */
    public void applyStatusBarColor(int colorId) {
        Window window = getWindow();
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS to the Window to redraw the bar's background:
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // colorId goes straight to setStatusBarColor, so it must be a resolved ARGB color value,
        // not a color resource id.
        window.setStatusBarColor(colorId);
    }

    public void toggleKeyboard() {
        try {
            // The toggle runs only when the keyboard is judged open, so calling this while it is
            // closed does nothing.
            if (isKeyboardVisible()) {
                InputMethodManager m = (InputMethodManager)
                        this.getSystemService(Context.INPUT_METHOD_SERVICE);
                m.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // The keyboard counts as visible when the visible frame ends above two thirds of the window height
    public final boolean isKeyboardVisible() {
        View rootView = getWindow().getDecorView();
        int height = rootView.getHeight();
        Rect r = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        int visibleBottom = r.bottom;
        // Example: a decor height of 1800 and a visible bottom of 1000 give 1200 > 1000, so the
        // keyboard counts as shown; a bottom of 1800 does not. A decor view that is not laid out
        // yet has height 0 and reports hidden.
        return height * 2 / 3 > visibleBottom;
    }

    public void saveBitmap(final Bitmap bitmap, final String fileName) {
        try {
            // The bitmap is written only from onGranted; a refusal shows the storage-permission
            // toast instead.
            PermissionRequester.with(context).permission("android.permission.WRITE_EXTERNAL_STORAGE").request(new PermissionResultListener() {
                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    EasyToast.show(context, "图片保存失败，请打开储存权限！");
                }

                @Override
                public void onGranted(@NonNull List<String> permissions, boolean always) {
                    ImageSaver.saveBitmap(context, bitmap, fileName);
                }
            });
        } catch (Exception e) {
            EasyToast.showShort(context, "保存失败：" + e.getMessage());
            e.printStackTrace();
        }
    }

    public void saveImageWithPrefix(final String url, final String fileName) {
        try {
            PermissionRequester.with(context).permission("android.permission.WRITE_EXTERNAL_STORAGE").request(new PermissionResultListener() {
                @Override
                public void onDenied(List<String> permissions, boolean never) {
                    EasyToast.show(context, "图片保存失败，请打开储存权限！");
                }

                @Override
                public void onGranted(@NonNull List<String> permissions, boolean always) {
                    // The current time in milliseconds is appended, so "photo" becomes "photo"
                    // followed by that number, and repeated saves under one name get different
                    // file names.
                    String fileNameWithPrefix = fileName + System.currentTimeMillis();
                    ImageSaver.saveNetworkImage(context, url, fileNameWithPrefix);
                }
            });
        } catch (Exception e) {
            EasyToast.showShort(context, "保存失败：" + e.getMessage());
            e.printStackTrace();
        }
    }
}
