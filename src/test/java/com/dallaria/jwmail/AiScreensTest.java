/*
 * Drives the AI tool screens under Robolectric against an in-process BackendServer: text to voice,
 * writing, drawing, video clips and image conversion, plus their "my ..." list screens. Each test
 * gets a fresh server and a signed-in account, and the server is stopped afterwards. Paid tools
 * are first refused, for lack of free times or balance. They succeed after buyFreeTimes or
 * addBalance changes the account on the server. Results arrive asynchronously, so the tests poll
 * with waitFor, waitForRows and waitForToast instead of asserting straight after a click.
 */
package com.dallaria.jwmail;

import static com.dallaria.jwmail.ScreenHelpers.buyFreeTimes;
import static com.dallaria.jwmail.ScreenHelpers.clickRow;
import static com.dallaria.jwmail.ScreenHelpers.joinWorkersStartedSince;
import static com.dallaria.jwmail.ScreenHelpers.startSignedIn;
import static com.dallaria.jwmail.ScreenHelpers.waitFor;
import static com.dallaria.jwmail.ScreenHelpers.waitForRows;
import static com.dallaria.jwmail.ScreenHelpers.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Set;

import backend.Accounts;
import backend.BackendServer;
import backend.HomeCalls;

/** The AI tools and their "my ..." lists against the in-process backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AiScreensTest {

    /**
     * Compared verbatim with the toast a tool shows when the prompt is empty.
     */
    private static final String EMPTY_PROMPT = "提示词不能少于1个字符";

    private BackendServer server;
    private HomeCalls home;
    private Accounts.Account account;

    @Before
    public void startServer() throws Exception {
        server = new BackendServer();
        home = server.home;
        // startSignedIn ties the screens to this account, so the server-side changes through home
        // made later apply to what the screens see.
        account = startSignedIn(server, "u-ai", "Artist");
    }

    @After
    public void stopServer() {
        server.stop();
        // Cleared after the server stops, so a later test never picks up a setting left by this
        // one.
        System.clearProperty("jwmail.server");
    }

    /** Types the prompt and taps the search button. */
    private static void search(Activity screen, String prompt) {
        ((TextView) screen.findViewById(R.id.cuewordtext)).setText(prompt);
        // performClick runs the click handler at once on the test thread; any result the handler
        // fetches comes later and must be waited for.
        screen.findViewById(R.id.click_search_button).performClick();
    }

    /** Opens a "my ..." list, waits for its rows and checks the newest row's prompt. */
    private static <T extends Activity> T listed(Class<T> screen, int listId, String prompt) throws Exception {
        T list = Robolectric.setupActivity(screen);
        ListView rows = list.findViewById(listId);
        // The list is filled asynchronously after setup, so the rows are awaited before the first
        // item is read.
        waitForRows(rows, 1);
        // Item 0 of the adapter is the prompt text itself, and the newest task comes first.
        assertEquals(prompt, rows.getAdapter().getItem(0));
        // Tapping the row opens the bottom sheet that sheet() then works on.
        clickRow(rows, 0);
        return list;
    }

    /** Taps a button of the bottom sheet that a row opened. */
    private static void sheet(int button) {
        // The latest dialog is the sheet opened by the last row tap, so this must follow clickRow.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
    }

    @Test
    public void textToVoiceGivesAnAudioThatIsListedAndSaved() throws Exception {
        Audio_Conver voice = Robolectric.setupActivity(Audio_Conver.class);
        // The empty prompt is refused before any free-times check; the same call with text then
        // fails only because the new account has no free times.
        search(voice, "");
        waitForToast(EMPTY_PROMPT);
        search(voice, "hello there");
        waitForToast(voice.getString(R.string.Free_Times_Used_Up));

        // Gives the account free times on the server, so the identical search now goes through.
        buyFreeTimes(home, account);
        search(voice, "hello there");
        VideoView player = voice.findViewById(R.id.select_audio_view);
        // The player gets its URI only once the generated audio has come back.
        waitFor(() -> shadowOf(player).getVideoURIString() != null);
        String url = shadowOf(player).getVideoURIString();

        AI_My_Audio list = listed(AI_My_Audio.class, R.id.list_ai_my_audio, "hello there");
        // Granted before the save, so the save is not stopped by the storage permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        // Robolectric's public music directory may not exist yet; either creating it or finding it
        // there lets the save go on.
        assertTrue(music.mkdirs() || music.isDirectory());
        sheet(R.id.save_photo);
        // The saved file takes the last path segment of the audio URL, so a URL ending in "/a.wav"
        // would give music/a.wav.
        File saved = new File(music, url.substring(url.lastIndexOf('/') + 1));
        // One 0.1 s tone (800 one-byte samples) a character after the 44-byte header.
        waitFor(() -> saved.length() == 44 + 11 * 800);
        // The first four bytes of the saved file are "RIFF", the WAV header start.
        assertEquals("RIFF", new String(Files.readAllBytes(saved.toPath()), 0, 4, "US-ASCII"));
    }

    @Test
    public void writingGivesAReplyThatIsCopiedAndListed() throws Exception {
        Doc_Edit writing = Robolectric.setupActivity(Doc_Edit.class);
        search(writing, "");
        waitForToast(EMPTY_PROMPT);
        search(writing, "a short poem");
        waitForToast(writing.getString(R.string.Free_Times_Used_Up));

        buyFreeTimes(home, account);
        search(writing, "a short poem");
        // On success the screen shows one toast joining two strings with a comma: one for
        // obtaining the reply and one for copying it.
        waitForToast(writing.getString(R.string.Successfully_Obtained) + "," + writing.getString(R.string.Copy_Success));
        String reply = ((TextView) writing.findViewById(R.id.contenttext)).getText().toString();
        // The reply is generated from the prompt and contains it; the reply is the assertion
        // message on failure.
        assertTrue(reply, reply.contains("a short poem"));

        ClipboardManager clipboard = (ClipboardManager) writing.getSystemService(Context.CLIPBOARD_SERVICE);
        // Emptied first, so the final check proves the list's row tap copied the reply, not the
        // copy made earlier by the writing screen.
        clipboard.setText("");
        listed(AI_My_Doc.class, R.id.list_ai_my_doc, "a short poem");
        assertEquals(reply, clipboard.getText().toString());
    }

    @Test
    public void drawingTaskIsShownListedAndPreviewed() throws Exception {
        Image_Edit drawing = Robolectric.setupActivity(Image_Edit.class);
        search(drawing, "red fox");
        // Drawing checks the account balance rather than free times, so buyFreeTimes would not
        // help here.
        waitForToast(drawing.getString(R.string.Insufficient_Account_Balance_Notice));

        // A balance of 1 is enough for drawing; the video test needs 2.
        home.addBalance(account, 1);
        search(drawing, "red fox");
        TextView taskId = drawing.findViewById(R.id.taskidtext);
        // The task id is shown only when the task was created; 36 characters is the full id length
        // the screen fills in.
        waitFor(() -> taskId.length() == 36);
        String id = taskId.getText().toString();
        // Three queries in turn: "12345" fails the id format check; the reversed id has a valid
        // form but names no task; the real id returns the picture.
        taskId.setText("12345");
        drawing.findViewById(R.id.click_query_button).performClick();
        waitForToast("请输入合法的taskid然后再试");
        taskId.setText(new StringBuilder(id).reverse());
        drawing.findViewById(R.id.click_query_button).performClick();
        waitForToast("No such task");
        taskId.setText(id);
        drawing.findViewById(R.id.click_query_button).performClick();
        ImageView picture = drawing.findViewById(R.id.select_image_view);
        // The picture counts as loaded once the view holds a BitmapDrawable.
        waitFor(() -> picture.getDrawable() instanceof BitmapDrawable);

        AI_My_Draw list = listed(AI_My_Draw.class, R.id.list_ai_my_draw, "red fox");
        // The sheet's choose_photo button opens the preview screen rather than choosing a photo.
        sheet(R.id.choose_photo);
        Intent preview = shadowOf(list).getNextStartedActivity();
        assertEquals(Image_Preview.class.getName(), preview.getComponent().getClassName());
        // The preview URL names the image after the task id, e.g. ending in "/<id>.png".
        assertTrue(preview.getStringExtra("imageUrl").endsWith("/" + id + ".png"));
    }

    /** The picture of a queried task arrives after the screen was closed: it is dropped. */
    @Test
    public void aDrawingThatArrivesAfterTheScreenClosedIsDropped() throws Exception {
        home.addBalance(account, 1);
        ActivityController<Image_Edit> page = Robolectric.buildActivity(Image_Edit.class).setup();
        search(page.get(), "red fox");
        TextView taskId = page.get().findViewById(R.id.taskidtext);
        waitFor(() -> taskId.length() == 36);
        // Snapshot of the threads alive before the query, so only the threads the query starts are
        // joined.
        Set<Thread> running = Thread.getAllStackTraces().keySet();
        page.get().findViewById(R.id.click_query_button).performClick();
        // The screen is destroyed while the query is still running, so its reply reaches a
        // destroyed activity.
        page.pause().stop().destroy();
        joinWorkersStartedSince(running);
        // Runs whatever the finished worker posted to the main thread; the test passes when that
        // handling throws nothing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void videoTaskIsPlayedListedAndPreviewed() throws Exception {
        Video_Clips clips = Robolectric.setupActivity(Video_Clips.class);
        search(clips, "waves at dusk");
        // Video clips need a balance of at least 2; the expected toast is compared verbatim.
        waitForToast("帐户余额不能少于2元,请先充值");

        home.addBalance(account, 2);
        search(clips, "waves at dusk");
        TextView taskId = clips.findViewById(R.id.taskidtext);
        waitFor(() -> taskId.length() == 36);
        clips.findViewById(R.id.click_query_button).performClick();
        VideoView player = clips.findViewById(R.id.select_video_view);
        waitFor(() -> shadowOf(player).getVideoURIString() != null);

        AI_My_Video list = listed(AI_My_Video.class, R.id.list_ai_my_video, "waves at dusk");
        sheet(R.id.choose_photo);
        Intent preview = shadowOf(list).getNextStartedActivity();
        assertEquals(Video_Preview.class.getName(), preview.getComponent().getClassName());
        // The preview receives exactly the URL the clips screen played.
        assertEquals(shadowOf(player).getVideoURIString(), preview.getStringExtra("videoUrl"));
    }

    @Test
    public void anotherRowTapClosesTheVideoSheetOpenBefore() throws Exception {
        home.addBalance(account, 2);
        // Creates a video task straight through the HTTP call, so the list has a row without going
        // through the clips screen.
        HttpUtil.sendPostRequest("https://service.example/user/function/user_tencent_ai_video_send_message/",
                "unionid=" + account.unionid + "&token=" + account.token + "&orig_prompt=waves&size=64*48");
        AI_My_Video list = listed(AI_My_Video.class, R.id.list_ai_my_video, "waves");
        // The sheet opened by the row tap inside listed().
        Dialog first = ShadowDialog.getLatestDialog();
        // A second tap on a row opens a new sheet and must dismiss the one already showing.
        clickRow(list.findViewById(R.id.list_ai_my_video), 0);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(first.isShowing());
    }

    @Test
    public void imageConverSavesACapturedPictureInMediaStore() throws Exception {
        // All three permissions are granted up front, so neither the camera start nor the save
        // stops at a runtime check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "camera.example";
        camera.activityInfo.name = "camera.example.Capture";
        // Registers an activity for ACTION_IMAGE_CAPTURE, so the screen finds a camera to start.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
        Image_Conver conver = Robolectric.setupActivity(Image_Conver.class);
        // Converting before any picture is taken only shows the notice toast.
        conver.findViewById(R.id.click_convert_button).performClick();
        assertEquals(conver.getString(R.string.Modify_Image_Notice), ShadowToast.getTextOfLatestToast());

        conver.findViewById(R.id.shoot_video_button).performClick();
        // Feeds the started capture intent back as a successful result, carrying a 40x30 bitmap in
        // the "data" extra.
        shadowOf(conver).receiveResult(shadowOf(conver).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        ((RadioButton) conver.findViewById(R.id.conver_png)).setChecked(true);
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // The shadow resolver gives the first inserted row id 1, so the image bytes written to
        // that URI land in saved.
        shadowOf(conver.getContentResolver()).registerOutputStream(
                ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), saved);
        conver.findViewById(R.id.click_convert_button).performClick();
        assertEquals(conver.getString(R.string.Conversion_Successful), ShadowToast.getTextOfLatestToast());
        // The first insert is the MediaStore row for the converted image; after checking PNG its
        // MIME type must be image/png.
        ContentValues row = shadowOf(conver.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("image/png", row.getAsString(MediaStore.Images.Media.MIME_TYPE));
        assertTrue(saved.size() > 0);
    }
}
