/*
 * Serves several unrelated callback interfaces from one class: the int type, fixed at
 * construction, picks the branch inside handle, onApplyInsets, f and create, while onFailure,
 * apply and onResult behave the same for every type. onApplyInsets turns window insets into view
 * padding, apply encodes a report to UTF-8 bytes, f builds a Data record and passes it on, and
 * create supplies transport components or an executor.
 */
package app.background;

import app.view.ErrorCallback;
import app.view.InsetsHolder;

import app.report.ReportData;
import app.report.store.ReportHolder;
import app.report.encoding.ReportSerializer;

import app.deferred.Result;
import app.deferred.ResultCallback;

import app.rpc.ProgressListener;

import app.result.TaskListener;

import app.transport.ConfigListener;

import app.components.ViewListener;

import app.di.Koin;

import app.checks.Checks;

import app.graphics.Insets;

import android.util.Log;
import android.view.View;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.zenvalor.truthordare.db.models.Data;
import com.zenvalor.truthordare.ui.chooser.ChooserActivity;
import com.zenvalor.truthordare.ui.customTaskCreation.CustomTaskActivity;
import com.zenvalor.truthordare.ui.editMembers.EditMembersActivity;
import com.zenvalor.truthordare.ui.language.LanguageActivity;
import com.zenvalor.truthordare.ui.members.MembersActivity;

import io.realm.K_2;
import io.realm.v_2;
import io.realm.w_2;

import java.nio.charset.Charset;
import java.util.concurrent.ScheduledExecutorService;

public final class CallbackDispatcher implements ErrorCallback, v_2, ResultCallback, ProgressListener, TaskListener, ConfigListener, ViewListener {
   /**
    * Shared by all interface methods; each switching method has its own default, so one value can
    * land in different branches in different methods.
    */
   public final int type;

   public CallbackDispatcher(int type) {
      this.type = type;
   }

   private final void drop(Result result) {
   }

   @Override
   public void onFailure(Exception ex) {
      Log.e("FirebaseCrashlytics", "Error fetching settings.", ex);
   }

   @Override
   public Object apply(Object arg) {
      ReportData report = (ReportData) arg;
      // getClass() throws NullPointerException if ReportHolder.instance is null, before any
      // encoding happens; the encoded string is then turned into UTF-8 bytes.
      ReportHolder.instance.getClass();
      return ReportSerializer.encoder.encode(report).getBytes(Charset.forName("UTF-8"));
   }

   @Override
   public void handle(Result result) {
      switch (this.type) {
         // Type 8 returns without calling result.get().
         case 8:
            return;
         default:
            result.get().getClass();
            throw new ClassCastException();
      }
   }

   @Override
   public InsetsHolder onApplyInsets(View view, InsetsHolder insetsHolder) {
      // Left and right padding are always kept. Types 0, 21 and the default replace top and bottom
      // with the insets; 14 and 26 replace only the top. Types 0, 14 and 26 query mask 519, while
      // 21 and the default query mask 8. Example: insets top 24 and bottom 48 on a view padded 16,
      // 0, 16, 0 give 16, 24, 16, 48 for type 0 and 16, 24, 16, 0 for type 14.
      switch (this.type) {
         case 0: {
            Checks.checkNotNullParameter(view, "view");
            Insets insets = insetsHolder.impl.getInsets(519);
            Checks.checkNotNullValue(insets, "getInsets(...)");
            view.setPadding(view.getPaddingLeft(), insets.top, view.getPaddingRight(), insets.bottom);
            return insetsHolder;
         }
         case 14: {
            int screenId = CustomTaskActivity.screenId;
            Checks.checkNotNullParameter(view, "view");
            Insets insets = insetsHolder.impl.getInsets(519);
            Checks.checkNotNullValue(insets, "getInsets(...)");
            view.setPadding(view.getPaddingLeft(), insets.top, view.getPaddingRight(), view.getPaddingBottom());
            return insetsHolder;
         }
         case 21: {
            int screenId = EditMembersActivity.screenId;
            Checks.checkNotNullParameter(view, "view");
            Insets insets = insetsHolder.impl.getInsets(8);
            Checks.checkNotNullValue(insets, "getInsets(...)");
            view.setPadding(view.getPaddingLeft(), insets.top, view.getPaddingRight(), insets.bottom);
            return insetsHolder;
         }
         case 26: {
            int screenId = LanguageActivity.screenId;
            Checks.checkNotNullParameter(view, "view");
            Insets insets = insetsHolder.impl.getInsets(519);
            Checks.checkNotNullValue(insets, "getInsets(...)");
            view.setPadding(view.getPaddingLeft(), insets.top, view.getPaddingRight(), view.getPaddingBottom());
            return insetsHolder;
         }
         default: {
            int screenId = MembersActivity.screenId;
            Checks.checkNotNullParameter(view, "view");
            Insets insets = insetsHolder.impl.getInsets(8);
            Checks.checkNotNullValue(insets, "getInsets(...)");
            view.setPadding(view.getPaddingLeft(), insets.top, view.getPaddingRight(), insets.bottom);
            return insetsHolder;
         }
      }
   }

   @Override
   public void f(w_2 realm) {
      // Both branches build the same Data object, with pair and groups each set to a newly
      // constructed K_2, and pass it to realm.K.
      switch (this.type) {
         case 7: {
            Data data = new Data();
            data.setPair(new K_2());
            data.setGroups(new K_2());
            realm.K(data);
            return;
         }
         default: {
            int screenId = CustomTaskActivity.screenId;
            Data data = new Data();
            data.setPair(new K_2());
            data.setGroups(new K_2());
            realm.K(data);
            return;
         }
      }
   }

   /**
    * onResult unboxes its argument, so a null result throws NullPointerException and a non-Boolean
    * throws ClassCastException; the value itself is discarded.
    */
   @Override
   public void onResult(Object result) {
      ((Boolean) result).booleanValue();
      int screenId = ChooserActivity.screenId;
   }

   @Override
   public Object create(Koin container) {
      // Types 23, 24 and 25 map to TransportRegistrar.c, b and a in that order; every other type
      // returns the ExecutorsRegistrar.a value cast to ScheduledExecutorService.
      switch (this.type) {
         case 23:
            return TransportRegistrar.c(container);
         case 24:
            return TransportRegistrar.b(container);
         case 25:
            return TransportRegistrar.a(container);
         default:
            return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
      }
   }
}
