/*
 * Opens a remote file URL on the device. Image URLs are shown in an in-app full-screen dialog, and
 * every other URL is handed to an external app through a view intent whose MIME type is guessed
 * from the URL text. Both paths need the shared connection check to report internet access first;
 * otherwise only a toast is shown.
 */
package com.alvafen.aspen.utils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.squareup.picasso.Picasso;

public class FileOperation {


    public static void openFile(Context context, String fileUrl)  {


        if(Constants.connectionDetector.isConnectedToInternet()) {

            try {

                Uri path = Uri.parse(fileUrl);

                Intent intent_upload = new Intent(Intent.ACTION_VIEW);{
                    // Types are matched by substring anywhere in the URL, in this order. A URL
                    // containing .pdf is therefore treated as a PDF even if another extension
                    // appears, and .docx is already caught by the .doc test.
                    if (fileUrl.contains(".pdf")) {
                        intent_upload.setDataAndType(path, "application/pdf");
                    } else if (fileUrl.contains(".doc") || fileUrl.contains(".docx")) {
                        intent_upload.setDataAndType(path,"application/msword");
                    }else if (fileUrl.contains(".ppt") || fileUrl.contains(".pptx")) {
                        intent_upload.setDataAndType(path,"application/vnd.ms-powerpoint");
                    }else if (fileUrl.contains(".xls") || fileUrl.contains(".xlsx")) {
                        intent_upload.setDataAndType(path,"application/vnd.ms-excel");
                    }else if (fileUrl.contains(".jpg") || fileUrl.contains(".jpeg") || fileUrl.contains(".png") || fileUrl.contains(".gif")) {
                        // Images skip the intent entirely; the return stops the activity start
                        // below from running.
                        openImageViewer(context, fileUrl);
                        return;
                    }else if (fileUrl.contains(".zip")) {
                        intent_upload.setDataAndType(path, "application/zip");
                    }else{
                        intent_upload.setDataAndType(path, "*/*");
                    }
                }

                // The new-task flag lets this start from a Context that is not an Activity.
                intent_upload.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent_upload);

            }catch (ActivityNotFoundException e){
                e.printStackTrace();
                // Builds the toast text from the last path segment. For a segment report.xlsx the
                // last dot is at index 6, giving .xlsx; with no dot or no segment, the word this
                // is used instead.
                String segment = Uri.parse(fileUrl).getLastPathSegment();
                int dot = segment == null ? -1 : segment.lastIndexOf('.');
                String fileType = dot >= 0 ? segment.substring(dot) : "this";
                Toast.makeText(context, "No application found to open current " + fileType + " file type", Toast.LENGTH_SHORT).show();
            }

        }else {

            Toast.makeText(context, "No internet connection.", Toast.LENGTH_SHORT).show();

        }
    }



    public static void openImageViewer(Context context, String imageUrl){

        // The dialog uses a fullscreen no-title theme. Picasso fills the image view
        // asynchronously, so the dialog can appear before the image arrives, and the close button
        // is the only dismiss path set here.
        final Dialog nagDialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        nagDialog.setContentView(R.layout.dialog_image_preview);

        WindowManager.LayoutParams wlp = nagDialog.getWindow().getAttributes();
        wlp.windowAnimations = R.style.PauseDialogAnimation;

        ImageView ivImage = nagDialog.findViewById(R.id.imageSlider);
        ImageView imageClose = nagDialog.findViewById(R.id.imageClose);

        Picasso.get()
                .load(imageUrl)
                .into(ivImage);

        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nagDialog.dismiss();
            }
        });

        nagDialog.show();
    }
}
