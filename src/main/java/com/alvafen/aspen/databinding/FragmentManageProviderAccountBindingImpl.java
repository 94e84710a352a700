/*
 * Builds the concrete binding for fragment_manage_provider_account. A static table maps each view
 * ID to a slot, and mapBindings walks the inflated root and fills a 59-slot array. The private
 * constructor then casts each slot to its field type and passes it to the abstract parent. The
 * layout declares no variables, so setVariable, onFieldChange and executeBindings have nothing to
 * apply, and the binding only tracks a dirty flag. invalidateAll sets that flag and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set; all
 * three touch it under the instance lock.
 */
package com.alvafen.aspen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alvafen.aspen.R;

public class FragmentManageProviderAccountBindingImpl extends FragmentManageProviderAccountBinding {

    /**
     * No included layouts are mapped, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each key is a view resource ID and each value is that view's slot in the array mapBindings
     * returns. Slot 0 is left out because the root occupies it, as the constructor's use of
     * bindings[0] for parentLayout shows. For example, R.id.btnSubmit maps to 58, so bindings[58]
     * becomes btnSubmit.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvIdentifier, 1);
        sViewsWithIds.put(R.id.layoutStepOne, 2);
        sViewsWithIds.put(R.id.profileProvider, 3);
        sViewsWithIds.put(R.id.tvChangeProfilePicture, 4);
        sViewsWithIds.put(R.id.btnUpdatePassword, 5);
        sViewsWithIds.put(R.id.tvFName, 6);
        sViewsWithIds.put(R.id.etFName, 7);
        sViewsWithIds.put(R.id.tvMiddleName, 8);
        sViewsWithIds.put(R.id.etMiddleName, 9);
        sViewsWithIds.put(R.id.tvLastName, 10);
        sViewsWithIds.put(R.id.etLastName, 11);
        sViewsWithIds.put(R.id.text_dummy_email, 12);
        sViewsWithIds.put(R.id.etEmail, 13);
        sViewsWithIds.put(R.id.spinnerFacilitySpeciality, 14);
        sViewsWithIds.put(R.id.tvServiceLocationAddress, 15);
        sViewsWithIds.put(R.id.etServiceLocationAddress, 16);
        sViewsWithIds.put(R.id.tvWebAddress, 17);
        sViewsWithIds.put(R.id.etWebAddress, 18);
        sViewsWithIds.put(R.id.tvServiceCode, 19);
        sViewsWithIds.put(R.id.etServiceCode, 20);
        sViewsWithIds.put(R.id.tvServiceProviderType, 21);
        sViewsWithIds.put(R.id.etServiceProviderType, 22);
        sViewsWithIds.put(R.id.tvStreetAddress, 23);
        sViewsWithIds.put(R.id.etStreetAddress, 24);
        sViewsWithIds.put(R.id.tvCity, 25);
        sViewsWithIds.put(R.id.etCity, 26);
        sViewsWithIds.put(R.id.tvState, 27);
        sViewsWithIds.put(R.id.etState, 28);
        sViewsWithIds.put(R.id.spinnerCountry, 29);
        sViewsWithIds.put(R.id.spinnerTimeZone, 30);
        sViewsWithIds.put(R.id.tvZipCode, 31);
        sViewsWithIds.put(R.id.etZipCode, 32);
        sViewsWithIds.put(R.id.tvPhoneNumber, 33);
        sViewsWithIds.put(R.id.etPhoneNumber, 34);
        sViewsWithIds.put(R.id.tvMyService, 35);
        sViewsWithIds.put(R.id.etMyService, 36);
        sViewsWithIds.put(R.id.tvFacebook, 37);
        sViewsWithIds.put(R.id.etFacebook, 38);
        sViewsWithIds.put(R.id.tvTwitter, 39);
        sViewsWithIds.put(R.id.etTwitter, 40);
        sViewsWithIds.put(R.id.tvInstagram, 41);
        sViewsWithIds.put(R.id.etInstagram, 42);
        sViewsWithIds.put(R.id.tvLinkedin, 43);
        sViewsWithIds.put(R.id.etLinkedin, 44);
        sViewsWithIds.put(R.id.tvYouTube, 45);
        sViewsWithIds.put(R.id.etYouTube, 46);
        sViewsWithIds.put(R.id.tvProfilePicture, 47);
        sViewsWithIds.put(R.id.etProfilePicture, 48);
        sViewsWithIds.put(R.id.tvCertificates, 49);
        sViewsWithIds.put(R.id.etCertificates, 50);
        sViewsWithIds.put(R.id.recyclerviewCertificates, 51);
        sViewsWithIds.put(R.id.imageCertificate, 52);
        sViewsWithIds.put(R.id.tvTerms, 53);
        sViewsWithIds.put(R.id.etTerms, 54);
        sViewsWithIds.put(R.id.tvDisclosure, 55);
        sViewsWithIds.put(R.id.etDisclosure, 56);
        sViewsWithIds.put(R.id.tvOtherLocation, 57);
        sViewsWithIds.put(R.id.btnSubmit, 58);
    }

    /**
     * The size 59 is one more than the highest slot in the table (58), which leaves room for the
     * root at slot 0. If a view is added to the table, this count must rise to match, or the array
     * has no slot for it.
     */
    public FragmentManageProviderAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the parent constructor's parameter at the same position, not the slot
     * order. For example, the third argument, bindings[50], is the view registered under
     * R.id.etCertificates. The 0 after root is the local field count, since no fields are
     * observed.
     */
    private FragmentManageProviderAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[58]
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[50]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[56]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[42]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[44]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[48]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[54]
            , (android.widget.EditText) bindings[40]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[46]
            , (android.widget.EditText) bindings[32]
            , (android.widget.ImageView) bindings[52]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (android.widget.Spinner) bindings[29]
            , (com.androidbuts.multispinnerfilter.MultiSpinnerSearch) bindings[14]
            , (android.widget.Spinner) bindings[30]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[31]
            );
        // Clears any tag left on the root view, then setRootTag stores this binding on the root so
        // the binding can later be found from that view.
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first bindings pass runs after
        // construction instead of inside it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the instance lock, the same one hasPendingBindings and executeBindings take,
        // so this write cannot interleave with their reads or writes of the flag.
        synchronized(this) {
                // Only bit 0 is used, because the layout has no variables or observed fields that
                // would need bits of their own; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true only while the flag is nonzero. Once executeBindings has set it to 0, the
        // result stays false until invalidateAll runs again.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
