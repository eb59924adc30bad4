/*
 * Shows either the privacy policy or the terms as HTML in a WebView, chosen by the boolean intent
 * extra extra_is_privacy. The chosen raw resource is read fully into a string by readRawResource
 * and passed to loadData. The back icon's clicks go to an ActivityClickHandler.
 */
package com.zenvalor.truthordare.ui.privacyPolicy;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import b6.b_2;

import companions.PrivacyCompanion;

import app.background.BaseActivity;
import app.background.BaseViewModel;

import clickhandlers.ActivityClickHandler;

import com.zenvalor.truthordare.R;

import databinding.ActivityPrivacyBinding;

import settings.SettingsViewModel;

import kotlin.LazyKt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.LazyThreadSafetyMode;

import app.ui.dialog.ViewModelFactory;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;

public final class PrivacyActivity extends BaseActivity {
    public static final int NO_ID;
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(14, this));
    public boolean isPrivacy = true;

    static {
        NO_ID = 0;
        new PrivacyCompanion(20, 0);
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_privacy, null, false);
        int id = R.id.ivBack;
        ImageView imageView = (ImageView) b_2.i(view, R.id.ivBack);
        if (imageView != null) {
            id = R.id.webView;
            WebView webView = (WebView) b_2.i(view, R.id.webView);
            if (webView != null) {
                return new ActivityPrivacyBinding((LinearLayout) view, imageView, webView);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (SettingsViewModel) viewModel.getValue();
    }

    @Override
    public final void setupViews() {
        // The field default and the extra's default are both true, so an intent without the extra
        // shows the privacy policy. Only an explicit false selects the terms.
        Intent intent = getIntent();
        if (intent != null) {
            isPrivacy = intent.getBooleanExtra("extra_is_privacy", true);
        }
        ((ActivityPrivacyBinding) getBinding()).ivBack.setOnClickListener(new ActivityClickHandler(4, this));
        if (isPrivacy) {
            ((ActivityPrivacyBinding) getBinding()).webView.loadData(readRawResource(R.raw.privacy_policy), "text/html", "utf-8");
        } else {
            ((ActivityPrivacyBinding) getBinding()).webView.loadData(readRawResource(R.raw.terms), "text/html", "utf-8");
        }
    }

    /**
     * Reads the stream one byte at a time into memory and decodes the bytes with
     * ByteArrayOutputStream.toString, which uses the platform's default charset. If reading
     * throws, the stack trace is printed and the bytes gathered so far are decoded and returned.
     * That result is an empty string when nothing was read.
     */
    public final String readRawResource(int resourceID) {
        InputStream openRawResource = getResources().openRawResource(resourceID);
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            for (int read = openRawResource.read(); read != -1; read = openRawResource.read()) {
                byteArrayOutputStream.write(read);
            }
            openRawResource.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        String byteArrayOutputStream2 = byteArrayOutputStream.toString();
        return byteArrayOutputStream2;
    }
}
