/*
 * Shows the signed-in professional's chat thread and lets them send text with at most one pending
 * attachment. Messages come from a LiveData returned by ChatViewModel, which is built with this
 * fragment as its ViewListener, so the progress, toast and after-send callbacks below feed back
 * into the screen. Attachments come from a bottom sheet offering camera, gallery or document
 * picker, and every route ends in onActivityResult, which turns the choice into a multipart part
 * held in fileToSend until the next send. The sheet opens only once verifyPermissions passes,
 * either at once or later from onRequestPermissionsResult after it rechecks storage and camera
 * state.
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

public class ProfessionalChatFragment extends Fragment implements ChatViewModel.ViewListener {

    private static final String TAG = "ProfessionalChatFrag";
    private FragmentProfessionalChatBinding chatBinding;
    /**
     * Request codes that onActivityResult uses to tell the gallery, camera and document results
     * apart, so the three values must stay distinct.
     */
    private static final int PICK_IMAGE_REQUEST = 101;
    private static final int CAPTURE_FROM_CAMERA = 102;
    private static final int PICK_FILE_REQUEST = 103;

    /**
     * Result of the latest permission round: both are set to true by verifyPermissions and only
     * lowered by onRequestPermissionsResult, which opens the attachment sheet just when both stay
     * true.
     */
    private boolean permission_storage, permission_camera;
    /**
     * Raised when a permission is denied and no rationale should be shown; the code treats that as
     * a permanent denial and answers with a dialog that points to Settings.
     */
    private boolean NEVER_ASK_STORAGE_PERMISSION;
    private boolean NEVER_ASK_CAMERA_PERMISSION;


    private Uri selectedAttachment = null;
    private ArrayList<MessageDetails> messageDetailsArrayList;
    private ChatViewModel viewModel;
    /**
     * MediaStore Uri created before a camera capture; it is kept in a field because the photo is
     * read back from this Uri, not from the result Intent, in onActivityResult.
     */
    private Uri selectedUri = null;

    /**
     * Pending attachment for the next send, where null means text only; each successful pick
     * replaces it, and each delivery of the message list resets it to null.
     */
    MultipartBody.Part fileToSend = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        chatBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_professional_chat, container, false);

        initialize();

        return chatBinding.getRoot();
    }

    private void initialize() {

        viewModel = new ChatViewModel(this);

        // Observing with the view's lifecycle owner ties the subscription to the fragment's view,
        // so updates stop once that view is destroyed.
        viewModel.getProfessionalMessages(SharedPrefManager.getInstance(getContext())
                .getProfessional().professional_name)
                .observe(getViewLifecycleOwner(), messageDetailsArrayList -> {

                    // The list is reversed in place, so the reversed order is what is stored in
                    // the field and handed to the adapter.
                    Collections.reverse(messageDetailsArrayList);

                    this.messageDetailsArrayList = messageDetailsArrayList;
                    setUpChatScreen(messageDetailsArrayList);
                    // Clearing here is the only reset of the pending attachment in this class,
                    // which is why sendMessage leaves it alone.
                    fileToSend = null;
                });

        chatBinding.imageViewSendMsg.setOnClickListener(view -> {

            // A send needs text or an attachment: an empty box with fileToSend null does nothing,
            // while an empty box with a picked file still sends.
            if (!chatBinding.editTextMsg.getText().toString().isEmpty() || fileToSend != null)
                sendMessage();
        });

        chatBinding.imageViewAttachment.setOnClickListener(view1 -> {

            // When verifyPermissions has to request permissions it returns false, and the sheet is
            // opened from onRequestPermissionsResult instead.
            if (verifyPermissions())
                openBottomSheetDialog();
        });

    }

    private void sendMessage() {

        // Only the label is hidden; fileToSend keeps its part until the messages observer clears
        // it.
        chatBinding.tvAttachment.setVisibility(View.GONE);

        viewModel.sendProfessionalMessage(getContext(),
                SharedPrefManager.getInstance(getContext()).getProfessional().id,
                SharedPrefManager.getInstance(getContext()).getProfessional().professional_name,
                chatBinding.editTextMsg.getText().toString(), fileToSend);
    }

    private void setUpChatScreen(ArrayList<MessageDetails> messageDetailsArrayList) {

        // A new adapter is built on every delivery, given the professional's name along with the
        // list, and item taps are routed to openFile.
        ChatAdapter chatAdapter = new ChatAdapter(getContext(), messageDetailsArrayList, SharedPrefManager.getInstance(getContext()).getProfessional().professional_name, new ChatAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(MessageDetails messageDetails, int position) {
                openFile(messageDetails);
            }
        });
        chatBinding.recyclerViewMsgList.setLayoutManager(new LinearLayoutManager(getContext()));
        chatBinding.recyclerViewMsgList.setHasFixedSize(true);
        chatBinding.recyclerViewMsgList.setAdapter(chatAdapter);

        // An empty chat has no position to scroll to
        if (chatBinding.recyclerViewMsgList.getAdapter().getItemCount() > 0)
            chatBinding.recyclerViewMsgList.smoothScrollToPosition(chatBinding.recyclerViewMsgList.getAdapter().getItemCount() - 1);
    }

    private void openFile(MessageDetails messageDetails) {

        // Only messages with a non-empty image name react to a tap; the URL is the chat-images
        // base URL followed directly by that name.
        if (messageDetails.image != null && !messageDetails.image.isEmpty())
            FileOperation.openFile(getContext(), Constants.CHAT_IMAGES_URL + messageDetails.image);
    }

    @Override
    public void onProgress(boolean showProgress) {
        // Progress is shown through a static activity reference held in Constants, so this needs
        // that field to be set while the chat is visible.
        Constants.professionalDashboardActivity.showProgress(showProgress);
    }

    @Override
    public void onMessage(String message, boolean isToast) {
        // Messages flagged as non-toast are dropped; nothing else is shown for them.
        if (isToast)
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMessageAdded() {
        // Runs after the view model reports a message as added, emptying and unfocusing the input.
        chatBinding.editTextMsg.setText(null);
        chatBinding.editTextMsg.clearFocus();
    }

    /************************************* CODE TO PICK FILE FROM STORAGE, CAMERA*************************************************************/

    private void openBottomSheetDialog() {

        final BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.AppTheme_NoActionBarMyDialog);
        dialog.setContentView(R.layout.bottom_sheet_file_type);

        // A transparent window background lets only the layout's own background show around the
        // sheet.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView tvCamera = dialog.findViewById(R.id.tvCamera);
        TextView tvGallery = dialog.findViewById(R.id.tvGallery);
        TextView tvDocument = dialog.findViewById(R.id.tvDocument);
        TextView tvCancel = dialog.findViewById(R.id.tvCancel);

        // Each option launches its picker and then dismisses the sheet; the outcome returns
        // through onActivityResult under that picker's request code.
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
        Intent intent = new Intent(getContext(), ExFilePickerActivity.class);
        // The picker allows a single file limited to pdf, doc, docx and zip, which the
        // PICK_FILE_REQUEST branch relies on.
        intent.putExtra("CAN_CHOOSE_ONLY_ONE_ITEM", true);
        intent.putExtra("SHOW_ONLY_EXTENSIONS", new String[]{"pdf", "doc", "docx", "zip"});
        intent.putExtra("IS_NEW_FOLDER_BUTTON_DISABLED", true);
        intent.putExtra("CHOICE_TYPE", ExFilePicker.ChoiceType.FILES);
        intent.putExtra("IS_SORT_BUTTON_DISABLED", false);
        intent.putExtra("IS_QUIT_BUTTON_ENABLED", true);
        intent.putExtra("SORTING_TYPE", ExFilePicker.SortingType.NAME_ASC);
        intent.putExtra("USE_FIRST_ITEM_AS_UP_ENABLED", true);
        startActivityForResult(intent, PICK_FILE_REQUEST);
    }

    private void openImageChooser() {

        Intent intent = new Intent(Intent.ACTION_PICK);
        // This picks from the external image collection, which holds the user's photos.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, PICK_IMAGE_REQUEST);

    }

    private void openCamera() {

        ContentValues cv = new ContentValues();
        cv.put(MediaStore.Images.Media.TITLE, "temp.jpg");
        // Inserting an empty MediaStore image row yields the Uri that EXTRA_OUTPUT hands to the
        // camera app, which writes the photo into it.
        selectedUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, selectedUri);
        startActivityForResult(intent, CAPTURE_FROM_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored, so an earlier attachment and its label stay as
        // they were.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == PICK_IMAGE_REQUEST) {

                try {
                    // A missing result Intent or Uri throws here and lands in the catch below,
                    // leaving the previous attachment untouched.
                    Uri imageUri = data.getData();
                    // prepareFilePart resolves the same path, so if it cannot be resolved the part
                    // throws first and the previous attachment and label stay.
                    String selectedPath = FilePath.getPath(getContext(), imageUri);//Get Media Path
                    //Prepare File Part to send
                    fileToSend = Tools.prepareFilePart(getContext(), "image", imageUri);
                    File attachmentFile = new File(selectedPath);
                    chatBinding.tvAttachment.setText(attachmentFile.getName());
                    chatBinding.tvAttachment.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                    // Failures in the image branches are only logged; unlike the document branch,
                    // the user sees no message.
                    e.printStackTrace();
                }

            } else if (requestCode == CAPTURE_FROM_CAMERA) {

                try {
                    // Here the part is built before the path is resolved, so if getPath fails the
                    // new part is already set while the label keeps its old text.
                    fileToSend = Tools.prepareFilePart(getContext(), "image", selectedUri);
                    String selectedPath = FilePath.getPath(getContext(), selectedUri);//Get Media Path
                    File attachmentFile = new File(selectedPath);
                    chatBinding.tvAttachment.setText(attachmentFile.getName());
                    chatBinding.tvAttachment.setVisibility(View.VISIBLE);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (requestCode == PICK_FILE_REQUEST) {

                // Each loop pass overwrites fileToSend and the label, so with several results the
                // last one wins; the picker is set to return one.
                ExFilePickerResult result = ExFilePickerResult.getFromIntent(data);
                if (result != null && result.getCount() > 0) {
                    for (int i = 0; i < result.getCount(); i++) {

                        try {

                            // The full path is the result's directory string followed directly by
                            // the file name.
                            String path = result.getPath() + result.getNames().get(i);
                            File file = new File(path);
                            Uri uri = Uri.fromFile(file);
                            String name = file.getName();
                            // Documents go out under the part name certificates[], while both
                            // image routes use image.
                            fileToSend = Tools.getDocumentMultipart(getContext(), name, uri, file, path, "certificates[]");
                            chatBinding.tvAttachment.setText(name);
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

    //get permission
    public boolean verifyPermissions() {

        // Flags are reset on each check so onRequestPermissionsResult starts from granted and only
        // lowers what the new result denies.
        permission_storage = true;
        permission_camera = true;
        NEVER_ASK_STORAGE_PERMISSION = false;
        NEVER_ASK_CAMERA_PERMISSION = false;

        int permissionRead = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE);
        int permissionWrite = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int permissionCamera = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CAMERA);

        // Example: read, write and camera all denied requests all three; camera granted with both
        // storage permissions denied requests storage only.
        if (permissionRead != PackageManager.PERMISSION_GRANTED && permissionWrite != PackageManager.PERMISSION_GRANTED && permissionCamera != PackageManager.PERMISSION_GRANTED) {
            //None of the permissions has been granted, request storage and camera permissions
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA},
                    1);
        } else {

            // Storage counts as granted if either read or write is granted: read granted, write
            // denied and camera granted returns true.
            if (permissionRead != PackageManager.PERMISSION_GRANTED && permissionWrite != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        1);
            } else {

                if (permissionCamera == PackageManager.PERMISSION_GRANTED) {
                    //Storage and camera permissions have been granted
                    return true;
                } else {
                    // Every request uses code 1, and onRequestPermissionsResult does not check the
                    // code.
                    requestPermissions(new String[]{Manifest.permission.CAMERA},
                            1);
                }
            }
        }

        // Reached whenever a request was issued, so the caller must wait for the result callback.
        return false;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        /**** loop to check permission */

        for (String permission : permissions) {

            // Read and write both map onto permission_storage, so when both are in the result the
            // one handled last decides its value.
            if (permission.equalsIgnoreCase(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                    permission.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

                // A rationale being due means the permission was denied but may be asked again, so
                // it is not marked as never-ask.
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                    permission_storage = false;
                } else {
                    // grantResults is not read; the current state is queried again for each
                    // permission.
                    if (ActivityCompat.checkSelfPermission(getActivity(), permission)
                            == PackageManager.PERMISSION_GRANTED) {
                        permission_storage = true;
                    } else {
                        permission_storage = false;
                        NEVER_ASK_STORAGE_PERMISSION = true;
                    }
                }

            } else if (permission.equalsIgnoreCase(Manifest.permission.CAMERA)) {

                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
                    permission_camera = false;
                } else {
                    if (ActivityCompat.checkSelfPermission(getActivity(), permission)
                            == PackageManager.PERMISSION_GRANTED) {
                        permission_camera = true;
                    } else {
                        NEVER_ASK_CAMERA_PERMISSION = true;
                        permission_camera = false;
                    }
                }
            }
        }

        // If only camera was requested, permission_storage still holds the true set by
        // verifyPermissions, so a camera grant alone opens the sheet.
        if (permission_storage && permission_camera) {
            openBottomSheetDialog();
        } else
            checkForNeverAskPermission(NEVER_ASK_STORAGE_PERMISSION, NEVER_ASK_CAMERA_PERMISSION, false);
    }

    /**
     * The sole caller passes the two never-ask flags as the first two arguments and false as the
     * third, so the Location branch is not reached from it.
     */
    private void checkForNeverAskPermission(boolean isStorageGranted, boolean isCameraGranted, boolean isLocationGranted) {

        String permission = "";
        boolean isDenied = true;

        if (isLocationGranted) {
            isDenied = true;
            permission = "Location";
        } else {
            if (isStorageGranted && isCameraGranted) {
                isDenied = true;
                permission = "Storage and Camera";
            } else {

                if (isStorageGranted) {
                    isDenied = true;
                    permission = "Storage";
                } else if (isCameraGranted) {
                    isDenied = true;
                    permission = "Camera";
                } else
                    isDenied = false;
            }
        }

        // Example: storage never-ask true and camera never-ask false gives "Please set Storage
        // permission from Settings."; with both false, no dialog appears.
        if (isDenied) {
            String msg = "Please set " + permission + " permission from Settings.";
            boolean goto_settings = true;
            openDefaultDialog("Permission required !", msg, goto_settings);
        }
    }

    public void openDefaultDialog(String title, String message, final boolean go_to_settings) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setIcon(R.mipmap.ic_launcher);
        // With go_to_settings true, which is what the only caller passes, Settings opens this
        // app's details page using a package Uri built from the context's package name.
        builder.setPositiveButton("Settings", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                dialog.dismiss();
                if (go_to_settings) {
                    Intent settingsIntent = new Intent();
                    settingsIntent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", getContext().getPackageName(), null);
                    settingsIntent.setData(uri);
                    startActivity(settingsIntent);

                }
            }
        });

        // Cancel only closes the dialog; the attachment sheet is not opened.
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        builder.show();
    }


}
