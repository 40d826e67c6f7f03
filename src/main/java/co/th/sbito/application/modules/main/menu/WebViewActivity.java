/*
 * Hosts one WebView whose toolbar title and banner category are both chosen by the page key in the
 * starting intent. onCreate sets the binding first and configures the WebView. It then wires the
 * toolbar back action, attaches two observers to HomeViewModel's LiveData and shows the loading
 * view. Only after that does it ask the view model for the banner detail of the matching category.
 * The view model comes from Koin through ViewModelResolver and every method reaches it through
 * getViewModel.
 */
package co.th.sbito.application.modules.main.menu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import app.dispatch.ScreenObserver;

import app.binding.WebViewBinding;

import app.dispatch.MultiCallback;

import menu.MenuWebChromeClient;

import co.th.sbito.application.common.base.BaseActivity;
import co.th.sbito.application.utility.customview.CustomLoading;
import co.th.sbito.application.utility.extension.ViewExtensionKt;

import home.HomeViewModel;

import java.util.LinkedHashMap;

/**
 * Shows one menu page in a WebView. The page is chosen by the "key_page" extra, which
 * Companion.start sets.
 */
public final class WebViewActivity extends BaseActivity <WebViewBinding> {

    public static final Companion companion = new Companion( null );
    /**
     * Resolved through ViewModelResolver with this activity as owner and no qualifier or
     * parameters; getViewModel reads it, so resolution happens on the first read.
     */
    public final kotlin.Lazy viewModel;
    /**
     * Id-to-view cache filled by _$_findCachedViewById and emptied by _$_clearFindViewByIdCache.
     */
    public LinkedHashMap viewCache;

    public WebViewActivity() {
        this.viewModel = gb.g_2.a( 3, new ViewModelResolver( this, null, null ) );
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public final void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        // The binding must be set here, before any of the getBinding casts below read it.
        this.setBinding( WebViewBinding.inflate( this.getLayoutInflater() ) );
        this.setContentView( ( ( WebViewBinding ) this.getBinding() ).root );
        WebSettings settings = ( ( WebViewBinding ) this.getBinding() ).webView.getSettings();
        settings.setJavaScriptEnabled( true );
        ( ( WebViewBinding ) this.getBinding() ).webView.setBackgroundColor( k0.a_2.b( this, co.th.sbito.application.R.color.bg_webview ) );
        ( ( WebViewBinding ) this.getBinding() ).webView.setWebChromeClient( new MenuWebChromeClient( this ) );
        ( ( WebViewBinding ) this.getBinding() ).webView.setWebViewClient( new WebViewClient() );
        settings.setDomStorageEnabled( true );
        settings.setAllowFileAccess( true );
        // The listener and observers are registered and the loading view is shown before any
        // loadBannerDetail call below, so each request starts with its observers already attached.
        this.initEventListener();
        this.initViewModel();
        this.showLoading();
        // A missing key, like an unknown one, leaves the toolbar title unset and starts no load.
        String page = this.getIntent().getStringExtra( "key_page" );
        if ( page !=  null ) {
            // Each known key maps to one title string and one banner category; for example
            // "page_faq" shows the more_faq title and loads category "knowledge".
            switch ( page ) {
                case "page_analysis":
                    ( ( WebViewBinding ) this.getBinding() ).toolbar.setTitle( this.getString( co.th.sbito.application.R.string.more_analysis ) );
                    this.getViewModel().loadBannerDetail( "research" );
                    break;
                case "page_open_account":
                    ( ( WebViewBinding ) this.getBinding() ).toolbar.setTitle( this.getString( co.th.sbito.application.R.string.more_open_more_account ) );
                    this.getViewModel().loadBannerDetail( "open_account" );
                    break;
                case "page_faq":
                    ( ( WebViewBinding ) this.getBinding() ).toolbar.setTitle( this.getString( co.th.sbito.application.R.string.more_faq ) );
                    this.getViewModel().loadBannerDetail( "knowledge" );
                    break;
                case "page_news":
                    ( ( WebViewBinding ) this.getBinding() ).toolbar.setTitle( this.getString( co.th.sbito.application.R.string.more_news ) );
                    this.getViewModel().loadBannerDetail( "announcement_news" );
                    break;
                case "page_term_condition":
                    ( ( WebViewBinding ) this.getBinding() ).toolbar.setTitle( this.getString( co.th.sbito.application.R.string.more_term_condition ) );
                    this.getViewModel().loadBannerDetail( "term_condition" );
                    break;
                case "page_privacy_policy":
                    ( ( WebViewBinding ) this.getBinding() ).toolbar.setTitle( this.getString( co.th.sbito.application.R.string.more_privacy_policy ) );
                    this.getViewModel().loadBannerDetail( "privacy_policy" );
                    break;
                default:
                    return;
            }
        }
    }

    @Override
    public final void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    @Override
    public final View _$_findCachedViewById( int id ) {
        // Returns the cached view for id, or else looks it up with findViewById and caches it only
        // if found, so an absent id is searched again on every call.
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
    public final HomeViewModel getViewModel() {
        return ( HomeViewModel ) this.viewModel.getValue();
    }

    /**
     * The toolbar's back action routes through onBackPressed; Unit is returned because the
     * callback is a Function0.
     */
    @Override
    public final void initEventListener() {
        ( ( WebViewBinding ) this.getBinding() ).toolbar.setOnBackClickListener( new kotlin.jvm.functions.Function0() {
            @Override
            public Object invoke() {
                WebViewActivity.this.onBackPressed();
                return kotlin.Unit.INSTANCE;
            }
        } );
    }

    @Override
    public final void initViewModel() {
        // Both observers are tied to this activity's lifecycle and are given the activity itself.
        this.getViewModel().webViewLiveData.observe( this, new MultiCallback( 23, this ) );
        this.getViewModel().bannerLiveData.observe( this, new ScreenObserver( 14, this ) );
    }

    @Override
    public final void showLoading() {
        // Runs the base behaviour first, then makes the binding's loading view visible;
        // hideLoading mirrors this with gone.
        super.showLoading();
        CustomLoading loading = ( ( WebViewBinding ) this.getBinding() ).loading;
        ViewExtensionKt.visible( loading );
    }

    @Override
    public final void hideLoading() {
        super.hideLoading();
        CustomLoading loading = ( ( WebViewBinding ) this.getBinding() ).loading;
        ViewExtensionKt.gone( loading );
    }


    public static final class Companion {

        public Companion( kotlin.jvm.internal.DefaultConstructorMarker marker ) {}

        /**
         * The page argument should be one of the keys onCreate handles, such as "page_news"; any
         * other value opens the screen with no title set and no load started.
         */
        public static void start( Context context, String page ) {
            Intent intent = new Intent( context, WebViewActivity.class );
            intent.putExtra( "key_page", page );
            context.startActivity( intent );
        }
    }
}
