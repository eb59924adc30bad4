/*
 * Builds the app's three Koin modules and publishes them as one list for startup. Each private
 * method wraps its Module in a ModuleBuilder and adds one binding per type. In factories every
 * lookup gets a new instance, while database and services keep one shared instance each. Each
 * binding pairs a KoinDefinition with a FactoryBinding or SingletonBinding wrapper; the definition
 * is made from the shared scope qualifier, the target class, a numbered DefinitionLambda and a
 * kind. The methods return Unit so that their method references fit the module DSL's function
 * type.
 */
package app.koin.modules;

import app.customtask.CustomTaskViewModel;
import app.game.GameViewModel;
import app.game.support.PhraseDeck;
import app.game2.ConfigHolder;
import app.repository.phrase.PhraseDao;
import app.repository.phrase.PhraseRepository;
import app.repository.realm.RealmDataSource;
import app.seed.SplashViewModel;
import app.ui.dialog.BaseScreenFragment;

import billing.BillingManager;

import boardingscreen.OnBoardingViewModel;

import chooser.ChooserViewModel;

import com.zenvalor.truthordare.repository.db.AppDatabase;

import context.DefinitionLambda;

import definitions.ModuleBuilder;

import instance.FactoryBinding;
import instance.SingletonBinding;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import memberscreen.MembersViewModel;

import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.dsl.ModuleDSLKt;

import prefs.PreferenceHolder;
import prefs.PreferenceStore;

import registry.QualifierHolder;

import settings.SettingsViewModel;

import com.zenvalor.truthordare.ui.editMembers.EditMembersViewModel;

import com.zenvalor.truthordare.ui.billingActivity.BillingViewModel;

import com.zenvalor.truthordare.ui.lockGate.LockGateViewModel;
import com.zenvalor.truthordare.ui.loyalty.LoyaltyViewModel;
import com.zenvalor.truthordare.ui.upsell.UpsellViewModel;

import com.zenvalor.truthordare.ui.language.AppSettings;

/** The app's Koin modules: the view models, the phrase database, and the app-wide services. */
public final class AppModules {
    /**
     * The list is built once, when the class loads. The false passed to module is Koin's
     * createdAtStart flag, so no singleton here is created eagerly; each one is built on its first
     * lookup.
     */
    public static final List<Module> modules = Arrays.asList(
            ModuleDSLKt.module(false, AppModules::factories),
            ModuleDSLKt.module(false, AppModules::database),
            ModuleDSLKt.module(false, AppModules::services));

    /**
     * Not instantiable; the class only holds the static list.
     */
    private AppModules() {
    }

