/*
 * Builds the home screen, which is an eight-row menu whose rows open other activities, and checks
 * the saved login when the view is created. onCreateView inflates the layout, attaches the inner
 * adapter, and wires row clicks so that an activity starts only while HttpUtil reports a
 * connection. On first run it opens Privacy instead. Otherwise, when unionid, nickname and token
 * are all stored in "UserInfo", it starts networkTask on a new thread. That task posts the
 * server's "islogin" value to handler, which clears "UserInfo" and opens Login when the value is
 * "-1" or "-2".
 */
package com.dallaria.jwmail.ui.home;

import android.content.Context;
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dallaria.jwmail.AddMail;
import com.dallaria.jwmail.HttpUtil;
import com.dallaria.jwmail.Login;
import com.dallaria.jwmail.Mission_Center;
import com.dallaria.jwmail.My_MailBox;
import com.dallaria.jwmail.New_Send;
import com.dallaria.jwmail.Number_Of_Purchases;
import com.dallaria.jwmail.Privacy;
import com.dallaria.jwmail.Public_Email;
import com.dallaria.jwmail.R;
import com.dallaria.jwmail.Send_Email;
import com.dallaria.jwmail.Sending_Settings;
import com.dallaria.jwmail.databinding.FragmentHomeBinding;

import java.io.IOException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {

    ListView mListView;
    /**
     * Icons indexed by row position. getView reads dyimg[i] for every i below getCount, so this
     * array must be at least as long as dyname.
     */
    int[] dyimg = {R.drawable.gold_coin, R.drawable.buy, R.drawable.mail, R.drawable.public_email, R.drawable.send_setting, R.drawable.sendemail, R.drawable.buy,R.drawable.newsend};
    /**
     * Only the length of this array (8) is used, to size the list, and getItem returns its empty
     * strings. The visible row text is chosen by position in getView.
     */
    String[] dyname = {"","","","","","","",""};

    private FragmentHomeBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        HomeViewModel homeViewModel =
                new ViewModelProvider(this).get(HomeViewModel.class);

        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        View root = binding.getRoot();


        mListView = root.findViewById(R.id.list_view);
        MyBaseAdapter adapter = new MyBaseAdapter();

        mListView.setAdapter(adapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {


                // Connectivity is checked again on every tap. When it is unavailable, no position
                // starts anything and only the toast is shown.
                if (HttpUtil.isInternetAvailable(root.getContext()) == true) {

                    // Positions match the row order in getView. For example, tapping row 2, which
                    // shows the My_MailBox strings, starts My_MailBox. A position outside 0–7
                    // passes every test and does nothing.
                    if (position == 0) {
                        Intent intent = new Intent(getActivity(), Mission_Center.class);
                        startActivity(intent);
                    }

                    if (position == 1) {
                        Intent intent = new Intent(getActivity(), AddMail.class);
                        startActivity(intent);
                    }

                    if (position == 2) {
                        Intent intent = new Intent(getActivity(), My_MailBox.class);
                        startActivity(intent);
                    }

                    if (position == 3) {
                        Intent intent = new Intent(getActivity(), Public_Email.class);
                        startActivity(intent);
                    }

                    if (position == 4) {
                        Intent intent = new Intent(getActivity(), Sending_Settings.class);
                        startActivity(intent);

                    }

                    if (position == 5) {
                        Intent intent = new Intent(getActivity(), Send_Email.class);
                        startActivity(intent);
                    }

                    if (position == 6) {
                        Intent intent = new Intent(getActivity(), Number_Of_Purchases.class);
                        startActivity(intent);
                    }

                    if (position == 7) {
                        Intent intent = new Intent(getActivity(), New_Send.class);
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(getContext(), R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // A missing key reads as true, so a fresh install always goes to Privacy and skips the
        // login check. This fragment never writes the flag.
        SharedPreferences privacyfirst  = getActivity().getSharedPreferences("share", Context.MODE_PRIVATE);
        boolean isFirstRun = privacyfirst.getBoolean("isFirstRun", true);

        if (isFirstRun) {
            Intent intent = new Intent(getActivity(), Privacy.class);
            startActivity(intent);
        } else {
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
            // The "" defaults make a missing key look the same as an empty one, and both count as
            // not logged in below.
            unionid = sharedPreferences.getString("unionid","");
            nickname = sharedPreferences.getString("nickname","");
            token = sharedPreferences.getString("token","");

            // All three values must be non-empty. If any is empty, no request is sent and no
            // message appears.
            if(!unionid.isEmpty() && !nickname.isEmpty() && !token.isEmpty()) {
                if (HttpUtil.isInternetAvailable(root.getContext()) == true) {
                    // The request runs off the main thread. Each new view creation starts a new
                    // thread.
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
        // Dropping the binding keeps the fragment from holding the destroyed view hierarchy until
        // the next onCreateView.
        binding = null;
    }


    /**
     * Supplies the eight menu rows: the count comes from dyname, the icon from dyimg, and the two
     * texts are picked by position.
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

            // A new row is inflated on every call and the recycled view passed in is not reused.
            view = View.inflate(getContext(), R.layout.list_item, null);

            TextView tv1 = view.findViewById(R.id.tv1);
            TextView tv2 = view.findViewById(R.id.tv2);
            ImageView imageView = view.findViewById(R.id.iv1);

            // For example, i = 3 sets tv1 and tv2 to the Public_Email strings, and the icon
            // becomes dyimg[3], the public_email drawable.
            if (i == 0) {
                tv1.setText(HomeFragment.this.getString(R.string.Task_Center));
                tv2.setText(R.string.Task_Center_Notice);
            } else if (i == 1) {
                tv1.setText(HomeFragment.this.getString(R.string.Purchase_Email));
                tv2.setText(R.string.Purchase_Email_Notice);
            } else if(i == 2) {
                tv1.setText(R.string.My_MailBox);
                tv2.setText(R.string.My_MailBox_Notice);
            } else if (i == 3) {
                tv1.setText(R.string.Public_Email);
                tv2.setText(R.string.Public_Email_Notice);
            } else if (i == 4) {
                tv1.setText(HomeFragment.this.getString(R.string.Send_Settings));
                tv2.setText(R.string.Send_Settings_Notice);
            } else if (i == 5) {
                tv1.setText(R.string.Send_Mail);
                tv2.setText(R.string.Send_Mail_Notice);
            } else if (i == 6) {
                tv1.setText(R.string.Number_Of_Purchases);
                tv2.setText(R.string.Number_Of_Purchases_Notice);
            } else if (i == 7) {
                // This row uses literal text rather than string resources, so it does not change
                // with the device language.
                tv1.setText("最新发送");
                tv2.setText("展示用户最新发送的邮件");
            }
            imageView.setImageResource(dyimg[i]);
            return view;
        }
    }

    /**
     * These fields are static, so every instance of this fragment shares them. onCreateView writes
     * them before starting networkTask, and the worker thread reads them.
     */
    private static String unionid;
    private static String nickname;
    private static String token;

    /**
     * POSTs the three stored values as a form body, parses the reply as a JSON array, takes
     * "islogin" from its first object, and passes it to handler in a Message bundle.
     */
    Runnable networkTask = new Runnable() {
        @Override
        public void run() {
            String url = "https://api.example/user/function/user_check_login_token/";

            try {
                // UTF-8 URL encoding keeps separators inside a value from splitting the form. For
                // example, a token "x&y" is sent as "x%26y", and a space becomes "+".
                String request = "unionid=" + URLEncoder.encode(unionid, "UTF-8") +
                        "&nickname=" + URLEncoder.encode(nickname, "UTF-8") +
                        "&token=" + URLEncoder.encode(token, "UTF-8");

                String response = HttpUtil.sendPostRequest(url, request);

                // 解析JSON数据
                JSONArray jsonArray = new JSONArray(response);

                // 获取登录状态
                JSONObject islogin = jsonArray.getJSONObject(0);
                // org.json getString throws JSONException when the key is absent or the array is
                // empty, and that exception lands in the catch below.
                String islogin_number = islogin.getString("islogin");

                if (islogin_number != null) {
                    Message msg = new Message();

                    Bundle data = new Bundle();
                    data.putString("islogin", islogin_number);
                    msg.setData(data);

                    // handler was created with the Looper of the thread that constructed this
                    // fragment, so handleMessage runs there and not on this worker thread.
                    handler.sendMessage(msg);
                }

            } catch (IOException e) {
                // On any I/O or parse failure no message is posted and the exception is logged
                // on the worker thread.
                e.printStackTrace();

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Acts only on "-1", which shows Login_Failed_Notice, and "-2", which shows Account_Not_Exist.
     * Both clear "UserInfo" and start Login. Any other value is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            // The reply can arrive after the fragment has left its activity. getActivity is then
            // null, and the preference and Intent calls below would fail.
            if (getActivity() == null) {
                return;
            }

            Bundle data = msg.getData();
            String islogin_number = data.getString("islogin");

            if (islogin_number.equals("-1")) {
                Toast.makeText(getContext(), R.string.Login_Failed_Notice, Toast.LENGTH_SHORT).show();

                SharedPreferences.Editor editor_first = getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE).edit();
                // clear removes every key in "UserInfo", not just the three read earlier. apply
                // writes to disk asynchronously, so Login may start before the write lands.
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
