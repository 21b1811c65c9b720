/*
 * Drives the open platform's screens under Robolectric against a local BackendServer, with a
 * developer account signed in before each test and the server stopped after it. Robolectric only
 * records started activities, so the tests move on by clicking a list row and then building the
 * activity from the intent the previous screen recorded. Replies come from worker threads, so each
 * check pumps the main looper until an adapter, a row count or a toast appears. Programs and games
 * go through the same order: create, preview, submit, request release, server-side review, then
 * open from the public list. Ad ids, income tabs and the picture puzzle are checked the same way.
 */
package com.dallaria.jwmail;

import static com.dallaria.jwmail.ScreenHelpers.clickRow;
import static com.dallaria.jwmail.ScreenHelpers.startSignedIn;
import static com.dallaria.jwmail.ScreenHelpers.waitFor;
import static com.dallaria.jwmail.ScreenHelpers.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Accounts;
import backend.BackendServer;
import backend.OpenPlatformCalls;

/** The open platform's screens (mini programs, mini games, the picture puzzle) against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OpenPlatformTest {

    /**
     * Made fresh for every test, so no release, ad id or income carries over between tests.
     */
    private BackendServer server;
    /**
     * The server's open platform calls, used to approve pending releases with review() and to add
     * ad income without any screen.
     */
    private OpenPlatformCalls open;
    /**
     * The signed-in developer, needed when income is added on the server for this account.
     */
    private Accounts.Account account;

    @Before
    public void startServer() throws Exception {
        server = new BackendServer();
        open = server.open;
        // After this, UserInfo holds this account's unionid, nickname and token, so every screen
        // below runs signed in.
        account = startSignedIn(server, "u-developer", "Dev");
    }

    @After
    public void stopServer() {
        server.stop();
        // Clearing the property keeps a later test class from pointing the app at this stopped
        // server.
        System.clearProperty("jwmail.server");
    }

    /** Starts the activity that `from` started last, as the system would. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T follow(Activity from) throws Exception {
        // getNextStartedActivity pops the intent, so each call consumes one start; if nothing was
        // started it is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // T is inferred from the caller's assignment, so a screen of another class fails with a
        // ClassCastException at that assignment.
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start, resume and visible with the recorded intent, so the extras
        // the screen reads are present.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <T extends Activity> T followRow(Activity from, int listId, int row) throws Exception {
        ListView list = from.findViewById(listId);
        // The adapter arrives only after a network reply, so wait until it holds at least row + 1
        // entries; for example, row 2 needs a count of 3.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > row);
        clickRow(list, row);
        return follow(from);
    }

    /**
     * The mini program and mini game create forms share these four field ids, so one helper fills
     * either form.
     */
    private static void fill(Activity form, String name, String introduce, String iconurl, String url) {
        ((TextView) form.findViewById(R.id.nametext)).setText(name);
        ((TextView) form.findViewById(R.id.introducetext)).setText(introduce);
        ((TextView) form.findViewById(R.id.iconurltext)).setText(iconurl);
        ((TextView) form.findViewById(R.id.urltext)).setText(url);
    }

    /** Confirms the release dialog of the row and waits for the reply's toast. */
    private static void askRelease(Activity releases, int listId, String toast) throws Exception {
        // Row 0 is the only release row each test makes; the click opens a confirmation
        // AlertDialog, taken here as the latest dialog.
        clickRow(releases.findViewById(listId), 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForToast(toast);
    }

    private static void assertShows(Mini_Program_View view, String url, String title) {
        // The shadow WebView only records the url it was asked to load, which is what this
        // compares.
        assertEquals(url, shadowOf((WebView) view.findViewById(view.web)).getLastLoadedUrl());
        // Preview titles carry the localized Preview word in parentheses after the name; released
        // ones show the bare name.
        assertEquals(title, view.getSupportActionBar().getTitle());
    }

    @Test
    public void miniProgramIsCreatedPreviewedReleasedAndOpened() throws Exception {
        Open_Platform platform = Robolectric.setupActivity(Open_Platform.class);
        // Row 2 of the platform list opens My_Mini_Program, whose row 0 is the create form and row
        // 1 the releases.
        My_Mini_Program mine = followRow(platform, R.id.list_open_platform, 2);
        My_Mini_Program_Create create = followRow(mine, R.id.list_my_mini_program, 0);
        // The name is left empty so that the first submit is refused locally with the input notice
        // toast.
        fill(create, "", "Notes beside my mail", OpenPlatformCalls.ICON, OpenPlatformCalls.PROGRAM_PAGE);
        create.findViewById(R.id.submit_button).performClick();
        waitForToast(create.getString(R.string.Mini_Program_Input_Notice));
        ((TextView) create.findViewById(R.id.nametext)).setText("Notes");
        // Preview needs no server: the viewer opens with the typed name and the Preview suffix,
        // for example "Notes(" + Preview + ")".
        create.findViewById(R.id.preview_button).performClick();
        assertShows(follow(create), OpenPlatformCalls.PROGRAM_PAGE, "Notes(" + create.getString(R.string.Preview) + ")");
        create.findViewById(R.id.submit_button).performClick();
        waitForToast(create.getString(R.string.Submit_Successfully));

        // A new create form loading "Notes" by itself shows that the submit was stored on the
        // server and is read back.
        My_Mini_Program_Create again = Robolectric.setupActivity(My_Mini_Program_Create.class);
        TextView name = again.findViewById(R.id.nametext);
        waitFor(() -> "Notes".equals(name.getText().toString()));

        My_Mini_Program_Release releases = followRow(mine, R.id.list_my_mini_program, 1);
        // followRow only waited on the parent list, so this waits for the release list's own
        // adapter before row 0 is clicked.
        waitFor(() -> ((ListView) releases.findViewById(R.id.list_my_mini_program_release)).getAdapter() != null);
        // The first request gets the combined submitted and wait-for-review toast; the identical
        // second request must get the do-not-repeat toast.
        askRelease(releases, R.id.list_my_mini_program_release, releases.getString(R.string.Submit_Successfully) + ","
                + releases.getString(R.string.Please_Wait_Review));
        askRelease(releases, R.id.list_my_mini_program_release, releases.getString(R.string.Please_Not_Submit_Repeatedly));

        // Only after review() approves the pending release does the public Mini_Program list hold
        // the program at row 0.
        open.review();
        Mini_Program programs = Robolectric.setupActivity(Mini_Program.class);
        assertShows(followRow(programs, R.id.list_mini_program, 0), OpenPlatformCalls.PROGRAM_PAGE, "Notes");
    }

    @Test
    public void miniGameIsCreatedPreviewedReleasedAndPlayedInItsOrientation() throws Exception {
        My_Mini_Game mine = Robolectric.setupActivity(My_Mini_Game.class);
        My_Mini_Game_Create create = followRow(mine, R.id.list_my_mini_game, 0);
        // This url leads to a path the server does not serve, so submit must fail with "URL"
        // followed by the no-access string.
        fill(create, "Tapper", "Tap fast to win", OpenPlatformCalls.ICON, OpenPlatformCalls.HOST + "/mini/none/");
        ((RadioButton) create.findViewById(R.id.landscape_screen)).setChecked(true);
        create.findViewById(R.id.submit_button).performClick();
        waitForToast("URL" + create.getString(R.string.No_Access));
        ((TextView) create.findViewById(R.id.urltext)).setText(OpenPlatformCalls.GAME_PAGE);
        create.findViewById(R.id.preview_button).performClick();
        Mini_Program_View preview = follow(create);
        assertShows(preview, OpenPlatformCalls.GAME_PAGE, "Tapper(" + create.getString(R.string.Preview) + ")");
        // The chosen orientation already reaches the preview, before anything is submitted.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, preview.getRequestedOrientation());
        create.findViewById(R.id.submit_button).performClick();
        waitForToast(create.getString(R.string.Submit_Successfully));

        // Row 1 of My_Mini_Game opens the releases, as for programs; only one request is made
        // here.
        My_Mini_Game_Release releases = followRow(mine, R.id.list_my_mini_game, 1);
        waitFor(() -> ((ListView) releases.findViewById(R.id.list_my_mini_game_release)).getAdapter() != null);
        askRelease(releases, R.id.list_my_mini_game_release, releases.getString(R.string.Submit_Successfully) + ","
                + releases.getString(R.string.Please_Wait_Review));

        open.review();
        Mini_Game games = Robolectric.setupActivity(Mini_Game.class);
        Mini_Program_View play = followRow(games, R.id.list_mini_game, 0);
        assertShows(play, OpenPlatformCalls.GAME_PAGE, "Tapper");
        // The released game keeps the landscape choice made at creation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, play.getRequestedOrientation());
    }

    @Test
    public void miniGameMenuOpensItsAdIncome() throws Exception {
        My_Mini_Game mine = Robolectric.setupActivity(My_Mini_Game.class);
        // Row 3 of the game menu must start the ad eCPM income screen; the instanceof check passes
        // only for that class.
        assertTrue(followRow(mine, R.id.list_my_mini_game, 3) instanceof My_Mini_Game_Ad_Ecpm);
    }

    @Test
    public void docsAndTheAppsOwnMiniProgramsOpen() throws Exception {
        Open_Platform platform = Robolectric.setupActivity(Open_Platform.class);
        // The two arrays run in parallel: row 0 shows the program API page in its WebView, and row
        // 1 the game API page.
        int[] webs = {R.id.mini_program_dev_doc_web, R.id.mini_game_dev_doc_web};
        String[] pages = {"mini_program_open_api.html", "mini_game_open_api.html"};
        for (int row = 0; row < 2; row++) {
            WebView doc = followRow(platform, R.id.list_open_platform, row).findViewById(webs[row]);
            assertEquals("file:///android_asset/" + pages[row], shadowOf(doc).getLastLoadedUrl());
            // Opening and closing the asset shows the file exists, since the shadow WebView only
            // records the url and loads nothing.
            platform.getAssets().open(pages[row]).close();
        }
        Mini_Program_Demo demo = followRow(platform, R.id.list_open_platform, 4);
        // Row 4 opens the app's own demo list, whose first entry must load the program page titled
        // Mail Notes.
        assertShows(followRow(demo, R.id.list_mini_program, 0), OpenPlatformCalls.PROGRAM_PAGE, "Mail Notes");
    }

    @Test
    public void adIdsStayAndIncomeIsListedBySlotKind() throws Exception {
        String[] ids = new String[2];
        for (int i = 0; i < 2; i++) {
            // The ad id screen is opened twice; clicking row 13 copies an id, read back from the
            // first item of the primary clip.
            My_Mini_Program_Ad_Id programIds = Robolectric.setupActivity(My_Mini_Program_Ad_Id.class);
            ListView rows = programIds.findViewById(R.id.list_my_mini_program_ad_id);
            waitFor(() -> rows.getAdapter() != null);
            clickRow(rows, 13);
            ids[i] = ((ClipboardManager) programIds.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip()
                    .getItemAt(0).getText().toString();
        }
        assertTrue(ids[0].matches("\\d{10}"));
        // Ten digits, and the same on both openings, so the id stays put rather than being made
        // anew.
        assertEquals(ids[0], ids[1]);
        My_Mini_Game_Ad_Id gameIds = Robolectric.setupActivity(My_Mini_Game_Ad_Id.class);
        ListView gameRows = gameIds.findViewById(R.id.list_my_mini_game_ad_id);
        waitFor(() -> gameRows.getAdapter() != null);
        clickRow(gameRows, 0);
        // The game's first ad id must differ from the program's row 13 id.
        assertNotEquals(ids[0], ((ClipboardManager) gameIds.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());

        // Income of 120 for the banner_id slot is added directly on the server for this account.
        open.addIncome(account, "banner_id", "douyin", 120);
        My_Mini_Program_Ad_Ecpm income = Robolectric.setupActivity(My_Mini_Program_Ad_Ecpm.class);
        ListView list = income.findViewById(R.id.list_my_mini_program_ad_ecpm);
        waitFor(() -> list.getAdapter() != null);
        // The first tab shows no rows, which shows that income is split by slot kind.
        assertEquals(0, list.getAdapter().getCount());
        TabLayout tabs = income.findViewById(R.id.tab);
        // Tab 2 holds the slot kind of the banner income; selecting it reloads the list until the
        // one row appears.
        tabs.getTabAt(2).select();
        waitFor(() -> list.getAdapter().getCount() == 1);
        TextView price = list.getAdapter().getView(0, null, list).findViewById(R.id.tv2);
        // The row shows the amount as eCPM:120 in its tv2 view.
        assertEquals("eCPM:120", price.getText().toString());
    }

    @Test
    public void puzzlePictureIsShuffledAndReportedWholeWhenPutBack() throws Exception {
        Picture_Puzzle puzzles = Robolectric.setupActivity(Picture_Puzzle.class);
        GridView grid = puzzles.findViewById(R.id.grid_picture_puzzle);
        waitFor(() -> grid.getAdapter() != null);
        // Three pictures are offered; item 1 is picked and its game is followed.
        assertEquals(3, grid.getAdapter().getCount());
        grid.performItemClick(null, 1, 1);
        Picture_Puzzle_Main game = follow(puzzles);
        RelativeLayout tiles = game.findViewById(R.id.layout);
        // A 3 by 3 board has nine tile views; the loop below treats each tile's tag as the place
        // the tile belongs in.
        waitFor(() -> tiles.getChildCount() == 9);
        boolean shuffled = false;
        // For each place with the wrong tile, the later tile tagged with that place is clicked
        // after it, which is how a player swaps two tiles; for example, tags 1,0 at places 0,1
        // swap tiles 0 and 1.
        for (int place = 0; place < 9; place++) {
            if ((int) tiles.getChildAt(place).getTag() != place) {
                shuffled = true;
                for (int other = place + 1; other < 9; other++) {
                    if ((int) tiles.getChildAt(other).getTag() == place) {
                        tiles.getChildAt(place).performClick();
                        tiles.getChildAt(other).performClick();
                    }
                }
            }
        }
        // At least one tile began out of place, so the board was shuffled; with all tiles put
        // back, the completed toast must follow.
        assertTrue(shuffled);
        waitForToast(game.getString(R.string.Puzzle_Completed));

        // A picture name the server lacks must end in the cannot-connect toast instead of a board.
        Intent missing = new Intent(game, Picture_Puzzle_Main.class).putExtra("Picture_Name", OpenPlatformCalls.HOST + "/static/none.bmp");
        Picture_Puzzle_Main none = Robolectric.buildActivity(Picture_Puzzle_Main.class, missing).setup().get();
        waitForToast(none.getString(R.string.Network_Unable_Connect));
    }
}
