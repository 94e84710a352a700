/*
 * Lets a logged-in professional or provider create a new service entry or edit an existing one,
 * with a name, a description, a main category and an image. onCreateView builds a
 * ServicesViewModel with this fragment as its listener and inflates the binding. initialize then
 * fills the form from a "service" argument when one is present and observes the main-service list,
 * while initEditTexts wires the floating labels and the category spinner. Tapping the image field
 * runs a permission check, then a bottom sheet starts the camera or the gallery, and
 * onActivityResult turns the result into a multipart part. The add button validates the form and
 * calls viewModel.addService, whose callbacks drive the dashboard activity held in Constants.
 */
package com.alvafen.aspen.view.services;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.adapters.StringSpinnerAdapter;
import com.alvafen.aspen.databinding.FragmentAddServicesBinding;
import com.alvafen.aspen.model.MainServicesDetail;
import com.alvafen.aspen.model.ProfessionalDetail;
import com.alvafen.aspen.model.ProfessionalServiceDetail;
import com.alvafen.aspen.model.ProviderDetail;
import com.alvafen.aspen.model.ServiceTypeResponse;
import com.alvafen.aspen.pojo.MainServicesData;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.utils.FilePath;
import com.alvafen.aspen.utils.Tools;
import com.alvafen.aspen.viewmodel.ServicesViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MultipartBody;

public class AddServicesFragment extends Fragment implements View.OnClickListener, ServicesViewModel.ViewListener {
    private static final String TAG = "AddServicesFragment";

    /**
     * Created in onCreateView and read by almost every method, so no view work may run before
     * inflation.
     */
    private FragmentAddServicesBinding servicesBinding;
    /**
     * Built with this fragment as its ViewListener, so its results come back through showMessage,
     * showProgress, onServiceAdded and onServiceUpdated.
     */
    private ServicesViewModel viewModel;
    /**
     * Loaded only when user_type is "professional"; onClick reads it only on that branch.
     */
    private ProfessionalDetail professionalDetail;
    /**
     * Main services whose disp_status is "yes", in spinner order minus the header row, so spinner
     * position p maps to categories.get(p - 1).
     */
    private ArrayList<MainServicesDetail> categories;
    /**
     * Loaded only when user_type is "provider"; read on the non-professional branches of onClick.
     */
    private ProviderDetail providerDetail;
    /**
     * The two request codes let onActivityResult tell a gallery pick from a camera capture.
     */
    private static final int PICK_IMAGE_REQUEST = 101;
    private static final int CAPTURE_FROM_CAMERA = 102;
    /**
     * MediaStore row created by openCamera; the camera writes into it and onActivityResult reads
     * it back for CAPTURE_FROM_CAMERA.
     */
    private Uri selectedUri = null;
    /**
     * Upload part named "service_image"; it stays null until a pick or capture succeeds, and
     * validateInputs requires it only when adding.
     */
    private MultipartBody.Part selectedServiceImage = null;
    /**
     * True only when a service argument exists and its "isUpdate" boolean is true; it chooses the
     * add or update path and relaxes the image check.
     */
    private boolean isUpdateFlag;
    /**
     * Service passed in for editing; its s_id names the record on update and its
     * s_main_service_category preselects the spinner.
     */
    private ProfessionalServiceDetail professionalServiceDetail;
    /**
     * Reset to true by verifyPermissions, then lowered per permission in
     * onRequestPermissionsResult.
     */
    private boolean permission_storage, permission_camera;
    /**
     * Set when a requested permission ends up neither granted nor eligible for a rationale, which
     * sends the user to the Settings dialog instead.
     */
    private boolean NEVER_ASK_STORAGE_PERMISSION, NEVER_ASK_CAMERA_PERMISSION;

    /**
     * Compared against "professional" and "provider"; a value matching neither leaves both detail
     * fields null.
     */
    String userType = "";

