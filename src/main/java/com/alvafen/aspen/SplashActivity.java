/*
 * Routes the user at launch and supplies, through the static getDashboardIntent, the
 * type-to-dashboard mapping that LoginActivity reuses after sign-in.
 */
package com.alvafen.aspen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.alvafen.aspen.databinding.ActivityWelcomeBinding;
import com.alvafen.aspen.storage.SharedPrefManager;
import com.alvafen.aspen.view.MemberDashboardActivity;
import com.alvafen.aspen.view.ProfessionalDashboardActivity;
import com.alvafen.aspen.view.ProviderDashboardActivity;

/**
 * The launcher. A signed-in user goes straight to the dashboard of the stored user type; anyone
 * else gets the welcome screen with login and sign-up.
 */
public class SplashActivity extends AppCompatActivity implements View.OnClickListener {

    private ActivityWelcomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked before setContentView, so a signed-in user never sees the welcome layout.
        if (SharedPrefManager.getInstance(this).isLogin()) {
            startActivity(getDashboardIntent(this, SharedPrefManager.getInstance(this).getUserDetails().user_type));
            // Finishing keeps this screen off the back stack, so Back from the dashboard does not
            // return here.
            finish();
            // Returning skips the welcome setup, so binding stays unset on this path.
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        binding.btnLogin.setOnClickListener(this);
        binding.btnSignUp.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the two welcome buttons are registered, and each opens its screen without finishing
        // this one, so Back returns here.
        switch (view.getId()) {
            case R.id.btnLogin:
                startActivity(new Intent(this, LoginActivity.class));
                break;
            case R.id.btnSignUp:
                startActivity(new Intent(this, RegistrationActivity.class));
                break;
        }
    }

    /**
     * Same dispatch as the notifications: "member", then "professional", any other type opens the
     * provider dashboard.
     */
    public static Intent getDashboardIntent(Context context, String userType) {
        // Comparing from the literal means a null userType does not throw; it falls through to the
        // provider dashboard.
        if ("member".equals(userType)) {
            return new Intent(context, MemberDashboardActivity.class);
        } else if ("professional".equals(userType)) {
            return new Intent(context, ProfessionalDashboardActivity.class);
        }
        return new Intent(context, ProviderDashboardActivity.class);
    }
}
