/*
 * Returns an open SQLite database named heibanbao.db at the app's database path. If no file is
 * there yet, it first copies the asset of that name to that path.
 */
package com.wang.heibanbao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Opens the boards database; the prebuilt copy in assets is copied to the database path the first
 * time.
 */
public class SQLHelper {
	private static final String DB_NAME = "heibanbao.db";
	public SQLiteDatabase openDatabase(Context context) {
		File file = context.getDatabasePath(DB_NAME);
		// Only a missing file triggers the copy, so an existing database is never overwritten;
		// mkdirs creates the folder in case it does not exist yet.
		if (!file.exists()) {
			file.getParentFile().mkdirs();
			try (InputStream in = context.getAssets().open(DB_NAME);
					OutputStream out = new FileOutputStream(file)) {
				byte[] buffer = new byte[8192];
				int length;
				// read returns -1 at the end of the stream, which ends the loop, and each pass
				// writes only the bytes it read.
				while ((length = in.read(buffer)) > 0) {
					out.write(buffer, 0, length);
				}
			} catch (IOException e) {
				// A partial copy would be taken for the database on the next open.
				file.delete();
				throw new IllegalStateException("cannot copy " + DB_NAME, e);
			}
		}
		return SQLiteDatabase.openOrCreateDatabase(file, null);
	}
}
