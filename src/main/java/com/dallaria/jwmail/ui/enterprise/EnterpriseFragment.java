/*
 * Shows the enterprise menu as a six-row list and, if the app has run before and a saved login
 * exists, verifies that login in the background. onCreateView builds the list and maps each row
 * click to an enterprise activity. It also reads the first-run flag and loads the saved unionid,
 * nickname and token into static fields. networkTask sends those values from a worker thread and
 * passes the server's islogin answer to handler. On the main thread, handler shows a notice,
 * clears the saved login and opens Login when that answer is "-1" or "-2".
 */
package com.dallaria.jwmail.ui.enterprise;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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

import com.dallaria.jwmail.Api_Key_Management;
import com.dallaria.jwmail.Enterprise_Inbox;
import com.dallaria.jwmail.Enterprise_Outbox;
import com.dallaria.jwmail.Enterprise_Recipient_List;
import com.dallaria.jwmail.Enterprise_Sending_Settings;
import com.dallaria.jwmail.HttpUtil;
import com.dallaria.jwmail.Login;
import com.dallaria.jwmail.Mass_Email;
import com.dallaria.jwmail.Privacy;
import com.dallaria.jwmail.R;
import com.dallaria.jwmail.databinding.FragmentEnterpriseBinding;

import java.io.IOException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EnterpriseFragment extends Fragment {
    ListView mListView;         //列表视图
    /**
     * Static, so these values are shared across every instance of this fragment; onCreateView
     * stores them before networkTask starts and reads them.
     */
    private static String unionid;
    private static String nickname;
    private static String token;

    private FragmentEnterpriseBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        EnterpriseViewModel enterpriseViewModel =
                new ViewModelProvider(this).get(EnterpriseViewModel.class);

        binding = FragmentEnterpriseBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        mListView = (ListView) root.findViewById(R.id.list_view);
        MyBaseAdapter adapter = new MyBaseAdapter();
        mListView.setAdapter(adapter);
        // No activity opens without connectivity. Positions 0 to 5 open API key management, mass
        // email, sending settings, recipient list, outbox and inbox, in the same order as
        // getView's rows.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (HttpUtil.isInternetAvailable(root.getContext())) {
                    if (position == 0) {

                        Intent intent = new Intent(getActivity(), Api_Key_Management.class);
                        startActivity(intent);
                    }
                    if (position == 1) {

                        Intent intent = new Intent(getActivity(), Mass_Email.class);
                        startActivity(intent);
                    }
                    if (position == 2) {

                        Intent intent = new Intent(getActivity(), Enterprise_Sending_Settings.class);
                        startActivity(intent);
                    }
                    if (position == 3) {

                        Intent intent = new Intent(getActivity(), Enterprise_Recipient_List.class);
                        startActivity(intent);
                    }
                    if (position == 4) {

                        Intent intent = new Intent(getActivity(), Enterprise_Outbox.class);
                        startActivity(intent);
                    }
                    if (position == 5) {

                        Intent intent = new Intent(getActivity(), Enterprise_Inbox.class);
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(getContext(), R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
                }
            }
        });

        //为首次运行
        SharedPreferences preferences = getActivity().getSharedPreferences("share", Context.MODE_PRIVATE);
        //取得相应的值，如果没有该值，说明还未写入，用true作为默认值
        boolean isFirstRun = preferences.getBoolean("isFirstRun", true);
        // Nothing shown here writes this flag. When it was never stored it defaults to true, so
        // the user is sent to Privacy and the saved login is not checked.
        if (isFirstRun) {
            //跳到隐私政策
            Intent intent = new Intent(getActivity(), Privacy.class);
            startActivity(intent);
        } else {
            // Keys that were never saved come back as empty strings, so the check below treats
            // them as logged out.
            SharedPreferences sh = getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
            unionid = sh.getString("unionid", "");
            nickname = sh.getString("nickname", "");
            token = sh.getString("token", "");

            //判断用户是否登陆
            if (!unionid.isEmpty() && !nickname.isEmpty() && !token.isEmpty()) {
                // Runs only when all three saved values are non-empty; the network call goes to a
                // new thread because Android rejects network access on the main thread.
                if (HttpUtil.isInternetAvailable(root.getContext())) {
                    //执行网络请求
                    new Thread(networkTask).start();
                } else {
                    Toast.makeText(getContext(), R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
                }
            }
        }
        return root;
    }

    /**
     * Created on the main looper, so each message from networkTask is handled on the UI thread
     * where toasts and activity starts are allowed.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            //获取数据
            Bundle data = msg.getData();
            String islogin = data.getString("islogin");
            // The message is read first, but nothing touches the activity until this check passes;
            // a reply that arrives after detach is ignored.
            if (getActivity() == null) {
                return;
            }
            // For both handled answers the UserInfo preferences are cleared with apply, which
            // writes asynchronously, and Login is started; other answers change nothing.
            if (islogin.equals("-1")) {
                //登录失败
                Toast.makeText(getContext(), R.string.Login_Failed_Notice, Toast.LENGTH_SHORT).show();

                //清空信息、返回登陆界面
                SharedPreferences sh = getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sh.edit();
                editor.clear();
                editor.apply();

                //返回登陆界面
                Intent intent = new Intent(getActivity(), Login.class);
                //开始跳转
                startActivity(intent);
            }
            // Same cleanup and redirect as the "-1" case; only the notice text differs.
            if (islogin.equals("-2")) {
                //账号不存在
                Toast.makeText(getContext(), R.string.Account_Not_Exist, Toast.LENGTH_SHORT).show();

                //清空信息、返回登陆界面
                SharedPreferences sh = getActivity().getSharedPreferences("UserInfo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sh.edit();
                editor.clear();
                editor.apply();

                //返回登陆界面
                Intent intent = new Intent(getActivity(), Login.class);
                //开始跳转
                startActivity(intent);
            }
        }
    };

    /**
     * Reads the static login fields, posts them as a form body, parses the reply as a JSON array,
     * and sends the first object's islogin string to handler. A failed request or unparseable
     * reply posts no message.
     */
    Runnable networkTask = new Runnable() {
        @Override
        public void run() {
            // 在这里进行 http request.发送请求
            String path = "https://mail.service.example/user/function/user_check_login_token/";
            try {
                // URL-encoding keeps separators inside values intact: a token "x&y=z" is sent as
                // "token=x%26y%3Dz".
                String data = "unionid=" + URLEncoder.encode(unionid, "UTF-8") + "&nickname=" + URLEncoder.encode(nickname, "UTF-8") + "&token=" + URLEncoder.encode(token, "UTF-8");
                String str = HttpUtil.sendPostRequest(path, data);
                JSONArray jsonArray = new JSONArray(str);
                JSONObject jsonObject = jsonArray.getJSONObject(0);
                String islogin = jsonObject.getString("islogin");
                if (islogin != null) {
                    Message msg = new Message();
                    Bundle data2 = new Bundle();
                    data2.putString("islogin", islogin);
                    msg.setData(data2);
                    handler.sendMessage(msg);
                }
            } catch (IOException | JSONException e) {
                // On failure nothing is posted to handler; the error is only printed on the
                // worker thread.
                e.printStackTrace();
            }
        }
    };

    /**
     * One icon per row, indexed by position. Its six entries must stay in step with dyname, the
     * getView branches and the click listener.
     */
    int[] dyimg = {R.drawable.secret_key, R.drawable.sendemail, R.drawable.send_setting, R.drawable.recipient_list, R.drawable.outbox, R.drawable.inbox};
    /**
     * Its length of six sets the row count. getItem returns these empty strings, but the titles
     * shown come from string resources in getView.
     */
    String[] dyname = {"", "", "", "", "", ""};

    /**
     * Builds a new row from list_item on each getView call and fills its title, notice and icon by
     * position.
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
        public View getView(int position, View convertView, ViewGroup parent) {

            View view = View.inflate(getContext(), R.layout.list_item, null);
            TextView textView1 = view.findViewById(R.id.tv1);
            TextView textView2 = view.findViewById(R.id.tv2);
            ImageView imageView1 = view.findViewById(R.id.iv1);

            if (position == 0) {
                textView1.setText(getString(R.string.Api_Key_Management));
                textView2.setText(R.string.Api_Key_Management_Notice);
            } else if (position == 1) {
                textView1.setText(R.string.Mass_Mailing);
                textView2.setText(R.string.Mass_Mailing_Notice);
            } else if (position == 2) {
                textView1.setText(R.string.Send_Settings);
                textView2.setText(R.string.Send_Settings_Notice);
            } else if (position == 3) {
                textView1.setText(R.string.Recipient_List);
                textView2.setText(R.string.Recipient_List_Notice);
            } else if (position == 4) {
                textView1.setText(getString(R.string.Outbox));
                textView2.setText(R.string.Outbox_Notice);
            } else if (position == 5) {
                textView1.setText(getString(R.string.Inbox));
                textView2.setText(R.string.Inbox_Notice);
            }
            imageView1.setImageResource(dyimg[position]);
            return view;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding after the view is destroyed, so the fragment does not keep the old
        // view hierarchy reachable.
        binding = null;
    }
}
