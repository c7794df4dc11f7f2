/*
 * Stores bookmark strings in one SQLite table. A single writable database handle is opened in the
 * constructor and reused by every insert, delete and query. Rows are read back sorted by bookmark
 * text, either as a cursor or copied into a list.
 */
package com.aldelix.televideorai;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class BookmarksOpenHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "bookmarks.db";

	private static final int DATABASE_VERSION = 1;

	private static final String TABLE_NAME = "bookmarks";

	/**
	 * Opened once in the constructor and shared by all the CRUD methods below.
	 */
	private SQLiteDatabase db;


	public BookmarksOpenHelper(Context context) {
		super(context, DB_NAME, null, DATABASE_VERSION);
		db = this.getWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		// The bookmark column is not unique, so the same page can be stored more than once.
		db.execSQL("create table " + TABLE_NAME
				+ " (_id integer primary key autoincrement,  bookmark text not null)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
	//DB CRUD

	public void insert (String bm) {
		// bound as a parameter so quotes in the bookmark cannot alter the statement
		db.execSQL("INSERT INTO "+TABLE_NAME+"('bookmark') values (?)", new Object[]{String.valueOf(bm)});
	}
	
	public void deleteRecord(String bm) {
		// Removes every row whose text equals bm exactly, so duplicates are deleted together.
		db.delete( TABLE_NAME, "bookmark = ?", new String[]{bm});
	}
	
	public void clearAll() {
		db.delete( TABLE_NAME, null, null);
	}
	
	public Cursor cursorSelectAll() {
		// The caller owns the returned cursor and must close it.
		return db.query(TABLE_NAME,new String[]{"bookmark"},null,null,null,null,"bookmark");
	}
	
	public ArrayList<String> listSelectAll() {
		ArrayList<String> list  =new ArrayList<String>();
		Cursor c=db.query(TABLE_NAME,new String[]{"bookmark"},null,null,null,null,"bookmark");
		// moveToFirst returns false on an empty table, so an empty list is returned.
		if (c.moveToFirst()){
			do {
				String b =c.getString(0);
				list.add(b);
			} while (c.moveToNext());

		}
		if(c != null && !c.isClosed()){
			c.close();
		}
		return list;
	}

}
