/*
 * Shows clothing items in two views, toggled by two buttons that swap highlight colours. The
 * offline view is a three-tab TabLayout tied to a Pager-backed ViewPager. Choosing a tab moves the
 * pager through onTabSelected, and a swipe selects the matching tab through the page-change
 * listener. The online view hides the tabs and that pager and shows a one-page pager holding
 * FragmentOnlinesuits. onCreate loads a banner and must run initComponent before anything touches
 * the buttons it binds.
 */
package com.PeldaTro.Indian.Women.FashionSaree;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class offSuitActivity extends AppCompatActivity implements
        TabLayout.OnTabSelectedListener {

    TabLayout  tab1;
    TabLayout  tab2;
    private Button offl, onl;
    private LinearLayout imgBack;
    private bgs_ofline_applovin bg_ofline2;
    private TextView txtTitle;
    private newMovie menustckbg;
    private RecyclerView m_Recycler5;
    private ViewPager viewPager,onlinePager;
    private long timerMilliseconds1 = 700;
    private CountDownTimer countDownTimer;
    private List<Object> mRecyclerViewItems2 = new ArrayList<>();
    private List<NativeAd> mNativeAds = new ArrayList<>();

    SwipeRefreshLayout mSwipeRefreshLayout;
    private InterstitialAd mInterstitialAd;

    private AdLoader adLoader;
    private RewardedAd AdMobrewardedVideoAd;

    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFormat(PixelFormat.TRANSLUCENT);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.my_suititems);
        // Must run before the colour calls below, because it is where offl and onl are assigned.
        initComponent();
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        offl.setBackgroundColor(getResources().getColor(R.color.maincolor1));
        onl.setBackgroundColor(getResources().getColor(R.color.maincolor));


        tab1 = findViewById(R.id.tabLayout);
        tab1.setVisibility(View.VISIBLE);
        tab1.addTab(tab1.newTab().setText("Fashion Saree"));
        tab1.addTab(tab1.newTab().setText("Fashion Dress"));
        tab1.addTab(tab1.newTab().setText("Trench Coat"));
        tab1.setSelectedTabIndicatorColor(Color.RED);
        // Indicator height is in pixels. The next line makes unselected text maincolor and
        // selected text red.
        tab1.setSelectedTabIndicatorHeight(8);
        tab1.setTabTextColors(getResources().getColor(R.color.maincolor), Color.RED);
        // The first tab is selected before the listener is registered at the end of onCreate, so
        // this selection doesn't call onTabSelected; the pager starts on page 0 anyway.
        tab1.getTabAt(0).select();

        viewPager = findViewById(R.id.pager);
        onlinePager = findViewById(R.id.pager1);

        viewPager.setVisibility(View.VISIBLE);
        onlinePager.setVisibility(View.GONE);

        // A single online page, so that pager never changes page.
        onlinePager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), 1));

        // The adapter is sized by the tab count, three here, so page i lines up with tab i.
        final Pager adapter = new Pager(getSupportFragmentManager(), tab1.getTabCount());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Keeps the tab row in step when the user swipes. The opposite direction, tab to page,
            // is handled by onTabSelected.
            public void onPageSelected(int position) {
                tab1.getTabAt(position).select();
            }

            public void onPageScrollStateChanged(int state) {

            }
        });

        tab1.setOnTabSelectedListener(this);


    }



    void initComponent() {
        imgBack = findViewById(R.id.imgBack);
        offl = findViewById(R.id.off);
        onl = findViewById(R.id.on);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // These handlers use onlinePager and tab1, which are assigned later in onCreate. That works
        // because clicks can only arrive after onCreate has finished.
        offl.setOnClickListener(view -> {
            offl.setBackgroundColor(getResources().getColor(R.color.maincolor1));
            onl.setBackgroundColor(getResources().getColor(R.color.maincolor));
            onlinePager.setVisibility(View.GONE);
            tab1.setVisibility(View.VISIBLE);
            viewPager.setVisibility(View.VISIBLE);

        });
        onl.setOnClickListener(view -> {
            offl.setBackgroundColor(getResources().getColor(R.color.maincolor));
            onl.setBackgroundColor(getResources().getColor(R.color.maincolor1));
            onlinePager.setVisibility(View.VISIBLE);
            tab1.setVisibility(View.GONE);
            viewPager.setVisibility(View.GONE);

        });
    }
    public void freeMemory(){
        System.runFinalization();
        Runtime.getRuntime().gc();
        System.gc();
    }

    public void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth-first, stops with false at the first entry it can't delete, and removes the
     * directory itself last; a null or missing path returns false.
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
     * Moves the offline pager to the index of the tapped tab. This relies on pages and tabs
     * sharing the same order.
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    /**
     * Each position returns a new FragmentOnlinesuits with the same ordering and filter arguments.
     * Only the page on screen is resumed.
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
            return FragmentOnlinesuits.newInstance("ORDER BY RAND()", "g.image_extension != 'image/gif'");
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
}
