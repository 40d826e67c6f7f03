/*
 * Shows an about-us pager whose pages are built from parallel string arrays and an image array in
 * resources. onCreate inflates the layout itself and checks, in a fixed order, that a non-null
 * view comes back for each expected id. The first null stops the chain, and the method throws a
 * NullPointerException naming that id. When all are present it builds the binding and registers
 * the back-button listener and two view-model observers. It then turns each resource entry into a
 * RewardDetail and hands the list to AboutUsPagerAdapter on the ViewPager2, which the dots
 * indicator then follows.
 */
package co.th.sbito.application.modules.main.menu.aboutus;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;

import app.dispatch.ScreenObserver;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.aboutus.AboutUsPagerAdapter;
import app.aboutus.AboutUsViewModel;
import binding.ActivityAboutUsBinding;
import app.dialog.ClickDispatcher;
import app.dispatch.MultiCallback;
import app.points.model.RewardDetail;

import co.th.sbito.application.common.base.BaseActivity;
import co.th.sbito.application.utility.customview.SystemUISpaceView;
import co.th.sbito.application.utility.customview.base.CustomImageView;
import co.th.sbito.application.utility.customview.base.CustomTextView;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class AboutUsActivity extends BaseActivity <ActivityAboutUsBinding> {

    public static final Companion companion = new Companion( null );
    /**
     * Created through a ViewModelProvider bound to this activity, so this activity gets back the
     * same AboutUsViewModel instance across configuration changes; the Function0 runs when the
     * value is first read.
     */
    public final kotlin.Lazy viewModel = gb.g_2.b( new kotlin.jvm.functions.Function0() {
        @Override
        public Object invoke() {
            return ( AboutUsViewModel ) new ViewModelProvider( AboutUsActivity.this ).get( AboutUsViewModel.class );
        }
    } );
    /**
     * Id-to-view cache used by _$_findCachedViewById and emptied by _$_clearFindViewByIdCache.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public final void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        this.setStatusTextColorWhite();
        // Inflated with no parent and without attaching; the root is later cast to
        // ConstraintLayout, so the layout's root must be one.
        View view = this.getLayoutInflater().inflate( co.th.sbito.application.R.layout.activity_about_us, null, false );
        // Every view of the layout must be present; the id of the first missing one is reported
        int missingId = co.th.sbito.application.R.id.back_btn;
        // Only the back button, indicator and pager are kept for the binding; the other ids are
        // checked and then discarded.
        CustomTextView backButton = ( CustomTextView ) a0.a_2.s( view, co.th.sbito.application.R.id.back_btn );
        if ( backButton != null ) {
            // missingId moves to the next id before each check, so when a check fails it already
            // names that view; for example, a null result for des_3 leaves missingId at des_3 and
            // the throw reports it.
            missingId = co.th.sbito.application.R.id.des;
            if ( ( CustomTextView ) a0.a_2.s( view, co.th.sbito.application.R.id.des ) != null ) {
                missingId = co.th.sbito.application.R.id.des_2;
                if ( ( CustomTextView ) a0.a_2.s( view, co.th.sbito.application.R.id.des_2 ) != null ) {
                    missingId = co.th.sbito.application.R.id.des_3;
                    if ( ( CustomTextView ) a0.a_2.s( view, co.th.sbito.application.R.id.des_3 ) != null ) {
                        missingId = co.th.sbito.application.R.id.des_4;
                        if ( ( CustomTextView ) a0.a_2.s( view, co.th.sbito.application.R.id.des_4 ) != null ) {
                            missingId = co.th.sbito.application.R.id.ic_des_2;
                            if ( ( CustomImageView ) a0.a_2.s( view, co.th.sbito.application.R.id.ic_des_2 ) != null ) {
                                missingId = co.th.sbito.application.R.id.ic_des_3;
                                if ( ( CustomImageView ) a0.a_2.s( view, co.th.sbito.application.R.id.ic_des_3 ) != null ) {
                                    missingId = co.th.sbito.application.R.id.img_logo;
                                    if ( ( CustomImageView ) a0.a_2.s( view, co.th.sbito.application.R.id.img_logo ) != null ) {
                                        missingId = co.th.sbito.application.R.id.indicator;
                                        DotsIndicator indicator = ( DotsIndicator ) a0.a_2.s( view, co.th.sbito.application.R.id.indicator );
                                        if ( indicator != null ) {
                                            missingId = co.th.sbito.application.R.id.line;
                                            if ( a0.a_2.s( view, co.th.sbito.application.R.id.line ) != null ) {
                                                missingId = co.th.sbito.application.R.id.mockStatus;
                                                if ( ( SystemUISpaceView ) a0.a_2.s( view, co.th.sbito.application.R.id.mockStatus ) != null ) {
                                                    missingId = co.th.sbito.application.R.id.title;
                                                    if ( ( CustomTextView ) a0.a_2.s( view, co.th.sbito.application.R.id.title ) != null ) {
                                                        missingId = co.th.sbito.application.R.id.toolbar_layout;
                                                        if ( ( ConstraintLayout ) a0.a_2.s( view, co.th.sbito.application.R.id.toolbar_layout ) != null ) {
                                                            missingId = co.th.sbito.application.R.id.toolbar_title;
                                                            if ( ( CustomTextView ) a0.a_2.s( view, co.th.sbito.application.R.id.toolbar_title ) != null ) {
                                                                missingId = co.th.sbito.application.R.id.viewpager;
                                                                ViewPager2 pager = ( ViewPager2 ) a0.a_2.s( view, co.th.sbito.application.R.id.viewpager );
                                                                if ( pager != null ) {
                                                                    ConstraintLayout layout = ( ConstraintLayout ) view;
                                                                    // The binding holds the root plus the three kept
                                                                    // views, and it is set before initEventListener
                                                                    // reads the back button from it.
                                                                    this.setBinding( new ActivityAboutUsBinding( layout, backButton, indicator, pager ) );
                                                                    this.setContentView( ( ( ActivityAboutUsBinding ) this.getBinding() ).root );
                                                                    this.initEventListener();
                                                                    this.initViewModel();
                                                                    ArrayList<RewardDetail> rewardItem = new ArrayList<>();
                                                                    // These arrays are read in parallel by index, and
                                                                    // the count comes from titles, so each of the other
                                                                    // string arrays needs at least that many entries or
                                                                    // indexing throws ArrayIndexOutOfBoundsException.
                                                                    String[] titles = this.getResources().getStringArray( co.th.sbito.application.R.array.about_us_title );
                                                                    String[] subTitles = this.getResources().getStringArray( co.th.sbito.application.R.array.about_us_sub_title );
                                                                    String[] descriptions = this.getResources().getStringArray( co.th.sbito.application.R.array.about_us_des );
                                                                    String[] secondDescriptions = this.getResources().getStringArray( co.th.sbito.application.R.array.about_us_des_2 );
                                                                    TypedArray images = this.getResources().obtainTypedArray( co.th.sbito.application.R.array.about_us_img );
                                                                    // An empty titles array leaves rewardItem empty, and
                                                                    // the adapter receives no entries.
                                                                    int count = titles.length;
                                                                    for ( int index = 0; index < count; index++ ) {
                                                                        // This value is the same for every item: with four
                                                                        // titles the items are created as (0,3,...),
                                                                        // (1,3,...), (2,3,...) and (3,3,...).
                                                                        int lastIndex = titles.length - 1;
                                                                        // 0 is used when the entry at this index is not a
                                                                        // resource reference.
                                                                        int imageId = images.getResourceId( index, 0 );
                                                                        String title = titles[index];
                                                                        String subTitle = subTitles[index];
                                                                        String description = descriptions[index];
                                                                        String secondDescription = secondDescriptions[index];
                                                                        rewardItem.add( new RewardDetail( index, lastIndex, imageId, title, subTitle, description, secondDescription ) );
                                                                    }
                                                                    // Releases the TypedArray once the loop is done; it
                                                                    // must not be read after this.
                                                                    images.recycle();
                                                                    ViewPager2 viewPager = ( ( ActivityAboutUsBinding ) this.getBinding() ).viewPager;
                                                                    FragmentManager fragmentManager = this.getSupportFragmentManager();
                                                                    Lifecycle lifecycle = this.getLifecycle();
                                                                    viewPager.setAdapter( new AboutUsPagerAdapter( fragmentManager, lifecycle, rewardItem ) );
                                                                    // Disable the overscroll effect on the pager's inner RecyclerView
                                                                    View child = ( ( ActivityAboutUsBinding ) this.getBinding() ).viewPager.getChildAt( 0 );
                                                                    View recyclerView;
                                                                    // ViewPager2's first child is expected to be its
                                                                    // inner RecyclerView; if it is not, the overscroll
                                                                    // setting is skipped.
                                                                    if ( child instanceof RecyclerView ) {
                                                                        recyclerView = ( RecyclerView ) child;
                                                                    } else {
                                                                        recyclerView = null;
                                                                    }
                                                                    if ( recyclerView != null ) {
                                                                        // 2 is View.OVER_SCROLL_NEVER.
                                                                        recyclerView.setOverScrollMode( 2 );
                                                                    }
                                                                    com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator pageIndicator = ( ( ActivityAboutUsBinding ) this.getBinding() ).indicator;
                                                                    ViewPager2 indicatorPager = ( ( ActivityAboutUsBinding ) this.getBinding() ).viewPager;
                                                                    // Linked only after setAdapter, so the indicator
                                                                    // attaches to a pager that already has its pages.
                                                                    pageIndicator.setViewPager2( indicatorPager );
                                                                    // Returning here is the only way past the throw
                                                                    // below.
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup came back null; getResourceName gives the full
        // package:type/entry name of the id held in missingId.
        throw new NullPointerException( "Missing required view with ID: ".concat( view.getResources().getResourceName( missingId ) ) );
    }

    @Override
    public final void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    @Override
    public final View _$_findCachedViewById( int id ) {
        // Same lookup as in WebViewActivity: a hit is returned at once, a miss falls back to
        // findViewById, and only non-null results are cached.
        LinkedHashMap cache = this.viewCache;
        View view = ( View ) cache.get( id );
        if ( view == null ) {
            view = this.findViewById( id );
            if ( view != null ) {
                cache.put( id, view );
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    public final void onBackPressed() {
        // After the default back handling, finish() ends this activity explicitly.
        super.onBackPressed();
        this.finish();
    }

    /**
     * The back button's clicks go to a ClickDispatcher that is given this activity.
     */
    @Override
    public final void initEventListener() {
        ( ( ActivityAboutUsBinding ) this.getBinding() ).backButton.setOnClickListener( new ClickDispatcher( 26, this ) );
    }


    /**
     * Both observers are bound to this activity's lifecycle; reading viewModel here creates the
     * view model if it does not exist yet.
     */
    @Override
    public final void initViewModel() {
        ( ( AboutUsViewModel ) this.viewModel.getValue() ).firstEvent.observe( this, new MultiCallback( 24, this ) );
        ( ( AboutUsViewModel ) this.viewModel.getValue() ).secondEvent.observe( this, new ScreenObserver( 15, this ) );
    }


    public static final class Companion {

        /**
         * The marker parameter is ignored, and this companion declares no members.
         */
        public Companion( kotlin.jvm.internal.DefaultConstructorMarker marker ) {}
    }
}
