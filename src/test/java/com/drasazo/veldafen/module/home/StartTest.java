/*
 * Walks a first launch under Robolectric: SplashActivity shows the agreement dialog, accepting it
 * starts the guide, and the guide's skip button starts the password log-in screen. Robolectric
 * only records each start, so every next screen is built from the intent the previous one
 * recorded.
 */
package com.drasazo.veldafen.module.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.drasazo.veldafen.R;
import com.drasazo.veldafen.module.login.LoginWithPassWordActivity;
import com.drasazo.veldafen.widget.AgreementDialog;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start: the launcher shows the agreement on the first run; accepting it leads to the guide, then to the log-in. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstStartLeadsThroughAgreementAndGuideToPasswordLogIn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // In this fresh test no other dialog has been shown, so the latest dialog is the
        // agreement.
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement instanceof AgreementDialog && agreement.isShowing());

        agreement.findViewById(R.id.agree_agreement_tv).performClick();
        // Idling the main looper runs the work posted by the accept click, and after that the
        // guide intent is recorded.
        shadowOf(Looper.getMainLooper()).idle();
        Intent guide = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuidePageActivity.class.getName(), guide.getComponent().getClassName());

        GuidePageActivity guidePage = Robolectric.buildActivity(GuidePageActivity.class, guide).setup().get();
        Banner<?, ?> banner = guidePage.findViewById(R.id.gp_activity_banner);
        // Moves the banner to index 2 before skip is pressed; idling lets the banner settle on
        // that page.
        banner.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        guidePage.findViewById(R.id.skip).performClick();
        Intent logIn = shadowOf(guidePage).getNextStartedActivity();
        assertEquals(LoginWithPassWordActivity.class.getName(), logIn.getComponent().getClassName());
        // Skipping also finishes the guide, so Back does not return to it.
        assertTrue(guidePage.isFinishing());
        LoginWithPassWordActivity logInPage = Robolectric.buildActivity(LoginWithPassWordActivity.class, logIn).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // isShown is true only when the field and all its ancestors are visible, so the log-in
        // screen must be showing the password field.
        assertTrue(logInPage.findViewById(R.id.log_in_password_et).isShown());
    }
}
