/*
 * Binds a SettingsViewModel to the bottom info layout by attaching click listeners only; it sets
 * no text or image values. The constructor maps the view tree into an array, stores the views and
 * calls invalidateAll(), which schedules executeBindings(). setViewModel ORs in flag 0x1 and
 * schedules another pass. executeBindings() takes and clears the flags under the lock, reuses four
 * cached listener objects, points each at the current model and assigns them to five views. With a
 * null model, every one of those views gets a null listener.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.settings.SettingsViewModel;

public class BottomInfoBindingImpl extends BottomInfoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the bindings array for views that carry no binding tag.
        // Slots 0 to 5 are taken by the tagged views, so these start at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.text_around, 6);
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.textView3, 7);
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.textView4, 8);
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.imageView2, 9);
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.view2, 10);
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.textView5, 11);
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.textView6, 12);
        sViewsWithIds.put(com.lorbera.roundshot.global.R.id.imageView3, 13);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageButton shareButton;
    @NonNull
    public final ConstraintLayout footerLayout;
    // variables
    @Nullable
    public ArchiveClickListener archiveListener;
    @Nullable
    public ShareClickListener shareListener;
    @Nullable
    public NextClickListener deleteListener;
    @Nullable
    public PrevClickListener backListener;

    /**
     * -1 marks every flag dirty until invalidateAll() in the constructor narrows it to 0x2.
     */
    public long dirtyFlags = -1L;
    public BottomInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one past the highest slot, 13 for imageView3, so the array holds slots 0 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BottomInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 0 means there are no observed fields: nothing here reads a LiveData, so onFieldChange(int,
        // Object, int) always returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[9]
            , (ImageView) bindings[13]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (View) bindings[10]
            );
        // Clearing the tag removes the marker that mapBindings used to locate this view; the same
        // is done for each bound view below.
        this.container.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareButton = (ImageButton) bindings[1];
        this.shareButton.setTag(null);
        this.footerLayout = (ConstraintLayout) bindings[3];
        this.footerLayout.setTag(null);
        this.subtitle.setTag(null);
        this.thumbnail.setTag(null);

        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();

    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the initial bind. Both masks in executeBindings() are 0x3, so this flag runs every
                // step.
                dirtyFlags = 0x2L;
        }
        // This schedules executeBindings() instead of running it now, so several invalidations
        // before the pass collapse into one.
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(@Nullable SettingsViewModel viewModel) {
        // Assigned outside the lock. executeBindings() reads the field after taking the flags, so
        // the pass triggered by this flag sees the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            // The OR keeps any other pending flag: for example, 0x2 from invalidateAll() becomes
            // 0x3, and either bit passes the 0x3 masks.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a flag set while this pass runs
        // survives into the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local, so every listener set in this pass points at the same model.
        SettingsViewModel viewModel = this.viewModel;
        NextClickListener viewModelAndroidViewViewOnClickListener6 = null;
        ArchiveClickListener viewModelAndroidViewViewOnClickListener4 = null;
        PrevClickListener viewModelAndroidViewViewOnClickListener3 = null;
        PrevClickListener viewModelAndroidViewViewOnClickListener5 = null;
        ShareClickListener viewModelAndroidViewViewOnClickListener1 = null;

        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {

            // Each listener object is created once and then reused. Only its value is updated on
            // later passes, so a new model does not allocate new listeners.
            if (archiveListener == null) {
                archiveListener = new ArchiveClickListener();
            }
            archiveListener.value = viewModel;
            viewModelAndroidViewViewOnClickListener4 = archiveListener;
            if (shareListener == null) {
                shareListener = new ShareClickListener();
            }
            shareListener.value = viewModel;
            viewModelAndroidViewViewOnClickListener1 = shareListener;
            if (deleteListener == null) {
                deleteListener = new NextClickListener();
            }
            deleteListener.value = viewModel;
            viewModelAndroidViewViewOnClickListener6 = deleteListener;
            if (backListener == null) {
                backListener = new PrevClickListener();
            }
            backListener.value = viewModel;
            viewModelAndroidViewViewOnClickListener5 = backListener;

            // The same PrevClickListener instance serves two views, subtitle and thumbnail.
            viewModelAndroidViewViewOnClickListener3 = viewModelAndroidViewViewOnClickListener5;
        }
        // Checked apart from the model test above, so a pass with a null model still runs and
        // writes the null locals to every view.
        if ((dirtyFlags & 0x3L) != 0) {

            // Pairings follow the objects built above: container calls onGeneralClick, shareButton
            // calls onBackClick, footerLayout calls onLegalClick, and subtitle and thumbnail call
            // onWebsiteClick.
            this.container.setOnClickListener(viewModelAndroidViewViewOnClickListener1);
            this.shareButton.setOnClickListener(viewModelAndroidViewViewOnClickListener4);
            this.footerLayout.setOnClickListener(viewModelAndroidViewViewOnClickListener6);
            this.subtitle.setOnClickListener(viewModelAndroidViewViewOnClickListener5);
            this.thumbnail.setOnClickListener(viewModelAndroidViewViewOnClickListener3);
        }
    }
    /**
     * Each listener dereferences value without a check. executeBindings() attaches one only after assigning a
     * non-null model.
     */
    public static class PrevClickListener implements android.view.View.OnClickListener{
        /**
         * Overwritten on each bind pass that has a model, so after that pass a click reaches the
         * newest model.
         */
        public SettingsViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWebsiteClick(arg0); 
        }
    }
    public static class ArchiveClickListener implements android.view.View.OnClickListener{
        public SettingsViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    public static class ShareClickListener implements android.view.View.OnClickListener{
        public SettingsViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onGeneralClick(arg0); 
        }
    }
    public static class NextClickListener implements android.view.View.OnClickListener{
        public SettingsViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLegalClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): initial bind
    flag mapping end*/

    /** No variable is set by id: the app has no BR class. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
