/*
 * Lists the boards stored for one category. onCreate takes the festivalName extra sent by the tile
 * fragments and selects the matching Content rows. It pulls one image src out of each row's HTML
 * and fills the list that both the adapter and onItemClick read. Tapping an entry opens
 * ImageViewActivity with that image path, and every few taps an interstitial ad is offered first.
 */
package com.wang.heibanbao;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

//黑板报列表的显示
public class BanBaoListActivity extends Activity implements AdapterView.OnItemClickListener{
	private Cursor cursor = null;
	private ArrayList<HeiBanBaoInfo> list;
	private SQLiteDatabase db;
	private Button btn_back;
	private TextView title_name = null;
	/**
	 * Tap counter for the interstitial ad, starting at 1; it is kept across taps for the life of
	 * this activity.
	 */
	private int count = 1;
	private MyApplication application;
	private InterstitialAd mInterstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.heibanbaolist);
		application = (MyApplication) getApplication();
		mInterstitialAd = application.getInterstitialAd();
		String festivalName = getIntent().getStringExtra("festivalName");
		TextView countText = (TextView) findViewById(R.id.count);
		title_name = (TextView)findViewById(R.id.title_name);
		title_name.setText(festivalName + "黑板报");
		btn_back = (Button)findViewById(R.id.btn_back);
		ListView listView = (ListView)findViewById(R.id.banbao_list);
		btn_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		SQLHelper s = new SQLHelper();
		list = new ArrayList<HeiBanBaoInfo>();
		db = s.openDatabase(getApplicationContext());
		cursor = db.rawQuery("select * from Content where 分类 = ? ", new String[]{festivalName});
		// This local holds the number of matching rows and hides the tap-counter field of the same
		// name inside onCreate.
		int count = cursor.getCount();
		countText.setText("共有" + count + "条数据");
		cursor.moveToFirst();
		while(!cursor.isAfterLast()){
			int index = cursor.getColumnIndex("标题");
			String title = cursor.getString(index);
			String url = cursor.getString(cursor.getColumnIndex("内容"));
			// The 内容 column holds HTML; Elements.attr returns the src of the first img element
			// that has one, and that path becomes the item's content.
			Document doc = Jsoup.parse(url);
			Elements es = doc.select("img");
			url = es.attr("src");
			HeiBanBaoInfo banBaoInfo = new HeiBanBaoInfo();
			banBaoInfo.setTitleName(title);
			banBaoInfo.setContent(url);
			list.add(banBaoInfo);
			cursor.moveToNext();
		}
		BanBaoListAdapter adapter = new BanBaoListAdapter(this, list);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		// The cursor and database are closed once the list is built, so the adapter and clicks
		// work only from the in-memory list.
		cursor.close();
		db.close();
		
	}
	private void showInterstitial() {
		if (mInterstitialAd != null && mInterstitialAd.isLoaded()) 
		{
			mInterstitialAd.show();
		} else {
			// With no ad loaded yet, this tap shows none and loadAdd is called on the application
			// instead.
			application.loadAdd();
		}
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Trace from count = 1: taps one to three raise it to 4, and the fourth tap shows the ad.
		// It then resets to 1 and ends at 2, so later ads come on the 7th tap, the 10th tap and so
		// on.
		if (count % 4 == 0) {
			showInterstitial();
			count = 1;
		}
		Intent intent = new Intent(BanBaoListActivity.this,ImageViewActivity.class);
		// position indexes list directly because the adapter was built from this same list.
		intent.putExtra("imgUrl", list.get(position).getContent());
		startActivity(intent);
		count++;
	}
}
