/*
 * Shows the chat between the logged-in provider and the professional passed in the fragment
 * arguments, and sends text with at most one attachment. ChatViewModel returns the message list as
 * observable data and calls back through the ViewListener methods for progress, toasts and a
 * completed send. An attachment goes from the attachment icon through verifyPermissions and
 * onRequestPermissionsResult, then the bottom sheet, then the camera, gallery or document picker,
 * and finally onActivityResult, which stores a multipart part in fileToSend. sendMessage passes
 * that field along, and each new message list sets it back to null, so an attachment rides on one
 * send only.
 */
package com.alvafen.aspen.view.chat;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.adapters.ChatAdapter;
import com.alvafen.aspen.databinding.FragmentProfessionalChatBinding;
import com.alvafen.aspen.model.MessageDetails;
import com.alvafen.aspen.model.ProfessionalDetail;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.utils.FileOperation;
import com.alvafen.aspen.utils.FilePath;
import com.alvafen.aspen.utils.Tools;
import com.alvafen.aspen.viewmodel.ChatViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.MultipartBody;

import ru.bartwell.exfilepicker.ExFilePicker;
import ru.bartwell.exfilepicker.data.ExFilePickerResult;
import ru.bartwell.exfilepicker.ui.activity.ExFilePickerActivity;

public class ProviderChatFragment extends Fragment implements ChatViewModel.ViewListener {

    private static final String TAG = "ProviderChatFrag";
    /**
     * Request codes that onActivityResult uses to tell the three picker results apart.
     */
    private static final int PICK_IMAGE_REQUEST = 101;
    private static final int CAPTURE_FROM_CAMERA = 102;
    private static final int PICK_FILE_REQUEST = 103;
    /**
     * Set to true by onRequestPermissionsResult when a permission is denied and no rationale may
     * be shown; verifyPermissions resets both to false before each request.
     */
    private boolean NEVER_ASK_CAMERA_PERMISSION,NEVER_ASK_STORAGE_PERMISSION;
    /**
     * verifyPermissions sets both to true, and onRequestPermissionsResult clears them only for
     * permissions named in the response.
     */
    private boolean permission_camera, permission_storage;
    private Uri selectedAttachment = null;
    /**
     * MediaStore row created before the camera starts; the camera writes the photo into it, and
     * onActivityResult reads it back.
     */
    private Uri selectedUri = null;
    /**
     * Last part built from a picked attachment, passed unchanged to sendProviderMessage; it is
     * null until something is picked and again after each list update.
     */
    MultipartBody.Part fileToSend = null;
    private ProfessionalDetail professionalDetail;
    private ChatViewModel viewModel;
    private FragmentProfessionalChatBinding chatBinding;
    /**
     * Latest message list, kept in the reversed order it is shown in.
     */
    private ArrayList<MessageDetails> messageDetailsArrayList;