    public AddServicesFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view model must exist before initialize observes its LiveData, and the binding must
        // exist before initialize and initEditTexts write to its views.
        viewModel = new ServicesViewModel(this);
        // Inflate the layout for this fragment
        servicesBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_services, container, false);

        initialize();
        initEditTexts();

        return servicesBinding.getRoot();
    }

    private void initialize() {
        userType = SharedPrefManager.getInstance(getContext()).getUserDetails().user_type;
        if (userType.equals("professional")) {
            professionalDetail = SharedPrefManager.getInstance(getContext()).getProfessional();
        }
        if (userType.equals("provider")) {
            providerDetail = SharedPrefManager.getInstance(getContext()).getProviderDetails();
        }

        // A "service" argument means edit mode; without one the screen adds a new service.
        if (getArguments() != null) {
            professionalServiceDetail = (ProfessionalServiceDetail) getArguments().getSerializable("service"); //to retrieve the Object

        }

        // Prefills the fields from the stored service; each caption above a field is shown only
        // when that field has text.
        if (professionalServiceDetail != null) {
            // getArguments is non-null here, since professionalServiceDetail can only come from
            // it.
            isUpdateFlag = getArguments().getBoolean("isUpdate");

            servicesBinding.etDescription.setText(professionalServiceDetail.s_service_description);
            servicesBinding.etServiceName.setText(professionalServiceDetail.s_service_name);
            servicesBinding.etServiceImage.setText(professionalServiceDetail.s_service_image);

            if (servicesBinding.etServiceImage.getText().toString().length() > 0) {
                servicesBinding.tvServiceImage.setVisibility(View.VISIBLE);
            } else {
                servicesBinding.tvServiceImage.setVisibility(View.GONE);
            }

            if (servicesBinding.etServiceName.getText().toString().length() > 0) {
                servicesBinding.tvServiceName.setVisibility(View.VISIBLE);
            } else {
                servicesBinding.tvServiceName.setVisibility(View.GONE);
            }

            if (servicesBinding.etDescription.getText().toString().length() > 0) {
                servicesBinding.tvDescription.setVisibility(View.VISIBLE);
            } else {
                servicesBinding.tvDescription.setVisibility(View.GONE);
            }

            servicesBinding.btnAddService.setText("UPDATE");
            // The global flag is written on every entry, so it always reflects the mode of the
            // screen most recently opened.
            Constants.UPADTE_SERVICE_FLAG = true;
        } else {
            Constants.UPADTE_SERVICE_FLAG = false;
        }

        servicesBinding.etServiceImage.setOnClickListener(this);
        servicesBinding.btnAddService.setOnClickListener(this);

        categories = new ArrayList<>();
        // Tied to the view lifecycle so the callback stops with the view; for example, resultdata
        // [A yes, B no, C yes] gives categories [A, C] and spinner rows ["Main Service", A, C].
        viewModel.getAllMainServices().observe(getViewLifecycleOwner(), new Observer<MainServicesData>() {
            @Override
            public void onChanged(MainServicesData mainServicesData) {
                ArrayList<MainServicesDetail> temp = new ArrayList<MainServicesDetail>();
                for (int i = 0; i < mainServicesData.resultdata.size(); i++) {
                    if (mainServicesData.resultdata.get(i).disp_status.equals("yes")) {
                        temp.add(mainServicesData.resultdata.get(i));
                    }

                }
                categories = temp;
                setMainCategorySpinner();
                // The second step of the form is revealed only once the categories have loaded.
                servicesBinding.layoutStepTwo.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initEditTexts() {
        servicesBinding.etServiceName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus the caption appears after a 100 ms delay posted to a Handler on the
                // main thread's looper; on blur it stays only if the field has text, and INVISIBLE
                // keeps its space, unlike the GONE used in initialize.
                if (hasFocus == true) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            servicesBinding.tvServiceName.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (servicesBinding.etServiceName.getText().length() > 0) {
                        servicesBinding.tvServiceName.setVisibility(View.VISIBLE);
                    } else {
                        servicesBinding.tvServiceName.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        servicesBinding.etDescription.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == true) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            servicesBinding.tvDescription.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (servicesBinding.etDescription.getText().length() > 0) {
                        servicesBinding.tvDescription.setVisibility(View.VISIBLE);
                    } else {
                        servicesBinding.tvDescription.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        servicesBinding.etServiceType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus == true) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            servicesBinding.tvServiceType.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                } else {
                    if (servicesBinding.etServiceType.getText().length() > 0) {
                        servicesBinding.tvServiceType.setVisibility(View.VISIBLE);
                    } else {
                        servicesBinding.tvServiceType.setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        // While a finger is down, the parent is told not to intercept, so the multi-line
        // description scrolls itself instead of the enclosing container; interception is allowed
        // again on ACTION_UP.
        servicesBinding.etDescription.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (v.getId() == R.id.etDescription) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }
                }
                // Returning false leaves the EditText to handle the touch as usual, so typing and
                // cursor moves still work.
                return false;
            }
        });


        servicesBinding.spinnerMainServices.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is the "Main Service" header and fetches nothing; for example,
                // position 2 loads the type of categories.get(1). The setSelection call in edit
                // mode also reaches this listener.
                if (i != 0) {
                    getServiceType(categories.get(i - 1).id);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Each call observes whatever LiveData the view model returns for this id, then writes the
     * service type into its field and sets its caption the same way the focus listener does.
     */
    private void getServiceType(String mainServiceId) {
        viewModel.getServiceType(mainServiceId).observe(getViewLifecycleOwner(), new androidx.lifecycle.Observer<ServiceTypeResponse>() {
            @Override
            public void onChanged(ServiceTypeResponse serviceTypeResponse) {
                servicesBinding.etServiceType.setText(serviceTypeResponse.service_type);
                if (servicesBinding.etServiceType.getText().length() > 0) {
                    servicesBinding.tvServiceType.setVisibility(View.VISIBLE);
                } else {
                    servicesBinding.tvServiceType.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAddService:
                Tools.hideSoftKeyboard(getActivity());
                if (validateInputs()) {
                    // Subtracting 1 undoes the header offset; validateInputs has already ensured
                    // the position is at least 1, so the index is at least 0.
                    int position = servicesBinding.spinnerMainServices.getSelectedItemPosition() - 1;
                    MainServicesDetail mainServicesDetail = categories.get(position);

                    String user_type = SharedPrefManager.getInstance(getContext()).getUserDetails().user_type;


                    // Adding passes a null service id; the server-side record does not exist yet.
                    if (!isUpdateFlag) { // ADD SERVICE

                        if (user_type.equals("professional")) {
                            // Inside this branch user_type is "professional", so the ternaries
                            // yield the professional's id and name and an empty provider name.
                            viewModel.addService(isUpdateFlag, null,
                                    user_type.equals("professional") ? professionalDetail.id : "",
                                    user_type.equals("professional") ? professionalDetail.professional_name : "",
                                    user_type.equals("provider") ? providerDetail.provider_name : "",
                                    servicesBinding.etServiceName.getText().toString(), servicesBinding.etDescription.getText().toString(),
                                    mainServicesDetail.id, selectedServiceImage, user_type);
                        }
                        else {
                            // Any user_type other than "professional" lands here and sends the
                            // provider id, the contact first and last name joined by a space, and
                            // the provider name.
                            viewModel.addService(isUpdateFlag, null, providerDetail.id, providerDetail.contact_first_name + " " + providerDetail.contact_last_name, providerDetail.provider_name,
                                    servicesBinding.etServiceName.getText().toString(), servicesBinding.etDescription.getText().toString(),
                                    mainServicesDetail.id, selectedServiceImage, user_type);
                        }
                    } else { //UPDATE SERVICE
                        if (user_type.equals("professional")) {
                            // Same argument layout as adding but with the edited service's s_id;
                            // selectedServiceImage may be null when the user kept the existing
                            // image.
                            viewModel.addService(isUpdateFlag, professionalServiceDetail.s_id,
                                    user_type.equals("professional") ? professionalDetail.id : "",
                                    user_type.equals("professional") ? professionalDetail.professional_name : "",
                                    user_type.equals("provider") ? providerDetail.provider_name : "",
                                    servicesBinding.etServiceName.getText().toString(), servicesBinding.etDescription.getText().toString(),
                                    mainServicesDetail.id, selectedServiceImage, user_type);
                        }
                        else {
                            viewModel.addService(isUpdateFlag, professionalServiceDetail.s_id, providerDetail.id, providerDetail.contact_first_name + " " + providerDetail.contact_last_name, providerDetail.provider_name,
                                    servicesBinding.etServiceName.getText().toString(), servicesBinding.etDescription.getText().toString(),
                                    mainServicesDetail.id, selectedServiceImage, user_type);
                        }
                    }
                }

                break;

            case R.id.etServiceImage:
                Tools.hideSoftKeyboard(getActivity());
                // The sheet opens at once only if every permission is already granted; otherwise a
                // request is started and onRequestPermissionsResult opens the sheet on success.
                boolean verify = verifyPermissions();
                if (verify)
                    openBottomSheetDialog();
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with a single toast: name, image (add mode
     * only), category (position 0 is the header) and description. Text made only of whitespace
     * counts as empty because of trim.
     */
    private boolean validateInputs() {
        if (servicesBinding.etServiceName.getText().toString().trim().isEmpty()) {
            showMessage("Please enter service name.", true);
            return false;
        } else if (selectedServiceImage == null && !isUpdateFlag) {
            showMessage("Please select service image.", true);
            return false;
        } else if (servicesBinding.spinnerMainServices.getSelectedItemPosition() < 1) {
            showMessage("Please select main service category.", true);
            return false;
        }
        else if (servicesBinding.etDescription.getText().toString().trim().isEmpty()) {
            showMessage("Please enter service description.", true);
            return false;
        }

        return true;
    }

    @Override
    public void showMessage(String message, boolean longMsg) {
        // Messages passed with longMsg false are not shown at all.
        if (longMsg)
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void showProgress(boolean show) {
        // Progress is forwarded to the dashboard activity stored in Constants; any type other than
        // "provider" goes to the professional dashboard.
        String user_type = SharedPrefManager.getInstance(getContext()).getUserDetails().user_type;
        if (user_type.equals("provider")) {
            Constants.providerDashboardActivity.showProgress(show);
        } else {
            Constants.professionalDashboardActivity.showProgress(show);
        }
    }

    @Override
    public void onNoResults(boolean isEmpty, String msg) {

    }

    @Override
    public void onServiceAdded(boolean isAdded) {
        // FORCE_BACKPRESS is set before onBackPressed is called on the dashboard, which leaves
        // this form after a successful add.
        Constants.FORCE_BACKPRESS = true;
        String user_type = SharedPrefManager.getInstance(getContext()).getUserDetails().user_type;
        if (user_type.equals("provider")) {
            Constants.providerDashboardActivity.onBackPressed();
        } else {
            Constants.professionalDashboardActivity.onBackPressed();
        }
    }

    @Override
    public void onServiceUpdated(boolean isAdded) {
        // Same exit as onServiceAdded: set the global flag, then back out through the matching
        // dashboard.
        Constants.FORCE_BACKPRESS = true;
        String user_type = SharedPrefManager.getInstance(getContext()).getUserDetails().user_type;
        if (user_type.equals("provider")) {
            Constants.providerDashboardActivity.onBackPressed();
        } else {
            Constants.professionalDashboardActivity.onBackPressed();
        }
    }

    /**
     * The header goes in at index 0 and names follow in categories order, keeping spinner index i
     * + 1 paired with categories index i.
     */
    private void setMainCategorySpinner() {
        if (categories != null) {
            ArrayList<String> categoryName = new ArrayList<>();
            categoryName.add(0, "Main Service");
            for (MainServicesDetail c : categories) {
                categoryName.add(c.service_name);
            }

            servicesBinding.spinnerMainServices.setAdapter(new StringSpinnerAdapter(getContext(), categoryName));

            if (isUpdateFlag) {
                // In edit mode the stored category is selected, which in turn triggers the
                // service-type lookup in the spinner listener.
                servicesBinding.spinnerMainServices.setSelection(getSelectedMainService(categoryName));
            }
        }
    }

    /**
     * Linear search by id that returns a spinner index: a match at categories index 2 gives 3, and
     * no match gives 0, the header row.
     */
    private int getSelectedMainService(ArrayList<String> categoryName) {
        int serviceIndex = 0;
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).id.equals(professionalServiceDetail.s_main_service_category)) {
                serviceIndex = i + 1;
                break;
            }
        }
        return serviceIndex;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancel, leaves the previous image and part
        // untouched.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == PICK_IMAGE_REQUEST) {
                try {
                    Uri imageUri = data.getData();
                    // The part is built from the returned URI first; if the path lookup below then
                    // throws, that part is kept and only the stack trace is printed.
                    selectedServiceImage = Tools.prepareFilePart(getContext(), "service_image", imageUri);

                    String imgPath = FilePath.getPath(getContext(), imageUri);
                    // The field briefly holds the full path and is then overwritten with just the
                    // file name from File.getName.
                    servicesBinding.etServiceImage.setText(imgPath);
                    servicesBinding.etServiceImage.setSelection(servicesBinding.etServiceImage.getText().length());
                    File file = new File(imgPath);
                    servicesBinding.etServiceImage.setText(file.getName());
                    if (servicesBinding.etServiceImage.getText().toString().length() > 0) {
                        servicesBinding.tvServiceImage.setVisibility(View.VISIBLE);
                    } else {
                        servicesBinding.tvServiceImage.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == CAPTURE_FROM_CAMERA) {
                try {
                    // Relies on selectedUri having been stored by openCamera before the camera
                    // activity started.
                    selectedServiceImage = Tools.prepareFilePart(getContext(), "service_image", selectedUri);

                    String imgPath = FilePath.getPath(getContext(), selectedUri);

                    File file = new File(imgPath);
                    servicesBinding.etServiceImage.setText(file.getName());
                    servicesBinding.etServiceImage.setSelection(servicesBinding.etServiceImage.getText().length());

                    if (servicesBinding.etServiceImage.getText().toString().length() > 0) {
                        servicesBinding.tvServiceImage.setVisibility(View.VISIBLE);
                    } else {
                        servicesBinding.tvServiceImage.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void openImageChooser() {
        // ACTION_PICK over MediaStore external images limits the chooser to images, and the result
        // comes back under PICK_IMAGE_REQUEST.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, PICK_IMAGE_REQUEST);
    }

    private void openCamera() {
        // A MediaStore row titled temp.jpg is inserted first so the camera has a destination URI;
        // EXTRA_OUTPUT tells the camera app to write the full image there.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
        selectedUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, selectedUri);
        startActivityForResult(intent, CAPTURE_FROM_CAMERA);
    }


    /**
     * Resets all four flags, then requests the first missing group it matches and returns true
     * only when no request was issued. For example, with storage granted and camera denied, only
     * CAMERA is requested under code 1 and the result is false.
     */
    public boolean verifyPermissions() {
        permission_storage = true;
        permission_camera = true;
        NEVER_ASK_STORAGE_PERMISSION = false;
        NEVER_ASK_CAMERA_PERMISSION = false;

        int storage_permissionRead = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int storage_permissionWrite = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        int camera_permission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);

        if (storage_permissionRead != PackageManager.PERMISSION_GRANTED && storage_permissionWrite != PackageManager.PERMISSION_GRANTED && camera_permission != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
            return false;
        } else if (storage_permissionRead != PackageManager.PERMISSION_GRANTED && storage_permissionWrite != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return false;
        } else if (camera_permission != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Each returned permission is classed as follows: rationale available means denied but
        // askable, granted means allowed, and anything else means denied with no prompt left.
        // Permissions absent from the request keep the true set in verifyPermissions.
        for (String permission : permissions) {
            // READ and WRITE share permission_storage, so the one later in the array, WRITE,
            // decides the final value.
            if (permission.equalsIgnoreCase(Manifest.permission.READ_EXTERNAL_STORAGE) || permission.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                    permission_storage = false;
                } else if (ActivityCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
                    permission_storage = true;
                } else {
                    permission_storage = false;
                    NEVER_ASK_STORAGE_PERMISSION = true;
                }
            } else if (permission.equalsIgnoreCase(Manifest.permission.CAMERA)) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                    permission_camera = false;
                } else if (ActivityCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
                    permission_camera = true;
                } else {
                    permission_camera = false;
                    NEVER_ASK_CAMERA_PERMISSION = true;
                }
            }
        }
        // On success the sheet opens straight away, so the user does not have to tap the image
        // field again.
        if (permission_camera && permission_storage) {
            openBottomSheetDialog();
        } else {
            checkForNeverAskPermission(NEVER_ASK_STORAGE_PERMISSION, NEVER_ASK_CAMERA_PERMISSION, false);
        }
    }


    /**
     * Builds the permission label for the Settings dialog; the location branch is checked first,
     * and this fragment always passes false for it.
     */
    private void checkForNeverAskPermission(boolean NEVER_ASK_Storage, boolean NEVER_ASK_PHONE, boolean NEVER_ASK_GPS) {
        boolean ret = true;
        String permissionName = "";
        if (NEVER_ASK_GPS) {
            permissionName = "Location";
            ret = false;
        } else if (NEVER_ASK_Storage && NEVER_ASK_PHONE) {
            permissionName = "Storage and Camera";
            ret = false;
        } else if (NEVER_ASK_Storage) {
            permissionName = "Storage";
            ret = false;
        } else if (NEVER_ASK_PHONE) {
            permissionName = "Camera";
            ret = false;
        }
        // When no never-ask flag is set, no dialog appears, so a denial that can still be
        // re-prompted passes silently.
        if (!ret) openDefaultDialog("Permission required !",
                "Please set " + permissionName + " permission from Settings.", true);
    }

    public void openDefaultDialog(String title, String msg, final boolean go_to_settings) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Only when go_to_settings is true does the button open this app's details page,
                // built from ACTION_APPLICATION_DETAILS_SETTINGS and a "package" URI.
                if (go_to_settings) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }

            }
        });

        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    private void openBottomSheetDialog() {
        final BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.AppTheme_NoActionBarMyDialog);
        dialog.setContentView(R.layout.bottom_sheet);
        // The window background is made transparent so only the sheet layout's own drawing shows.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView tvCamera = dialog.findViewById(R.id.tvCamera);
        TextView tvGallery = dialog.findViewById(R.id.tvGallery);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);
        TextView tvDocument = dialog.findViewById(R.id.tvDocument);
        // The document option is hidden, leaving camera, gallery and cancel; each choice dismisses
        // the sheet after starting its intent.
        tvDocument.setVisibility(View.GONE);
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openCamera();
                dialog.dismiss();
            }
        });

        tvGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openImageChooser();
                dialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
