/*
 * Starts the new-consultation screen once a logged-in session exists, takes the binding attached
 * to its content root, and checks both directions of the medicalProjectNames binding. A value set
 * on the view model reaches two choose-info bars, and a value set on one bar reaches the view
 * model and the other bar.
 */
package com.drasazo.veldafen.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.drasazo.veldafen.module.mine.StandInSession;
import com.drasazo.veldafen.module.patient.NewConsultActivity;
import com.drasazo.veldafen.module.patient.viewmodel.NewConsultViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Two-way data binding on the consultation form: the view model's value shows, and a choice made writes back. */
@RunWith(RobolectricTestRunner.class)
public class TwoWayBindingTest {
    @Test
    public void formShowsViewModelValueAndChoiceUpdatesViewModel() throws Exception {
        StandInSession.startAndLogIn();
        NewConsultActivity activity = Robolectric.buildActivity(NewConsultActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the root the activity's binding inflated, so
        // getBinding returns that binding and through it the view model.
        ActivityConsultNewBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));
        NewConsultViewModel viewModel = binding.getViewModel();

        viewModel.medicalProjectNames.set("正畸");
        // Binding updates run on the main looper, so it is idled before each check; without that
        // the views could still show the old value.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("正畸", binding.chooseInfoBar4.getChooseInfo());
        assertEquals("正畸", binding.chooseInfoBar5.getChooseInfo());

        // The bar's new value goes back through its inverse binding into the view model, which
        // then pushes it out to chooseInfoBar5.
        binding.chooseInfoBar4.setChooseInfo("种植");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("种植", viewModel.medicalProjectNames.get());
        assertEquals("种植", binding.chooseInfoBar5.getChooseInfo());
    }
}
