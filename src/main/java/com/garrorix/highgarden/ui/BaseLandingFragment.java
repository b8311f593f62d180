/*
 * Landing screen fragment that waits a configured delay and then tells its LandingActivity host to
 * finish landing. onActivityCreated checks the host type and posts one delayed message to a
 * Handler whose callback is this fragment; handleMessage then navigates, and onDetach drops any
 * pending message.
 */
package com.garrorix.highgarden.ui;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrorix.highgarden.R;

public class BaseLandingFragment extends Fragment implements Handler.Callback {

    private Handler handler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The handler is bound to the current thread's looper with this fragment as its callback.
        handler = new Handler(this);
        if (!(getActivity() instanceof LandingActivity)) {
            throw new IllegalStateException("fragment getActivity instance must be LandingActivity");
        }
        handler.sendEmptyMessageDelayed(0, getResources().getInteger(R.integer.landing_delay_millis));
    }

    @Override
    public void onDetach() {
        if (handler != null) {
            // Removing all messages stops the delayed navigation from firing after the fragment
            // leaves its activity; the null check covers a detach before onActivityCreated.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDetach();
    }

    private void navigateAfterLanding() {
        if (getActivity() instanceof LandingActivity) {
            LandingActivity landingActivity = (LandingActivity) getActivity();
            if (landingActivity != null) {
                landingActivity.finishLanding();
            }
        } else {
            startActivity(new Intent(getActivity(), HomeActivity.class));
            getActivity().finish();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        navigateAfterLanding();
        return true;
    }
}
