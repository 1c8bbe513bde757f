/*
 * Shows the archive as a pager of month pages. onCreateView inflates fragment_archive through data
 * binding. onActivityCreated gets a fragment-scoped ArchiveViewModel and the activity's
 * CameraTimeViewModel, reads the archive url and side from the arguments, and attaches a
 * DayPagerAdapter to the view pager. It then wires the seek bar and the year and month labels to
 * listeners, subscribes observers to the view model's streams, and finally calls loadArchive.
 * showYearMenu and showMonthMenu build popup menus from lists, and picking an item moves the pager
 * to the adapter position for the chosen year and month. The static getters give outside listener
 * classes access to viewModel and monthAdapter and throw if those are not yet set.
 */
package com.lorbera.roundshot.ui.archive;

import unnamed.ArchiveMenuClickListener;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;
import androidx.viewpager.widget.ViewPager;

import app.databinding.ViewIds;
import app.binding.TimelineBinding;
import app.di.ViewModelFactory;
import app.camera.state.CameraTimeViewModel;
import app.archive.ArchiveActionHandler;
import app.archive.ArchiveDaysObserver;
import app.archive.ArchiveEventHandler;
import app.archive.ArchiveFragmentArgs;
import app.archive.ArchiveHourObserver;
import app.archive.ArchiveListHandler;
import app.archive.ArchivePageChangeListener;
import app.archive.ArchivePagesObserver;
import app.archive.ArchiveSeekBarListener;
import app.archive.ArchiveSelectionObserver;
import app.archive.ArchiveViewModel;
import app.archive.month.DayPagerAdapter;
import app.archive.month.Month;
import app.ui.base.BaseFragment;
import app.analytics.EventObserver;

import com.lorbera.roundshot.global.R;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

public final class ArchiveFragment extends BaseFragment {

  /**
   * Used with the activity as owner, so if the activity already created a CameraTimeViewModel,
   * that instance is returned and this factory is not used.
   */
  public ViewModelFactory<CameraTimeViewModel> sharedInjectionFactory;
  public ViewModelFactory<ArchiveViewModel> viewModelInjectionFactory;
  public ArchiveViewModel viewModel;
  public DayPagerAdapter monthAdapter;
  /**
   * -1 means no pending month; onResume acts only on values above -1.
   */
  public int pendingMonth = -1;
  /**
   * Stays -1 unless the fragment arguments supply a side; exposed through getSide.
   */
  public int side = -1;
  public PopupMenu yearMenu;
  public PopupMenu monthMenu;
  public HashMap viewCache;

  public CameraTimeViewModel sharedViewModel;
  public TimelineBinding binding;

  /**
   * Throws UninitializedPropertyAccessException when the field is still null, which happens before
   * onActivityCreated or when getActivity returned null there.
   */
  public final CameraTimeViewModel getSharedViewModel() {
    CameraTimeViewModel viewModel = this.sharedViewModel;
    if (viewModel != null) {
      return viewModel;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
      throw null;
    }
  }

  @SuppressLint(value = {"SimpleDateFormat"})
  public final String getMonthName(int monthNumber) {
    Calendar cal = Calendar.getInstance();
    // first day of the month, so a short month does not roll over into the next one
    cal.set(Calendar.DAY_OF_MONTH, 1);
    // Calendar.MONTH is zero-based while monthNumber starts at 1: monthNumber 2 sets index 1,
    // whose long display name in the default locale is February.
    cal.set(Calendar.MONTH, monthNumber - 1);
    String monthName = cal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
    Intrinsics.checkExpressionValueIsNotNull(monthName, "cal.getDisplayName(Calen\u2026ONG, Locale.getDefault())");
    return monthName;
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);

    ViewModel viewModel = androidx.lifecycle.ViewModelProviders.of(this, viewModelInjectionFactory).get(ArchiveViewModel.class);

    Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProviders.of(th\u2026ider).get(VM::class.java)");

    this.viewModel = (ArchiveViewModel) viewModel;

    // Set before the observers and loadArchive below, so the layout is bound to the same model
    // that receives the results.
    binding.setViewModel(this.viewModel);

    Bundle extras = getArguments();
    // Without arguments, the archive key is not set and side stays -1.
    if (extras != null) {

      this.viewModel.setArchiveKey(ArchiveFragmentArgs.Companion.fromBundle(extras).url);

      side = ArchiveFragmentArgs.Companion.fromBundle(extras).side;
    }

