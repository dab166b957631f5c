/*
 * Robolectric tests drive MainActivity through its launch, toolbar menu, navigation drawer and
 * back key. They check what it shows, which activities it starts and when it finishes. Helpers
 * build an activity and drain the main looper, fire menu or drawer items by id, and pop the next
 * started intent. Before each test, AppRate's static instance is cleared, so no test sees
 * rate-prompt state left by an earlier one.
 */
package com.cytavio.carswallpapers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.sun.net.httpserver.HttpServer;

import hotchemi.android.rate.AppRate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The store page for this package; the rate and share intents are expected to carry it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.cytavio.carswallpapers";
    /**
     * The developer page that the more-apps item and MoreApp() are expected to open.
     */
    private static final String DEVELOPER = "https://play.google.com/store/apps/dev?id=1234567890123456789";

    @Before
    public void forgetRatePrompt() throws Exception {
        // AppRate keeps its first context in a static field, which outlives each test's app.
        Field singleton = AppRate.class.getDeclaredField("singleton");
        // The field is private, so it is opened by reflection and set to null on the static (null)
        // owner.
        singleton.setAccessible(true);
        singleton.set(null, null);
    }

    private static void offline() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With a null active network, any check that reads the active network info sees no
        // connection.
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    private static MainActivity launch() {
        // setup() runs create, start, resume and makes the window visible; idling afterwards runs
        // the toasts and dialogs posted during create.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static void menu(MainActivity activity, int id) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // performIdentifierAction runs the item's handler as a tap would; idling lets the dialogs,
        // toasts and restarts it posts take effect.
        toolbar.getMenu().performIdentifierAction(id, 0);
        shadowOf(getMainLooper()).idle();
    }

    private static boolean drawer(MainActivity activity, int id) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Opening without animation, then settling, makes sure the item is fired from a fully open
        // drawer.
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(settled(drawer));
        NavigationView navigation = activity.findViewById(R.id.nav_view2);
        navigation.getMenu().performIdentifierAction(id, 0);
        // Returns whether the drawer is still open, so false means the item's handler closed it.
        return settled(drawer);
    }

    // The drawer slides by its scroller, which a drawn frame moves on.
    private static boolean settled(DrawerLayout drawer) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // No frame is drawn under the test runner, so computeScroll is called by hand to apply the
        // scroller's position; the idle that follows runs the drawer's state callbacks.
        drawer.computeScroll();
        shadowOf(getMainLooper()).idle();
        return drawer.isDrawerOpen(GravityCompat.START);
    }

    private static Intent started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so successive calls walk the
        // started intents in order, and null means none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertExitDialog(MainActivity activity, boolean yes) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // With yes false, the negative button is clicked and the activity must not be finishing;
        // with yes true, the positive button must finish it. Either way, the dialog must be
        // dismissed.
        dialog.getButton(yes ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals(yes, activity.isFinishing());
    }

    @Test
    public void launchShowsThemedToolbarGridAndBanner() {
        MainActivity activity = launch();

        TypedValue primary = new TypedValue();
        // The resolved colorPrimary must equal Constant.color, which shows that onCreate applied
        // the stored theme.
        activity.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        assertEquals(Constant.color, primary.data);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals(Constant.color, ((ColorDrawable) toolbar.getBackground()).getColor());
        assertNotNull(toolbar.getNavigationIcon());

        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // The grid must use the adapter field itself, since other tests compare that field before
        // and after an action.
        assertSame(activity.adapter, grid.getAdapter());
        assertEquals(79, activity.adapter.getItemCount());

        LinearLayout banner = activity.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertEquals("Loading...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void gridCellsShowServedImages() throws Exception {
        Bitmap red = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Port 0 lets the system pick a free loopback port, and backlog 0 takes the system
        // default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every request gets the same 8x8 red PNG, whatever its path, with its exact length as
        // Content-Length.
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            List<Custom_Items> items = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                items.add(new Custom_Items("http://127.0.0.1:" + server.getAddress().getPort() + "/" + i + ".png"));
            }
            MainActivity activity = launch();
            RecyclerView grid = activity.findViewById(R.id.recyclerview);
            // Swapping in an adapter over three local URLs leaves the outcome independent of
            // network access to the real images.
            grid.setAdapter(new CustomAdapter(items, activity));

            // The loop sleeps in real time so Glide's background threads can fetch and decode,
            // then idles the main looper so their callbacks set the drawables. It stops when all
            // three cells are red or after 20 seconds.
            long end = System.currentTimeMillis() + 20000;
            int shown = 0;
            while (shown < items.size() && System.currentTimeMillis() < end) {
                Thread.sleep(50);
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
                // The count restarts on each pass, because it must reflect the current cells,
                // which can be rebound between passes.
                shown = 0;
                for (int i = 0; i < grid.getChildCount(); i++) {
                    Drawable image = ((ImageView) grid.getChildAt(i)).getDrawable();
                    // A red top-left pixel marks the served image; the placeholder or an empty
                    // cell fails this check.
                    if (image instanceof BitmapDrawable && ((BitmapDrawable) image).getBitmap().getPixel(0, 0) == Color.RED) {
                        shown++;
                    }
                }
            }
            assertEquals(items.size(), shown);
        } finally {
            // Stopping in finally frees the port even when an assertion or the wait fails.
            server.stop(0);
        }
    }

    @Test
    public void rateDialogShowsOnThirdLaunch() {
        // Each launch counts towards the prompt: none shows after the first two, and it must be
        // showing after the third.
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        launch();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        launch();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void optionsMenuOpensSettingsAndAsksBeforeExit() {
        MainActivity activity = launch();
        menu(activity, R.id.action_settings);
        assertEquals(SettingsActivity.class.getName(), started(activity).getComponent().getClassName());

        menu(activity, R.id.action_exit);
        // Answering No first keeps the activity running, so the same exit item can then be
        // confirmed with Yes.
        assertExitDialog(activity, false);
        menu(activity, R.id.action_exit);
        assertExitDialog(activity, true);
    }

    @Test
    public void refreshRestartsWithLaunchIntent() {
        MainActivity activity = launch();
        CustomAdapter before = activity.adapter;
        menu(activity, R.id.action_search);
        assertTrue(activity.isFinishing());
        // The refresh item must restart with the very intent the activity was launched with.
        assertSame(activity.getIntent(), started(activity));
        assertNotSame(before, activity.adapter);
    }

    @Test
    public void withoutNetworkLaunchAndRefreshSaySo() {
        offline();
        MainActivity activity = launch();
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        // Without a network, the grid is still filled with all 79 items; only the toasts differ
        // between launch and refresh.
        assertEquals(79, activity.adapter.getItemCount());
        menu(activity, R.id.action_search);
        assertEquals("Internet Not Connected!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerItemsDoTheirJobAndClose() {
        MainActivity activity = launch();
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        for (int id : new int[]{R.id.wallpaper, R.id.favorites}) {
            // The adapter is captured on each pass, so each of the two items must install a new
            // adapter and close the drawer.
            CustomAdapter before = activity.adapter;
            assertFalse(drawer(activity, id));
            assertNotSame(before, activity.adapter);
            assertSame(activity.adapter, grid.getAdapter());
        }

        assertFalse(drawer(activity, R.id.Settings));
        assertEquals(SettingsActivity.class.getName(), started(activity).getComponent().getClassName());
        assertFalse(drawer(activity, R.id.rate_us));
        Intent rate = started(activity);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
        // Calling rateme() and MoreApp() directly must open the same pages as their drawer items.
        activity.rateme();
        assertEquals(STORE, started(activity).getDataString());
        assertFalse(drawer(activity, R.id.more_app));
        assertEquals(DEVELOPER, started(activity).getDataString());
        activity.MoreApp();
        assertEquals(DEVELOPER, started(activity).getDataString());

        // Share is the one item here that leaves the drawer open.
        assertTrue(drawer(activity, R.id.shere));
        Intent share = started(activity);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Check out Wallpapers App at: " + STORE, share.getStringExtra(Intent.EXTRA_TEXT));

        assertFalse(drawer(activity, R.id.exit));
        assertExitDialog(activity, true);
    }

    @Test
    public void backClosesOpenDrawerFirst() {
        MainActivity activity = launch();
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        assertTrue(settled(drawer));
        activity.onBackPressed();
        // The first back press closes the open drawer without finishing; only the second one
        // finishes the activity.
        assertFalse(settled(drawer));
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
