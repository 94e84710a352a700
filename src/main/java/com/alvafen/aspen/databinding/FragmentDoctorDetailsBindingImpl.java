/*
 * Binds the fragment_doctor_details layout in one pass and holds four nested bindings of
 * layout_specialities_list. The static tables tell mapBindings where each view goes in its result
 * array. Slot 0 is parentLayout, slot 1 is a LinearLayout holding the four included layouts in
 * slots 2 to 5, and slots 6 to 24 hold the views with ids. The private constructor reads that
 * array into the superclass fields and this class's own fields, then marks everything dirty.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle this
 * binding's own state and then turn to the four nested bindings, since this class holds no
 * variables of its own.
 */
package com.alvafen.aspen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvafen.aspen.R;

public class FragmentDoctorDetailsBindingImpl extends FragmentDoctorDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 25 to cover slots 0 through 24, the highest index read in the constructor.
        // setIncludes(1, ...) places the four layout_specialities_list includes inside the view in
        // slot 1, giving them slots 2, 3, 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"layout_specialities_list", "layout_specialities_list", "layout_specialities_list", "layout_specialities_list"},
            new int[] {2, 3, 4, 5},
            new int[] {R.layout.layout_specialities_list, R.layout.layout_specialities_list,
                R.layout.layout_specialities_list, R.layout.layout_specialities_list});
        // Maps each view id to its slot so mapBindings can place views it finds by id. For
        // example, R.id.tvProfName goes to slot 7, which the constructor casts to TextView and
        // passes up as tvProfName.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageProfessional, 6);
        sViewsWithIds.put(R.id.tvProfName, 7);
        sViewsWithIds.put(R.id.tvSpeciality, 8);
        sViewsWithIds.put(R.id.tvGender, 9);
        sViewsWithIds.put(R.id.tvAboutProfessional, 10);
        sViewsWithIds.put(R.id.tvDescription, 11);
        sViewsWithIds.put(R.id.tvMainService, 12);
        sViewsWithIds.put(R.id.tvExperience, 13);
        sViewsWithIds.put(R.id.tvLanguages, 14);
        sViewsWithIds.put(R.id.tvFacebook, 15);
        sViewsWithIds.put(R.id.tvLinkedin, 16);
        sViewsWithIds.put(R.id.tvInstagram, 17);
        sViewsWithIds.put(R.id.tvTwitter, 18);
        sViewsWithIds.put(R.id.tvYouTube, 19);
        sViewsWithIds.put(R.id.rvSpecialities, 20);
        sViewsWithIds.put(R.id.tvAddress, 21);
        sViewsWithIds.put(R.id.tvViewTimings, 22);
        sViewsWithIds.put(R.id.recyclerviewRatings, 23);
        sViewsWithIds.put(R.id.btnBookAppointment, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * One of the four nested bindings, each taken from an included-layout slot and driven by this
     * binding's invalidate, pending-check, lifecycle and execute methods.
     */
    @NonNull
    private final com.alvafen.aspen.databinding.LayoutSpecialitiesListBinding mboundView11;
    @Nullable
    private final com.alvafen.aspen.databinding.LayoutSpecialitiesListBinding mboundView12;
    @Nullable
    private final com.alvafen.aspen.databinding.LayoutSpecialitiesListBinding mboundView13;
    @Nullable
    private final com.alvafen.aspen.databinding.LayoutSpecialitiesListBinding mboundView14;

    /**
     * mapBindings walks root once and returns the 25-slot array that the private constructor
     * consumes.
     */
    public FragmentDoctorDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentDoctorDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is read with the cast its view type requires. The 0 passed as local field
        // count means nothing is observed, which is why onFieldChange has no work.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[19]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag that marked this container for lookup, so the view no longer carries it.
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.alvafen.aspen.databinding.LayoutSpecialitiesListBinding) bindings[2];
        // Registers the nested binding as a child of this one; the same is done for each of the
        // four.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.alvafen.aspen.databinding.LayoutSpecialitiesListBinding) bindings[3];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.alvafen.aspen.databinding.LayoutSpecialitiesListBinding) bindings[4];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.alvafen.aspen.databinding.LayoutSpecialitiesListBinding) bindings[5];
        setContainedBinding(this.mboundView14);
        this.parentLayout.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later.
        // invalidateAll then schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit 0x1 marks the whole layout dirty. The field starts with
                // every bit set, so hasPendingBindings already reports true before this runs.
                mDirtyFlags = 0x1L;
        }
        // The nested bindings are invalidated too, because this binding's flag covers only itself.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads its own flag under the same lock that writers use, then asks each nested
            // binding in turn. The first true ends the check, so false means none of the five has
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true whatever id or value is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the nested bindings observe the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the nested bindings run, so an
            // invalidateAll that arrives during the pass sets it again instead of being lost. This
            // layout has no bound expressions of its own, so only the nested bindings execute.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
