/*
 * Runs one settings-screen action each time the handler is invoked, chosen by the integer code
 * fixed at construction, and returns VoidResult.INSTANCE on every path that completes. Most codes
 * open another screen, a chooser or a dialog from the stored activity. Codes 2 and 11 flip a
 * switch in the activity's binding and save its new state under a preference key. Code 4 saves the
 * theme value passed in as the argument and recreates the activity. Code 8 gives a second handler
 * with code 4 to the theme picker, so the picked theme comes back through this same class, and any
 * code outside 0 to 12 composes a feedback e-mail.
 */
package settings;

import kotlin.jvm.functions.Function1;

import app.dialog.TextDialog;
import app.dialog.ThemePickerDialog;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zenvalor.truthordare.R;
import com.zenvalor.truthordare.ui.billingActivity.BillingActivity;
import com.zenvalor.truthordare.ui.language.LanguageActivity;
import com.zenvalor.truthordare.ui.privacyPolicy.PrivacyActivity;
import com.zenvalor.truthordare.ui.settings.SettingsActivity;

import app.background.BaseViewModel;

import androidx.core.content.ContextCompat;

import core.VoidResult;

import databinding.SettingsBinding;

import app.ui.init.LambdaHandler;

import util.Strings;

import views.ViewClicks;

/**
 * Actions of the settings screen, selected by the action code.
 */
public final class SettingsActionHandler implements Function1 {

  /**
   * Selects the branch in invoke; values 0 to 12 have their own branches and any other value falls
   * to the e-mail default.
   */
  public final int action;
  public final SettingsActivity activity;

