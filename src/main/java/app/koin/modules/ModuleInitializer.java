/*
 * Runs one of several unrelated callbacks, chosen by the int fixed at construction, as a single
 * Kotlin Function1. Kinds 1 and 2 fill a Koin module. Kind 1 binds each listed class as a factory,
 * so every lookup builds a new instance. Kind 2 binds the database and phrase DAO classes as
 * singletons, so one instance is reused. Kinds 3 and 4 empty a table through a compiled statement.
 * Kinds 8 and 9 read statement results, and the default branch turns a DataStore corruption error
 * into a logged warning plus a defaults object.
 */
package app.koin.modules;

import app.repository.phrase.PhraseDaoHolder;
import phrases.PhraseDao;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import groups.GroupsViewModel;

import menu.ContextMenu;

import app.customtask.CustomTaskViewModel;

import coroutine.context.ContextElement;
import context.DefinitionLambda;

import app.ui.dialog.BaseScreenFragment;

import app.game.support.PhraseDeck;
import app.game.GameViewModel;

import android.util.Log;

import androidx.datastore.core.CorruptionException;

import com.zenvalor.truthordare.repository.db.AppDatabase;
import com.zenvalor.truthordare.ui.billingActivity.BillingActivity;

import analytics.AnalyticsTracker;

import cards.CardsRepository;

import collections.IntList;

import definitions.ModuleBuilder;

import dispatch.ContextDispatcher;

import image.ImageLoader;

import instance.FactoryBinding;
import instance.SingletonBinding;

import language.LanguageViewModel;

import lists.ListSupport;

import mapping.ModelMapper;

import numbers.NumberHelper;

import purchase.PurchaseRepository;

import qualifier.Qualifier;

import registry.QualifierHolder;

import score.ScoreRepository;

import settings.SettingsViewModel;

import seed.SeedGenerator;

import app.game2.ConfigHolder;

import snapshots.Snapshot;

import sound.SoundManager;

import sqlite.SqlDatabase;
import sqlite.SqlStatement;

import stats.StatsViewModel;

import theme.ThemeManager;

import org.koin.core.definition.Kind;

import sessions.SessionDefaults;

import kotlin.Unit;

// Shared lambda bodies picked by kind: Koin module definitions, table cleanup, query readers and other callbacks.
public final class ModuleInitializer implements Function1 {
    /**
     * Picks the branch of invoke. Any value outside 0 to 9 reaches the default branch, which casts
     * the argument to CorruptionException, so the argument type must match the kind.
     */
    public final int kind;

