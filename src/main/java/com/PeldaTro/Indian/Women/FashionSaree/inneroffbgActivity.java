/*
 * Lets the user pick a background from two views, toggled by two buttons that swap visibility and
 * highlight colour: a two-column grid of ten bundled drawables, and a one-page ViewPager that
 * hosts an online fragment. onCreate reads intent extras, empties the cache directory and starts
 * the banner, native-ad and interstitial loads. It then fills offlineBackgrounds, builds the grid
 * adapter over that list and the shared native-ad list, and attaches the adapter and its click
 * handler. A tap either applies the background at once or, for some ids, first shows a loading
 * dialog, waits on a short timer and tries to show an interstitial. Both paths end in addBgItem,
 * which finishes the activity; onDestroy releases the native ads.
 */
package com.PeldaTro.Indian.Women.FashionSaree;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class inneroffbgActivity extends AppCompatActivity {


    private LinearLayout showmore;
    private Button offl, onl;
    /**
     * The ten resource ids for the offline grid, in display order. loadbgs wraps each one in a
     * newMovie whose index k follows this order.
     */
    int[] backgroundDrawables = new int[]{R.drawable.walls71,
            R.drawable.walls72, R.drawable.walls73, R.drawable.walls74,
            R.drawable.walls75, R.drawable.walls76, R.drawable.walls77,
            R.drawable.walls78, R.drawable.walls79, R.drawable.walls80};
    private LinearLayout imgBack;
    private bgs_ofline_applovin bg_ofline;
    private TextView txtTitle;
    private newMovie menustckbg;
    private RecyclerView m_Recycler1,m_Recycler6,m_Recycler7;
    private RecyclerView online_Recycler,online_Recycler1;
    private RecyclerView online_Recycler2;
    private RecyclerView offlineRecycler;
    public ViewPager viewPager;
    private Button morebgs;
    AppUtility appUtility;
    /**
     * The activity itself, handed to the offline adapter as its Context.
     */
    final Context context = this;
    /**
     * Static and shared with the online and clothing grids. The offline adapter is given this same
     * list, so native ads that arrive after the adapter is built still land in the list it holds.
     * onDestroy destroys the ads and empties it, so ads don't pile up or keep this screen alive.
     */
    public static List<NativeAd> mNativeAds = new ArrayList<>();
    private List<Object> mRecyclerViewItems = new ArrayList<>();
    private List<Object> mRecyclerViewItems1 = new ArrayList<>();
    private List<Object> mRecyclerViewItems2 = new ArrayList<>();

    private List<Movie> movies;

    SwipeRefreshLayout mSwipeRefreshLayout;

    private List<Object> movies05;
    int mNoOfColumns;
    public static int nativadistrue;
    private int mainBgId;
    private List<Object> movies04;

    private int mainstickerId,mainonlineid;

    String ADMOB_AD_UNIT_ID;
    private CountDownTimer countDownTimer;
    private int first = 0;
    private List<Object> offlineBackgrounds;
    private int second = 1;
    private int third = 1;
    private boolean moreimgs1click = false;
    private boolean moreimgs2click = false;
    private boolean moreimgsclick = false;
    private FrameLayout adds1;
    private RecyclerView m_Recycler2;
    TextView textad;
    private String mainbgOFfCatname;
    Button moreimgs, moreimgs1, moreimgs2;
    /**
     * Delay in milliseconds between an ad-gated tap and the decision to show or skip the
     * interstitial. The loading dialog stays up during this span.
     */
    private long timerMilliseconds1 = 700;
    public static Dialog addialog1;
    public static int NUMBER_OF_ADS = 3;
    public static int NUMBER_OF_ADS1 = 5;
    public static int NUMBER_OF_ADS2 = 12;
    public static List nativeadss;
    String id="";
    private AdRequest adRequest;
    private InterstitialAd mInterstitialAd;

    private AdView mAdView;
    private String APP_KEY;
    private String FALLBACK_USER_ID = "";
    private String placementId = "Interstitialvideo";
    private String reward = "rewardedVideo";
    AlertDialog.Builder builder;
    private String TAG;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFormat(PixelFormat.TRANSLUCENT);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.my_bgphoto1);

        mAdView = findViewById(R.id.adView);
        // This local request feeds only the banner. initInterstitialAd builds its own request into
        // the field of the same name.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        movies04 = new ArrayList<>();
        movies05 = new ArrayList<>();
        offlineBackgrounds = new ArrayList<>();
        // Missing int extras default to 0 and a missing name gives null.
        mainonlineid =getIntent().getIntExtra("bgcatonineId",0);
        // Each time the screen opens, it asks for a garbage collection and then deletes everything
        // under the app cache directory.
        freeMemory();
        deleteCache(this);

        mainbgOFfCatname = getIntent().getStringExtra("bgcatname");
        mainBgId = getIntent().getIntExtra("bgcatId", 0);
        mainstickerId = getIntent().getIntExtra("bgId", 0);

        mSwipeRefreshLayout = findViewById(R.id.swipeToRefresh);
        // Both ad loads are asynchronous, so onCreate goes on without waiting for them.
        loadNativeAd();
        initInterstitialAd();
        offl = findViewById(R.id.off);
        onl = findViewById(R.id.on);
        // The initial state matches the offline button: it gets maincolor1, the colour the click
        // handlers give the active button, and the grid is visible while the pager is gone.
        offl.setBackgroundColor(getResources().getColor(R.color.maincolor1));
        onl.setBackgroundColor(getResources().getColor(R.color.maincolor));

        offlineRecycler = findViewById(R.id.onrecycler_view1);
        viewPager = findViewById(R.id.view_pager);

        offlineRecycler.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.GONE);

        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        offlineRecycler.setLayoutManager(staggeredGridLayoutManager);
        offl.setOnClickListener(view -> {
            offl.setBackgroundColor(getResources().getColor(R.color.maincolor1));
            onl.setBackgroundColor(getResources().getColor(R.color.maincolor));
            offlineRecycler.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.GONE);
        });
        onl.setOnClickListener(view -> {
            onl.setBackgroundColor(getResources().getColor(R.color.maincolor1));
            offl.setBackgroundColor(getResources().getColor(R.color.maincolor));
            offlineRecycler.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
        });

        imgBack = findViewById(R.id.imgBack);

        // With noOfItems = 1 the pager has a single page, so there is nothing to swipe to.
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), 1));

        initComponent();
        mNoOfColumns = Utility.calculateNoOfColumns(getApplicationContext());

        // offlineBackgrounds must be filled before the adapter below is built on it. The adapter must
        // exist before offlinebg_views attaches it and registers the click handler.
        loadbgs();

        bg_ofline = new bgs_ofline_applovin(context, offlineBackgrounds,mNativeAds);


        // A refresh only rebinds the list the adapter already holds; it reloads neither
        // backgrounds nor ads, and the spinner is stopped at once.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {

            bg_ofline.notifyDataSetChanged();

            mSwipeRefreshLayout.setRefreshing(false);
        });

        offlinebg_views();
        movies = new ArrayList<Movie>();
    }
    /**
     * mInterstitialAd stays null until a load succeeds and is set back to null on failure.
     * onFinish in initEvent reads it to decide between showing the ad and applying the background
     * directly.
     */
    private void initInterstitialAd() {
        adRequest = new  AdRequest.Builder().build();
        InterstitialAd.load(inneroffbgActivity.this,getResources().getString(R.string.interstitial_id),
                adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Each native ad that loads is appended to the static mNativeAds. A load failure is ignored,
     * so the list can stay empty and the grid then gets no ads.
     */
    private void loadNativeAd() {

        AdLoader.Builder builder = new AdLoader.Builder(inneroffbgActivity.this, getString(R.string.native_id));
        builder.forNativeAd(unifiedNativeAd -> {
            mNativeAds.add(unifiedNativeAd);
        });

        AdLoader adLoader = builder.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
            }

            @Override
            public void onAdClicked() {

            }
        }).build();

        adLoader.loadAd(new AdRequest.Builder().build());

    }

    @Override
    protected void onDestroy() {
        // Each ad is destroyed before the list is cleared, so the SDK can release what every ad
        // holds.
        for (NativeAd ad : mNativeAds) {
            ad.destroy();
        }
        mNativeAds.clear();
        super.onDestroy();
    }

    /**
     * Binds the title and the back control; back simply finishes the activity.
     */
    void initComponent() {
        appUtility = new AppUtility(this);
        txtTitle = findViewById(R.id.txtTitle);

        imgBack = findViewById(R.id.imgBack);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    /**
     * These getters hand out the live list itself, so a caller's changes show up here too.
     */
    @NonNull
    public List<Object> getRecyclerViewItems() {
        return this.mRecyclerViewItems;
    }

    @NonNull
    public List<Object> getRecyclerViewItems1() {
        return this.mRecyclerViewItems1;
    }

    @NonNull
    public List<Object> getRecyclerViewItems2() {
        return this.mRecyclerViewItems2;
    }

    /**
     * The list is cleared once it already holds at least ten entries, so calling this again
     * rebuilds the list instead of growing it. For example, with ten entries present it clears
     * them and adds ten again, leaving ten. Each entry passes the drawable id for both image
     * arguments.
     */
    private void loadbgs() {
        if (offlineBackgrounds.size() >= backgroundDrawables.length) {
            offlineBackgrounds.clear();
        }
        for (int k = 0; k < backgroundDrawables.length; k++) {
            Log.d("contdada" + " " + k, "k:"+"asasas " + backgroundDrawables[k]);
            menustckbg = new newMovie(k,"Backgrounds",backgroundDrawables[k], backgroundDrawables[k]);
            offlineBackgrounds.add(menustckbg);
        }

    }


    /**
     * bg_ofline must already be built. This attaches it to the grid, then initEvent installs its
     * click listener.
     */
    public void offlinebg_views() {

        System.out.println("mainBgId" + mainBgId);


        offlineRecycler.setAdapter(bg_ofline);
        initEvent();

    }

    private void initEvent() {

        // The listener receives the view, the drawable resource id and the position; only the id
        // is used.
        bg_ofline.setOnItemClickListener((view, drawableId, pos) -> {

            // Resource ids divisible by 4 show an interstitial before the background is applied
            if (drawableId % 4 == 0) {
                Dialog addialog = new Dialog(inneroffbgActivity.this);
                addialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                addialog.setContentView(R.layout.adsloading);
                addialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                addialog.setCanceledOnTouchOutside(false);
                // Cancelling the earlier timer means two quick taps can't leave two pending timers
                // that would each show an ad and apply a background.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Counts down 700 ms in 50 ms ticks. onTick does nothing; only onFinish acts.
                this.countDownTimer = new CountDownTimer(timerMilliseconds1, 50) {


                    public void onTick(long l) {

                    }


                    public void onFinish() {
                        // With an ad ready, the background is applied only once the ad is
                        // dismissed or fails to show. Either way addBgItem then closes the screen.
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(inneroffbgActivity.this);
                            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    addBgItem(drawableId);
                                    addialog.cancel();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show.
                                     addBgItem(drawableId);
                                    addialog.cancel();
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when fullscreen content is shown; preload the next ad.
                                    initInterstitialAd();
                                }
                            });

                        }else {
                            // With no ad loaded, the background is applied at once, the dialog
                            // closed and a new load started for the next gated tap.
                            addBgItem(drawableId);
                            addialog.cancel();
                            initInterstitialAd();
                        }

                    }


                };
                this.countDownTimer.start();

                // The dialog can't be closed by touching outside it; it goes away only through the
                // cancel calls in onFinish and its callbacks.
                addialog.show();
            } else {
                // Any other id is applied straight away, with no dialog or timer.
                addBgItem(drawableId);
            }

        });
    }

    /**
     * Decodes drawableId, stores it in Const.background_view, puts it on Portraitbg.mBenzImage and
     * closes this screen. Portraitbg.mBenzImage must already be set when this runs.
     */
    private void addBgItem(int drawableId) {
        // The cache is emptied before the decode. The resource is decoded at the device's density
        // scaling, and the identity Matrix in the next step leaves size and orientation as they
        // are.
        deleteCache(this);
        Const.background_view = BitmapFactory.decodeResource(this.getResources(), drawableId);
        Matrix matrix = new Matrix();

        Const.background_view = Bitmap.createBitmap(Const.background_view, 0, 0, Const.background_view.getWidth(), Const.background_view.getHeight(), matrix, true);
        Portraitbg.mBenzImage.setImageBitmap(Const.background_view);
        Portraitbg.colorclick=false;
        finish();
    }



    /**
     * Returns true only when the active network is Wi-Fi or mobile. No active network, or any
     * other type, gives false. It checks the reported network type, not whether the internet can
     * actually be reached.
     */
    public static class InternetConnection
    {

        public static boolean checkConnection(Context context)
        {
            final ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

            final NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();

            if (activeNetwork != null)
            {
                if(activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)
                {
                    return true;
                }
                else if(activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE)
                {
                    return true;
                }
            }

            return false;
        }

    }


    /**
     * Each position returns a new FragmentOnlinebgs with the same ordering and filter arguments.
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the page on screen reach the resumed state.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter
    {
        int noOfItems;
        public ViewPagerAdapter(FragmentManager supportFragmentManager, int noOfItems)
        {
            super(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            this.noOfItems = noOfItems;
        }

        @NonNull
        @Override
        public Fragment getItem(int position)
        {
            return FragmentOnlinebgs.newInstance("ORDER BY RAND()", "g.image_extension != 'image/gif'");
        }


        @Override
        public int getCount()
        {
            return noOfItems;
        }

        public String getPageTitle(int position)
        {
            return "Images";
        }
    }

    /**
     * Returns the screen width in dp divided by 100, truncated. For example, 1080 px at density
     * 2.75 gives 392.7 dp and so 3 columns. A screen narrower than 100 dp gives 0.
     */
    public static class Utility {
        public static int calculateNoOfColumns(Context context) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            float screenWidthDp = displayMetrics.widthPixels / displayMetrics.density;
            return (int) (screenWidthDp / 100);
        }
    }

    /**
     * Any exception from the cache deletion is swallowed, so a failure leaves the cache partly or
     * wholly in place without notice.
     */
    public void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth-first: children before their parent, the directory itself last. It returns
     * false at the first child that can't be deleted and leaves the rest. A null or non-existent
     * path also returns false.
     */
    public boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Scales so the longer side equals maxSize and keeps the aspect ratio. For example, 400x200
     * with maxSize 100 gives a ratio of 2 and a result of 100x50. A square image takes the else
     * branch and becomes maxSize by maxSize.
     */
    public Bitmap getResizedBitmap( Bitmap bm, int maxSize) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        float bitmapRatio = (float)width / height;
        if (bitmapRatio > 1) {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(bm, width, height, true);
    }


    /**
     * Runs pending finalizers and requests a collection. Both are hints to the runtime, so nothing
     * is guaranteed to be freed.
     */
    public void freeMemory(){
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }


}
