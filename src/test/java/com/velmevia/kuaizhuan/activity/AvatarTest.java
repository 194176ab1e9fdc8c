/*
 * Follows one avatar change from the Mine tab through the profile screen and back. The test opens
 * the profile from MainActivity's Mine fragment, hands back a picker result, and checks that the
 * server stores the upload and serves the same bytes. It pauses MainActivity while the profile
 * runs and resumes it after the profile finishes, matching the order of going back. It then waits
 * for the Mine tab's Fresco view to load the new URL.
 */
package com.velmevia.kuaizhuan.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.velmevia.kuaizhuan.R;
import com.velmevia.kuaizhuan.fragment.MineFragment;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import standin.server.BackendServer;
import testsupport.ServerCalls;
import testsupport.StandIn;
import testsupport.Waits;

/** The avatar: picked on the profile screen (MyMessageActivity), uploaded, shown on the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class AvatarTest {
    @Rule
    public final StandIn standIn = new StandIn();

    @Test
    public void anAvatarPickedOnTheProfileScreenShowsOnTheMineTab() throws Exception {
        BackendServer server = standIn.server;
        String phone = "13800000020";
        JSONObject user = ServerCalls.logIn(server, phone);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Tab index 4 is the one whose MineFragment the wait below looks for.
        main.setCurrentTabIndex(4);
        // The fragment gets a view and resumes only after the main looper runs, so the test polls
        // mine() until it is ready.
        assertTrue(Waits.until(() -> mine(main) != null));
        Fragment mine = mine(main);
        mine.getView().findViewById(R.id.rl_user).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(MyMessageActivity.class.getName(), opened.getComponent().getClassName());
        // Pausing main while the profile covers it lets the later resume run the tab's return
        // path.
        controller.pause();

        MyMessageActivity profile = Robolectric.buildActivity(MyMessageActivity.class, opened).setup().get();
        // Waiting for the phone number means the profile's user data has loaded before the avatar
        // row is clicked.
        assertTrue(Waits.until(() -> phone.contentEquals(((TextView) profile.findViewById(R.id.tv_mobile)).getText())));
        profile.findViewById(R.id.rl_change_touxiang).performClick();
        Intent picker = shadowOf(profile).getNextStartedActivityForResult().intent;
        File picture = picture();
        // The picker's answer is handed straight to the profile's result handler, reusing
        // AccountSettingsTest.picked with this PNG.
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, AccountSettingsTest.picked(picture));
        assertTrue(Waits.until(() -> ShadowToast.showedToast("上传成功")));

        // the server keeps the picture as the user's headpic and serves it back at that URL
        String headpic = new JSONObject(ServerCalls.call(server, "app/userinfo", "token=" + user.getString("token")))
                .getJSONObject("data").getJSONObject("user").getString("headpic");
        assertTrue(headpic.startsWith(server.baseUrl() + "uploads/"));
        try (InputStream in = new URL(headpic).openStream()) {
            // Byte-for-byte equality shows the server keeps the upload as sent.
            assertArrayEquals(Files.readAllBytes(picture.toPath()), in.readAllBytes());
        }

        // back on the Mine tab: it asks for the user again and shows the avatar the server now serves
        SimpleDraweeView avatar = mine.getView().findViewById(R.id.SimpleDraweeView);
        // The controller from before the change; a different controller later shows a new image
        // request was made.
        DraweeController before = avatar.getController();
        profile.finish();
        // Finishing the profile before resuming main follows the order of returning to the tab.
        controller.resume();
        assertTrue(Waits.until(() -> avatar.getController() != before && ((GenericDraweeHierarchy) avatar.getHierarchy()).hasImage()));
        // the image it shows is the one requested from <server>/uploads/..., decoded
        assertTrue(avatar.getController().toString().contains("uri=" + headpic));
        // Being in the bitmap cache shows the response was decoded, not only requested.
        assertTrue(Fresco.getImagePipeline().isInBitmapMemoryCache(Uri.parse(headpic)));
    }

    /** A picture in the phone's storage, as the picker would hand back. */
    static File picture() throws Exception {
        // A 64 by 64 solid-colour PNG; PNG is lossless, so the quality 100 passed to compress has
        // no effect.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(30, 144, 255));
        File f = File.createTempFile("avatar", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /**
     * Returns the first MineFragment that has a view and is resumed, or null, so callers can poll
     * it until the tab is ready.
     */
    static Fragment mine(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment && f.getView() != null && f.isResumed()) {
                return f;
            }
        }
        return null;
    }
}
