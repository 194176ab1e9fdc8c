/*
 * Drives the app through a scripted session under Robolectric and records each screen it passes.
 * start() starts a BackendServer and points ServerUrls and the video SDK preferences at it. It
 * then builds the launcher activity and advances time in 100 ms steps. In each step it accepts
 * whichever consent dialog is showing, runs logIn once on the log-in screen, and replaces the
 * current activity with the next one it started, running setAvatar whenever that is MainActivity.
 * show() lays out, prints and saves a screen through print(), and Runner decides which manifest
 * the Application and launcher activity come from.
 */
package launch;

import android.app.Activity;
import android.app.Dialog;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.luck.picture.lib.entity.LocalMedia;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.activity.LoginActivity;
import com.velmevia.kuaizhuan.activity.MainActivity;
import com.velmevia.kuaizhuan.activity.MyMessageActivity;
import com.velmevia.kuaizhuan.activity.RegisterActivity;
import com.velmevia.kuaizhuan.fragment.MineFragment;
import com.velmevia.kuaizhuan.view.UserPrivacyDialog;

import dialog.PrivacyDialog;

import network2.ServerUrls;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.internal.ManifestFactory;
import org.robolectric.internal.ManifestIdentifier;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import standin.server.BackendServer;
import testsupport.Waits;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program with Robolectric as its host: the Application the manifest names comes up,
 * the stand-in backend server starts and the app's "serverurl" setting points at it, the launcher
 * activity starts, runs for a while, and then what the screen shows is printed and
 * saved as target/screen-*.png. Run it with the README's start command; -Dlaunch.program=jianbao
 * starts the jobs module as its own package (its manifest: JbApp, JobSplashActivity) instead.
 */
