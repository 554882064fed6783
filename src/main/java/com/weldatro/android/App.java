/*
 * Application.onCreate runs before any activity, service or receiver of the process is created, so
 * appComponent is set before any of them calls its inject method.
 */
package com.weldatro.android;

import android.app.Application;

import di.AppComponent;
import di.AppComponentFactory;

import modules.AppModule;

/**
 * Builds the component once the process starts; everything Android creates injects itself from it.
 */
public class App extends Application {
    public static AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        appComponent = AppComponentFactory.builder().appModule(new AppModule(this)).build();
    }
}
