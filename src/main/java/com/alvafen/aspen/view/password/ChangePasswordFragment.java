/*
 * Provides the change-password screen shared by members, professionals and providers. The stored
 * user details are loaded in onCreateView before initialize, and every role-based branch later
 * reads them. initialize wires the buttons and gives each of the three password fields a focus
 * listener that shows its floating label. Pressing update runs validatePassword, and only if that
 * passes does updatePassword send an asynchronous Retrofit call that carries the name for the
 * user's role. The reply is shown in a dialog, and only a successful update makes its Ok button go
 * back through the dashboard activity for that role.
 */
package com.alvafen.aspen.view.password;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alvafen.aspen.Constants;
import com.alvafen.aspen.R;
import com.alvafen.aspen.databinding.FragmentChangePasswordBinding;
import com.alvafen.aspen.model.DefaultResponse;
import com.alvafen.aspen.model.UserDetail;
import com.alvafen.aspen.networking.RetrofitClient;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.utils.Tools;
import com.alvafen.aspen.viewmodel.SearchViewModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordFragment extends Fragment implements View.OnClickListener{
    private FragmentChangePasswordBinding binding;
    private UserDetail userDetail;
    private SearchViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false);
        // The user details must be loaded before any click, since back, progress and the update
        // all branch on user_type.
        userDetail = SharedPrefManager.getInstance(getContext()).getUserDetails();
        initialize();
        return binding.getRoot();
    }

    private void initialize(){
        binding.btnUpdatePassword.setOnClickListener(this);
        binding.tvBack.setOnClickListener(this);

        // When the field gains focus, its label is shown after a 100 ms delay posted on a Handler.
        // When focus leaves, the label stays visible only if the field has text, so an empty field
        // hides its label again.
        binding.etNewPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.tvNewPassword.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                }else{
                    if(binding.etNewPassword.getText().length()>0)
                        binding.tvNewPassword.setVisibility(View.VISIBLE);
                    else
                        binding.tvNewPassword.setVisibility(View.INVISIBLE);
                }
            }
        });

        // This field and its label follow the same focus rule as the new-password field.
        binding.etOldPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.tvOldPassword.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                }else{
                    if(binding.etOldPassword.getText().length()>0)
                        binding.tvOldPassword.setVisibility(View.VISIBLE);
                    else
                        binding.tvOldPassword.setVisibility(View.INVISIBLE);
                }
            }
        });

        // The confirm field and its label follow the same focus rule.
        binding.etConfirmPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.tvConfirmPassword.setVisibility(View.VISIBLE);
                        }
                    }, 100);
                }else{
                    if(binding.etConfirmPassword.getText().length()>0)
                        binding.tvConfirmPassword.setVisibility(View.VISIBLE);
                    else
                        binding.tvConfirmPassword.setVisibility(View.INVISIBLE);
                }
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btnUpdatePassword:
                // The request is sent only after all validation checks pass.
                if(validatePassword())
                    updatePassword();
                break;
            case R.id.tvBack:
                // Back is routed to the dashboard activity for the user type; any type other than
                // "member" or "professional" uses the provider dashboard.
                if(userDetail.user_type.equals("member")){
                    Constants.memberDashboardActivity.onBackPressed();
                }else if(userDetail.user_type.equals("professional")){
                    Constants.professionalDashboardActivity.onBackPressed();
                }else {
                    Constants.providerDashboardActivity.onBackPressed();
                }
                break;
        }
    }

    /**
     * Progress uses the same role mapping as back navigation.
     */
    private void showProgressbar(boolean isShow){
        if(userDetail.user_type.equals("member")){
            Constants.memberDashboardActivity.showProgress(isShow);
        }else if(userDetail.user_type.equals("professional")){
            Constants.professionalDashboardActivity.showProgress(isShow);
        }else {
            Constants.providerDashboardActivity.showProgress(isShow);
        }
    }

    private void updatePassword() {
        showProgressbar(true);
        Call<DefaultResponse> signUpPatientCall = null;

        // The last three arguments are member name, provider name and professional name. Only the
        // one for the user's role is filled, and the others are sent as empty strings.
        if(userDetail.user_type.equals("member")){
            signUpPatientCall = RetrofitClient.getInstance().getApi().updatePassword(userDetail.id, binding.etOldPassword.getText().toString(), binding.etNewPassword.getText().toString(), SharedPrefManager.getInstance(getActivity()).getMemberDetails().member_name, "", "");
        }else if(userDetail.user_type.equals("professional")){
            signUpPatientCall = RetrofitClient.getInstance().getApi().updatePassword(userDetail.id, binding.etOldPassword.getText().toString(), binding.etNewPassword.getText().toString(), "", "", SharedPrefManager.getInstance(getActivity()).getProfessional().professional_name);
        }else {
            signUpPatientCall = RetrofitClient.getInstance().getApi().updatePassword(userDetail.id, binding.etOldPassword.getText().toString(), binding.etNewPassword.getText().toString(), "", SharedPrefManager.getInstance(getActivity()).getProviderDetails().provider_name, "");
        }

        // The call is asynchronous. Progress is cleared in both callbacks before any dialog is
        // shown.
        signUpPatientCall.enqueue(new Callback<DefaultResponse>() {
            @Override
            public void onResponse(Call<DefaultResponse> call, Response<DefaultResponse> response) {
                showProgressbar(false);

                // Retrofit gives a null body when the response was not successful, and the same
                // generic failure text is then shown.
                if (response.body() == null) {
                    openAlertDialog("Update password...", "Password not updated, try again.", false);
                } else if (response.body().status) {
                    // Only a status of true passes isBack as true, so Ok leaves the screen only
                    // after a successful update.
                    openAlertDialog("Update password...", response.body().message, true);
                } else {
                    openAlertDialog("Update password...", response.body().message, false);
                }
            }

            @Override
            public void onFailure(Call<DefaultResponse> call, Throwable t) {
                showProgressbar(false);
                openAlertDialog("Update password...", "Password not updated, try again.", false);
            }
        });
    }

    private boolean validatePassword(){
        final String newPassword = binding.etNewPassword.getText().toString();
        final String confirmPassword = binding.etConfirmPassword.getText().toString();

        // The password needs an uppercase letter, a lowercase letter, a digit, one of @#$%^&+= or
        // a space, and 10 to 128 characters. "Abcdefgh1@" has 10 characters and matches;
        // "abcdefgh1@" fails because it has no uppercase letter.
        Pattern pattern = Pattern.compile("^(?=.*?[A-Z])(?=.*?[a-z])(?=.*?[0-9])(?=.*[@#$%^&+= ]).{10,128}$");
        Matcher matcher = pattern.matcher(newPassword);
        if(!matcher.matches()){
            displayMessage("Enter valid password...", getString(R.string.alert_password_condition), true);
            return false;
        }

        // Tools.isValidPassword is a second check that must also pass, and it shows the same
        // message as the pattern check.
        if(!Tools.isValidPassword(newPassword)){
            displayMessage("Enter valid password...", getString(R.string.alert_password_condition), true);
            return false;
        }

        // On a mismatch, focus moves to the confirm field so it can be corrected.
        if(!newPassword.equals(confirmPassword)){
            displayMessage("", getString(R.string.alert_password_not_match), true);
            binding.etConfirmPassword.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * A false isSuccess replaces the message with a generic retry text. Every call in this file
     * passes true, so the given message is shown, and the dialog never navigates back.
     */
    public void displayMessage(String title, String message, boolean isSuccess){
        if(!isSuccess)
            message = "Please try again!";
        openAlertDialog(title, message, false);
    }

    /**
     * The dialog cannot be cancelled, so the Ok button is the only way out, and isBack decides
     * whether Ok also goes back.
     */
    private void openAlertDialog(String title, String message, final boolean isBack) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setCancelable(false);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (isBack) {
                    goBack();
                }
            }
        });
        builder.show();
    }

    /**
     * Goes back with the same role mapping as the back button.
     */
    private void goBack(){
        if(userDetail.user_type.equals("member")){
            Constants.memberDashboardActivity.onBackPressed();
        }else if(userDetail.user_type.equals("professional")){
            Constants.professionalDashboardActivity.onBackPressed();
        }else {
            Constants.providerDashboardActivity.onBackPressed();
        }
    }
}
