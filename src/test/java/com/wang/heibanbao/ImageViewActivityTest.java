/*
 * Checks ImageViewActivity as it is reached from a board row. The row's image name arrives as the
 * imgUrl extra, and the asset of that name is shown in a ZoomableImageView. The save button writes
 * the image to external storage and reports by toast and by a media-scan broadcast, and a pinch
 * scales the image matrix. touch builds multi-finger events by hand so the pinch is replayed
 * exactly.
 */
package com.wang.heibanbao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.widget.ListView;

import java.io.File;
import java.io.FileInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImageViewActivityTest {
	static ImageViewActivity open(Intent intent) {
		return Robolectric.buildActivity(ImageViewActivity.class, intent).setup().get();
	}

	@Test
	public void boardClickShowsItsPictureAndSaveWritesIt() throws Exception {
		BanBaoListActivity list = BanBaoListActivityTest.open(BanBaoListActivityTest.tapTile(R.id.img_yuandan));
		((ListView) list.findViewById(R.id.banbao_list)).performItemClick(null, 0, 0);
		Intent intent = shadowOf(list).getNextStartedActivity();
		assertEquals("yuandan_1.png", intent.getStringExtra("imgUrl"));

		ImageViewActivity screen = open(intent);
		ZoomableImageView image = (ZoomableImageView) screen.findViewById(R.id.show_image);
		// A width of 320 shows that the bitmap was decoded from the asset.
		assertEquals(320, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

		screen.findViewById(R.id.down).performClick();
		// The saved file is the imgUrl value placed under a HeiBanBao folder in external storage.
		File saved = new File(Environment.getExternalStorageDirectory(), "HeiBanBao/yuandan_1.png");
		// BitmapFactory fills outMimeType and outWidth from the bytes themselves, so the checks
		// read the saved format and size from the content, not from the name.
		BitmapFactory.Options options = new BitmapFactory.Options();
		try (FileInputStream in = new FileInputStream(saved)) {
			BitmapFactory.decodeStream(in, null, options);
		}
		assertEquals("image/jpeg", options.outMimeType);
		assertEquals(320, options.outWidth);
		assertEquals("保存成功 请到相册查看", ShadowToast.getTextOfLatestToast());
		assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, shadowOf(screen).getBroadcastIntents().get(0).getAction());

		screen.findViewById(R.id.btn_back).performClick();
		assertTrue(screen.isFinishing());
	}

	@Test
	public void clicksPastTheInterstitialEachOpenTheirOwnPicture() throws Exception {
		BanBaoListActivity list = BanBaoListActivityTest.open(BanBaoListActivityTest.tapTile(R.id.img_yuandan));
		ListView listView = (ListView) list.findViewById(R.id.banbao_list);
		for (int i = 0; i < 5; i++) {
			// Five clicks in a row must each start a screen, and row i must give
			// yuandan_(i+1).png.
			listView.performItemClick(null, i, i);
			assertEquals("yuandan_" + (i + 1) + ".png", shadowOf(list).getNextStartedActivity().getStringExtra("imgUrl"));
		}
	}

	@Test
	public void missingAssetLeavesTheViewEmptyAndSaveFails() {
		// An imgUrl with no matching asset must not crash: the view stays without a drawable, and
		// the save click reports failure.
		ImageViewActivity screen = open(new Intent().putExtra("imgUrl", "none.png"));
		assertNull(((ZoomableImageView) screen.findViewById(R.id.show_image)).getDrawable());
		screen.findViewById(R.id.down).performClick();
		assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
	}

	static MotionEvent touch(int action, float... xs) {
		MotionEvent.PointerProperties[] ids = new MotionEvent.PointerProperties[xs.length];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
		// Pointer ids follow the array index and every finger sits at y 100, so only the x
		// distances change the span the detector measures.
		for (int i = 0; i < xs.length; i++) {
			ids[i] = new MotionEvent.PointerProperties();
			ids[i].id = i;
			ids[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xs[i];
			coords[i].y = 100;
		}
		long now = SystemClock.uptimeMillis();
		// The arguments after the coordinates are meta state, button state, x and y precision of
		// 1, device id, edge flags, source and flags.
		return MotionEvent.obtain(now, now, action, xs.length, ids, coords, 0, 0, 1, 1, 0, 0, InputDevice.SOURCE_TOUCHSCREEN, 0);
	}

	@Test
	public void pinchZoomsThePicture() {
		ImageViewActivity screen = open(new Intent().putExtra("imgUrl", "yuandan_1.png"));
		ZoomableImageView image = (ZoomableImageView) screen.findViewById(R.id.show_image);
		image.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100));
		// The second finger's down event carries pointer index 1 shifted into the action's index
		// bits.
		image.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 150));
		// The fingers first spread past the detector's slop, which begins the scale, then by half
		// as much again.
		image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 50, 350));
		// Spans go from 50 to 300, where the slop is passed and scaling begins, then to 450; 450 /
		// 300 gives the expected 1.5.
		image.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 450));
		float[] values = new float[9];
		image.getImageMatrix().getValues(values);
		assertEquals(1.5f, values[Matrix.MSCALE_X], 0.01f);
	}
}
