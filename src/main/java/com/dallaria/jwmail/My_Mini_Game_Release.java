/*
 * Lists the signed-in user's mini games from the server and lets the user open a released game or
 * submit an unreleased one for release. onCreate reads credentials from the "UserInfo" preferences
 * and runs listTask on a background thread. listTask fills the parallel dy arrays and signals
 * listHandler, which attaches MyBaseAdapter and the click listener on the main thread. A tap
 * copies that row's fields into static fields, which submitTask later reads to build its POST, and
 * submitTask reports its outcome as a toast through submitHandler. Index i refers to the same row
 * in each dy array.
 */
package com.dallaria.jwmail;

import android.annotation.SuppressLint;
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

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class My_Mini_Game_Release extends AppCompatActivity {
	ListView mListView;
	/**
	 * These parallel arrays start empty and are replaced by listTask once a load succeeds; the
	 * adapter and the click listener read them by position.
	 */
	String [] dyname = new String[0];
	String [] dydirector = new String[0];
	String [] dyface_pic_path = new String[0];
	String [] dyurl = new String[0];
	String [] dyscreen_orientation = new String[0];
	String [] dyrelease = new String[0];
	String [] dyisrelease = new String[0];
	String [] dycreate_time = new String[0];
	String [] dyrelease_time = new String[0];
	/**
	 * Static, so these are shared by every instance of this activity: the first three come from
	 * preferences in onCreate, and the rest hold the last tapped row for submitTask.
	 */
	private static String unionid,nickname,token,name,introduce,prourl,release,screen_orientation,iconurl;
	/**
	 * Runs on the thread that created the activity, so background tasks hand their results here to
	 * show toasts: "1" shows success plus wait-for-review, "2" warns against a repeat submit, and
	 * any other code, including postError's "-1", shows the messages text as is.
	 */
	Handler submitHandler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data_m=msg.getData();
			String messages=data_m.getString("messages");
			String submit=data_m.getString("submit");
			if(submit.equals("1")){
				Toast.makeText(My_Mini_Game_Release.this,getString(R.string.Submit_Successfully)+","+getString(R.string.Please_Wait_Review),Toast.LENGTH_SHORT).show();
			}else if(submit.equals("2")){
				Toast.makeText(My_Mini_Game_Release.this,R.string.Please_Not_Submit_Repeatedly,Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(My_Mini_Game_Release.this,messages,Toast.LENGTH_SHORT).show();
			}
		}
	};
	// Reports a failed submit or list load through submitHandler as "-1" with the network message.
	private void postError() {
		Message m = new Message();
		Bundle data_m = new Bundle();
		data_m.putString("messages", getString(R.string.Network_Unable_Connect));
		data_m.putString("submit", "-1");
		m.setData(data_m);
		submitHandler.sendMessage(m);
	}

	Runnable submitTask=new Runnable() {
		@Override
		public void run() {
			// 要访问的网址
			String targetUrl = "https://api.example/user/function/user_set_my_mini_game_release/";
			String postData = null;
			try {
				// The credentials are followed by the tapped row's name, introduction, icon and
				// game URL, each URL-encoded.
				postData = "unionid=" + URLEncoder.encode(unionid, "UTF-8") + "&nickname=" + URLEncoder.encode(nickname, "UTF-8") + "&token=" + URLEncoder.encode(token, "UTF-8") + "&name=" + URLEncoder.encode(name, "UTF-8") + "&introduce=" + URLEncoder.encode(introduce, "UTF-8") + "&iconurl=" + URLEncoder.encode(iconurl, "UTF-8") + "&url=" + URLEncoder.encode(prourl, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				// Every Java platform must support UTF-8, so this branch is not expected to run.
				throw new RuntimeException(e);
			}

			// The host is checked once the request is built from the row tapped, so a tap during
			// the check can't change it. On failure, a "-1" result goes through the same handler,
			// so the user still gets a toast.
			if (!HttpUtil.isWebsiteExists(targetUrl)) {
				postError();
				return;
			}

			try {
				String response = HttpUtil.sendPostRequest(targetUrl, postData);

				// 处理响应数据
				String json = response;
				JSONArray jsonArray = new JSONArray(json);
				String messages = "";
				String submit = "";
				// Only the last object's messages and submit survive the loop; an empty array
				// leaves both empty, and submitHandler then shows a toast with blank text.
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject = jsonArray.getJSONObject(i);
					messages = jsonObject.getString("messages");
					submit = jsonObject.getString("submit");
				}

				Message m = new Message();
				Bundle data_m = new Bundle();
				data_m.putString("messages", messages);
				data_m.putString("submit", submit);
				m.setData(data_m);
				submitHandler.sendMessage(m);
			} catch (IOException | JSONException e) {
				// Network and parse errors are reported through submitHandler with a "-1" result.
				postError();
			}
		}
	};
	/**
	 * Posted only after listTask has assigned the arrays, so the adapter is built from a finished
	 * load; the message bundle carries no data.
	 */
	Handler listHandler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Bundle data_m=msg.getData();
			mListView =  findViewById(R.id.list_my_mini_game_release);
			MyBaseAdapter adapter =new My_Mini_Game_Release.MyBaseAdapter();
			mListView.setAdapter(adapter);
			mListView.setOnItemClickListener(new ListView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Copies the tapped row into the static fields that submitTask reads, so
					// Confirm in the dialog submits this row.
					name=dyname[position];
					introduce=dydirector[position];
					prourl=dyurl[position];
					iconurl=dyface_pic_path[position];
					release=dyisrelease[position];
					screen_orientation=dyscreen_orientation[position];
					// A status of "1" opens the game directly with its URL, name and orientation;
					// any other value, such as "0", asks whether to submit it.
					if (release.equals("1")) {
						Intent intent=new Intent(My_Mini_Game_Release.this, Mini_Game_View.class);
						intent.putExtra("Game_Url",prourl);
						intent.putExtra("Game_Name", name);
						intent.putExtra("Screen_Orientation", screen_orientation);
						startActivity(intent);
					}else {
						AlertDialog.Builder build=new AlertDialog.Builder(My_Mini_Game_Release.this);
						build.setMessage(dyname[position]+"还没有发布,是否提交发布?").setCancelable(false).setPositiveButton(R.string.Confirm, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int i) {
								// The request runs off the main thread, and its result comes back
								// through submitHandler.
								new Thread(submitTask).start();
							}
						}).setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int i) {

							}
						});
						AlertDialog alert=build.create();
						alert.show();
					}
				}
			});
		}
	};
	Runnable listTask=new Runnable() {
		@Override
		public void run() {
			// 要访问的网址
			String targetUrl = "https://api.example/user/function/user_get_my_mini_game_release/";
			String postData = null;
			try {
				postData = "unionid=" + URLEncoder.encode(unionid, "UTF-8") + "&nickname=" + URLEncoder.encode(nickname, "UTF-8") + "&token=" + URLEncoder.encode(token, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				throw new RuntimeException(e);
			}

			try {
				String response = HttpUtil.sendPostRequest(targetUrl, postData);

				// 处理响应数据
				if (response.length()>28)
				{
				} else {return;}
				String json = response;
				JSONArray jsonArray = new JSONArray(json);
				String name = "";
				String director = "";
				String face_pic_path = "";
				String url = "";
				String screen_orientation = "";
				String  r = "";
				String isrelease="";
				String create_time="";
				String release_time="";
				String [] dyname1 = new String[0];
				String [] dydirector1 = new String[0];
				String [] dyface_pic_path1 = new String[0];
				String [] dyurl1 = new String[0];
				String [] dyrelease1 = new String[0];
				String [] dycreate_time1 = new String[0];
				String [] dyrelease_time1 = new String[0];
				// An empty array also ends the task before anything is posted.
				if (jsonArray.length()==0)
				{
					return;
				}
				for (int i = 0; i < jsonArray.length(); i++) {
					JSONObject jsonObject = jsonArray.getJSONObject(i);
					name = jsonObject.getString("name");
					director = jsonObject.getString("introduce");
					face_pic_path = jsonObject.getString("iconurl");
					url = jsonObject.getString("url");
					screen_orientation = jsonObject.getString("screen_orientation");
					isrelease = jsonObject.getString("isrelease");
					create_time = jsonObject.getString("create_time");
					release_time = jsonObject.getString("release_time");

					// Each iteration appends once to every array, so they keep equal lengths;
					// addElementToArray copies on each append, so three rows cost 0+1+2 element
					// copies per array.
					dyname1 = addElementToArray(dyname1, name);
					dydirector1 = addElementToArray(dydirector1, director);
					dyface_pic_path1 = addElementToArray(dyface_pic_path1, face_pic_path);
					dyurl1 = addElementToArray(dyurl1, url);
					// Builds a row's third line; for example, isrelease "0" gives the
					// Release_Status label, ":0", two spaces, then the Create_Time label, a colon
					// and the time.
					r=getString(R.string.Release_Status)+":"+isrelease+"  "+getString(R.string.Create_Time)+":"+create_time;
					dyrelease1 = addElementToArray(dyrelease1, r);
					dycreate_time1 = addElementToArray(dycreate_time1, create_time);
					dyrelease_time1 = addElementToArray(dyrelease_time1, release_time);
					// Unlike the others, these two arrays are appended straight onto the fields
					// inside the loop.
					dyisrelease = addElementToArray(dyisrelease, isrelease);
					dyscreen_orientation = addElementToArray(dyscreen_orientation, screen_orientation);
				}
				// The seven local arrays replace the fields only after every row has parsed, so a
				// JSONException partway through leaves those fields as they were.
				dyname=dyname1;
				dydirector=dydirector1;
				dyface_pic_path=dyface_pic_path1;
				dyurl=dyurl1;
				dyrelease=dyrelease1;
				dycreate_time=dycreate_time1;
				dyrelease_time=dyrelease_time1;

				Message m = new Message();
				Bundle data_m = new Bundle();
				m.setData(data_m);
				listHandler.sendMessage(m);
			} catch (IOException | JSONException e) {
				return;
			}
		}
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_mini_game_release);
		Toolbar toolbar=findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle("发布小游戏");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		SharedPreferences sharedPuser_my_mini_game_create_gameences = getSharedPreferences("UserInfo", MODE_PRIVATE);
		unionid=sharedPuser_my_mini_game_create_gameences.getString("unionid","");
		nickname=sharedPuser_my_mini_game_create_gameences.getString("nickname","");
		token=sharedPuser_my_mini_game_create_gameences.getString("token","");
		// If any credential is missing, the user goes to Login and this screen closes.
		if (unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()){
			Intent intent1 = new Intent(My_Mini_Game_Release.this, Login.class);
			startActivity(intent1);
			finish();
		}else{
			// With no connection, only a toast is shown and listTask never starts.
			if (!HttpUtil.isInternetAvailable(getApplicationContext())) {
				Toast.makeText(getApplicationContext(), R.string.Network_Cannot_Accessed_Notice, Toast.LENGTH_SHORT).show();
			} else {
				new Thread(listTask).start();
			}
		}
	}
	/**
	 * Returns a new array one element longer with element at the end, leaving the input as it was;
	 * an empty input gives a one-element array.
	 */
	public static String[] addElementToArray(String[] array, String element) {
		String[] newArray = new String[array.length + 1];
		System.arraycopy(array, 0, newArray, 0, array.length);
		newArray[array.length] = element;
		return newArray;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// 在这里处理返回操作，通常是调用finish()方法
			ProgressDialogUtils.hideProgressDialog();
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Reads the activity's dy arrays at call time; getCount follows dyname, so dydirector,
	 * dyrelease and dyface_pic_path must be at least as long.
	 */
	class MyBaseAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return dyname.length;
		}

		@Override
		public Object getItem(int i) {
			return dyname[i];
		}

		@Override
		public long getItemId(int i) {
			return i;
		}

		@Override
		public View getView(int i, View convertView, ViewGroup viewGroup) {
			// Inflates a fresh row on every call and ignores convertView, hence the suppressed
			// lint warning.
			@SuppressLint("ViewHolder") View view1 = View.inflate(My_Mini_Game_Release.this,R.layout.list_item,null);
			TextView tv1= (TextView) view1.findViewById(R.id.tv1);
			TextView tv2= (TextView) view1.findViewById(R.id.tv2);
			TextView tv3= (TextView) view1.findViewById(R.id.tv3);
			ImageView iv1=view1.findViewById(R.id.iv1);
			tv1.setText(dyname[i]);
			tv2.setText(dydirector[i]);
			tv3.setText(dyrelease[i]);
			// The icon loads through Glide only when the path contains "http" somewhere; otherwise
			// the image view keeps its layout default.
			if (dyface_pic_path[i].indexOf("http")!=-1) {
				Glide.with(My_Mini_Game_Release.this).load(dyface_pic_path[i]).into(iv1);
			}
			return view1;
		}
	}
}
