package com.core.imosys;

import android.app.Application;
import android.content.Context;

import com.liulishuo.filedownloader.FileDownloader;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import def.package_.fface.AppComponent;
import def.package_.fface.AppComponentImpl;
import def.package_.fface.AppModule;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Builds the app graph once at start-up; every screen's component is built on it.
 */
public class ApplicationImpl extends Application {

  public static Context appContext;

  CalligraphyConfig calligraphyConfig;

  private AppComponent component;

  @Override
  public void onCreate() {
    super.onCreate();
    appContext = getApplicationContext();

    component = AppComponentImpl.builder().appModule(new AppModule(this)).build();
    component.inject(this);

    // After inject, which sets calligraphyConfig; BaseActivity wraps every screen with it.
    CalligraphyConfig.initDefault(calligraphyConfig);
    ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    FileDownloader.setup(this);
  }

  public AppComponent getComponent() {
    return component;
  }
}
