package com.talsatra.android.ui;

import static com.talsatra.android.service.FormService.FormResult.DYNAMIC_START_FORM;
import static com.talsatra.android.service.FormService.FormResult.REACT_START_FORM;
import static com.talsatra.android.service.FormService.FormResult.REACT_TASK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.talsatra.android.service.FormService.ActionFormRetrievalResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The form jobs of FormService against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class FormServiceTest extends FormsTestBase {

    @Test
    public void anActionOpensItsStartFormOrChainsToTheNextForm() {
        ActionFormRetrievalResult start = forms.getStartFormAndChainIfEmpty(form("actions/expense"), form("actions/expense"), false, true);
        assertEquals(REACT_START_FORM, start.getFormResult());
        assertTrue(forms.getStoredReactForm(form("actions/expense")).getUiJson().contains("\"Amount\""));
        assertEquals("Expense report", forms.getReactUiTitle(form("actions/expense")));

        assertEquals(DYNAMIC_START_FORM, forms.getStartFormAndChainIfEmpty(form("actions/expense"), null, false, false).getFormResult());
        assertNotNull(forms.popStoredSAILUi(form("actions/expense")).findComponent("purpose"));

        ActionFormRetrievalResult chained = forms.getStartFormAndChainIfEmpty(form("actions/onboarding"), form("actions/onboarding"), false, true);
        assertEquals(REACT_TASK, chained.getFormResult());
        assertEquals("Welcome", forms.getReactUiTitle(form("actions/onboarding")));
    }
}