    public ModuleInitializer(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        // Never assigned, so kinds 3 and 4 return null rather than Unit.INSTANCE.
        Unit unit = null;
        // Stays null in kind 7 unless the element is a dispatcher.
        ContextDispatcher dispatcher = null;
        switch (i) {
            case 0:
                Snapshot snapshot = (Snapshot) obj;
                // Rejects a null argument with an exception before mapping.
                Intrinsics.checkNotNullParameter(snapshot, "it");
                return ModelMapper.map(snapshot);
            case 1:
                ModuleBuilder moduleBuilder = (ModuleBuilder) obj;
                Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
                // Each DefinitionLambda number selects the code that builds the class it is paired
                // with. The numbers are not in order, so keep each pair together when editing.
                DefinitionLambda baseScreenDefinition = new DefinitionLambda(24);
                // Kind.Factory and the ROOT qualifier are shared by every binding in this branch.
                Kind kind = Kind.Factory;
                Qualifier qualifier = QualifierHolder.ROOT;
                // Each add wraps the definition in a FactoryBinding; the classes are registered in
                // the order of these calls.
                moduleBuilder.add(new FactoryBinding(new KoinDefinition(qualifier, Reflection.getOrCreateKotlinClass(BaseScreenFragment.class), baseScreenDefinition, kind)));
                DefinitionLambda groupsDefinition = new DefinitionLambda(8);
                moduleBuilder.add(new FactoryBinding(new KoinDefinition(qualifier, Reflection.getOrCreateKotlinClass(GroupsViewModel.class), groupsDefinition, kind)));
                DefinitionLambda contextMenuDefinition = new DefinitionLambda(9);
                moduleBuilder.add(new FactoryBinding(new KoinDefinition(qualifier, Reflection.getOrCreateKotlinClass(ContextMenu.class), contextMenuDefinition, kind)));
                DefinitionLambda customTaskDefinition = new DefinitionLambda(10);
                moduleBuilder.add(new FactoryBinding(new KoinDefinition(qualifier, Reflection.getOrCreateKotlinClass(CustomTaskViewModel.class), customTaskDefinition, kind)));
                DefinitionLambda phraseDeckDefinition = new DefinitionLambda(11);
                moduleBuilder.add(new FactoryBinding(new KoinDefinition(qualifier, Reflection.getOrCreateKotlinClass(PhraseDeck.class), phraseDeckDefinition, kind)));
                DefinitionLambda cardsDefinition = new DefinitionLambda(12);
                moduleBuilder.add(new FactoryBinding(new KoinDefinition(qualifier, Reflection.getOrCreateKotlinClass(CardsRepository.class), cardsDefinition, kind)));
                DefinitionLambda scoreDefinition = new DefinitionLambda(13);
                moduleBuilder.add(new FactoryBinding(new KoinDefinition(qualifier, Reflection.getOrCreateKotlinClass(ScoreRepository.class), scoreDefinition, kind)));
                DefinitionLambda settingsDefinition = new DefinitionLambda(14);
                moduleBuilder.add(new FactoryBinding(new KoinDefinition(qualifier, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), settingsDefinition, kind)));
                DefinitionLambda statsDefinition = new DefinitionLambda(15);
                moduleBuilder.add(new FactoryBinding(new KoinDefinition(qualifier, Reflection.getOrCreateKotlinClass(StatsViewModel.class), statsDefinition, kind)));
                DefinitionLambda seedDefinition = new DefinitionLambda(16);
                moduleBuilder.add(new FactoryBinding(new KoinDefinition(qualifier, Reflection.getOrCreateKotlinClass(SeedGenerator.class), seedDefinition, kind)));
                DefinitionLambda configDefinition = new DefinitionLambda(25);
                moduleBuilder.add(new FactoryBinding(new KoinDefinition(qualifier, Reflection.getOrCreateKotlinClass(ConfigHolder.class), configDefinition, kind)));
                DefinitionLambda languageDefinition = new DefinitionLambda(26);
                moduleBuilder.add(new FactoryBinding(new KoinDefinition(qualifier, Reflection.getOrCreateKotlinClass(LanguageViewModel.class), languageDefinition, kind)));
                DefinitionLambda soundDefinition = new DefinitionLambda(2);
                moduleBuilder.add(new FactoryBinding(new KoinDefinition(qualifier, Reflection.getOrCreateKotlinClass(SoundManager.class), soundDefinition, kind)));
                DefinitionLambda gameDefinition = new DefinitionLambda(3);
                moduleBuilder.add(new FactoryBinding(new KoinDefinition(qualifier, Reflection.getOrCreateKotlinClass(GameViewModel.class), gameDefinition, kind)));
                DefinitionLambda purchaseDefinition = new DefinitionLambda(4);
                moduleBuilder.add(new FactoryBinding(new KoinDefinition(qualifier, Reflection.getOrCreateKotlinClass(PurchaseRepository.class), purchaseDefinition, kind)));
                DefinitionLambda analyticsDefinition = new DefinitionLambda(5);
                moduleBuilder.add(new FactoryBinding(new KoinDefinition(qualifier, Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), analyticsDefinition, kind)));
                DefinitionLambda themeDefinition = new DefinitionLambda(6);
                moduleBuilder.add(new FactoryBinding(new KoinDefinition(qualifier, Reflection.getOrCreateKotlinClass(ThemeManager.class), themeDefinition, kind)));
                DefinitionLambda imageDefinition = new DefinitionLambda(7);
                moduleBuilder.add(new FactoryBinding(new KoinDefinition(qualifier, Reflection.getOrCreateKotlinClass(ImageLoader.class), imageDefinition, kind)));
                // Kotlin module lambdas return Unit, so the Unit singleton is returned here.
                return Unit.INSTANCE;
            case 2:
                ModuleBuilder moduleBuilder2 = (ModuleBuilder) obj;
                Intrinsics.checkNotNullParameter(moduleBuilder2, "$this$module");
                DefinitionLambda databaseDefinition = new DefinitionLambda(20);
                // Singleton kind means the container keeps one instance of each of these three
                // classes and hands the same one to every lookup.
                Kind kind2 = Kind.Singleton;
                Qualifier qualifier2 = QualifierHolder.ROOT;
                moduleBuilder2.add(new SingletonBinding(new KoinDefinition(qualifier2, Reflection.getOrCreateKotlinClass(AppDatabase.class), databaseDefinition, kind2)));
                DefinitionLambda daoHolderDefinition = new DefinitionLambda(21);
                moduleBuilder2.add(new SingletonBinding(new KoinDefinition(qualifier2, Reflection.getOrCreateKotlinClass(PhraseDaoHolder.class), daoHolderDefinition, kind2)));
                DefinitionLambda daoDefinition = new DefinitionLambda(22);
                moduleBuilder2.add(new SingletonBinding(new KoinDefinition(qualifier2, Reflection.getOrCreateKotlinClass(PhraseDao.class), daoDefinition, kind2)));
                return Unit.INSTANCE;
            case 3:
                SqlDatabase sqlDatabase = (SqlDatabase) obj;
                // A single step runs the DELETE, which removes every row of Phrase2Model.
                SqlStatement compileStatement = sqlDatabase.compileStatement("DELETE FROM Phrase2Model");
                try {
                    compileStatement.step();
                    return unit;
                } finally {
                    // The finally block releases the statement even when step throws.
                    compileStatement.close();
                }
            case 4:
                // This declares nothing new: the variable from kind 3 is still in scope inside the
                // switch block, so it is only reassigned. The step deletes every row of
                // PhraseModel.
                compileStatement = ((SqlDatabase) obj).compileStatement("DELETE FROM PhraseModel");
                try {
                    compileStatement.step();
                    return unit;
                } finally {
                    compileStatement.close();
                }
            case 5:
                int i3 = BillingActivity.REQUEST_CODE;
                return Unit.INSTANCE;
            case 6:
                // The argument is only checked for null; the result depends on the fixed input
                // passed to compute, plus 65536.
                Intrinsics.checkNotNullParameter(obj, "it");
                return NumberHelper.DEFAULT.compute(2147418112) + 65536;
            case 7:
                ContextElement contextElement = (ContextElement) obj;
                // Non-dispatcher elements leave the result null, so callers receive either a
                // ContextDispatcher or null.
                if (contextElement instanceof ContextDispatcher) {
                    dispatcher = (ContextDispatcher) contextElement;
                }
                return dispatcher;
            case 8:
                SqlStatement sqlStatement = (SqlStatement) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "it");
                // Advances the statement once and returns step's boolean, boxed.
                return Boolean.valueOf(sqlStatement.step());
            case 9:
                SqlStatement statement = (SqlStatement) obj;
                Intrinsics.checkNotNullParameter(statement, "statement");
                IntList list = new IntList();
                // Collects column 0 of each row while step keeps returning true. An empty result
                // yields an empty list. The long is narrowed to int, so 4294967297 becomes 1.
                while (statement.step()) {
                    list.add((int) statement.getLong(0));
                }
                return ListSupport.build(list);
            default:
                // Logs the corruption as a warning under the FirebaseSessions tag with the
                // exception attached, then returns SessionDefaults.INSTANCE as the result.
                CorruptionException corruptionException = (CorruptionException) obj;
                Intrinsics.checkNotNullParameter(corruptionException, "ex");
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", corruptionException);
                return SessionDefaults.INSTANCE;
        }
    }
}