    // Share view model with activity
    FragmentActivity activity = getActivity();
    if (activity != null) {
      // The activity is the owner here, so this returns the instance shared with the activity and
      // its other fragments.
      ViewModel sharedViewModel = androidx.lifecycle.ViewModelProviders.of(activity, sharedInjectionFactory).get(CameraTimeViewModel.class);

      Intrinsics.checkExpressionValueIsNotNull(sharedViewModel, "ViewModelProviders.of(th\u2026ider).get(VM::class.java)");

      this.sharedViewModel = (CameraTimeViewModel) sharedViewModel;
    }

    FragmentManager fm = getChildFragmentManager();
    Intrinsics.checkExpressionValueIsNotNull(fm, "childFragmentManager");
    // Built on the child fragment manager, so the day pages belong to this fragment and go away
    // with it.
    monthAdapter = new DayPagerAdapter(fm);
    ViewPager viewPager = (ViewPager) findCachedViewById(ViewIds.view_pager);
    Intrinsics.checkExpressionValueIsNotNull(viewPager, "view_pager");
    viewPager.setAdapter(monthAdapter);
    ((ViewPager) findCachedViewById(ViewIds.view_pager)).addOnPageChangeListener(new ArchivePageChangeListener(this));
    ((SeekBar) findCachedViewById(ViewIds.hourSeekBar)).setOnSeekBarChangeListener(new ArchiveSeekBarListener(this));
    ((TextView) findCachedViewById(ViewIds.tv_year)).setOnClickListener(new ArchiveMenuClickListener(0, this));
    ((TextView) findCachedViewById(ViewIds.tv_month)).setOnClickListener(new ArchiveMenuClickListener(1, this));

    // Every observer uses the view lifecycle owner, so all of them are dropped when the view is
    // destroyed and none outlive it.
    this.viewModel.getMonths().observe(getViewLifecycleOwner(), new ArchivePagesObserver(this));
    this.viewModel.getSelectedDay().observe(getViewLifecycleOwner(), new ArchiveSelectionObserver(this));
    this.viewModel.getSliderCount().observe(getViewLifecycleOwner(), new ArchiveHourObserver(this));
    this.viewModel.getLoadState().observe(getViewLifecycleOwner(),
      new EventObserver(new ArchiveEventHandler(this)));
    this.viewModel.getYearLabels().observe(getViewLifecycleOwner(),
      new EventObserver(new ArchiveListHandler(this)));
    this.viewModel.getMonthNumbers().observe(getViewLifecycleOwner(), new ArchiveDaysObserver(this));
    this.viewModel.getApplyActions().observe(getViewLifecycleOwner(),
      new EventObserver(new ArchiveActionHandler(this)));
    // Called last, once the adapter, listeners and every observer are in place, to start loading
    // the archive for the key set above.
    this.viewModel.loadArchive();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (inflater == null) {
      Intrinsics.throwJavaNpe("inflater");
      throw null;
    }