    public ProviderChatFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding has to exist before initialize, which attaches listeners to its views.
        chatBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_professional_chat, container, false);
        if (getArguments() != null) {
            // This stays null when no arguments are given, yet initialize reads professional_name
            // from it, so the arguments must carry "professionalDetail".
            professionalDetail = (ProfessionalDetail) getArguments().getSerializable("professionalDetail");
        }
        initialize();
        return chatBinding.getRoot();
    }

    private void initialize() {
        // The fragment registers itself as the listener, so the view model's results come back
        // through onProgress, onMessage and onMessageAdded.
        viewModel = new ChatViewModel(this);
        chatBinding.imageViewSendMsg.setOnClickListener(view -> {
            // Send does nothing while the text box is empty, even when an attachment is ready.
            if (!chatBinding.editTextMsg.getText().toString().isEmpty()) {
                sendMessage();
            }
        });
        chatBinding.imageViewAttachment.setOnClickListener(view -> {
            // verifyPermissions returns true only when nothing has to be requested; otherwise the
            // sheet is opened later from onRequestPermissionsResult.
            if (verifyPermissions()) {
                openBottomSheetDialog();
            }
        });
        // Messages are fetched for the pair of professional name and stored provider name, and the
        // observer is tied to the view's lifecycle owner.
        viewModel.getProviderMessages(professionalDetail.professional_name,
                SharedPrefManager.getInstance(getContext()).getProviderDetails().provider_name).observe(getViewLifecycleOwner(),messageDetailsArrayList -> {
            // The list is reversed in place before it is stored and shown, so [m3, m2, m1] from
            // the view model is shown as [m1, m2, m3].
            Collections.reverse(messageDetailsArrayList);
            this.messageDetailsArrayList = messageDetailsArrayList;
            setUpChatScreen(messageDetailsArrayList);
            // Clearing here drops the attachment once the updated list arrives, so the next send
            // carries only text unless a new file is picked.
            fileToSend = null;
        });
    }

    /**
     * Sends the current text and fileToSend; the input is cleared later in onMessageAdded, not
     * here.
     */
    private void sendMessage() {
        viewModel.sendProviderMessage(getContext(), professionalDetail.professional_name,
                SharedPrefManager.getInstance(getContext()).getProviderDetails().provider_name,
                chatBinding.editTextMsg.getText().toString(),fileToSend);
    }

    private void setUpChatScreen(ArrayList<MessageDetails> messageDetailsArrayList) {
        // A new adapter is built for each list update; the provider name is passed in, and a tap
        // on a row goes to openFile.
        ChatAdapter adapter = new ChatAdapter(getContext(), messageDetailsArrayList,
                SharedPrefManager.getInstance(getContext()).getProviderDetails().provider_name,
                new ChatAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClickListener(MessageDetails messageDetails, int position) {
                        openFile(messageDetails);
                    }
                });
        chatBinding.recyclerViewMsgList.setLayoutManager(new LinearLayoutManager(getContext()));
        chatBinding.recyclerViewMsgList.setHasFixedSize(true);
        chatBinding.recyclerViewMsgList.setAdapter(adapter);
        // An empty chat has no position to scroll to
        if (chatBinding.recyclerViewMsgList.getAdapter().getItemCount() > 0) {
            // Scrolls to the last index; with 5 messages that is position 4, the end of the
            // reversed list.
            chatBinding.recyclerViewMsgList.smoothScrollToPosition(chatBinding.recyclerViewMsgList.getAdapter().getItemCount() - 1);
        }
    }

    private void openFile(MessageDetails messageDetails) {
        // Only messages with a non-empty image name respond to a tap; the name is appended to
        // CHAT_IMAGES_URL to form the address that is opened.
        if(messageDetails.image != null && !messageDetails.image.isEmpty()) {
            FileOperation.openFile(getContext(), Constants.CHAT_IMAGES_URL + messageDetails.image);
        }
    }

    @Override
    public void onProgress(boolean state) {
        // Progress is shown through an activity reference kept statically in Constants, so that
        // reference must be set while this fragment is shown.
        Constants.providerDashboardActivity.showProgress(state);
    }

    @Override
    public void onMessage(String message,boolean flag) {
        // When flag is false the message is dropped without being shown.
        if(flag){
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onMessageAdded() {
        // Runs after a successful send; clearing focus moves focus off the input box.
        chatBinding.editTextMsg.setText(null);
        chatBinding.editTextMsg.clearFocus();
    }

    private void openBottomSheetDialog() {
        // The sheet's window background is made transparent so the layout's own background shows.
        final BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.AppTheme_NoActionBarMyDialog);
        dialog.setContentView(R.layout.bottom_sheet_file_type);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        TextView tvCamera = (TextView) dialog.findViewById(R.id.tvCamera);
        TextView tvGallery = (TextView) dialog.findViewById(R.id.tvGallery);
        TextView tvDocument = (TextView) dialog.findViewById(R.id.tvDocument);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tvCancel);
        // Each option starts its picker and then dismisses the sheet; Cancel only dismisses it.
        tvDocument.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDocumentPicker();
                dialog.dismiss();
            }
        });
        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCamera();
                dialog.dismiss();
            }
        });
        tvGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImageChooser();
                dialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void openDocumentPicker() {
        // Options go to ExFilePicker as plain extras: one file at a time, files only, sorted by
        // name, and only pdf, doc, docx and zip shown.
        Intent intent = new Intent(getContext(), ExFilePickerActivity.class);
        intent.putExtra("CAN_CHOOSE_ONLY_ONE_ITEM", true);
        intent.putExtra("IS_NEW_FOLDER_BUTTON_DISABLED", true);
        intent.putExtra("CHOICE_TYPE", ExFilePicker.ChoiceType.FILES);
        intent.putExtra("IS_SORT_BUTTON_DISABLED", false);
        intent.putExtra("IS_QUIT_BUTTON_ENABLED", true);
        intent.putExtra("SORTING_TYPE", ExFilePicker.SortingType.NAME_ASC);
        intent.putExtra("USE_FIRST_ITEM_AS_UP_ENABLED", true);
        intent.putExtra("SHOW_ONLY_EXTENSIONS", new String[]{"pdf", "doc", "docx", "zip"});
        startActivityForResult(intent, PICK_FILE_REQUEST);
    }

    private void openImageChooser() {
        // ACTION_PICK on the external images collection lets the user choose an existing image.
        Intent i = new Intent(Intent.ACTION_PICK);
        i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(i, PICK_IMAGE_REQUEST);
    }

    private void openCamera() {
        // An empty MediaStore entry titled temp.jpg is inserted first, and EXTRA_OUTPUT tells the
        // camera to write the full image to its URI; the result intent's data is not read for this
        // request.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "temp.jpg");
        selectedUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, selectedUri);
        startActivityForResult(intent, CAPTURE_FROM_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so any earlier attachment stays in fileToSend.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PICK_IMAGE_REQUEST) {
                try {
                    // The resolved path is used only for the file name on the label; the part is
                    // built from the content URI under the form name "image".
                    selectedAttachment = data.getData();
                    String path = FilePath.getPath(getContext(),selectedAttachment);
                    fileToSend = Tools.prepareFilePart(getContext(), "image", selectedAttachment);
                    chatBinding.tvAttachment.setText(new File(path).getName());
                    chatBinding.tvAttachment.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (requestCode == CAPTURE_FROM_CAMERA) {
                try {
                    // The part resolves the same path itself, so a path that can't be resolved
                    // fails there and the previous attachment stays.
                    fileToSend = Tools.prepareFilePart(getContext(), "image", selectedUri);
                    String path = FilePath.getPath(getContext(),selectedUri);
                    chatBinding.tvAttachment.setText(new File(path).getName());
                    chatBinding.tvAttachment.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (requestCode == PICK_FILE_REQUEST) {
                // Every picked file is processed in order, and each one overwrites fileToSend, so
                // only the last one is kept; single-item mode normally leaves one.
                ExFilePickerResult fileObj = ExFilePickerResult.getFromIntent(data);
                String file_path;
                if (fileObj != null && fileObj.getCount() > 0) {
                    for (int i = 0; i < fileObj.getCount(); i++) {
                        try {
                            // The folder path and file name are joined by plain concatenation,
                            // with no separator added.
                            file_path = fileObj.getPath() + fileObj.getNames().get(i);
                            File newFile = new File(file_path);
                            Uri fileUri = Uri.fromFile(newFile);
                            String fileName = newFile.getName();
                            // Documents are sent under the form name "certificates[]", unlike
                            // images, which use "image".
                            fileToSend = Tools.getDocumentMultipart(getContext(), fileName, fileUri, newFile, file_path,"certificates[]");
                            chatBinding.tvAttachment.setText(fileName);
                            chatBinding.tvAttachment.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getContext(), "Could not attach the selected file", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests whatever is missing and returns false, or returns true when storage and camera are
     * all granted. If all three are denied, all three are requested; otherwise, if both storage
     * permissions are denied, those two are requested; otherwise a denied camera is requested
     * alone. Example: storage granted and camera denied leads to a request for CAMERA only, and
     * false is returned.
     */
    public boolean verifyPermissions() {
        // All three requests share code 1, and onRequestPermissionsResult does not check the code.
        final int REQUEST_PERMISSION_STORAGE = 1;
        permission_storage = true;
        permission_camera = true;
        NEVER_ASK_STORAGE_PERMISSION = false;
        NEVER_ASK_CAMERA_PERMISSION = false;
        int permissionStorage = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
        int permissionStorage2 = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionCamera = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
        if (permissionStorage != PackageManager.PERMISSION_GRANTED &&
                permissionStorage2 != PackageManager.PERMISSION_GRANTED && permissionCamera != PackageManager.PERMISSION_GRANTED) {
            String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            };
            requestPermissions(PERMISSIONS_STORAGE, REQUEST_PERMISSION_STORAGE);
        } else {
            if (permissionStorage != PackageManager.PERMISSION_GRANTED &&
                    permissionStorage2 != PackageManager.PERMISSION_GRANTED) {
                String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
                requestPermissions(PERMISSIONS_STORAGE, REQUEST_PERMISSION_STORAGE);
            } else if (permissionCamera != PackageManager.PERMISSION_GRANTED) {
                String[] PERMISSIONS_CAMERA = {Manifest.permission.CAMERA,};
                requestPermissions(PERMISSIONS_CAMERA, REQUEST_PERMISSION_STORAGE);
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only permissions named in this response are checked. A denial that still allows a
        // rationale clears the flag without marking never-ask; a denial without one also sets the
        // never-ask flag.
        for (String permission : permissions) {
            if (permission.equalsIgnoreCase(Manifest.permission.READ_EXTERNAL_STORAGE) || permission.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                    permission_storage = false;
                } else {
                    if (ActivityCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
                        permission_storage = true;
                    } else {
                        // Denied without a rationale: "never ask again" was chosen
                        permission_storage = false;
                        NEVER_ASK_STORAGE_PERMISSION = true;
                    }
                }
            }
            if (permission.equalsIgnoreCase(Manifest.permission.CAMERA)) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                    permission_camera = false;

                } else {
                    if (ActivityCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
                        permission_camera = true;
                    } else {
                        permission_camera = false;
                        NEVER_ASK_CAMERA_PERMISSION = true;
                    }
                }
            }
        }
        // Permissions left out of this request keep the true value that verifyPermissions set, so
        // a camera-only grant still opens the sheet.
        if (permission_camera && permission_storage) {
            openBottomSheetDialog();
        } else {
            // Location is always passed as false from here.
            checkForNeverAskPermission(NEVER_ASK_STORAGE_PERMISSION, NEVER_ASK_CAMERA_PERMISSION, false);
        }
    }

    /**
     * Picks a label in the order location, storage and camera together, storage, camera; if no
     * never-ask flag is set, the user may still be asked again, so no dialog is shown.
     */
    private void checkForNeverAskPermission(boolean NEVER_ASK_STORAGE_PERMISSION, boolean NEVER_ASK_CAMERA_PERMISSION, boolean NEVER_ASK_LOCATION_PERMISSION) {
        boolean nothingSelected = false;
        String screen_name = "";
        if (NEVER_ASK_LOCATION_PERMISSION) {
            screen_name = "Location";
            nothingSelected = false;
        } else if (NEVER_ASK_STORAGE_PERMISSION && NEVER_ASK_CAMERA_PERMISSION) {
            screen_name = "Storage and Camera";
            nothingSelected = false;
        } else if (NEVER_ASK_STORAGE_PERMISSION) {
            screen_name = "Storage";
            nothingSelected = false;
        } else if (NEVER_ASK_CAMERA_PERMISSION) {
            screen_name = "Camera";
            nothingSelected = false;
        } else {
            nothingSelected = true;
        }
        if (!nothingSelected) {
            // For example, when both storage and camera are never-ask, this reads "Please set
            // Storage and Camera permission from Settings."
            openDefaultDialog("Permission required !", "Please set " + screen_name + " permission from Settings.", true);
        }
    }

    /**
     * Settings always closes the dialog and opens the system app-details screen only when
     * go_to_settings is true; Cancel just closes it.
     */
    public void openDefaultDialog(String title, String Message, boolean go_to_settings) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(title);
        builder.setMessage(Message);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (go_to_settings) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    // A "package" URI with this app's package name makes the settings screen show
                    // this app.
                    Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                    intent.setData(uri);
                    startActivity(intent);
                }
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
