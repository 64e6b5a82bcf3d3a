/*
 * Hosts a four-page pager (chart 0, follow 1, portfolio 2, news 3) under a tab strip of icon and
 * label pairs. Tab clicks only move the pager; the page-change listener then calls selectTab,
 * which resets the tabs, highlights one, sets title and right icon, and reloads pages 1 and 2
 * through the shared presenter. handleError routes results by request id to pages or follow-up
 * requests.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brarador.Agribank3g.R;

public class MarketHomeActivity extends BaseActivity3 {
	/**
	 * Static counters shared by all instances and decodeString; every update keeps them in 0..127
	 * via % 128, and their parity picks request ids or comparisons in several branches.
	 */
	private static int tock = 0;
    /**
     * Multiplier for the per-index mask in decodeString; the long product may overflow, and only
     * its low 16 bits survive the char cast.
     */
    private static long seedValue = 4937830110712119717L;
    private static int tick = 1;
    private TabPagerAdapter2 pagerAdapter;
    private ApiRequest2 presenter;
	/**
	 * Source table for decodeString; offset + length must not exceed its length or the read throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private static char[] encodedChars = { '\u7f6d' };
    /**
     * Package-private so the tab click listeners can move the pager directly.
     */
    ViewPager viewPager;
    private TextView newsLabel;
    private TextView portfolioLabel;
    private TextView followLabel;
    private TextView chartLabel;
    private ImageView chartIcon;
    private ImageView portfolioIcon;
    private ImageView followIcon;
    private ImageView newsIcon;

    /**
     * Takes the pager position and clears all eight icon and label selections first, so an earlier
     * highlight never lingers.
     */
    public final void selectTab(int val) {
        this.chartIcon.setSelected(false);
        this.chartLabel.setSelected(false);
        this.followIcon.setSelected(false);
        this.followLabel.setSelected(false);
        this.portfolioIcon.setSelected(false);
        this.portfolioLabel.setSelected(false);
        this.newsIcon.setSelected(false);
        this.newsLabel.setSelected(false);

        View selectedLabel;
        if (val != 0) {
            // Follow page: refresh icon, title and highlight are set, but the reload is skipped
            // while isPageReady(1) is false.
            if (val == 1) {
                this.setRightIcon(DeviceUtils.getThemeResourceId(this, R.attr.refresh_white));
                if(this.titleView != null) {
                    this.titleView.setText(R.string.MA_THEO_DOI);
                }

                this.followIcon.setSelected(true);
                this.followLabel.setSelected(true);
                if(!this.pagerAdapter.isPageReady(val)) {
                    return;
                }
                // Request id is 4 when tick + 81 is even and 5 when odd; e.g. with tick at 1, step
                // 82 is even, so request 4.
                int step = tick + 81;
                tock = step % 128;
                int i;
                if (step % 2 == 0)
                    i = 4;
                else
                    i = 5;
                this.restartRequest(this.presenter, i);
                return;
            }
            int step = tock + 25;
            tick = step % 128;
            // Portfolio page hides the right icon (-1) and reloads with request 52 when tick + 65
            // is odd, else 9.
            if (val == 2) {
                this.setRightIcon(-1);
                if(this.titleView != null) {
                    this.titleView.setText(R.string.QUAN_LY_DAU_TU);
                }

                this.portfolioIcon.setSelected(true);
                this.portfolioLabel.setSelected(true);
                if(!this.pagerAdapter.isPageReady(val)) {
                    return;
                }
                int next = tick + 65;
                tock = next % 128;
                int i;
                if (next % 2 != 0)
                    i = 52;
                else
                    i = 9;
                this.restartRequest(this.presenter, i);
                return;
            }
            // Only position 3 with an even tick + 35 reaches the news branch; any other position,
            // or an odd sum, returns with no tab highlighted.
            int next = tick + 35;
            tock = next % 128;
            boolean condition;
            if (next % 2 != 0)
                condition = val != 2;
            else
                condition = val != 3;
            if (condition) {
                return;
            }

            this.setRightIcon(-1);
            if(this.titleView != null) {
                int titleStep = tock + 119;
                tick = titleStep % 128;
                this.titleView.setText(R.string.Tin_tuc_thi_truong_ck);
                if (titleStep % 2 == 0) {
                    int length = ((Object[]) null).length;
                }
            }

            this.newsIcon.setSelected(true);
            selectedLabel = this.newsLabel;
        } else {
            // Chart page sends no request here; it is loaded by request 1 from onCreate and
            // onRightClick.
            if(this.titleView != null) {
                int step = tock + 101;
                tick = step % 128;
                this.titleView.setText(R.string.Thi_truong);
                if (step % 2 == 0) {
                    ((MarketHomeActivity) null).superHashCode();
                }
            }

            this.setRightIcon(DeviceUtils.getThemeResourceId(this, R.attr.refresh_white));
            this.chartIcon.setSelected(true);
            selectedLabel = this.chartLabel;
        }
        selectedLabel.setSelected(true);
    }

    /**
     * Routes a result by request id: one id goes to page 0, ids 4 and 9 to pages 1 and 2, ids 7
     * and 8 re-send request 9, id 3 opens a confirmation dialog, and every path ends in the base
     * handler.
     */
    @Override
    protected final void handleError(int id, String response) {
    	int step = tick + 123;
    	tock = step % 128;
    	boolean condition;
    	// The page-0 id is 0 when tick + 123 is odd and 1 when even; the other of the pair matches
    	// no case below and only reaches the base handler.
    	if (step % 2 != 0)
    		condition = id == 0;
    	else
    		condition = id == 1;

        if(condition) {
            this.pagerAdapter.notifyPage(0, response);
        } else {
            int page = 1;
            // Clearing debugMode stops onResume from re-sending requests 4 and 5 once this result
            // has arrived.
            if (id == 4) {
                FontHelper.debugMode = false;
            } else if (id == 9) {
                page = 2;
            } else {
                if (id != 8) {
                    if (id != 7) {
                        if (id == 3) {
                            String desc = FontHelper.fromJson(response, BaseResponse.class).desc;
                            View.OnClickListener confirmListener = new View.OnClickListener() {
                                // Confirming marks the activity running and sends request 4
                                // through requestData.
                                @Override
                                public final void onClick(View view) {
                                    int clickStep = tock + 99;
                                    tick = clickStep % 128;
                                    ApiRequest2 request = MarketHomeActivity.this.presenter;
                                    if (clickStep % 2 == 0) {
                                        int length = ((Object[]) null).length;
                                    }
                                    MarketHomeActivity.this.running = true;
                                    MarketHomeActivity.this.requestData(request, 4);
                                }
                            };
                            // No dialog while the activity is finishing; the shown dialog is kept
                            // in the inherited dialog field.
                            if (!this.isFinishing()) {
                                (this.dialog = new TwoButtonDialog(this, this.getString(R.string.Thong_bao), desc,
                                        this.getString(R.string.market_label_agree),
                                        new DismissClickListener15(this, confirmListener))).show();
                            }
                        }
                        super.handleError(id, response);
                        return;
                    }
                    // Id 7 shows a notice, then shares id 8's path into request 9.
                    this.showDialog(R.string.note_mua_cp);
                }
                this.restartRequest(this.presenter, 9);
                super.handleError(id, response);
                return;
            }
            this.pagerAdapter.notifyPage(page, response);
            int next = tock + 45;
            tick = next % 128;
        }

        super.handleError(id, response);
    }

    /**
     * On the news page, back walks the news web view's history and finishes the host activity only
     * when none is left; other pages get the default handling.
     */
    @Override
    public void onBackPressed() {
        if (this.viewPager.getCurrentItem() == 3) {
            NewsFragment fragment = (NewsFragment) this.pagerAdapter.getFragment(3);
            if (!fragment.webView.canGoBack()) {
                fragment.getActivity().finish();
                return;
            }
            int step = tick + 61;
            tock = step % 128;
            fragment.webView.goBack();
            int next = tock + 107;
            tick = next % 128;
            if (next % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return;
        }
        super.onBackPressed();
    }

    // XOR-decodes a run of characters from the shared table.
    public static String decodeString(int length, int offset, char key) {
    	int step = tock + 29;
    	tick = step % 128;
        // Each char is the table char at offset + index XORed with index * seedValue and with key;
        // at index 0 the product is 0, so only key applies.
        char[] result = new char[length];
		step = tock + 7;
    	tick = step % 128;
    	for(int index = 0; index < length; ++index) {
            result[index] = (char)((int)((long)encodedChars[offset + index] ^
					(long)index * seedValue ^
					(long)key));
        }
        return new String(result);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.market_home_activity);
        this.chartIcon = ((ImageView)this.findViewById(R.id.ivChart));
        this.followIcon = ((ImageView) this.findViewById(R.id.ivFollow));
        this.portfolioIcon = ((ImageView) this.findViewById(R.id.ivQldt));
        this.newsIcon = ((ImageView) this.findViewById(R.id.ivNews));
        this.chartLabel = ((TextView)this.findViewById(R.id.tvChart));
        this.followLabel = ((TextView) this.findViewById(R.id.tvFollow));
        this.portfolioLabel = ((TextView) this.findViewById(R.id.tvQldt));
        this.newsLabel = ((TextView) this.findViewById(R.id.tvNews));
        this.viewPager = ((ViewPager) this.findViewById(R.id.viewpager));
        this.pagerAdapter = new TabPagerAdapter2(this.getSupportFragmentManager());
        // A limit of 4 keeps all four pages attached while switching tabs.
        this.viewPager.setOffscreenPageLimit(4);
        this.viewPager.setAdapter(this.pagerAdapter);
        // Position 0 is set before the change listener is attached, so the explicit selectTab(0)
        // below does the first highlighting.
        this.viewPager.setCurrentItem(0);
        this.viewPager.addOnPageChangeListener(new TabPageChangeListener(this));
        this.findViewById(R.id.layMarket).setOnClickListener(new MarketTabListener(this));
        this.findViewById(R.id.layFlollow).setOnClickListener(new FollowTabListener(this));
        this.findViewById(R.id.layQldt).setOnClickListener(new PortfolioTabListener(this));
        this.findViewById(R.id.layNews).setOnClickListener(new NewsTabListener(this));
        // Runs before the presenter exists, which works only because the position-0 path uses
        // neither presenter nor adapter.
        this.selectTab(0);
        this.presenter = new ApiRequest2();
        // The presenter carries a token request filled with device details; request 1 is the id
        // onRightClick re-sends for page 0.
        this.presenter.data = DeviceReportHelper.populateDeviceInfo(this, new TokenRequest());
        this.restartRequest(this.presenter, 1);

        int step = tick + 63;
    	tock = step % 128;
    	if (step % 2 != 0)
    		((MarketHomeActivity) null).superHashCode();
    }

    /**
     * Refresh icon: page 0 re-sends request 1, page 1 request 4, other pages do nothing.
     */
    @Override
    public final void onRightClick() {
        int currentItem = this.viewPager.getCurrentItem();
        ApiRequest2 presenter;
        int val = 1;
        if(currentItem == 0) {
        	int step = tick + 119;
        	tock = step % 128;
        	presenter = this.presenter;
        	if (step % 2 != 0)
        		((MarketHomeActivity) null).superHashCode();
        } else {
        	if (this.viewPager.getCurrentItem() != 1)
        		return;
        	int step = tock + 79;
        	tick = step % 128;
        	presenter = this.presenter;
        	val = 4;
        	step = tock + 109;
        	tick = step % 128;
        }

        this.restartRequest(presenter, val);
    }

    /**
     * While FontHelper.debugMode is set, each resume re-sends request 5 when tock + 5 is even or 4
     * when odd.
     */
    @Override
    public void onResume() {
    	int step = tick + 103;
    	tock = step % 128;
        super.onResume();
        if (FontHelper.debugMode) {
        	int next = tock + 5;
        	tick = next % 128;
        	int i;
        	if (next % 2 == 0)
        		i = 5;
        	else
        		i = 4;
        	this.restartRequest(this.presenter, i);
        	next = tock + 115;
        	tick = next % 128;
        }
    }

    private int superHashCode() {
        return super.hashCode();
    }

}
