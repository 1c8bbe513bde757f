package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import i.a.a.a.activation.ActivationViewModel;

public class SearchBindingImpl extends SearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These views have an id but no expression. The value is each view's slot in the bindings
        // array; slots 0 to 2 hold the bound root, button and input.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.title, 3);
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.tv_more_info, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // variables
    @Nullable
    public SearchClickListener clickListener;
    // Two-way binding: writes the edited text back into viewModel.getInputText()
    public androidx.databinding.InverseBindingListener searchTextWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The text is read before the model is checked, so an edit made while no model is set
            // is dropped.
            java.lang.String callbackArg_0 = searchInput.getText().toString();
            ActivationViewModel viewModel = SearchBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelInputText = viewModel.getInputText();
                if (viewModelInputText != null) {

                    // Nothing is written when the model or its input LiveData is null.
                    viewModelInputText.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * -1 marks every flag dirty until invalidateAll() in the constructor narrows it to the initial-bind flag.
     */
    public long dirtyFlags = -1L;
    public SearchBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the slot count: three bound views at 0 to 2 and two id-only views at 3 and 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 1 is the number of observed fields: the input text LiveData, tracked as local field
        // 0.
        super(bindingComponent, root, 1
            , (Button) bindings[1]
            , (EditText) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // The tags of bound views are cleared once the views have been taken from the bindings
        // array.
        this.searchButton.setTag(null);
        this.searchInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Registers this binding on the root view under the data binding tag key.
        setRootTag(root);
        invalidateAll();

    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending flags are replaced by 0x4. Every
                // mask in executeBindings() includes 0x4, so every step runs.
                dirtyFlags = 0x4L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag, including a pending initial bind, is still set.
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(@Nullable ActivationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // The flag is set under the lock before a pass is scheduled, so that pass sees the
            // model change.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    /**
     * Only local field 0, the input text, is observed. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                androidx.lifecycle.MutableLiveData viewModelInputText = (androidx.lifecycle.MutableLiveData) object;
                return onViewModelChanged(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 dirties the text. Returns true only when flag 0x1 was set.
     */
    public final boolean onViewModelChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh flags for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelInputTextGetValue = null;
        ActivationViewModel viewModel = this.viewModel;
        SearchClickListener viewModelAndroidViewViewOnClickListener = null;
        LiveData<java.lang.String> viewModelInputText = null;

        // Mask 0x7 runs on a text change, a model change or the initial bind.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getInputText()
                    viewModelInputText = viewModel.getInputText();
                }
                updateLiveDataRegistration(0, viewModelInputText);

                if (viewModelInputText != null) {
                    // read viewModel.getInputText().getValue()
                    viewModelInputTextGetValue = viewModelInputText.getValue();
                }
        }
        // Mask 0x6 leaves out 0x1, so text changes never rebuild the click listener.
        if ((dirtyFlags & 0x6L) != 0) {

            // One listener instance is reused and pointed at the current model. With no model, the
            // button gets a null listener.
            if (viewModel != null) {
                if (clickListener == null) {
                    clickListener = new SearchClickListener();
                }
                clickListener.value = viewModel;
                viewModelAndroidViewViewOnClickListener = clickListener;
            }
            this.searchButton.setOnClickListener(viewModelAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This uses the same 0x7 mask as the read, so a missing model or LiveData pushes null
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelInputTextGetValue);
        }
        // Only the initial bind installs the watcher; later passes leave it in place.
        if ((dirtyFlags & 0x4L) != 0) {
            // replace any previously tracked text watcher with the two-way binding one
            androidx.databinding.InverseBindingListener inputListener = searchTextWatcher;
            // setTextWatcher swaps out the watcher it stored before, so at most one binding watcher
            // stays on the input.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, inputListener);
        }
    }
    /**
     * onClick dereferences value without a check. executeBindings() attaches this listener only after assigning
     * a non-null model.
     */
    public static class SearchClickListener implements android.view.View.OnClickListener{
        public ActivationViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onActivateClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.inputText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial bind
    flag mapping end*/

    /** No variable is set by id: the app has no BR class. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
