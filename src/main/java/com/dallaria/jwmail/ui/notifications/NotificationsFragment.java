/*
 * Builds the account screen, a four-row list for security, profile, privacy policy and logout, and
 * checks the stored login whenever the view is created. Row taps are handled only while HttpUtil
 * reports a connection. The logout row opens a confirmation dialog whose Confirm button empties
 * "UserInfo" and starts Login. As the view is built, a first run is sent to Privacy. Otherwise a
 * complete unionid/nickname/token triple is posted by networkTask on a worker thread, and handler
 * logs the user out on a reply of "-1" or "-2".
 */
package com.dallaria.jwmail.ui.notifications;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dallaria.jwmail.Account_Security;
import com.dallaria.jwmail.HttpUtil;
import com.dallaria.jwmail.Login;
import com.dallaria.jwmail.Privacy;
import com.dallaria.jwmail.R;
import com.dallaria.jwmail.User_Information;
import com.dallaria.jwmail.User_Privacy;
import com.dallaria.jwmail.databinding.FragmentNotificationsBinding;

import java.io.IOException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationsFragment extends Fragment {

    ListView mListView;
    /**
     * Icons by position. getView reads dyimg[i] for i from 0 to getCount − 1, so this array needs
     * at least four entries.
     */
    int[] dyimg = {R.drawable.account_safe, R.drawable.user_info, R.drawable.privacy_policy, R.drawable.logout_account};
    /**
     * This array only sets the row count (4); getItem returns these empty strings. Row texts come
     * from getView.
     */
    String[] dyname = {"", "", "", ""};

    private FragmentNotificationsBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        NotificationsViewModel notificationsViewModel =
                new ViewModelProvider(this).get(NotificationsViewModel.class);

        binding = FragmentNotificationsBinding.inflate(inflater, container, false);
        View root = binding.getRoot();


        mListView = root.findViewById(R.id.list_view);
        MyBaseAdapter adapter = new MyBaseAdapter();

        mListView.setAdapter(adapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                // The network check gates every row, including logout. Offline, even the logout
                // dialog does not open.
                if (HttpUtil.isInternetAvailable(root.getContext()) == true) {
                    if (position == 0) {
                        Intent intent = new Intent(getActivity(), Account_Security.class);
                        startActivity(intent);
                    }

                    if (position == 1) {
                        Intent intent = new Intent(getActivity(), User_Information.class);
                        startActivity(intent);
                    }

                    if (position == 2) {
                        Intent intent = new Intent(getActivity(), User_Privacy.class);
                        startActivity(intent);
                    }

                    // Logout does not start an activity directly. It builds a dialog and acts only
                    // when Confirm is pressed.
                    if (position == 3) {
                        AlertDialog.Builder builder= new AlertDialog.Builder(getContext());
                        // setCancelable(false) stops Back and outside taps from closing the
                        // dialog, so only Confirm or Cancel dismisses it.
                        builder.setMessage(R.string.Logout_Account_Login_Notice)
                            .setCancelable(false)
                                .setPositiveButton(R.string.Confirm, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(final DialogInterface dialog, final int id) {

                                        // Every "UserInfo" key is removed, but "share" is
                                        // untouched, so the next view creation skips Privacy and,
                                        // finding empty credentials, sends no check.
                                        SharedPreferences.Editor editor_first = getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE).edit();
                                        editor_first.clear();
                                        editor_first.apply();

                                        Intent intent_login = new Intent(getActivity(), Login.class);
                                        startActivity(intent_login);
                                    }
                                }).setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
                                    // The body is empty because the dialog closes itself after any
                                    // button press.
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                });

                        final AlertDialog alert = builder.create();
                        alert.show();
                    }
                } else {
                    Toast.makeText(getContext(), R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // A missing isFirstRun reads as true. Privacy is opened and the token check is skipped,
        // and nothing here ever sets the flag.
        SharedPreferences privacyfirst  = getActivity().getSharedPreferences("share", Context.MODE_PRIVATE);
        boolean isFirstRun = privacyfirst.getBoolean("isFirstRun", true);

        if (isFirstRun) {
            Intent intent = new Intent(getActivity(), Privacy.class);
            startActivity(intent);
        } else {
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
            // These write the shared static fields read by networkTask. An absent key yields "",
            // which the emptiness test below rejects.
            unionid = sharedPreferences.getString("unionid","");
            nickname = sharedPreferences.getString("nickname","");
            token = sharedPreferences.getString("token","");

            // The check is sent only when all three values are non-empty. With any one missing,
            // the screen stays silent.
            if(!unionid.isEmpty() && !nickname.isEmpty() && !token.isEmpty()) {
                if (HttpUtil.isInternetAvailable(root.getContext()) == true) {
                    new Thread(networkTask).start();
                } else {
                    Toast.makeText(getContext(), R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
                }
            }
        }

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding here avoids keeping the old view tree alive between onDestroyView
        // and the next onCreateView.
        binding = null;
    }


    /**
     * Draws the four account rows: count from dyname, icon from dyimg, and strings by position.
     */
    class MyBaseAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return dyname.length;
        }

        @Override
        public Object getItem(int position) {
            return dyname[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {

            // Each call inflates a new list_item and ignores the recycled view argument.
            view = View.inflate(getContext(), R.layout.list_item, null);

            TextView tv1 = view.findViewById(R.id.tv1);
            TextView tv2 = view.findViewById(R.id.tv2);
            ImageView imageView = view.findViewById(R.id.iv1);

            // For example, i = 3 shows the Logout_Account title and notice, and dyimg[3] is the
            // logout_account drawable.
            if (i == 0) {
                tv1.setText(NotificationsFragment.this.getString(R.string.Account_Security));
                tv2.setText(NotificationsFragment.this.getString(R.string.Account_Security_Notice));
            } else if(i == 1) {
                tv1.setText(NotificationsFragment.this.getString(R.string.User_Information));
                tv2.setText(NotificationsFragment.this.getString(R.string.User_Information_Notice));
            } else if (i == 2) {
                tv1.setText(NotificationsFragment.this.getString(R.string.User_Privacy_Policy));
                tv2.setText(R.string.User_Privacy_Policy_Notice);
            } else if (i == 3) {
                tv1.setText(R.string.Logout_Account);
                tv2.setText(R.string.Logout_Account_Notice);
            }
            imageView.setImageResource(dyimg[i]);
            return view;
        }
    }

    /**
     * These fields are static, so they are shared by all instances of this fragment. They are set
     * on the main thread in onCreateView and read on networkTask's thread.
     */
    private static String unionid;
    private static String nickname;
    private static String token;

    /**
     * Sends unionid, nickname and token as a URL-encoded form POST, expects a JSON array reply,
     * and forwards the first element's "islogin" string to handler.
     */
    Runnable networkTask = new Runnable() {
        @Override
        public void run() {
            String url = "https://api.example/user/function/user_check_login_token/";

            try {
                // Encoding with UTF-8 escapes "&", "=" and spaces. For example, the nickname "a b"
                // goes out as "a+b", so field boundaries stay intact.
                String request = "unionid=" + URLEncoder.encode(unionid, "UTF-8") +
                        "&nickname=" + URLEncoder.encode(nickname, "UTF-8") +
                        "&token=" + URLEncoder.encode(token, "UTF-8");

                String response = HttpUtil.sendPostRequest(url, request);

                // 解析JSON数据
                JSONArray jsonArray = new JSONArray(response);

                // 获取登录状态
                JSONObject islogin = jsonArray.getJSONObject(0);
                // If "islogin" is missing, or the array has no first object, org.json throws
                // JSONException, which is caught below.
                String islogin_number = islogin.getString("islogin");

                if (islogin_number != null) {
                    Message msg = new Message();

                    Bundle data = new Bundle();
                    data.putString("islogin", islogin_number);
                    msg.setData(data);

                    // The message goes to handler, which is bound to the Looper of the thread that
                    // built this fragment, so the Toast and startActivity calls run off the worker
                    // thread.
                    handler.sendMessage(msg);
                }

            } catch (IOException e) {
                e.printStackTrace();

            } catch (JSONException e) {
                // On failure the exception is logged and the handler receives nothing.
                e.printStackTrace();
            }
        }
    };

    /**
     * Only "-1" (Login_Failed_Notice) and "-2" (Account_Not_Exist) lead to action: both wipe
     * "UserInfo" and open Login. Any other value does nothing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            // Returns early when the fragment is no longer attached, because the reply may come
            // after the user has left this screen.
            if (getActivity() == null) {
                return;
            }

            Bundle data = msg.getData();
            String islogin_number = data.getString("islogin");

            if (islogin_number.equals("-1")) {
                Toast.makeText(getContext(), R.string.Login_Failed_Notice, Toast.LENGTH_SHORT).show();

                SharedPreferences.Editor editor_first = getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE).edit();
                // This has the same effect as the Confirm branch of the logout dialog: every
                // "UserInfo" key is cleared asynchronously by apply before Login starts.
                editor_first.clear();
                editor_first.apply();

                Intent intent = new Intent(getActivity(), Login.class);
                startActivity(intent);
            }

            if (islogin_number.equals("-2")) {
                Toast.makeText(getContext(), R.string.Account_Not_Exist, Toast.LENGTH_SHORT).show();

                SharedPreferences.Editor editor_first = getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE).edit();
                editor_first.clear();
                editor_first.apply();

                Intent intent = new Intent(getActivity(), Login.class);
                startActivity(intent);
            }
        }
    };
}
