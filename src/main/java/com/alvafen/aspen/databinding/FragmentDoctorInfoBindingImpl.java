/*
 * Binds the fragment_doctor_info layout in one pass and holds eight nested bindings, four of
 * layout_specialities_list and four of layout_testimonials_list. The static tables give
 * mapBindings a 35-slot map. Slot 0 is parentLayout, slots 1 and 2 are LinearLayouts holding the
 * two include groups, slots 3 to 6 and 7 to 10 are the included layouts, and slots 11 to 34 are
 * the views with ids. The private constructor reads the array into the superclass fields and this
 * class's own fields, then marks everything dirty. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding's own flag and then turn to all
 * eight nested bindings, specialities group first and then testimonials.
 */
package com.alvafen.aspen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alvafen.aspen.R;

public class FragmentDoctorInfoBindingImpl extends FragmentDoctorInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 35 to cover slots 0 through 34, the highest index read in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // The four specialities includes sit inside the view in slot 1 and take slots 3 to 6.
        sIncludes.setIncludes(1, 
            new String[] {"layout_specialities_list", "layout_specialities_list", "layout_specialities_list", "layout_specialities_list"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.layout_specialities_list, R.layout.layout_specialities_list,
                R.layout.layout_specialities_list, R.layout.layout_specialities_list});
        // The four testimonials includes sit inside the view in slot 2 and take slots 7 to 10. If
        // an include is added, both groups' slots and every id slot after them would shift.
        sIncludes.setIncludes(2, 
            new String[] {"layout_testimonials_list", "layout_testimonials_list", "layout_testimonials_list", "layout_testimonials_list"},
            new int[] {7, 8, 9, 10},
            new int[] {R.layout.layout_testimonials_list, R.layout.layout_testimonials_list,
                R.layout.layout_testimonials_list, R.layout.layout_testimonials_list});
        // Maps each view id to its slot. For example, R.id.layoutServiceDetails goes to slot 11,
        // which the constructor casts to CardView and passes up as layoutServiceDetails.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutServiceDetails, 11);
        sViewsWithIds.put(R.id.imageService, 12);
        sViewsWithIds.put(R.id.tvSubServiceName, 13);
        sViewsWithIds.put(R.id.tvServiceDescription, 14);
        sViewsWithIds.put(R.id.imageProfessional, 15);
        sViewsWithIds.put(R.id.tvProfName, 16);
        sViewsWithIds.put(R.id.tvSpeciality, 17);
        sViewsWithIds.put(R.id.tvGender, 18);
        sViewsWithIds.put(R.id.tvExperience, 19);
        sViewsWithIds.put(R.id.tvAboutProfessional, 20);
        sViewsWithIds.put(R.id.tvDescription, 21);
        sViewsWithIds.put(R.id.tvTraining, 22);
        sViewsWithIds.put(R.id.tvInterest, 23);
        sViewsWithIds.put(R.id.tvLanguages, 24);
        sViewsWithIds.put(R.id.tvFacebook, 25);
        sViewsWithIds.put(R.id.tvLinkedin, 26);
        sViewsWithIds.put(R.id.tvInstagram, 27);
        sViewsWithIds.put(R.id.tvTwitter, 28);
        sViewsWithIds.put(R.id.tvYouTube, 29);
        sViewsWithIds.put(R.id.rvSpecialities, 30);
        sViewsWithIds.put(R.id.tvAddress, 31);
        sViewsWithIds.put(R.id.tvViewTimings, 32);
        sViewsWithIds.put(R.id.recyclerviewRatings, 33);
        sViewsWithIds.put(R.id.btnBookAppointment, 34);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * First of the four specialities bindings, read from slot 3. mboundView12 to mboundView14
     * follow from slots 4 to 6.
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
     * Container for the testimonials group, read from slot 2. Its tag is cleared like that of
     * mboundView1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * First of the four testimonials bindings, read from slot 7. mboundView22 to mboundView24
     * follow from slots 8 to 10.
     */
    @Nullable
    private final com.alvafen.aspen.databinding.LayoutTestimonialsListBinding mboundView21;
    @Nullable
    private final com.alvafen.aspen.databinding.LayoutTestimonialsListBinding mboundView22;
    @Nullable
    private final com.alvafen.aspen.databinding.LayoutTestimonialsListBinding mboundView23;
    @Nullable
    private final com.alvafen.aspen.databinding.LayoutTestimonialsListBinding mboundView24;

    public FragmentDoctorInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 35-slot array that the private constructor
        // consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentDoctorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is read with the cast its view type requires. The 0 passed as local field
        // count means nothing is observed here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[34]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[29]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag that marked this container for lookup.
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.alvafen.aspen.databinding.LayoutSpecialitiesListBinding) bindings[3];
        // Registers each nested binding as a child of this one, in slot order.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.alvafen.aspen.databinding.LayoutSpecialitiesListBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.alvafen.aspen.databinding.LayoutSpecialitiesListBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.alvafen.aspen.databinding.LayoutSpecialitiesListBinding) bindings[6];
        setContainedBinding(this.mboundView14);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.alvafen.aspen.databinding.LayoutTestimonialsListBinding) bindings[7];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.alvafen.aspen.databinding.LayoutTestimonialsListBinding) bindings[8];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.alvafen.aspen.databinding.LayoutTestimonialsListBinding) bindings[9];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.alvafen.aspen.databinding.LayoutTestimonialsListBinding) bindings[10];
        setContainedBinding(this.mboundView24);
        this.parentLayout.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later.
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit 0x1 marks the layout dirty. The initial value has every
                // bit set, so pending work is reported even before this runs.
                mDirtyFlags = 0x1L;
        }
        // All eight nested bindings are invalidated, because this binding's flag covers only
        // itself.
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flag under the lock, then asks the nested bindings in slot order and
            // stops at the first true, so false means none of the nine has pending work.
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
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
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
        // Forwarded to all eight nested bindings so they observe the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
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
            // invalidateAll that arrives during the pass sets it again instead of being lost.
            mDirtyFlags = 0;
        }
        // This layout has no bound expressions of its own, so the pass only runs the nested
        // bindings, the specialities group first.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        // The testimonials group runs after the specialities group.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
