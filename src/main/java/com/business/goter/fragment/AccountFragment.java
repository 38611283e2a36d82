/*
 * Shows the signed-in user's account screen and acts on its menu rows. onCreateView inflates the
 * data-bound layout and calls init. init reads the stored user id and makes this fragment the
 * click listener for every row. When a connection is reported, init posts the id as JSON to the
 * user-data endpoint, and the reply fills the initial, name, email, mobile and wallet balance.
 * onClick maps each row's id to an activity launch, the share sheet, the store page, or a sign-out
 * dialog whose confirm button clears the session through the preference manager and goes to
 * LoginActivity.
 */
package com.business.goter.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.business.goter.R;
import com.business.goter.activity.ChangeMpinActivity;
import com.business.goter.activity.ChangePasswordActivity;
import com.business.goter.activity.EditProfileActivity;
import com.business.goter.activity.HelpSupportActivity;
import com.business.goter.activity.KycUploadActivity;
import com.business.goter.activity.LoginActivity;
import com.business.goter.activity.PolicyActivity;
import com.business.goter.databinding.FragmentAccountBinding;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Every onClick branch reuses the shared intent field, so it only ever holds the most recently
 * launched intent.
 */
public class AccountFragment extends Fragment implements View.OnClickListener {
    /**
     * These keys pair newInstance with onCreate: the same strings write the Bundle and read it
     * back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private Intent intent;
    private PrefrenceManager prefrenceManager;
    /**
     * Read once in init before the request is built, and sent as the "userId" field of the request
     * body.
     */
    private String user_id;
    private NetworkConnectionCheck networkConnectionCheck;
    private ProgressDialog progressDialog;
    /**
     * Assigned in onCreateView; init and the response callback both write through it, so both must
     * run after inflation.
     */
    private FragmentAccountBinding binding;
    private View rootView;

    public AccountFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment AccountFragment.
     */
    public static AccountFragment newInstance(String param1, String param2) {
        AccountFragment fragment = new AccountFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        // Passing values through setArguments rather than fields lets them survive when the
        // framework re-creates the fragment with the empty constructor.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the plain constructor instead of
        // newInstance, and the two fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false);
        rootView = binding.getRoot();
        // init must come after binding is set, since it registers listeners on binding views and
        // may start the request whose callback writes to them.
        init();
        return rootView;
    }

    private void init() {
       progressDialog=new ProgressDialog(getContext());
       networkConnectionCheck=new NetworkConnectionCheck(getContext());

       // requireContext throws IllegalStateException if the fragment is not attached; during
       // onCreateView it is.
       prefrenceManager=new PrefrenceManager(requireContext());
       user_id=prefrenceManager.fetchUserId();
        binding.editTv.setOnClickListener(this);
        binding.rateApp.setOnClickListener(this);
        binding.changePassword.setOnClickListener(this);
        binding.share.setOnClickListener(this);
        binding.helpSupport.setOnClickListener(this);
        binding.policy.setOnClickListener(this);
        binding.signout.setOnClickListener(this);
        binding.changempin.setOnClickListener(this);
        binding.kycDocument.setOnClickListener(this);
        // The profile is fetched only when isConnected() reports true; otherwise no request is
        // made and the views keep their layout defaults until the view is created again.
        if (networkConnectionCheck.isConnected()){
            UserData_NetworkCall();
        }

    }

    @Override
    public void onClick(View v) {
        // Views without a matching case fall through the switch and nothing happens.
        switch (v.getId()){
            case R.id.editTv:
                 intent = new Intent(getContext(), EditProfileActivity.class);
                startActivity(intent);
                break;
            case R.id.rateApp:
                // The store link is built from the running package name, so it follows the
                // installed application id; requireActivity throws if the fragment is detached.
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.requireActivity().getPackageName()));
                startActivity(intent);
                break;
            case R.id.changePassword:
                 intent = new Intent(getContext(), ChangePasswordActivity.class);
                startActivity(intent);
                break;
            case R.id.share:
                appShare(getContext());
                break;
            case R.id.helpSupport:
                intent = new Intent(getContext(), HelpSupportActivity.class);
                startActivity(intent);
                break;
            case R.id.policy:
                intent = new Intent(getContext(), PolicyActivity.class);
                startActivity(intent);
                break;
            case R.id.signout:
                // Sign-out needs confirmation in the dialog; nothing changes until its yes button
                // is pressed.
                logout_alert_dialog();
                break;

            case R.id.changempin:
                intent = new Intent(getContext(), ChangeMpinActivity.class);
                startActivity(intent);
                break;

