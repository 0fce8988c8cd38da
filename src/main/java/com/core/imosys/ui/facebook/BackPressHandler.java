package com.core.imosys.ui.facebook;

/**
 * Takes a back press before the activity does; false leaves it to the activity.
 */
public interface BackPressHandler {
    boolean onBackPressed();
}
