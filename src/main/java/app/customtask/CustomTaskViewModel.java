package app.customtask;

import app.background.BaseViewModel;

import data.TaskDataSource;

public final class CustomTaskViewModel extends BaseViewModel {
    /**
     * This field is public and mutable; callers reach the realm through it directly.
     */
    public TaskDataSource dataSource;
}
