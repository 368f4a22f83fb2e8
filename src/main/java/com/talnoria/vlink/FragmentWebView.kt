package com.talnoria.vlink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.talnoria.vlink.databinding.FragmentWebviewBinding

/**
 * Shows the page at the "url" argument under the "title" argument, added over the activity's
 * content on the back stack; button_close pops it.
 */
class FragmentWebView : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentWebviewBinding.inflate(inflater, container, false)
        val url = requireArguments().getString("url", "")
        // The fragment covers the activity's screen, so its root takes the taps that would
        // otherwise reach the views underneath.
        binding.root.isClickable = true
        binding.dialogTitle.text = requireArguments().getString("title")
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                binding.progressBar.visibility = View.GONE
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Only a failed page load shows the failure view, not a failed image or script.
                if (request?.isForMainFrame == true) {
                    binding.webView.visibility = View.GONE
                    binding.lytFailed.root.visibility = View.VISIBLE
                }
            }
        }
        binding.lytFailed.btnFailedRetry.setOnClickListener {
            binding.lytFailed.root.visibility = View.GONE
            binding.webView.visibility = View.VISIBLE
            binding.progressBar.visibility = View.VISIBLE
            binding.webView.reload()
        }
        binding.openInBrowser.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
        binding.buttonClose.setOnClickListener { parentFragmentManager.popBackStack() }
        binding.webView.loadUrl(url)
        return binding.root
    }
}
