/*
 * Shows a fixed menu of mini-program actions and opens the matching screen when an entry is
 * tapped. onCreate first requires credentials in the "UserInfo" preferences and sends the user to
 * Login if they are missing, then attaches MyBaseAdapter and a click listener to the list. The
 * adapter and the listener both key on row position, so the text and icon shown at a position must
 * stay in step with the activity that position opens.
 */
package com.dallaria.jwmail;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class My_Mini_Program extends AppCompatActivity {
	ListView mListView;
	/**
	 * Read here only for the login check in onCreate.
	 */
	private static String unionid,nickname,token;
	/**
	 * Its contents are never displayed; only its length, three, sets the row count, so positions 0
	 * to 2 appear and a fourth entry would be needed to show position 3.
	 */
	String [] dyname ={"","",""};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_mini_program);
		Toolbar toolbar=findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		getSupportActionBar().setTitle(R.string.My_Mini_Program);//设置标题
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		SharedPreferences sharedPreferences = getSharedPreferences("UserInfo", MODE_PRIVATE);
		unionid=sharedPreferences.getString("unionid","");
		nickname=sharedPreferences.getString("nickname","");
		token=sharedPreferences.getString("token","");
		if (unionid.isEmpty() || nickname.isEmpty() || token.isEmpty()){
			Intent intent = new Intent(My_Mini_Program.this, Login.class);
			startActivity(intent);
			finish();
		}
		mListView =  findViewById(R.id.list_my_mini_program);
		MyBaseAdapter adapter =new My_Mini_Program.MyBaseAdapter();
		mListView.setAdapter(adapter);
		mListView.setOnItemClickListener(new ListView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				// Position 0 opens creation, 1 release, 2 ad IDs and 3 ad earnings, matching the
				// labels getView sets at the same positions.
				if (i==0){
					Intent intent = new Intent(My_Mini_Program.this, My_Mini_Program_Create.class);
					startActivity(intent);
				}
				if (i==1){
					Intent intent = new Intent(My_Mini_Program.this, My_Mini_Program_Release.class);
					startActivity(intent);
				}
				if (i==2){
					Intent intent = new Intent(My_Mini_Program.this, My_Mini_Program_Ad_Id.class);
					startActivity(intent);
				}
				if (i==3){
					Intent intent = new Intent(My_Mini_Program.this, My_Mini_Program_Ad_Ecpm.class);
					startActivity(intent);
				}
			}
		});
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			// 在这里处理返回操作，通常是调用finish()方法
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * getCount comes from dyname's length, while each row's text and icon are chosen by position
	 * in getView rather than read from dyname.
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
			// Inflates a new row on every call and ignores convertView.
			@SuppressLint("ViewHolder") View view1 = View.inflate(My_Mini_Program.this,R.layout.list_item,null);
			TextView tv1= (TextView) view1.findViewById(R.id.tv1);
			TextView tv2= (TextView) view1.findViewById(R.id.tv2);
			ImageView iv1=view1.findViewById(R.id.iv1);
			// Rows 0 and 1 take their labels from string resources, and rows 2 and 3 use literal
			// text.
			if (i==0){
				tv1.setText(R.string.Create_Mini_Program);
				tv2.setText(R.string.Create_Mini_Program_Notice);
				iv1.setImageResource(R.drawable.create);
			} else if (i==1) {
				tv1.setText(R.string.Release_Mini_Program);
				tv2.setText(R.string.Release_Mini_Program_Notice);
				iv1.setImageResource(R.drawable.release);
			} else if (i==2) {
				tv1.setText("我的广告位");
				tv2.setText("点击查询我的广告ID");
				iv1.setImageResource(R.drawable.ad);
			} else if (i==3) {
				tv1.setText("广告收益");
				tv2.setText("点击查询我的广告收益");
				iv1.setImageResource(R.drawable.ecpm);
			}
			return view1;
		}
	}
}
