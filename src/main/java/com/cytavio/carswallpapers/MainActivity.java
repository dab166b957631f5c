/*
 * Shows a two-column grid of remote wallpaper images inside a themed screen that has a toolbar, a
 * navigation drawer, a banner ad and a rating prompt. onCreate fills the list of image addresses,
 * configures the RecyclerView and then calls getdata, which wraps that same list in a new
 * CustomAdapter. The recyclerView, list and adapter fields are shared by onCreate, getdata and
 * both menu handlers, so the list must be filled and the grid configured before any adapter is
 * built. Drawer items and toolbar menu items lead to settings, store pages, a share sheet, an exit
 * confirmation, or a rebuild of the grid.
 */
package com.cytavio.carswallpapers;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.material.navigation.NavigationView;

import hotchemi.android.rate.AppRate;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the navigation listener so that drawer clicks reach onNavigationItemSelected, but
 * only after onCreate registers this activity on the NavigationView as its last step.
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    private RecyclerView recyclerView;
    /**
     * Replaced with a fresh CustomAdapter each time getdata or the favorites drawer item runs, so
     * any reference held elsewhere can point to an adapter the grid no longer uses.
     */
    public CustomAdapter adapter;
    /**
     * Filled once per activity instance in onCreate, and every adapter built here wraps this same
     * list rather than a copy.
     */
    private List<Custom_Items> list;
    ProgressDialog dialog;
    private TextView textView;

    private Toolbar toolbar;
    /**
     * Snapshot of the active network taken once in onCreate; null means no default network existed
     * then, and the search menu item reads this value without querying the network again.
     */
    NetworkInfo info;
    /**
     * Banner ad view, created and loaded in onCreate and destroyed in onDestroy.
     */
    private AdView fadView;

    /**
     * Order matters here: the theme goes first, views are inflated next, and the adapter is
     * attached only after the list is complete.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView; views inflated before this call would keep
        // the previous theme.
        setTheme(Constant.theme);

        setContentView(R.layout.activity_main);

        // Configures the rating library to prompt with no waiting days after install, after three
        // launches, and with a one-day reminder interval; monitor records this launch and must run
        // before the condition check below.
        AppRate.with(this)
                .setInstallDays(0)
                .setLaunchTimes(3)
                .setRemindInterval(1)

                .monitor();
        // Show a dialog if meets conditions
        AppRate.showRateDialogIfMeetsConditions(this);
        // The ad placement id is read from a string resource; the view is added to its container
        // before loadAd so it has a parent to draw into when the ad arrives.
        fadView = new com.facebook.ads.AdView(this, getResources().getString(R.string.FAD_BANNER), AdSize.BANNER_HEIGHT_50);
        LinearLayout adsContainer = findViewById(R.id.banner_container);
        adsContainer.addView(fadView);
        fadView.loadAd();
        toolbar = findViewById(R.id.toolbar);
        // Constant.color is applied directly as the toolbar background, so a new value shows up on
        // the next creation of this activity.
        toolbar.setBackgroundColor(Constant.color);

        setSupportActionBar(toolbar);
        // Clearing the fullscreen flag keeps the status bar visible above the toolbar.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here only because setSupportActionBar has already
        // installed the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        dialog = new ProgressDialog(MainActivity.this);
        // getActiveNetworkInfo returns null when no network is active; the result only chooses
        // which toast to show, and the grid is built either way.
        ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        info = connectivityManager.getActiveNetworkInfo();

        if (info != null) {
            Toast.makeText(this, "Loading...", Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(this, "No Internet Connection!", Toast.LENGTH_LONG).show();

        }


        recyclerView = findViewById(R.id.recyclerview);
        // Fixed size lets the RecyclerView skip relayout of itself when the adapter content
        // changes, which is valid because the grid fills its layout slot.
        recyclerView.setHasFixedSize(true);
        // Two columns: with the entries added below, items 0 and 1 share the first row, items 2
        // and 3 share the second row, and so on.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        // Each Custom_Items wraps one image address and adapter position follows insertion order.
        // Entries are not deduplicated, so an address added twice fills two cells.
        list = new ArrayList<>();
        list.add(new Custom_Items("https://wallpapercave.com/wp/DbVqKjI.jpg"));
        list.add(new Custom_Items("https://wallpaperaccess.com/full/34921.jpg"));
        list.add(new Custom_Items("https://images.wallpapersden.com/image/download/new-joker-2020-art_69043_1242x2688.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/236x/55/8a/6c/558a6c945fe2f4b3eb083892cc7da650.jpg"));
        list.add(new Custom_Items("https://image.winudf.com/v2/image1/Y29tLnNnbW9iaWxlLmpva2VyLndhbGxwYXBlcnNfc2NyZWVuXzJfMTU4MzU3MTE4OV8wODA/screen-2.jpg?fakeurl=1&type=.jpg"));
        list.add(new Custom_Items("https://movieposterhd.com/joker-2019-poster-hd-1878/joker-2019-poster-hd/"));
        list.add(new Custom_Items("https://i.pinimg.com/originals/9c/7b/cb/9c7bcbf997ca66fc8cc44554c8d5ea2d.jpg"));
        list.add(new Custom_Items("https://image.winudf.com/v2/image1/Y29tLnNnbW9iaWxlLmpva2VyLmhkLndhbGxwYXBlcnNfc2NyZWVuXzVfMTU4MTgzMjY3MF8wMzI/screen-4.jpg?fakeurl=1&type=.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5465566.jpg"));
        list.add(new Custom_Items("https://fsa.zobj.net/crop.php?r=o1KShu4-lRaUbf8C52eViKH1OiPnGvEowjmOTCj5VuRTKzZIZ5sWJ7bTbUn2A68f-RVKrhzJ4gDBMeviOvK1vxwPzO2ABdOIcAwpP1iJFFNrPwQ6TUFih-vRe-yc2qqYGpofZIgqyLopKycmIwHQcWwPmFzux4SL0JcEqp1t-2ZpwUG8tX9Zd-utSwA"));
        list.add(new Custom_Items("http://getwallpapers.com/wallpaper/full/b/d/4/8230.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5465766.jpg"));
        list.add(new Custom_Items("https://lh3.googleusercontent.com/proxy/VbBeSEondleQz8DsoKSu_hWfabxsBAEhHiLrRuhcgy2MCnRNYN2lDOIhAvdn2za0-H7OWpsuDyTT6OpAUYB4RSQH7U5KCO8BhZ5suH1YHsLMGfQPblQpV4mZTBE-ewVAcJBU"));
        list.add(new Custom_Items("https://i.pinimg.com/originals/22/13/12/221312c4b3d27c101c3e2ab0733eab73.jpg"));
        list.add(new Custom_Items("https://images.hdqwalls.com/wallpapers/4k-joker-2020-8l.jpg"));
        list.add(new Custom_Items("https://images.hdqwalls.com/download/joker-4kart-2020-48-640x960.jpg"));
        list.add(new Custom_Items("https://images.wallpapersden.com/image/download/new-joker-2020-art_69043_2560x1440.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp5465566.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/originals/6d/18/1d/6d181dedf9147236a262fc2bc336b6ee.jpg"));
        list.add(new Custom_Items("https://lh3.googleusercontent.com/proxy/NmktkE1aSUDEhsv-rxDfqH6KKhE5yCuIhb6ZuLlv8dlFTa6OR2SodO42wBClQzq7j5O_OfKkFVDCdojz7_HHl48467dvudD2NGEHTk0t5LtQpeD-h03wVJgmmBy7V5eRcfF94Q"));
        list.add(new Custom_Items("https://fsb.zobj.net/crop.php?r=cR2Nmp-11glfjaSv1vV72oy_qC9ubMgGXtHM9eX4K5UcU1iTg-Gu-ctN-ovlPEtiAqJeDk8SOZlV4wQlapKsI3yVmk8s0QLITlRP1GtgS1Fp4YeeRr1hq9F_kG914pypqO-U2t7u14NlLEc2_ux7XqBC28YLmkJBX7_tixGLO77zlSvNGlY58a_9mNystC6-dXcQJOgZi7FXex8e"));
        list.add(new Custom_Items("https://www.elsetge.cat/myimg/f/6-63998_joker-hd-wallpapers-for-desktop-joker-hd-wallpaper.jpg"));
        list.add(new Custom_Items("https://fsa.zobj.net/crop.php?r=aw4YPemu8RxmvB89kpKsKXjqglODgrJU2OXJZvLdwugw2CJUGn3dcMnsZsxxLxmN46rdhYyLlsJzqUVZbSnEqKtU59c7GMRlVqiuzNJGE-bMeYb6_tKW6oXzBSLm1KLyFN23ITirg7oMM6_02qaAt3aQzu2NUzKgJR9x6YVYgbSssHauTixEwAE8hmg"));
        list.add(new Custom_Items("http://getwallpapers.com/wallpaper/full/0/3/9/8229.jpg"));
        list.add(new Custom_Items("https://lh3.googleusercontent.com/proxy/1OXAFWK6p6ZHSjsvLCX_IYc2AQcmUvQTDM2MmHK6bDP5B3X8yuB3vcRvNTMQVHRxMTYfPVAoos0OwNcnn1bBsAkWOBV5RDQOZglbtQ=s0-d"));
        list.add(new Custom_Items("https://www.jakpost.travel/wimages/large/6-63880_download-joker-artwork-resolution-full-hd-wallpaper-joker.jpg"));
        list.add(new Custom_Items("https://c4.wallpaperflare.com/wallpaper/382/816/853/joker-2019-movie-joker-joaquin-phoenix-super-villain-movie-characters-hd-wallpaper-preview.jpg"));
        list.add(new Custom_Items("https://www.ecopetit.cat/wpic/mpic/9-94176_joker-hd-wallpaper-2019-art.jpg"));
        list.add(new Custom_Items("https://images.hdqwalls.com/download/joker-bat-art-n5-3840x2160.jpg"));
        list.add(new Custom_Items("https://image.winudf.com/v2/image1/Y29tLmxvZ2FucC5qb2tlcndhbGxwYXBlcl9zY3JlZW5fM18xNTQzOTAzMjAyXzA0NQ/screen-3.jpg?fakeurl=1&type=.jpg"));
        list.add(new Custom_Items("https://cdn.guidingtech.com/imager/assets/2019/06/227816/N-Best-The-Joker-HD-Wallpapers-That-You-Can-Download-9_4d470f76dc99e18ad75087b1b8410ea9.jpg?1559547543"));
        list.add(new Custom_Items("https://www.wallpapers13.com/wp-content/uploads/2016/03/Joker-Comic-Wallpaper-Hd.jpg"));
        list.add(new Custom_Items("https://www.jakpost.travel/wimages/large/6-64004_joker-hd-mobile-wallpaper-joker-iphone-5-wallpaper.jpg"));
        list.add(new Custom_Items("https://images.wallpapersden.com/image/download/new-joker-fanart_67899_3840x2160.jpg"));
        list.add(new Custom_Items("https://wallup.net/wp-content/uploads/2016/01/51992-movies-Batman-The_Dark_Knight-Joker-MessenjahMatt-748x421.jpg"));
        list.add(new Custom_Items("https://c4.wallpaperflare.com/wallpaper/58/826/386/joker-jail-batman-the-dark-knight-hd-wallpaper-preview.jpg"));
        list.add(new Custom_Items("https://www.tokkoro.com/picsup/388267-joker-wallpaper-hd-pack.jpg"));
        list.add(new Custom_Items("https://4kwallpaper.wiki/wp-content/uploads/2019/08/362394.jpg"));
        list.add(new Custom_Items("http://wallpapers.net/web/wallpapers/joker-the-dark-knight/thumbnail/lg.jpg"));
        list.add(new Custom_Items("https://fsa.zobj.net/crop.php?r=u6shFIl9t4u3PzN8v3DFU0HB7dokpZISKlf9aXPXYxBBSlTaEtPzd_Re42E_l-rfgegsfc0pKBVuqnpTY2-xLzZ53xxj-rLU91P53GBsVDqdwtVxfVv-rmJQ1Q9NXOlLRpx_DLZtpSmOg59kACie8Epq4mp8ZclJ189XC3fZEjHG8bvhywQR2ajJjzoJCaPS53Wk1HGHz2RG7OVn"));
        list.add(new Custom_Items("https://i.pinimg.com/originals/c1/af/e5/c1afe5e32cfb6eeaf791e7626bb07bb4.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2660747.jpg"));
        list.add(new Custom_Items("https://wallpaperaccess.com/full/34936.jpg"));
        list.add(new Custom_Items("https://free4kwallpapers.com/uploads/originals/2019/10/22/joker-wallpaper.jpg"));
        list.add(new Custom_Items("https://labourenergy.org/wp-content/uploads/2019/11/joker-wallpaper-for-mobile-hd-890x1582.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2436146.jpg"));
        list.add(new Custom_Items("https://images.wallpapersden.com/image/download/joaquin-phoenix-as-joker_64166_2560x1440.jpg"));
        list.add(new Custom_Items("https://cdn.wallpapersafari.com/1/64/rAN4Ik.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/originals/43/6f/16/436f167510e280a50ba96fd2b04a3344.jpg"));
        list.add(new Custom_Items("https://fsa.zobj.net/crop.php?r=o1KShu4-lRaUbf8C52eViKH1OiPnGvEowjmOTCj5VuRTKzZIZ5sWJ7bTbUn2A68f-RVKrhzJ4gDBMeviOvK1vxwPzO2ABdOIcAwpP1iJFFNrPwQ6TUFih-vRe-yc2qqYGpofZIgqyLopKycmIwHQcWwPmFzux4SL0JcEqp1t-2ZpwUG8tX9Zd-utSwA"));
        list.add(new Custom_Items("https://labourenergy.org/wp-content/uploads/2019/11/joker-wallpaper-hd-iphone-5s.jpg"));
        list.add(new Custom_Items("https://www.pixel4k.com/wp-content/uploads/2019/09/joker-movie_1569186793.jpg"));
        list.add(new Custom_Items("https://www.elsetge.cat/myimg/f/6-63909_joker-hd-wallpaper-poker-joker-wallpaper-hd.jpg"));
        list.add(new Custom_Items("https://wallup.net/wp-content/uploads/2019/09/102742-the-dark-knight-batman-superhero-joker-748x421.jpg"));
        list.add(new Custom_Items("https://www.chromethemer.com/download/hd-wallpapers/joker-3840x2160.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/originals/8d/b9/3d/8db93de1c2d48d52581edb672d7aa2e6.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/y9AgfZw.jpg"));
        list.add(new Custom_Items("https://labourenergy.org/wp-content/uploads/2019/11/joker-wallpaper-for-mobile-hd-890x1582.jpg"));
        list.add(new Custom_Items("https://images.unsplash.com/photo-1517935491970-e2d8a02412fe?ixlib=rb-1.2.1&ixid=eyJhcHBfaWQiOjEyMDd9&w=1000&q=80"));
        list.add(new Custom_Items("https://c4.wallpaperflare.com/wallpaper/221/116/854/joaquin-phoenix-joker-batman-fire-car-hd-wallpaper-preview.jpg"));
        list.add(new Custom_Items("https://cdn.guidingtech.com/imager/assets/2019/06/227803/N-Best-The-Joker-HD-Wallpapers-That-You-Can-Download-3_4d470f76dc99e18ad75087b1b8410ea9.jpg?1559547498"));

        list.add(new Custom_Items("https://www.hdwallpaper.nu/wp-content/uploads/2015/12/Joker_wallpaper_018.jpg"));
        list.add(new Custom_Items("https://www.jakpost.travel/wimages/large/6-64250_joker-with-batman-mask-f-supervillain-wallpapers-superheroes.jpg"));
        list.add(new Custom_Items("https://images.hdqwalls.com/download/joker-hd-4k-750x1334.jpg"));
        list.add(new Custom_Items("https://wallpapercave.com/wp/wp2660735.jpg"));
        list.add(new Custom_Items("https://wallpaperset.com/w/full/0/5/6/237270.jpg"));
        list.add(new Custom_Items("https://i.pinimg.com/originals/bc/4a/4d/bc4a4d72d7a932116a6a1e73e49757d0.jpg"));
        list.add(new Custom_Items("https://lh3.googleusercontent.com/proxy/z3o7aM7JMo2QoceE11p9JN0L3ZhlB8xl-fs1lhiCNUrIQANMiAreY8Ida9ynkFUosR1StHuP972kC9e5v_gnzanN0SErARFpyLq5Z6UQzlkdm8q2brTSrgzTZ1_4"));
        list.add(new Custom_Items("https://hdfreewallpaper.net/wp-content/uploads/2017/10/joker-wallpaper-4k.png"));
        list.add(new Custom_Items("https://movieposterhd.com/joker-2019-poster-hd-1878/joker-2019-poster-hd/"));
        list.add(new Custom_Items("https://encrypted-tbn0.gstatic.com/images?q=tbn%3AANd9GcReDA5MKvLKBHiBbYi_zK9kvKxVYxpE05zptg90eirie0qycR3x"));
        list.add(new Custom_Items("https://lh3.googleusercontent.com/proxy/9KB1120AsG2VFzHNsgo5BW2RgJ42VFOrJQyUwzL7CFyMJkegZL361qfU_SfG9dZLfK8KcG16BOmvfePP6fcK1GA6EVrVdVkBEM7Y5zT1"));
        list.add(new Custom_Items("https://www.pixel4k.com/wp-content/uploads/2019/10/joker-movie-minimal_1570918665.jpg"));
        list.add(new Custom_Items("https://cdn3.myket.ir//image/myket/screenshot/com.kingkustur.jokerwallpaper.hdterbaru_2624db6f-77d7-45ee-a7af-ea954ccff914.png"));
        list.add(new Custom_Items("https://www.ecopetit.cat/wpic/mpic/23-234993_joker-wallpapers-downlaod-joker-wallpaper-hd-2019.jpg"));
        list.add(new Custom_Items("https://free4kwallpapers.com/uploads/originals/2019/10/21/joaquin-phoenix-as-joker-wallpaper.jpg"));
        list.add(new Custom_Items("https://2.bp.blogspot.com/-cqRW02GZwu0/XUkvdWWB6SI/AAAAAAAAKcc/EAY9bjVb84kD9RZrAwvucRhU16KV6IOdgCLcBGAs/w914-h514-p-k-no-nu/joker-2019-joaquin-phoenix-art-uhdpaper.com-4K-3.127-wp.thumbnail.jpg"));
        list.add(new Custom_Items("https://www.itl.cat/pngfile/big/153-1538400_wallpapers-id-lock-screen-wallpaper-joker.jpg"));
        list.add(new Custom_Items("https://wallpaperaccess.com/full/2075565.png"));


        // Runs only after the list is fully populated and the RecyclerView has its layout manager,
        // because the adapter reads the list as it stands.
        getdata();
        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        // Passing the toolbar makes the toggle handle the toolbar's navigation button, and the two
        // string resources are the accessibility descriptions for the open and closed states.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState draws the drawer indicator to match the drawer's current open or closed state;
        // without it the icon would not reflect the state at startup.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view2);
        // Registration happens last, so drawer clicks can only arrive once the adapter and toolbar
        // are set up.
        navigationView.setNavigationItemSelectedListener(this);
    }

    @Override
    protected void onDestroy() {
        // The banner holds this activity's context, so it is released along with the activity.
        fadView.destroy();
        // super.onDestroy runs after the banner is released, so the ad view is torn down while the
        // activity is still in a valid state.
        super.onDestroy();
    }

    /**
     * Builds a new adapter over the shared list and swaps it into the grid, which resets scroll
     * position and rebinds every visible cell. It is called from onCreate, from the wallpaper
     * drawer item and from the search menu item.
     */
    private void getdata() {
        adapter = new CustomAdapter(list, this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Back first closes an open start-edge drawer and only leaves the activity when the drawer is
     * already closed.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu appear in the toolbar.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {


        // The ids are tested with separate if statements rather than else-if, but each id matches
        // at most one branch.
        int id = item.getItemId();


        // Opens SettingsActivity on top of this one; this activity stays on the back stack.
        if (id == R.id.action_settings) {
            Intent intent = new Intent(MainActivity.this, SettingsActivity.class);
            startActivity(intent);
        }

        // Exit needs confirmation: finish runs only from the positive button, and the negative
        // button just dismisses the dialog.
        if (id == R.id.action_exit) {
            AlertDialog.Builder builder1 = new AlertDialog.Builder(MainActivity.this);
            builder1.setMessage("Are you sure you want to Exit?");
            builder1.setPositiveButton(
                    "yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            finish();
                        }
                    });

            builder1.setNegativeButton(
                    "No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            AlertDialog alert11 = builder1.create();
            alert11.show();
        }
        // Relaunches this screen with its own starting intent. finish followed by startActivity
        // produces a fresh instance whose onCreate rebuilds the list and takes a new network
        // snapshot. The code after it still runs on this finishing instance and uses the snapshot
        // taken at its creation.
        if (id == R.id.action_search) {

            Intent intent = getIntent();
            finish();
            startActivity(intent);
            if (info != null) {
                getdata();
            } else {
                Toast.makeText(this, "Internet Not Connected!", Toast.LENGTH_SHORT).show();


            }
        }
        // Every id, handled or not, is passed on to the superclass, whose return value becomes the
        // result.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Suppresses the IDE warning about empty if-statement bodies.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Rebuilds the grid from the shared list through getdata.
        if (id == R.id.wallpaper) {
            getdata();

        } else if (id == R.id.favorites) {
            // Builds the same adapter over the same list that getdata uses, so this item also
            // resets the grid to the full list.
            adapter = new CustomAdapter(list, this);
            recyclerView.setAdapter(adapter);
        } else if (id == R.id.Settings) {
            Intent intent = new Intent(MainActivity.this, SettingsActivity.class);
            startActivity(intent);
        } else if (id == R.id.rate_us) {

            // Opens this app's store listing by appending the runtime package name to the store
            // details address; ActivityNotFoundException is thrown when no installed app can
            // handle the view intent.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            } catch (android.content.ActivityNotFoundException anfe) {

                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));

            }
        } else if (id == R.id.more_app) {

            try {

                // Opens a developer listing page on the store with a view intent; the try and
                // catch follow the same shape as the rating branch.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789")));
            } catch (android.content.ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789")));
            }

        } else if (id == R.id.shere) {

            // The package name is read at runtime, so the shared link follows the installed
            // build's application id.
            final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
            // The send intent has no chooser wrapper, so the system decides which share targets to
            // offer. The body joins the app name resource with the store link for this package.
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            String shareBody = "Check out " + getResources().getString(R.string.app_name) + " App at: https://play.google.com/store/apps/details?id=" + appPackageName;
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
            sharingIntent.setType("text/plain");
            startActivity(sharingIntent);
            // Sharing leaves the drawer open and does not mark the item as selected
            return false;

        } else if (id == R.id.exit) {
            // Same confirmation as the toolbar exit item: finish only on the positive button, and
            // cancel otherwise.
            AlertDialog.Builder builder1 = new AlertDialog.Builder(MainActivity.this);
            builder1.setMessage("Are you sure you want to Exit?");
            builder1.setPositiveButton(
                    "yes",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            finish();
                        }
                    });

            builder1.setNegativeButton(
                    "No",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            AlertDialog alert11 = builder1.create();
            alert11.show();

        }

        // Reached by every branch except share; closing the drawer and returning true marks the
        // clicked item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;

    }

    /**
     * Public helper that opens the same developer listing page as the more_app drawer item.
     */
    public void MoreApp() {

        try {

            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789")));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789")));
        }
    }

    /**
     * Public helper that opens this app's store listing in the same way as the rate_us drawer
     * item, using the runtime package name.
     */
    public void rateme() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        } catch (android.content.ActivityNotFoundException anfe) {

            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }


}
