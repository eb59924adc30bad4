/*
 * View model whose only own member is a mutable RealmDataSource field.
 */
package app.customtask;

import app.background.BaseViewModel;

import app.repository.realm.RealmDataSource;

public final class CustomTaskViewModel extends BaseViewModel {
    public RealmDataSource dataSource;
}
