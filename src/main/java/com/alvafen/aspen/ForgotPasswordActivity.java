/*
 * Validates an email address on the device, then asks the server to start password recovery and
 * reports its answer in a modal dialog. onClick gates the request, so an empty or badly formed
 * address only produces a dialog, with no network call. forgotPassword runs asynchronously; both
 * callbacks dismiss the progress dialog before calling openAlertDialog, whose isBack flag decides
 * whether Ok also closes the screen.
 */
package com.alvafen.aspen;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alvafen.aspen.databinding.ActivityForgotPasswordBinding;
import com.alvafen.aspen.model.DefaultResponse;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.utils.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the email to forgot_password and shows the server's answer. Ok on a success answer goes
 * back to the login screen.
 */
public class ForgotPasswordActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityForgotPasswordBinding binding;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        // Not cancelable, so Back cannot hide it while a request is pending; each callback
        // dismisses it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        // The button is the only registered click source, so onClick does not check the view id.
        binding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Tools.hideSoftKeyboard(this);
        String email = binding.etEmail.getText().toString().trim();
        if (email.isEmpty()) {
            openAlertDialog(getString(R.string.alert_enter_email), false);
        } else if (!Tools.isValidEmailFormat(email)) {
            openAlertDialog(getString(R.string.alert_enter_valid_email), false);
        } else {
            forgotPassword(email);
        }
    }

    private void forgotPassword(String email) {
        progressDialog.show();
        RetrofitClient.getInstance().getApi().forgotPassword(email).enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                progressDialog.dismiss();
                // Retrofit gives a null body for non-2xx responses, which therefore take the
                // generic message.
                if (response.body() != null) {
                    // The server's status becomes isBack, so only a successful request closes the
                    // screen on Ok.
                    openAlertDialog(response.body().message, response.body().status);
                } else {
                    openAlertDialog("Something went wrong, please try again", false);
                }
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                progressDialog.dismiss();
                // Covers network errors and unreadable responses; the screen stays open.
                openAlertDialog("Something went wrong, please try again", false);
            }
        });
    }

    private void openAlertDialog(String message, final boolean isBack) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Not cancelable, so the user must press Ok and the isBack check always runs.
        builder.setCancelable(false);
        builder.setTitle("Forgot password...");
        builder.setMessage(message);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (isBack) {
                    finish();
                }
            }
        });
        builder.show();
    }
}
