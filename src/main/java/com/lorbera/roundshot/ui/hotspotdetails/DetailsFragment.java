/*
 * Inflates the details layout, then, once the activity exists, gets a DetailsViewModel from
 * viewModelFactory, gives it the DetailsModel from the navigation arguments for the bound texts,
 * and loads the web view. onCreateView must run first, since onActivityCreated writes into
 * binding.
 */
package com.lorbera.roundshot.ui.hotspotdetails;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.lorbera.roundshot.global.R;

import app.binding.DetailsWebBinding;
import app.di.HasFragmentInjector;
import app.di.ViewModelFactory;
import app.ui.base.BaseFragment;
import i.a.a.a.details.DetailsFragmentArgs;
import i.a.a.a.details.DetailsViewModel;

/**
 * Shows a hotspot's or a camera's details: title and subtitle, and the HTML content (or the page
 * at the link when there is no content) in the web view.
 */
public final class DetailsFragment extends BaseFragment implements HasFragmentInjector {
    public ViewModelFactory<DetailsViewModel> viewModelFactory;
    public DetailsViewModel viewModel;
    public DetailsWebBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_details, container, false);
        // Without a lifecycle owner the binding would not follow LiveData values such as the view
        // model's details.
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DetailsViewModel.class);
        binding.setViewModel(viewModel);
        // requireArguments throws IllegalStateException if the fragment was created without an
        // arguments bundle.
        DetailsModel details = DetailsFragmentArgs.fromBundle(requireArguments()).details;
        viewModel.getDetails().setValue(details);
        String content = details.getContent();
        // Null or empty content falls through to the subtitle, which is then loaded as a URL; with
        // both null the web view is left as it was.
        if (content != null && content.length() != 0) {
            binding.webview.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        } else if (details.getSubtitle() != null) {
            binding.webview.loadUrl(details.getSubtitle());
        }
    }

    @Override
    public void unbindViews() {
    }
}
