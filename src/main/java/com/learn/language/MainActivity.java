/*
 * Hosts the home screen: a toolbar, a navigation drawer and a three-column grid of categories.
 * onCreate loads the PrefsStore settings first, since setupViews and later callbacks read them; it
 * then starts the welcome flow on first launch, builds the views and the DataHelper, and requests
 * categories, which come back through onResults and fill the grid. Drawer items open other
 * activities, external apps, the pro dialog or the consent request. Tapping a category shows a
 * CategoryFragment in the R.id.splash container; back press deals with the drawer first, then that
 * fragment, and only then finishes or shows the exit dialog.
 */
package com.learn.language;

import static android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.internal.NavigationMenuView;
import com.google.android.material.navigation.NavigationView;
import com.language.learnurdu.R;
import com.learn.language.dto.BaseData;
import com.learn.language.dto.CategoryDTO;

import app.adapter.CategoryAdapter;
import app.learn.AdLoadListener;
import app.learn.AdManager;
import app.learn.AppUtils;
import app.learn.PrefsStore;
import app.learn.ResultsListener;

import welcome.WelcomeLauncher;

import java.util.ArrayList;

import data.DataHelper;
import data.DataHelperHolder;

import fragment.CategoryFragment;
import fragment.RateDialogFragment;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener,
        CategoryAdapter.CategoryClickListener, ResultsListener, DataHelperHolder
{
    /**
     * Cached by configureNavMenu; hideProItems reads it, so hideProItems must run after that call.
     */
    private Menu navMenu;
    private PrefsStore settings;
    private DrawerLayout drawerLayout;
    private RecyclerView recyclerView;
    /**
     * Created lazily in showProDialog, given the tag "dialog" there, and looked up by that tag in
     * onCreate after the activity is recreated.
     */
    private RateDialogFragment rateDialog;
    /**
     * Built in setupViews from the CategoryRepository categories, handed out through getDataHelper
     * and released in onDestroy.
     */
    private DataHelper dataHelper;

    private void configureNavMenu(NavigationView navigationView)
    {
        if (navigationView == null) return;

        // The first child of the NavigationView is taken as its menu list, only to hide the
        // vertical scroll bar.
        NavigationMenuView navigationMenuView = (NavigationMenuView) navigationView.getChildAt(0);
        if (navigationMenuView != null)
        {
            navigationMenuView.setVerticalScrollBarEnabled(false);
        }
        try
        {
            navMenu = navigationView.getMenu();
            // settings must already be set, which onCreate ensures. When getEau returns 1 the GDPR
            // entry is shown; otherwise it keeps the visibility the menu resource gives it, and
            // any failure is printed and skipped.
            if (settings.getEau() == 1) navMenu.findItem(R.id.nav_gdpr).setVisible(true);
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    private void launchActivity(Class<? extends AppCompatActivity> activityClass)
    {
        Intent intent = new Intent(this, activityClass);
        // NEW_TASK is set for every screen opened from the drawer or from the search action.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Hides the pro and GDPR items for premium users.
     */
    private void hideProItems()
    {
        // Any failure, such as navMenu not yet being cached, is printed and the items stay as they
        // are.
        try
        {
            if (settings.isPremium() )
            {
                navMenu.findItem(R.id.nav_pro).setVisible(false);
                navMenu.findItem(R.id.nav_gdpr).setVisible(false);
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * No-op callback passed to AdManager when an interstitial is shown or loaded.
     */
    private static void doNothing()
    {
        //do nothing;
    }

    private void onRateDialogOk(DialogInterface dialog, int id)
    {
        // Both dialog buttons finish the activity; OK first calls AppUtils.rateApp with this
        // package name.
        AppUtils.rateApp(this, getPackageName());
        finish();
    }

    private void onRateDialogCancel(DialogInterface dialog, int id)
    {
        finish();
    }

    private void showInterstitialIfNeeded()
    {
        // Only when AppUtils.isConsentRequired is true does this ask AdManager to show or load an
        // interstitial, with doNothing as the callback.
        if (AppUtils.isConsentRequired(this))
        {
            AdManager.getInstance().showInterstitialOrLoad(this, MainActivity::doNothing);
        }
    }

    private void showExitDialog()
    {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
        dialogBuilder.setTitle(getString(R.string.app_name));
        dialogBuilder.setIcon(AppUtils.getDrawable(this, R.drawable.ic_launcher));

        // The message joins the welcome description and the rate request, with ". " between them.
        String body = getString(R.string.label_welcome1_des) + ". " +
                getString(R.string.label_rate_app);
        dialogBuilder.setMessage(body);
        dialogBuilder.setPositiveButton("Ok", (dialog, id) -> onRateDialogOk(dialog, id));

        dialogBuilder.setNegativeButton(this.getString(R.string.cancel),
                (dialog, id) -> onRateDialogCancel(dialog, id));

        Dialog dialog = dialogBuilder.create();
        if (!dialog.isShowing()) dialog.show();
    }

    private void showProDialog()
    {
        // One RateDialogFragment is reused across calls.
        if (rateDialog == null)
        {
            rateDialog = RateDialogFragment.newInstance("Some Title");
        }
        // isDialogShowing prevents a second show while one is already up.
        if (!isDialogShowing())
        {
            rateDialog.show(getSupportFragmentManager(), "dialog");
            // The callback is attached only when a DataHelper exists and getPendingCount is above
            // -1, so a count of 0 qualifies; it is attached after the show call.
            if (dataHelper != null && dataHelper.getPendingCount() > -1)
            {
                rateDialog.setCallback(this);
            }
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem)
    {
        // Screen entries go through launchActivity, and rate, share and more-apps delegate to
        // AppUtils. Feedback, policy and GDPR build their own requests, and unknown ids fall
        // through.
        int id = menuItem.getItemId();
        if (id == R.id.nav_hangul)
        {
            launchActivity(HangulActivity.class);
        }
        else if (id == R.id.nav_search)
        {
            launchActivity(SearchActivity.class);
        }
        else if (id == R.id.nav_fav)
        {
            launchActivity(FavoriteActivity.class);
        }
        else if (id == R.id.nav_sta)
        {
            launchActivity(StatisticActivity.class);
        }
        else if (id == R.id.nav_rate)
        {
            AppUtils.rateApp(this, getPackageName());
        }
        else if (id == R.id.nav_share)
        {
            AppUtils.shareApp(this, getString(R.string.app_name));
        }
        else if (id == R.id.nav_apps)
        {
            AppUtils.openMoreApps(this);
        }
        else if (id == R.id.nav_setting)
        {
            launchActivity(SettingsActivity.class);
        }
        else if (id == R.id.nav_feedback)
        {
            try
            {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                emailIntent.setData(Uri.parse("mailto:"));
                String[] TO = {"feedback@mail.example"};
                emailIntent.putExtra(Intent.EXTRA_EMAIL, TO);
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Hi");

                // Without an app that can handle mailto, resolveActivity returns null and the tap
                // does nothing.
                if (emailIntent.resolveActivity(getPackageManager()) != null)
                {
                    startActivity(emailIntent);
                }
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
        else if (id == R.id.nav_pro)
        {
            showProDialog();
        }
        else if (id == R.id.nav_policy)
        {
            try
            {
                // startActivity throws when no app can view the link; the catch prints it and the
                // tap does nothing.
                Intent in = new Intent(Intent.ACTION_VIEW);
                in.setData(Uri.parse("https://policy.example/"));
                startActivity(in);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
        }
        else if (id == R.id.nav_gdpr)
        {
            // The listener only logs; the consent result does not change the menu here.
            AdLoadListener listener = new AdLoadListener()
            {
                @Override
                public void onAdLoaded()
                {
                    System.out.println("loadAds splash onAdLoaded");
                }

                @Override
                public void onAdFailed()
                {
                    System.out.println("loadAds splash onAdFailed");
                }
            };

            AdManager.getInstance().requestConsent(this, listener);
        }

        drawerLayout.closeDrawer(Gravity.START);

        // Every item, known or not, is reported as handled.
        return true;
    }

    public void setupViews()
    {
        LinearLayout appBar = findViewById(R.id.appBar);
        appBar.setBackgroundColor(AppUtils.getColor(this, R.color.transparent));
        // The window is laid out without limits in onCreate, so the transparent app bar is padded
        // down by the system status_bar_height to clear the status bar.
        appBar.setPadding(0, AppUtils.getSystemDimen(this, "status_bar_height"), 0, 0);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        drawerLayout = findViewById(R.id.drawer_layout);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        configureNavMenu(navigationView);

        recyclerView = findViewById(R.id.recycleView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        // With a navigation bar, both the grid and the drawer get its height as bottom padding so
        // their last rows stay visible; the grid also gets 10 px of top padding.
        if (AppUtils.hasNavigationBar(this))
        {
            int navPadding = AppUtils.getSystemDimen(this, "navigation_bar_height");

            recyclerView.setPadding(0, 10, 0, navPadding);
            navigationView.setPadding(0, 0, 0, navPadding);
        }

        CategoryRepository repository = new CategoryRepository(this);
        // DataHelper is given the repository's categories once, when the views are built.
        this.dataHelper = new DataHelper(this, repository.getCategories());

        // Runs after configureNavMenu, so navMenu is available.
        hideProItems();
    }

    public boolean isDialogShowing()
    {
        // False whenever no dialog has been created yet.
        return rateDialog != null && rateDialog.isAdded();
    }

    @Override
    public void onBackPressed()
    {
        try
        {
            // Back press resolves in this order: the open drawer, then a fragment in R.id.splash,
            // then finish for premium users, and otherwise the exit dialog.
            if (drawerLayout.isDrawerOpen(GravityCompat.START))
            {
                drawerLayout.closeDrawer(GravityCompat.START);
            }
            else
            {
                FragmentManager fm = this.getSupportFragmentManager();
                // Any fragment here was put there by onCategoryClick; while one is present, back
                // press does not leave the activity.
                Fragment categoryFragment = fm.findFragmentById(R.id.splash);
                if (categoryFragment != null)
                {
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.setCustomAnimations(R.anim.left_in, R.anim.right_out);
                    transaction.remove(categoryFragment);
                    transaction.commit();
                }
                else if (settings.isPremium())
                {
                    finish();
                }
                else
                {
                    showExitDialog();
                }
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // Any startup failure is printed, which can leave the screen partly built.
        try
        {
            // The layout flag is set before super.onCreate and setContentView so content draws
            // under the system bars; setupViews adds padding to make up for it.
            getWindow().setFlags(FLAG_LAYOUT_NO_LIMITS, FLAG_LAYOUT_NO_LIMITS);
            super.onCreate(savedInstanceState);

            settings = PrefsStore.getInstance(this);
            // The first-launch flag is cleared only in onResults, so if categories never arrive
            // the welcome flow starts again next time. Premium users skip the interstitial path.
            if (settings.isFirstLaunch())
            {
                //first launch
                WelcomeLauncher launcher = new WelcomeLauncher(this, MyWelcomeActivity.class);
                launcher.start();
            }
            else if (!settings.isPremium())
            {
                showInterstitialIfNeeded();
            }

            setContentView(R.layout.activity_main);
            // After recreation the existing fragment is recovered by its "dialog" tag, so
            // showProDialog and isDialogShowing see it instead of making another.
            if (savedInstanceState != null)
            {
                rateDialog = (RateDialogFragment) getSupportFragmentManager().findFragmentByTag("dialog");
            }

            // setupViews must run first, because onResults writes into recyclerView and reads
            // settings.
            setupViews();
            requestCategories();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public void onDestroy()
    {
        // Teardown releases the DataHelper, destroys the banner and detaches the grid adapter
        // before the framework destroys the activity.
        if (dataHelper != null) dataHelper.release();

        AdManager.getInstance().destroyBanner();

        if (recyclerView != null && recyclerView.getAdapter() != null)
        {
            recyclerView.setAdapter(null);
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        if (item.getItemId() == R.id.action_search)
        {
            launchActivity(SearchActivity.class);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResults(ArrayList<? extends BaseData> results)
    {
        // Null results are ignored; an empty list still binds an empty adapter and clears the
        // first-launch flag.
        if (results == null) return;

        // Unchecked cast: the elements are assumed to be CategoryDTO.
        CategoryAdapter adapter = new CategoryAdapter((ArrayList<CategoryDTO>) results);
        adapter.setListener(this);
        // The adapter calls back into onCategoryClick and gets the language list from settings.
        adapter.setLanguage(settings.getLanguageList());
        recyclerView.setAdapter(adapter);

        settings.setFirstLaunch(false);
    }

    @Override
    public DataHelper getDataHelper()
    {
        return this.dataHelper;
    }

    public void refreshDialog()
    {
        // Re-attaches this activity as the callback on an existing dialog, such as one recovered
        // after recreation; it does nothing before a dialog exists.
        if (rateDialog != null)
        {
            rateDialog.setCallback(this);
        }
    }

    public void refreshProItems()
    {
        // Re-applies the premium check to the drawer items.
        hideProItems();
    }

    public void requestCategories()
    {
        // The results come back through onResults on this listener.
        AppUtils.requestDataByKey(this, 1, "");
    }

    @Override
    public void onCategoryClick(CategoryDTO category, int iconRes)
    {
        // Each tap starts a new transaction for R.id.splash, with the same left_in/right_out
        // animations the back path uses, carrying a CategoryFragment for this category and
        // its icon.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.left_in, R.anim.right_out);
        transaction.add(R.id.splash, CategoryFragment.newInstance(category, iconRes));
        transaction.commit();
    }
}
