/*
 * Inflates the service-detail layout through data binding and returns its root view; its
 * initialize step does no work, so the layout shows only what it declares.
 */
package com.alvafen.aspen.view.services;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alvafen.aspen.R;
import com.alvafen.aspen.databinding.FragmentServiceDetailBinding;

public class ServiceDeatailFragment extends Fragment {
    private FragmentServiceDetailBinding serviceDetailBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        serviceDetailBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_detail, container, false);

        initialize();
        return serviceDetailBinding.getRoot();
    }

    private void initialize() {
    }


}
