package com.core.imosys;

import def.package_.fface.Consumer;
import def.package_.fface.InstanceProvider;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Sets the application's calligraphyConfig field, asking the provider on each accept.
 */
public final class ApplicationImpl_MembersInjector implements Consumer<ApplicationImpl> {
  private final InstanceProvider<CalligraphyConfig> calligraphyConfigProvider;

  public ApplicationImpl_MembersInjector(
      InstanceProvider<CalligraphyConfig> calligraphyConfigProvider) {
    assert calligraphyConfigProvider != null;
    this.calligraphyConfigProvider = calligraphyConfigProvider;
  }

  public static Consumer<ApplicationImpl> create(
      InstanceProvider<CalligraphyConfig> calligraphyConfigProvider) {
    return new ApplicationImpl_MembersInjector(calligraphyConfigProvider);
  }

  @Override
  public void accept(ApplicationImpl instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.calligraphyConfig = calligraphyConfigProvider.get();
  }
}