    /** View models and the phrase deck: a new one for each lookup. */
    private static Unit factories(Module module) {
        ModuleBuilder moduleBuilder = new ModuleBuilder(module);
        // The builder was just created with new, so this check always passes.
        Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
        // Registers Factory definitions, so every resolution builds a fresh instance. The
        // number given to DefinitionLambda picks which body builds it; changing a number
        // changes what that class resolves to.
        DefinitionLambda baseScreenDefinition = new DefinitionLambda(24);
        // This kind and qualifier are reused for every definition below. All three methods
        // register under the same QualifierHolder.ROOT qualifier.
        Kind kind = Kind.Factory;
        Qualifier qualifier = QualifierHolder.ROOT;
        // BaseScreenFragment is what the PackSettingsViewModel alias names, so a lookup by either
        // name reaches definition 24. The local variable names below don't follow the class they
        // serve. What ties a body to a class is the number and the class passed in the same add
        // call.
        moduleBuilder.add(new FactoryBinding(new KoinDefinition(qualifier, Reflection.getOrCreateKotlinClass(BaseScreenFragment.class), baseScreenDefinition, kind)));
        // ChooserViewModel and the types after it get a new instance per Koin lookup. When they
        // are resolved through an owner's ViewModelStore, as ViewModelInitializer does, the store
        // still keeps one per owner.
        DefinitionLambda groupsDefinition = new DefinitionLambda(8);
        moduleBuilder.add(new FactoryBinding(new KoinDefinition(qualifier, Reflection.getOrCreateKotlinClass(ChooserViewModel.class), groupsDefinition, kind)));
        DefinitionLambda customTaskDefinition = new DefinitionLambda(10);
        moduleBuilder.add(new FactoryBinding(new KoinDefinition(qualifier, Reflection.getOrCreateKotlinClass(CustomTaskViewModel.class), customTaskDefinition, kind)));
        DefinitionLambda phraseDeckDefinition = new DefinitionLambda(11);
        moduleBuilder.add(new FactoryBinding(new KoinDefinition(qualifier, Reflection.getOrCreateKotlinClass(PhraseDeck.class), phraseDeckDefinition, kind)));
        DefinitionLambda cardsDefinition = new DefinitionLambda(12);
        moduleBuilder.add(new FactoryBinding(new KoinDefinition(qualifier, Reflection.getOrCreateKotlinClass(BillingViewModel.class), cardsDefinition, kind)));
        DefinitionLambda scoreDefinition = new DefinitionLambda(13);
        moduleBuilder.add(new FactoryBinding(new KoinDefinition(qualifier, Reflection.getOrCreateKotlinClass(AppSettings.class), scoreDefinition, kind)));
        DefinitionLambda settingsDefinition = new DefinitionLambda(14);
        moduleBuilder.add(new FactoryBinding(new KoinDefinition(qualifier, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), settingsDefinition, kind)));
        DefinitionLambda seedDefinition = new DefinitionLambda(16);
        moduleBuilder.add(new FactoryBinding(new KoinDefinition(qualifier, Reflection.getOrCreateKotlinClass(SplashViewModel.class), seedDefinition, kind)));
        DefinitionLambda configDefinition = new DefinitionLambda(25);
        // The app.game2 GameViewModel alias points at ConfigHolder, so lookups by that alias
        // resolve here through definition 25.
        moduleBuilder.add(new FactoryBinding(new KoinDefinition(qualifier, Reflection.getOrCreateKotlinClass(ConfigHolder.class), configDefinition, kind)));
        DefinitionLambda languageDefinition = new DefinitionLambda(26);
        moduleBuilder.add(new FactoryBinding(new KoinDefinition(qualifier, Reflection.getOrCreateKotlinClass(OnBoardingViewModel.class), languageDefinition, kind)));
        DefinitionLambda soundDefinition = new DefinitionLambda(2);
        // From here down to UpsellViewModel the numbers run 2 to 7 in order. Each number pairs
        // with the class in its own add call.
        moduleBuilder.add(new FactoryBinding(new KoinDefinition(qualifier, Reflection.getOrCreateKotlinClass(EditMembersViewModel.class), soundDefinition, kind)));
        DefinitionLambda gameDefinition = new DefinitionLambda(3);
        // This GameViewModel is the app.game class, a separate type from the app.game2 alias, and
        // definition 3 builds it.
        moduleBuilder.add(new FactoryBinding(new KoinDefinition(qualifier, Reflection.getOrCreateKotlinClass(GameViewModel.class), gameDefinition, kind)));
        DefinitionLambda purchaseDefinition = new DefinitionLambda(4);
        moduleBuilder.add(new FactoryBinding(new KoinDefinition(qualifier, Reflection.getOrCreateKotlinClass(MembersViewModel.class), purchaseDefinition, kind)));
        DefinitionLambda analyticsDefinition = new DefinitionLambda(5);
        moduleBuilder.add(new FactoryBinding(new KoinDefinition(qualifier, Reflection.getOrCreateKotlinClass(LockGateViewModel.class), analyticsDefinition, kind)));
        DefinitionLambda themeDefinition = new DefinitionLambda(6);
        moduleBuilder.add(new FactoryBinding(new KoinDefinition(qualifier, Reflection.getOrCreateKotlinClass(LoyaltyViewModel.class), themeDefinition, kind)));
        DefinitionLambda imageDefinition = new DefinitionLambda(7);
        moduleBuilder.add(new FactoryBinding(new KoinDefinition(qualifier, Reflection.getOrCreateKotlinClass(UpsellViewModel.class), imageDefinition, kind)));
        // Unit is the return value that the module lambda's Function1 type requires.
        return Unit.INSTANCE;
    }

    /** The phrase database, its DAO and repository: one each. */
    private static Unit database(Module module) {
        ModuleBuilder moduleBuilder2 = new ModuleBuilder(module);
        Intrinsics.checkNotNullParameter(moduleBuilder2, "$this$module");
        // Each DefinitionLambda number is used once across the three methods; this method uses 20
        // to 22.
        DefinitionLambda databaseDefinition = new DefinitionLambda(20);
        // The database and DAO definitions use the Singleton kind with SingletonBinding,
        // so one instance is shared once created. The kind passed to KoinDefinition
        // matches the binding type.
        Kind kind2 = Kind.Singleton;
        Qualifier qualifier2 = QualifierHolder.ROOT;
        // AppDatabase is built once by definition 20 and kept for the app's life, because the
        // singleton kind and the binding type agree.
        moduleBuilder2.add(new SingletonBinding(new KoinDefinition(qualifier2, Reflection.getOrCreateKotlinClass(AppDatabase.class), databaseDefinition, kind2)));
        DefinitionLambda daoHolderDefinition = new DefinitionLambda(21);
        // PhraseRepository takes a PhraseDao in its constructor, so definition 22 depends on this
        // one resolving. Because all three are singletons, every lookup gets the same repository,
        // DAO and database.
        moduleBuilder2.add(new SingletonBinding(new KoinDefinition(qualifier2, Reflection.getOrCreateKotlinClass(PhraseDao.class), daoHolderDefinition, kind2)));
        DefinitionLambda daoDefinition = new DefinitionLambda(22);
        moduleBuilder2.add(new SingletonBinding(new KoinDefinition(qualifier2, Reflection.getOrCreateKotlinClass(PhraseRepository.class), daoDefinition, kind2)));
        return Unit.INSTANCE;
    }

    /** Billing, the preferences and the custom tasks' Realm: one each. */
    private static Unit services(Module module) {
        ModuleBuilder moduleBuilder3 = new ModuleBuilder(module);
        // One each for the whole app: billing, the plain and the secure preferences, and
        // the Realm data source.
        Kind kind3 = Kind.Singleton;
        Qualifier qualifier3 = QualifierHolder.ROOT;
        moduleBuilder3.add(new SingletonBinding(new KoinDefinition(qualifier3, Reflection.getOrCreateKotlinClass(BillingManager.class), new DefinitionLambda(17), kind3)));
        moduleBuilder3.add(new SingletonBinding(new KoinDefinition(qualifier3, Reflection.getOrCreateKotlinClass(PreferenceHolder.class), new DefinitionLambda(18), kind3)));
        moduleBuilder3.add(new SingletonBinding(new KoinDefinition(qualifier3, Reflection.getOrCreateKotlinClass(PreferenceStore.class), new DefinitionLambda(19), kind3)));
        // One RealmDataSource, with its realm field, is shared by every consumer,
        // SplashViewModel's constructor among them.
        moduleBuilder3.add(new SingletonBinding(new KoinDefinition(qualifier3, Reflection.getOrCreateKotlinClass(RealmDataSource.class), new DefinitionLambda(23), kind3)));
        return Unit.INSTANCE;
    }
}
