package co.th.sbito.application.common.base

import android.os.Bundle
import android.webkit.WebViewClient

import app.binding.WebViewBinding
import app.ui.WebLoadingClient

/**
 * A web page the app opens on a link of its own (an invite share of a type other than "default"):
 * the address comes in the extra "path_url", and the loading shown until the page reports 100%
 * (WebLoadingClient) covers it while it loads.
 */
class SimpleWebViewActivity : BaseActivity<WebViewBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = WebViewClient()
        binding.webView.webChromeClient = WebLoadingClient(this)
        initEventListener()
        initViewModel()
        intent.getStringExtra("path_url")?.let {
            showLoading()
            binding.webView.loadUrl(it)
        }
    }

    override fun initEventListener() {
        binding.toolbar.setOnBackClickListener { onBackPressed() }
    }

    override fun initViewModel() {
    }
}