@RunWith(Launcher.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        // The Application already exists here: the runner created it from the manifest Runner
        // chose, so the package name and launch intent below belong to that program.
        Application app = RuntimeEnvironment.getApplication();
        // The port comes from -Dserver.port and is 0 when that property is absent; the base URL is
        // set before any activity is built, so it is in place before the first screen is set up.
        BackendServer server = BackendServer.start(Integer.getInteger("server.port", 0));
        ServerUrls.setBaseUrl(server.baseUrl());
        // the video SDK's content and report servers are the same stand-in
        app.getSharedPreferences("yl_sdk_data", 0).edit().putString("yl_url_common", server.baseUrl())
                .putString("yl_url_report", "http://127.0.0.1:" + server.port()).commit();
        System.out.println("=== Stand-in server: " + server.baseUrl());
        System.out.println("=== Program: " + app.getPackageName() + " (" + app.getClass().getName() + ")");
        // The launch intent names the activity the manifest marks as launcher; a manifest without
        // one gives null here, and the next line then fails.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity, so a wrong
        // component stops the run at once.
        Class<? extends Activity> first = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start, post-create, resume and visible, so it
        // has a window and views before the loop begins.
        Activity activity = Robolectric.buildActivity(first, launch).setup().get();
        // The run lasts launch.seconds (default 5) times ten steps: 5 gives 50 steps of 100 ms of
        // looper time each.
        long seconds = Long.getLong("launch.seconds", 5);
        boolean loginTyped = false;
        for (int i = 0; i < seconds * 10; i++) {
            // Robolectric's main looper runs tasks only when told to. This call runs what falls
            // due within the next 100 ms of its clock, and the real sleep after it gives network
            // threads time to answer before the next step.
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(100);
            // getLatestDialog returns the most recent dialog even after it has been dismissed,
            // which is why each branch also checks isShowing before clicking.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof UserPrivacyDialog && dialog.isShowing()) {
                // the first start asks for consent: show it and agree, as the user would
                System.out.println("=== Dialog: " + dialog.getClass().getName());
                print(dialog.getWindow().getDecorView(), "");
                dialog.findViewById(R.id.btn_agree_privacy).performClick();
            }
            if (dialog instanceof PrivacyDialog && dialog.isShowing()) {
                // the jobs module's consent on its first start
                System.out.println("=== Dialog: " + dialog.getClass().getName());
                print(dialog.getWindow().getDecorView(), "");
                ((PrivacyDialog) dialog).agreeButton.performClick();
            }
            // loginTyped limits logIn to a single run, because the log-in screen stays the current
            // activity for every later step until it starts another.
            if (activity instanceof LoginActivity && !loginTyped) {
                loginTyped = true;
                logIn((LoginActivity) activity, server);
            }
            // The next started intent is only peeked at first. It is taken off the queue with
            // getNextStartedActivity once it is to be followed, so the same intent is never built
            // twice.
            Intent next = shadowOf(activity).peekNextStartedActivity();
            // An intent with no explicit component is left where it is and not followed.
            if (next != null && next.getComponent() != null) {
                shadowOf(activity).getNextStartedActivity();
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // The screen being left is captured before the next one replaces it, so every
                // activity visited gets its own dump and PNG; the old activity is not finished or
                // paused here.
                show(activity);
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, next).setup();
                activity = controller.get();
                // Every MainActivity built this way runs the avatar flow right away, inside this
                // step, before the loop continues.
                if (activity instanceof MainActivity) {
                    setAvatar(controller);
                }
            }
        }
        // The screen that is current when time runs out is captured as well.
        show(activity);
        server.stop();
    }

    /**
     * The log-in screen: a new account (-Dlaunch.account=phone:password) is registered through the
     * register screen it opens, as the user would: the captcha that screen loaded from the stand-in,
     * the SMS code the stand-in sent, the password twice; the register screen hands the account back
     * to the log-in screen, which logs it in.
     */
    private static void logIn(LoginActivity login, BackendServer server) throws Exception {
        // The value is split at each colon. A value without a colon fails when account[1] is read,
        // and one with more colons cuts the password at its second colon.
        String[] account = System.getProperty("launch.account", "13800138000:secret1").split(":");
        show(login);
        // Clicking register only records the started intent; it is kept as request so that the
        // result can be matched to it at the end.
        login.findViewById(R.id.tv_register).performClick();
        Intent request = shadowOf(login).getNextStartedActivity();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, request).setup().get();
        // Waits.until is given the condition that the captcha image at the register screen's
        // verifyUrl is in Fresco's bitmap cache. The sleep and the looper idle after it give
        // main-thread work queued for that image a chance to run before the screenshot.
        Waits.until(() -> Fresco.getImagePipeline().isInBitmapMemoryCache(Uri.parse(register.verifyUrl)));
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        show(register);
        ((TextView) register.findViewById(R.id.et_account)).setText(account[0]);
        ((TextView) register.findViewById(R.id.et_code)).setText(server.lastCaptchaCode());
        // The phone and captcha are filled in before the SMS code is requested; the wait then
        // gives the server time to record a code for this phone, which is typed in next.
        register.findViewById(R.id.btn_getSMScode).performClick();
        Waits.until(() -> server.lastSmsCode(account[0]) != null);
        ((TextView) register.findViewById(R.id.et_phonecode)).setText(server.lastSmsCode(account[0]));
        ((TextView) register.findViewById(R.id.et_password)).setText(account[1]);
        ((TextView) register.findViewById(R.id.et_passwordagain)).setText(account[1]);
        ((CheckBox) register.findViewById(R.id.cb_check)).setChecked(true);
        System.out.println("=== Register " + account[0]);
        // After the click, the register screen finishing is taken as the sign that registration
        // went through.
        register.findViewById(R.id.btn_register).performClick();
        Waits.until(register::isFinishing);
        // Robolectric does not pass results between activities that were built separately, so the
        // register screen's result code and intent are delivered to the log-in screen by hand,
        // matched to request.
        shadowOf(login).receiveResult(request, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
    }

    /**
     * The Mine tab: the user opens the profile screen from it and picks an avatar (the picture picker
     * hands back a picture from the phone's storage); the screen uploads it, and back on the Mine tab
     * the avatar the stand-in now serves is shown.
     */
    private static void setAvatar(ActivityController<? extends Activity> controller) throws Exception {
        MainActivity main = (MainActivity) controller.get();
        main.setCurrentTabIndex(4);
        // A one-element array lets the lambda below store the fragment it finds, because a lambda
        // can only capture effectively final locals.
        Fragment[] mine = new Fragment[1];
        // Only a resumed MineFragment is taken, so its view exists when rl_user is looked up next.
        Waits.until(() -> (mine[0] = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment && f.isResumed()).findFirst().orElse(null)) != null);
        mine[0].getView().findViewById(R.id.rl_user).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        // main is paused while the profile screen is in front, so that resume() at the end takes
        // it through the same return as coming back from another screen.
        controller.pause();
        MyMessageActivity profile = Robolectric.buildActivity(MyMessageActivity.class, opened).setup().get();
        // The mobile number showing on the profile screen is taken as the sign that its data has
        // loaded before the avatar is changed.
        Waits.until(() -> ((TextView) profile.findViewById(R.id.tv_mobile)).length() > 0);
        profile.findViewById(R.id.rl_change_touxiang).performClick();
        Intent picker = shadowOf(profile).getNextStartedActivity();
        // The picture is a 96 by 96 single-colour PNG written to target/avatar.png; the target
        // directory must already exist, or the stream fails to open.
        Bitmap bitmap = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(30, 144, 255));
        File picture = new File("target/avatar.png");
        try (FileOutputStream stream = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        // The picker's answer is built by hand: one LocalMedia with the file's absolute path and
        // PNG type, in a list under extra_result_media, delivered with RESULT_OK against the
        // captured picker intent.
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getAbsolutePath());
        media.setMimeType("image/png");
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        System.out.println("=== Avatar " + picture.getAbsolutePath());
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("extra_result_media", picked));
        SimpleDraweeView uploaded = profile.findViewById(R.id.SimpleDraweeView);
        // Waits.until is given the condition that the profile screen's drawee has an image, before
        // that screen is captured.
        Waits.until(() -> ((GenericDraweeHierarchy) uploaded.getHierarchy()).hasImage());
        show(profile);
        SimpleDraweeView avatar = mine[0].getView().findViewById(R.id.SimpleDraweeView);
        // The earlier controller is kept so that the final wait needs a new controller with an
        // image, not the avatar that was already shown.
        DraweeController before = avatar.getController();
        // The profile screen is finished before main resumes, as when the user goes back.
        profile.finish();
        controller.resume();
        Waits.until(() -> avatar.getController() != before && ((GenericDraweeHierarchy) avatar.getHierarchy()).hasImage());
    }

    private static void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // lay the window out again: pages that arrived after the last pass are placed too
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        System.out.println("=== Screen: " + activity.getClass().getName());
        print(root, "");
        // Bitmap.createBitmap rejects a zero width or height, so a window that has not been laid
        // out yet gets a 1 by 1 picture instead of an exception.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The second draw below paints the whole window again over this first frame, in the same
        // bitmap.
        root.draw(canvas);
        // and again once the pictures this frame showed first have faded in (Fresco fades them over 300 ms)
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        root.draw(canvas);
        // The file name uses the activity's simple class name, so visiting the same screen twice
        // overwrites its earlier PNG.
        File out = new File("target/screen-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("=== Screenshot: " + out.getAbsolutePath());
    }

    private static void print(View view, String indent) {
        // only what is on the screen: not the pager's other pages, nor a refresh header or footer
        // waiting outside its list
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        // Views with empty text print nothing; a view hidden by the check above drops its whole
        // subtree.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Each level down adds two spaces of indent, so the output shows how the views are
            // nested.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    /** Picks the program by -Dlaunch.program: kuaizhuan (the main manifest) or jianbao (the jobs module's own). */
    public static class Runner extends RobolectricTestRunner {
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        /**
         * Robolectric asks this factory which manifest, resources and apk to load, before the
         * Application is created.
         */
        @Override
        protected ManifestFactory getManifestFactory(Config config) {
            ManifestFactory factory = super.getManifestFactory(config);
            // Any other value of launch.program, or none at all, keeps the default manifest.
            return "jianbao".equals(System.getProperty("launch.program")) ? ownPackage(factory) : factory;
        }

        /** src/jianbao/AndroidManifest.xml, and the resource apk aapt.sh makes with it. */
        public static ManifestFactory ownPackage(ManifestFactory factory) {
            // The lambda wraps the default factory. It lets that factory identify the main
            // manifest, then keeps its resource and asset directories and its libraries, but
            // changes the package, manifest and apk.
            return c -> {
                ManifestIdentifier main = factory.identify(c);
                // The new paths sit next to the default ones: a manifest at
                // src/main/AndroidManifest.xml leads to src/jianbao/AndroidManifest.xml, and
                // resources-jianbao.ap_ sits in the default apk's directory.
                return new ManifestIdentifier("com.melmedor.jianbao",
                        main.getManifestFile().getParent().resolveSibling("jianbao/AndroidManifest.xml"),
                        main.getResDir(), main.getAssetDir(), main.getLibraries(),
                        main.getApkFile().resolveSibling("resources-jianbao.ap_"));
            };
        }
    }
}
