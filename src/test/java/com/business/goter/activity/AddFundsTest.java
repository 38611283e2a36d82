package com.business.goter.activity;

import static com.business.goter.StubServer.waitFor;
import static com.business.goter.activity.RechargeTest.next;
import static com.business.goter.activity.RechargeTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.business.goter.R;
import com.business.goter.StubServer;
import com.business.goter.network.AppGlobalUrl;
import com.galnoto.sdk.GalnoTo;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class AddFundsTest {

    @Before
    public void setUp() throws Exception {
        StubServer.start();
        RechargeTest.login("101", "9876543210");
    }

    @After
    public void tearDown() {
        GalnoTo.setPaid(false);
    }

    /** A key of the server's answer to that user's balance request (balance.php or paymentData.php). */
    static String balance(String url, String key) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write("{\"userId\":\"101\"}".getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next()).getString(key);
    }

    static Intent addMoney(String amount) {
        AddFundsActivity a = Robolectric.buildActivity(AddFundsActivity.class).setup().get();
        waitFor(() -> text(a, R.id.walletBalanceTv).equals("₹0"));
        assertEquals("UPI 0.5%", text(a, R.id.upiFees));
        ((EditText) a.findViewById(R.id.amountEt)).setText(amount);
        a.findViewById(R.id.submitBtn).performClick();
        Intent i = next();
        assertEquals(TransactionSucessActivity.class.getName(), i.getComponent().getClassName());
        return i;
    }

    @Test
    public void unpaidGatewayOrderIsDeclined() throws Exception {
        Intent i = addMoney("500");
        assertEquals("0", i.getStringExtra("status"));
        TransactionSucessActivity s = Robolectric.buildActivity(TransactionSucessActivity.class, i).setup().get();
        assertEquals("Your transaction has been declined", text(s, R.id.messageTv));
        assertEquals(View.VISIBLE, s.findViewById(R.id.failureIv).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.sucessIv).getVisibility());
        assertEquals("0", balance(AppGlobalUrl.paymentData, "gpBal"));
        s.findViewById(R.id.homeBtn).performClick();
        assertEquals(HomeActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void paidGatewayOrderCreditsTheWallet() throws Exception {
        GalnoTo.setPaid(true);
        Intent i = addMoney("500");
        assertEquals("1", i.getStringExtra("status"));
        TransactionSucessActivity s = Robolectric.buildActivity(TransactionSucessActivity.class, i).setup().get();
        assertEquals("₹500 added to your gateway wallet", text(s, R.id.messageTv));
        assertEquals(View.VISIBLE, s.findViewById(R.id.sucessIv).getVisibility());
        assertEquals("500", balance(AppGlobalUrl.paymentData, "gpBal"));
    }
}
