/*
 * Lists the mailbox addresses on offer with their prices and buys one from the account balance.
 * After the sign-in check, onCreate wires the row tap and starts networkTask. networkTask fetches
 * the offers on a worker thread, swaps them into dyemail and dyprice, and wakes handler to set the
 * adapter. When online, a tapped row asks for confirmation; Confirm stores the address in email
 * and runs buyTask, whose reply goes to buyHandler. A successful buy reruns networkTask, so the
 * offers are fetched again.
 */
package com.dallaria.jwmail;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 购买邮箱: the mailboxes on offer; a row buys one from the account balance after a confirmation
 *
 * */
public class AddMail extends AppCompatActivity {

    /**
     * Parallel arrays: index i in each belongs to the same offer.
     */
    String[] dyemail = new String[0];
    String[] dyprice = new String[0];

    /**
     * Set in onCreate; handler gives it a new adapter each time a fetch completes.
     */
    ListView mListView;

    /**
     * These fields are static and shared by all instances; identity() reads them from the worker
     * threads.
     */
    private static String unionid;
    private static String nickname;
    private static String token;
    /**
     * The address being bought; set before buyTask starts.
     */
    private static String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //绑定视图界面
        setContentView(R.layout.activity_add_mail);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.Purchase_Email).toString());

        //添加后退箭头
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //获取用户身份信息，验证登录状态
        SharedPreferences prefs = getSharedPreferences("UserInfo", MODE_PRIVATE);
        unionid = prefs.getString("unionid", "");
        nickname = prefs.getString("nickname", "");
        token = prefs.getString("token", "");

        //检测非空
        if (unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()) {
            //用户未登录，跳转至登录页面
            Intent intent = new Intent(this, Login.class);
            startActivity(intent);
            finish();
            return;
        }

        // The listener is set before the first fetch, but taps can only come once handler has set
        // an adapter, so the positions index filled arrays.
        mListView = (ListView) findViewById(R.id.list_add_email);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (HttpUtil.isInternetAvailable(getApplicationContext())) {
                    // The address is captured at tap time, so a reload that swaps the arrays while
                    // the dialog is open does not change what Confirm buys.
                    final String chosen = dyemail[position];
                    AlertDialog.Builder builder = new AlertDialog.Builder(AddMail.this);
                    // The confirmation text takes the address and then its price as its two format
                    // arguments.
                    builder.setMessage(getString(R.string.Purchase_Email_Confirm_Notice, chosen, dyprice[position]))
                            .setCancelable(false)
                            .setPositiveButton(R.string.Confirm, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // email is written on the main thread just before buyTask
                                    // starts and reads it.
                                    email = chosen;
                                    new Thread(buyTask).start();
                                }
                            })
                            .setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            });
                    builder.create().show();
                } else {
                    Toast.makeText(getApplicationContext(), R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The offers load without a connection check. A failed request only logs, and the list
        // keeps what it had.
        new Thread(networkTask).start();
    }

    /**
     * Form-encodes the signed-in identity for both requests here, and buyTask appends the email
     * field to it. For example, a unionid of "a b" is sent as "a+b".
     */
    private String identity() throws UnsupportedEncodingException {
        return "unionid=" + URLEncoder.encode(unionid, "UTF-8") + "&nickname=" + URLEncoder.encode(nickname, "UTF-8") + "&token=" + URLEncoder.encode(token, "UTF-8");
    }

    /**
     * Runs on the main thread; a new adapter makes the ListView read the newly assigned arrays.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mListView.setAdapter(new MyBaseAdapter());
        }
    };

    // Loads the addresses on offer.
    Runnable networkTask = new Runnable() {

        @Override
        public void run() {
            // These locals shadow the fields, so rows are collected privately and published only
            // after the whole reply parses.
            String[] dyemail = new String[0];
            String[] dyprice = new String[0];
            try {
                String json = HttpUtil.sendPostRequest("https://mail.service.example/user/function/user_get_add_mail_token/", identity());
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    dyemail = My_MailBox.addElementToArray(dyemail, jsonObject.getString("email"));
                    dyprice = My_MailBox.addElementToArray(dyprice, jsonObject.getString("price"));
                }
            } catch (IOException | JSONException e) {
                // On failure no message is sent, so the list keeps its previous contents, which
                // are empty on the first load.
                e.printStackTrace();
                return;
            }

            // Assigned before sendMessage so that handleMessage sees the new arrays.
            AddMail.this.dyemail = dyemail;
            AddMail.this.dyprice = dyprice;

            Message msg = new Message();
            // handler reads no data; the message only signals that the arrays are ready.
            msg.setData(new Bundle());
            handler.sendMessage(msg);
        }
    };

    Handler buyHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Bundle b = msg.getData();
            // ispay is "" when the reply array was empty. That falls through to the last branch,
            // which shows an empty messages text.
            String ispay = b.getString("ispay");
            // "1" bought: the address is taken off the offers, so the list is reloaded. "0" the
            // balance does not cover the price. Any other value shows the server's messages text.
            if (ispay.equals("1")) {
                Toast.makeText(AddMail.this, b.getString("messages"), Toast.LENGTH_SHORT).show();
                new Thread(networkTask).start();
            } else if (ispay.equals("0")) {
                Toast.makeText(AddMail.this, R.string.Insufficient_Account_Balance_Notice, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(AddMail.this, b.getString("messages"), Toast.LENGTH_SHORT).show();
            }
        }
    };

    Runnable buyTask = new Runnable() {

        @Override
        public void run() {
            // With several reply objects, the values of the last one are kept.
            String ispay = "";
            String messages = "";
            try {
                // The body is the identity plus the chosen address, encoded the same way.
                String json = HttpUtil.sendPostRequest("https://mail.service.example/user/function/user_set_add_mail_token/", identity() + "&email=" + URLEncoder.encode(email, "UTF-8"));
                JSONArray array = new JSONArray(json);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObject = array.getJSONObject(i);
                    ispay = jsonObject.getString("ispay");
                    messages = jsonObject.getString("messages");
                }
            } catch (IOException | JSONException e) {
                throw new RuntimeException(e);
            }

            Message msg = new Message();
            Bundle b = new Bundle();
            b.putString("ispay", ispay);
            b.putString("messages", messages);
            msg.setData(b);
            // The result goes to buyHandler rather than handler, so purchase results and list
            // refreshes are handled apart.
            buyHandler.sendMessage(msg);
        }
    };

    //数据适配器，自定义
    class MyBaseAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The count follows dyemail; both arrays are filled in the same loop, so their lengths
            // match.
            return dyemail.length;
        }

        @Override
        public Object getItem(int position) {
            return dyemail[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a fresh list_item rather than reusing convertView.
            View itemView = View.inflate(AddMail.this, R.layout.list_item, null);
            TextView tv1 = (TextView) itemView.findViewById(R.id.tv1);
            TextView tv2 = (TextView) itemView.findViewById(R.id.tv2);
            ImageView iv1 = (ImageView) itemView.findViewById(R.id.iv1);

            tv1.setText(dyemail[position]);
            // For example, with the price "10" the text is the Price label followed by ":10".
            tv2.setText(getString(R.string.Price) + ":" + dyprice[position]);
            // Every offer row shows the same buy icon.
            iv1.setImageResource(R.drawable.buy);
            return itemView;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow just closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
