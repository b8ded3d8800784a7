/*
 * Shows one board image full screen and can save it to the gallery. onCreate reads the imgUrl
 * extra set by BanBaoListActivity, opens that path from the app's assets and decodes it into the
 * bitmap field shown by the zoomable view. The download button hands that same bitmap to
 * saveImageToGallery, which writes a JPEG into a HeiBanBao folder on external storage. It then
 * inserts the image into MediaStore and broadcasts a media scan. A banner ad is attached in
 * onCreate and released in onDestroy.
 */
package com.wang.heibanbao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.qhad.ads.sdk.adcore.Qhad;
import com.qhad.ads.sdk.interfaces.IQhAdEventListener;
import com.qhad.ads.sdk.interfaces.IQhBannerAd;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageViewActivity extends Activity{
	private String url;
	/**
	 * Kept as a field so that saveImageToGallery's finally block can reach it.
	 */
	private InputStream is;
	/**
	 * Decoded image shared with the save button; it stays null when the asset cannot be opened,
	 * and saving then shows the failure toast.
	 */
	private Bitmap bitmap;
	private RelativeLayout adContainer = null;
	private IQhBannerAd bannerad = null;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_show);
		adContainer = ((RelativeLayout) findViewById(R.id.banner_adcontainer));
		addAds();
		url = getIntent().getStringExtra("imgUrl");
		System.out.println(url);
		ZoomableImageView showImage = (ZoomableImageView) findViewById(R.id.show_image);
		Button down = (Button)findViewById(R.id.down);
		Button btn_back = (Button)findViewById(R.id.btn_back);
		AssetManager assetManager = getAssets();
		try {
			is = assetManager.open(url);
			BitmapDrawable bitmapDrawable = (BitmapDrawable)showImage.getDrawable();
			if (bitmapDrawable != null && !bitmapDrawable.getBitmap().isRecycled()) {
				bitmapDrawable.getBitmap().recycle();
			}
			bitmap = BitmapFactory.decodeStream(is);
			is.close();
			showImage.setImageBitmap(bitmap);
		} catch (IOException e) {
			e.printStackTrace();
		}
		btn_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		down.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				saveImageToGallery(ImageViewActivity.this,bitmap);
			}
		});
	}
	public void saveImageToGallery(Context context, Bitmap bmp) {        
		if (bmp == null) {
			Toast.makeText(ImageViewActivity.this, "保存失败", Toast.LENGTH_LONG).show();
			return;
		}
        // 首先保存图片  
        File file = new File(Environment.getExternalStorageDirectory().toString() + "/HeiBanBao/");
        if (!file.exists()) {
			file.mkdir();
		}
        // The asset path is reused as the file name inside the HeiBanBao folder, so saving the
        // same image twice overwrites the earlier file.
        File file2 = new File(file, url);
        FileOutputStream outStream = null;
		try {
			outStream = new FileOutputStream(file2);
	        // Quality 100 is the highest JPEG setting; the boolean result is only printed and does
	        // not change which toast follows.
	        boolean result = bmp.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
	        System.out.println(result);
	        outStream.flush();  
	        outStream.close();
	        Toast.makeText(ImageViewActivity.this, "保存成功 请到相册查看", Toast.LENGTH_LONG).show();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			Toast.makeText(ImageViewActivity.this, "保存失败", Toast.LENGTH_LONG).show();
			return;
		}catch (IOException e) {
			e.printStackTrace();
			Toast.makeText(ImageViewActivity.this, "保存失败", Toast.LENGTH_LONG).show();
			return;
		}finally{
			try {
				// onCreate already closed the asset stream after decoding; closing it again does
				// nothing.
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
        // 其次把文件插入到系统图库  
        try {              
              // insertImage copies the saved file into the media store with the asset path as its
              // title; a FileNotFoundException here is only logged, and the broadcast still
              // follows.
              MediaStore.Images.Media.insertImage(context.getContentResolver(),file2.getAbsolutePath(), url, "heibanbao");  
              } catch (FileNotFoundException e) {  
                  e.printStackTrace();  
              }	
        // 最后通知图库更新  
        context.sendBroadcast(new Intent(  
                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + file2.getAbsolutePath())));  
    }
	private void addAds() {
		bannerad = Qhad.showBanner(adContainer,this, "YOUR_AD_SPACE_KEY", false);
		
		bannerad.setAdEventListener(new IQhAdEventListener() { 
			
			@Override 
			public void onAdviewGotAdSucceed() {
				
			} 
			
			@Override 
			public void onAdviewGotAdFail() {  
				
			} 
			
			@Override 
			public void onAdviewDismissedLandpage() { 
				
			} 
			
			@Override 
			public void onAdviewIntoLandpage() {  
				
			} 
			
			@Override 
			public void onAdviewClicked() {   
				
			} 
			
			@Override 
			public void onAdviewClosed() {   
				
			} 
			
			@Override 
			public void onAdviewRendered() {  
			} 
			
				@Override
				public void onAdviewDestroyed() {
					
				} 

			}); 
		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		//应用退出时销毁app所有广告. 
		Qhad.activityDestroy(ImageViewActivity.this);
	}
}
