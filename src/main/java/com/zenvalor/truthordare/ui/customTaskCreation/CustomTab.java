/*
 * Which list the custom-task screen shows; NONE until one is displayed.
 */
package com.zenvalor.truthordare.ui.customTaskCreation;

public enum CustomTab {
    NONE,
    QUESTIONS,
    TASKS
}
