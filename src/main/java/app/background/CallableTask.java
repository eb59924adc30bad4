/*
 * Runs one of fifteen branches chosen by the int type fixed at construction, casting the stored
 * target to whatever that branch needs and returning its result from invoke(). The branches range
 * from enqueuing a work continuation after a prerequisite cycle check, to cancelling scheduled
 * jobs and rescheduling work, to opening BillingActivity and building an SQLiteOpenHelper from a
 * database configuration. Types 0 to 13 have their own cases and every other value falls to the
 * helper-building default. Any throwable raised inside, checked or not, leaves through sneakyThrow
 * as the same object.
 */
package app.background;

import app.work.Schedulers;
import app.work.WorkContinuation;
import app.work.WorkerHolder;

import app.work.dao.DatabaseOpener;
import app.work.dao.WorkSpecDao;

import app.work.utils.ContinuationUtils;
import app.work.utils.Enqueuer;

import app.work.config.TaskExecutor;

import app.activity.FragmentHost;

import app.coroutines.Defaults;

import app.game.GameFragment;

import app.functions.DialogCallback;

import app.ids.TaskIdHolder;

import app.lang.Unit;

import app.db.RoomTransaction;
import app.db.WorkTracker;

import app.jobs.JobApi;
import app.jobs.JobUtils;

import app.sqlite.DatabaseConfig;
import app.sqlite.FrameworkHelper;
import app.sqlite.SqlWrapper;

import app.rpc.OpenCallback;

import app.lifecycle.LiveOwner;
import app.lifecycle.Runner;

import app.pro.ProHost;

import app.premium.PremiumHost;

import app.checks.Checks;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import androidx.lifecycle.K_2;
import androidx.lifecycle.V_2;
import androidx.lifecycle.r_2;
import androidx.work.impl.WorkDatabase;

import com.google.android.gms.internal.ads.qr;
import com.zenvalor.truthordare.ui.billingActivity.BillingActivity;

import io.realm.o_2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.UUID;
import java.util.concurrent.Callable;

public final class CallableTask implements DialogCallback {
   /**
    * Selects the branch of invoke(); any value outside 0 to 13 takes the default branch, which
    * treats target as a DatabaseConfig.
    */
   public final int type;
   /**
    * Cast inside invoke() to the type the chosen branch expects; a mismatch raises
    * ClassCastException, which the catch block rethrows as is.
    */
   public final Object target;

