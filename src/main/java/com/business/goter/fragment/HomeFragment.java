/*
 * Runs the home screen: service tiles, a wallet and profile header, a flash note and a banner
 * pager that advances by itself. onCreateView inflates the data-bound layout and calls init, which
 * wires the tiles to onClick and starts the banner timer. Only when a connection is reported, init
 * also sends three Volley requests through the shared queue. The balance reply fills the header
 * and the support number, or logs the user out and opens the login screen. The note-type reply
 * decides whether a second request fetches the note text, and the banner reply builds the pager
 * adapter and sets LAST_PAGE, which the timer's Runnable uses to wrap back to the first banner.
 */
package com.business.goter.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.business.goter.R;
import com.business.goter.activity.AddFundsActivity;
import com.business.goter.activity.AddUserActivity;
import com.business.goter.activity.BillPaymentActivity;
import com.business.goter.activity.CommissionActivity;
import com.business.goter.activity.DMT.DmtActivity;
import com.business.goter.activity.DthRechargeActivity;
import com.business.goter.activity.EarningActivity;
import com.business.goter.activity.GoogleActivity;
import com.business.goter.activity.LicActivity;
import com.business.goter.activity.LoginActivity;
import com.business.goter.activity.RechargeActivity;
import com.business.goter.activity.UsersActivity;
import com.business.goter.activity.btReportActivity;
import com.business.goter.adapter.SliderAdapter;
import com.business.goter.databinding.FragmentHomeBinding;
import com.business.goter.model.SliderModels;
import com.business.goter.network.AppGlobalUrl;
import com.business.goter.network.NetworkConnectionCheck;
import com.business.goter.network.VolleySingleton;
import com.business.goter.utils.PrefrenceManager;
import com.business.goter.utils.Utility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the click listener for every tile, so one onClick switch routes all taps.
 */
public class HomeFragment extends Fragment implements View.OnClickListener {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * These three are static, so every instance of the fragment shares them and they outlive view
     * re-creation. The timer Runnable and the page listener both write currentPage.
     */
    private static int currentPage = 0;
    /**
     * Private and assigned nowhere in this class, so it stays 0, and the Runnable's check against
     * it matches only when currentPage is 0.
     */
    private static int NUM_PAGES = 0;
    /**
     * Set to the banner count by slider_networkCall. When an advance brings currentPage up to it,
     * the Runnable schedules the pager reset.
     */
    private static int LAST_PAGE = 0;
    private String mParam1;
    private String mParam2;
    private PrefrenceManager prefrenceManager;
    private SliderAdapter sliderAdapter;
    private List<SliderModels> sliderModels = new ArrayList<>();
    /**
     * Created by Auto_start_viewpager. Each timer tick posts it, and the reset path removes it and
     * posts it again.
     */
    private Runnable Update = null;
    private Timer swipeTimer;
    private NetworkConnectionCheck networkConnectionCheck;
    private ProgressDialog progressDialog;
    /**
     * Set in onCreateView before init runs. Every response handler writes to the screen through
     * it.
     */
    private FragmentHomeBinding binding;
    private View rootView;
    /**
     * CallNumber is filled only by a successful balance response. Until then, the support tile
     * does not dial.
     */
    private String user_id,CallNumber;
    /**
     * Shared by the onClick cases and overwritten on each tap that opens an activity.
     */
    private Intent intent;


    public HomeFragment() {
    }

