/*
 * Covers the local video tab and its permission flow. The main test denies all-files access and
 * seeds three files on external storage. It follows the empty view's prompt through an explanation
 * dialog to the system all-files settings screen, then grants access and returns a result. It then
 * waits for the grid to list the two video files and open SimplePlayer on a tap. Other tests check
 * the player's title and path and the empty-scan layout. A last test checks that PermissionHelper
 * runs its callback only when every requested permission is granted, and otherwise leaves a dialog
 * prompting the user to grant them.
 */
package duo.drama.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Process;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import duo.drama.player.activity.SimplePlayer;
import duo.drama.player.ad.AdConfig;
import duo.drama.player.fragment.PlayFrament;
import duo.drama.player.util.PermissionHelper;

import java.io.File;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import renren.chasing.drama.R;

@RunWith(RobolectricTestRunner.class)
public class LocalVideoTest {

    @Before
    public void setUp() {
        TestSupport.resetAds();
        // Ads closed so taps open their targets without an ad request.
        AdConfig.adClosed = true;
    }

    /**
     * Sets the MANAGE_EXTERNAL_STORAGE app-op for this app's uid and package in the shadow
     * AppOpsManager.
     */
    private static void allFilesAccess(int mode) {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), RuntimeEnvironment.getApplication().getPackageName(), mode);
    }

    /**
     * Creates an empty file at the path under external storage, making its parent folders;
     * createNewFile must return true, so an existing file fails the test.
     */
    private static void video(String path) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile());
    }

    /** Taps the view that shows the text, in the window of the dialog or activity. */
    private static void tapText(View root, String text) {
        // getTouchables returns only views that can take a tap; the first TextView whose text
        // matches exactly is clicked and the looper settled.
        for (View view : root.getTouchables()) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                view.performClick();
                TestSupport.settle();
                return;
            }
        }
        // Lists the texts that were found, so a failed lookup shows what was on screen.
        throw new AssertionError("no " + text + " in " + TestSupport.texts(root));
    }

    @Test
    public void askForAccessThenListAndPlayTheVideos() throws Exception {
        // MODE_ERRORED denies all-files access, so the tab opens on its empty view with the
        // not-granted message.
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        video("Movies/holiday.mp4");
        video("DCIM/Camera/clip.3gp");
        // The .txt file must be left out, so the grid should end with two items.
        video("Documents/notes.txt");
        PlayFrament tab = TestSupport.tab(2, PlayFrament.class);
        View empty = tab.getView().findViewById(R.id.empty_view);
        assertTrue(TestSupport.texts(empty).contains("未授予储存权限，无法获取本地数据"));

        tapText(empty, "去授权");
        Dialog explanation = ShadowDialog.getLatestDialog();
        assertTrue(TestSupport.texts(explanation.getWindow().getDecorView()).toString().contains("使用该功能需要以下权限："));
        tapText(explanation.getWindow().getDecorView(), "是");
        ShadowActivity activity = shadowOf(tab.requireActivity());
        // getNextStartedActivityForResult gives the intent launched for a result, which the test
        // later answers with receiveResult.
        Intent settings = activity.getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.getAction());

        // Access is granted before the result arrives, so the tab's result handling sees the
        // permission as given.
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        activity.receiveResult(settings, android.app.Activity.RESULT_OK, null);
        RecyclerView grid = tab.getView().findViewById(R.id.rv1);
        // The grid fills some time after the result, so the test waits until it holds two items
        // rather than asserting at once.
        TestSupport.waitFor(() -> grid.getAdapter().getItemCount() == 2);
        List<String> names = TestSupport.texts(grid);
        assertTrue(names.toString(), names.contains("holiday.mp4") && names.contains("clip.3gp"));

        // The tap position is looked up by name rather than assumed.
        int holiday = names.indexOf("holiday.mp4");
        TestSupport.tap(grid, holiday);
        Intent play = activity.getNextStartedActivity();
        assertEquals(SimplePlayer.class.getName(), play.getComponent().getClassName());
        // The player receives the absolute path of the tapped file.
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Movies/holiday.mp4").getAbsolutePath(), play.getStringExtra("path"));
    }

    @Test
    public void playerPlaysTheFileUnderItsName() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SimplePlayer.start(host, "holiday.mp4", "/sdcard/Movies/holiday.mp4");
        SimplePlayer player = Robolectric.buildActivity(SimplePlayer.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals("holiday.mp4", TestSupport.title(player.findViewById(R.id.topBar)));
        VideoView video = player.findViewById(R.id.videoView);
        assertEquals("/sdcard/Movies/holiday.mp4", shadowOf(video).getVideoPath());
        // Playback starts as soon as the player is set up, with no further tap.
        assertTrue(video.isPlaying());
    }

    @Test
    public void emptyScanShowsTheEmptyLayout() {
        PlayFrament tab = TestSupport.tab(2, PlayFrament.class);
        View grid = tab.getView().findViewById(R.id.rv1);
        // No files are seeded here, so the grid itself shows the no-videos message while the
        // permission empty view stays GONE.
        TestSupport.waitFor(() -> TestSupport.texts(grid).contains("没有找到本地视频"));
        assertEquals(View.GONE, tab.getView().findViewById(R.id.empty_view).getVisibility());
        assertTrue(TestSupport.texts(grid).contains("没有找到本地视频"));
    }

    @Test
    public void permissionHelperCallsBackOnlyWhenAllAreGranted() {
        String[] both = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        int[] granted = new int[1];
        PermissionHelper.PermissionCallback callback = () -> granted[0]++;

        // First case: both permissions already granted, so the callback runs straight away with no
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(both);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PermissionHelper.requestPermissions(activity, callback, both);
        assertEquals("already granted", 1, granted[0]);

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(both);
        // Each row is the reply for camera and audio: one granted and one denied, then both
        // denied. Neither may trigger the callback.
        int[][] answers = {{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED}, {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED}};
        for (int[] answer : answers) {
            activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            ShadowDialog.reset();
            PermissionHelper.requestPermissions(activity, callback, both);
            TestSupport.settle();
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            // When the reply grants the first permission, the app-level state is made to match.
            if (answer[0] == PackageManager.PERMISSION_GRANTED) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(both[0]);
            }
            // The shadow only records the request, so the test delivers the answer itself.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, answer);
            TestSupport.settle();
            assertEquals("no callback unless all are granted", 1, granted[0]);
            // A denial leaves a dialog showing that asks the user to go grant the permissions.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertTrue(TestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("未授予相关权限，功能无法正常使用，是否去授权？"));
            // Both permissions are denied again so the next row starts from the same state.
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(both);
        }
    }
}
