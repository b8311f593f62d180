/*
 * Base fragment holding a ScheduleTransformer field marked for injection and exposing it through a
 * getter; its onCreate only defers to the framework.
 */
package com.garrorix.highgarden.ui.base;

import android.app.Fragment;
import android.os.Bundle;

import com.garrorix.highgarden.core.rx.ScheduleTransformer;

import javax.inject.Inject;

public abstract class AbstractEnjoyFragment extends Fragment {
    @Inject
    ScheduleTransformer scheduleTransformer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public ScheduleTransformer getScheduleTransformer() {
        return scheduleTransformer;
    }
}