            case R.id.kycDocument:
                intent = new Intent(getContext(), KycUploadActivity.class);
                startActivity(intent);
                break;

        }
    }
    /**
     * Volley's JsonObjectRequest uses POST when it is given a non-null body, so this posts
     * {"userId": user_id} and handles the JSON reply on the main thread.
     */
    private void UserData_NetworkCall() {
        progressDialog.setMessage("please wait...");
        // Shown before the request is queued; the success callback and the error callback both
        // dismiss it.
        progressDialog.show();
        Map<String, String> map = new HashMap<>();
        map.put("userId", user_id);
        JSONObject jsonObject1 = new JSONObject(map);
        Log.e("UserData_check--", "" + jsonObject1);

        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(AppGlobalUrl.UserData, new JSONObject(map), new com.android.volley.Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Reparses the string form of the response into a new object with the same
                    // keys and values.
                    JSONObject jsonObjects = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();
                    Log.d("TAG", "UserData_check_response: " + response);

                    // optString returns "" for a missing key, so a reply without Status counts as
                    // not successful, and nothing is updated or reported.
                    if (jsonObjects.optString("Status").equalsIgnoreCase("1")) {
                        // getString throws JSONException when a shown field is missing; the
                        // fields this screen does not show may be absent.
                        String balnce = jsonObjects.getString("Balance");
                        String mobile = jsonObjects.getString("mobile");
                        String name = jsonObjects.getString("Name");
                        String legalName = jsonObjects.optString("legalName");
                        String email = jsonObjects.getString("email");
                        String extraPhoneNum = jsonObjects.optString("extraphno");
                        String address = jsonObjects.optString("address");
                        String city = jsonObjects.optString("city");
                        String state = jsonObjects.optString("state");
                        String zip = jsonObjects.optString("zip");
                        String pan = jsonObjects.optString("pan");
                        String gstNum = jsonObjects.optString("gst");
                        String isVerifiedAccount = jsonObjects.optString("verified");
                        String aepsBalance = jsonObjects.optString("gpayBal");

                        // Takes the first character as the avatar initial; an empty name gives
                        // an empty initial.
                        String shortName=name.isEmpty() ? "" : name.substring(0,1);
                        binding.shortCharcterTV.setText(shortName);
                        binding.nameTv.setText(name);
                        binding.emailTv.setText(email);
                        binding.mobileTv.setText(mobile);
                        // The balance string is shown exactly as received with a rupee sign in
                        // front, for example "150.00" becomes "₹150.00"; no number formatting is
                        // applied.
                        binding.walletBalTv.setText("₹"+balnce);

                    } 
                } catch (Exception e) {
                    // Any exception from parsing or binding, including the JSONException a missing
                    // required field throws, ends here and shows a red toast instead of crashing.
                    e.printStackTrace();
                    Utility.customeToastRedBottom("Some technical problem", getContext());
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP error only closes the progress dialog; no message is shown and
                // the views keep their previous text.
                progressDialog.dismiss();
            }
        })

        {
            @Override
            public String getBodyContentType() {
                // Declares the body as UTF-8 JSON so the server parses the posted userId map as
                // JSON.
                return "application/json; charset=utf-8";
            }
        };


        // The retry policy is set before the request is queued, so the dispatcher reads it: a
        // 30 s initial timeout, with the default retry count and backoff multiplier.
        jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The request is handed to the queue held by VolleySingleton and is retried under the
        // policy set just above.
        VolleySingleton.getInstance(getContext()).addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Builds a custom confirm dialog: the close icon and the no button only cancel it, and the yes
     * button signs the user out.
     */
    public void logout_alert_dialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
        final View dialogView = getLayoutInflater().inflate(R.layout.logout_dialog, null);
        final Button yesBtn = dialogView.findViewById(R.id.yes_btn);
        Button noBtn = dialogView.findViewById(R.id.no_btn);
        ImageView closeImage = dialogView.findViewById(R.id.close_iv);
        dialogBuilder.setView(dialogView);
        final AlertDialog removeDailog = dialogBuilder.create();
        // The animation style is set on the created dialog's window before show, so the open and
        // close animations use it.
        removeDailog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;

        closeImage.setOnClickListener(v -> {
            removeDailog.cancel();
        });
        noBtn.setOnClickListener(v -> {
            removeDailog.cancel();
        });
        // The order matters: the session is cleared first, then LoginActivity starts, and the host
        // activity finishes so Back cannot return to the account screen.
        yesBtn.setOnClickListener(v -> {
            isUserLogedOut(true);
            Intent intent = new Intent(getContext(), LoginActivity.class);
            // With FLAG_ACTIVITY_CLEAR_TOP, an existing LoginActivity in the task is brought
            // forward and the activities above it are removed.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            getActivity().finish();

            removeDailog.dismiss();
        });
        removeDailog.show();
    }
    /**
     * Delegates to prefrenceManager.isUserLogedOut(); the yes button calls it before it moves to
     * the login screen.
     */
    private void isUserLogedOut(boolean isUserLogedOut) {
        prefrenceManager.isUserLogedOut();
    }
    /**
     * Static so any Context can share the app; the system resolves the plain-text ACTION_SEND with
     * the app name as subject and a store link built from the package name.
     */
    public static void appShare(Context context) {

        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        String sAux = "I found this App for for Recharge and Bill payment its very cool app \n\n";
        sAux = sAux + " http://play.google.com/store/apps/details?id=" + context.getPackageName();
        i.putExtra(Intent.EXTRA_TEXT, sAux);
        i.setType("text/plain");
        context.startActivity(i);
    }
}