    // attachToParent is false because the fragment manager attaches the returned root to
    // container.
    ViewDataBinding viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_archive, container, false);
    Intrinsics.checkExpressionValueIsNotNull(viewBinding, "DataBindingUtil.inflate(\u2026rchive, container, false)");
    binding = (TimelineBinding) viewBinding;
    binding.setLifecycleOwner(this);
    return binding.getRoot();
  }

  @Override
  public void onResume() {
    super.onResume();

    // Selects the adapter's first day of pendingMonth. If monthAdapter has not been created yet,
    // this throws UninitializedPropertyAccessException instead.
    if (pendingMonth > -1) {
      MutableLiveData<Integer> selectedDay = this.viewModel.getSelectedDay();
      DayPagerAdapter monthAdapter = this.monthAdapter;
      if (monthAdapter != null) {
        selectedDay.setValue(monthAdapter.getFirstDay(pendingMonth));
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("monthAdapter");
        throw null;
      }
    }
  }

  /**
   * Static forwarder so code holding only the fragment can rebuild the month menu.
   */
  public static final void onMonthsChanged(ArchiveFragment fragment, List months) {
    fragment.showMonthMenu(months);
  }

  public static final void onYearsChanged(ArchiveFragment fragment,List years) {
    fragment.showYearMenu(years);
  }

  /**
   * Builds the month popup anchored to tv_month. An empty list leaves the previous menu in place.
   */
  public final void showMonthMenu(List<Integer> months) {
    if (!months.isEmpty()) {
      PopupMenu menu = new PopupMenu(this.requireContext(), findCachedViewById(ViewIds.tv_month));

      for (int m:months) {
        // Each month number becomes the item id and its localized name the title, so the click
        // handler reads the month back from getItemId: id 3 shows March.
        menu.getMenu().add(Menu.NONE, m, Menu.NONE, getMonthName(m));
      }


      this.monthMenu = menu;
      if (monthMenu != null) {
        monthMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
          @Override
          public final boolean onMenuItemClick(MenuItem it) {
            Intrinsics.checkExpressionValueIsNotNull(it, "it");
            int month = it.getItemId();
            TextView yearView = (TextView) findCachedViewById(ViewIds.tv_year);
            Intrinsics.checkExpressionValueIsNotNull(yearView, "tv_year");
            CharSequence yearText = yearView.getText();
            // yearEmpty is true when the year label is empty, and then the page does not change.
            boolean yearEmpty = true;
            if (yearText != null && yearText.length() != 0)
              yearEmpty = false;

            // The year label must hold a plain integer, since parseInt throws on anything else.
            // With the label holding year Y and item id 3 picked, the pager moves to
            // findPosition(Y, 3).
            if (!yearEmpty) {
              DayPagerAdapter monthAdapter = ArchiveFragment.getMonthAdapter(ArchiveFragment.this);

              int year = Integer.parseInt(yearView.getText().toString());

              int position = monthAdapter.findPosition(year, month);
              ViewPager viewPager = (ViewPager) findCachedViewById(ViewIds.view_pager);
              Intrinsics.checkExpressionValueIsNotNull(viewPager, "view_pager");
              viewPager.setCurrentItem(position);

            }

            // Returning true marks the click as handled.
            return true;
          }
        });
      }

    }
  }

  /**
   * Builds the year popup anchored to tv_year. Each item's title is the year string itself and no
   * id is set, so the click handler reads the year back from the title.
   */
  public final void showYearMenu(List<String> years) {
    if (!years.isEmpty()) {
      PopupMenu menu = new PopupMenu(this.requireContext(), findCachedViewById(ViewIds.tv_year));
      for ( String year:years) {
        menu.getMenu().add(year);
      }

      yearMenu=menu;

      if(yearMenu != null){
        yearMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
          @Override
          public final boolean onMenuItemClick (MenuItem menuItem){
            // Switching years keeps the month that is showing: the Month at the pager's current
            // index supplies the month number, and the chosen title supplies the year.
            LiveData monthsLiveData = ArchiveFragment.getViewModel(ArchiveFragment.this).getMonths();
            if (monthsLiveData != null) {
              List monthList = (List) monthsLiveData.getValue();

              if (monthList != null) {
                ViewPager viewPager = (ViewPager) findCachedViewById(ViewIds.view_pager);
                Intrinsics.checkExpressionValueIsNotNull(viewPager, "view_pager");
                // The months list and the pager pages share indexes, so the current item selects
                // the Month that is on screen.
                Month month = (Month) monthList.get(viewPager.getCurrentItem());

                if (month != null) {
                  DayPagerAdapter monthAdapter = ArchiveFragment.getMonthAdapter(ArchiveFragment.this);
                  Intrinsics.checkExpressionValueIsNotNull(menuItem, "menuItem");
                  int monthNumber = month.month;

                  // Moves to the page for the chosen year and current month, e.g. title Y while
                  // showing month 7 gives findPosition(Y, 7).
                  int position = monthAdapter.findPosition(Integer.parseInt(menuItem.getTitle().toString()), monthNumber);

                  viewPager.setCurrentItem(position);
                }
              }
            }
            return true;

          }
        });
      }
    }
  }

  public final int getSide(){
    return side;
  }

  /**
   * Returns null without caching anything while the fragment has no view; otherwise it stores the
   * lookup result under n, even when that result is null.
   */
  public View findCachedViewById(int n) {
      if (this.viewCache == null) {
        this.viewCache = new HashMap();
      }
      View view = (View) this.viewCache.get(n);
      if (view == null)  {
        View view1 = this.getView();
        if (view1 == null) return null;
        view = view1.findViewById(n);
        viewCache.put(n , view);
      }
      return view;
  }


  @Override
  public void unbindViews() {
    // Emptied on view destruction so lookups after the view is recreated find the new views.
    HashMap cache = viewCache;
    if (cache != null)
      cache.clear();
  }


  @Override
  public  void onDestroyView() {
    super.onDestroyView();
      unbindViews();
  }

  /**
   * Lets outside listeners reach the adapter; throws if onActivityCreated has not yet created it.
   */
  public static final DayPagerAdapter getMonthAdapter(ArchiveFragment fragment) {
    DayPagerAdapter adapter = fragment.monthAdapter;
    if (adapter != null) {
      return adapter;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("monthAdapter");
      throw null;
    }
  }

  /**
   * Lets outside listeners reach the view model; throws if onActivityCreated has not yet assigned
   * it.
   */
  public static final ArchiveViewModel getViewModel(ArchiveFragment fragment) {
    ArchiveViewModel viewModel = fragment.viewModel;
    if (viewModel != null) {
      return viewModel;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      throw null;
    }
  }
}