    /**
     * Stores both strings in the arguments Bundle, which onCreate reads back into mParam1 and
     * mParam2.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the no-argument constructor instead
        // of newInstance, and then both fields stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        rootView = binding.getRoot();
        // init reads binding, so it must run after the inflate above.
        init();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // The next view starts its own banner timer, so this one stops with its view.
        swipeTimer.cancel();
        super.onDestroyView();
    }

    private void init() {
        // The dialog is shown and dismissed only by the balance request.
        progressDialog = new ProgressDialog(getContext());
        networkConnectionCheck = new NetworkConnectionCheck(getContext());
        prefrenceManager = new PrefrenceManager(requireContext());
        // Sent as "userId" in the balance request body.
        user_id = prefrenceManager.fetchUserId();
        binding.llRecharge.setOnClickListener(this);
        binding.llDth.setOnClickListener(this);
        binding.llElectricity.setOnClickListener(this);
        binding.llBroadband.setOnClickListener(this);
        binding.llLPG.setOnClickListener(this);
        binding.llFASTag.setOnClickListener(this);
        binding.llLoan.setOnClickListener(this);
        binding.llPostPaid.setOnClickListener(this);
        binding.llGas.setOnClickListener(this);
        binding.llWater.setOnClickListener(this);
        binding.llInsurance.setOnClickListener(this);
        binding.llGplay.setOnClickListener(this);
        binding.landline.setOnClickListener(this);
        binding.llAddMoney.setOnClickListener(this);
        binding.llcommission.setOnClickListener(this);
        binding.llmoneytransfer.setOnClickListener(this);
        binding.llAdduser.setOnClickListener(this);
        binding.llusers.setOnClickListener(this);
        binding.llbtReport.setOnClickListener(this);
        binding.llearning.setOnClickListener(this);
        binding.SupportTv.setOnClickListener(this);
        binding.llLic.setOnClickListener(this);
        binding.llccPay.setOnClickListener(this);

        // The timer starts before the connectivity check, so it ticks offline too. Until banners
        // load the pager has no adapter to move through.
        Auto_start_viewpager();
        // When offline, none of the three requests is sent: the header keeps its layout values,
        // the flash note keeps its layout visibility, and CallNumber stays null.
        if (networkConnectionCheck.isConnected()) {
            balance_check_NetworkCall();
            SiteData_NetworkCall("note_type");
            slider_networkCall();
        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the tapped view's id. An id not listed here does nothing.
        switch (v.getId()) {
            case R.id.llRecharge:
                intent = new Intent(getContext(), RechargeActivity.class);
                startActivity(intent);
                break;
            case R.id.llDth:
                intent = new Intent(getContext(), DthRechargeActivity.class);
                startActivity(intent);
                break;
            case R.id.llElectricity:
                // The bill tiles all open BillPaymentActivity and differ only in three extras:
                // operator_type, titel (spelled as the receiver reads it) and a numeric type code;
                // Electricity sends "1".
                intent = new Intent(getContext(), BillPaymentActivity.class);
                intent.putExtra("operator_type","ElectriCity");
                intent.putExtra("titel","Electricity Bill Payment");
                intent.putExtra("type","1");
                startActivity(intent);
                break;
            case R.id.llBroadband:
                intent = new Intent(getContext(), BillPaymentActivity.class);
                intent.putExtra("operator_type","BroadBand");
                intent.putExtra("titel","Broadband Bill Payment");
                intent.putExtra("type","2");
                startActivity(intent);
                break;
            case R.id.landline:
                intent = new Intent(getContext(), BillPaymentActivity.class);
                intent.putExtra("operator_type","LandLine");
                intent.putExtra("titel","LandLine Bill Payment");
                intent.putExtra("type","3");
                startActivity(intent);
                break;
            case R.id.llInsurance:
                intent = new Intent(getContext(), BillPaymentActivity.class);
                intent.putExtra("operator_type","Insurance");
                intent.putExtra("titel","Insurance Bill Payment");
                intent.putExtra("type","4");
                startActivity(intent);
                break;
            case R.id.llGas:
                intent = new Intent(getContext(), BillPaymentActivity.class);
                intent.putExtra("operator_type","Gas");
                intent.putExtra("titel","Gas Bill Payment");
                intent.putExtra("type","5");
                startActivity(intent);
                break;
            case R.id.llWater:
                intent = new Intent(getContext(), BillPaymentActivity.class);
                intent.putExtra("operator_type","Water");
                intent.putExtra("titel","Water Bill Payment");
                intent.putExtra("type","6");
                startActivity(intent);
                break;
            case R.id.llFASTag:
                intent = new Intent(getContext(), BillPaymentActivity.class);
                intent.putExtra("operator_type","FASTag");
                intent.putExtra("titel","FASTag Recharge");
                intent.putExtra("type","7");
                startActivity(intent);
                break;
            case R.id.llLoan:
                intent = new Intent(getContext(), BillPaymentActivity.class);
                intent.putExtra("operator_type","Loan");
                intent.putExtra("titel","Loan Re-Payment");
                intent.putExtra("type","8");
                startActivity(intent);
                break;
            case R.id.llPostPaid:
                intent = new Intent(getContext(), BillPaymentActivity.class);
                intent.putExtra("operator_type","PostPaid");
                intent.putExtra("titel","PostPaid");
                // PostPaid sends type "2", the same code as Broadband, but with its own
                // operator_type and title.
                intent.putExtra("type","2");
                startActivity(intent);
                break;
            case R.id.llLPG:
                intent = new Intent(getContext(), BillPaymentActivity.class);
                intent.putExtra("operator_type","LPG");
                intent.putExtra("titel","LPG Booking");
                // LPG sends type "11".
                intent.putExtra("type","11");
                startActivity(intent);
                break;
            case R.id.llGplay:
                intent = new Intent(getContext(), GoogleActivity.class);
                startActivity(intent);
                break;
            case R.id.llAddMoney:
                intent = new Intent(getContext(), AddFundsActivity.class);
                startActivity(intent);
                break;
            case R.id.llcommission:
                intent = new Intent(getContext(), CommissionActivity.class);
                startActivity(intent);
                break;
            case R.id.llmoneytransfer:
                intent = new Intent(getContext(), DmtActivity.class);
                startActivity(intent);
                break;
            case R.id.llAdduser:
                intent = new Intent(getContext(), AddUserActivity.class);
                startActivity(intent);
                break;
            case R.id.llusers:
                intent = new Intent(getContext(), UsersActivity.class);
                startActivity(intent);
                break;
            // Dials the support number from the last balance response, if one came. This needs
            // CALL_PHONE and asks for it first when it is not granted.
            case R.id.SupportTv:
                // isEmpty covers both a null before any balance reply and an empty "Support"
                // value.
                if (!TextUtils.isEmpty(CallNumber)) {
                    ChooseCall(CallNumber);
                }
                break;
            case R.id.llLic:
                intent = new Intent(getContext(), LicActivity.class);
                startActivity(intent);
                break;
            case R.id.llccPay:
                // This tile opens nothing and only shows a short toast.
                Toast.makeText(requireContext(), "Coming Soon", Toast.LENGTH_SHORT).show();
                break;
            case R.id.llbtReport:
                intent = new Intent(getContext(), btReportActivity.class);
                startActivity(intent);
                break;
            case R.id.llearning:
                intent = new Intent(getContext(), EarningActivity.class);
                startActivity(intent);
                break;
        }
    }

    private void balance_check_NetworkCall() {
        progressDialog.setMessage("please wait...");
        // Dismissed in the success listener and in the error listener.
        progressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("userId", user_id);
        // Logs the request body at error level, in the form {"userId":"…"}.
        Log.e("balance_check--", "" + new JSONObject(params));

        // Volley's JsonObjectRequest sends a POST when given a non-null body, and posts the userId
        // map as JSON.
        JsonObjectRequest request = new JsonObjectRequest(AppGlobalUrl.balance_check, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // Rebuilds an object from the reply's string form. A parse failure here skips
                    // the rest, including the dismiss, and lands in the catch below.
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    progressDialog.dismiss();
                    Log.d("TAG", "balance_check_response: " + response);
                    // Status is compared as text, ignoring case. Any value but "1", including a
                    // missing key that optString turns into "", takes the logout branch.
                    if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                        String balance = jsonObject.optString("Balance");
                        String support = jsonObject.optString("Support");
                        CallNumber = support;
                        String mobile = jsonObject.optString("Mobile");
                        String name = jsonObject.optString("Name");
                        String email = jsonObject.optString("Email");
                        // A missing Balance shows the rupee sign alone.
                        binding.walletBalanceTv.setText("₹" +balance);
                        binding.SupportTv.setText(support);
                        // An empty name gives an empty initial.
                        String shortChar = name.isEmpty() ? "" : name.substring(0,1);
                        binding.shortCharcterTV.setText(shortChar);
                        binding.nameTv.setText(name);
                        binding.emailTv.setText(email);
                        binding.mobileTv.setText(mobile);

                        // Only green, blue or red change the note colour. Any other or missing
                        // value keeps the current colour.
                        if(jsonObject.optString("notecolor").equalsIgnoreCase("green")){
                            binding.flashTv.setTextColor(getResources().getColor(R.color.green));
                        }else if(jsonObject.optString("notecolor").equalsIgnoreCase("blue")){
                            binding.flashTv.setTextColor(getResources().getColor(R.color.material_drawer_primary));
                        }else if(jsonObject.optString("notecolor").equalsIgnoreCase("red")){
                            binding.flashTv.setTextColor(getResources().getColor(R.color.red));
                        }

                        // usertype "2" or "3" shows the dist section. Any other value, or none,
                        // hides it.
                        if (jsonObject.optString("usertype").equalsIgnoreCase("2")) {
                            binding.dist.setVisibility(View.VISIBLE);
                        } else if (jsonObject.optString("usertype").equalsIgnoreCase("3")) {
                            binding.dist.setVisibility(View.VISIBLE);
                        } else {
                            binding.dist.setVisibility(View.GONE);
                        }
                    } else {
                        // Clears the login state through the preference manager before the login
                        // screen opens.
                        isUserLogedOut(true);
                        Intent intent = new Intent(getContext(), LoginActivity.class);
                        // CLEAR_TOP plus finishing the host activity keeps the user from
                        // navigating back to this screen.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        getActivity().finish();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request only closes the dialog. The header and CallNumber keep whatever
                // they held before.
                progressDialog.dismiss();
            }
        }) {
            @Override
            public String getBodyContentType() {
                // Declares the body as UTF-8 JSON to match the JSON object sent.
                return "application/json; charset=utf-8";
            }
        };
        // The retry policy is set before the request is queued, so the dispatcher reads it.
        // Initial timeout of 30 s, with Volley's default retry count and backoff multiplier.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getContext()).addToRequestQueue(request);
    }


    private void isUserLogedOut(boolean b) {
        prefrenceManager.isUserLogedOut();
    }

    /**
     * Called from init with "note_type". Its reply decides whether the flash-note strip shows at
     * all.
     */
    private void SiteData_NetworkCall(String type){
        Map<String, String> params = new HashMap<>();
        params.put("name", type);
        Log.e("SiteData--", "" + new JSONObject(params));

        JsonObjectRequest request = new JsonObjectRequest(AppGlobalUrl.SiteData, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    Log.d("TAG", "SiteData_response: " + response);
                    if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                        // getString throws JSONException when "value" is absent. The catch then
                        // leaves the strip's visibility unchanged.
                        String value = jsonObject.getString("value");
                        // "0" hides the strip. Any other value shows it and chains the "note"
                        // request, so note text is fetched only when the strip is enabled.
                        if(value.equalsIgnoreCase("0")){
                            binding.flashNews.setVisibility(View.GONE);
                        }else{
                            binding.flashNews.setVisibility(View.VISIBLE);
                            SiteData_note_NetworkCall("note");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getContext()).addToRequestQueue(request);
    }

    /**
     * Same endpoint as the note-type request, asked with "note". The returned value is the text
     * itself.
     */
    private void SiteData_note_NetworkCall(String type){
        Map<String, String> params = new HashMap<>();
        params.put("name", type);
        Log.e("SiteData--", "" + new JSONObject(params));

        JsonObjectRequest request = new JsonObjectRequest(AppGlobalUrl.SiteData, new JSONObject(params), new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONObject jsonObject = new JSONObject(String.valueOf(response));
                    Log.d("TAG", "SiteData_response: " + response);
                    if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                        String value = jsonObject.getString("value");
                        binding.flashTv.setText(value);
                        // A TextView with marquee ellipsizing scrolls only while selected or
                        // focused, so selecting it starts the scroll without focus.
                        binding.flashTv.setSelected(true);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getContext()).addToRequestQueue(request);
    }

    public void Auto_start_viewpager() {
        // The no-argument Handler binds to the calling thread's Looper. Here that is the main
        // thread, since init runs from onCreateView.
        Handler handler = new Handler();
        Update = new Runnable() {
            @Override
            public void run() {

                // With no banners loaded, currentPage starts at 0 and this check passes, so the
                // first tick asks for page 0.
                if (currentPage == NUM_PAGES) {
                    currentPage = 0;
                }
                // Shows currentPage, then moves the counter on. With three banners, ticks show
                // pages 0, 1 and 2, leaving currentPage at 3.
                binding.viewPager.setCurrentItem(currentPage++, true);
                // Matches once the last banner has been shown; with three banners, currentPage 3
                // equals LAST_PAGE 3.
                if (LAST_PAGE == currentPage) {
                    // Drops any pending posts of Update on this handler. The timer still posts a
                    // new one on each tick.
                    handler.removeCallbacks(Update);
                    // after the last banner, reset the pager and restart the cycle
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Clearing and setting the adapter again makes the pager rebuild its
                            // pages and return to the first one. currentPage is then reset to 0.
                            binding.viewPager.setAdapter(null);
                            binding.viewPager.setAdapter(sliderAdapter);
                            // Posts one more run of Update 3 s after the reset, alongside the
                            // regular timer ticks.
                            handler.postDelayed(Update, 3000);
                            currentPage = 0;
                        }
                    }, 3000);
                    // Runs straight after scheduling the reset, with currentPage equal to
                    // LAST_PAGE. ViewPager clamps an index past the end to the last page, and
                    // currentPage becomes LAST_PAGE + 1.
                    binding.viewPager.setCurrentItem(currentPage++, true);

                }
            }
        };
        // The Timer fires on a background thread, so it posts to the main-thread handler. Views
        // may only be touched there. onDestroyView cancels it.
        swipeTimer = new Timer();
        // The first tick comes 3 s after start, then one every 3 s, until onDestroyView cancels
        // the timer.
        swipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 3000, 3000);
        // Keeps currentPage in step with manual swipes, so the next tick moves on from the page
        // the user chose.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void ChooseCall(String phoneNumber) {

        // Asks whether CALL_PHONE is granted right now. ACTION_CALL needs this permission and
        // places the call at once.
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            Intent callIntent = new Intent(Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:" + phoneNumber));
            startActivity(callIntent);
        } else {
            // Without the permission this tap does not dial. It only shows the system permission
            // request.
            requestCallPermission(getContext(), this);
        }
    }

    /**
     * Casts the context to Activity, so the fragment must be attached to an Activity. Both
     * branches make the same request with code 1, so the rationale answer does not change what
     * happens.
     */
    private static void requestCallPermission(Context context, HomeFragment fragment) {

        if (ActivityCompat.shouldShowRequestPermissionRationale(
                (Activity) context, Manifest.permission.CALL_PHONE)) {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.CALL_PHONE}, 1);
        } else {
            ActivityCompat.requestPermissions((Activity) context,
                    new String[]{Manifest.permission.CALL_PHONE},
                    1);
        }
    }

    /**
     * Loads the banner images through the shared singleton queue, with a 30 s timeout.
     */
    private void slider_networkCall() {
        // A plain GET whose string body is parsed by hand below.
        StringRequest request = new StringRequest(Request.Method.GET, AppGlobalUrl.bannerList, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Log.d("", "onResponse_slider: " + response);
                    if (jsonObject.optString("Status").equalsIgnoreCase("1")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // Set before the list is built. Four entries give LAST_PAGE 4, and the
                        // Runnable then wraps after page 3.
                        LAST_PAGE = jsonArray.length();
                        // A view created again on this instance loads the banners afresh.
                        sliderModels.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            SliderModels models = new SliderModels();
                            // getString throws when an entry has no "burl". The catch then skips
                            // setting the adapter, leaving sliderModels partly filled and
                            // LAST_PAGE already updated.
                            models.setImage_url(object.getString("burl"));
                            sliderModels.add(models);
                        }
                        // A new adapter is made on each successful reply and handed to the pager,
                        // which then shows the freshly filled list.
                        sliderAdapter = new SliderAdapter(sliderModels, getContext());
                        binding.viewPager.setAdapter(sliderAdapter);
                        sliderAdapter.notifyDataSetChanged();
                    } else {
                        // Any Status other than "1" shows a red toast and leaves the current
                        // adapter in place.
                        Utility.customeToastRedBottom("Some technical problem", getContext());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors are only logged. The pager keeps whatever adapter it had, or
                // none.
                error.printStackTrace();
            }
        });
        request.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        VolleySingleton.getInstance(getContext()).addToRequestQueue(request);
    }

}
