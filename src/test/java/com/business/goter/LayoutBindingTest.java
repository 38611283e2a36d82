/*
 * Robolectric test that inflates the DMT review layout through DataBindingUtil under the app
 * theme. It checks that the generated binding implementation comes back, that the et4 field is
 * bound to the view with that id, and that the submit button reads "Transfer".
 */
package com.business.goter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;

import com.business.goter.databinding.ActivityDmtReviewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void layoutBindsThroughTheMapper() {
        // The theme wrapper lets the layout's theme attributes resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(
                RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ActivityDmtReviewBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_dmt_review, null, false);
        assertTrue(binding instanceof com.business.goter.databinding.ActivityDmtReviewBindingImpl);
        assertEquals(R.id.et4, binding.et4.getId());
        assertEquals("Transfer", binding.btnsubmit.getText().toString());
    }
}