   public CallableTask(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final Object invoke() {
      try {
         int type = this.type;
         // Starts true: case 1 clears it when no cycle is found, and case 7 returns it as its true
         // result.
         boolean flag = true;
         // Loop counter used only by case 2 when cancelling pending jobs.
         int index = 0;
         Unit unit = Unit.INSTANCE;
         Object target = this.target;
         switch (type) {
            // Type 0: getClass() on stateHolder throws NullPointerException when it is null;
            // otherwise the shared default dispatcher is returned.
            case 0:
               ((BaseActivity) target).stateHolder.getClass();
               return Defaults.defaultDispatcher;
            case 1: {
               WorkContinuation continuation = (WorkContinuation) target;
               String enqueuerTag = Enqueuer.tag;
               WorkerHolder workManager = continuation.workManager;
               // Works on a copy, so the iteration and the removeAll below never modify
               // continuation.ids itself.
               HashSet ids = new HashSet<>();
               ids.addAll(continuation.ids);
               HashSet prerequisites = WorkContinuation.collectPrerequisites(continuation);
               // Example: ids {a, b} with prerequisites {c} runs out of elements, clears the flag
               // and continues; prerequisites {b} stops the loop at b with the flag still set, so
               // the exception below is thrown.
               Iterator iterator = ids.iterator();
               // The flag stays set only when an id is also one of its own prerequisites.
               do {
                  if (!iterator.hasNext()) {
                     ids.removeAll(continuation.ids);
                     flag = false;
                     break;
                  }
               } while (!prerequisites.contains((String) iterator.next()));

               if (flag) {
                  String message = "WorkContinuation has cycles (" + continuation + ")";
                  throw new IllegalStateException(message);
               }

               WorkDatabase database = workManager.database;
               TaskExecutor taskExecutor = workManager.taskExecutor;
               // c(), r() and n() bracket checkLimits and processContinuation; r() is reached only
               // when both return normally, while n() sits in finally so it runs even if either
               // throws.
               database.c();
               boolean needsScheduling;
               try {
                  ContinuationUtils.checkLimits(database, taskExecutor, continuation);
                  needsScheduling = Enqueuer.processContinuation(continuation);
                  database.r();
               } finally {
                  database.n();
               }

               if (needsScheduling) {
                  // Runs only after n() has completed, and is skipped entirely when
                  // processContinuation returned false.
                  Schedulers.schedule(taskExecutor, workManager.database, workManager.schedulers);
               }

               return unit;
            }
            case 2: {
               WorkerHolder holder = (WorkerHolder) target;
               WorkDatabase workDatabase = holder.database;
               int sdkInt = Build.VERSION.SDK_INT;
               Context context = holder.context;
               String jobTag = JobUtils.tag;
               // On API 34 and above cancelAll() is also called on the scheduler from
               // JobApi.getScheduler; the per-job loop below runs on every API level.
               if (sdkInt >= 34) {
                  JobApi.getScheduler(context).cancelAll();
               }

               JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
               ArrayList pendingJobs = JobUtils.getPendingJobs(context, jobScheduler);
               // A null or empty list skips cancellation; otherwise each pending JobInfo is
               // cancelled by its id.
               if (pendingJobs != null && !pendingJobs.isEmpty()) {
                  int size = pendingJobs.size();
                  while (index < size) {
                     Object job = pendingJobs.get(index);
                     index++;
                     JobUtils.cancelJob(jobScheduler, ((JobInfo) job).getId());
                  }
               }

               WorkSpecDao dao = workDatabase.y();
               RoomTransaction roomDatabase = dao.database;
               // b(), c(), r() and n() surround the reset statement: r() follows a successful
               // execute(), n() always runs, and the outer finally hands the statement to j() even
               // when execute() or the inner calls throw.
               roomDatabase.b();
               o_2 statementHolder = dao.resetStatement;
               SqlWrapper statement = statementHolder.a();
               try {
                  roomDatabase.c();
                  try {
                     statement.execute();
                     roomDatabase.r();
                  } finally {
                     roomDatabase.n();
                  }
               } finally {
                  statementHolder.j(statement);
               }

               // Rescheduling always follows, whether or not any pending jobs were found.
               Schedulers.schedule(holder.taskExecutor, workDatabase, holder.schedulers);
               return unit;
            }
            case 3: {
               // Types 3, 4 and 6 do the same thing on different hosts: start BillingActivity with
               // an explicit Intent built from the host's context.
               FragmentHost proHost = (ProHost) target;
               Context context = proHost.getHostContext();
               proHost.startActivity(new Intent(context, BillingActivity.class));
               return unit;
            }
            case 4: {
               FragmentHost gameFragment = (GameFragment) target;
               Context context = gameFragment.getHostContext();
               gameFragment.startActivity(new Intent(context, BillingActivity.class));
               return unit;
            }
            case 5:
               return K_2.e((V_2) target);
            case 6: {
               FragmentHost premiumHost = (PremiumHost) target;
               Context context = premiumHost.getHostContext();
               premiumHost.startActivity(new Intent(context, BillingActivity.class));
               return unit;
            }
            case 7: {
               WorkTracker tracker = (WorkTracker) target;
               // Returns false only when the owner is open and not in a transaction; a closed
               // owner, or one inside a transaction, yields true.
               return tracker.owner.isOpen() && !tracker.owner.inTransaction() ? false : flag;
            }
            case 8:
               ((Runnable) target).run();
               return unit;
            case 9:
               // Checked exceptions from call() reach the catch block and leave through
               // sneakyThrow without being wrapped.
               return ((Callable) target).call();
            case 10:
               return ((o_2) target).e();
            case 11:
               // ":memory:" is the SQLite name for a database held in memory rather than in a
               // file.
               return ((DatabaseOpener) target).open(":memory:");
            case 12: {
               ((TaskIdHolder) target).getClass();
               UUID uuid = UUID.randomUUID();
               // Each call yields a fresh random id string; the checks throw if the UUID or its
               // string form is null.
               Checks.checkNotNullValue(uuid, "randomUUID(...)");
               String id = uuid.toString();
               Checks.checkNotNullValue(id, "toString(...)");
               return id;
            }
            case 13: {
               r_2 owner = (LiveOwner) target;
               owner.i().a(new Runner(0, owner));
               return unit;
            }
            default: {
               DatabaseConfig config = (DatabaseConfig) target;
               String name = config.name;
               SQLiteOpenHelper helper;
               // The no-backup path is used only when a name is given and the flag is set; a null
               // name always takes the else branch and is passed through unchanged. Example: name
               // "tasks.db" with the flag set becomes the absolute path of tasks.db inside
               // getNoBackupFilesDir().
               if (name != null && config.useNoBackupDirectory) {
                  Context context = config.context;
                  Checks.checkNotNullParameter(context, "context");
                  File noBackupFilesDir = context.getNoBackupFilesDir();
                  Checks.checkNotNullValue(noBackupFilesDir, "getNoBackupFilesDir(...)");
                  File file = new File(noBackupFilesDir, name);
                  Context helperContext = config.context;
                  String absolutePath = file.getAbsolutePath();
                  OpenCallback openCallback = new OpenCallback();
                  qr callback = config.callback;
                  boolean allowDataLoss = config.allowDataLossOnRecovery;
                  helper = new FrameworkHelper(helperContext, absolutePath, openCallback, callback, allowDataLoss);
               } else {
                  Context context = config.context;
                  String databaseName = config.name;
                  OpenCallback openCallback = new OpenCallback();
                  qr callback = config.callback;
                  boolean allowDataLoss = config.allowDataLossOnRecovery;
                  helper = new FrameworkHelper(context, databaseName, openCallback, callback, allowDataLoss);
               }

               // Applied before returning, so the caller receives the helper with the config's
               // write-ahead-logging setting already in place.
               helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
               return helper;
            }
         }
      } catch (Throwable thrown) {
         // Every throwable from any branch, including ClassCastException from a wrong target type,
         // is rethrown as the same object.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is erased, so this cast does nothing at run time and the original throwable is thrown;
      // the RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
