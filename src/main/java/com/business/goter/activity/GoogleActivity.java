/*
 * Collects a recharge amount for a play-code top-up and hands it to ReviewActivity along with the
 * stored user id and mobile number. The pay button validates the amount and, when online, starts
 * the review screen with fixed type and operator extras and an empty circle. No request is sent
 * from here. Four single-character boxes are chained by text watchers, so focus moves forward as
 * each box is filled and back as it is cleared. recharge_dilog builds a result dialog from a
 * message and a status string.
 */
package com.business.goter.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.business.goter.R;
import com.business.goter.databinding.ActivityGoogleBinding;
import com.business.goter.interfaces.ICallback;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

public class GoogleActivity extends AppCompatActivity implements View.OnClickListener {
    private ActivityGoogleBinding binding;
    private NetworkConnectionCheck networkConnectionCheck;
    private ProgressDialog progressDialog;
    private PrefrenceManager prefrenceManager;
    private String user_id,Mobile,mpin,amount;
    private ICallback iCallback;
    ProgressBar myprogressbar;
    private RecyclerView recycler_view;
    EditText search_edtText;
    TextView tvNoData;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_google);
        init();
    }

    public void init(){
        Utility.statusBarColor(this);
        networkConnectionCheck=new NetworkConnectionCheck(this);
        prefrenceManager=new PrefrenceManager(this);

        // Both are read once at startup and passed unchanged to ReviewActivity.
        user_id = prefrenceManager.fetchUserId();
        Mobile = prefrenceManager.fetchMobileNo();
        // Watchers are attached before any text is entered, so the focus jumps apply from the
        // first keystroke.
        Textwatcher();
        progressDialog=new ProgressDialog(this);
        binding.backIv.setOnClickListener(this);
        binding.payButton.setOnClickListener(this);
        binding.confirmTv.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.backIv:
                onBackPressed();
                break;

            case R.id.payButton:
                // Validation loads amount, which the intent carries; when offline the tap does
                // nothing.
                if (validationCheck()){
                    if (networkConnectionCheck.isConnected()){
                        Intent i = new Intent(getApplicationContext(), ReviewActivity.class);
                        i.putExtra("mobileNumber", Mobile);
                        i.putExtra("userId", user_id);
                        i.putExtra("amount", amount);
                        // ReviewActivity receives fixed values here: type PlayCode, operator GPR
                        // and an empty circle.
                        i.putExtra("type", "PlayCode");
                        i.putExtra("operator", "GPR");
                        i.putExtra("circle", "");
                        startActivity(i);
                    }
                }

                break;

        }
    }

    /**
     * Only an empty amount is rejected, with a red toast; the text is not checked as a number, so
     * any non-empty input passes.
     */
    public boolean validationCheck() {
        amount=binding.edtAmount.getText().toString();

        if (amount.equals("")){
            Utility.customeToastRedBottom("Enter recharge amount first",getApplicationContext());
            return false;
        }
        return true;
    }



    public void recharge_dilog(String Message, String staus){
        AlertDialog.Builder builder=new AlertDialog.Builder(GoogleActivity.this);
        View dialog_view=getLayoutInflater().inflate(R.layout.recharge_success_fail_dialogs,null);

        ImageView sucess_iv=dialog_view.findViewById(R.id.sucess_iv);
        ImageView failure_iv=dialog_view.findViewById(R.id.failure_iv);
        TextView remarks_tv=dialog_view.findViewById(R.id.remarks_tv);
        Button back_btn=dialog_view.findViewById(R.id.back_btn);

        // Only FAILED, in any letter case, shows the failure icon; every other status shows the
        // success icon.
        if (staus.equalsIgnoreCase("FAILED")){
            failure_iv.setVisibility(View.VISIBLE);
            sucess_iv.setVisibility(View.GONE);

        }else {
            sucess_iv.setVisibility(View.VISIBLE);
            failure_iv.setVisibility(View.GONE);
        }

        remarks_tv.setText(Message);
        builder.setView(dialog_view);
        AlertDialog alertDialog=builder.create();
        // The window is read after create and before show, so the animation style applies when the
        // dialog opens.
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.cancel();
                // Only SUCCESS opens home and finishes this screen; for any other status the
                // dialog just closes. For example, a status of PENDING shows the success icon but
                // keeps the user here.
                if (staus.equalsIgnoreCase("SUCCESS")){
                    Intent intent=new Intent(GoogleActivity.this,HomeActivity.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        alertDialog.show();

    }



    // Moves focus between the four single-character code boxes as they are filled or cleared.
    public void Textwatcher(){


    binding.et1.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Typing one character moves focus to et2. Clearing the first box drops focus instead
            // of moving back, since there is no earlier box.
            if (editable.length() == 1) {
                binding.et2.requestFocus();
            }else if (editable.length() == 0){
                binding.et1.clearFocus();
            }
        }
    });

    binding.et2.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {



        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable.length() == 1) {
                binding.et3.requestFocus();
            }else if (editable.length() == 0){
                binding.et1.requestFocus();
            }
        }
    });

    binding.et3.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


        }

        @Override
        public void afterTextChanged(Editable editable) {


             if (editable.length() == 1) {
                // Filling et3 moves on to the last box; clearing it moves back to et2.
                binding.et4.requestFocus();
            }else if (editable.length() == 0){
                binding.et2.requestFocus();
            }
        }
    });

    binding.et4.addTextChangedListener(new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {



        }

        @Override
        public void afterTextChanged(Editable editable) {
             // The last box has no next box, so only clearing it moves focus, back to et3.
             if (editable.length() == 0){
                binding.et3.requestFocus();
            }
        }
    });


}
}
