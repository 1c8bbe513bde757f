/*
 * Creates the activity-scoped CameraTimeViewModel through the injected factory, then shows the
 * main layout. Fragments that ask ViewModelProviders for the same class with this activity as
 * owner get back this same instance.
 */
package com.lorbera.roundshot.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import app.di.ViewModelFactory;
import app.camera.state.CameraTimeViewModel;
import app.ui.base.BaseActivity;

import com.lorbera.roundshot.global.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Activity that creates the shared view model and shows the main layout.
 */
public final class MainActivity extends BaseActivity implements dagger.android.support.HasSupportFragmentInjector {

  public ViewModelFactory<CameraTimeViewModel> viewModelFactory;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // get returns the instance already stored for this activity if there is one, so the model
    // outlives configuration changes and is only created on the first call.
    ViewModel viewModel = androidx.lifecycle.ViewModelProviders.of(this, viewModelFactory).get(CameraTimeViewModel.class);

    Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th\u2026ider).get(VM::class.java)");

    CameraTimeViewModel sharedViewModel = (CameraTimeViewModel) viewModel;
    setContentView(R.layout.activity_main);
  }
}
