/*
 * Verifies a one-time code for a phone and email passed by the caller, and can ask the server to
 * send the code again. The extras are read once in onCreate and used by both requests:
 * verification sends the code with the email, resending sends the phone and email. A cancelled
 * result with a default message is set before any input; verifyOtp replaces it with the server's
 * outcome and finishes, while resendOtp only shows a toast and leaves the screen open.
 */
package com.alvafen.aspen;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alvafen.aspen.databinding.ActivityOtpBinding;
import com.alvafen.aspen.model.DefaultResponse;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.utils.Tools;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Verifies the code sent to the extras "phone" and "email". Returns RESULT_OK once verified, and
 * otherwise RESULT_CANCELED with the message under "result", which the caller shows.
 */
public class VerifyOtpActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityOtpBinding binding;
    private ProgressDialog progressDialog;
    private String phone;
    private String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_otp);
        // getStringExtra gives null for a missing extra, and that null is passed to the API calls
        // as it stands.
        phone = getIntent().getStringExtra("phone");
        email = getIntent().getStringExtra("email");
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCancelable(false);
        // Leaving with Back also returns a message, because the caller reads "result" on cancel.
        setResult(Activity.RESULT_CANCELED, new Intent().putExtra("result", "OTP not verified."));
        binding.btnVerify.setOnClickListener(this);
        binding.tvResendOtp.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Tools.hideSoftKeyboard(this);
        switch (view.getId()) {
            case R.id.btnVerify:
                // Only length is checked, after trimming: "12345" is rejected, while "1234567" or
                // letters are sent on.
                if (binding.etOtp.getText().toString().trim().length() < 6) {
                    Toast.makeText(getApplicationContext(), "Please enter the 6-digit OTP.", Toast.LENGTH_SHORT).show();
                } else {
                    verifyOtp(binding.etOtp.getText().toString().trim());
                }
                break;
            case R.id.tvResendOtp:
                resendOtp();
                break;
        }
    }

    private void verifyOtp(String otp) {
        progressDialog.show();
        RetrofitClient.getInstance().getApi().verifyOTP(otp, email).enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                progressDialog.dismiss();
                // Success sets no data Intent, so the caller finds no "result" extra.
                if (response.body() != null && response.body().status) {
                    setResult(Activity.RESULT_OK);
                } else if (response.body() != null) {
                    setResult(Activity.RESULT_CANCELED, new Intent().putExtra("result", response.body().message));
                } else {
                    setResult(Activity.RESULT_CANCELED, new Intent().putExtra("result", "Something went wrong, please try again"));
                }
                // Every server answer ends the screen, so a rejected code returns to the caller
                // with the message instead of letting the user retry here.
                finish();
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                progressDialog.dismiss();
                // A transport failure also finishes with a cancelled result.
                setResult(Activity.RESULT_CANCELED, new Intent().putExtra("result", "Something went wrong, please try again"));
                finish();
            }
        });
    }

    private void resendOtp() {
        progressDialog.show();
        // The phone extra is used only by this request.
        RetrofitClient.getInstance().getApi().resendOTP(phone, email).enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                progressDialog.dismiss();
                // With a null body no toast appears, though the progress dialog is already gone.
                if (response.body() != null) {
                    Toast.makeText(getApplicationContext(), response.body().message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Something went wrong, please try again", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
