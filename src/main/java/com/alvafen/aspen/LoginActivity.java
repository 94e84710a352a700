/*
 * Validates the email and password fields, sends them to the sign-in endpoint with the platform
 * name and a device token, and on success hands the parsed response to onLoggedIn. onClick routes
 * the two clickable views: the login button through validateInputs and then signIn, the
 * forgot-password link straight to ForgotPasswordActivity. signIn's callback picks one of three
 * outcomes: success, a server message, or the generic error. showProgress brackets the request,
 * and onLoggedIn writes through SharedPrefManager before starting the dashboard with
 * SplashActivity's type-to-screen mapping.
 */
package com.alvafen.aspen;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alvafen.aspen.databinding.ActivityLoginBinding;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.pojo.LoginData;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.utils.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signs in with email and password, stores the user and the role's details and opens that role's
 * dashboard as a new task.
 */
public class LoginActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityLoginBinding binding;
    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        binding.btnLogin.setOnClickListener(this);
        binding.tvForgotPassword.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Tools.hideSoftKeyboard(this);
        // Views with other ids fall through the switch and do nothing.
        switch (view.getId()) {
            case R.id.btnLogin:
                if (validateInputs()) {
                    signIn();
                }
                break;
            case R.id.tvForgotPassword:
                startActivity(new Intent(this, ForgotPasswordActivity.class));
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure, which shows a dialog and moves focus;
     * with both fields empty, only the missing email is reported.
     */
    private boolean validateInputs() {
        String email = binding.etEmail.getText().toString().trim();
        if (email.isEmpty()) {
            openAlertDialog("Login...", getString(R.string.alert_enter_email));
            binding.etEmail.requestFocus();
            return false;
        } else if (!Tools.isValidEmailFormat(email)) {
            openAlertDialog("Login...", getString(R.string.alert_enter_valid_email));
            binding.etEmail.requestFocus();
            return false;
        } else if (binding.etPassword.getText().toString().isEmpty()) {
            openAlertDialog("Login...", "Please enter password.");
            binding.etPassword.requestFocus();
            return false;
        }
        return true;
    }

    private void signIn() {
        String deviceToken = ""; // push token: pass the messaging token here once there is one
        showProgress(true);
        // The email is trimmed exactly as in validateInputs, so the sent value is the one that was
        // checked; "android" is passed as the platform.
        RetrofitClient.getInstance().getApi().signIn(binding.etEmail.getText().toString().trim(), binding.etPassword.getText().toString(), "android", deviceToken).enqueue(new Callback<LoginData>() {
            @Override
            public void onResponse(Call<LoginData> call, Response<LoginData> response) {
                showProgress(false);
                // A body with status false carries the server's reason, which the next branch
                // shows.
                if (response.body() != null && response.body().status) {
                    onLoggedIn(response.body());
                } else if (response.body() != null) {
                    openAlertDialog("Login...", response.body().message);
                } else {
                    openAlertDialog("Login...", "Something went wrong, please try again");
                }
            }

            @Override
            public void onFailure(Call<LoginData> call, Throwable t) {
                showProgress(false);
                openAlertDialog("Login...", "Something went wrong, please try again");
            }
        });
    }

    /**
     * Only the details of the signed-in role are stored; the other two detail objects are null.
     */
    private void onLoggedIn(LoginData data) {
        SharedPrefManager sharedPrefManager = SharedPrefManager.getInstance(this);
        // The user detail is saved first; its user_type then chooses which of the three detail
        // objects is saved.
        sharedPrefManager.saveUserDetail(data.userData);
        if ("member".equals(data.userData.user_type)) {
            sharedPrefManager.saveMemberDetails(data.memberData);
        } else if ("professional".equals(data.userData.user_type)) {
            sharedPrefManager.saveProfessionalDetails(data.professionalData);
        } else {
            sharedPrefManager.saveProviderDetails(data.providerData);
        }
        Intent intent = SplashActivity.getDashboardIntent(this, data.userData.user_type);
        // Clearing the task means Back from the dashboard exits rather than returning to this
        // screen or the welcome screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void showProgress(boolean show) {
        if (show) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    /**
     * Unlike the forgot-password dialog, this one stays cancelable, since closing it has no side
     * effect.
     */
    private void openAlertDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }
}
