/*
 * Checks that the settings flags start at their defaults and that changes made through the app's
 * AppDependencies show up in newly created RealmAdStore instances and in a newly built component.
 * The test asserts the defaults on entry, so the @After method resets the three flags it changes
 * in the store.
 */
package com.core.imosys;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import def.package_.fface.AppComponentImpl;
import def.package_.fface.AppDependencies;
import def.package_.fface.AppModule;
import def.package_.fface.RealmAdStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Settings in the store and flags in the preferences keep their defaults and changes. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private final ApplicationImpl app = (ApplicationImpl) RuntimeEnvironment.getApplication();
    private final AppDependencies deps = app.getComponent().getDependencies();

    @After
    public void restoreDefaults() {
        // Puts back the values defaultsAndChangesSurviveNewInstances expects at its start.
        deps.setNotificationEnabled(true);
        deps.setWifiOnly(false);
        deps.setDisclaimerShown(false);
    }

    @Test
    public void defaultsAndChangesSurviveNewInstances() {
        assertTrue(deps.isNotificationEnabled());
        assertFalse(deps.isWifiOnly());
        assertFalse(deps.isDisclaimerShown());
        deps.setNotificationEnabled(false);
        // A store created after the change must see it, so the value is stored, not only held by
        // deps.
        RealmAdStore store = RealmAdStore.create(app);
        assertFalse(store.isNotificationEnabled());
        // Changing the notification flag must leave the disclaimer flag at its default.
        assertFalse(store.isDisclaimerShown());
        deps.setWifiOnly(true);
        assertTrue(RealmAdStore.create(app).isWifiOnly());
        deps.setDisclaimerShown(true);
        store = RealmAdStore.create(app);
        assertTrue(store.isDisclaimerShown());
        assertFalse(store.isNotificationEnabled());

        assertFalse(deps.isDontShowAgain());
        assertFalse(deps.isForceLogout());
        deps.setDontShowAgain();
        deps.setForceLogout(true);
        // A component built from a new AppModule reads these two flags from the same storage that
        // deps wrote to.
        AppDependencies fresh = AppComponentImpl.builder().appModule(new AppModule(app)).build().getDependencies();
        assertTrue(fresh.isDontShowAgain());
        assertTrue(fresh.isForceLogout());
        deps.setForceLogout(false);
        // The flag changed through deps shows up in the already built fresh instance, so it is
        // read on each call, not cached.
        assertFalse(fresh.isForceLogout());
    }
}