  public SettingsActionHandler(final SettingsActivity activity, final int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object p1) {
    switch (this.action) {
      case 0:
        final SettingsActivity activity = this.activity;
        final TextDialog dialog = new TextDialog(activity, 2131755011);
        dialog.requestWindowFeature(1);
        dialog.setCancelable(false);
        final View rootView = LayoutInflater.from(activity).inflate(
            2131492912,
            null, false);
        final TextView btnSendFeedback = ViewBindings.findChildViewById(
            rootView,
            R.id.btnSendFeedback);
        // The dialog cannot work without its send button, so a layout missing that view fails at
        // once with an exception naming the absent resource, not later on a click.
        if (btnSendFeedback == null) {
          String missingId =
              rootView.getResources().getResourceName(R.id.btnSendFeedback);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The inflated root is cast to LinearLayout, so the layout's root element must be that
        // type or this line throws ClassCastException.
        dialog.setContentView((LinearLayout) rootView);
        ViewClicks.setOnClick(btnSendFeedback, new LambdaHandler(3, dialog));
        dialog.show();
        return VoidResult.INSTANCE;
      case 1:
        this.activity.startActivity(new Intent(this.activity, BillingActivity.class));
        return VoidResult.INSTANCE;
      case 2:
        final SettingsActivity activity1 = this.activity;
        ((SettingsBinding) activity1.getBinding()).skipTaskSwitch.setChecked(!((SettingsBinding) activity1.getBinding()).skipTaskSwitch.isChecked());
        final BaseViewModel viewModel = activity1.getViewModel();
        final boolean isChecked = ((SettingsBinding) activity1.getBinding()).skipTaskSwitch.isChecked();
        viewModel.getPrefs().putBoolean("skip_task", isChecked);
        return VoidResult.INSTANCE;
      case 3:
        final SettingsActivity activity3 = this.activity;
        final var intent = new Intent(activity3, PrivacyActivity.class);
        intent.putExtra("extra_is_privacy", true);
        activity3.startActivity(intent);
        return VoidResult.INSTANCE;
      case 4:
        // The argument must be an Integer, which case 8 arranges by giving this handler to the
        // theme picker; any other type makes the cast throw, and the preference is applied before
        // the activity is recreated.
        final int theme = (Integer) p1;
        final SettingsActivity activity4 = this.activity;
        activity4.getViewModel().getPrefs().sharedPreferences.edit().putInt("theme_new", theme).apply();
        activity4.recreate();
        return VoidResult.INSTANCE;
      case 5:
        this.activity.onBackPressed();
        return VoidResult.INSTANCE;
      case 6:
        final SettingsActivity activity6 = this.activity;
        final var intent1 = new Intent(activity6, PrivacyActivity.class);
        intent1.putExtra("extra_is_privacy", false);
        activity6.startActivity(intent1);
        return VoidResult.INSTANCE;
      case 7:
        final SettingsActivity activity7 = this.activity;
        final var intent2 = new Intent(activity7, LanguageActivity.class);
        intent2.putExtra("extra_from_boarding", false);
        activity7.startActivity(intent2);
        return VoidResult.INSTANCE;
      case 8:
        // Builds a new handler with code 4 rather than reusing this one, so whatever Integer the
        // picker passes back is treated as the theme choice.
        final var SettingsActivityOnClickListener2 = new ThemePickerDialog(this.activity,
            new SettingsActionHandler(this.activity, 4));
        SettingsActivityOnClickListener2.show();
        return VoidResult.INSTANCE;
      case 9:
        final SettingsActivity shareActivity = this.activity;
        // The share intent is assembled by hand: calling-package extras under both key spellings,
        // then the calling activity's component if one can be found.
        Intent shareIntent = new Intent().setAction("android.intent.action.SEND");
        shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", shareActivity.getPackageName());
        shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", shareActivity.getPackageName());
        shareIntent.addFlags(524288);

        // walk the wrapped contexts to find the calling Activity
        Context context = shareActivity;
        Activity callingActivity;
        while (true) {
          if (!(context instanceof ContextWrapper)) {
            callingActivity = null;
            break;
          }
          // The Activity check comes after the ContextWrapper check because every Activity is a
          // ContextWrapper; since the starting context is the activity itself, the loop ends on
          // its first pass.
          if (context instanceof Activity) {
            callingActivity = (Activity) context;
            break;
          }
          context = ((ContextWrapper) context).getBaseContext();
        }
        if (callingActivity != null) {
          ComponentName componentName = callingActivity.getComponentName();
          shareIntent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
          shareIntent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
        }
        shareIntent.setType("text/plain");
        String share = shareActivity.getString(2131689720);
        shareIntent.putExtra("android.intent.extra.TEXT", (CharSequence) shareActivity.getString(2131689696));
        shareIntent.setAction("android.intent.action.SEND");
        // Clearing any stream extra and clip data leaves a text-only share, so no attachment
        // reaches the receiving app.
        shareIntent.removeExtra("android.intent.extra.STREAM");
        shareIntent.setClipData(null);
        shareIntent.setFlags(shareIntent.getFlags() & ~1);
        shareActivity.startActivity(Intent.createChooser(shareIntent, share));
        return VoidResult.INSTANCE;
      case 10:
        Uri uri = Uri.parse("https://www.instagram.com/example_account/");
        Intent intent3 = new Intent("android.intent.action.VIEW", uri);
        // Restricting the intent to one package opens the profile in that app when it is
        // installed; if no activity handles it, the same link is retried without a package so any
        // browser can open it, and a second failure is silently ignored.
        intent3.setPackage("com.instagram.android");

        try {
          this.activity.startActivity(intent3);
        } catch (ActivityNotFoundException activityNotFoundException) {
          try {
            this.activity.startActivity(new Intent("android.intent.action.VIEW",
                Uri.parse("https://www.instagram.com/example_account/")));
          } catch (ActivityNotFoundException ignored) {
          }
        }
        return VoidResult.INSTANCE;
      case 11:
        final SettingsActivity activity12 = this.activity;
        ((SettingsBinding) activity12.getBinding()).notificationsSwitch.setChecked(!((SettingsBinding) activity12.getBinding()).notificationsSwitch.isChecked());
        BaseViewModel viewModel2 = activity12.getViewModel();
        boolean isChecked1 = ((SettingsBinding) activity12.getBinding()).notificationsSwitch.isChecked();
        viewModel2.getPrefs().putBoolean("notifications", isChecked1);
        boolean isChecked2 = ((SettingsBinding) activity12.getBinding()).notificationsSwitch.isChecked();

        if (isChecked2) {
          int version = Build.VERSION.SDK_INT;
          // Reached only when the switch is now checked; the permission prompt is added on Android
          // 13 (TIRAMISU) and later, where posting notifications needs a runtime grant, and only
          // when that grant is not yet held.
          if (activity12.getViewModel().getPrefs().sharedPreferences.getBoolean("notifications", true) &&
              version >= (Build.VERSION_CODES.TIRAMISU)) {
            boolean hasPermission = ContextCompat.checkSelfPermission(activity12, "android.permission.POST_NOTIFICATIONS") == 0;
            if (!hasPermission) {
              activity12.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }
          }
          // The topic subscription does not wait for the permission result, so it happens even if
          // the user later declines the prompt.
          FirebaseMessaging.getInstance().subscribeToTopic("notifications");
        } else {
          FirebaseMessaging.getInstance().unsubscribeFromTopic("notifications");
        }
        return VoidResult.INSTANCE;
      case 12:
        final Uri uri1 = Uri.parse("market://details?id=com.zenvalor.truthordare");
        final Intent goToMarket = new Intent("android.intent.action.VIEW", uri1);
        // A device with no app for market links throws ActivityNotFoundException, which is turned
        // into a message to the user instead of a crash.
        try {
          this.activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
          this.activity.showMessage("unable to find market app");
        }
        return VoidResult.INSTANCE;
      default:
        final SettingsActivity activity13 = this.activity;
        // Each part is URI-encoded before being joined, so spaces and the newlines in the body
        // survive inside the mailto query; for example, each line break in the body becomes %0A.
        final var encodedUserMail = Uri.encode("feedback@mail.example");
        final var encodedMailSubject = Uri.encode("Truth or Dare");
        final var encodedMailBody = Uri.encode("App version: 35.3.2\nDevice: " + Build.MODEL + "\n\n");
        final var mailToUri = Strings.concat("mailto:",
            encodedUserMail, "?subject=",
            encodedMailSubject, "&body=").append(encodedMailBody)
            .toString();
        final var mailIntent = new Intent("android.intent.action.SENDTO",
            Uri.parse(mailToUri));
        // SENDTO with a mailto URI limits the chooser to e-mail apps; the chooser is given an
        // empty title.
        activity13.startActivity(Intent.createChooser(mailIntent, ""));
        return VoidResult.INSTANCE;
    }
  }
}
